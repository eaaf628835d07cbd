/*
 * Runs a suspend sequence for a recorded voice. It checks the audio at voiceFile.pcmPath, then
 * uploads the file at path. When the upload yields a URL and the activity is not finishing, it
 * asks GuideRecordController to check the user's tone using that URL's relative form and the
 * activity's voiceRow. checkAudio is called before the upload starts.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.GuideRecordController
import com.welvevia.log.UploadManager
import com.welvevia.op.OP
import com.welvevia.utils.getRelativeUrl
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * @description: 检查音频后上传，并请求音色校验
 **/
class VoiceUploadContinuation(
    val path: String,
    val activity: VoiceIdentifyRecordActivity,
    val voiceFile: OP.OO00OO
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    suspend fun run() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                4480,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        with(activity) {
            // The PCM file is what gets checked, while path is what gets uploaded.
            checkAudio(voiceFile.pcmPath)

            val manager = UploadManager.getInstance()
            manager.uploadRecordVoiceChecktone(
                path
            ) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(it),
                        this,
                        changeQuickRedirect,
                        false,
                        4481,
                        arrayOf<Class<*>>(
                            String::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@uploadRecordVoiceChecktone
                }
                val tempVoiceUrl: String? = it
                // The relative form is computed here only for logging, and stays null when the
                // upload returns no URL.
                val tempVoiceRelativeUrl: String? = it?.getRelativeUrl()
                SDLog.d(
                    tagName,
                    "tempVoiceUrl:$tempVoiceUrl, tempVoiceRelativeUrl:$tempVoiceRelativeUrl"
                )
                // The tone request is skipped when the activity is finishing or the upload
                // produced no URL. The request receives the same relative URL that was logged
                // above.
                if (!isFinishing && tempVoiceUrl != null) {
                    GuideRecordController.getInstance()
                        .reqCheckUserToneReq(tempVoiceUrl.getRelativeUrl(), voiceRow)
                }
            }
        }
    }
}
