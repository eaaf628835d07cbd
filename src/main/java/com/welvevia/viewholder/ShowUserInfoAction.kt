/*
 * Callback for MicUserCard.show that displays the given card with the context of the holder's
 * view. A Robust PatchProxy check runs first and returns early when a patch handles it.
 */
package com.welvevia.viewholder

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.view.roomPage.mic.MicUserCard

class ShowUserInfoAction(private val holder: RoomChatFMPKViewHolder) : Function1<MicUserCard,Unit> {
    override fun invoke(it: MicUserCard) {
        if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 37419, arrayOf(MicUserCard::class.java), Void.TYPE).isSupported) {
            return
        }
        // Uses the holder's own view, so the card opens with that view's context.
        it.show(holder.view.context)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
