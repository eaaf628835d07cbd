/*
 * Bridges a boolean callback into a coroutine on the activity that logs the chosen sound effect.
 * When the flag is true, it re-processes every preview audio clip with that effect on the IO
 * dispatcher, then stops playback. All state lives on SlogPreviewActivity and its view model.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog

class HandleSlogEffect4(private val activity:SlogPreviewActivity) : (Boolean) -> Unit {

    companion object {
        @JvmField var changeQuickRedirect:ChangeQuickRedirect? = null
    }

    override fun invoke(isPlaying:Boolean){
        // When PatchProxy reports the call as supported, the normal body is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(isPlaying), this, changeQuickRedirect, false, 3482, arrayOf(Boolean::class.javaObjectType), Void.TYPE).isSupported) return
        doLaunch(activity) { handleSlogEffect4Block(isPlaying) }
    }

    /** Applies the selected sound effect to every slide when [appliedAll]; playback is stopped, not replayed. */
    private suspend fun handleSlogEffect4Block(appliedAll: Boolean) {
        // Both view model values are read with !!, so a null type or category throws before
        // anything is logged.
        val effectType = activity.viewModel.currentSoundEffectType.value!!
        val category = activity.viewModel.currentSoundEffectCategory.value!!
        SDLog.d(activity.tagName, "currentSoundEffectWasAppliedAll:$appliedAll type:$effectType category:$category")
        if (!appliedAll) return
        withIO {
            activity.slogInfoWrapper?.let {
                val ns = activity.isNoiseSuppressed()
                val changeResult = activity.soundEffectEngine.changeAll(activity.recordDraftsInfo.previewInfo!!.audioInfos, ns, effectType)
                activity.audioTrackManager.stopPlay()
                SDLog.d(activity.tagName, "isNs:$ns VoiceType:$effectType changeResult:$changeResult")
            }
        }
    }
}
