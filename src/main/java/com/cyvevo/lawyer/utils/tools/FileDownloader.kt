/*
 * Downloads a URL into a downloads folder under the app cache and hands finished files to an
 * external viewer. Both download entry points build a cold Flow that first checks for a usable
 * cached copy, named by cacheFile, and otherwise streams the body through fetch, which reports
 * percent progress and moves the finished file into place. A failure deletes the target and ends
 * the Flow with an error item. Both Flows run upstream on the IO dispatcher, so they may be
 * collected from the main thread.
 */
package com.cyvevo.lawyer.utils.tools

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads an attachment into the app's cache (reused while younger than maxCacheAge) and opens
 * files with the system viewer. Results come as a Flow: progress, then the file or the error.
 */
class FileDownloader(private val context: Context, private val scope: CoroutineScope? = null) {

    /**
     * Items emitted by downloadFile; DownloadState below plays the same role for download.
     */
    sealed class DownloadResult {
        data class Progress(val percent: Int) : DownloadResult()
        data class Success(val file: File) : DownloadResult()
        data class Error(val message: String) : DownloadResult()
    }

    sealed class DownloadState {
        data class Downloading(val percent: Int) : DownloadState()
        data class Completed(val file: File) : DownloadState()
        data class Failed(val message: String) : DownloadState()
    }

    /**
     * maxCacheAge is in milliseconds, measured against the file's last-modified time; zero or less
     * means an existing copy never expires.
     */
    data class DownloadConfig(val maxCacheAge: Long = 0L)

    /** useCache: reuse a cached copy; overwrite: replace it when downloading; retries: attempts. */
    data class DownloadOptions(val useCache: Boolean, val overwrite: Boolean, val retries: Int)

    private val client = OkHttpClient()

    fun downloadFile(url: String, fileName: String, config: DownloadConfig = DownloadConfig()): Flow<DownloadResult> = flow {
        val target = cacheFile(fileName)
        /**
         * Example: with maxCacheAge 3_600_000, a copy written two hours ago has an age of
         * 7_200_000, so it is stale and is downloaded again.
         */
        val fresh = target.exists() && (config.maxCacheAge <= 0 ||
                System.currentTimeMillis() - target.lastModified() < config.maxCacheAge)
        if (fresh) {
            emit(DownloadResult.Success(target))
            return@flow
        }
        try {
            fetch(url, target) { emit(DownloadResult.Progress(it)) }
            emit(DownloadResult.Success(target))
        } catch (e: Exception) {
            target.delete()
            emit(DownloadResult.Error(e.message ?: "下载失败"))
        }
    }.flowOn(Dispatchers.IO)

    fun download(url: String, options: DownloadOptions): Flow<DownloadState> = flow {
        // Keyed by the URL itself, whereas downloadFile keys by the given file name.
        val target = cacheFile(url)
        if (options.useCache && target.exists() && !options.overwrite) {
            emit(DownloadState.Completed(target))
            return@flow
        }
        var error: Exception? = null
        // At least one attempt runs even when retries is zero or negative. After a success the
        // remaining iterations return at once, while a failure leaves error set so the next
        // iteration tries again.
        repeat(maxOf(1, options.retries)) {
            if (error == null && it > 0) return@repeat
            try {
                fetch(url, target) { emit(DownloadState.Downloading(it)) }
                error = null
            } catch (e: Exception) {
                target.delete()
                error = e
            }
        }
        if (error == null) emit(DownloadState.Completed(target)) else emit(DownloadState.Failed(error?.message ?: "下载失败"))
    }.flowOn(Dispatchers.IO)

    fun openFile(file: File) {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
        // getUriForFile needs a FileProvider under this authority whose paths cover the cache
        // downloads folder, or it throws IllegalArgumentException. NEW_TASK lets a non-Activity
        // context start the viewer, and the read grant lets the viewer open the content URI.
        intent.setDataAndType(FileProvider.getUriForFile(context, "com.umeng.soexample.fileprovider", file), type)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    private fun cacheFile(name: String): File {
        val dir = File(context.cacheDir, "downloads")
        dir.mkdirs()
        // The hex hash of the whole name keeps apart different URLs that end in the same file
        // name; for example, a name ending in /docs/a.pdf?v=2 maps to <hash>_a.pdf.
        val last = name.substringBefore('?').substringAfterLast('/')
        return File(dir, Integer.toHexString(name.hashCode()) + "_" + last)
    }

    private suspend fun fetch(url: String, target: File, progress: suspend (Int) -> Unit) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code)
            val body = response.body ?: throw java.io.IOException("empty body")
            val total = body.contentLength()
            // Bytes go to a sibling .part file and are moved to the target only after the whole
            // body is read, so the freshness check never sees a half-written file.
            val part = File(target.path + ".part")
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // Progress is reported only when the length is known, since contentLength
                        // is -1 otherwise. done is a Long, so done * 100 cannot overflow; for
                        // example, 500 of 2000 bytes gives 25.
                        if (total > 0) progress((done * 100 / total).toInt())
                    }
                }
            }
            if (!part.renameTo(target)) throw java.io.IOException("cannot save " + target.name)
        }
    }
}
