/*
 * Base fragment that inflates its view once from a subclass ViewBinding and keeps the root for
 * reuse. It calls initView each time the view is created and reports on-screen changes through
 * onVisibleChanged, driven by resume, pause and hide events. EventBus registration spans onCreate
 * to onDestroy. Toast, loading-dialog and navigation helpers mirror those of BaseActivity.
 */
package com.jalvonor.common_lib.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.base.activity.BaseActivity;
import com.jalvonor.common_lib.widget.manager.DialogManager;
import com.umeng.analytics.MobclickAgent;

import handler.SafeHandler;

import util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {
    public ViewBinding binding;

    public SafeHandler stateHelper = new SafeHandler();
    /**
     * Set in onAttach by casting the context. The fragment therefore must be hosted by a
     * BaseActivity, or onAttach throws ClassCastException.
     */
    public BaseActivity mActivity;
    public View rootView;

    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mActivity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView outlives the view, so a later onCreateView returns the same root without
        // calling createViewBinding again.
        if (rootView == null) {
            binding = createViewBinding(inflater, container);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    public abstract ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every onViewCreated, including when the cached root is returned again, so
        // initView can run more than once per instance.
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration covers the fragment's whole life rather than its view's, so subscribers can
        // be called while no view exists.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        stateHelper.removeCallbacksAndMessages(null);
        ToastUtil.cancelAll();
    }


    public void showToast(String message) {
        ToastUtil.showToast(App.getContext(),message);
    }
    public void showLongToast(String message) {
        ToastUtil.showErrorToast(App.getContext(),message);
    }

    public void openActivity(Class<?> pClass) {
        openActivityWithBundle(pClass, null);
    }

    public void openActivityWithBundle(Class<?> pClass, Bundle pBundle) {
        Intent _Intent = new Intent();
        // getActivity supplies the Intent context, so this helper must only be used while the
        // fragment is attached.
        _Intent.setClass(getActivity(), pClass);
        if (pBundle != null) {
            _Intent.putExtras(pBundle);
        }
        startActivity(_Intent);
    }

    public void openActivityForResult(Class<?> pClass, int requestCode) {
        openActivityForResultWithBundle(pClass, null, requestCode);
    }

    public void openActivityForResultWithBundle(Class<?> pClass, Bundle pBundle, int requestCode) {
        Intent _Intent = new Intent();
        _Intent.setClass(getActivity(), pClass);
        if (pBundle != null) {
            _Intent.putExtras(pBundle);
        }
        // Because the fragment's own startActivityForResult is used, the result comes back to this
        // fragment's onActivityResult.
        startActivityForResult(_Intent, requestCode);
    }

    public abstract void initView();

    /** Screens without data of their own leave it empty. */
    public void initData() {
    }

    public void showLoading(boolean v) {
        DialogManager.showFragmentLoading(this, v);
    }

    /** Called with true when the page comes on screen (resumed and not hidden), false when it leaves. */
    public void onVisibleChanged(boolean v) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide changes count only while the fragment is resumed, since a paused fragment has
        // already been reported as not visible. For example, hiding a resumed fragment calls
        // onVisibleChanged(false).
        if (isResumed()) {
            onVisibleChanged(!hidden);
        }
    }

    public void showLoadingWithMessage(boolean v, String message) {
        DialogManager.showFragmentLoadingWithMessage(this, v, message);
    }


    public void dismissLoadingDialog() {
        DialogManager.dismissFragmentLoading(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment was already reported as not visible by onHiddenChanged, so pause
        // reports only for shown fragments. onResume reports true under the same condition.
        if (!isHidden()) {
            onVisibleChanged(false);
        }
        MobclickAgent.onPause(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onVisibleChanged(true);
        }
        MobclickAgent.onResume(getContext());
    }

}
