/*
 * Forwards playback callbacks from an SLogAudioTrackManager listener into the preview activity's
 * view model and play state. Progress callbacks post the progress value, update the caption and
 * mark the activity as playing. The total-duration callback stores the duration, starts
 * statrPlayLrc and clears the caption text. Pause changes are mirrored inside a coroutine launched
 * by doLaunch. Stop marks the activity stopped and rewinds progress to zero. Each handler first
 * offers the call to PatchProxy, and a result with isSupported set ends the handler early.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch
import com.welvevia.media.player.SLogAudioTrackManager
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * 预览播放器监听回调
 */
class SlogPreviewPlayerListener(private val activity: SlogPreviewActivity) : SLogAudioTrackManager.PlaybackListenerAdapter() {

    override fun onProgress(position: Long, duration: Long) {
        if (PatchProxy.proxy(arrayOf(position, duration), this, changeQuickRedirect, false, 3553, arrayOf(Long::class.java, Long::class.java), Void.TYPE).isSupported) {
            return
        }
        // duration is divided by 1000 and truncated to Int, so 12500 posts 12.
        activity.viewModel.curProgress.postValue((duration / 1000).toInt())
        activity.changePicText(duration)
        activity.playState = SlogPreviewActivity.SlogPlayState.STATE_PLAYING
        // The compare skips redundant posts; a null current value counts as different, so false is
        // posted.
        if (activity.viewModel.isPlaying.value != false) {
            activity.viewModel.isPlaying.postValue(false)
        }
    }

    override fun onPlayCountTime(playCountTime: Long) {
        if (PatchProxy.proxy(arrayOf(playCountTime), this, changeQuickRedirect, false, 3554, arrayOf(Long::class.java), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(activity.tagName, "onPlayStart playCountTime:$playCountTime")
        // Integer division truncates, so 90999 is stored as 90.
        activity.viewModel.totalDuration = (playCountTime / 1000).toInt()
        activity.statrPlayLrc()
        activity.viewModel.curPlayText.postValue("")
        activity.viewModel.isPlaying.postValue(false)
    }

    override fun onPauseChanged(isPlaying: Boolean) {
        // The Boolean reaches PatchProxy boxed as a Byte: 1 for true, 0 for false.
        if (PatchProxy.proxy(arrayOf<Any>((if (isPlaying) 1 else 0).toByte()), this, changeQuickRedirect, false, 3555, arrayOf(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(activity.tagName, "onAutoResumePause isPlaying:$isPlaying")
        doLaunch(activity) {
            if (activity.viewModel.isPlaying.value != isPlaying) activity.viewModel.isPlaying.postValue(isPlaying)
        }
    }

    override fun onStop(isLooping: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (isLooping) 1 else 0).toByte()), this, changeQuickRedirect, false, 3556, arrayOf(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(activity.tagName, "onStop isLooping:$isLooping")
        activity.viewModel.run {
            isPlaying.postValue(true)
        }
        activity.playState = SlogPreviewActivity.SlogPlayState.STATE_STOP
        activity.viewModel.curProgress.postValue(0)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
