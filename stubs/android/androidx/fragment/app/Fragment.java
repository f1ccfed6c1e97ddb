/* Stand-in for AndroidX Fragment's Fragment (AAR, not on Maven Central): a piece of screen with its own
 * lifecycle, driven by the FragmentManager it was added to; it may host child fragments. */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Keeps the fragment's lifecycle state and view while its FragmentManager calls the perform
 * methods in order to move it up and down. Each perform method calls the public callback and,
 * where there is one, forwards the step to the Lifecycle and to the child manager. Saved-state
 * bundles reach the callbacks far less than in AndroidX.
 */
public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int ACTIVITY_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int mState = INITIALIZING;
    int mMaxState = RESUMED;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    Fragment mParentFragment;
    Bundle mArguments;
    String mTag;
    int mContainerId;
    ViewGroup mContainer;
    ViewGroup mFixedContainer;
    View mView;
    boolean mAdded;
    boolean mDetached;
    boolean mHidden;
    boolean mUserVisibleHint = true;
    LayoutInflater mLayoutInflater;
    /** The state a re-created fragment was restored from, passed to onCreate; null for a new one. */
    Bundle mSavedFragmentState;
    private LifecycleRegistry mLifecycle = new LifecycleRegistry(this);

    public Fragment() {
    }

    // ---- host, manager, arguments -------------------------------------------------------------

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(null, this);
            mChildFragmentManager.mCurState = mState;
        }
        return mChildFragmentManager;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public final String getTag() {
        return mTag;
    }

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    public final boolean isHidden() {
        return mHidden;
    }

    public final boolean isResumed() {
        return mState >= RESUMED;
    }

    public View getView() {
        return mView;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final LayoutInflater getLayoutInflater() {
        if (mLayoutInflater == null) {
            mLayoutInflater = onGetLayoutInflater();
        }
        return mLayoutInflater;
    }

    LayoutInflater onGetLayoutInflater() {
        return LayoutInflater.from(requireActivity());
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
    }

    // ---- starting activities ------------------------------------------------------------------

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, final int requestCode) {
        requireActivity().startForResult(intent, (resultCode, data) -> onActivityResult(requestCode, resultCode, data));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Nothing checks the fragment's state, so this can be called at any time, unlike AndroidX,
     * which throws once the fragment is past CREATED; the host is looked up only when launch is
     * called.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return new FragmentActivity.Launcher<>(contract, callback) {
            @Override
            FragmentActivity host() {
                return requireActivity();
            }
        };
    }

    // ---- lifecycle callbacks ------------------------------------------------------------------

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    // ---- driven by the FragmentManager --------------------------------------------------------

    void performAttach() {
        if (mLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            mLifecycle = new LifecycleRegistry(this);
        }
        onAttach(mHost);
    }

    void performCreate() {
        // mSavedFragmentState holds only the class, tag and arguments entries that FragmentManager
        // writes, not what onSaveInstanceState would save in AndroidX, and is null for a fragment
        // that was not restored.
        onCreate(mSavedFragmentState);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchStateChange(CREATED);
        }
    }

    void performCreateView() {
        if (mContainer == null && mContainerId != 0) {
            mContainer = mFixedContainer != null ? mFixedContainer : mFragmentManager.findContainer(mContainerId);
            if (mContainer == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(mContainerId)
                        + " for fragment " + this);
            }
        }
        // onCreateView, onViewCreated and later onActivityCreated always get a null
        // savedInstanceState here, even for a restored fragment, unlike AndroidX.
        View view = onCreateView(getLayoutInflater(), mContainer, null);
        mView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup && view.getParent() != mContainer) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (mContainer != null && view.getParent() == null) {
                mContainer.addView(view);
            }
            if (mHidden) {
                view.setVisibility(View.GONE);
            }
            onViewCreated(view, null);
        }
    }

    void performActivityCreated() {
        onActivityCreated(null);
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchStateChange(ACTIVITY_CREATED);
        }
    }

    void performStart() {
        onStart();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchStateChange(STARTED);
        }
    }

    void performResume() {
        onResume();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchStateChange(RESUMED);
        }
    }

    void performPause() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchStateChange(STARTED);
        }
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    void performStop() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchStateChange(ACTIVITY_CREATED);
        }
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    void performDestroyView() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchStateChange(CREATED);
        }
        onDestroyView();
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
        mContainer = null;
    }

    void performDestroy() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchDestroy();
        }
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
    }

    void performDetach() {
        onDetach();
        mChildFragmentManager = null;
        mLayoutInflater = null;
    }

    void performHiddenChanged(boolean hidden) {
        if (mHidden == hidden) {
            return;
        }
        mHidden = hidden;
        if (mView != null) {
            mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        onHiddenChanged(hidden);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (mTag != null ? " tag=" + mTag : "") + "}";
    }
}
