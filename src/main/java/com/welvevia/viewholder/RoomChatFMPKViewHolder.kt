/*
 * Renders a chat message that must be a RoomFMPkMsg. bind casts it, fetches the tips TextView
 * through a per-holder view cache, sets its text color and reads the message's push status. Each
 * method first asks the Robust PatchProxy whether a patch replaces it, and returns early when the
 * result reports isSupported.
 */
package com.welvevia.viewholder

import android.graphics.Color
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomFMPkMsg
import kotlinx.android.extensions.LayoutContainer

class RoomChatFMPKViewHolder(val view: View) : RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {
    override val containerView: View?
        get() = itemView

    override fun bind(msg: RoomChatMsg) {
        if (PatchProxy.proxy(arrayOf(msg), this, changeQuickRedirect, false, 37416, arrayOf(RoomChatMsg::class.java), Void.TYPE).isSupported) {
            return
        }
        // Throws ClassCastException for any other RoomChatMsg subtype.
        msg as RoomFMPkMsg

        val txtTips: TextView = findView(R.id.txt_tips) as TextView
        txtTips.setTextColor(Color.parseColor("#FE4C4E"))
        val status = msg.push.status

    }

    private var viewCache: SparseArray<View>? = null

    fun findView(resId: Int): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(resId), this, changeQuickRedirect, false, 37417, arrayOf(Int::class.javaPrimitiveType), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }

        // The cache is created on first use. Found views are stored by resource id, but a miss is
        // not cached, so a missing id is searched again on every call.
        if (viewCache == null) viewCache = SparseArray()
        return viewCache!!.get(resId, null)
                ?: containerView?.findViewById<View>(resId)?.also { viewCache!!.put(resId, it) }
    }

    companion object {
        /**
         * Static field that the Robust patch runtime can set; each PatchProxy call in this class
         * passes it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
