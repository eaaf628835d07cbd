/*
 * Downloads a URL to a file path and reports through a callback: progress, then a result code of 0
 * with the file or -1 with null. A shared instance lives in the companion; getOrCreate reuses it
 * and setInstance can replace or clear it. Data is written to a ".tmp" sibling that is renamed
 * onto the target only after a successful response.
 */
package com.welvevia.download

import android.content.Context
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.FileAsyncHttpResponseHandler
import com.loopj.android.http.RequestHandle
import com.rennonix.happy.hclibrary.common.SDLog
import cz.msebera.android.httpclient.Header
import java.io.File

class FileDownloader(private val context: Context) {
    companion object {
        private val TAG = FileDownloader::class.java.name

        private var instance: FileDownloader? = null

        fun setInstance(instance: FileDownloader?) {
            this.instance = instance
        }

        fun getInstance() = instance

        /**
         * The context of the first instance built here is kept; later calls return that instance
         * and ignore their own context argument.
         */
        @JvmStatic
        fun getOrCreate(context: Context) = getInstance() ?: FileDownloader(context).apply { setInstance(this) }
    }

    private val client = AsyncHttpClient(false, 80, 443)

    /**
     * Subclasses must implement onResult; onProgress does nothing unless overridden.
     */
    abstract class DownloadCallback {
        abstract fun onResult(resultCode: Int, file: File?)
        open fun onProgress(bytesWritten: Long, totalSize: Long) {
        }
    }

    /**
     * Downloads [url] to [desPath] through a ".tmp" file that is renamed on success.
     * Returns null when the target already exists or its directory cannot be created.
     */
    fun download(url: String?, desPath: String, callback: DownloadCallback?): RequestHandle? {
        SDLog.i(TAG, "downloadString:" + desPath)
        var file = File(desPath)
        // A non-empty existing file counts as already downloaded: code 0 is reported and no
        // request is made. A zero-length file is deleted and fetched again.
        if (file.exists()) {
            if (file.length() > 0L) {
                callback?.onResult(0, file)
                return null
            }
            file.delete()
        }
        if (!file.parentFile.exists()) {
            if (!file.parentFile.mkdirs()) {
                SDLog.e(TAG, "downloadFile make parentDir failed " + file)
                callback?.onResult(-1, null)
                return null
            }
        }
        // A leftover temp file from an earlier attempt is removed so the handler starts writing
        // into a fresh file.
        var tmpFile = File(desPath + ".tmp")
        if (tmpFile.exists()) {
            tmpFile.delete()
        }
        return client.get(url, object : FileAsyncHttpResponseHandler(tmpFile) {
            override fun onProgress(bytesWritten: Long, totalSize: Long) {
                super.onProgress(bytesWritten, totalSize)
                callback?.onProgress(bytesWritten, totalSize)
            }

            // Every failure gives the caller -1 and null, whatever the status code.
            override fun onFailure(statusCode: Int, headers: Array<Header>?, throwable: Throwable, file: File) {
                SDLog.e(TAG, "onFailure ")
                callback?.onResult(-1, null)
            }

            // If the rename onto the target fails, the caller gets -1 and the downloaded data
            // stays in the temp file.
            override fun onSuccess(statusCode: Int, headers: Array<Header>, downloadedFile: File) {
                if (downloadedFile.renameTo(file)) {
                    callback?.onResult(0, file)
                } else {
                    SDLog.e(TAG, "onSuccess rename failed " + downloadedFile.toString() + "to " + file.toString())
                    callback?.onResult(-1, null)
                }
            }
        })
    }

}
