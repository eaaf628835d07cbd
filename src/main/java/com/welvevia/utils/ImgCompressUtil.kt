/*
 * Compresses images with Luban on a new thread and delivers the files to OnCompressListener on the
 * main thread. An empty list, or any exception during compression, yields an empty file list
 * rather than an error. CompressTask does the work and posts a ResultRunnable to the main looper.
 */
package com.welvevia.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import top.zibin.luban.Luban
import top.zibin.luban.OnRenameListener
import java.io.File

object ImgCompressUtil {
    private const val TAG = "ImgCompressUtil"

    interface OnCompressListener {
        fun onSuccess(files: List<File>)
    }

    fun <T> compress(context: Context, imagesList: List<T>, listener: OnCompressListener?) {

        // Here the callback runs synchronously on the caller's thread, not posted to the main
        // thread like a compressed result.
        if (imagesList.isEmpty()) {
            listener?.onSuccess(ArrayList())
            return
        }
        return startCompress(context, imagesList, listener)
    }

    private fun <T> startCompress(context: Context, imagesList: List<T>, listener: OnCompressListener?) {
        val task = CompressTask(context, imagesList, listener)
        Thread(task).start()
    }

    class CompressTask<T>(context: Context?, images: List<T>, listener: OnCompressListener?) : Runnable {
        private val images: List<T>
        private var context: Context?
        private var listener: OnCompressListener?
        override fun run() {
            // With a null context nothing is compressed and the listener is never called.
            context?.also {
                try {
                    // get() runs Luban synchronously on this worker thread. ignoreBy(500) is
                    // Luban's size threshold in KB, below which images are left uncompressed.
                    val files: List<File> = Luban.with(it.applicationContext)
                            .ignoreBy(500)
                            .setRenameListener(FileNameRenamer())
                            .setTargetDir(it.applicationContext.externalCacheDir?.absolutePath).load(images).get()
                    Handler(Looper.getMainLooper()).post(ResultRunnable(files, listener))
                } catch (e: Exception) {
                    // A failure still posts an empty list, so the listener gets exactly one
                    // onSuccess call either way.
                    Handler(Looper.getMainLooper()).post(ResultRunnable(arrayListOf(), listener))
                    e.printStackTrace()
                    LogUtil2.logInfo(TAG + " ${e.message}")
                }
            }
        }

        init {
            this.context = context
            this.images = images
            this.listener = listener
        }

        // Names each compressed file after its source file.
        class FileNameRenamer : OnRenameListener {

            override fun rename(filePath: String?): String {
                return FileUtils.getFileName(filePath ?: "")
            }
        }
    }

    class ResultRunnable constructor(private var files: List<File>, private var listener: OnCompressListener?) : Runnable {
        override fun run() {
            if (listener != null) {
                listener!!.onSuccess(files)
            }
            // Clearing the listener after delivery drops the reference, so running this runnable
            // again calls nothing.
            listener = null
        }

    }
}
