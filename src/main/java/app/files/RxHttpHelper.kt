package app.files

import app.error.ResponseThrowable
import app.request.ApiRequester
import app.request.BaseObserver
import com.jalvonor.common_lib.App
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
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

    /**
     * A raw reply ({code, msg, total, rows}, not wrapped in data) handed back whole as JSON text on
     * the main thread; a code other than 200 or a failed call goes to onError.
     */
    @JvmStatic
    fun request(
        call: Call<ResponseBody>,
        onSuccess: (String) -> Unit,
        onError: (String, String) -> Unit
    ) {
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val text = response.body()?.string() ?: ""
                val code = try {
                    GsonUtil.fromJson(text, Map::class.java)?.get("code")?.toString() ?: ""
                } catch (e: Exception) {
                    ""
                }
                if (response.isSuccessful && (code == "200" || code == "200.0")) onSuccess(text)
                else onError(code, response.message())
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                onError("", t.message ?: "")
            }
        })
    }
}
