package app.files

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
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    onSuccess(response.body()?.string() ?: "")
                } else {
                    onError(response.code().toString(), response.message())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                val error = ExceptionHandler.convert(t)
                onError(error.code ?: "", error.errorMessage)
            }
        })
    }
}
