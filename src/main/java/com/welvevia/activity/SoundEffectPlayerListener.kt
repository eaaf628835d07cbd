/*
 * Relays callbacks from the sound-effect AudioTrackManager listener to the preview activity's view
 * model. Position changes mark the slide as playing. Progress moves the selected slide item to
 * follow the playing audio, working in a coroutine started by doIOLaunch. Stop clears either the
 * slide flag or the main playing flag.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doIOLaunch
import com.welvevia.media.player.AudioTrackManager
import com.rennonix.happy.hclibrary.common.SDLog

class SoundEffectPlayerListener(private val activity: SlogPreviewActivity) : AudioTrackManager.AudioTrackListenerAdapter() {

    override fun onPositionChanged(position: Long) {
        if (PatchProxy.proxy(arrayOf(position), this, changeQuickRedirect, false, 3415, arrayOf(java.lang.Long.TYPE), Void.TYPE).isSupported) {
            return
        }
        activity.viewModel.slidePlayState.postValue(true)
    }

    override fun onProgress(position: Long, playCurrentCountTime: Long) {
        if (PatchProxy.proxy(arrayOf(position, playCurrentCountTime), this, changeQuickRedirect, false, 3416, arrayOf(java.lang.Long.TYPE, java.lang.Long.TYPE), Void.TYPE).isSupported) {
            return
        }
        activity.doIOLaunch {
            // Nothing happens while slogInfoWrapper is null.
            activity.slogInfoWrapper?.run {
                val previewInfo = activity.recordDraftsInfo?.previewInfo
                // Without preview info the index is -1, so that case and any negative index end
                // the coroutine with the selection unchanged.
                val audioIndex = if (previewInfo != null) previewInfo.getAudioIndex(playCurrentCountTime) else -1
                if (audioIndex < 0) return@doIOLaunch
                // 跟随播放进度切换当前选中的条目
                if (activity.isTextPlaybackOn() && audioIndex != activity.viewModel.currentSelectedSlogSlideItemIndex.value!!)
                    activity.viewModel.currentSelectedSlogSlideItemIndex.postValue(audioIndex)
            }
        }
    }

    override fun onStopState(isAutoPlayM4A: Boolean, longMusic: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (isAutoPlayM4A) 1 else 0).toByte(), (if (longMusic) 1 else 0).toByte()), this, changeQuickRedirect, false, 3417, arrayOf(java.lang.Boolean.TYPE, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(activity.tagName, "soundEffectPlayer onStop longType:$longMusic")
        // longMusic picks which flag to clear: false clears slidePlayState, true clears isPlaying.
        if (!longMusic) {
            activity.viewModel.slidePlayState.postValue(false)
            SDLog.i(activity.tagName, "onStop slogSlideIsPlaying false")
        } else {
            activity.viewModel.isPlaying.postValue(false)
            SDLog.i(activity.tagName, "onStop slogIsPlaying false")
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
