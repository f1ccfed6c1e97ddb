/*
 * Uploads local files to object storage in two stages. First a backend request fetches temporary
 * credentials, bucket, region, endpoint and a folder path; then an OSS client built from them runs
 * one asynchronous multipart upload per file. uploadFileList and uploadPath each fetch this
 * pre-info on every call before handing it to uploadFiles or uploadFile. Each object key is the
 * folder path, a random 32-character hex key and the local extension, while each SaveFileBean
 * keeps the remote location with the local base name and extension. Batch uploads share
 * synchronized result lists and an atomic counter, so the caller's callbacks fire only after the
 * last file reports back.
 */
package app.session

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.alibaba.sdk.android.oss.signer.SignVersion
import com.cyvevo.lawyer.bean.OssPreInfoBean
import com.cyvevo.lawyer.bean.SaveFileBean
import android.util.Log
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import java.io.File
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

abstract class OssUploader {
    companion object {
        /**
         * 使用UUID生成唯一的32位十六进制字符串作为ObjectKey
         */
        fun generateObjectKey(): String {
            // A UUID string has 36 characters including four hyphens, so removing the hyphens
            // leaves exactly 32 hex characters and substring(0, 32) keeps the whole value.
            return UUID.randomUUID().toString().replace("-", "").substring(0, 32)
        }

        /**
         * 拆分文件名和后缀
         * @param filePath 文件路径或文件名
         * @return Pair<文件名, 后缀>
         */
        fun splitFileName(filePath: String): Pair<String, String> {
            // File.name drops any directory part, so "/sdcard/docs/a.b.pdf" becomes "a.b.pdf".
            val fileName = File(filePath).name
            val lastDotIndex = fileName.lastIndexOf('.')
            // Only the last dot splits, and a leading dot counts as part of the name: "a.b.pdf"
            // gives ("a.b", "pdf"), ".env" gives (".env", ""), "readme" gives ("readme", "") and
            // "x." gives ("x", "").
            return if (lastDotIndex > 0) {
                val name = fileName.substring(0, lastDotIndex)
                val extension = fileName.substring(lastDotIndex + 1)
                Pair(name, extension)
            } else {
                Pair(fileName, "")
            }
        }

        /**
         * 上传文件列表（先请求OSS预信息）
         * @param fileList 文件路径列表
         * @param context 上下文
         * @param onProgress 进度回调 (当前大小, 总大小)
         * @param onSuccess 成功回调 (上传结果列表)
         * @param onError 失败回调 (文件名与错误信息列表)
         */
        fun uploadFileList(
            fileList: List<String>,
            context: Context,
            onProgress: ((Long, Long) -> Unit)? = null,
            onSuccess: ((List<SaveFileBean>) -> Unit)? = null,
            onError: ((List<Pair<String, String>>) -> Unit)? = null
        ) {
            // An empty list is reported through onError with zero entries and no network request,
            // so onError handlers must cope with an empty list.
            if (fileList.isEmpty()) {
                onError?.invoke(emptyList())
                return
            }

            // Only the application context is captured by the pending request callbacks, so a
            // passed Activity is not held by them.
            val safeContext = context.applicationContext

            // 调用接口获取OSS预信息
            ApiRequester.getInstance().execute(
                RetrofitClient.getInstance().create(LawyerApi::class.java).getOssPreInfo(),
                object : BaseObserver<OssPreInfoBean>(safeContext, false, false) {
                    // The upload starts only from here, because the pre-info response carries the
                    // credentials and the target location.
                    override fun onRequestSuccess(data: OssPreInfoBean) {
                        uploadFiles(safeContext, data, fileList, onProgress, onSuccess, onError)
                    }

                    override fun onRequestError(e: ResponseThrowable) {
                        // A pre-info failure is reported as a single pair named with the literal
                        // "Error" instead of a file name, since no file has been tried yet.
                        onError?.invoke(
                            listOf(
                                Pair(
                                    "Error",
                                    e.errorMessage
                                )
                            )
                        )
                    }
                }
            )
        }

        /**
         * 上传文件（先请求OSS预信息）
         * @param filePath 文件路径
         * @param context 上下文
         * @param onProgress 进度回调 (当前大小, 总大小)
         * @param onSuccess 成功回调 (上传结果列表)
         * @param onError 失败回调 (errorMessage)
         */
        fun uploadPath(
            filePath: String,
            context: Context,
            onProgress: ((Long, Long) -> Unit)? = null,
            onSuccess: ((List<SaveFileBean>) -> Unit)? = null,
            onError: ((String) -> Unit)? = null
        ) {
            // Only empty or whitespace-only paths are rejected here; whether the file exists is
            // not checked.
            if (filePath.isBlank()) {
                onError?.invoke("Invalid file path")
                return
            }

            val safeContext = context.applicationContext

            // 调用接口获取OSS预信息
            ApiRequester.getInstance().execute(
                RetrofitClient.getInstance().create(LawyerApi::class.java).getOssPreInfo(),
                object : BaseObserver<OssPreInfoBean>(safeContext, false, false) {
                    override fun onRequestSuccess(data: OssPreInfoBean) {
                        uploadFile(safeContext, data, filePath, onProgress, onSuccess, onError)
                    }

                    override fun onRequestError(e: ResponseThrowable) {
                        // Unlike the list variant, the error reaches the caller as a bare message
                        // string.
                        onError?.invoke(e.errorMessage)
                    }
                }
            )
        }

        /**
         * 上传多个文件（内部方法）
         * @param context 上下文
         * @param bean OSS预信息
         * @param fileList 文件路径列表
         * @param onProgress 进度回调 (当前大小, 总大小)
         * @param onSuccess 成功回调 (上传结果列表)
         * @param onError 失败回调 (文件名与错误信息列表)
         */
        private fun uploadFiles(
            context: Context,
            bean: OssPreInfoBean,
            fileList: List<String>,
            onProgress: ((Long, Long) -> Unit)?,
            onSuccess: ((List<SaveFileBean>) -> Unit)?,
            onError: ((List<Pair<String, String>>) -> Unit)?
        ) {
            // V4 signing, 15 s connect timeout, 30 s socket timeout, at most 5 concurrent requests
            // and at most 3 retries on error; the timeouts are given in milliseconds.
            val conf: ClientConfiguration = ClientConfiguration().apply {
                this.signVersion = SignVersion.V4
                this.connectionTimeout = 15 * 1000
                this.socketTimeout = 30 * 1000
                this.maxConcurrentRequest = 5
                this.maxErrorRetry = 3
            }
            // One client serves every file in this batch, so all uploads share its limit of 5
            // concurrent requests.
            val ossClient = createClient(context, bean, conf)
            ossClient?.setRegion(bean.region)

            // Completion callbacks for different files may run on different threads and finish in
            // any order, hence the synchronized lists; results follow completion order, not
            // fileList order.
            val successResults = Collections.synchronizedList(mutableListOf<SaveFileBean>())
            val errorResults = Collections.synchronizedList(mutableListOf<Pair<String, String>>())

            // 用于跟踪所有文件上传完成
            val totalFiles = fileList.size
            // Counts files that have finished with either success or failure;
            // checkAllUploadsComplete compares it with totalFiles to find the last one.
            val completedFiles = AtomicInteger(0)

            for (aFilePath in fileList) {
                // 直接使用本地文件名和后缀
                val fileNameAndSuffix = splitFileName(aFilePath)
                val fileName = fileNameAndSuffix.first
                val suffix = fileNameAndSuffix.second
                // Example: fileUrl "docs" and file "a.pdf" give the key "docs/<32 hex>.pdf"; a
                // file without an extension still gets a trailing dot, "docs/<32 hex>.".
                val multipartUploadRequest = MultipartUploadRequest<MultipartUploadRequest<*>>(
                    bean.bucketName,
                    bean.fileUrl + "/" + generateObjectKey() + "." + suffix,
                    aFilePath
                ).apply {
                    // Progress is reported per file, so with several files onProgress receives
                    // interleaved pairs from different uploads rather than a batch total.
                    this.progressCallback = OSSProgressCallback<MultipartUploadRequest<*>> { _, currentSize, totalSize ->
                        onProgress?.invoke(currentSize, totalSize)
                    }
                }

                // The call returns at once, so the loop launches every upload before any of them
                // finishes.
                ossClient?.asyncMultipartUpload(multipartUploadRequest, object :
                    OSSCompletedCallback<MultipartUploadRequest<*>?, CompleteMultipartUploadResult> {

                    // A client exception, such as a network error, takes precedence over a service
                    // exception; for service errors the code, request id and host id are logged
                    // and the raw server message is passed on.
                    override fun onFailure(request: MultipartUploadRequest<*>?, clientException: ClientException?, serviceException: ServiceException?) {
                        // 请求异常。
                        val errorMessage = if (clientException != null) {
                            // 本地异常，如网络异常等。
                            "客户端异常: ${clientException.message}"
                        } else if (serviceException != null) {
                            // 服务异常。
                            Log.e("ErrorCode", serviceException.errorCode)
                            Log.e("RequestId", serviceException.requestId)
                            Log.e("HostId", serviceException.hostId)
                            serviceException.rawMessage
                        } else {
                            "未知错误"
                        }
                        // Failures are keyed by the local base name without its extension.
                        errorResults.add(Pair(fileName, errorMessage))

                        // 检查是否所有文件都已完成上传
                        checkAllUploadsComplete()
                    }

                    override fun onSuccess(request: MultipartUploadRequest<*>?, result: CompleteMultipartUploadResult) {
                        OSSLog.logInfo(result.serverCallbackReturnBody)
                        // location is the URL of the uploaded object as returned by the SDK,
                        // stored alongside the local name and extension.
                        val fileUrl: String = result.location
                        successResults.add(SaveFileBean(fileUrl, fileName, suffix))

                        // 检查是否所有文件都已完成上传
                        checkAllUploadsComplete()
                    }

                    /**
                     * 计入一个已完成的文件，所有文件都处理完成后回调结果
                     */
                    private fun checkAllUploadsComplete() {
                        // incrementAndGet is atomic, so exactly one callback sees the count reach
                        // totalFiles and delivers the results. Example: with 3 files, 2 successes
                        // and 1 failure, onSuccess receives 2 beans and then onError receives 1
                        // pair; if every file fails, onSuccess is not called.
                        if (completedFiles.incrementAndGet() == totalFiles) {
                            // 所有文件都已处理完成
                            if (successResults.isNotEmpty()) {
                                // The synchronized list itself is handed over, not a copy.
                                onSuccess?.invoke(successResults)
                            }
                            if (errorResults.isNotEmpty()) {
                                onError?.invoke(errorResults)
                            }
                        }
                    }
                })
            }
        }

        /**
         * 创建OSS客户端
         * @param context 上下文
         * @param bean OSS预信息
         * @param conf 客户端配置
         * @return OSSClient实例
         */
        private fun createClient(context: Context, bean: OssPreInfoBean, conf: ClientConfiguration): OSSClient {
            // Temporary STS credentials: the key id, secret and security token all come from the
            // pre-info response.
            val credentialProvider = OSSStsTokenCredentialProvider(
                bean.accessKeyId,
                bean.accessKeySecret,
                bean.securityToken
            )
            // bean.domain is used as the endpoint for every request made by this client.
            return OSSClient(context.applicationContext, bean.domain, credentialProvider, conf)
        }

        /**
         * 上传单个文件
         * @param context 上下文
         * @param bean OSS预信息
         * @param filePath 文件路径
         * @param onProgress 进度回调 (当前大小, 总大小)
         * @param onSuccess 成功回调 (上传结果列表)
         * @param onError 失败回调 (errorMessage)
         */
        private fun uploadFile(
            context: Context,
            bean: OssPreInfoBean,
            filePath: String,
            onProgress: ((Long, Long) -> Unit)?,
            onSuccess: ((List<SaveFileBean>) -> Unit)?,
            onError: ((String) -> Unit)?
        ) {
            // The list only ever holds one bean; it lets the single-file path use the same
            // List<SaveFileBean> callback type as the batch path.
            val successResults = mutableListOf<SaveFileBean>()

            // 直接使用本地文件名和后缀
            val fileNameAndSuffix = splitFileName(filePath)
            val fileName = fileNameAndSuffix.first
            val suffix = fileNameAndSuffix.second
            // Same settings as the batch path; no counter is needed because exactly one request is
            // made.
            val conf: ClientConfiguration = ClientConfiguration().apply {
                this.signVersion = SignVersion.V4
                this.connectionTimeout = 15 * 1000
                this.socketTimeout = 30 * 1000
                this.maxConcurrentRequest = 5
                this.maxErrorRetry = 3
            }
            val ossClient = createClient(context, bean, conf)
            ossClient?.setRegion(bean.region)

            // Same key format as the batch path: folder path, random hex key, then the local
            // extension.
            val multipartUploadRequest = MultipartUploadRequest<MultipartUploadRequest<*>>(
                bean.bucketName,
                bean.fileUrl + "/" + generateObjectKey() + "." + suffix,
                filePath
            ).apply {
                this.progressCallback = OSSProgressCallback<MultipartUploadRequest<*>> { _, currentSize, totalSize ->
                    onProgress?.invoke(currentSize, totalSize)
                }
            }

            ossClient?.asyncMultipartUpload(multipartUploadRequest, object :
                OSSCompletedCallback<MultipartUploadRequest<*>?, CompleteMultipartUploadResult> {

                override fun onFailure(request: MultipartUploadRequest<*>?, clientException: ClientException?, serviceException: ServiceException?) {
                    // 请求异常。
                    val errorMessage: String = if (clientException != null) {
                        // 本地异常，如网络异常等。
                        "客户端异常: ${clientException.message}"
                    } else if (serviceException != null) {
                        // 服务异常。
                        Log.e("ErrorCode", serviceException.errorCode)
                        Log.e("RequestId", serviceException.requestId)
                        Log.e("HostId", serviceException.hostId)
                        serviceException.rawMessage
                    } else {
                        "未知错误"
                    }
                    // A failed single upload calls only onError, never onSuccess.
                    onError?.invoke(errorMessage)
                }

                override fun onSuccess(request: MultipartUploadRequest<*>?, result: CompleteMultipartUploadResult) {
                    OSSLog.logInfo(result.serverCallbackReturnBody)
                    val fileUrl: String = result.location
                    successResults.add(SaveFileBean(fileUrl, fileName, suffix))
                    // The caller receives a one-element list.
                    onSuccess?.invoke(successResults)
                }
            })
        }

    }

}
