/*
 * Renders one room chat row for an emotion message, with badges, the sender's name and the emoji
 * image as spans in a single TextView, then styles the row with the sender's chat bubble or a
 * default background. bind hides any leftover bubble animation, tags the row with the message's
 * bubbleId and launches a coroutine that builds badges and then calls loadAsync. loadAsync
 * resolves the bubble and its colours first, then switches to the main thread to assemble the
 * spans and apply the bubble or the default layout. The bubbleTag written in bind is read back at
 * the end to decide whether the row must be reset. Tapping the row opens the sender's user card.
 */
package com.welvevia.viewholder

import android.text.SpannableStringBuilder
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.data.RoomChatEmotionMsg
import com.welvevia.data.RoomChatMsg
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.ChatLevelHelper
import com.welvevia.utils.QiPaoBubbleHelper
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RoomChatEmotionViewHolder(val view: View, val isShowLevelIcon: Boolean) :
    RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {
    override val containerView: View
        get() = itemView
    /**
     * Last bound message, kept so a tap opens the card of the sender currently shown; while it is
     * null a tap does nothing.
     */
    private var emotionMsg: RoomChatEmotionMsg? = null

    init {
        itemView.setPreventClickListener { onContentClick() }
    }

    private fun onContentClick() {
        emotionMsg?.let { showUserInfo(it.userId) }
    }

    private fun showUserInfo(userId: Int) {
        // The callback shows the resulting card in this row's context.
        MicUserCard.show(userId) {
            it.show(this.view.context)
        }
    }

    override fun bind(item: RoomChatMsg) {
        super.bind(item)
        val qiPaoLottie = itemView.findViewById<MyLottieAnimationView>(R.id.qipaoLottie)
        // A recycled row may still show the previous sender's bubble animation, so it is hidden
        // before the new content loads.
        qiPaoLottie.gone()
        // The adapter must only route emotion messages here; any other RoomChatMsg makes this cast
        // throw ClassCastException.
        val emotionMsg = item as RoomChatEmotionMsg
        // Records the bound message's bubble id on the view so the check at the end of loadAsync
        // reads the id of the message currently bound.
        itemView.setTag(R.id.bubbleTag, emotionMsg.bubbleId)
        this.emotionMsg = emotionMsg
        val text = itemView.findViewById<TextView>(R.id.text)
        val sb = SpanTextBuilder(text)
        // Badge building runs in a launched coroutine whose job is handed to the base class
        // through setJob.
        setJob(view.doIOLaunch {
            // The noble level is fetched only on a cache miss; both branches below read it back
            // from the cache, so this load has to finish first.
            if (ChannelController.getInstance().getNobleLevelFromCache(emotionMsg.userId) == null) {
                loadNobleInfo(emotionMsg.userId)
            }
            // With level icons shown, the full badge set is built (shortId falls back to 0 when
            // null); otherwise only the level and wealth badges are added.
            if (isShowLevelIcon) {
                ChatLevelHelper.appendBadges(
                    view.context, emotionMsg.registerTime, emotionMsg.levelBean, item.shortId ?: 0, sb, emotionMsg.type(),
                    ChannelController.getInstance().getNobleLevelFromCache(emotionMsg.userId)
                )
            } else {
                ChatLevelHelper.appendLevelBadge(
                    ChannelController.getInstance().getNobleLevelFromCache(emotionMsg.userId), sb
                )
                ChatLevelHelper.appendWealthBadges(view.context, emotionMsg.levelBean, sb, emotionMsg.type())
            }
            // The badges are already in sb at this point, so the spans appended by loadAsync
            // follow them.
            loadAsync(emotionMsg, sb, this@RoomChatEmotionViewHolder.adapterPosition, emotionMsg)
        })
    }

    private suspend fun loadAsync(
        emotionMsg: RoomChatEmotionMsg,
        sb: SpanTextBuilder,
        pos: Int,
        item: RoomChatEmotionMsg
    ) {

        // Default colours: the name uses a colour resource and the content is white; a bubble with
        // its own colours overrides either one.
        var niceNameColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                itemView.context,
                R.color.room_chat_text_msg_name_color
            )
        )
        var contentColorSpan = ForegroundColorSpan(Color.parseColor("#ffffff"))
        appendTailLight(this.view.context, emotionMsg.userId, sb)
        // The VIP badge is added only when the room card cache has an entry for this user.
        ChannelCardCache.getRoomCardLevels().get(emotionMsg.userId)?.let {
            ChatLevelHelper.appendVipBadge(
                this@RoomChatEmotionViewHolder.view.context,
                it,
                sb
            )
        }

        // A null result means the user has no bubble, so the default colours stay and the default
        // layout is applied later.
        val qiPaoBean = QiPaoBubbleHelper.loadBubbleAnimation(
            emotionMsg.bubbleId,
            emotionMsg.userId
        )
        if (qiPaoBean != null) {
            // Bubble colours are stored without a leading '#', e.g. "ffcc00" becomes "#ffcc00"; a
            // malformed value makes parseColor throw IllegalArgumentException.
            if (qiPaoBean.name_color.isNotNullOrEmpty()) {
                niceNameColorSpan =
                    ForegroundColorSpan(Color.parseColor("#" + qiPaoBean.name_color))
            }
            if (qiPaoBean.content_color.isNotNullOrEmpty()) {
                contentColorSpan =
                    ForegroundColorSpan(Color.parseColor("#" + qiPaoBean.content_color))
            }
        }

        withMain {

            val nameSpan = SpannableString("${emotionMsg.userName}: ")
            if (ChannelController.getInstance().isGradientColorName(emotionMsg.userId)) {
                // The gradient image span covers only the name and leaves out the trailing ": ",
                // e.g. "Ann: " has length 5, so the span runs from 0 to 3.
                nameSpan.setSpan(
                    SpanHelper.getInstance().createTextImageSpan(
                        view.context,
                        AppHelper.getColor(R.color.noble_start),
                        AppHelper.getColor(R.color.noble_end),
                        emotionMsg.userName,
                        itemView.findViewById<TextView>(R.id.text).textSize
                    ),
                    0, nameSpan.length - 2,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                // The plain colour span covers the whole string, separator included.
                nameSpan.setSpan(
                    niceNameColorSpan, 0, nameSpan.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            sb.append(nameSpan)
            var emojiRealUrl: String? =
                MetaDataController.getInstance().getEmojiRealUrlById(emotionMsg.emotionId)
            if (!emotionMsg.filePath.isNullOrEmpty()) {
                emojiRealUrl = "file://" + emotionMsg.filePath
            }
            // Without any URL the content is an empty string, so only the badges and the name are
            // displayed.
            val txtUrl = if (emojiRealUrl != null) {
                itemView.context.let {
                    SpanHelper.getInstance().loadSizedUrlSpan(
                        MainApplication.getContext(), emojiRealUrl,
                        it.resources.getDimensionPixelSize(R.dimen.room_chat_gift_w), 0
                    )
                }
            } else {
                ""
            }
            val contentSpan = SpannableString(txtUrl)
            contentSpan.setSpan(
                contentColorSpan, 0, contentSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            sb.append(contentSpan)

            withContext(Dispatchers.Main) {

                // A bubbleId of 0, Int.MAX_VALUE or Int.MIN_VALUE is treated as no bubble and gets
                // the default background.
                if (emotionMsg.bubbleId == 0 || emotionMsg.bubbleId == Int.MAX_VALUE || emotionMsg.bubbleId == Int.MIN_VALUE) {
                    itemView.background = AppHelper.getDrawable(R.drawable.room_chat_text_msg_bg)
                }

                val lottie = itemView.findViewById<MyLottieAnimationView>(R.id.qipaoLottie)
                lottie.gone()
                // The text is set before any bubble is applied, so the message is displayed even
                // when bubble styling fails.
                itemView.findViewById<TextView>(R.id.text).text = sb.build()

                if (qiPaoBean == null) {
                    // No bubble data: apply the default layout and skip the bubble path entirely.
                    applyBubbleLayout()
                    return@withContext
                }

                //尝试设置用户气泡样式
                val c = QiPaoBubbleHelper.applyBubbleToView(
                    isShowLevelIcon,
                    qiPaoBean,
                    emotionMsg.userId,
                    itemView as ConstraintLayout,
                    itemView.findViewById(R.id.text),
                    SpannableStringBuilder(sb.build()),
                    itemView.findViewById(R.id.qipaoLottie)
                )
                // applyBubbleToView returns false when it could not style the row, in which case
                // the default layout is used.
                if (!c) {
                    applyBubbleLayout()
                }

                // 气泡标记为空且用户没有动态气泡时重置样式
                if ((itemView.getTag(R.id.bubbleTag) == Int.MAX_VALUE ||
                            itemView.getTag(R.id.bubbleTag) == Int.MIN_VALUE ||
                            itemView.getTag(R.id.bubbleTag) == 0) &&
                    !QiPaoBubbleHelper.hasAnimatedBubble(item.userId)
                ) {
                    SDLog.i(
                        "qiPaoBean",
                        "err1: ${itemView.getTag(R.id.bubbleTag)} , ${(itemView.tag != adapterPosition)}"
                    )
                    // Even after styling, a row whose tag marks no bubble and whose user has no
                    // animated bubble is reset to the default look.
                    applyBubbleLayout()
                }
            }
        }
    }

    /**
     * Restores the default row look: stops and hides the bubble animation, sets the default
     * background, 10dp horizontal and 5dp vertical text padding, and 12dp side margins.
     */
    private fun applyBubbleLayout() {
        val qiPaoLottie = itemView.findViewById<MyLottieAnimationView>(R.id.qipaoLottie)
        LottieUtils.clearAnimation(qiPaoLottie)
        qiPaoLottie.gone()
        itemView.background = AppHelper.getDrawable(R.drawable.room_chat_text_msg_bg)
        itemView.findViewById<TextView>(R.id.text).setPadding(
            10.dpToPxInt(),
            5.dpToPxInt(),
            10.dpToPxInt(),
            5.dpToPxInt()
        )
        // The cast relies on itemView being attached with RecyclerView layout params.
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.leftMargin = 12.dpToPxInt()
        layoutParams.rightMargin = 12.dpToPxInt()
    }
}
