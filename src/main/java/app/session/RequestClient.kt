/*
 * Sends a single file as a multipart POST through OkGo and turns the JSON reply into success or
 * error callbacks. Headers are rebuilt for every upload: a bearer token when logged in, client
 * identification and time fields, and timestamp, nonce and signature headers when RequestSigner
 * can sign the URL's path. Progress callbacks are throttled to at most one per 200 ms, and callers
 * obtain the shared instance through getInstance.
 */
package app.session

import android.util.Log
import com.cyvevo.lawyer.bean.UpLoadBean
import com.jalvonor.common_lib.App
import json.GsonUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import app.request.RequestSigner
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import util.AndroidUtils
import util.DateUtils2
import util.PreferenceUtils
import app.log.LogManager
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Objects

class RequestClient {

    // 简单的请求头构建
    private fun buildHeaders(url: String): HttpHeaders {
        val headers = HttpHeaders().apply {
            // When not logged in, Authorization is still sent, with an empty value.
            put(
                "Authorization",
                if (PreferenceUtils.getBoolean2("isLogin", false)) "Bearer ${PreferenceUtils.getString2("userToken", "")}" else ""
            )
            put("client-source", "android")
            // requireNonNull throws if the version name cannot be read, so the upload fails before
            // any request is sent.
            put("client-version", Objects.requireNonNull(AndroidUtils.getVersionName(App.context)))
            put("client-system-time", DateUtils2.getServerTimeMillis().toString())
            put("client-cyvevo-law-id", PreferenceUtils.getString2("law_firm_id", "3"))
        }
        // 日志中不输出登录令牌
        val loggedHeaders = HttpHeaders().apply {
            put(headers)
            remove("Authorization")
        }
        LogManager.getLogger("网络日志")
            .info(String.format("请求头信息------------->%s", loggedHeaders.toString()))
        // 添加签名信息到请求头
        val signatureBean = try {
            RequestSigner.buildSignedRequest(java.net.URI(url).rawPath)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        signatureBean?.let { signature ->
            headers.put("X-Timestamp", signature.timestamp)
            headers.put("X-Nonce", signature.nonce)
            headers.put("X-Signature", signature.signature)
            Log.d(
                "CommonInterceptor",
                "SignatureBean - Timestamp: ${signature.timestamp}, Nonce: ${signature.nonce}, Signature: ${signature.signature}"
            )
        }


        return headers
    }

    /**
     * 上传文件
     * @param url    地址
     * @param file   文件
     * @param onProgress 上传进度
     * @param onError    错误回调
     * @param onSuccess   结果
     */
    fun uploadFile(
        url: String,
        file: File,
        onProgress: ((Progress?) -> Unit)? = null,
        onSuccess: ((Any?) -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        // 上一次更新进度回调的时间
        var mLastProgressTime: Long = 0
        // mLastProgressTime is captured by the callback object and shared across its progress
        // calls.
        OkGo.post<String>(url)
            .tag(this)
            .headers(buildHeaders(url))
            .params("file", file)
            .isMultipart(true)
            .execute(object : StringCallback() {
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // 处理网络异常
                    val exception = response!!.exception
                    // SocketTimeoutException is a subclass of IOException, so the timeout branch
                    // must come first; in the other order timeouts would be reported as connection
                    // errors.
                    when (exception) {
                        is SocketTimeoutException -> {
                            // 处理超时异常
                            onError?.invoke("上传超时，请检查网络") // 直接给出明确错误类型
                        }

                        is IOException -> {
                            // 处理其他 IO 异常（如断网）
                            onError?.invoke("网络连接异常")
                        }

                        else -> {
                            onError?.invoke(exception?.message ?: "上传失败")
                        }
                    }
                }

                // Success is decided by the code field inside the JSON body, not by the HTTP
                // status.
                override fun onSuccess(response: Response<String>?) {
                    val mResult = response?.body()
                    val resultString: String = mResult.toString()
                    LogManager.getLogger("网络日志").info(String.format("响应头信息------------->%s", resultString))
                    try {
                        val upLoadBean: UpLoadBean =
                            GsonUtil.fromJson(resultString, UpLoadBean::class.java)
                        if (200 == upLoadBean.code) {
                            onSuccess?.invoke(upLoadBean.data)
                        } else {
                            // For a non-200 body code, the message comes from the HTTP response,
                            // not from the parsed body.
                            onError?.invoke(response?.message() ?: "上传失败")
                        }
                    } catch (e: Exception) {
                        // Malformed JSON or any other parsing failure is reported with the same
                        // generic message.
                        e.printStackTrace()
                        onError?.invoke("上传失败")
                    }
                }

                override fun uploadProgress(progressInfo: Progress?) {
                    super.uploadProgress(progressInfo)
                    // The first event always passes because the last time starts at 0; after that,
                    // events within 200 ms of the last delivered one are dropped. Example: events
                    // at t, t+150 and t+250 deliver only t and t+250.
                    if (System.currentTimeMillis() - mLastProgressTime > 200) {
                        mLastProgressTime = System.currentTimeMillis()
                        onProgress?.invoke(progressInfo)
                    }
                }
            })
    }

    companion object {
        /**
         * 单例模式
         */
        private val lazyInstance = lazy { RequestClient() }

        fun getInstance(): RequestClient {
            return lazyInstance.value
        }
    }
}
