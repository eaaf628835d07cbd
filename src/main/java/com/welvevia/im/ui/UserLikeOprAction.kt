/*
 * Applies a like-operation push unless chat is disabled. Operation 0 updates the page tab and
 * photo icon, then either re-enables input after a 1 ms delay or locks it. It also scrolls to the
 * bottom and sets mode 3 or 2. Any other operation sets mode 1 or 0. The higher mode is chosen
 * when the relation is active.
 */
package com.welvevia.im.ui

import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay

internal class UserLikeOprAction constructor(private val fragment: ChatFragment, private val push: UuPush.UU_SetUserLikeOprPush) : () -> Unit {
    override fun invoke() {
        if (fragment.isChatDisabled) {
            return
        }

        when (push.opr) {
            0 -> {
                fragment.chatMsgViewModel.updatePageTab(push.pageTab)

                fragment.binding2?.chatInput?.updatePhotoIcon()

                if (fragment.isRelationActive) {
                    fragment.onMainThreadDelay(1L, ResetInputAction(fragment))
                } else {
                    fragment.inputLocked = true
                }

                fragment.scrollToBottom()

                fragment.setChatModeFor(if (fragment.isRelationActive) 3 else 2)
            }
            else -> {
                fragment.setChatModeFor(if (fragment.isRelationActive) 1 else 0)
            }
        }
    }
}
