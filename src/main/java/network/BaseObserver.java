package network;

import android.content.Context;

import app.error.ApiException;
import app.error.ResponseThrowable;

/**
 * The request observer of the presenters under com.cyvevo.lawyer.presenters: the same loading and
 * toast handling as app.request.BaseObserver, reported as onSuccess(data) / onError(ApiException).
 */
public abstract class BaseObserver<T> extends app.request.BaseObserver<T> {

    public BaseObserver(Context context, boolean isShowLoading, boolean showToast) {
        super(context, isShowLoading, showToast);
    }

    public void onSuccess(T data) {
    }

    public void onError(ApiException e) {
    }

    @Override
    public void onRequestSuccess(T resultBody) {
        onSuccess(resultBody);
    }

    @Override
    public void onRequestError(ResponseThrowable err) {
        onError(new ApiException(err.getCode(), err.getErrorMessage()));
    }
}
