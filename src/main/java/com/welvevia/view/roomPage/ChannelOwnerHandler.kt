/*
 * Fills the channel owner label of a RoomInfoCell when owner info arrives. The handler is used as
 * a one-argument function: it switches to the main thread through onMainThread and writes the
 * owner's nickname into R.id.channelOwnerName. Each body first goes through PatchProxy, so an
 * installed patch can run in its place.
 */
package com.welvevia.view.roomPage

import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelUserInfo

internal class ChannelOwnerHandler constructor(private val cell: RoomInfoCell) : Function1<UU_ChannelUserInfo, Unit> {
    override fun invoke(data: UU_ChannelUserInfo) {
        if (!PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 33738, arrayOf(UU_ChannelUserInfo::class.java), Void.TYPE).isSupported) {
            cell.onMainThread {
                if (!PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 33739, arrayOf(), Void.TYPE).isSupported) {
                    var channelOwnerName = cell.findViewById<TextView>(R.id.channelOwnerName)
                    channelOwnerName.text = data.userLite.nickName
                    channelOwnerName = cell.findViewById(R.id.channelOwnerName)
                    // The final text is '@' followed by the nickname, each piece coloured on its
                    // own and then joined, so this assignment replaces the plain nickname set just
                    // above.
                    channelOwnerName.text = SpanHelper().joinCharSequences(SpanHelper().createColoredText("@", 0xFF7E7EFF.toInt()), SpanHelper().createColoredText(data.userLite.nickName, 0xFF453A5C.toInt()))
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
