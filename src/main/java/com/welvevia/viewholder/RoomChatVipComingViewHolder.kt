/*
 * Renders the chat-room line announcing that a VIP user has entered, with badges, the name, a
 * white "来了" suffix and, for other users' entries, tappable welcome and lamp images. onBind adds
 * the badges at once into a SpanTextBuilder over the userName TextView. It then starts a
 * coroutine, stored in job, that appends tail decorations on the main dispatcher and stops there
 * if the job is no longer active. Otherwise the coroutine adds the name, click handling and end
 * images, then writes the built text to the view. setClickSpan and appendEnd are private helpers
 * called only from that coroutine, and findViewCached serves every lookup of the name view.
 */
package com.welvevia.viewholder

import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.data.RoomChatChannelVipComingMsg
import com.welvevia.data.RoomChatMsg
import com.welvevia.op.OP
import com.welvevia.utils.ChatLevelHelper
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.roomPage.mic.MicUserCard
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.isActive

/**
 * isShowLevelIcon chooses between the full badge set from appendBadges and the narrower
 * level-plus-wealth badges in onBind.
 */
class RoomChatVipComingViewHolder(view: View, private val isShowLevelIcon: Boolean) : RoomChatViewHolder<RoomChatMsg>(view), kotlinx.android.extensions.LayoutContainer {
    private val rootView: View = view
    /**
     * Created on first use by findViewCached and kept for the holder's life, so an id that is
     * found is searched in the view tree only once.
     */
    private var viewCache: SparseArray<View>? = null
    private val tag = "RoomChatVipComingViewHolder"

    /**
     * Supplies the root for LayoutContainer; findViewCached searches under it and returns null if
     * it is null.
     */
    override val containerView: View?
        get() = itemView

    fun getView(): View {
        return rootView
    }

    override fun onBind(item: RoomChatMsg) {
        super.onBind(item)
        // Hard cast: binding any other RoomChatMsg subtype to this holder throws
        // ClassCastException.
        val msgVipComing = item as RoomChatChannelVipComingMsg
        // False when no user info is loaded, so an unknown current user is treated as someone else
        // and gets the welcome and lamp images.
        val isSelft = UserController.get().getUserInfo()?.let { it.uid == msgVipComing.userId } ?: false
        val userNameView = findViewCached(R.id.userName) as TextView
        val sb = SpanTextBuilder(userNameView)
        if (isShowLevelIcon) {
            ChatLevelHelper.appendBadges(
                rootView.context,
                msgVipComing.registerTime,
                msgVipComing.levelBean,
                msgVipComing.shortId ?: 0,
                sb,
                msgVipComing.type(),
                ChannelController.get().getNobleLevelFromCache(msgVipComing.userId)
            )
        } else {
            ChatLevelHelper.appendLevelBadge(
                ChannelController.get().getNobleLevelFromCache(msgVipComing.userId), sb)
            ChatLevelHelper.appendWealthBadges(
                rootView.context,
                msgVipComing.levelBean,
                sb,
                item.type()
            )

        }
        //*====后续异步数据更新==========*
        job = asyncIO {
            // Tail light and user label are appended after the badges added above, and the VIP
            // badge is added only when identityCardLevel is positive.
            withMain {
                appendTailLight(rootView.context, msgVipComing.userId, sb)
                appendUserLabelTail(rootView.context, msgVipComing.userId, sb)
                if (msgVipComing.identityCardLevel > 0) {
                    ChatLevelHelper.appendVipBadge(
                        rootView.context,
                        msgVipComing.identityCardLevel,
                        sb
                    )
                }
                // If job is no longer active here, the name, suffix and click handling are never
                // added and the view text is left as it was.
                if (!isActive) return@withMain
                //*====纯UI====*
                withIO {
                    // The name follows every badge and is followed by the suffix, so the append
                    // order is the display order.
                    sb.append(msgVipComing.userName)
                    //最后尾巴文字说：来了
                    val msgSpannableString = SpannableString(" 来了")
                    //颜色为白色
                    msgSpannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                rootView.context,
                                R.color.white
                            )
                        ),
                        0, msgSpannableString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    sb.append(msgSpannableString)
                    val userNameView = findViewCached(R.id.userName) as TextView

                    // For an own entry with self clicks allowed, the whole view opens the user
                    // card and no welcome or lamp images are added; when disableSelfClick is set,
                    // own entries take the else branch like anyone else's.
                    if (isSelft && !FeatureFlags.disableSelfClick) {
                        setPreventClickListener(userNameView) {
                            MicUserCard.show(msgVipComing.userId) {
                                it.show(rootView.context)
                            }
                        }
                    } else {
                        sb.apply {
                            // The range 0 to the built length covers badges, name and suffix;
                            // appendEnd runs afterwards, so its images lie beyond that range and
                            // keep their own click handlers.
                            setClickSpan(userNameView, build(), 0, build().length) {
                                MicUserCard.show(msgVipComing.userId) {
                                    it.show(rootView.context)
                                }
                            }
                        }
                        appendEnd(msgVipComing, sb)
                    }
                    val textView = findViewCached(R.id.userName) as TextView
                    // The text is set once, at the end, with everything appended above.
                    textView.text = sb.build()
                }
            }
        }
    }

    /**
     * Makes [start]..[end] of [text] (the builder's own text, as build() returns it) tappable,
     * running [onClick] on a tap, and lets [textView] (the view the builder fills) handle link taps.
     */
    private fun SpanTextBuilder.setClickSpan(textView: TextView, text: CharSequence, start: Int, end: Int, onClick: () -> Unit) {
        // A non-Spannable text cannot carry spans, and an empty or reversed range would mark
        // nothing, so both cases return without touching textView.
        if (text !is Spannable || start >= end) return
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Keeps the tappable name looking like plain text rather than an underlined link.
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to a ClickableSpan;
        // highlightColor 0 hides the press highlight.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = 0
    }

    //显示氛围灯，欢迎语
    private fun appendEnd(
        msgVipComing: RoomChatChannelVipComingMsg, sb: SpanTextBuilder) {
        // Each image is 40 by 16 dp and clickable, with the quoted text passed alongside it; the
        // welcome image comes before the lamp.
        sb.append(
            ContextCompat.getDrawable(rootView.context, R.drawable.room_join_welcome),
            DensityUtils.dp2px(rootView.context, 40f),
            DensityUtils.dp2px(rootView.context, 16f), true,
            {
                //在全局频道欢迎文案配置中随机发布一条欢迎语，
                if (MetaDataController.get().vipWelcomeList.size > 0) {
                    // The index is the current time in milliseconds modulo the list size, e.g.
                    // 1234 ms with 5 entries gives index 4; the size check above means an empty
                    // list sends nothing and never divides by zero.
                    val random =
                        System.currentTimeMillis() % MetaDataController.get().vipWelcomeList.size
                    val msgStr = MetaDataController.get().vipWelcomeList[random.toInt()]
                    //把msgStr中%user_name%替换成用户昵称
                    val finalMsgStr = msgStr.replace("%user_name%", msgVipComing.userName)
                    ChannelController.get().sendTextMsg(finalMsgStr)
                }
            },
            "-欢迎-"
        ).append(
            ContextCompat.getDrawable(rootView.context, R.drawable.room_join_lamp),
            DensityUtils.dp2px(rootView.context, 40f),
            DensityUtils.dp2px(rootView.context, 16f), true,
            {
                //获取后台配置的表情Id，没配置则不显示
                val emojiId = MetaDataController.get().channelVipEmojiId
                // An id of 0 means no emoji is configured, so a tap on the lamp posts nothing.
                if (emojiId != 0) {
                    EventBusHelper.post(OP.EmotionId(emojiId))
                }
            },
            "-爆灯-"
        )
        sb.append(" ")
    }

    // Looks up a view under the container and caches it by id
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        // A stored null also reads back as null, so a view that is not found is searched again on
        // each call instead of being remembered.
        var view = viewCache!!.get(id)
        if (view == null) {
            // Without a container nothing is cached and null is returned.
            val container = containerView ?: return null
            view = container.findViewById<View>(id)
            viewCache!!.put(id, view)
        }
        return view
    }
}
