/*
 * Uploads a local file to a remote path: it requests a signed URL from UuAccountExtraServer, then
 * sends the file through HuaweiUploader with an OkHttp callback. resultFunc receives
 * remoteFilePath once the upload is verified, and null on any failure. With isDelete set, the
 * local file is removed after the request ends, whether it succeeded or not.
 */
package com.welvevia.log

import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

suspend fun uploadFileBody(remoteFilePath: String, localFilePath : String, isDelete : Boolean, resultFunc : (String?)->Unit) {
    val map = LinkedHashMap<String, String>()
    // The MIME type is derived from the remote path, not the local one, and goes in the header map
    // of the signed URL request.
    map["Content-Type"] = UploadManager.getMimeType(remoteFilePath)

    val rsp = UuAccountExtraServer.getObsSignedUrlReq(remoteFilePath, 1, 1, map)
    if (0 == rsp.baseRsp.ret) {
        // The MD5 is taken before the upload starts because either callback may delete the local
        // file.
        val localMd5 = Md5Utils.getFileMd5(File(localFilePath))
        HuaweiUploader.uploadWithHeaders(rsp.signedUrl, File(localFilePath), remoteFilePath,  null, object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                if (isDelete) {
                    File(localFilePath).delete()
                }
                SDLog.e(UploadManager.tag, "onFailure $e")
                resultFunc.invoke(null)
            }

            override fun onResponse(call: Call, response: Response) {
                SDLog.i(UploadManager.tag, "response:$response")
                if (isDelete) {
                    File(localFilePath).delete()
                }
                if (response.code() == 200) {
                    val content = response.body()?.string()
                    SDLog.i(UploadManager.tag, "content:$content")
                    // Compare the uploaded object's ETag with the local file's MD5
                    val remoteFileMd5 = response.header("ETag")?.replace("\"", "")
                    // Example: ETag "AB12" becomes AB12 once the quotes are removed, and it
                    // matches a local ab12 because case is ignored; a missing ETag leaves null to
                    // compare.
                    if (localMd5.equals(remoteFileMd5, ignoreCase = true)) {
                        SDLog.i(UploadManager.tag, "success")
                        ToastUtils.showToast("上传华为云成功")
                        resultFunc.invoke(remoteFilePath)
                    } else {
                        SDLog.i(UploadManager.tag, "onResponse fail 文件md5不一致, 本地文件MD5：$localMd5, 上传后的文件MD5: $remoteFileMd5")
                        resultFunc.invoke(null)
                    }
                } else {
                    SDLog.i(UploadManager.tag, "onResponse fail code = ${response.code()}")
                    response.close()
                    resultFunc.invoke(null)
                }
            }
        })
    } else {
        resultFunc.invoke(null)
    }

}
