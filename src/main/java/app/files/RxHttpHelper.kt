package app.files

import android.os.Handler
import android.os.Looper
import app.error.ExceptionHandler
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends a Retrofit call whose reply the caller parses itself: the whole body as JSON text, or the
 * error's code and message. Callbacks run on the main thread.
 */
object RxHttpHelper {

    @JvmStatic
    fun request(
        call: Call<ResponseBody>,
        onSuccess: (String) -> Unit,
        onError: (String, String) -> Unit
    ) {
        val main = Handler(Looper.getMainLooper())
        call.enqueue(object : Callback<ResponseBody> {
            // Retrofit calls back on its own thread off Android's runtime, so the answer is posted
            // to the main thread here.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val body = response.body()?.string() ?: ""
                    main.post { onSuccess(body) }
                } else {
                    main.post { onError(response.code().toString(), response.message()) }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                val error = ExceptionHandler.convert(t)
                main.post { onError(error.code ?: "", error.errorMessage) }
            }
        })
    }
}
