/*
 * Handles the outcome of image compression for a web page by uploading the first compressed file
 * and turning the returned address into a signed URL. It reports a status code back through the
 * activity's stored JS callback, and every branch clears that stored callback right after
 * reporting.
 */
package com.welvevia.activity

import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.log.UploadManager
import com.welvevia.utils.ImgCompressUtil
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.view.launchMain
import java.io.File

class CompressedImagesCallback(
    private val activity: WebViewActivity,
    private val uploadName: String
) : ImgCompressUtil.OnCompressListener {
    override fun onSuccess(compressedImages: List<File>) {
        if (compressedImages.isNotEmpty()) {
            // Only the first file is uploaded, and any further files in the list are ignored.
            val path = compressedImages[0].absolutePath
            // 压缩后的图片是外部缓存目录中的另一个文件
            val finalPath = path != uploadName && path.contains(activity.applicationContext.externalCacheDir?.absolutePath.orEmpty())
            val jsCall = WebViewActivity.getJsCallback(activity)
            // The object name joins the JS callback's fileName prefix with the file name taken
            // from uploadName, and the page gets the same string back on success.
            val fileName = "${jsCall?.fileName}${FileUtils.getFileName(uploadName)}"
            UploadManager.getInstance().uploadImage(fileName, path, finalPath) { url ->
                if (url.isNotNullOrEmpty()) {
                    launchMain {
                        // The callback is looked up again after this request returns, so the
                        // callback stored at that moment gets the result.
                        val response = UuAccountExtraServer.getObsSignedUrlReq(url!!, 1, 2, mutableMapOf())
                        val callback = WebViewActivity.getJsCallback(activity)
                        callback?.callback?.invoke(response.baseRsp.ret, response.baseRsp.rspMsg, response.signedUrl, fileName)
                        WebViewActivity.setJsCallback(activity, null)
                    }
                } else {
                    val jsCallback = WebViewActivity.getJsCallback(activity)
                    // -3 means the upload gave no URL, while -2 below means compression returned
                    // no files.
                    jsCallback?.callback?.invoke(-3, "上传图片失败", url ?: "", "")
                    WebViewActivity.setJsCallback(activity, null)
                }
            }
        } else {
            val jsCallback = WebViewActivity.getJsCallback(activity)
            jsCallback?.callback?.invoke(-2, "图片压缩失败", "", "")
            WebViewActivity.setJsCallback(activity, null)
        }
    }
}
