/*
 * Repeating action run by PlayVoiceCardCallback's schedule. While a card is set and the player is
 * playing, it reads the position inside onMainThread, wraps it to the card's length and posts it
 * to progressLiveData, then returns Next. Otherwise it logs the state and returns Stop, ending the
 * animation without needing a cancel.
 */
package com.welvevia.viewmodel

import com.welvevia.media.player.ExoPlayerWrapper
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog

internal class PlayVoiceCardTask(private val callback: PlayVoiceCardCallback) : Task.Action {
    override fun exec(): Task.Result {
        return if (callback.userInfo != null
            && ExoPlayerWrapper.instance.isPlaying()) {
            callback.model.onMainThread {
                val position: Long = ExoPlayerWrapper.instance.getCurrentPosition()
                // With no cardInfo the fallback is Long.MAX_VALUE, so a position of 4500 stays
                // 4500.
                val totalTime = callback.userInfo?.cardInfo?.totalTime ?: Long.MAX_VALUE
                // Wraps the position into one card length, e.g. 4500 % 3000 = 1500; Int.MAX_VALUE
                // or a totalTime of 0 leaves it unchanged.
                val curPos = if (totalTime > 0) position % totalTime else position
                SDLog.d(callback.model.tag, "position:${curPos}")
                SDLog.d(callback.model.tag, "playMusicAnimation start isPlaying:${ExoPlayerWrapper.instance.isPlaying()}")
                // postValue hands the value to LiveData observers on the main thread, and values
                // posted before delivery collapse to the latest one.
                callback.model.progressLiveData.postValue(curPos)
            }
            Task.Result.Next
        } else {
            SDLog.d(callback.model.tag, "playMusicAnimation stop isPlaying:${ExoPlayerWrapper.instance.isPlaying()},this.voiceInfo:${callback.userInfo}")
            Task.Result.Stop
        }
    }
}
