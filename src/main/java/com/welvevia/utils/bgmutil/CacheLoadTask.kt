/*
 * Downloads a URL over HTTP on a new thread and writes the body into the first file of a
 * DiskLruCache edit. The listener hears onStart first and onResult last, both on that background
 * thread rather than the main thread. The edit is opened before any network call, so a null cache,
 * a null editor or an exception from edit ends the task with onResult(false) alone.
 */
package com.welvevia.utils.bgmutil

import com.bumptech.glide.disklrucache.DiskLruCache
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import okhttp3.Request
import java.io.FileOutputStream

/**
 * Downloads a URL into a DiskLruCache entry (keyed by CacheUtil.getKey) on a thread of its own
 * and reports to [listener]: onStart, then onResult(true) once the entry is committed, or
 * onError and onResult(false).
 */
class CacheLoadTask(private val listener: Listener) {

    interface Listener {
        fun onStart()

        fun onResult(ret: Boolean?)

        fun onError()
    }

    fun execute(cache: DiskLruCache?, url: String) {
        Thread {
            listener.onStart()
            val editor = try {
                cache?.edit(CacheUtil.getKey(url))
            } catch (e: Exception) {
                null
            }
            // No editor means nothing was downloaded, so there is nothing to abort and onError is
            // not called.
            if (editor == null) {
                listener.onResult(false)
                return@Thread
            }
            try {
                val response = OkHttpUtils.getClient1().newCall(Request.Builder().url(url).build()).execute()
                val body = response.body()
                // A failed status or a missing body becomes an exception, so the catch below
                // aborts the edit as for any other failure. The response is closed first because
                // its body is never read.
                if (!response.isSuccessful || body == null) {
                    response.close()
                    throw java.io.IOException("download failed: ${response.code()}")
                }
                // use closes both streams even if the copy throws, and commit runs only after the
                // file is fully written.
                body.byteStream().use { input ->
                    FileOutputStream(editor.getFile(0)).use { output -> input.copyTo(output) }
                }
                editor.commit()
                listener.onResult(true)
            } catch (e: Exception) {
                SDLog.e("CacheLoadTask", e)
                // Aborting discards the partly written file. A failure of abort itself is
                // swallowed so the listener is still told.
                try {
                    editor.abort()
                } catch (ignored: Exception) {
                }
                // On failure the listener gets onError and then onResult(false), in that order.
                listener.onError()
                listener.onResult(false)
            }
        }.start()
    }
}
