/*
 * Handles a slide playback flag by reading the selected effect type, slide index and effect
 * category from the view model and logging them together with whether text playback is on. Each
 * value is read with !!, so any null value throws inside the coroutine before the log.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch
import com.rennonix.happy.hclibrary.common.SDLog

class HandleSlogEffect6(private val activity:SlogPreviewActivity) : (Boolean) -> Unit {

    companion object {
        @JvmField var changeQuickRedirect:ChangeQuickRedirect? = null
    }

    override fun invoke(slideIsPlaying:Boolean){
        // PatchProxy can take over the call, in which case nothing below runs.
        if (PatchProxy.proxy(arrayOf<Any>(slideIsPlaying), this, changeQuickRedirect, false, 3496, arrayOf(Boolean::class.javaObjectType), Void.TYPE).isSupported) return
        doLaunch(activity) {
            val currentSelectedSlogSlideType = activity.viewModel.currentSoundEffectType.value!!
            val currentSelectedSlideItemIndex = activity.viewModel.currentSelectedSlogSlideItemIndex.value!!
            val currentSelectedSoundEffectItem = activity.viewModel.currentSoundEffectCategory.value!!
            val isSlogPlaying = activity.isTextPlaybackOn()
            SDLog.i(activity.tagName, "slogSlideIsPlaying " +
                    " currentSelectedSlogSlideSoundEffectIndex:$slideIsPlaying" +
                    " currentSelectedSlogSlideSoundEffectType:$currentSelectedSlogSlideType" +
                    " currentSelectedSlogSlideItemIndex:$currentSelectedSlideItemIndex" +
                    " slogSlideIsPlaying:$slideIsPlaying" +
                    " slogIsPlaying:$isSlogPlaying"
            )
            // When text playback is on, the coroutine block ends at this point.
            if (isSlogPlaying) {
                SDLog.d(activity.tagName, "return")
                return@doLaunch
            }
        }
    }
}
