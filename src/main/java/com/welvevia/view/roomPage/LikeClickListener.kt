/*
 * Handles a click that takes the current channel out of the collection on a RoomInfoCell. After
 * the same fast-click guard as the favourite control, it calls reqLikeChannelReq with false, the
 * current channelId and 1706. On a true result it switches the cell to uncollected on the main
 * thread and posts OP.MarkerEventC so other listeners can refresh.
 */
package com.welvevia.view.roomPage

import android.view.View
import android.widget.Toast
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.ChannelController
import com.welvevia.op.OP
import com.welvevia.utils.showEx
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper

internal class LikeClickListener constructor(private val cell: RoomInfoCell) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 33727, arrayOf(View::class.java), Void.TYPE).isSupported) {
            // A fast click yields only a warning toast and sends no request.
            if (AppHelper.isFastClickDefault()) {
                Toast.makeText(cell.context, "别按那么快辣", Toast.LENGTH_SHORT).showEx()
            } else {
                ChannelController.instance().reqLikeChannelReq(false, ChannelController.instance().channelId, 1706) { operated ->
                    if (!PatchProxy.proxy(arrayOf(operated), this, changeQuickRedirect, false, 33728, arrayOf(Boolean::class.java), Void.TYPE).isSupported) {
                        // Unlike the favourite path, success shows no toast. A null or false
                        // result leaves the cell untouched.
                        if (operated == true) {
                            cell.onMainThread {
                                if (!PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 33729, arrayOf(), Void.TYPE).isSupported) {
                                    cell.uncollect()
                                    EventBusHelper.post(OP.MarkerEventC())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
