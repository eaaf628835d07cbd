/*
 * Turns one team-war tip message in the room chat list into the text of a single TextView. onBind
 * casts the item to RoomWarTipMsg and checks a fixed sequence of message flags; the first flag
 * that matches writes its text and returns. Otherwise it may write a winning-team line, then
 * chooses text by the war status, and a matching status replaces that team line. Names are
 * appended through SpanTextBuilder with a lambda that calls showUserInfo for that uid. findView
 * supplies the TextView through a per-holder SparseArray cache keyed by view id.
 */
package com.welvevia.viewholder

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomWarTipMsg
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.UU.model.proto.nano.UuTeamwar
import com.rennonix.happy.gift.SpanHelper
import kotlinx.android.extensions.LayoutContainer

class RoomWarTipViewHolder(val view: View) :
    RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {

    /**
     * Created lazily by findView on its first call, then reused across every bind of this holder.
     */
    private var viewCache: SparseArray<View>? = null

    /**
     * Returns itemView, so findView searches the whole row layout.
     */
    override val containerView: View?
        get() = itemView

    /**
     * The lambda receives the result of MicUserCard.show and calls show on it with this row's
     * context.
     */
    private fun showUserInfo(targetUid: Int) {
        MicUserCard.show(targetUid) {
            it.show(view.context)
        }
    }

    override fun onBind(item: RoomChatMsg) {
        // The cast throws ClassCastException if an item of another RoomChatMsg type is bound to
        // this holder.
        val msg = item as RoomWarTipMsg

        val teamWarInfo = msg.info
        val oldBanSeat = msg.oldBanSeat
        // Order matters: isClose comes first, then isBackLive, isPunish, a positive
        // choosePunishUid and isEnd; each branch returns, so later flags and the status switch are
        // never reached.
        if (msg.isClose) {
            (findView(R.id.txt_tips) as TextView).text = "本场抓二坑已流局"
            return
        } else if (msg.isBackLive) {
            // Uses the saved oldBanSeat, not info.banSeat; if no user sits in that seat, uid 0 is
            // both looked up and passed to showUserInfo.
            val kickSeat = msg.info.userList.firstOrNull {
                it.seat == oldBanSeat
            }
            val kickOut = kickSeat?.uid ?: 0
            val userInfo = UserInfoStashController.getInstance().queryCachedUserLiteInfo(kickOut)
            val nick = userInfo?.nickName ?: ""
            val spanBuilder = SpanTextBuilder(findView(R.id.txt_tips) as TextView)
            spanBuilder.append(
                SpanHelper.getInstance().createColoredText(nick, 0xFFFFE968.toInt()),
                true
            ) {
                showUserInfo(kickOut)
            }
            spanBuilder.append(" 成功复活！")
            (findView(R.id.txt_tips) as TextView).text = spanBuilder.build()
            return
        } else if (msg.isPunish) {
            (findView(R.id.txt_tips) as TextView).text = "已选择惩罚【${msg.punishName}】"
            return
        } else if (msg.choosePunishUid > 0) {
            val spanBuilder = SpanTextBuilder(findView(R.id.txt_tips) as TextView)
            val userInfo = UserInfoStashController.getInstance().queryCachedUserLiteInfo(msg.choosePunishUid)
            val nick = userInfo?.nickName ?: ""
            spanBuilder.append("由战力值较高的")
            spanBuilder.append(
                SpanHelper.getInstance().createColoredText(nick, 0xFFFFE968.toInt()),
                true
            ) {
                showUserInfo(msg.choosePunishUid)
            }
            spanBuilder.append("选择惩罚中")
            (findView(R.id.txt_tips) as TextView).text = spanBuilder.build()
            return
        } else if (msg.isEnd) {
            (findView(R.id.txt_tips) as TextView).text = "本场抓二坑已结束"
            return
        }
        // No return follows this block, so status 1, 2, 3 or 100 below overwrites the winner line,
        // and only other statuses keep it.
        if (msg.teamId >= 0) {
            // Each team holds two consecutive seats
            val winUsers = when (msg.teamId) {
                1 -> {
                    teamWarInfo.userList.filter {
                        it.seat in 1..2
                    }.toList()
                }
                2 -> {
                    teamWarInfo.userList.filter {
                        it.seat in 3..4
                    }.toList()
                }
                3 -> {
                    teamWarInfo.userList.filter {
                        it.seat in 5..6
                    }.toList()
                }
                else -> {
                    mutableListOf<UuTeamwar.UU_TeamWarUser>().toList()
                }
            }
            // Two matches name both teammates, one match names just that user, and zero matches
            // set nothing.
            if (winUsers.size == 2) {
                val user1 = UserInfoStashController.getInstance().queryCachedUserLiteInfo(winUsers[0].uid)
                val nick1 = user1?.nickName ?: ""
                val user2 = UserInfoStashController.getInstance().queryCachedUserLiteInfo(winUsers[1].uid)
                val nick2 = user2?.nickName ?: ""
                val spanBuilder = SpanTextBuilder(findView(R.id.txt_tips) as TextView)
                spanBuilder.append("恭喜")
                spanBuilder.append(
                    SpanHelper.getInstance().createColoredText(nick1, 0xFFFFE968.toInt()),
                    true
                ) {
                    showUserInfo(winUsers[0].uid)
                }
                spanBuilder.append("和")
                spanBuilder.append(
                    SpanHelper.getInstance().createColoredText(nick2, 0xFFFFE968.toInt()),
                    true
                ) {
                    showUserInfo(winUsers[1].uid)
                }
                spanBuilder.append("的战队获胜")
                (findView(R.id.txt_tips) as TextView).text = spanBuilder.build()
            } else if (winUsers.isNotEmpty()) {
                val user1 = UserInfoStashController.getInstance().queryCachedUserLiteInfo(winUsers[0].uid)
                val nick1 = user1?.nickName ?: ""
                val spanBuilder = SpanTextBuilder(findView(R.id.txt_tips) as TextView)
                spanBuilder.append("恭喜")
                spanBuilder.append(
                    SpanHelper.getInstance().createColoredText(nick1, 0xFFFFE968.toInt()),
                    true
                ) {
                    showUserInfo(winUsers[0].uid)
                }
                spanBuilder.append("的战队获胜")
                (findView(R.id.txt_tips) as TextView).text = spanBuilder.build()
            }
        }
        // Any unlisted status leaves the team line, or, if nothing was set above, whatever text
        // this recycled row held from an earlier bind.
        when (teamWarInfo.status) {
            1 -> {
                (findView(R.id.txt_tips) as TextView).text = "抓二坑开始"
            }
            2 -> {
                // A banSeat of zero or below means nobody was sealed in round one; a positive
                // value names the user in that seat, or uid 0 if the seat is empty.
                if (teamWarInfo.banSeat <= 0) {
                    (findView(R.id.txt_tips) as TextView).text = "第一轮结束！本轮无人被封印"
                } else if (teamWarInfo.banSeat > 0) {
                    val kickUser = msg.info.userList.firstOrNull {
                        it.seat == teamWarInfo.banSeat
                    }
                    val banUid = kickUser?.uid ?: 0
                    val userInfo = UserInfoStashController.getInstance().queryCachedUserLiteInfo(banUid)
                    val nick = userInfo?.nickName ?: ""
                    val spanBuilder = SpanTextBuilder(findView(R.id.txt_tips) as TextView)
                    // Only the name span is appended with the true flag and a click lambda; the
                    // surrounding text is appended colored only.
                    spanBuilder.append(SpanHelper.getInstance().createColoredText("First Blood! 第一轮结束 ", 0xFFD2A8FF.toInt()))
                    spanBuilder.append(
                        SpanHelper.getInstance().createColoredText(nick, 0xFFFFE968.toInt()),
                        true
                    ) {
                        showUserInfo(banUid)
                    }
                    spanBuilder.append(SpanHelper.getInstance().createColoredText(" 被封印", 0xFFD2A8FF.toInt()))
                    (findView(R.id.txt_tips) as TextView).text = spanBuilder.build()
                }
            }
            3 -> {
                // With showBuff set, the user at buffSeat is named; without it, the stone value
                // decides whether extra time is announced.
                if (msg.showBuff) {
                    val kickSeat = msg.info.userList.firstOrNull {
                        it.seat == teamWarInfo.buffSeat
                    }
                    val kickOut = kickSeat?.uid ?: 0
                    val userInfo = UserInfoStashController.getInstance().queryCachedUserLiteInfo(kickOut)
                    val nick = userInfo?.nickName ?: ""
                    val spanBuilder = SpanTextBuilder(findView(R.id.txt_tips) as TextView)
                    spanBuilder.append(SpanHelper.getInstance().createColoredText("第二轮结束，恭喜", 0xFFD2A8FF.toInt()))
                    spanBuilder.append(SpanHelper.getInstance().createColoredText(nick, 0xFFFFE968.toInt()), true) {
                        showUserInfo(kickOut)
                    }
                    spanBuilder.append(SpanHelper.getInstance().createColoredText("获得30秒战力x1.5倍buff加成", 0xFFD2A8FF.toInt()))
                    (findView(R.id.txt_tips) as TextView).text = spanBuilder.build()
                } else {
                    // The threshold is inclusive: a stoneValue of 50000 gets the extra-time text,
                    // while 49999 gets the shortfall text with that number inserted.
                    if (teamWarInfo.stoneValue >= 50000) {
                        (findView(R.id.txt_tips) as TextView).text = "【能量石】能量充足，抓二坑进入白热化，加时7分钟！"
                    } else {
                        (findView(R.id.txt_tips) as TextView).text = "【能量石】能量仅达到${teamWarInfo.stoneValue}，不足50000，抓二坑不加时"
                    }
                }
            }
            // Gives the same text as the isClose flag, reached when that flag is false but the
            // status is 100.
            100 -> {
                (findView(R.id.txt_tips) as TextView).text = "本场抓二坑已流局"
            }
        }
    }

    // Looks up a view under the container and caches it by id
    fun findView(id: Int): View? {
        // Creating the array here means the !! uses below never see null.
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view: View? = viewCache!!.get(id)
        // An id missing from the layout is stored as null, and SparseArray.get also returns null
        // for it, so that id is searched again on every call.
        if (view == null) {
            // With no container, returns null and caches nothing.
            val container = this.containerView ?: return null
            view = container.findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }
}
