/*
 * Plays a one-shot network Lottie animation for team-war results: a victory animation on
 * TeamWarEndEvent and a punishment animation on TeamWarDefeatEvent, both received from UIBus while
 * attached to a window. Each path first batch-fetches user info for the players involved, then
 * loads the animation into a lazily created MyLottieAnimationView that fills this layout. For
 * victory it also groups players into teams by seat pairs, picks a top user in the winning team,
 * and renders avatar-plus-nickname bitmaps per rank into bitmapsByRank. ResultAnimListener shows
 * the layout on start and, on end, cancel or load failure, hides it and drops the animation view
 * so the next call builds a new one.
 */
package com.welvevia.view.roomPage.war

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.Config
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP.TeamWarDefeatEvent
import com.welvevia.op.OP.TeamWarEndEvent
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuPush.UU_TeamWarEndInfo
import com.rennonix.UU.model.proto.nano.UuPush.UU_TeamWarEndInfoInf
import com.rennonix.UU.model.proto.nano.UuTeamwar.UU_TeamWarUser
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import kotlin.math.min
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeamWarResultLottie(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {
    var animView: MyLottieAnimationView? = null
    var teamId = 0
    var topUser: UU_TeamWarUser? = null
    /**
     * Set to 1 when a load succeeds; invokeFinishOneAnim decrements it and tears down once it is
     * zero or less, so a failure before any success goes 0 to -1 and still tears down.
     */
    var pendingCount = 0 // 需要播放的动画个数
    /**
     * Key 0 holds the first-place team image, other teams use their own rank, and key 1 holds the
     * rank-1 helper strip, which is free because the first-place team is stored under 0.
     */
    val bitmapsByRank = mutableMapOf<Int, Bitmap>()
    /**
     * Group number (1 to 3, from seat pairs) to uids in seat order; buildRankBitmaps looks teams
     * up here by teamId.
     */
    private val uidsByGroup = mutableMapOf<Int, MutableList<Int>>()
    /**
     * One shared instance, so removing it before adding it again keeps the view from holding
     * duplicate registrations.
     */
    val animListener = ResultAnimListener(this)

    /**
     * 加载队伍结果
     */
    fun loadTeamResult(url: String, info: UU_TeamWarEndInfoInf) {
        // Collects the rank-1 helpers plus every seated user so that a single batch fetch covers
        // every card built later.
        val uids = mutableListOf<Int>()
        uidsByGroup.clear()
        bitmapsByRank.clear()
        var winTeamId = 0
        // 找到1名所在队伍
        for (item in info.infoList) {
            // If several entries have rank 1, the last one decides winTeamId, but the helpers of
            // all of them are added.
            if (item.rank == 1) {
                winTeamId = item.teamId
                uids.addAll(item.helpUidList.toList())
            }
        }
        this.topUser = null
        // 按座位号排序
        info.teamWarInfo.userList.sortWith(UserSeatComparator)
        // 按队伍划分
        for (user in info.teamWarInfo.userList) {
            // Seats 1-2 map to group 1 and seats 3-4 to group 2; any other seat number, including
            // 5-6, goes to group 3, matching team ids compared below.
            val group = when (user.seat) {
                1, 2 -> 1
                3, 4 -> 2
                else -> 3
            }
            val list = this.uidsByGroup.getOrPut(group) { mutableListOf() }
            list.add(user.uid)
            uids.add(user.uid)
            // The top user has the highest power, and ties go to the smaller powerTs: with (power
            // 50, ts 10) then (50, ts 5), the second wins.
            if (group == winTeamId) {
                // 明星必定属于队伍
                if (this.topUser == null) {
                    this.topUser = user
                } else if (this.topUser!!.power < user.power) {
                    this.topUser = user
                } else if (this.topUser!!.power == user.power) {
                    if (this.topUser!!.powerTs > user.powerTs) {
                        this.topUser = user
                    }
                }
            }
        }
        // 用户信息拉取完成后生成名次图片并播放动画
        UserInfoStashController.instance.batchGetUserInfoByUid(uids) {
            info.infoList.forEach { endInfo -> buildRankBitmaps(endInfo) }
            getAnimView().apply {
                imageAssetsFolder = ""
                setAnimationNet(url, object : MyLottieAnimationView.AnimationLoadListener {
                    override fun onReceiveProtocol(protocol: String) {

                    }

                    override fun onAnimationLoadSucceed(url: String) {
                        // A callback whose url differs from the view's current animation url is
                        // ignored, so a stale load cannot start playback.
                        if (url == animView?.getAnimUrl()) {
                            // Zero repeats makes the animation play once, so onAnimationEnd fires
                            // and the layout tears itself down.
                            repeatCount = 0
                            animListener.apply {
                                removeAnimatorListener(this)
                                addAnimatorListener(this)
                            }
                            pendingCount = 1
                            // Playback starts only if the view is not already running an
                            // animation.
                            if (animView?.isAnimating != true) {
                                animView?.playAnimation()
                            }
                        }
                    }

                    override fun onAnimationLoadFailed(url: String) {
                        // A failed load still runs the teardown through the pending counter, so
                        // the layout does not stay visible.
                        invokeFinishOneAnim()
                    }
                }, true)
            }
        }
    }


    /**
     * 加载惩罚动画
     */
    fun playPunishAnim(url: String, users: MutableList<UU_TeamWarUser>) {
        val uids = mutableListOf<Int>()
        // Sorts the caller's list in place; uids follow seat order.
        users.sortWith(UserSeatComparator)
        users.forEach { uids.add(it.uid) }
        // With no users nothing is fetched and nothing plays.
        if (uids.isNotEmpty()) {
            // 用户信息拉取完成后播放惩罚动画
            UserInfoStashController.instance.batchGetUserInfoByUid(uids) {
                getAnimView().apply {
                    imageAssetsFolder = ""
                    // Same load-and-play steps as loadTeamResult, without building any rank
                    // bitmaps.
                    setAnimationNet(url, object : MyLottieAnimationView.AnimationLoadListener {
                        override fun onReceiveProtocol(protocol: String) {

                        }

                        override fun onAnimationLoadSucceed(url: String) {
                            if (url == animView?.getAnimUrl()) {
                                repeatCount = 0
                                animListener.apply {
                                    removeAnimatorListener(this)
                                    addAnimatorListener(this)
                                }
                                pendingCount = 1
                                if (animView?.isAnimating != true) {
                                    animView?.playAnimation()
                                }
                            }
                        }

                        override fun onAnimationLoadFailed(url: String) {
                            invokeFinishOneAnim()
                        }
                    }, true)
                }
            }
        }
    }

    /**
     * The JvmName avoids a JVM signature clash with the getter generated for the animView
     * property.
     */
    @JvmName("getAnimViewFn")
    fun getAnimView(): MyLottieAnimationView {
        if (animView == null) {
            animView = MyLottieAnimationView(context)
            addView(animView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        return animView!!
    }

    /**
     * Ends through the listener with a null animation, giving the same hide-and-remove path as a
     * finished animation.
     */
    fun invokeFinishOneAnim() {
        pendingCount--
        if (pendingCount <= 0) {
            animListener.onAnimationEnd(null)
        }
    }

    /**
     * 构造头像，头像和昵称
     */
    fun buildRankBitmaps(info: UU_TeamWarEndInfo) {
        // 队伍
        val rank: Int
        val rankWidth: Int
        val rankH: Int
        val rankMargin: Int
        val imgLen: Int
        val txtW: Int
        val txtH: Int
        val txtSize: Int
        val offsetX: Int

        // The first-place team gets the larger layout and is stored under key 0; other ranks use
        // smaller sizes and their own rank as key.
        if (info.rank == 1) {
            rank = 0
            rankWidth = 720
            rankH = 282
            rankMargin = 32
            imgLen = 195
            txtW = 276
            txtH = 45
            txtSize = 63
            offsetX = 24
        } else {
            rank = info.rank
            rankWidth = 384
            rankH = 180
            rankMargin = 10
            imgLen = 116
            txtW = 165
            txtH = 30
            txtSize = 42
            offsetX = 12
        }

        val btmList = mutableListOf<Bitmap>()
        // Players missing from the cache or whose card fails to render are skipped, so a team may
        // yield fewer cards than seats.
        this.uidsByGroup[info.teamId]?.forEach {
            val userInfo = UserInfoStashController.instance.queryCachedUserLiteInfo(it)
            if (userInfo != null) {
                val headImage = userInfo.urlImg.addHost()
                val nickName = userInfo.nickName
                val playerCardBitmap =
                    createPlayerCard(headImage, nickName, imgLen, txtH, txtSize, offsetX, txtW)
                if (playerCardBitmap != null) {
                    btmList.add(playerCardBitmap)
                }
            }
        }

        // 合并bitmap
        if (btmList.isNotEmpty()) {
            // At most the first two cards are merged into a rankWidth by rankH image.
            val bitmap = if (btmList.size > 1) {
                BitmapUtils.mergeBitmapsHorizontalConfig(
                    rankMargin, rankWidth, rankH,
                    arrayOf(btmList[0], btmList[1]), Config.ARGB_4444
                )
            } else {
                BitmapUtils.mergeBitmapsHorizontalConfig(
                    rankMargin, rankWidth, rankH,
                    arrayOf(btmList[0]), Config.ARGB_4444
                )
            }
            // If the merge returns null, this rank gets no entry.
            if (bitmap != null) {
                bitmapsByRank[rank] = bitmap
            }
        } else {
            // With no cards the rank still gets an empty bitmap of its full size.
            bitmapsByRank[rank] = Bitmap.createBitmap(rankWidth, rankH, Config.ARGB_4444)
        }

        // 明星
        if (info.rank != 1) {
            return
        }
        // With no helpers key 1 is never set; with helpers that all fail to render it gets an
        // empty 720 by 165 bitmap.
        if (info.helpUidList.isNotEmpty()) {
            // Only the first three helpers are used: five helpers give three cards.
            val count = min(3, info.helpUidList.size)
            val starBtmList = mutableListOf<Bitmap>()
            for (i in 0 until count) {
                val userInfo =
                    UserInfoStashController.instance.queryCachedUserLiteInfo(info.helpUidList[i])
                if (userInfo != null) {
                    val headImage = userInfo.urlImg
                    val nickName = userInfo.nickName
                    val playerCardBitmap = createPlayerCard(headImage, nickName, 105, 33, 48, 13, 195)
                    if (playerCardBitmap != null) {
                        starBtmList.add(playerCardBitmap)
                    }
                }
            }
            if (starBtmList.isNotEmpty()) {
                // Merges one, two or three cards into a 720 by 165 strip with spacing 12.
                val bitmap = when (starBtmList.size) {
                    1 -> BitmapUtils.mergeBitmapsHorizontalConfig(
                        12, 720, 165,
                        arrayOf(starBtmList[0]), Config.ARGB_4444
                    )
                    2 -> BitmapUtils.mergeBitmapsHorizontalConfig(
                        12, 720, 165,
                        arrayOf(starBtmList[0], starBtmList[1]), Config.ARGB_4444
                    )
                    else -> BitmapUtils.mergeBitmapsHorizontalConfig(
                        12, 720, 165,
                        arrayOf(starBtmList[0], starBtmList[1], starBtmList[2]), Config.ARGB_4444
                    )
                }
                if (bitmap != null) {
                    bitmapsByRank[1] = bitmap
                }
            } else {
                this.bitmapsByRank[1] = Bitmap.createBitmap(720, 165, Config.ARGB_4444)
            }
        }
    }

    /**
     * Parameters are used by position: headWidth sizes a round avatar with radius headWidth / 2,
     * headHeight, margin and width go to createTextBitmapSkew, and textSize is the first argument
     * to mergeBitmapsVertical.
     */
    private fun createPlayerCard(
        headImage: String,
        nickName: String,
        headWidth: Int,
        headHeight: Int,
        margin: Int,
        textSize: Int,
        width: Int
    ): Bitmap? {
        val headBtm = ImageLoader2.loadRoundBitmap(
            context, headImage.addHost(), headWidth / 2, headWidth, headWidth
        )
        val nickBtm = BitmapUtils.createTextBitmapSkew(nickName, width, margin, headHeight, "#FFFFFF", true)
        // If either part fails to render, no card is returned and the caller skips this player.
        if (headBtm != null && nickBtm != null) {
            return BitmapUtils.mergeBitmapsVertical(
                textSize, width, 0, arrayOf(headBtm, nickBtm), Config.ARGB_4444
            )
        }
        return null
    }

    /**
     * Bus events are received only while attached; events sent while detached are missed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(event: TeamWarDefeatEvent) {
        SDLog.i("TeamWarResultLottie", "event OnPunishPush")
        val info = event.inf
        // A cartoonId below 1 ends handling; otherwise it selects the punishment zip name.
        if (info.cartoonId < 1) {
            return
        }
        val users = mutableListOf<UU_TeamWarUser>()
        // Players come from the round stored in ChannelController, not from the event; an unknown
        // round means no animation.
        val war = ChannelController.instance.teamWarInfoMap[info.teamWarInfo.roundId]
        if (war != null) {
            // Team id picks the first seat, and the filter keeps that seat and the next: team 2
            // gives seats 3..4, and any other id gives 5..6.
            val seat = when (info.teamId) {
                1 -> 1
                2 -> 3
                else -> 5
            }
            users.addAll(war.userList.filter { it.seat in seat..(seat + 1) })
        }
        if (users.isNotEmpty()) {
            playPunishAnim("sd_app_res/team_fight/punishment_lottie/fight_punishment_${info.cartoonId}.zip".addHost(), users)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(event: TeamWarEndEvent) {
        val info = event.inf
        SDLog.i("TeamWarResultLottie", "event PlaySuccessAnim")
        // Nothing plays if the round is not known to ChannelController.
        val war = ChannelController.instance.teamWarInfoMap[info.teamWarInfo.roundId]
        if (war != null) {
            var opId = 0
            // The last rank-1 entry wins; with no rank-1 entry opId stays 0 and seats 5..6 are
            // used.
            info.infoList.forEach {
                if (it.rank == 1) {
                    opId = it.teamId
                }
            }
            val seat = when (opId) {
                1 -> 1
                2 -> 3
                else -> 5
            }
            // Sums power over the winning seats: powers 30 and 45 give 75, which selects the scene
            // metadata; no match gives level 0.
            var teamStars = 0
            war.userList.forEach {
                if (it.seat in seat..(seat + 1)) {
                    teamStars += it.power
                }
            }

            val matchMetaInfo = MetaDataController.instance.getCertainSuccessScenesMetaInfo(teamStars)
            val level = matchMetaInfo?.cartoonId ?: 0
            SDLog.i("TeamWarResultLottie", "PlaySuccessAnim, powerTotal = $teamStars, level = $level")
            loadTeamResult("sd_app_res/team_fight/victory_lottie/fight_victory_lv_$level.zip".addHost(), info)
        }
    }

    /**
     * Holds a strong reference to the layout it controls.
     */
    class ResultAnimListener(private val view: TeamWarResultLottie) : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator?) {
            // Hides the layout, removes the Lottie child and clears animView so the next
            // getAnimView call creates a new view.
            view.visibility = View.GONE
            view.removeAllViews()
            view.animView = null
        }

        override fun onAnimationRepeat(animation: Animator?) {}

        /**
         * Cancellation tears down exactly like a normal end.
         */
        override fun onAnimationCancel(animation: Animator?) {
            onAnimationEnd(animation)
        }

        /**
         * The layout becomes visible only when playback actually starts.
         */
        override fun onAnimationStart(animation: Animator?) {
            view.visibility = View.VISIBLE
        }
    }


}
