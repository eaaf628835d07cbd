/*
 * Renders a room chat gift message as one spannable line in a TextView. The line holds sender
 * badges, a clickable sender name, an action phrase, an optional clickable recipient name, the
 * gift image and a count. bind stores the message in currentMsg, then builds the text inside a
 * coroutine started by doIOLaunch, and that job is passed to setJob. The two ClickableSpans belong
 * to the holder and are reused on every bind. They read currentMsg at click time, so a tap acts on
 * the message bound most recently.
 */
package com.welvevia.viewholder

import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.data.RoomChatGiftMsg
import com.welvevia.data.RoomChatMsg
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.ChatLevelHelper
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.isActive

class RoomChatGiftViewHolder(val view: View, val isShowLevelIcon: Boolean) : RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {
    override val containerView: View?
        get() = itemView

    /**
     * Resolved once at construction and shared by both name spans.
     */
    private val nameColor: Int = ContextCompat.getColor(view.context, R.color.room_chat_gift_msg_name_color)
    /**
     * Null until the first bind; the click handlers do nothing while it is null.
     */
    private var currentMsg: RoomChatMsg? = null

    private fun onFromUserClicked() {
        //500ms内重复点击不处理
        if (Math.abs(SystemClock.elapsedRealtime() - lastClickTime) > 500) {
            lastClickTime = SystemClock.elapsedRealtime()
            if (currentMsg != null) {
                // The cast requires the bound message to be a RoomChatGiftMsg, the same assumption
                // bindGiftText makes.
                showUserInfo((currentMsg as RoomChatGiftMsg).fromUserId)
            }
        }
    }

    private val fromUserSpan = object : ClickableSpan() {

        override fun onClick(widget: View) {
            onFromUserClicked()
        }

        // Because super is not called, the name is drawn in nameColor without the default link
        // styling.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = nameColor
        }
    }

    /**
     * Opens the recipient's card directly, without the 500 ms check used for the sender.
     */
    private val toUserSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            if (currentMsg != null) {
                showUserInfo((currentMsg as RoomChatGiftMsg).toUserId)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = nameColor
        }
    }

    private fun showUserInfo(userId: Int) {
        MicUserCard.show(userId) {
            it.show(view.context)
        }
    }

    /**
     * Starting at 0 lets the first click through once elapsedRealtime exceeds 500.
     */
    private var lastClickTime: Long = 0

    override fun bind(msg: RoomChatMsg) {
        super.bind(msg)
        currentMsg = msg
        bindGiftText(msg)
    }

    private fun bindGiftText(msg: RoomChatMsg) {
        val giftMsg = msg as RoomChatGiftMsg
        val context = view.context
        val textView = itemView.findViewById<TextView>(R.id.text)
        val sb = SpanTextBuilder(textView)
        setJob(itemView.doIOLaunch {
            //补贵族等级信息
            if (ChannelController.getInstance().getNobleLevelFromCache(giftMsg.fromUserId) == null) {
                loadNobleInfo(giftMsg.fromUserId)
            }
            // The flag picks the full badge set, or only the noble level badge plus the wealth
            // badges.
            if (isShowLevelIcon) {
                ChatLevelHelper.appendBadges(context, giftMsg.fromUserRegisterTime, giftMsg.levelBean, giftMsg.shortId
                        ?: 0, sb, msg.type(), ChannelController.getInstance().getNobleLevelFromCache(giftMsg.fromUserId))
            } else {
                ChatLevelHelper.appendLevelBadge(ChannelController.getInstance().getNobleLevelFromCache(giftMsg.fromUserId), sb)
                ChatLevelHelper.appendWealthBadges(context, giftMsg.levelBean, sb, msg.type())
            }
            appendSubmarineIcon(context, giftMsg.fromUserId, sb)
            val levelCardBean = ChannelCardCache.getRoomCardLevels()[giftMsg.fromUserId]
            levelCardBean?.let { ChatLevelHelper.appendVipBadge(context, it, sb) }
            // Returns before any name text is added if the coroutine was cancelled while the
            // badges were built.
            if (!isActive) return@doIOLaunch
            var name = giftMsg.fromUserName
            // Names longer than seven characters are cut: "ABCDEFGHIJ" becomes "ABCDEFG...", and a
            // seven-character name is kept whole.
            if (name.length > 7) {
                name = name.substring(0, 7) + "..."
            }
            val fromUser = SpannableString(name)
            if (ChannelController.getInstance().isGradientColorName(giftMsg.fromUserId)) {
                // The gradient image span and the click span below cover the same full range of
                // the name.
                fromUser.setSpan(SpanHelper.getInstance().createTextImageSpan(context, AppHelper.getColor(R.color.noble_start), AppHelper.getColor(R.color.noble_end), name, textView.textSize), 0, fromUser.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            fromUser.setSpan(fromUserSpan, 0, fromUser.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // In this case only the all-mic phrase follows the sender, and no recipient name is
            // appended.
            if (giftMsg.sendGiftType == 2 && giftMsg.luckyGiftId == 0) {
                sb.append(fromUser)
                        .append(" ${context.getString(R.string.all_mic_send_gift)} ")
            } else {
                if (giftMsg.luckyGiftId > 0) {
                    // This branch uses a fixed literal rather than a string resource.
                    sb.append(fromUser).append(" 通过幸运精灵送给 ")
                } else {
                    sb.append(fromUser).append(" ${context.getString(R.string.give)} ")
                }
                name = giftMsg.toUserName
                if (name.length > 7) {
                    name = name.substring(0, 7) + "..."
                }
                val toUser = SpannableString(name)
                toUser.setSpan(toUserSpan, 0, toUser.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                sb.append(toUser).append(" ")
            }
            //没找到礼物,就只显示文字
            val giftInfo = MetaDataController.getInstance().getGiftInfoByGiftId(giftMsg.giftId)
            var giftNameSpan: CharSequence? = ""
            giftInfo?.giftImageUrl?.takeIf { it.isNotEmpty() }?.let {
                giftNameSpan = SpanHelper.getInstance().loadSizedUrlSpan(MainApplication.getContext(), it, context.resources.getDimensionPixelSize(R.dimen.room_chat_gift_w), 0)
            }
            // A second cancellation check is made after the gift lookup and before the text is
            // completed.
            if (!isActive) return@doIOLaunch
            sb.append(giftNameSpan)
            // For example, a num of 3 appends " x3".
            sb.append(" x" + giftMsg.num)

            withIO {
                // ClickableSpans only receive taps when the TextView has a LinkMovementMethod, so
                // it is set together with the text.
                itemView.findViewById<TextView>(R.id.text).movementMethod = LinkMovementMethod.getInstance()
                itemView.findViewById<TextView>(R.id.text).text = sb.build()
            }

        })
    }


}
