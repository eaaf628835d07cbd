package com.welvevia.view.roomPage

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.team.model.proto.nano.UuChannel

/**
 * Handles the channel info response. UI work is posted through onMainThread rather than done in
 * this call.
 */
class ChannelInfoCallback (val cell: RoomInfoCell): (UuChannel.UU_GetChannelInfoRsp?) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(p1: UuChannel.UU_GetChannelInfoRsp?) {
        if (PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 33736, arrayOf(UuChannel.UU_GetChannelInfoRsp::class.java), Void.TYPE).isSupported) return

        // A null response or a missing channelInfo leaves the cell unchanged.
        p1?.channelInfo?.let { cell.onMainThread(ChannelInfoUpdater(it, this@ChannelInfoCallback)) }
    }
}
