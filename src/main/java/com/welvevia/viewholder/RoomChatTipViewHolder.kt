/*
 * Renders system tip rows in a room chat list. bind casts each item to RoomChatTipMsg, stores it
 * in tipMsg and picks a renderer by its numeric type; each renderer writes plain, HTML or
 * span-built text into the R.id.text TextView. The guard tip and the dragon call add their badges
 * right away, then finish the text in a coroutine job that is handed to setJob and moves between
 * withIO and withMain. The click listener is set once in init and reads tipMsg when it fires.
 * Depending on the type, a click likes the channel, posts a UIBus event or opens a user card.
 */
package com.welvevia.viewholder

import android.text.style.UnderlineSpan
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomChatTipMsg
import com.welvevia.op.OP
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.ChatLevelHelper
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus

import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.isActive

/**
 * isShowLevelIcon decides which badges the guard tip and the dragon call add. When it is true they
 * add the full set from appendBadges. When it is false they add only the new-user badge and the
 * wealth badges.
 */
class RoomChatTipViewHolder
    (val view: View, private val isShowLevelIcon: Boolean) : RoomChatViewHolder<RoomChatMsg>(view),
    LayoutContainer {

    // Null until the first bind. After that it always holds the message most recently bound to
    // this holder, and the click listener relies on this because it captures no message of its
    // own.
    private var tipMsg: RoomChatTipMsg? = null

    init {
        itemView.setPreventClickListener {
            tipMsg?.let {
                // A userId of 0 or less makes the click do nothing. For example, a type 16
                // "adventure closed" tip with userId 0 does not react to taps.
                if (it.userId > 0) {

                    val isLikeThisChannel = ChannelController.get().myLikeChannelIdList.containsKey(ChannelController.get().channelId)
                    // The like shortcut only runs when all three hold: the message is type 15
                    // (room level up), it is about the user who owns the joined channel session,
                    // and the channel is not yet in the liked map. In every other case control
                    // falls through to the type 10 check below.
                    if (tipMsg!!.type == 15) {
                        if (tipMsg!!.userId == ChannelController.get().joinChannelDone!!.channelUserInfo.userLite.uid) {
                            if (!isLikeThisChannel) {
                                // The result callback ignores its argument and switches to the
                                // main thread before posting the events, showing the toast and
                                // setting the flag.
                                ChannelController.get().reqLikeChannelReq(
                                    true,
                                    ChannelController.get().channelId,
                                    1702
                                ) { _ ->
                                    this@RoomChatTipViewHolder.onMainThread {
                                        UIBus.post(OP.EmptyMarkerFour())
                                        UIBus.post(OP.MarkerEventC())
                                        ToastUtils.Instance.showToast("已收藏")
                                        // Once isLikeChannel is set, the condition in
                                        // showRoomLevelUp turns false. The next bind of this
                                        // message therefore leaves out the collect prompt.
                                        tipMsg?.isLikeChannel = true
                                    }
                                }
                                // The early return stops the same tap from also opening the user
                                // card.
                                return@setPreventClickListener
                            }
                        }
                    }

                    // A type 10 game-convene row posts an event instead of opening a card. Every
                    // other type with a positive userId opens the card for that user.
                    if (tipMsg!!.type == 10) {
                        UIBus.post(OP.PlaceholderOpG())
                    }else {
                        showUserInfo(tipMsg!!.userId)
                    }
                }
            }
        }
    }

    override val containerView: View?
        get() = itemView

    override fun bind(item: RoomChatMsg) {

        super.bind(item)

        // The background is reset on every bind because type 3 may switch it to a guard
        // background. Without the reset, a recycled holder would carry that background onto
        // unrelated tips.
        itemView.rootView.setBackgroundResource(R.drawable.room_chat_text_msg_bg)

        // This is an unchecked cast, so binding any RoomChatMsg that is not a RoomChatTipMsg
        // throws ClassCastException.
        tipMsg = item as RoomChatTipMsg

        // No type has its own branch at 11, so type 11 and any unlisted or negative type go to the
        // else branch and show the green plain tip.
        when (tipMsg!!.type) {
            0 -> showWhiteTip(tipMsg!!)

            1 -> showWelcomeTip(tipMsg!!)

            2 -> showLikeTip(tipMsg!!)

            3 -> {

                // Only levels 100 and 200 swap the background. Any other positive level, for
                // example 150, keeps the default set above.
                if (tipMsg!!.anchorGuardLevel > 0) {
                    when (tipMsg!!.anchorGuardLevel) {
                        100 -> itemView.rootView.setBackgroundResource(R.drawable.room_chat_skill_anchor_guard_lv1_bg)
                        200 -> itemView.rootView.setBackgroundResource(R.drawable.room_chat_skill_anchor_guard_lv2_bg)
                    }
                }

                showGuardTip(tipMsg!!)
            }

            4 -> showPlainTip(tipMsg!!)

            5 -> showRedPlainTip(tipMsg!!)

            6 -> showLineUpSwitch(tipMsg!!)

            7 -> showHtmlTip(tipMsg!!)

            8 -> showImgTip(tipMsg!!)

            9 -> showVipLikeTip(tipMsg!!)

            10 -> showGameConvene(tipMsg!!)

            12 -> showDragonKnifeTip(tipMsg!!)

            13 -> showDragonKnifeMsg(tipMsg!!)

            14 -> showDragonCall(tipMsg!!)

            15 -> showRoomLevelUp(tipMsg!!)

            16 -> showAdventureTip(tipMsg!!)

            // Types 17 and 18 share one renderer. The second argument picks the wording: 1 for a
            // won BOSS seat and 2 for a seized one.
            17 -> showWishTip(tipMsg!!, 1)

            18 -> showWishTip(tipMsg!!, 2)

            19 -> showRedTip(tipMsg!!)

            else -> showPlainTip(tipMsg!!)

        }

    }

    // This uses color_FE4C4E. showRedText, used by type 5, uses red_FF5276 instead.
    private fun showRedTip(msg: RoomChatTipMsg) {
        val red: Int = ContextCompat.getColor(itemView.context, R.color.color_FE4C4E)
        itemView.findViewById<TextView>(R.id.text).setTextColor(red)
        itemView.findViewById<TextView>(R.id.text).text = msg.content
    }

    private fun showWhiteTip(msg: RoomChatTipMsg) {
        // The local named red actually holds the white color.
        val red: Int = ContextCompat.getColor(itemView.context, R.color.white)
        itemView.findViewById<TextView>(R.id.text).setTextColor(red)
        itemView.findViewById<TextView>(R.id.text).text = msg.content
    }

    private fun showPlainTip(msg: RoomChatTipMsg) {
        showGreenText(msg.content)
    }

    private fun showHtmlTip(msg: RoomChatTipMsg) {
        itemView.findViewById<TextView>(R.id.text)
            .setTextColor(ContextCompat.getColor(itemView.context, R.color.room_chat_text_msg_name_color))
        // The same split appears in every HTML renderer below. On API 24 and above the compact
        // flag is used, while older devices use the one-argument fromHtml.
        itemView.findViewById<TextView>(R.id.text).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(msg.content, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(msg.content)
        }
    }

    private fun showAdventureTip(msg: RoomChatTipMsg) {

        itemView.findViewById<TextView>(R.id.text).setTextColor(ContextCompat.getColor(itemView.context, R.color.color_FCD880))

        // content carries a flag rather than text. Boolean.parseBoolean returns true only for
        // "true" in any case, so "TRUE" means opened, while "1", an empty string or null all mean
        // closed.
        if (java.lang.Boolean.parseBoolean(msg.content)) {
            itemView.findViewById<TextView>(R.id.text).text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        itemView.context.getString(R.string.sb_adventure_open, msg.userName),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    Html.fromHtml(itemView.context.getString(R.string.sb_adventure_open, msg.userName))
                }
        } else {

            // userId 0 marks a system close. It shows white plain text with no name. A user close
            // instead keeps the color_FCD880 color set above and formats userName into the HTML
            // string.
            val content = if (msg.userId == 0) {
                val red: Int = ContextCompat.getColor(itemView.context, R.color.white)
                itemView.findViewById<TextView>(R.id.text).setTextColor(red)
                itemView.context.getString(R.string.sys_sb_adventure_close)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        itemView.context.getString(R.string.sb_adventure_close, msg.userName),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    Html.fromHtml(itemView.context.getString(R.string.sb_adventure_close, msg.userName))
                }
            }

            itemView.findViewById<TextView>(R.id.text).text = content

        }

    }

    private fun showImgTip(msg: RoomChatTipMsg) {
        itemView.findViewById<TextView>(R.id.text)
            .setTextColor(ContextCompat.getColor(itemView.context, R.color.room_chat_text_msg_name_color))
        // The flag is read the other way round from showAdventureTip. content "true" shows
        // sb_img_close, and anything else shows sb_img_open.
        if (!java.lang.Boolean.parseBoolean(msg.content)) {
            itemView.findViewById<TextView>(R.id.text).text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        itemView.context.getString(R.string.sb_img_open, msg.userName),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    Html.fromHtml(itemView.context.getString(R.string.sb_img_open, msg.userName))
                }
        } else {
            itemView.findViewById<TextView>(R.id.text).text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        itemView.context.getString(R.string.sb_img_close, msg.userName),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    Html.fromHtml(itemView.context.getString(R.string.sb_img_close, msg.userName))
                }
        }
    }

    private fun showVipLikeTip(msg: RoomChatTipMsg) {

        itemView.findViewById<TextView>(R.id.text)
            .setTextColor(ContextCompat.getColor(itemView.context, R.color.white))

        // If no VIP entry exists for identityCardLevel, vipInfo is null and formatting inserts the
        // text "null" where the VIP name would go.
        val vipInfo = MetaDataController.get().channelVipMap[msg.identityCardLevel]
        val vipTip = itemView.context.getString(R.string.room_vip_like_tip)
        var text = itemView.context.getString(R.string.get_room_vip_tip, msg.userName, vipInfo?.name)
        val isLikeThisChannel = ChannelController.get().myLikeChannelIdList.containsKey(ChannelController.get().channelId)
        // The like prompt is appended only when the tip is about the signed-in user and the
        // current channel is not in the liked map. Other viewers see just the VIP line.
        if (msg.userId == UserController.get().userInfo?.uid && !isLikeThisChannel) {
            text += vipTip
        }

        itemView.findViewById<TextView>(R.id.text).text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(text)
            }

    }

    private fun showGameConvene(msg: RoomChatTipMsg) {

        itemView.findViewById<TextView>(R.id.text)
            .setTextColor(ContextCompat.getColor(itemView.context, R.color.white))

        // msg.content goes into the HTML template without escaping, so any markup inside it is
        // interpreted by fromHtml.
        val text = itemView.context.getString(R.string.room_game_convene, msg.content)

        itemView.findViewById<TextView>(R.id.text).text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(text)
            }

    }

    private fun showLikeTip(msg: RoomChatTipMsg) {

        itemView.findViewById<TextView>(R.id.text)
            .setTextColor(ContextCompat.getColor(itemView.context, R.color.room_chat_text_msg_name_color))

        itemView.findViewById<TextView>(R.id.text).text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    itemView.context.getString(R.string.sb_like, msg.userName),
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                Html.fromHtml(itemView.context.getString(R.string.sb_like, msg.userName))
            }

    }

    private fun showGuardTip(msg: RoomChatTipMsg) {

        // All later appends, including those made from the coroutine, go into this single builder,
        // so the spans appear in the order they are appended.
        val builder = itemView.findViewById<TextView>(R.id.text).let { SpanTextBuilder(it) }

        // The guardian names and, later, the submarine icon are added under the same non-empty
        // check on guardAnchorNameList.
        if (!msg.guardAnchorNameList.isNullOrEmpty()) {
            appendGuardians(view.context, msg.guardAnchorNameList, builder)
        }

        if (isShowLevelIcon) {
            // Null registerTime and shortId are passed as 0.
            ChatLevelHelper.appendBadges(
                view.context,
                msg.registerTime ?: 0,
                msg.levelBean,
                msg.shortId ?: 0,
                builder,
                msg.type(),
                ChannelController.get().getNobleLevelFromCache(msg.userId)
            )
        } else {
            ChatLevelHelper.appendNewUserBadge(ChannelController.get().getNobleLevelFromCache(msg.userId) ?: 0, builder)
            ChatLevelHelper.appendWealthBadges(view.context, msg.levelBean, builder, msg.type())
        }

        // Tail label lookups run off the main thread. The job is handed to setJob, and spans
        // land in the builder in call order.
        setJob(itemView.doIOLaunch {
            // appendUserLabelTail finishes before loadTip starts, so the label tail always comes
            // before the VIP badge and the name.
            appendUserLabelTail(view.context, msg.userId, builder)
            loadTip(builder, msg)
        })

    }

    // Append order: room card VIP badge, tail light, the name in #fcd880, then name tail light and
    // submarine icon on IO, then the content in translucent white. Reordering these calls reorders
    // the visible spans.
    private suspend fun loadTip(builder: SpanTextBuilder, msg: RoomChatTipMsg) {

        // Only users present in the room card level map get a VIP badge. A missing uid adds
        // nothing.
        ChannelCardCache.getRoomCardLevels()[msg.userId]?.let {
            ChatLevelHelper.appendVipBadge(view.context, it, builder)
        }

        appendTailLight(view.context, msg.userId, builder)

        withMain {

            // A coroutine cancelled while the lookups ran returns here, without touching the
            // builder or the TextView.
            if (!isActive) {
                return@withMain
            }

            val nameColor = ForegroundColorSpan(Color.parseColor("#fcd880"))
            val textColor = ForegroundColorSpan(Color.parseColor("#99FFFFFF"))

            // The trailing space separates the name from the icons or content that follow it.
            val name = SpannableString("${msg.userName} ")
            name.setSpan(nameColor, 0, name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(name)

            withIO {
                appendNameTailLight(itemView.context, msg.userId, builder)
                if (!msg.guardAnchorNameList.isNullOrEmpty()) {
                    appendSubmarineIcon(view.context, msg.anchorGuardLevel, builder)
                }
            }
            // A null content falls to whatever SpannableString does with null, and the color span
            // always covers the full length of the content.
            val content = SpannableString(msg.content)
            content.setSpan(textColor, 0, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(content)
            // the text is set on the main thread (withIO): set on the IO pool it threw, and the
            // chat list laid out no line after it
            withIO {
                itemView.findViewById<TextView>(R.id.text).text = builder.build()
            }

        }

    }

    // Unlike the guard tip, this renderer builds its text fully in the calling thread and starts
    // no job.
    private fun showRoomLevelUp(msg: RoomChatTipMsg) {
        val builder = itemView.findViewById<TextView>(R.id.text).let { SpanTextBuilder(it) }
        val name = SpannableString(msg.userName)
        name.setSpan(ForegroundColorSpan(Color.parseColor("#fcd880")), 0, name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // A null identityCardLevel is looked up as level 0.
        val levelLure = SpannableString(ChannelCardCache.getIdentityCardName(msg.identityCardLevel ?: 0))
        levelLure.setSpan(ForegroundColorSpan(Color.parseColor("#fcd880")), 0, levelLure.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append("恭喜 ").append(name).append(" 荣升本房间 ").append(levelLure)
        itemView.findViewById<TextView>(R.id.text).setTextColor(Color.parseColor("#99FFFFFF"))

        val isLikeThisChannel = ChannelController.get().myLikeChannelIdList.containsKey(ChannelController.get().channelId)
        // The collect prompt needs all three conditions. The last one, isLikeChannel, is set by
        // the click listener after a successful like, so the prompt disappears on the next bind.
        if (msg.userId == UserController.get().userInfo?.uid && !isLikeThisChannel && !(msg.isLikeChannel)) {
            // The collect button is a 40 by 16 dp drawable whose own click action is empty. The
            // like request comes from the itemView listener for type 15.
            builder.append(" 赶紧把你的VIP房间收藏起来哦  ").append(
                ContextCompat.getDrawable(view.context, R.drawable.room_btn_vipcollect),
                DensityUtils.dpToPx(view.context, 40f),
                DensityUtils.dpToPx(view.context, 16f),
                false, {}, "点击收藏"

            )
        }
        itemView.findViewById<TextView>(R.id.text).text = builder.build()
    }

    private fun showWishTip(msg: RoomChatTipMsg, type: Int) {
        val builder = itemView.findViewById<TextView>(R.id.text).let { SpanTextBuilder(it) }
        // Any type other than 1 uses the seize wording, not only 2.
        val tip = if (type == 1) {
            " 获得主播 "
        } else {
            " 成功抢夺主播 "
        }
        val name = SpannableString(msg.userName)
        name.setSpan(ForegroundColorSpan(Color.parseColor("#FFE968")), 0, name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val anchorName = SpannableString(msg.otherNick)
        anchorName.setSpan(ForegroundColorSpan(Color.parseColor("#FFE968")), 0, anchorName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Both names are underlined and clickable. The anchor link does nothing when otherUid is
        // null, and the user link always opens the card for msg.userId.
        builder.append("恭喜 ")
            .append(name, UnderlineSpan(), true) { showUserInfo(msg.userId) }.append(tip)
            .append(anchorName, UnderlineSpan(), true) { msg.otherUid?.let { showUserInfo(it) } }
            .append(" 的BOSS位")
        itemView.findViewById<TextView>(R.id.text).setTextColor(Color.parseColor("#99FFFFFF"))
        itemView.findViewById<TextView>(R.id.text).text = builder.build()
    }

    private fun showDragonCall(msg: RoomChatTipMsg) {
        val builder = itemView.findViewById<TextView>(R.id.text).let { SpanTextBuilder(it) }
        // The badge choice is the same as in showGuardTip. It runs before the job, so the badges
        // come first in the text.
        if (isShowLevelIcon) {
            ChatLevelHelper.appendBadges(view.context, msg.registerTime ?: 0, msg.levelBean, msg.shortId ?: 0, builder, msg.type(), ChannelController.get().getNobleLevelFromCache(msg.userId))
        } else {
            ChatLevelHelper.appendNewUserBadge(ChannelController.get().getNobleLevelFromCache(msg.userId) ?: 0, builder)
            ChatLevelHelper.appendWealthBadges(view.context, msg.levelBean, builder, msg.type())
        }
        // Only appendTailLight runs off the main thread. The name, the content and the final text
        // are applied inside withMain after the isActive check.
        setJob(itemView.doIOLaunch {
            appendTailLight(view.context, msg.userId, builder)

            withMain {
                if (!isActive) {
                    return@withMain
                }
                val name = SpannableString(msg.userName + " ")
                name.setSpan(ForegroundColorSpan(Color.parseColor("#fcd880")), 0, name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val textColor = ForegroundColorSpan(Color.parseColor("#99FFFFFF"))
                builder.append(name)
                // The string template turns a null content into the text "null".
                builder.append("${msg.content}").append(" ")
                val color = ContextCompat.getColor(itemView.context, R.color.color_FF6A8D)
                // color_FF6A8D colors every span without its own color, including the content. The
                // name keeps #fcd880 through its span.
                itemView.findViewById<TextView>(R.id.text).setTextColor(color)
                itemView.findViewById<TextView>(R.id.text).text = builder.build()
            }
        })
    }

    private fun showDragonKnifeTip(msg: RoomChatTipMsg) {
        val builder = itemView.findViewById<TextView>(R.id.text).let { SpanTextBuilder(it) }
        builder.append(
            SpanHelper.getInstance()
                .createSizedResourceSpan(R.drawable.dragon_knife, DisplayUtils.dipToPx(2f), DisplayUtils.dipToPx(20f), DisplayUtils.dipToPx(20f))
        )
        builder.append(" ")
        val spannable = SpannableString(msg.content)

        // The whole content is covered by a single span, made from the dragon_start and dragon_end
        // colors and the current text size.
        val cg = SpanHelper.getInstance().createTextImageSpan(
            view.context, AppHelper.getColor(R.color.dragon_start), AppHelper.getColor(R.color.dragon_end), msg.content,
            itemView.findViewById<TextView>(R.id.text).textSize
        )
        spannable.setSpan(cg, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(spannable).append(" ")
        itemView.findViewById<TextView>(R.id.text).text = builder.build()
    }

    // This uses the same knife icon as type 12, but the content stays plain text in the name
    // color, with no gradient span.
    private fun showDragonKnifeMsg(msg: RoomChatTipMsg) {
        val builder = itemView.findViewById<TextView>(R.id.text).let { SpanTextBuilder(it) }
        builder.append(
            SpanHelper.getInstance()
                .createSizedResourceSpan(R.drawable.dragon_knife, DisplayUtils.dipToPx(2f), DisplayUtils.dipToPx(20f), DisplayUtils.dipToPx(20f))
        )
        builder.append(" ")
        builder.append("${msg.content}").append(" ")
        itemView.findViewById<TextView>(R.id.text).setTextColor(ContextCompat.getColor(itemView.context, R.color.room_chat_text_msg_name_color))
        itemView.findViewById<TextView>(R.id.text).text = builder.build()
    }

    private fun showLineUpSwitch(msg: RoomChatTipMsg) {

        itemView.findViewById<TextView>(R.id.text)
            .setTextColor(ContextCompat.getColor(itemView.context, R.color.room_chat_text_msg_name_color))

        itemView.findViewById<TextView>(R.id.text).text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    itemView.context.getString(R.string.line_up_switch, msg.userName, msg.content),
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                Html.fromHtml(itemView.context.getString(R.string.line_up_switch, msg.userName, msg.content))
            }

    }

    private fun showGreenText(text: String) {
        itemView.findViewById<TextView>(R.id.text)
            .setTextColor(ContextCompat.getColor(itemView.context, R.color.room_chat_tip_green_color))
        itemView.findViewById<TextView>(R.id.text).text = text
    }

    private fun showWelcomeTip(msg: RoomChatTipMsg) {

        // The default welcome text is used when content is null or empty, or when isBuglyTester is
        // true. Otherwise the server text is shown unchanged.
        val text: String = if (TextUtils.isEmpty(msg.content) || isBuglyTester) itemView.context.getString(R.string.room_default_welcome_tip) else msg.content

        showGreenText(text)

    }

    // These packet ids always get the default welcome text.
    private val isBuglyTester: Boolean
        get() = listOf("B59749452.mpyp_app", "B59893172.mpyp_app").contains(UserController.get().buglyPacketId)

    // text may be null, which is passed to the TextView as is.
    private fun showRedText(text: String?) {
        itemView.findViewById<TextView>(R.id.text)
            .setTextColor(ContextCompat.getColor(itemView.context, R.color.red_FF5276))
        itemView.findViewById<TextView>(R.id.text).text = text
    }

    private fun showRedPlainTip(msg: RoomChatTipMsg) {
        showRedText(msg.content)
    }

    // The card for uid is shown with this holder's context once the show callback supplies it.
    private fun showUserInfo(uid: Int) {
        MicUserCard.show(uid) { it.show(view.context) }
    }

}
