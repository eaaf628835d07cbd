/*
 * Receives the channel role list. If the response and its user array are both non-null, it hands a
 * ChannelRoleListUpdater to cell.onMainThread; otherwise nothing changes.
 */
package com.welvevia.view.roomPage

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.ChannelController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.team.model.proto.nano.UuChannel

class ChannelRoleListCallback (val cell: RoomInfoCell): (UuChannel.UU_GetChannelRoleListRsp?) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(p1: UuChannel.UU_GetChannelRoleListRsp?) {
        if (PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 33740, arrayOf(UuChannel.UU_GetChannelRoleListRsp::class.java), Void.TYPE).isSupported) return

        // The owner ID is read from the joined channel before the hand-off and is null when there
        // is no joined channel or lite info.
        var ownerId: Int? = ChannelController.getInstance().joinChannelDone?.channelLite?.channelOwnId
        p1?.channelUserList?.let { cell.onMainThread(ChannelRoleListUpdater(it, this@ChannelRoleListCallback, ownerId)) }
    }
}
