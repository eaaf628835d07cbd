/*
 * Predicate matching a knock entry whose knocking user id equals the one in the given push.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuPush

internal class KnockRemoveFilter(
    private val op: UuPush.UU_DealKnockChannelInf
) : (ChannelController.KnockInfo) -> Boolean {
    override fun invoke(item: ChannelController.KnockInfo): Boolean {
        return item.info.knockUid == op.knockUid
    }
}
