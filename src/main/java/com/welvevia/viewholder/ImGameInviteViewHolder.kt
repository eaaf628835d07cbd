/*
 * Binds a game-invite message by passing it to its ImGameInviteView.
 */
package com.welvevia.viewholder

import com.welvevia.data.ImMsg
import com.welvevia.im.ui.ImGameInviteView

open class ImGameInviteViewHolder(private val inviteView: ImGameInviteView) : BaseViewHolder<ImMsg>(inviteView) {
    override fun bind(item: ImMsg) {
        inviteView.bindMsg(item)
    }

}
