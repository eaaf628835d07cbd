/*
 * Renders one room chat text message into a list row. bind appends the level badges at once, then
 * launches a coroutine that adds the tail light, the VIP badge and the bubble name and content
 * colors. It then writes "name: content" into the text view and applies either the bubble or the
 * default row style. The holder keeps the bound message so a row click opens the sender's
 * MicUserCard. It stores the bubble id as a view tag that is read back after the bubble is
 * applied.
 */
package com.welvevia.viewholder

import android.text.SpannableStringBuilder
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomChatTextMsg
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.ChatLevelHelper
import com.welvevia.utils.QiPaoBubbleHelper
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_room_chat_text.*
import kotlinx.coroutines.isActive

/**
 * isShowLevelIcon picks the full badge set or only the noble and wealth badges, and is also passed
 * on to applyBubbleToView.
 */
class RoomChatTextViewHolder(val view: View, private val isShowLevelIcon: Boolean) :
    RoomChatViewHolder<RoomChatMsg>(view),
    LayoutContainer {
    /**
     * Replaced on every bind. It stays null until the first bind, so an earlier click does
     * nothing.
     */
    private var currentMsg: RoomChatTextMsg? = null

    override val containerView: View?
        get() = itemView

    init {
        // The listener reads currentMsg at click time, so a recycled row opens the card of the
        // message bound most recently.
        view.setPreventClickListener {
            if (currentMsg != null) {
                showUserInfo(currentMsg!!.userId)
            }
        }
    }

    private fun showUserInfo(userId: Int) {
        MicUserCard.show(userId) { card ->
            card.show(view.context)
        }
    }

    override fun bind(item: RoomChatMsg) {
        super.bind(item)
        // Hidden before the async step so a reused row does not keep showing the previous
        // message's bubble animation while loading.
        qipaoLottie.hide()

        // The cast throws ClassCastException if any other RoomChatMsg subtype is bound to this
        // holder.
        val msg = item as RoomChatTextMsg

        // The tag is read back after the bubble is applied, to decide whether the default style
        // must be reapplied.
        itemView.setTag(R.id.bubbleTag, msg.bubbleId)
        currentMsg = msg

        // One SpanTextBuilder is shared with loadAsync. The row therefore reads: level badges,
        // tail light, VIP badge, then name and content.
        text.let { v ->
            val span: SpanTextBuilder = SpanTextBuilder(v)
            if (isShowLevelIcon) {
                // A null shortId is passed as 0.
                ChatLevelHelper.appendBadges(
                    view.context, msg.registerTime, msg.levelBean, msg.shortId?.toInt()
                    ?: 0, span, msg.type(),
                    ChannelController.getInstance().getNobleLevelFromCache(msg.userId)
                )

            } else {
                // 房间内只显示贵族和财富等级
                ChatLevelHelper.appendLevelBadge(
                    ChannelController.getInstance()
                        .getNobleLevelFromCache(msg.userId), span
                )
                ChatLevelHelper.appendWealthBadges(
                    view.context,
                    msg.levelBean,
                    span, msg.type()
                )
            }
            // The launched job is handed to setJob, and loadAsync adds to the same span.
            setJob(view.doIOLaunch {
                loadAsync(msg, span, adapterPosition)
            })
        }
    }

    private suspend fun loadAsync(msg: RoomChatTextMsg, span: SpanTextBuilder, position: Int) {
        // These defaults are used unless the bubble defines its own name or content color.
        var nameColor: ForegroundColorSpan =
            ForegroundColorSpan(
                ContextCompat.getColor(
                    itemView.context, R.color.room_chat_text_msg_name_color
                )
            )
        var msgColor: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#ffffff"))
        appendTailLight(view.context, msg.userId, span)
        // vip标识 为空不显示
        val condition = ChannelCardCache.getRoomCardLevels().get(msg.userId);
        if (condition != null) {
            ChatLevelHelper.appendVipBadge(view.context, condition, span)
        }
        var qiPaoBean = QiPaoBubbleHelper.loadBubbleAnimation(msg.bubbleId, msg.userId)
        if (qiPaoBean != null) {
            // Bubble colors are stored without the leading '#', so "ff8800" is parsed as
            // "#ff8800". Color.parseColor throws IllegalArgumentException on an unparsable value.
            if (qiPaoBean.name_color.isNotNullOrEmpty()) {
                val color = Color.parseColor("#${qiPaoBean.name_color}")
                nameColor = ForegroundColorSpan(color)
            }
            if (qiPaoBean.content_color.isNotNullOrEmpty()) {
                val color = Color.parseColor("#${qiPaoBean.content_color}")
                msgColor = ForegroundColorSpan(color)
            }
        }
        withIO {
            // If the coroutine was cancelled, it returns before touching any view.
            if (!isActive) {
                return@withIO
            }
            qipaoLottie.hide()
            // For these three bubble ids, the default background is set only when the user has no
            // animated bubble, so an animation is not covered.
            if (msg.bubbleId == 0 || msg.bubbleId == Int.MAX_VALUE || msg.bubbleId == Int.MIN_VALUE) {  // 保证没动画的情况下显示默认背景颜色
                if (!QiPaoBubbleHelper.hasAnimatedBubble(msg.userId)) {
                    itemView.background = AppHelper.getDrawable(R.drawable.room_chat_text_msg_bg)
                }
            }

            val span1 = SpannableString("${msg.userName}: ")
            if (ChannelController.getInstance().isGradientColorName(msg.userId)) { // 设置渐变名字
                // The gradient span stops two characters short to leave ": " out. For "Ann: "
                // (length 5), it covers 0..3, the name only.
                span1.setSpan(
                    SpanHelper.getInstance().createTextImageSpan(
                        view.context, AppHelper.getColor(R.color.noble_start),
                        AppHelper.getColor(
                            R.color.noble_end
                        ), msg.userName, text.textSize
                    ),
                    0, span1.length - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                span1.setSpan(nameColor, 0, span1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            val span2 = SpannableString(msg.content)
            span2.setSpan(msgColor, 0, span2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            span.append(span1).append(span2)
            text.visible()
            text.setText(span.build())
            // With no bubble data, the row falls back to the default style.
            if (qiPaoBean == null) {            // 检查qiPaoBean 是否为空
                applyBubbleStyle()                
                return@withIO
            }

            // This cast requires the row's root view to be a ConstraintLayout.
            val layout = itemView as ConstraintLayout
            val applied =
                QiPaoBubbleHelper.applyBubbleToView(isShowLevelIcon,
                    qiPaoBean, msg.userId, layout, text, SpannableStringBuilder(span.build()), qipaoLottie
                )
            if( !applied ) { applyBubbleStyle() }
            // Even after a bubble is applied, a row tagged with one of these three ids and with no
            // animated bubble is reset to the default style.
            if( itemView.getTag(R.id.bubbleTag) == Int.MAX_VALUE ||
                itemView.getTag(R.id.bubbleTag) == Int.MIN_VALUE ||
                itemView.getTag(R.id.bubbleTag) == 0){
                if(!QiPaoBubbleHelper.hasAnimatedBubble(msg.userId)){
                    var err = (itemView as ConstraintLayout).tag.equals(adapterPosition)
                    SDLog.i("qiPaoBean", "err1: ${itemView.getTag(R.id.bubbleTag).toString() } , ${!err}")
                    applyBubbleStyle()
                }   
            }
        }
    }

    /**
     * Resets the row to its plain look: clears the Lottie, sets the default background, sets 10/6
     * dp text padding and 12 dp side margins. The item's layoutParams must be
     * RecyclerView.LayoutParams.
     */
    private fun applyBubbleStyle() {
        LottieUtils.clearAnimation(qipaoLottie)
        qipaoLottie.hide()
        itemView.background = AppHelper.getDrawable(R.drawable.room_chat_text_msg_bg)
        text.setPadding(10.dpToPxInt(), 6.dpToPxInt(), 10.dpToPxInt(), 6.dpToPxInt())
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.leftMargin = 12.dpToPxInt()
        layoutParams.rightMargin = 12.dpToPxInt()
    }

    override fun onRecycle() {
        super.onRecycle()
        // Stops the bubble animation so a recycled row does not keep it running.
        LottieUtils.clearAnimation(qipaoLottie)
        qipaoLottie.hide()

    }
}
