/*
 * Rebuilds the manager strip of the room cell from a channel user array. The wrap layout is
 * cleared, the owner is dropped from a copy of the list, the header shows the remaining count
 * against the metadata limit, and each remaining user becomes a coloured "@name" label. If the
 * current user appears anywhere in the original array, the manage entry is made visible and the
 * cell receives the owner-free list.
 */
package com.welvevia.view.roomPage

import am.widget.wraplayout.WrapLayout
import android.widget.FrameLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

class ChannelRoleListUpdater(private val channelUsers: Array<UuCommon.UU_ChannelUserInfo>, private val callback: ChannelRoleListCallback, private val ownerId: Int?) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 33741, arrayOf(), Void.TYPE).isSupported) return

        callback.cell.findViewById<WrapLayout>(R.id.flexboxLayout).removeAllViews()

        val list = channelUsers.asIterable().toMutableList()

        if(ownerId != null){
            // Only the last entry whose uid equals ownerId is removed, so a duplicated owner would
            // still leave one copy counted.
            val item = list.findLast {
                it.userLite.uid == ownerId
            }

            if (item != null) {
                list.remove(item)
            }
        }

        // With 3 managers left and a limit of 5, the second line reads "3/5".
        callback.cell.findViewById<TextView>(R.id.manageItemTxt).text = "管理" + "\n" + list.size.toString() + "/" + MetaDataController.getInstance().channelManagerLimit.toString()

        for (i in 0 until list.size) {
            var titleView = TextView(callback.cell.context)
            titleView.textSize = 14f
            // Every label but the last ends in a " | " separator, so users A and B render as "@A |
            // " then "@B".
            if (i != list.size - 1) {
                titleView.text = SpanHelper().joinCharSequences(
                        SpanHelper().createColoredText("@", 4286480127.toInt()),
                        SpanHelper().createColoredText(list.get(i).userLite.nickName, 4282727004.toInt()),
                        SpanHelper().createColoredText(" | ", 4292401368.toInt()))
            } else {
                titleView.text = SpanHelper().joinCharSequences(
                        SpanHelper().createColoredText("@", 4286480127.toInt()),
                        SpanHelper().createColoredText(list.get(i).userLite.nickName, 4282727004.toInt()))
            }
            var linearLayoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            titleView.layoutParams = linearLayoutParams
            callback.cell.findViewById<WrapLayout>(R.id.flexboxLayout).addView(titleView, linearLayoutParams)
        }

        // The check uses channelUsers with the owner included. A null current user never matches,
        // and nothing here sets the manage entry back to hidden.
        if (channelUsers.map { it.userLite.uid }.contains(UserController.getInstance().getUserInfo()?.uid)) {
            callback.cell.setManageVisible(true)
            callback.cell.updateManagers(list)
        }
    }
}
