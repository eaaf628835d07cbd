/*
 * Reacts to the result of starting a voice for a webpicks card. A failed start may stop the cell
 * and post a selection for the next position. A successful start records play time, starts the
 * music and mood effects and schedules a repeating poll of the player. The poll can trigger the
 * tips animation once and a one-time toast near the end. It stops when playback stops, the voice
 * changes or under a second remains.
 */
package com.welvevia.view.webpicks

import android.view.Gravity
import android.widget.Toast
import com.welvevia.R
import com.welvevia.controller.VoiceCardController
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.showEx
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

internal class PlayResultCallback(
    private val info: UuCommon.UU_VoiceInfo,
    private val cell: WebpicksCardCell
) : (Boolean) -> Unit {
    override fun invoke(isPlayStart: Boolean) {
        SDLog.d(cell.TAG, "--------play() result" + isPlayStart)
        if (!isPlayStart) {
            SDLog.i(cell.TAG, "播放音乐失败" + cell.voiceInfo)

            // The cell moves on to the next card only when the failing voice is the one the view
            // model reports as playing and autoplay is on; the posted event carries position + 1.
            if (cell.voiceInfo?.voiceId == cell.webpicksViewModel.getPlayingVoiceId().value && SharedPreferencesUtils.getInstance().isWebpicksAutoPlay()) {
                cell.stopWithOutExo()
                EventBusHelper.post(OP.WebpicksSelection(cell.position + 1))
            }
            return
        }
        SDLog.d(
            cell.TAG,
            "playWhenReady:${ExoPlayerWrapper.get().isPlaying()}"
        )
        if (isPlayStart) {
            VoiceCardController.getInstance().recordPlayTime()
            cell.playMusicAnimation()

            cell.tryPlayMood()
            // Polls the playback position every 500 ms until the voice is about to end.
            cell.countDownTask
                .scheduleRepeating(1, 500) {
                    // The check uses info, captured at construction, so a poll started for one
                    // voice stops once the player switches to another.
                    if (cell.voiceInfo != null &&
                        ExoPlayerWrapper.get().isPlaying() &&
                        ExoPlayerWrapper.get().getVoiceId() == info.voiceId
                    ) {
                        // The modulo maps the raw position into one voice length: with totalTime
                        // 8000 and a raw position of 17000, position is 1000.
                        val position =
                            ExoPlayerWrapper.get().getCurrentPosition() % cell.voiceInfo!!.totalTime
                        SDLog.d(
                            cell.TAG,
                            "ExoPlayerOperation position: ${position} ,realPosition${ExoPlayerWrapper.get().getCurrentPosition()}"
                        )

                        // Only voices longer than 6000 ms qualify, and isFirstArrive is cleared on
                        // the first poll past 5000 ms, so this block runs once until the flag is
                        // set again.
                        if (cell.voiceInfo!!.totalTime > 6000 && position > 5000) {
                            if (cell.isFirstArrive) {
                                cell.isFirstArrive = false
                                if (cell.isCurTopic) {
                                    cell.topicInfo?.let {
                                        // The tips animation plays only when updateLikeState
                                        // returns false and isZangWebpicks is off.
                                        if (!cell.updateLikeState(it)) {
                                            if (!SharedPreferencesUtils.getInstance().isZangWebpicks()) {
                                                cell.playTipsAnimation()
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        SDLog.d(cell.TAG, "position:$position")

                        // Stop is returned once under 1000 ms remain: with totalTime 10000 and
                        // position 9200, 800 ms remain, so Stop.
                        val result = if (cell.voiceInfo!!.totalTime - position < 1000) {
                            Task.Result.Stop
                        } else {
                            Task.Result.Next
                        }
                        // This check passes when under 4000 ms remain, autoplay is on and
                        // isFirstShowTips is still set, and the flag is then cleared. For example,
                        // position 6500 of 10000 leaves 3500, and 3500 / 1000 is below 4.
                        if ((cell.voiceInfo!!.totalTime - position) / 1000 < 4
                            && SharedPreferencesUtils.getInstance().isWebpicksAutoPlay()
                            && cell.isFirstShowTips
                        ) {
                            cell.isFirstShowTips = false
                            if (!cell.isEnd) {
                                // The toast is built inside onMainThread because Toast needs a
                                // thread with a Looper.
                                cell.onMainThread {
                                    val toast =
                                        Toast.makeText(cell.mContext, cell.mContext.getString(R.string.three_second_play_next), Toast.LENGTH_SHORT);
                                    toast.setGravity(
                                        Gravity.BOTTOM,
                                        0,
                                        (AppHelper.getDimension(R.dimen.hc_one_dp) * 40).toInt()
                                    );
                                    toast.showEx()
                                }
                            }
                        }
                        result

                    } else {
                        Task.Result.Stop
                    }
                }

        }
    }
}
