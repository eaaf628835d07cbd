/*
 * Repeating action that tracks playback of a voice clip. Each run checks voiceInfo and the player.
 * While playing, it reads the position inside onMainThread, wraps it to the clip length and posts
 * it when asked, returning Next. Otherwise it logs and returns Stop.
 */
package com.welvevia.viewmodel

import com.welvevia.media.player.ExoPlayerWrapper
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog

internal class PlayVoiceProgressTask(private val callback: PlayVoiceProgressCallback) : Task.Action {
    override fun exec(): Task.Result {
        return if (callback.voiceInfo != null
            && ExoPlayerWrapper.instance.isPlaying()) {
            callback.model.onMainThread {
                val position: Long = ExoPlayerWrapper.instance.getCurrentPosition()
                // Wraps into one clip length: 7200 % 5000 = 2200. A totalTime of 0 keeps the raw
                // position.
                val curPos = if (callback.voiceInfo.totalTime > 0) position % callback.voiceInfo.totalTime else position
                SDLog.d(callback.model.tag, "position:${curPos}")
                SDLog.d(callback.model.tag, "playMusicAnimation start isPlaying:${ExoPlayerWrapper.instance.isPlaying()}")
                // With needUpdatePercent false the task keeps running and logging each tick but
                // posts nothing, so it stops only when playback ends or voiceInfo is null.
                if (callback.needUpdatePercent) {
                    callback.model.progressLiveData.postValue(curPos)
                }
            }
            Task.Result.Next
        } else {
            SDLog.d(callback.model.tag, "playMusicAnimation stop isPlaying:${ExoPlayerWrapper.instance.isPlaying()},this.voiceInfo:${callback.voiceInfo}")
            Task.Result.Stop
        }
    }
}
