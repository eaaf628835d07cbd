/*
 * Handles a click on the favourite control of a RoomInfoCell. Rapid repeat clicks get a warning
 * toast and nothing else. Otherwise a request goes to ChannelController for the current channelId
 * with the flag true. Only when the callback reports operated == true does the cell switch to its
 * collected state on the main thread, show a toast and post OP.MarkerEventC on the event bus.
 */
package com.welvevia.view.roomPage

import android.view.View
import android.widget.Toast
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.ChannelController
import com.welvevia.op.OP
import com.welvevia.utils.showEx
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper

internal class FavoriteClickListener constructor(private val cell: RoomInfoCell) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 33732, arrayOf(View::class.java), Void.TYPE).isSupported) {
            // When AppHelper reports a fast click, no request is sent and only the warning toast
            // appears.
            if (AppHelper.isFastClickDefault()) {
                Toast.makeText(cell.context, "别按那么快辣", Toast.LENGTH_SHORT).showEx()
            } else {
                ChannelController.instance().reqLikeChannelReq(true, ChannelController.instance().channelId, 0) { operated ->
                    if (!PatchProxy.proxy(arrayOf(operated), this, changeQuickRedirect, false, 33733, arrayOf(Boolean::class.java), Void.TYPE).isSupported) {
                        // If operated is null or false, the cell stays unchanged and no message is
                        // shown.
                        if (operated == true) {
                            cell.onMainThread {
                                if (!PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 33734, arrayOf(), Void.TYPE).isSupported) {
                                    ToastHelper.showToast("已收藏")
                                    cell.collect()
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
