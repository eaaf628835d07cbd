/*
 * Handles an upload-signature response by uploading one file twice: the full file through a signed
 * URL and a thumbnail through a URL built from the response's host and sign. The two uploads run
 * as async blocks inside launchMain, and both are awaited before the result is passed on. Each
 * upload records its outcome in a shared BooleanRef flag that the caller owns. The full upload
 * counts only when the server's ETag matches the local file's MD5. Both flags, the callback and
 * url then go to HuaweiResultDispatcher on the main thread.
 */
package com.welvevia.log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.util.Md5Utils
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * <pre>
 *     desc   : 华为大小图上传模块
 * </pre>
 */
internal class HuaweiSignRspHandler(private val smallFileName: String,
                                    private val filePath: String?,
                                    private val signUrl: String,
                                    private val file: File,
                                    private val fileName: String?,
                                    private val url: String,
                                    private val bigFlag: Ref.BooleanRef,
                                    private val smallFlag: Ref.BooleanRef,
                                    private val resultFunc: (success: Boolean, url: String?) -> Unit) : ((UuAccount.UU_GetUploadSignRsp?) -> Unit?) {
    override fun invoke(rsp: UuAccount.UU_GetUploadSignRsp?) {
        // When PatchProxy reports the call as supported, the method returns at once and runs none
        // of its own body.
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 17814, arrayOf<Class<*>>(UuAccount.UU_GetUploadSignRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        val smallSignature = rsp?.sign
        val host = rsp?.host
        val smallImageUrl = "http://$host/$smallFileName?$smallSignature"
        launchMain {
            //上传原图
            val big = async {
                // The local MD5 is taken from filePath, not from file, and is later compared with
                // the server's ETag.
                val token = Md5Utils.getFileMd5(File(filePath))
                HuaweiUploader.uploadSync(signUrl, file, fileName!!, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        SDLog.e(UploadManager.tag, "onFailure bigImage ${e.toString()}")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        SDLog.i(UploadManager.tag, "response:${response.toString()}")
                        if (response.code() == 200) {
                            val content = response.body()?.string()
                            SDLog.i(UploadManager.tag, "content:${content}")
                            // The ETag arrives quoted, so the quotes are stripped: "\"AB12\""
                            // becomes AB12, which equals a local ab12 because the comparison
                            // ignores case.
                            val md5 = response.header("ETag")?.replace("\"", "")
                            if (token.equals(md5, true)) {
                                SDLog.i(UploadManager.tag, "success:$url")
                                bigFlag.element = true
                            } else {
                                SDLog.i(UploadManager.tag, "onResponse fail 文件md5不一致, 本地文件MD5：$token, 上传后的文件MD5: $md5")
                            }
                        } else {
                            SDLog.i(UploadManager.tag, "onResponse fail code = ${response.code()}")
                        }
                    }
                })
            }
            //上传缩略图
            val small = async {
                // smallFlag takes the Boolean that uploadSmallImage returns directly.
                smallFlag.element = HuaweiUploader.uploadSmallImage(smallImageUrl, filePath!!, smallFileName)
            }
            // Both async blocks are awaited before dispatching, so neither block is still running
            // when the flags are handed on.
            big.await()
            small.await()
            onMainThread(HuaweiResultDispatcher(bigFlag, smallFlag, resultFunc, url))
        }
    }

    companion object {
        /**
         * JvmField exposes the field as a plain static, which is the value PatchProxy.proxy is
         * given above.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
