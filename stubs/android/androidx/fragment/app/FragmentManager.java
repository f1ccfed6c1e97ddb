/* Stand-in for AndroidX Fragment's FragmentManager (AAR, not on Maven Central): keeps the fragments added
 * to an activity (or to a parent fragment), runs transactions at once, and moves each fragment through
 * its lifecycle up to the host's state. */
package androidx.fragment.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs each committed transaction's ops in a loop on the calling thread, queueing commits made
 * from inside a running op until that op ends, and moves fragments one step at a time through
 * moveToState up to mCurState. dispatchStateChange moves only the fragments whose manager is this
 * one.
 */
public class FragmentManager {
    private final FragmentActivity mActivity;
    private final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<Fragment> mActive = new ArrayList<>();
    int mCurState = Fragment.INITIALIZING;
    private boolean mDestroyed;
    private boolean mExecuting;
    private final ArrayList<FragmentTransaction> mPending = new ArrayList<>();

    FragmentManager(FragmentActivity activity, Fragment parent) {
        mActivity = activity;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(mAdded);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (tag.equals(mAdded.get(i).mTag)) {
                return mAdded.get(i);
            }
        }
        for (Fragment f : mActive) {
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    FragmentActivity getHost() {
        return mParent != null ? mParent.mHost : mActivity;
    }

    ViewGroup findContainer(int id) {
        View view = null;
        if (mParent != null) {
            if (mParent.mView != null) {
                view = mParent.mView.findViewById(id);
            }
        } else {
            view = mActivity.findViewById(id);
        }
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    // ---- transactions -------------------------------------------------------------------------

    void enqueue(FragmentTransaction transaction) {
        // A transaction after dispatchDestroy is dropped without error, and nothing checks for
        // commits after state is saved; AndroidX throws in both cases unless state loss is
        // allowed.
        if (mDestroyed) {
            return;
        }
        mPending.add(transaction);
        if (mExecuting) {
            return;
        }
        mExecuting = true;
        try {
            while (!mPending.isEmpty()) {
                FragmentTransaction t = mPending.remove(0);
                for (FragmentTransaction.Op op : t.mOps) {
                    execute(op);
                }
            }
        } finally {
            mExecuting = false;
        }
    }

    private void execute(FragmentTransaction.Op op) {
        Fragment f = op.fragment;
        switch (op.cmd) {
            case FragmentTransaction.OP_ADD:
                add(f, op);
                break;
            case FragmentTransaction.OP_REPLACE:
                for (Fragment old : new ArrayList<>(mAdded)) {
                    if (old != f && old.mContainerId == op.containerId
                            && (op.container == null || old.mFixedContainer == op.container)) {
                        remove(old);
                    }
                }
                if (!f.mAdded) {
                    add(f, op);
                }
                break;
            case FragmentTransaction.OP_REMOVE:
                remove(f);
                break;
            case FragmentTransaction.OP_SHOW:
                f.performHiddenChanged(false);
                break;
            case FragmentTransaction.OP_HIDE:
                f.performHiddenChanged(true);
                break;
            case FragmentTransaction.OP_DETACH:
                if (!f.mDetached) {
                    f.mDetached = true;
                    f.mAdded = false;
                    mAdded.remove(f);
                    moveToState(f, Math.min(f.mState, Fragment.CREATED));
                }
                break;
            case FragmentTransaction.OP_ATTACH:
                if (f.mDetached) {
                    f.mDetached = false;
                    f.mAdded = true;
                    mAdded.add(f);
                    moveToState(f, mCurState);
                }
                break;
            default:
                break;
        }
    }

    private void add(Fragment f, FragmentTransaction.Op op) {
        if (f.mAdded || mActive.contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        if (op.tag != null) {
            f.mTag = op.tag;
        }
        f.mContainerId = op.containerId;
        f.mContainer = null;
        f.mFixedContainer = op.container;
        f.mFragmentManager = this;
        f.mParentFragment = mParent;
        f.mHost = getHost();
        f.mAdded = true;
        f.mDetached = false;
        mAdded.add(f);
        mActive.add(f);
        if (mParent == null) {
            mActivity.onAttachFragment(f);
        }
        moveToState(f, mCurState);
    }

    private void remove(Fragment f) {
        if (!mActive.contains(f)) {
            return;
        }
        mAdded.remove(f);
        f.mAdded = false;
        moveToState(f, Fragment.INITIALIZING);
        f.mMaxState = Fragment.RESUMED;
        mActive.remove(f);
        f.mFragmentManager = null;
        f.mParentFragment = null;
    }

    // ---- saved state --------------------------------------------------------------------------

    /** Saves the class, tag and arguments of each added fragment without a container (dialogs, headless ones). */
    void saveAllState(Bundle outState) {
        // Fragments with a container are not saved at all, and none of a fragment's own state,
        // view state or back stack is kept, unlike AndroidX.
        ArrayList<Bundle> states = new ArrayList<>();
        for (Fragment f : mAdded) {
            if (f.mContainerId == 0) {
                Bundle state = new Bundle();
                state.putString("class", f.getClass().getName());
                state.putString("tag", f.mTag);
                state.putBundle("arguments", f.mArguments);
                states.add(state);
            }
        }
        outState.putParcelableArrayList("androidx.fragment:fragments", states);
    }

    /**
     * Re-creates the saved fragments, as AndroidX does when the system re-creates the activity:
     * through their no-argument constructors, with a non-null savedInstanceState in onCreate.
     */
    void restoreAllState(Bundle savedState) {
        ArrayList<Bundle> states = savedState.getParcelableArrayList("androidx.fragment:fragments");
        if (states == null) {
            return;
        }
        for (Bundle state : states) {
            Fragment f;
            try {
                f = (Fragment) Class.forName(state.getString("class")).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to instantiate fragment " + state.getString("class")
                        + ": could not find Fragment constructor", e);
            }
            f.mArguments = state.getBundle("arguments");
            f.mSavedFragmentState = state;
            beginTransaction().add(f, state.getString("tag")).commitNow();
        }
    }

    // ---- lifecycle ----------------------------------------------------------------------------

    void dispatchStateChange(int state) {
        mCurState = state;
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.mFragmentManager == this) {
                moveToState(f, state);
            }
        }
    }

    void dispatchDestroy() {
        dispatchStateChange(Fragment.INITIALIZING);
        mDestroyed = true;
    }

    /** Caps the fragment's state (FragmentStatePagerAdapter resumes only its current page). */
    void setMaxState(Fragment f, int maxState) {
        // The cap applies at once, outside any transaction, unlike AndroidX's setMaxLifecycle,
        // which is a transaction op.
        f.mMaxState = maxState;
        if (f.mAdded && f.mFragmentManager == this) {
            moveToState(f, mCurState);
        }
    }

    void moveToState(Fragment f, int target) {
        if (f.mDetached && target > Fragment.CREATED) {
            target = Fragment.CREATED;
        }
        target = Math.min(target, f.mMaxState);
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.mHost = getHost();
                    f.performAttach();
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    f.performCreateView();
                    f.mState = Fragment.ACTIVITY_CREATED;
                    f.performActivityCreated();
                    continue;
                case Fragment.ACTIVITY_CREATED:
                    f.performStart();
                    break;
                case Fragment.STARTED:
                    f.performResume();
                    break;
                default:
                    break;
            }
            f.mState++;
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.performDestroyView();
                    break;
                case Fragment.CREATED:
                    f.performDestroy();
                    f.performDetach();
                    f.mHost = null;
                    break;
                default:
                    break;
            }
            f.mState--;
        }
    }
}
