/*
 * Renders one room chat line announcing that a user lit a gift achievement, built into a single
 * styled text. bind records the message and casts it to RoomGiftThemePushMsg. Badges are appended
 * to a SpanTextBuilder at once. A job launched through doIOLaunch then appends the tail light, the
 * VIP badge, the clickable name, the theme image, the level stars and the closing text, and sets
 * the finished text on the TextView. That job is passed to setJob.
 */
package com.welvevia.viewholder

import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomGiftThemePushMsg
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.ChatLevelHelper
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.hclibrary.base.view.withIO
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.isActive

/**
 * 点亮礼物成就
 */
class RoomChatGiftThemViewHolder(val view: View) :
    RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {

    /**
     * Holds the most recently bound message; the name click handler reads this field at click
     * time, not the message captured when the span was built.
     */
    private var currentMsg: RoomChatMsg? = null

    /**
     * Passes the uid to MicUserCard.show and shows the card it returns in this view's context.
     */
    private fun showUserInfo(uid: Int) {
        MicUserCard.show(uid) {
            it.show(view.context)
        }
    }

    /**
     * Meets LayoutContainer by exposing the holder's itemView as the container for view lookups.
     */
    override val containerView: View
        get() = itemView

    /**
     * The base bind runs first, then the message is stored before the text is built, so click
     * handlers can read it.
     */
    override fun bind(msg: RoomChatMsg) {
        super.bind(msg)
        currentMsg = msg
        dispatchMsg(msg)
    }

    /**
     * The cast has no type check, so this holder may only be bound with RoomGiftThemePushMsg
     * instances; any other RoomChatMsg throws ClassCastException.
     */
    private fun dispatchMsg(msg: RoomChatMsg) {
        showGiftTheme(msg as RoomGiftThemePushMsg)
    }

    private fun showGiftTheme(msg: RoomGiftThemePushMsg) {
        val tv = containerView.findViewById<TextView>(R.id.text)
        val builder = SpanTextBuilder(tv)
        // Runs before the job, so the badges come first in the text; a null shortId is passed as
        // 0.
        ChatLevelHelper.appendBadges(
            view.context,
            msg.registerTime,
            msg.levelBean,
            msg.shortId ?: 0,
            builder,
            msg.type(),
            ChannelController.instance.getNobleLevelFromCache(msg.uid)
        )
        val ctx = view.context
        setJob(view.doIOLaunch
        {
            appendTailLight(ctx, msg.uid, builder)
            val vipLevel = ChannelCardCache.getRoomCardLevels()[msg.uid]
            vipLevel?.let {
                ChatLevelHelper.appendVipBadge(ctx, it, builder)
            }
            // If the job was cancelled during the lookups above, it returns without writing to the
            // TextView.
            if (!isActive) {
                return@doIOLaunch
            }
            withIO {
                builder.append(msg.userName + "", ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.color_FCD880)), true) {
                    currentMsg?.let {
                        showUserInfo((it as RoomGiftThemePushMsg).uid)
                    }
                }
                appendFrom("点亮了", builder)
                // The theme image is drawn at 109 by 27 dp; tapping it opens the Flutter gift
                // achievement list page with the sender's uid as its only parameter.
                builder.appendImage(msg.giftThemeUrl, DensityUtils.dp(ctx, 109f), DensityUtils.dp(ctx, 27f), true) {
                    val params = LinkedHashMap<String, Any>()
                    params["uid"] = msg.uid
                    FlutterBoostHelper.openPage(ctx, FlutterPage.GiftAchievementListPage, params)
                }
                getLevelText(msg.giftThemeStart, builder)
                builder.append("礼物成就", ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.white_99)), false) { }
                // The TextView is set only after every part is appended, so a partly built line is
                // never shown.
                containerView.findViewById<TextView>(R.id.text).text = builder.build()
            }
        })
    }

    /**
     * Appends one 13.5 dp square star per level for levels 1 to 3, each passing "-" as the last
     * argument; for example, level 2 gives two stars. Any other level appends nothing.
     */
    private fun getLevelText(level: Int, builder: SpanTextBuilder) {
        when (level) {
            1 -> {
                builder.append(
                    ContextCompat.getDrawable(view.context, R.drawable.gift_achievement_star),
                    DensityUtils.dp(view.context, 13.5f),
                    DensityUtils.dp(view.context, 13.5f),
                    true, {}, "-"
                )
            }
            2 -> {
                builder.append(
                    ContextCompat.getDrawable(view.context, R.drawable.gift_achievement_star),
                    DensityUtils.dp(view.context, 13.5f),
                    DensityUtils.dp(view.context, 13.5f),
                true, {}, "-")
                .append(
                    ContextCompat.getDrawable(view.context, R.drawable.gift_achievement_star),
                    DensityUtils.dp(view.context, 13.5f),
                    DensityUtils.dp(view.context, 13.5f),
                    true, {}, "-")
            }
            3 -> {
                builder.append(
                    ContextCompat.getDrawable(view.context, R.drawable.gift_achievement_star),
                    DensityUtils.dp(view.context, 13.5f),
                    DensityUtils.dp(view.context, 13.5f),
                true, {}, "-")
                .append(
                    ContextCompat.getDrawable(view.context, R.drawable.gift_achievement_star),
                    DensityUtils.dp(view.context, 13.5f),
                    DensityUtils.dp(view.context, 13.5f),
                true, {}, "-")
                    .append(
                        ContextCompat.getDrawable(view.context, R.drawable.gift_achievement_star),
                        DensityUtils.dp(view.context, 13.5f),
                        DensityUtils.dp(view.context, 13.5f)
                    , true, {}, "-")
            }
        }
    }

    /**
     * Appends a tab in white_99, then the given text in white, with both parts passed false and an
     * empty click handler.
     */
    private fun appendFrom(text: String, builder: SpanTextBuilder) {
        builder.append("\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white_99)), false) { }
            .append(text, ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white)), false)
        { }
    }
}
