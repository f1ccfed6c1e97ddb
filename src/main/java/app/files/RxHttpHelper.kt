package app.files

import app.error.ResponseThrowable
import app.request.ApiRequester
import app.request.BaseObserver
import com.jalvonor.common_lib.App
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import json.GsonUtil

/**
 * Runs a request through ApiRequester without a presenter, handing the reply's data back as JSON
 * text (for callers that parse it themselves), or the error's code and message.
 */
object RxHttpHelper {

    @JvmStatic
    fun request(
        observable: Observable<*>,
        onSuccess: (String) -> Unit,
        onError: (String, String) -> Unit
    ): Disposable? = ApiRequester.getInstance().execute(observable, object : BaseObserver<Any?>(App.getContext(), false, false) {
        override fun onRequestSuccess(resultBody: Any?) {
            onSuccess(GsonUtil.toJson(resultBody))
        }

        override fun onRequestError(err: ResponseThrowable) {
            onError(err.code ?: "", err.errorMessage)
        }
    })
}
