/*
 * Renders a RoomChatFireWorkMsg as one spanned line: badges, the sender's name shortened and
 * clickable, the rocket_gongping image, a yellow count and a trailing string resource. bind stores
 * the message and then renderMessage builds the text. The isShowLevelIcon constructor flag decides
 * which badges are drawn. A tap on the name goes through the holder's single NameClickSpan to
 * onNameClicked, which drops repeated taps and opens the sender's MicUserCard. Every method starts
 * with a Robust PatchProxy check that returns early when a patch takes over.
 */
package com.welvevia.viewholder

import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.data.RoomChatFireWorkMsg
import com.welvevia.data.RoomChatMsg
import com.welvevia.utils.ChatLevelHelper
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.gift.SpanHelper
import kotlinx.android.extensions.LayoutContainer

class RoomChatFireWorkViewHolder(val view: View, private val isShowLevelIcon: Boolean) : RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {
    override val containerView: View?
        get() = itemView

    /**
     * Last bound message, read when the name is tapped; null before the first bind.
     */
    private var msg: RoomChatMsg? = null
    /**
     * Resolved once at construction and used by NameClickSpan to paint the name.
     */
    private val nameColor = ContextCompat.getColor(itemView.context, R.color.room_chat_gift_msg_name_color)

    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds; 0 until the first tap.
     */
    private var lastClickTime = 0L

    private fun onNameClicked() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 37426, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // ignore repeated taps within 500 ms
        if (Math.abs(SystemClock.elapsedRealtime() - lastClickTime) > 500L) {
            // Example: an accepted tap at 10000 ms stores 10000. A tap at 10300 is dropped (300 is
            // not over 500), and one at 10600 opens the card again. A gap of exactly 500 is also
            // dropped.
            lastClickTime = SystemClock.elapsedRealtime()
            // The cast throws if the stored message is not a RoomChatFireWorkMsg.
            msg?.apply { showUserInfo((this as RoomChatFireWorkMsg).fromUserId) }
        }
    }

    private fun showUserInfo(userId: Int) {
        if (PatchProxy.proxy(arrayOf(userId), this, changeQuickRedirect, false, 37427, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        MicUserCard.show(userId) {
            if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 37434, arrayOf(MicUserCard::class.java), Void.TYPE).isSupported) {
                return@show
            }
            it.show(view.context)
        }
    }

    override fun bind(msg: RoomChatMsg) {
        if (PatchProxy.proxy(arrayOf(msg), this, changeQuickRedirect, false, 37428, arrayOf(RoomChatMsg::class.java), Void.TYPE).isSupported) {
            return
        }

        // Stored before rendering so that a later name tap can find the sender.
        this.msg = msg

        renderMessage(msg)
    }


    private fun renderMessage(msg: RoomChatMsg) {
        if (PatchProxy.proxy(arrayOf(msg), this, changeQuickRedirect, false, 37429, arrayOf(RoomChatMsg::class.java), Void.TYPE).isSupported) {
            return
        }

        // Smart cast; throws ClassCastException for other message types.
        msg as RoomChatFireWorkMsg

        val context = itemView.context
        val textView = findView(R.id.text) as TextView
        val spanBuilder = SpanTextBuilder(textView)

        // With the flag, full badges are drawn from register time, level data, shortId (0 when
        // null), message type and cached noble level. Without it, only the noble level badge and
        // wealth badges are drawn.
        if (isShowLevelIcon) {
            ChatLevelHelper.appendBadges(view.context, msg.fromUserRegisterTime, msg.levelBean, msg.shortId ?: 0, spanBuilder, msg.type(),
                    ChannelController.getInstance().getNobleLevelFromCache(msg.fromUserId))
        } else {
            ChatLevelHelper.appendLevelBadge(ChannelController.getInstance().getNobleLevelFromCache(msg.fromUserId), spanBuilder)
            ChatLevelHelper.appendWealthBadges(view.context, msg.levelBean, spanBuilder, msg.type())
        }


        var userName = msg.fromUserName
        // Names over 7 characters keep the first 7 plus "...", e.g. "abcdefghij" becomes
        // "abcdefg..."; a 7-character name is unchanged.
        if (userName.length > 7) {
            userName = userName.substring(0, 7) + "..."
        }
        val clickName = userName
        val name = SpannableString(clickName)
        // The same span instance is reused on every bind; it both colors the name and makes it
        // tappable.
        name.setSpan(nameSpan, 0, name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanBuilder.append(name)
                .append(" ${context.getString(R.string.de)} ")
        val imgSpan = SpanHelper.getInstance().createSafeResourceSpan(R.drawable.rocket_gongping)

        spanBuilder.append(imgSpan)

        // For num 3 this reads " x3", colored yellow across its whole length.
        val countText = SpannableString(" x${msg.num}")
        val yellow = ContextCompat.getColor(context, R.color.color_FFE968)
        countText.setSpan(ForegroundColorSpan(yellow), 0, countText.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.append(countText)
                .append(" ${context.getString(R.string.launch)}")


        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()

        textView.text = spanBuilder.build()
    }

    /**
     * Forwards span taps to the holder and paints the text with the holder's nameColor. Because
     * updateDrawState does not call super, the default link color and underline are not applied.
     */
    class NameClickSpan(private val holder: RoomChatFireWorkViewHolder) : ClickableSpan() {

        override fun onClick(widget: View) {
            if (PatchProxy.proxy(arrayOf(widget), this, changeQuickRedirect, false, 37432, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return
            }
            holder.onNameClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            if (PatchProxy.proxy(arrayOf(ds), this, changeQuickRedirect, false, 37433, arrayOf(TextPaint::class.java), Void.TYPE).isSupported) {
                return
            }

            ds.color = holder.nameColor
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

    }
    /**
     * Created once per holder during construction, before any bind can use it in renderMessage.
     */
    private val nameSpan: NameClickSpan = NameClickSpan(this)

    private var viewCache: SparseArray<View>? = null

    fun findView(resId: Int): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(resId), this, changeQuickRedirect, false, 37430, arrayOf(Int::class.javaPrimitiveType), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }

        // Views found here are cached by id. A miss is not stored, so it is looked up again on the
        // next call.
        if (viewCache == null) viewCache = SparseArray()
        return viewCache!!.get(resId, null)
                ?: containerView?.findViewById<View>(resId)?.also { viewCache!!.put(resId, it) }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
