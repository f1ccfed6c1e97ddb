/*
 * Stores objects as JSON text in files under the app's private files directory, using one Gson
 * instance for both directions. Each suspend call does the file access and conversion on the IO
 * dispatcher, then switches to the Main dispatcher to report the outcome through the caller's
 * callbacks.
 */
package com.cyvevo.lawyer.utils

import android.content.Context
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * JSON文件读写管理
 */
class JsonFileManager(private val context: Context) {

    private val gson = Gson()

    /**
     * Resolves names against context.filesDir, so "cases.json" maps to filesDir/cases.json.
     */
    private fun fileFor(fileName: String): File {
        return File(context.filesDir, fileName)
    }

    /**
     * 从文件读取JSON
     */
    suspend fun <T> readJson(
        fileName: String,
        clazz: Class<T>,
        onSuccess: (T) -> Unit,
        onError: (Exception) -> Unit
    ) {
        try {
            // Yields null when the file is missing; Gson also returns null for empty text, and
            // both cases reach onError.
            val value = withContext(Dispatchers.IO) {
                val file = fileFor(fileName)
                if (file.exists()) {
                    gson.fromJson(file.readText(), clazz)
                } else {
                    null
                }
            }
            withContext(Dispatchers.Main) {
                if (value != null) {
                    onSuccess(value)
                } else {
                    // 文件不存在或解析结果为空
                    onError(Exception())
                }
            }
        } catch (e: Exception) {
            // Catches read, parse or dispatch failures and reports them on Main.
            withContext(Dispatchers.Main) {
                onError(e)
            }
        }
    }

    /**
     * 将JSON写入文件
     */
    suspend fun writeJson(
        value: Any,
        fileName: String,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        try {
            withContext(Dispatchers.IO) {
                val json = gson.toJson(value)
                val file = fileFor(fileName)
                // writeText replaces any existing content; an exception here skips onSuccess and
                // goes to onError.
                file.writeText(json)
            }
            withContext(Dispatchers.Main) {
                onSuccess()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                onError(e)
            }
        }
    }
}
