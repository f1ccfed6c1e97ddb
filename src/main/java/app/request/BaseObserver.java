/*
 * Base RxJava Observer for requests. It optionally builds a loading dialog in the constructor,
 * shows it in onSubscribe, and dismisses it in onNext or onError. It then hands the result to
 * onRequestSuccess or the error to onRequestError. The Context is held weakly, and an error toast
 * appears only when the constructor flag allows it.
 */
package app.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.jalvonor.common_lib.R;
import com.jalvonor.common_lib.base.activity.BaseActivity;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;

import java.lang.ref.WeakReference;

import app.error.ResponseThrowable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    public Disposable disposable;
    public BaseNiceDialog loadingDialog;
    public WeakReference<Context> contextRef;
    public boolean showErrorToast;

    //false   只显示loading toast就不显示
    public BaseObserver(Context context, boolean isShowLoading, boolean showToast) {
        // The weak reference keeps this observer from holding the screen's Context alive while a
        // request runs, so later uses must allow for it being cleared.
        contextRef = new WeakReference<>(context);
        showErrorToast = showToast;
        // The dialog is only configured here; attachDialog shows it later, which requires the
        // Context to be a BaseActivity.
        if (isShowLoading) {
            showLoading();
        }
    }

    public Disposable getDisposable() {
        return disposable;
    }

    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            // Clearing the field makes repeated dismiss calls a no-op.
            loadingDialog = null;
        }
    }

    public final void showLoading() {
        // The dialog is 100 by 100, and a dim amount of 0.0F leaves the screen behind it
        // undarkened.
        loadingDialog = NiceDialog.init().setTheme(R.style.MyDialog).setLayoutId(R.layout.loading_layout)
                .setWidth(100).setHeight(100).setAnimStyle(R.style.EnterExitAnimation).setDimAmount(0.0F);
    }

    public abstract void onRequestError(ResponseThrowable err);

    public abstract void onRequestSuccess(T resultBody) throws PackageManager.NameNotFoundException;

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        // This cast assumes every error reaching this observer is a ResponseThrowable; any other
        // type throws ClassCastException here, before onRequestError runs.
        ResponseThrowable responseThrowable = (ResponseThrowable) e;
        if (showErrorToast) {
            // An empty message or code "200001" never shows a toast, but onRequestError still
            // runs.
            Context context = contextRef.get();
            if (context != null && !TextUtils.isEmpty(responseThrowable.getErrorMessage()) && !responseThrowable.code.equals("200001"))
                Toast.makeText(context, responseThrowable.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
        onRequestError(responseThrowable);
    }

    @Override
    public void onNext(T result) {
        dismissLoading();
        // Exceptions from onRequestSuccess, including the declared NameNotFoundException, are
        // logged and swallowed, so they never reach onError.
        try {
            onRequestSuccess(result);
        } catch (Exception e) {
            Log.e("BaseObserver", "onRequestSuccess failed", e);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
        // This runs on the subscribing thread, so the dialog appears as soon as the request is
        // subscribed.
        attachDialog();
    }

    public final void attachDialog() {
        if (loadingDialog != null) {
            loadingDialog.show(((BaseActivity) contextRef.get()).getSupportFragmentManager());
        }
    }
}
