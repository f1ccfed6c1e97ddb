package stubs

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.alibaba.sdk.android.oss.signer.SignVersion
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The OSS stand-in, called the way app/session/OssUploader.kt calls it, PUTs the file to a local server. */
@RunWith(RobolectricTestRunner::class)
class OssUploadStandInTest {

    @Test
    fun uploadPutsTheFileAndReportsItsUrl() {
        val stored = HashMap<String, ByteArray>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val status = if (ex.requestMethod == "PUT") {
                stored[ex.requestURI.path] = ex.requestBody.readBytes(); 200
            } else 405
            ex.sendResponseHeaders(status, -1)
            ex.close()
        }
        server.start()
        try {
            val bytes = ByteArray(20000) { (it % 251).toByte() }
            val file = File.createTempFile("upload", ".pdf").apply { writeBytes(bytes); deleteOnExit() }
            val endpoint = "http://127.0.0.1:${server.address.port}/"

            val conf = ClientConfiguration().apply {
                this.signVersion = SignVersion.V4
                this.connectionTimeout = 15 * 1000
                this.socketTimeout = 30 * 1000
                this.maxConcurrentRequest = 5
                this.maxErrorRetry = 3
            }
            val client = OSSClient(RuntimeEnvironment.getApplication(), endpoint,
                OSSStsTokenCredentialProvider("ak", "sk", "token"), conf)
            client.setRegion("local")
            var lastProgress = 0L
            val request = MultipartUploadRequest<MultipartUploadRequest<*>>("bucket", "files/abc.pdf", file.path).apply {
                this.progressCallback = OSSProgressCallback<MultipartUploadRequest<*>> { _, current, _ -> lastProgress = current }
            }
            val done = CountDownLatch(1)
            var location: String? = null
            var error: String? = null
            client.asyncMultipartUpload(request, object : OSSCompletedCallback<MultipartUploadRequest<*>?, CompleteMultipartUploadResult> {
                override fun onSuccess(request: MultipartUploadRequest<*>?, result: CompleteMultipartUploadResult) {
                    location = result.location; done.countDown()
                }

                override fun onFailure(request: MultipartUploadRequest<*>?, clientException: ClientException?, serviceException: ServiceException?) {
                    error = clientException?.message ?: serviceException?.rawMessage; done.countDown()
                }
            })
            assertTrue(done.await(10, TimeUnit.SECONDS))
            assertEquals(null, error)
            assertEquals("http://127.0.0.1:${server.address.port}/bucket/files/abc.pdf", location)
            assertArrayEquals(bytes, stored["/bucket/files/abc.pdf"])
            assertEquals(bytes.size.toLong(), lastProgress)
        } finally {
            server.stop(0)
        }
    }
}
