/*
 * Renders a guard-upgrade chat message: guardLevel picks the row background, then a coroutine
 * started with doLaunch builds a span text that names the guarder and the anchor in highlight
 * colour. Each name segment is passed a tap handler that opens that user's MicUserCard. Both
 * handlers share lastShowUserTime, so a tap on either name within 500 ms of the last accepted tap
 * is dropped. The launched coroutine is stored in job.
 */
package com.welvevia.viewholder

import android.os.SystemClock
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomLevelUpAnchorGuardMsg
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.hclibrary.base.view.visible
import kotlinx.android.extensions.LayoutContainer
import kotlin.math.abs

class RoomLevelUpAnchorGuardViewHolder constructor(val view: View) : RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {

    override val containerView: View?
        get() = itemView
    /**
     * This is the elapsedRealtime of the last accepted name tap, shared by both names and kept
     * across rebinds; it starts at 0.
     */
    private var lastShowUserTime = 0L

    override fun bind(item: RoomChatMsg) {
        super.bind(item)
        val notifyMsg = item as RoomLevelUpAnchorGuardMsg
        // A value of 100 selects the lv1 background, while 200 and any other value fall back to
        // lv2.
        when(notifyMsg.guardLevel){
            100 ->{
                itemView.rootView.setBackgroundResource(R.drawable.room_chat_skill_anchor_guard_lv1_bg)
            }
            200 ->{
                itemView.rootView.setBackgroundResource(R.drawable.room_chat_skill_anchor_guard_lv2_bg)
            }
            else ->{
                itemView.rootView.setBackgroundResource(R.drawable.room_chat_skill_anchor_guard_lv2_bg)
            }
        }
        // The span text is built inside this launched block rather than directly in bind.
        job = view.doLaunch {
            val text = itemView.findViewById<TextView>(R.id.text)
            val builder = SpanTextBuilder(text)
            builder.append("恭喜\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white_99)), false)
            // The handler captures notifyMsg, so a tap opens the card for the uid of the message
            // bound when the text was built.
            builder.append("${notifyMsg.guarderName}\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.color_FFE968)), true) {
                showUserInfoThrottled(notifyMsg.guarderUid)
            }
            builder.append("对\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white_99)), false)
            // This works the same way as the guarder segment, but for anchorUid.
            builder.append("${notifyMsg.anchorName}\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.color_FFE968)), true) {
                showUserInfoThrottled(notifyMsg.anchorUid)
            }
            builder.append("的守护已升级\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white_99)), false)
            itemView.findViewById<TextView>(R.id.text).visible()
            itemView.findViewById<TextView>(R.id.text).text = builder.build()
        }
    }

    // Ignores taps that come within 500 ms of the previous one
    private fun showUserInfoThrottled(uid:Int) {
        // For example, with lastShowUserTime at 10000, a tap at 10300 gives 300 and is ignored,
        // while a tap at 10600 gives 600, is accepted and becomes the new mark.
        if (abs(SystemClock.elapsedRealtime() - lastShowUserTime) > 500) {
            lastShowUserTime = SystemClock.elapsedRealtime()
            showUserInfo(uid)
        }
    }

    private fun showUserInfo(uid:Int){
        // MicUserCard.show takes the uid and a callback that displays the resulting card with this
        // row's context.
        MicUserCard.show(uid) { it.show(view.context)}
    }
}
