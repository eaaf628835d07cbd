/*
 * Renders a chat row saying how a knock request was handled. The row is built as one span text in
 * txt_tips, in this order: the acting user's name, a label chosen by opType, the knocker's name
 * and a closing label. Both name spans are clickable and open that user's MicUserCard. Taps on
 * either name go through one 500 ms throttle, so they share lastClickTime. View lookups go through
 * findViewCached, which fills a lazily created SparseArray keyed by view id.
 */
package com.welvevia.viewholder

import android.os.SystemClock
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomKnockMsg
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.view.roomPage.mic.MicUserCard
import kotlinx.android.extensions.LayoutContainer
import kotlin.math.abs

class RoomChatKnockViewHolder(val view: View) : RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {

    override val containerView: View?
        get() = itemView

    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds; it starts at 0, so the first
     * tap passes.
     */
    private var lastClickTime = 0L

    // Ignores repeated taps within 500 ms
    private fun showUserInfoThrottled(userId: Int) {
        // Example: a last tap at 10000 and a new tap at 10400 give 400, which is not above 500, so
        // the tap is ignored; a tap at 10600 opens the card.
        if (abs(SystemClock.elapsedRealtime() - lastClickTime) > 500) {
            lastClickTime = SystemClock.elapsedRealtime()
            showUserInfo(userId)
        }
    }

    private fun showUserInfo(userId: Int) {
        MicUserCard.show(userId) {
            it.show(view.context)
        }
    }

    override fun bind(item: RoomChatMsg) {
        // The cast throws ClassCastException if this holder is bound to any other RoomChatMsg
        // subtype.
        val msg = item as RoomKnockMsg
        val txtTips: TextView = findViewCached(R.id.txt_tips) as TextView
        val spBuilder = SpanTextBuilder(txtTips)
        var colorSpan = ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.color_FCD880))
        spBuilder.append("${msg.userName}\t", colorSpan, true) {
            showUserInfoThrottled(msg.userId)
        }
        // An opType of 1 picks the first label; any other value, including unknown ones, picks the
        // second.
        if (msg.opType == 1) {
            colorSpan = ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white_99))
            spBuilder.append("已同意\t", colorSpan, false)
        } else {
            colorSpan = ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white_99))
            spBuilder.append("已忽略\t", colorSpan, false)
        }
        colorSpan = ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.color_FCD880))
        spBuilder.append("${msg.knockUserName}\t", colorSpan, true) {
            showUserInfoThrottled(msg.knockUserId)
        }
        colorSpan = ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white_99))
        spBuilder.append("敲门进房\t", colorSpan, false)
        // build() runs only after all four appends, so the segments and their click handlers land
        // in append order.
        txtTips.text = spBuilder.build()

    }

    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray<View?>()
        }

        // A null result from findViewById is stored as null, so get misses again and the lookup
        // repeats on every call for that id.
        return viewCache!!.get(id) ?: containerView?.run {
            findViewById<View>(id).also { viewCache!!.put(id, it) }
        }
    }

    private var viewCache: SparseArray<View?>?= null
}
