/*
 * Watches the id of the voice now playing and drives this cell's animations from it. A matching id
 * starts playback only when the view model's ready flag is true. Any other id stops the cell's
 * animations on the main thread.
 */
package com.welvevia.view.webpicks

import androidx.lifecycle.Observer
import com.welvevia.R
import com.welvevia.view.moodAnim.PlayMoodAnimationView
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog

class BindPlayVoiceObserver<T>(private val cell: WebpicksCardCell, private val topicId: Int) : Observer<Long> {

    override fun onChanged(t: Long?) {
        onPlayVoiceIdChanged(t)
    }

    fun onPlayVoiceIdChanged(it: Long?) {
        SDLog.d(cell.TAG, "------playVoicedId:$it, id:${cell.voiceInfo?.voiceId}")
        // 1.接收到播放的id和自己的一样就需要播放动画
        if (it == cell.voiceInfo?.voiceId && cell.webpicksViewModel.ready.value == true) {
            SDLog.d(cell.TAG, "---------debug log")
            cell.play()
        } else if (it != cell.voiceInfo?.voiceId) {
            // 2.接收到其他的id不需要播放动画并且停止当前的动画
            onMainThread(cell) {
                val voiceInfo = cell.voiceInfo
                // Only voiceType 3 stops llMood directly. Every type still gets stopMusicAnimation
                // and stopMood.
                if (voiceInfo != null && voiceInfo.voiceType == 3) {
                    cell.findViewById<PlayMoodAnimationView>(R.id.llMood).stop()
                }
                cell.stopMusicAnimation()
                SDLog.d(cell.TAG, "------stopMood1:")
                cell.stopMood()
            }
        }
    }
}
