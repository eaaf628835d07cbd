/*
 * Uploads a file to a pre-signed URL with an HTTP PUT in one of three ways: queued on the shared
 * OkHttp client with a Callback, run blocking on the calling thread with the result still reported
 * through that Callback, or as a re-encoded JPEG over HttpURLConnection that returns a Boolean.
 */
package com.welvevia.log

import android.graphics.Bitmap
import com.tencent.mars.xlog.Log
import com.welvevia.utils.BitmapUtils
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.ext.toMediaType
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody

/**
 * 华为url直接上传
 *
 */
object HuaweiUploader {

    /**
     * One tag shared by the Log.i calls here, so their upload logs can be filtered together.
     */
    fun getTag(): String{
        return "HuaweiURLUpload"
    }

    /**
     * 华为URL直传
     * @callback 回调外部处理成功还是失败
     */
    fun uploadWithHeaders(signUrl: String, file: File, fileName: String, headers: Map<String, String>?, callback: Callback) {
        val body = RequestBody.create(UploadManager.getMimeType(fileName).toMediaType(), file)

        val builder = Request.Builder()
            .url(signUrl)
            .put(body)
        // A null map adds no headers, and addHeader keeps duplicate names rather than replacing
        // them.
        headers?.forEach { builder.addHeader(it.key, it.value) }
        val request = builder.build()
        Log.i(getTag(), "upload: $request contentType = ${UploadManager.getMimeType(fileName)}")
        // enqueue returns at once, and OkHttp invokes the callback later on its own thread.
        OkHttpUtils.getClient1().newCall(request).enqueue(callback)
    }

    fun uploadSync(signUrl: String, file: File, fileName: String, callback: Callback) {
        val body = RequestBody.create(UploadManager.getMimeType(fileName).toMediaType(), file)
        val request = Request.Builder()
            .url(signUrl)
            .put(body)
            .build()
        Log.i(getTag(), "upload: $request contentType = ${UploadManager.getMimeType(fileName)}")
        val call = OkHttpUtils.getClient1().newCall(request)
        // Set once a response exists, so an exception thrown inside onResponse or onFailure is
        // only logged and does not cause a second onFailure.
        var delivered = false
        try {
            val response = call.execute()
            delivered = true
            // Only exactly 200 counts as success, so 201 or 204 goes to onFailure; the open
            // response is handed to the callback, which must close it.
            if (response.code() == 200) {
                callback.onResponse(call, response)
            } else {
                // Closed here because the callback in this branch never receives the response.
                response.close()
                callback.onFailure(call, IOException("error ${response.code()}  ${response.message()}"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil2.logInfo("uploadSync Exception ${e.message}")
            // Errors thrown before a callback runs are reported as an IOException through onFailure;
            // nothing is rethrown.
            if (!delivered) {
                callback.onFailure(call, IOException("error ${e.message}"))
            }
        }
    }

    fun uploadSmallImage(signUrl: String, localFilePath: String, fileName: String): Boolean {
        var connection: HttpURLConnection? = null
        try {
            val bitmap = BitmapUtils.decodeUploadBitmap(localFilePath)
            Log.i(getTag(), "uploadSmallImg: $signUrl")
            val url = URL(signUrl)
            connection = url.openConnection() as HttpURLConnection
            connection.apply {
                requestMethod = "PUT"
                doOutput = true
                doInput = true
                addRequestProperty("Content-Type", "image/jpeg")
                connect()
            }

            val output = connection.outputStream
            try {
                // The bitmap is encoded at JPEG quality 80 and streamed into the request body, so
                // the uploaded bytes differ from the local file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output)
                output.flush()
            } finally {
                output.close()
            }
            Log.i(getTag(), "small response: ${connection.responseCode}  ${connection.responseMessage}")
            bitmap.recycle()
            // Any exception, such as a failed decode or connect, returns false instead.
            return connection.responseCode == 200
        } catch (e: Exception) {
            Log.i(getTag(), e.toString())
            return false
        } finally {
            connection?.disconnect()
        }
    }
}
