/*
 * Receives a channel-info result that may be null. When one arrives, it hands a ChannelInfoUpdater
 * bound to that record and to this callback to cell.onMainThread, so the room cell's views are
 * filled there.
 */
package com.welvevia.view.roomPage

import com.rennonix.youyou.model.proto.nano.UuCommon
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.team.model.proto.nano.UuChannel

class ChannelInfoCallback (val cell: RoomInfoCell): (UuCommon.UU_ChannelInfo?) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(p1: UuCommon.UU_ChannelInfo?) {
        if (PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 33736, arrayOf(UuCommon.UU_ChannelInfo::class.java), Void.TYPE).isSupported) return

        p1?.let { cell.onMainThread(ChannelInfoUpdater(it, this@ChannelInfoCallback)) }
    }
}
