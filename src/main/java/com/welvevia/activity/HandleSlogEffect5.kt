/*
 * Starts or stops preview playback of the recorded audio with the current sound effect, based on a
 * boolean passed in from the activity. On true it runs on the main dispatcher, deletes earlier
 * generated files whose paths are kept in textList, renders a fresh effect file from the preview's
 * audio clips and plays it. On false it only stops playback. Paths added to textList are what the
 * next true call deletes.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.base.doLaunch
import java.io.File

class HandleSlogEffect5(private val activity:SlogPreviewActivity) : (Boolean) -> Unit {

    companion object {
        @JvmField var changeQuickRedirect:ChangeQuickRedirect? = null
    }

    override fun invoke(isPlaying:Boolean){
        // Skipped entirely when PatchProxy reports the call as supported.
        if (PatchProxy.proxy(arrayOf<Any>(isPlaying), this, changeQuickRedirect, false, 3489, arrayOf(Boolean::class.javaObjectType), Void.TYPE).isSupported) return
        doLaunch(activity) {
            SDLog.i(activity.tagName, "slogIsPlaying $isPlaying")
            if (isPlaying) {
                withMain {
                    activity.textList.forEach { File(it).delete() }
                    if (activity.recordDraftsInfo.previewInfo != null) {
                        if (activity.recordDraftsInfo.previewInfo!!.audioInfos.isNotEmpty()) {
                            val audioPcmPath = activity.recordDraftsInfo.id
                            // The draft id is passed as the second argument; the returned path is
                            // the file that is recorded in textList and played.
                            val applyPcmPath = activity.soundEffectEngine.apply(activity.recordDraftsInfo.previewInfo!!.audioInfos, audioPcmPath)
                            val isNoiseSuppress = activity.isNoiseSuppressed()
                            SDLog.i(activity.tagName, "applyPcmPath:$applyPcmPath isNoiseSuppress:$isNoiseSuppress")
                            activity.textList.add(applyPcmPath)
                            // stop the current playback before playing the processed audio
                            activity.audioTrackManager.stopPlay()
                            activity.audioTrackManager.startPlay(activity.tipText,applyPcmPath,false,false,false,true)
                            SDLog.i(activity.tagName, "slogIsPlaying startPlay")
                        }
                    }
                }
            } else {
                activity.audioTrackManager.stopPlay()
                SDLog.i(activity.tagName, "slogIsPlaying stopPlay")
            }
        }

    }
}
