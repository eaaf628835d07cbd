package com.welvevia.im.ui

import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

class ChatFragmentCallback(target: ChatFragment, private val startY: Float) : GrantableRequest {
  /**
   * Held weakly, so the fragment can still be collected. The callback does nothing once it has
   * been collected.
   */
  private val target: WeakReference<ChatFragment> = WeakReference(target)

  // Nothing here asks for a rationale, so proceed and cancel have nothing to do.
  override fun proceed() {}

  override fun cancel() {}

  override fun grant() {
    this.target.get()?.apply {
      onVoiceScroll(startY)
    }
  }

}
