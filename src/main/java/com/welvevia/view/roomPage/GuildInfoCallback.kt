/*
 * Receives the guild lookup for a channel and hands a GuildInfoUpdater to cell.onMainThread. A
 * null answer is replaced by a freshly built empty response, so the updater never sees null.
 */
package com.welvevia.view.roomPage

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGuild
import com.rennonix.happy.hclibrary.base.view.onMainThread

class GuildInfoCallback(val cell: RoomInfoCell) : (UuGuild.UU_GetChannelGuildInfoByChannelIdRsp?) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(rsp: UuGuild.UU_GetChannelGuildInfoByChannelIdRsp?) {
        // No answer counts as an empty one, so the guild group is hidden as well.
        val p1 = rsp ?: UuGuild.UU_GetChannelGuildInfoByChannelIdRsp()
        if (PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 33744, arrayOf(UuGuild.UU_GetChannelGuildInfoByChannelIdRsp::class.java), Void.TYPE).isSupported) return

        // The updater decides from the response contents whether the guild group is shown or
        // hidden.
        cell.onMainThread(GuildInfoUpdater(this@GuildInfoCallback, p1))
    }
}
