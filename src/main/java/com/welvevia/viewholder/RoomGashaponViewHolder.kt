/*
 * Renders a room-chat line announcing what a user obtained from the generator, built as a chain of
 * styled spans: whatever appendSubmarineIcon adds, a greeting, the sender's clickable name, a
 * fixed phrase, then the item's icon, name and count. bind stores the message in currentMsg before
 * launching the background job handed to setJob. The final main-thread step checks that currentMsg
 * is still the same message, so a recycled holder is not given stale text. Tapping the text opens
 * a dialog, and tapping the name opens the sender's user card.
 */
package com.welvevia.viewholder

import android.graphics.Color
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseViewModel
import com.welvevia.base.doIOLaunch
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomGashaponMsg
import com.welvevia.gashapon.LoveGeneratorDialog
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.view.getSupportFragmentManager2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_room_chat_gashapon.*
import kotlinx.coroutines.isActive
import kotlin.math.abs

class RoomGashaponViewHolder(view: View) : RoomChatViewHolder<RoomChatMsg>(view),
    LayoutContainer {
    override val containerView: View?
        get() = itemView

    val rootView = view
    private var currentMsg: RoomChatMsg? = null
    private val nameColor = ContextCompat.getColor(itemView.context, R.color.room_chat_gift_msg_name_color)
    /**
     * One span instance is reused across binds. It reads currentMsg only when clicked, and
     * updateDrawState replaces the default link color with nameColor.
     */
    private val nameSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onNameClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = nameColor
        }
    }
    /**
     * Holds the elapsedRealtime of the last accepted name click, used for the 500 ms guard.
     */
    private var lastClickTime: Long = 0

    private fun onNameClick() {
        //防止多次点击
        if (abs(SystemClock.elapsedRealtime() - lastClickTime) > 500) {
            lastClickTime = SystemClock.elapsedRealtime()
            currentMsg?.run {
                // Assumes every message bound to this holder is a RoomGashaponMsg; any other type
                // throws ClassCastException.
                this as RoomGashaponMsg
                showUserInfo(this.fromUserId)
            }
        }
    }

    private fun showUserInfo(uid: Int) {
        MicUserCard.show(uid) {
            it.show(rootView.context)
        }
    }

    override fun bind(msg: RoomChatMsg) {
        super.bind(msg)
        // Set before building so the later identity check compares against the newest bound
        // message.
        this.currentMsg = msg
        bindGashapon(msg)
    }

    private fun bindGashapon(msg: RoomChatMsg) {
        msg as RoomGashaponMsg
        // Each bind replaces the listener. If getOrCreate returns null, the safe calls skip the
        // dialog.
        text.setPreventClickListener {
            val dialog = LoveGeneratorDialog.getOrCreate()
            dialog?.mContext = itemView.context
            dialog?.show(itemView.context.getSupportFragmentManager2(), "LoveGeneratorDialog")
        }
        // Spans are appended in order into this builder, which wraps the text view.
        val sb = SpanTextBuilder(text)
        setJob(itemView.doIOLaunch {
            appendSubmarineIcon(rootView.context, msg.fromUserId, sb)
            // Stops here if the job was cancelled while the first part was being appended.
            if (isActive) {
                withIO {
                    val first: SpannableString = SpanHelper.getInstance().createColoredText(
                        "恭喜 ", Color.parseColor("#FF95D0")
                    )
                    sb.append(first)
                    var name = msg.fromUserName
                    // Names longer than 7 characters are cut: a 10-character name becomes its
                    // first 7 characters plus "...".
                    if (name.length > 7) {
                        name = name.substring(0, 7) + "..."
                    }
                    val second: SpannableString = SpanHelper.getInstance().createColoredText(
                        name,
                        Color.parseColor("#FF95D0"),
                    )
                    // The click span covers the whole name. EXCLUSIVE_EXCLUSIVE keeps it from
                    // spreading to text appended next to it.
                    second.setSpan(nameSpan, 0, second.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.append(second)
                    val third: SpannableString = SpanHelper.getInstance().createColoredText(
                        " 在[为爱发电]中获得", Color.parseColor("#FF95D0")
                    )
                    sb.append(third)
                    // Requires the item's context to be a BaseActivity; any other context fails
                    // this cast.
                    ViewModelProviders.of(itemView.context as BaseActivity).get(BaseViewModel::class.java)
                        .launch {
                            // 图片 icon
                            var imgSpan: CharSequence = ""
                            withMain {
                                val iconUrl = msg.info?.iconUrl
                                // A missing or empty URL leaves imgSpan as an empty string, so
                                // nothing visible is appended for the icon.
                                if (iconUrl != null && iconUrl.isNotEmpty()) {
                                    imgSpan = SpanHelper.getInstance().createSizedUrlSpan(
                                        MainApplication.getContext(),
                                        iconUrl,
                                        itemView.context.resources.getDimensionPixelSize(R.dimen.room_chat_gift_w),
                                        0
                                    )
                                }
                                // Drops the result if the coroutine was cancelled or this holder
                                // has since been rebound to a different message object.
                                if (isActive && currentMsg === msg) {
                                    sb.append(imgSpan)
                                    // 礼物
                                    val last: SpannableString =
                                        SpanHelper.getInstance().createColoredText(
                                            msg.info?.name ?: "",
                                            Color.parseColor("#FFE968")
                                        )
                                    sb.append(last)

                                    // 礼物数量
                                    val giftCountText: SpannableString =
                                        SpanHelper.getInstance().createColoredText(
                                            "x" + msg.info?.genNum!!,
                                            Color.parseColor("#FFE968")
                                        )
                                    // The count is shown as "x" followed by genNum, so a genNum of
                                    // 3 gives "x3".
                                    sb.append(giftCountText)
                                    // LinkMovementMethod is what lets the ClickableSpan on the
                                    // name receive touches.
                                    onMainThread {
                                        text.movementMethod = LinkMovementMethod.getInstance()
                                        text.text = sb.build()
                                    }
                                }
                            }
                        }
                }
            }
        })
    }

}
