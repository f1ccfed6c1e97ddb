/*
 * Base activity that builds its screen from a subclass-supplied ViewBinding and calls init, then
 * tears the same pieces down in onDestroy. onCreate sets the content view, creates the
 * CompositeDisposable, optionally registers with EventBus, calls init and pushes the activity onto
 * ActivityStack; onDestroy unregisters, clears handler work, disposes subscriptions and removes it
 * from the stack. Activity and permission results are forwarded to the shared ResultDispatcher.
 * The class also offers title-bar helpers tied to fixed view ids, status-bar styling, loading
 * dialogs, toasts, navigation shortcuts and analytics page tracking.
 */
package com.jalvonor.common_lib.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.R;
import com.jalvonor.common_lib.widget.manager.DialogManager;
import com.umeng.analytics.MobclickAgent;

import util.KeyboardUtils;

import dispatch.ResultDispatcher;

import handler.SafeHandler;

import io.reactivex.disposables.CompositeDisposable;

import util.ActivityStack;
import util.ScreenUtils;
import util.StatusBarUtils;
import util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有活动的基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate and cleared in onDestroy. The title-bar helpers below look their views up by
     * id and do not use it.
     */
    public ViewBinding binding;

    /**
     * onDestroy removes all of its pending callbacks and messages.
     */
    public SafeHandler stateHelper = new SafeHandler();
    public Context context;
    /**
     * Exists only between onCreate and onDestroy and is null outside that span.
     */
    public CompositeDisposable disposables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createViewBinding must return a non-null binding, because its root becomes the content
        // view before context, disposables or EventBus are ready.
        binding = createViewBinding();
        setContentView(binding.getRoot());
        this.context = this;
        this.disposables = new CompositeDisposable();
        // Registration happens before init, so an activity that opts in can already receive events
        // posted while init runs.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        // By this point binding, context and disposables are all set, so subclasses may use them
        // in init.
        init();

        ActivityStack.getInstance().push(this);
    }

    @Override
    public void onDestroy() {
        // This uses the same isEventBusEnabled answer as onCreate. An override must therefore
        // return a constant, or register and unregister will not match.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        ToastUtil.cancelAll();
        stateHelper.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Disposing cancels every subscription added during the activity's life. Nulling it marks
        // the activity as torn down.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }

        ActivityStack.getInstance().remove(this);
    }

    public abstract ViewBinding createViewBinding();

    /**
     * Defaults to false. Subclasses that have subscriber methods override it to return true.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding happens after super, so the framework first passes the result to this
        // activity's fragments and then the shared dispatcher receives it.
        ResultDispatcher.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The activity itself is passed along, so the dispatcher knows which screen the permission
        // answer came from.
        ResultDispatcher.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Like the other title-bar getters, this returns null when the current layout has no view with
     * that id.
     */
    public View getBackView() {
        return findViewById(R.id.mLinearBack);
    }

    public View getRightImageAView() {
        return findViewById(R.id.mRightImgA);
    }

    public View getRightImageView() {
        return findViewById(R.id.mRightImg);
    }

    public View getRightTextView() {
        return findViewById(R.id.mRightTxt);
    }
    public View getRightLinearView() {
        return findViewById(R.id.linear_right);
    }

    public int getWhiteColor() {
        return ContextCompat.getColor(context, R.color.color_white);
    }

    /**
     * Declared final so the back button always ends in onBackPressed. To change back behaviour,
     * override onBackPressed.
     */
    public final void onBackClicked(View v) {
        onBackPressed();
    }

    public void bindBackClick() {
        // The layout must contain mLinearBack, or this call throws a NullPointerException.
        findViewById(R.id.mLinearBack).setOnClickListener(this::onBackClicked);
    }
    public void hideLines(){
        findViewById(R.id.mLines).setVisibility(View.GONE);
    }
    public void setRightImage(int res){
        // Each of these setters makes its slot visible before filling it, so one call is enough to
        // show the item.
        findViewById(R.id.mRightImg).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.mRightImg)).setImageResource(res);
    }
    public void setRightImageA(int res){
        findViewById(R.id.mRightImgA).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.mRightImgA)).setImageResource(res);
    }
    public void setRightText(String resStr){
        findViewById(R.id.mRightTxt).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.mRightTxt)).setText(resStr);
    }
    /**
     * Not called from onCreate, so subclasses call it themselves. With both hooks left at true,
     * the bar becomes transparent and dark text is turned on with the translucent flag. If
     * isTranslucentStatus returns false, the bar is painted white. Any exception is printed and
     * not rethrown.
     */
    public void applyStatusBarStyle() {
        try {
            //是否沉浸式
            boolean isTranslucent = isTranslucentStatus();
            //是否深色字体
            boolean isDarkFont = isStatusBarTintEnabled();
            if (isTranslucent) {
                StatusBarUtils.setTransparentStatusBar(this);
            } else {
                StatusBarUtils.setStatusBarColor(this, getWhiteColor());
            }
            // When dark font is off, the status-bar text mode is left as it is; it is not switched
            // to light.
            if (isDarkFont) {
                StatusBarUtils.setStatusBarMode(this, true, isTranslucent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isStatusBarTintEnabled() {
        return true;
    }

    public boolean isTranslucentStatus() {
        return true;
    }

    public void setTopPadding(int left,int top,int right,int bottom){
        View contentContainer = findViewById(R.id.topLayout);
        // Arguments are in dp and are converted with dpToPx. For example, setTopPadding(0, 20, 0,
        // 0) pads only the top of topLayout by 20dp.
        contentContainer.setPadding(ScreenUtils.dpToPx(left),ScreenUtils.dpToPx(top),ScreenUtils.dpToPx(right),ScreenUtils.dpToPx(bottom));
    }

    public void setTitleText(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }
    /**
     * Like setTitleText, this needs tv_title in the layout and returns the view's current text.
     */
    public String getTitleText() {
        return ((TextView) findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * 执行初始化方法操作
     */
    public abstract void init();

    public void showLoadingDialog() {
        // The key includes the current time in milliseconds, so each call hands DialogManager a
        // new key.
        String uniqueKey = "loading_" + System.currentTimeMillis();
        DialogManager.showActivityLoading(this, uniqueKey);
    }

    public void dismissLoadingDialog() {
        // Only the activity is passed here and no key, so the caller does not need to keep the key
        // from the show call.
        DialogManager.dismissActivityLoading(this);
    }

    public void showLoadingDialogWithMessage(boolean isCancel, String message) {
        String uniqueKey = "loading_" + System.currentTimeMillis();
        DialogManager.showActivityLoadingWithMessage(this, isCancel, message, uniqueKey);
    }

    /**
     * 显示Toast
     *
     * @param message
     */
    public void showToast(String message) {
        // The toast uses App's context rather than this activity, so App.onCreate must already
        // have run.
        ToastUtil.showToast(App.getContext(), message);
    }

    public void showLongToast(String message) {
        // Despite its name, this goes through ToastUtil's error toast.
        ToastUtil.showErrorToast(App.getContext(), message);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down events are checked. The keyboard is hidden when KeyboardUtils approves
        // it for the focused view, and the event is passed on in every case.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(v.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void openActivity(Class<?> pClass) {
        openActivityWithBundle(pClass, null);
    }

    public void openActivityWithBundle(Class<?> pClass, Bundle pBundle) {
        Intent _Intent = new Intent();
        _Intent.setClass(this, pClass);
        // A null bundle starts the target with no extras.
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
        _Intent.setClass(this, pClass);
        if (pBundle != null) {
            _Intent.putExtras(pBundle);
        }
        // The result comes back through onActivityResult above, which also forwards it to
        // ResultDispatcher.
        startActivityForResult(_Intent, requestCode);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pages are tracked by simple class name, so each subclass is reported as its own page.
        // This page end pairs with the page start in onResume.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }
}
