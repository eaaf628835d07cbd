/*
 * Renders one room-chat line that announces a user entering the room. The line either names the
 * source they came from or says another user summoned them. bind saves the message and resets the
 * background. Then whereFrom decides the path: a listed source code goes to appendMsgWithFromName,
 * and anything else goes to convene. Both paths create a SpanTextBuilder on the text view and add
 * badges right away, then start a coroutine, stored in job, that adds tail icons, clickable names
 * and optional welcome buttons before writing the built text. The name click handlers read
 * currentMsg when they are clicked, not when the line is built.
 */
package com.welvevia.viewholder

import android.os.SystemClock
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.data.RoomChatConveneMsg
import com.welvevia.data.RoomChatMsg
import com.welvevia.op.OP
import com.welvevia.utils.ChatLevelHelper
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.isActive

/**
 * Expects each bound item to be a RoomChatConveneMsg; the casts in bind, handleClick and the click
 * lambdas throw ClassCastException for any other RoomChatMsg.
 */
class RoomChatConveneViewHolder(val view: View,
                                private val isShowLevelIcon: Boolean) : RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {

    /**
     * Set on every bind and read only inside click callbacks, so a reused holder opens the card
     * for the message it shows now, not the one that built the span.
     */
    private var currentMsg: RoomChatMsg? = null
    /**
     * Time in SystemClock.elapsedRealtime milliseconds of the last accepted click; 0 means the
     * first click always passes.
     */
    private var lastClickTime: Long = 0

    private fun handleClick() {
        // Throttle: a click at 10,000 ms is accepted, one at 10,300 ms (gap 300) is dropped, one
        // at 10,600 ms (gap 600) is accepted. elapsedRealtime is monotonic, so changes to the wall
        // clock don't affect it.
        if (Math.abs(SystemClock.elapsedRealtime() - lastClickTime) > 500) {
            lastClickTime = SystemClock.elapsedRealtime()
            currentMsg?.run {
                // Opens the card for fromUserId, the other user named in the line, not the user
                // who entered.
                showUserInfo((this as RoomChatConveneMsg).fromUserId)
            }
        }
    }

    private fun showUserInfo(userId: Int) {
        MicUserCard.show(userId) {
            it.show(view.context)
        }
    }

    /**
     * super.bind runs first, then currentMsg is set before updateBackground starts building text,
     * so the click lambdas see the new message.
     */
    override fun bind(item: RoomChatMsg) {
        super.bind(item)
        currentMsg = item
        updateBackground(item)
    }

    override val containerView: View
        get() = itemView

    private fun updateBackground(msg: RoomChatMsg) {
        // Resets to the default background on every bind, because a reused holder may still carry
        // a guard background from an earlier message.
        itemView.rootView.setBackgroundResource(R.drawable.room_chat_text_msg_bg)
        msg as RoomChatConveneMsg
        when (msg.whereFrom) {
            // A listed code gets source-specific text; any other value, including a null
            // whereFrom, falls to convene.
            7, 8, 9, 10, 11, 12, 13, 22, 16, 17, 23, 24, 37, 36, 35, 34, 38, 39, 40, 41, 42, 43, 44, 49, 47, 45,
            52, 53, 54, 46, 48, 50, 56, 57, 58, 59, 63, 65 -> {
                // Only levels 100 and 200 swap the background; any other positive level, such as
                // 150, keeps the default set above.
                if (msg.anchorGuardLevel > 0) {
                    when (msg.anchorGuardLevel) {
                        100 ->
                            itemView.rootView.setBackgroundResource(R.drawable.room_chat_skill_anchor_guard_lv1_bg)
                        200 ->
                            itemView.rootView.setBackgroundResource(R.drawable.room_chat_skill_anchor_guard_lv2_bg)
                    }
                }
                // The !! cannot fail here, because a null whereFrom would not have matched this
                // branch.
                appendMsgWithFromName(msg, msg.whereFrom!!)
            }
            else -> convene(msg)
        }
    }

    private fun appendMsgWithFromName(msg: RoomChatConveneMsg, whereFrom: Int) {
        // Pieces are added in call order, so guardian names come before the badges, and the badges
        // come before everything the coroutine adds.
        val spanBuilder = SpanTextBuilder(itemView.findViewById<TextView>(R.id.text))
        if (!msg.guardAnchorNameList.isNullOrEmpty()) {
            appendGuardians(itemView.context, msg.guardAnchorNameList, spanBuilder)
        }
        // With level icons on, the full badge set is added; otherwise only the noble badge from
        // the channel cache and the wealth badges.
        if (isShowLevelIcon) {
            // 等级
            ChatLevelHelper.appendBadges(itemView.context, msg.registerTime, msg.levelBean, msg.shortId ?: 0, spanBuilder, msg.type(), ChannelController.get().getNobleLevelFromCache(msg.toUserId))
        } else {
            // 贵族
            ChatLevelHelper.appendLevelBadge(ChannelController.get().getNobleLevelFromCache(msg.toUserId), spanBuilder)
            ChatLevelHelper.appendWealthBadges(itemView.context, msg.levelBean, spanBuilder, msg.type())
        }
        // The launched job is stored in job. Everything added after this point is added from
        // inside the coroutine.
        job = view.doIOLaunch {
            appendTailLight(itemView.context, msg.toUserId, spanBuilder)
            appendUserLabelTail(itemView.context, msg.toUserId, spanBuilder)
            if (msg.identityCardLevel > 0) {
                ChatLevelHelper.appendVipBadge(itemView.context, msg.identityCardLevel, spanBuilder)
            }
            // If the coroutine was cancelled during the appends above, it returns before adding
            // names or touching the text view.
            if (!isActive) return@doIOLaunch
            withIO {
                // toUserName is the user who entered. Its click shows the card for currentMsg's
                // toUserId at click time, or does nothing while currentMsg is null.
                spanBuilder.append("${msg.toUserName}", ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_FCD880)), true) {
                    if (currentMsg != null) showUserInfo((currentMsg as RoomChatConveneMsg).toUserId)
                }
                // Runs on the main thread and finishes before the source text below, so the name
                // tail light and the submarine icon sit directly after the entering user's name.
                withMain {
                    appendNameTailLight(itemView.context, msg.toUserId, spanBuilder)
                    if (!msg.guardAnchorNameList.isNullOrEmpty()) {
                        appendSubmarineIcon(itemView.context, msg.anchorGuardLevel, spanBuilder)
                    }
                }
                // Picks the source phrase. Codes tied to another user also add that user's
                // clickable name and a trailing phrase. For example, whereFrom 8 gives the follow
                // phrase, then fromUserName with a tab, then the joinroom string in grey.
                when (whereFrom) {
                    7, 8, 9, 10, 12, 45, 48, 63, 65 -> {
                        apendFrom(itemView.context.getString(R.string.room_join_follow), spanBuilder)
                        spanBuilder.append("${msg.fromUserName}\t", ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_FCD880)), true) {
                            handleClick()
                        }.append(itemView.context.getString(R.string.joinroom), ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.white_99)), false) {}
                    }
                    11 -> {
                        apendFrom(itemView.context.getString(R.string.room_join_star), spanBuilder)
                        spanBuilder.append("${msg.fromUserName}\t", ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_FCD880)), true) {
                            handleClick()
                        }.append(itemView.context.getString(R.string.joinroom), ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.white_99)), false) {}
                    }
                    // These branches append only the source phrase; no second user is named.
                    13, 50, 52 -> {
                        apendFrom(itemView.context.getString(R.string.room_join_hot) + "\t", spanBuilder)
                    }
                    22, 41, 42 -> {
                        apendFrom(itemView.context.getString(R.string.programme_join) + "\t", spanBuilder)
                    }
                    23 -> {
                        apendFrom(itemView.context.getString(R.string.room_join_guild_channel) + "\t", spanBuilder)
                    }
                    24 -> {
                        apendFrom(itemView.context.getString(R.string.rank_join) + "\t", spanBuilder)
                    }
                    34 -> {
                        apendFrom("从找玩伴跟随", spanBuilder)
                        spanBuilder.append("${msg.fromUserName}\t", ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_FCD880)), true) {
                            handleClick()
                        }.append(itemView.context.getString(R.string.joinroom), ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.white_99)), false) {}
                    }
                    35 -> {
                        apendFrom("从声音卡片跟随", spanBuilder)
                        spanBuilder.append("${msg.fromUserName}\t", ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_FCD880)), true) {
                            handleClick()
                        }.append(itemView.context.getString(R.string.joinroom), ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.white_99)), false) {}
                    }
                    36 -> {
                        apendFrom("从兴趣卡片跟随", spanBuilder)
                        spanBuilder.append("${msg.fromUserName}\t", ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_FCD880)), true) {
                            handleClick()
                        }.append(itemView.context.getString(R.string.joinroom), ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.white_99)), false) {}
                    }
                    16, 17 -> {
                        apendFrom(itemView.context.getString(R.string.join_room_from_all_channel_gift_banner) + "\t", spanBuilder)
                    }
                    37 -> {
                        apendFrom(itemView.context.getString(R.string.join_room_from_room_card) + "\t", spanBuilder)
                    }
                    38, 39, 40 -> {
                        apendFrom(itemView.context.getString(R.string.join_room_from_party_top) + "\t", spanBuilder)
                    }
                    43, 44, 49 -> {
                        apendFrom(itemView.context.getString(R.string.join_room_from_fight_dragon) + "\t", spanBuilder)
                    }
                    46 -> {
                        apendFrom("来了", spanBuilder)
                    }
                    47 -> {
                        apendFrom(itemView.context.getString(R.string.join_room_from_knock_channel) + "\t", spanBuilder)
                    }
                    // Unlike the other follow branches, this one ends with its own literal suffix
                    // instead of the joinroom string.
                    58 -> {
                        apendFrom("跟随\t", spanBuilder)
                        spanBuilder.append("${msg.fromUserName}\t", ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_FCD880)), true) {
                            handleClick()
                        }.append("的技能卡进房", ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.white_99)), false) {}
                    }
                    56 -> {
                        apendFrom("从推荐进房", spanBuilder)
                    }
                    57 -> {
                        apendFrom("从发电机进房", spanBuilder)
                    }
                    53 -> {
                        apendFrom("从精选进房", spanBuilder)
                    }
                    54 -> {
                        apendFrom("从宝藏主播位进房", spanBuilder)
                    }
                    59 -> {
                        apendFrom("从PK观战区进房", spanBuilder)
                    }
                    else -> {
                        convene(msg)
                    }
                }
                // The welcome buttons are always added after the source text, so they end the
                // line.
                appendEnd(msg, spanBuilder)
                // The finished text replaces whatever the text view held, after every piece above
                // has been added.
                itemView.findViewById<TextView>(R.id.text).text = spanBuilder.build()
            }
        }
    }

    /**
     * Adds the welcome and lamp buttons only when identityCardLevel is positive and the entering
     * user is not the local user. If userInfo is null, the uid comparison is null against
     * toUserId, so the buttons are shown.
     */
    private fun appendEnd(msg: RoomChatConveneMsg, spanBuilder: SpanTextBuilder) {
        if (msg.identityCardLevel > 0
                && UserController.get().userInfo?.uid != msg.toUserId) {
            spanBuilder.append(ContextCompat.getDrawable(itemView.context, R.drawable.room_join_welcome),
                    DensityUtils.dpToPx(itemView.context, 40f), DensityUtils.dpToPx(itemView.context, 16f), true, {
                // With an empty welcome list, tapping the button sends nothing.
                if (MetaDataController.get().vipWelcomeList.size > 0) {
                    // The index is the current time modulo the list size. With 3 entries and a
                    // time of 10,001 ms, 10001 % 3 = 2, so the third entry is chosen.
                    val randomSelect: Int = (System.currentTimeMillis() % MetaDataController.get().vipWelcomeList.size).toInt()
                    var text = MetaDataController.get().vipWelcomeList[randomSelect]
                    // Each %user_name% placeholder is replaced with the entering user's full name,
                    // and the result is sent as a chat message in the channel.
                    text = text.replace("%user_name%", msg.toUserName)
                    ChannelController.get().sendTextMsg(text)
                }
            }, "-欢迎-").append(ContextCompat.getDrawable(itemView.context, R.drawable.room_join_lamp),
                    DensityUtils.dpToPx(itemView.context, 40f), DensityUtils.dpToPx(itemView.context, 16f), true, {
                // A zero emoji id means none is configured, so no event is posted.
                val vipEmojiId = MetaDataController.get().channelVipEmojiId
                if (vipEmojiId != 0) {
                    EventBusHelper.post(OP.EmotionId(vipEmojiId))
                }
            }, "-爆灯-")
        }
    }

    /**
     * Adds a tab and then the phrase, both in grey and not clickable. Callers that need a gap
     * after the phrase add their own tab.
     */
    private fun apendFrom(text: String, spanBuilder: SpanTextBuilder) {
        spanBuilder.append("\t", ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.white_99)), false) {}
                .append(text, ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.white_99)), false) {}
    }

    /**
     * Builds the "summoned by" form: the entering user's name, a linking word, the summoner's
     * name, then a closing phrase. Unlike appendMsgWithFromName, it adds no guardian prefix, name
     * tail light or user label tail.
     */
    private fun convene(msg: RoomChatConveneMsg) {
        var fromUserName = msg.fromUserName
        // Names longer than 7 characters are cut to 7 plus "...". For example, "abcdefghij"
        // becomes "abcdefg...", while a 7-character name stays whole.
        if (fromUserName.length > 7) {
            fromUserName = fromUserName.substring(0, 7) + "..."
        }

        var toUserName = msg.toUserName
        if (toUserName.length > 7) {
            toUserName = toUserName.substring(0, 7) + "..."
        }
        val spanBuilder = SpanTextBuilder(itemView.findViewById<TextView>(R.id.text))
        if (isShowLevelIcon) {
            // 等级
            ChatLevelHelper.appendBadges(itemView.context, msg.registerTime, msg.levelBean, msg.shortId ?: 0, spanBuilder, msg.type(), ChannelController.get().getNobleLevelFromCache(msg.toUserId))
        } else {
            // 贵族
            ChatLevelHelper.appendLevelBadge(ChannelController.get().getNobleLevelFromCache(msg.toUserId), spanBuilder)
            ChatLevelHelper.appendWealthBadges(itemView.context, msg.levelBean, spanBuilder, msg.type())
        }
        // Badges are added synchronously before this launch; the tail light and the VIP badge are
        // added inside the coroutine.
        job = view.doIOLaunch {
            appendTailLight(itemView.context, msg.toUserId, spanBuilder)
            // If the coroutine was cancelled during the tail-light append, it stops before adding
            // names or setting text.
            if (!isActive) return@doIOLaunch
            if (msg.identityCardLevel > 0) {
                // The VIP badge is built with the application context rather than the item view's
                // context.
                ChatLevelHelper.appendVipBadge(MainApplication.getContext(), msg.identityCardLevel, spanBuilder)
            }
            // Name spans, the buttons and the final setText all run on the main thread.
            onMainThread(this) {
                spanBuilder.append(toUserName, ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_FCD880)), true) {
                    if (currentMsg != null) showUserInfo((currentMsg as RoomChatConveneMsg).toUserId)
                }
                spanBuilder.append(" 被 ", ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.white_99)), false) {}
                // A click on the summoner's name goes through handleClick, so the 500 ms throttle
                // applies; a click on the entering user's name is not throttled.
                spanBuilder.append(fromUserName, ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_FCD880)), true) {
                            handleClick()
                        }.append(" 召集进房 ", ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.white_99)), false) {}
                appendEnd(msg, spanBuilder)
                itemView.findViewById<TextView>(R.id.text).text = spanBuilder.build()
            }
        }
    }
}
