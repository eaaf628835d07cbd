package com.welvevia.im.ui

import permissions.dispatcher.O000000o_2
import java.lang.ref.WeakReference

class ChatFragmentCallback(target: ChatFragment, private val startY: Float) : O000000o_2 {
  /**
   * Held weakly, so the fragment can still be collected. The callback does nothing once it has
   * been collected.
   */
  private val target: WeakReference<ChatFragment> = WeakReference(target)

  override fun O000000o() {
    this.target.get()?.apply {
      onVoiceScroll(startY)
    }
  }

}
