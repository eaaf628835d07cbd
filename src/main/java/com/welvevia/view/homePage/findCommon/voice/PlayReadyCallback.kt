/*
 * Handles the player's ready result for a FriendCard. On failure it only logs. On success it hides
 * the play icon, opens a fresh VoiceCardStats in VoiceCardController and starts a repeating tick.
 * While the card has voiceInfo and ExoPlayerWrapper reports playing, each tick updates the stat's
 * duration and counts finished loops of the clip in card.cardPosition. Both the callback and the
 * tick read and write the card's cardPosition and voiceInfo.
 */
package com.welvevia.view.homePage.findCommon.voice

import android.widget.ImageView
import com.welvevia.R
import com.welvevia.bean.VoiceCardStats
import com.welvevia.controller.VoiceCardController
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.rennonix.core.result.outcome.yes
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper

class PlayReadyCallback(
    private val card: FriendCard
) : (Boolean) -> Unit {
    override fun invoke(playWhenReady: Boolean) {
        // The loop counter is reset on every call, including the failure path.
        card.cardPosition = 0
        if (!playWhenReady) {
            SDLog.i(card.TAG, "播放音乐失败" + card.voiceInfo)
            return  // play error
        }

        SDLog.d(card.TAG, "playWhenReady:" + ExoPlayerWrapper.instance.isPlaying())
        // Failure already returned above, so this block always runs.
        playWhenReady.yes {
            card.onMainThread {
                val playImage = card.findViewById<ImageView>(R.id.imgPlay)
                playImage.isGone()
            }
            // The previous stat is recorded before it is replaced with a new one.
            VoiceCardController.instance.recordPlayTime()
            VoiceCardController.instance.nowVoicePlayStat = VoiceCardStats()
            VoiceCardController.instance.nowVoicePlayStat?.startTime = card.voiceInfo!!.voiceId
            card.resetPlayTimer()
            // The action keeps running while it returns Next and ends once it returns Stop.
            card.countDownTask?.scheduleRepeating(1,
                1000L,
                object : Task.Action {
                    override fun exec(): Task.Result {
                        return if (card.voiceInfo != null && ExoPlayerWrapper.instance.isPlaying()) {
                            card.onMainThread {
                                val currentTime = ExoPlayerWrapper.instance.getCurrentPosition()
                                // Playback position within the current loop; for example,
                                // totalTime 15000 and position 14500 give 14500.
                                val remainTime =
                                    (currentTime % card.voiceInfo!!.totalTime)
                                val duration =
                                    VoiceCardController.instance.nowVoicePlayStat?.duration
                                        ?: 0L
                                // Total listened time across loops; for example, cardPosition 1,
                                // totalTime 15000 and position 3000 give 18000.
                                VoiceCardController.instance.nowVoicePlayStat?.duration =
                                    ((card.cardPosition) * card.voiceInfo!!.totalTime + ExoPlayerWrapper.instance.getCurrentPosition())
                                // Less than a second of the clip is left: count one more repeat
                                if ((card.voiceInfo!!.totalTime - remainTime) / 1000 == 0L) {
                                    card.cardPosition = card.cardPosition+1
                                    // The event is posted only when the count reaches exactly 3,
                                    // so it fires once per reset.
                                    if (card.cardPosition == 3) {
                                        EventBusHelper.post(OP.MarkerFour())
                                    }
                                    SDLog.d(
                                        card.TAG,
                                        "repeatCount:" + card.cardPosition
                                    )
                                }
                            }
                            // Next returns right after the main-thread block is posted, before
                            // that block has run.
                            Task.Result.Next
                        } else {
                            Task.Result.Stop
                        }
                    }
                })
        }

        SDLog.i(card.TAG, playWhenReady.toString())
    }
}
