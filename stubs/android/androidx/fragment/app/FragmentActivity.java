/* Stand-in for AndroidX Fragment's FragmentActivity (AAR, not on Maven Central): an Activity that hosts
 * support fragments (its lifecycle drives theirs), has a Lifecycle, and delivers activity results to
 * fragments and to registerForActivityResult launchers. */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * Drives its fragment manager from each Activity callback and keeps targets by request code, so
 * that results of activities started for fragments and launchers go to those targets.
 */
public class FragmentActivity extends Activity implements LifecycleOwner {
    final FragmentManager mFragments = new FragmentManager(this, null);
    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    /**
     * These targets are not saved with the instance state, so a result that arrives after the
     * activity is re-created falls through to super.onActivityResult, unlike AndroidX's result
     * registry, which restores its keys.
     */
    private final Map<Integer, ResultTarget> mResultTargets = new HashMap<>();
    private int mNextRequestCode = 0x10000;

    /** Receives the result of an activity started for a fragment or a launcher. */
    interface ResultTarget {
        void onResult(int resultCode, Intent data);
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    /** Called when a fragment is attached to this activity's fragment manager. */
    public void onAttachFragment(Fragment fragment) {
    }

    /**
     * Nothing checks the lifecycle state, unlike AndroidX, which throws when a launcher is
     * registered once the activity is started.
     */
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(
            final ActivityResultContract<I, O> contract, final ActivityResultCallback<O> callback) {
        return new Launcher<>(contract, callback) {
            @Override
            FragmentActivity host() {
                return FragmentActivity.this;
            }
        };
    }

    void startForResult(Intent intent, ResultTarget target) {
        int requestCode = mNextRequestCode++;
        mResultTargets.put(requestCode, target);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultTarget target = mResultTargets.remove(requestCode);
        if (target != null) {
            target.onResult(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mFragments.restoreAllState(savedInstanceState);
        }
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mFragments.dispatchStateChange(Fragment.CREATED);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mFragments.saveAllState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.dispatchStateChange(Fragment.ACTIVITY_CREATED);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        mFragments.dispatchStateChange(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        mFragments.dispatchStateChange(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        mFragments.dispatchStateChange(Fragment.STARTED);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.dispatchStateChange(Fragment.ACTIVITY_CREATED);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.dispatchDestroy();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** A launcher that starts its contract's intent from the host it finds at launch time. */
    abstract static class Launcher<I, O> extends ActivityResultLauncher<I> {
        private final ActivityResultContract<I, O> mContract;
        private final ActivityResultCallback<O> mCallback;
        private boolean mRegistered = true;

        Launcher(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            mContract = contract;
            mCallback = callback;
        }

        abstract FragmentActivity host();

        @Override
        public void launch(I input) {
            if (!mRegistered) {
                throw new IllegalStateException("Launcher has been unregistered");
            }
            FragmentActivity host = host();
            Intent intent = mContract.createIntent(host, input);
            host.startForResult(intent, (resultCode, data) -> {
                if (mRegistered) {
                    mCallback.onActivityResult(mContract.parseResult(resultCode, data));
                }
            });
        }

        @Override
        public void unregister() {
            mRegistered = false;
        }

        @Override
        public ActivityResultContract<I, ?> getContract() {
            return mContract;
        }
    }
}
