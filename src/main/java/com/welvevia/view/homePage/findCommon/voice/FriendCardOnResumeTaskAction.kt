/*
 * Acts as a repeating task step. While voice info exists and the player is playing, it posts the
 * end-of-clip check to the main thread and returns Next; otherwise it returns Stop, which ends the
 * repetition.
 */
package com.welvevia.view.homePage.findCommon.voice

import com.welvevia.media.player.ExoPlayerWrapper
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread

class FriendCardOnResumeTaskAction(val parent: FriendCardOnResumeLambda) : Task.Action {
  override fun exec(): Task.Result {
    if ((parent.`$this`.voiceInfo != null) && ExoPlayerWrapper.instance.isPlaying()) {
      onMainThread(parent.`$this`, FriendCardOnResumeInnerLambda(this))
      return Task.Result.Next
    } else {
      return Task.Result.Stop
    }
  }
}
