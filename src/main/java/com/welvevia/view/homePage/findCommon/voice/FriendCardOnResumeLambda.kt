/*
 * Handles the result of starting playback. On failure it logs and returns. On success it records
 * play time, reports a start or a resume to the card, and schedules FriendCardOnResumeTaskAction
 * to repeat on the card's countDownTask.
 */
package com.welvevia.view.homePage.findCommon.voice

import com.welvevia.controller.VoiceCardController
import com.welvevia.media.player.ExoPlayerWrapper
import com.rennonix.happy.hclibrary.common.SDLog

class FriendCardOnResumeLambda(val `$this`: FriendCard) : Function1<Boolean, kotlin.Unit> {

  override fun invoke(p1: Boolean): Unit {
    if (p1.not()) {
      SDLog.i(`$this`.TAG, "播放音乐失败${`$this`.voiceInfo}")
      return
    }
    if (p1) {
      VoiceCardController.instance.recordPlayTime()
      `$this`.updatePlayTime()
      SDLog.i(`$this`.TAG, "onResume getCurrentPosition${ExoPlayerWrapper.instance.getCurrentPosition()}")
      // a position below 10 means playback starts from the beginning
      if (ExoPlayerWrapper.instance.getCurrentPosition() < 10) {
        `$this`.onPlayStart()
      } else {
        `$this`.onPlayResume()
      }
      // Nothing is scheduled when countDownTask is null.
      `$this`.countDownTask?.scheduleRepeating(1L, 1000L, FriendCardOnResumeTaskAction(this))
    }

    SDLog.i(`$this`.TAG, "$p1")
  }
}
