/*
 * Turns an upload-signature response into a file upload and reports the outcome through resultFunc
 * as a string. It first decides whether to remove a watermark from the upload type. It then calls
 * uploadManager.uploadFileWithSign with the current values held in the two ObjectRefs. resultFunc
 * receives null when the signature is missing or the upload fails. On success it receives either
 * the plain URL or, for Record_Transform_Cartoon only, a JSON UploadRsp.
 */
package com.welvevia.log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.ga.base.util.GsonUtils
import com.rennonix.happy.hclibrary.HcConstants
import kotlin.jvm.internal.Ref

internal class UploadFileSignHandler(private val uploadManager: UploadManager,
                                     private val remoteFilePath: Ref.ObjectRef<String>,
                                     private val localFilePath: String,
                                     private val uploadFileType: UploadManager.UploadFileType,
                                     private val imgOperations: Ref.ObjectRef<String>,
                                     private val resultFunc: (String?) -> Unit) : ((UuAccount.UU_GetUploadSignRsp?) -> Unit?) {
    override fun invoke(uuSign: UuAccount.UU_GetUploadSignRsp?) {
        // A supported PatchProxy result ends the call before the signature is checked, so
        // resultFunc is not called on that path.
        if (PatchProxy.proxy(arrayOf<Any?>(uuSign), this, changeQuickRedirect, false, 17829, arrayOf<Class<*>>(UuAccount.UU_GetUploadSignRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        if (uuSign != null) {
            // This is true for every type outside the 17 listed: IM_IMG gives false, while
            // Record_Transform_Cartoon gives true.
            val removeWaterMark = (uploadFileType != UploadManager.UploadFileType.IM_VOICE
                    && uploadFileType != UploadManager.UploadFileType.RECORD_VOICE
                    && uploadFileType != UploadManager.UploadFileType.RECORD_VOICE_MIX
                    && uploadFileType != UploadManager.UploadFileType.record_voice_checktone
                    && uploadFileType != UploadManager.UploadFileType.VOICE_BACKGROUND_MUSIC
                    && uploadFileType != UploadManager.UploadFileType.VOICE_BACKGROUND_IMG
                    && uploadFileType != UploadManager.UploadFileType.Inform
                    && uploadFileType != UploadManager.UploadFileType.vcReportShare
                    && uploadFileType != UploadManager.UploadFileType.CHANNEL_MSG_IMG
                    && uploadFileType != UploadManager.UploadFileType.IM_IMG
                    && uploadFileType != UploadManager.UploadFileType.SLogVideo
                    && uploadFileType != UploadManager.UploadFileType.SlogResUrlDir
                    && uploadFileType != UploadManager.UploadFileType.SlogDisplayUrl
                    && uploadFileType != UploadManager.UploadFileType.CircleBaiKeImg
                    && uploadFileType != UploadManager.UploadFileType.UserAlbum
                    && uploadFileType != UploadManager.UploadFileType.Invoice
                    && uploadFileType != UploadManager.UploadFileType.LocalMusic)
            // The .element values are read here, when the signature arrives, so changes the caller
            // made to the refs before then are picked up.
            uploadManager.uploadFileWithSign(remoteFilePath.element, localFilePath, uuSign, removeWaterMark, imgOperations.element) { success: Boolean, url: String? ->
                if (success) {
                    if (uploadFileType == UploadManager.UploadFileType.Record_Transform_Cartoon) {
                        // The cloud type becomes 0 when cloudServerType equals
                        // HcConstants.statusNone and 1 for any other value.
                        val data = UploadManager.UploadRsp(url, if (uuSign.cloudServerType == HcConstants.statusNone) 0 else 1)
                        resultFunc(GsonUtils.toJson(data))
                    } else {
                        resultFunc(url)
                    }
                } else {
                    resultFunc(null)
                }
            }
        } else {
            // A null signature is reported the same way as a failed upload, so callers cannot tell
            // the two apart.
            resultFunc(null)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
