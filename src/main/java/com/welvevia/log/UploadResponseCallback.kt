/*
 * Handles the outcome of an okhttp upload call and turns it into a (success, url) report through
 * resultCallback. Either path first deletes the local file when deleteAfterUpload is set. A
 * response counts as success only with HTTP 200 and an ETag whose quote-stripped value equals
 * localMd5, ignoring case. Then uploadUrl is passed on, and every other case reports (false,
 * null).
 */
package com.welvevia.log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UploadResponseCallback(
        private val deleteAfterUpload: Boolean,
        private val filePath: String,
        private val resultCallback: (Boolean, String?) -> Unit,
        private val localMd5: String,
        private val fileName: String,
        private val uploadUrl: String) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        val patchRedirectResult = PatchProxy.proxy(arrayOf<Any?>(call, e), this as Any?, changeQuickRedirect, false, 17836, arrayOf<Class<*>>(Call::class.java, IOException::class.java), Void.TYPE)
        if (patchRedirectResult.isSupported) {
            return Unit
        }
        //上传失败的话删除文件
        if (deleteAfterUpload) {
            // With the flag set, the local copy is removed even though the upload failed.
            File(filePath).delete()
        }
        SDLog.e(UploadManager.tag, "onFailure $e")
        resultCallback(false, null)
    }

    override fun onResponse(call: Call, response: Response) {
        val patchRedirectResult = PatchProxy.proxy(arrayOf<Any?>(call, response), this as Any?, changeQuickRedirect, false, 17837, arrayOf<Class<*>>(Call::class.java, Response::class.java), Void.TYPE)
        if (patchRedirectResult.isSupported) {
            return Unit
        }
        SDLog.i(UploadManager.tag, "response:$response")
        if (deleteAfterUpload) {
            File(filePath).delete()
        }
        // Only 200 counts; other 2xx codes such as 204 fall to the failure branch.
        if (response.code() == HttpURLConnection.HTTP_OK) {
            // string() reads and closes the body, so the explicit close is needed only on the
            // non-200 branch.
            val content = response.body()?.string()
            SDLog.i(UploadManager.tag, "content:$content")
            // 获取系统返回的etag，为该object的实际md5，去掉字符串两端的双引号
            val remoteMd5 = response.header("ETag")?.replace("\"", "")
            if (localMd5.equals(remoteMd5, true)) {
                SDLog.i(UploadManager.tag, "success:$fileName")
                ToastUtils.showUploadSuccess("上传华为云成功")
                resultCallback(true, uploadUrl)
            } else {
                SDLog.i(UploadManager.tag, "onResponse fail 文件md5不一致, 本地文件MD5：$localMd5, 上传后的文件MD5: $remoteMd5")
                resultCallback(false, null)
            }
        } else {
            SDLog.i(UploadManager.tag, "onResponse fail code = ${response.code()}")
            response.body()?.close()
            resultCallback(false, null)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
