/*
 * Renders a room chat line announcing that one user invited another to a skill interaction. It
 * builds the line as styled spans: badges, the sender's name, "向", the target's name, "发起", the
 * skill icon, the skill name and "互动". The span building runs in a coroutine launched on the item
 * view, and its handle is stored in `job`. Both names are clickable and open a user card, and the
 * clicks share one throttle.
 */
package com.welvevia.viewholder

import android.os.SystemClock
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.bean.LevelBean
import com.welvevia.controller.ChannelController
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomSkillInviteMsg
import com.welvevia.utils.ChatLevelHelper
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_room_chat.text
import kotlin.math.abs

class RoomSkillInviteViewHolder(val view: View, private val isShowLevelIcon: Boolean) : RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {

    override val containerView: View
        get() = itemView

    /**
     * The `super.bind` call runs before the coroutine is launched, and `job` is overwritten on
     * every bind.
     */
    override fun bind(msg: RoomChatMsg) {
        super.bind(msg)
        job = view.doLaunch {
            // The cast throws inside the coroutine if a message of another type is bound to this
            // holder.
            msg as RoomSkillInviteMsg
            val spanBuilder = SpanTextBuilder(text)
            spanBuilder.apply {
                // This combines the sender's prestige values with the charm values carried on the
                // message itself.
                val levelBean = LevelBean(msg.sendUser.prestigeExp, msg.sendUser.prestigeLevelV2, msg.charmExp, msg.charmLevel)
                // When the flag is true, the full badge set is added, which also uses the sender's
                // registration time. When it is false, only the noble-level badge and the wealth
                // badges are added.
                if (isShowLevelIcon) {
                    ChatLevelHelper.appendBadges(view.context, msg.sendUser.registerTime, levelBean, 0, this, msg.type(), ChannelController.instance.getNobleLevelFromCache(msg.sendUid))
                } else {
                    //只添加徽章
                    ChatLevelHelper.appendLevelBadge(ChannelController.instance.getNobleLevelFromCache(msg.sendUid), this)
                    ChatLevelHelper.appendWealthBadges(view.context, levelBean, this, msg.type())
                }
                append("${msg.sendUser.nickName}\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.color_FCD880)), autoColor = true) {
                    handleClickThrottled(msg.sendUser.uid)
                }
                append("向\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white_b3)), autoColor = false)
                append("${msg.targetUser.nickName}\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.color_FCD880)), autoColor = true) {
                    handleClickThrottled(msg.targetUser.uid)
                }
                append("发起\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white_b3)), autoColor = false)
                withMain {
                    // The icon URL is the skill's `url` with a fixed file name appended. The `url`
                    // must therefore end in a path separator for the file name to resolve under
                    // it.
                    val drawable = SpanHelper.getInstance().createSizedUrlSpan(view.context, "${msg.skillMeta.url}skillcard_skillicon_small.png", 20, 5)
                    withIO {
                        append(drawable, ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white_99)), autoColor = false)
                        append("${msg.skillMeta.name}\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white)), autoColor = false)
                        append("互动", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white_b3)), autoColor = false)
                        // The view is shown and its text is assigned only after every part has
                        // been appended, so a half-built line is never displayed.
                        text.visible()
                        text.text = spanBuilder.build()
                    }
                }
            }
        }
    }

    /**
     * This single timestamp throttles clicks on both names together.
     */
    private var lastClickTime: Long = 0L

    // Ignore repeated clicks within 500 ms
    private fun handleClickThrottled(uid: Int) {
        // For example, with an accepted click at 10000 ms, a click at 10300 is ignored and a click
        // at 10600 is accepted. The timestamp changes only on accepted clicks, so ignored clicks
        // do not extend the window.
        if (abs(SystemClock.elapsedRealtime() - lastClickTime) > 500) {
            lastClickTime = SystemClock.elapsedRealtime()
            showUserInfo(uid)
        }
    }

    private fun showUserInfo(uid: Int) {
        // The callback's argument is shown with this item's context.
        MicUserCard.show(uid) {
            it.show(view.context)
        }
    }
}
