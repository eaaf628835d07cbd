/*
 * Counts how often the playing voice clip reaches its end and posts VoicePlayedRepeatedly on the
 * third time.
 */
package com.welvevia.view.homePage.findCommon.voice

import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper

class FriendCardOnResumeInnerLambda(private val action: FriendCardOnResumeTaskAction) : Function0<Unit> {
  override fun invoke() {
    val currentPosition = ExoPlayerWrapper.instance.getCurrentPosition()
    // The position modulo totalTime gives the offset within the current loop. For example, 59500
    // with totalTime 30000 gives 29500, and (30000 - 29500) / 1000 is 0, so the count rises once
    // under a second is left.
    val seek = currentPosition % action.parent.`$this`.voiceInfo!!.totalTime
    // counts each time the voice clip reaches its end
    if (((action.parent.`$this`.voiceInfo!!.totalTime - seek) / 1000 == 0L)) {
      action.parent.`$this`.cardPosition += 1
      if (action.parent.`$this`.cardPosition == 3) {
        EventBusHelper.post(OP.VoicePlayedRepeatedly())
      }
      SDLog.d(action.parent.`$this`.TAG, "repeatCount:${action.parent.`$this`.cardPosition}")
    }
  }
}
