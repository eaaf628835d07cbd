/*
 * Renders one team's panel in a team war: two mic-seat cells, the team's power total, ban and buff
 * seat state with a countdown, helper avatars, a danger flash and a mic-relation animation. A
 * styled attribute picks the team, and the team fixes which two seat numbers the panel owns. Every
 * update compares incoming seat numbers against that pair and ignores the rest. refreshTeamWar
 * sets the status first, then applies ban and buff, then user power. Helper pushes arrive through
 * UIBus only while the view is attached, and detaching resets the war state and cancels every
 * running coroutine and animator.
 */
package com.welvevia.view.roomPage.war

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.databinding.LayoutWarTeamBinding
import com.welvevia.delegate.viewGroupBinding
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.roomPage.mic.MicCell
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_ChannelMicRelation
import com.rennonix.UU.model.proto.nano.UuTeamwar.UU_TeamWarHelper
import com.rennonix.UU.model.proto.nano.UuTeamwar.UU_TeamWarInfo
import com.rennonix.UU.model.proto.nano.UuTeamwar.UU_TeamWarUser
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_MicSeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeamWarCellLayout(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {
    /**
     * Team number read from the layout attribute, default 1. It is compared directly with a helper
     * push's teamId, while the donation dialog receives teamIndex - 1.
     */
    var teamIndex: Int = 0
    /**
     * Seat numbers shown by cell0 (micMinIndex) and cell1 (micMaxIndex), set in initLayout. Every
     * ban, buff and power update matches seats against these two values.
     */
    var micMinIndex = 0
    var micMaxIndex = 0
    /**
     * Last power stored for each seat. It is overwritten only when updateUserPower runs with init
     * true, and the two are summed into teamTotalPowerValue.
     */
    var mic0PowerValue = 0
    var mic1PowerValue = 0
    var teamTotalPowerValue = 0
    /**
     * buffJob runs the buff countdown and job runs the danger-light loop; each is cancelled before
     * it is replaced and again in resetState.
     */
    var buffJob: Job? = null
    var job: Job? = null
    var animatorSet: AnimatorSet? = null
    /**
     * Status from the last refreshTeamWar: 1 shows imgHide, 2 or more lets showFailIfNeeded show
     * the fail image, and 3 lets dangerLight start.
     */
    var currentStatus = 0
    /**
     * Starts at -1 and is set back to 0 once a ban is cleared. Only a positive value counts as a
     * seat this panel has banned and needs to unban.
     */
    var banSeat = -1
    /**
     * Largest positive powerTs seen from init updates. It only grows until resetState sets it to
     * 0.
     */
    var warUpdateTime: Long = 0L
    private val viewBinding by viewGroupBinding<LayoutWarTeamBinding>()
    /**
     * True while the danger loop runs, so a second dangerLight call does not restart it.
     */
    var dangerLight = false

    init {
        context.obtainStyledAttributes(attr, R.styleable.TeamWarCellLayout).also {
            // Reads index 0 of the styleable with default 1. The TypedArray must be recycled after
            // reading.
            teamIndex = it.getInt(0, 1)
            it.recycle()
        }
        // Runs after teamIndex is read, because initLayout branches on it.
        initLayout()
    }

    val cell0: MicCell
        get() = viewBinding.cell0

    val cell1: MicCell
        get() = viewBinding.cell1

    /**
     * Teams 1, 2 and 3 own seats 1-2, 3-4 and 5-6 and get matching drawables and seat labels. Any
     * other teamIndex, such as 0 or 4, gets team 1's seats and visuals.
     */
    fun initLayout() {
        when (teamIndex) {
            1 -> {
                viewBinding.rootContainer.setBackgroundResource(R.drawable.fight_flag_red)
                viewBinding.imgHelpTitle.setImageResource(R.drawable.fight_power_red)
                viewBinding.imgHide.setImageResource(R.drawable.fight_socreunsee_red)
                viewBinding.cell0.setMicName("1号麦")
                viewBinding.cell1.setMicName("2号麦")
                micMinIndex = 1
                micMaxIndex = 2
            }
            2 -> {
                viewBinding.rootContainer.setBackgroundResource(R.drawable.fight_flag_purple)
                viewBinding.imgHelpTitle.setImageResource(R.drawable.fight_power_purple)
                viewBinding.imgHide.setImageResource(R.drawable.fight_socreunsee_purple)
                viewBinding.cell0.setMicName("3号麦")
                viewBinding.cell1.setMicName("4号麦")
                micMinIndex = 3
                micMaxIndex = 4
            }
            3 -> {
                viewBinding.rootContainer.setBackgroundResource(R.drawable.fight_flag_blue)
                viewBinding.imgHelpTitle.setImageResource(R.drawable.fight_power_blue)
                viewBinding.imgHide.setImageResource(R.drawable.fight_socreunsee_blue)
                viewBinding.cell0.setMicName("5号麦")
                viewBinding.cell1.setMicName("6号麦")
                micMinIndex = 5
                micMaxIndex = 6
            }
            else -> {
                viewBinding.rootContainer.setBackgroundResource(R.drawable.fight_flag_red)
                viewBinding.imgHelpTitle.setImageResource(R.drawable.fight_power_red)
                viewBinding.imgHide.setImageResource(R.drawable.fight_socreunsee_red)
                viewBinding.cell0.setMicName("1号麦")
                viewBinding.cell1.setMicName("2号麦")
                micMinIndex = 1
                micMaxIndex = 2
            }
        }
        // The three avatars and layoutHelp all open the same donation list. The cast throws
        // ClassCastException if the view's context is not a FragmentActivity.
        viewBinding.img1.setDebounceClickListener {
            RoomTeamWarDonateListDialogFragment.show(
                context as FragmentActivity,
                ChannelController.getInstance().channelId,
                teamIndex - 1
            )
        }
        viewBinding.img2.setDebounceClickListener {
            RoomTeamWarDonateListDialogFragment.show(
                context as FragmentActivity,
                ChannelController.getInstance().channelId,
                teamIndex - 1
            )
        }
        viewBinding.img3.setDebounceClickListener {
            RoomTeamWarDonateListDialogFragment.show(
                context as FragmentActivity,
                ChannelController.getInstance().channelId,
                teamIndex - 1
            )
        }
        viewBinding.txtTest.setDebounceClickListener {
        }
        viewBinding.layoutHelp.setDebounceClickListener {
            RoomTeamWarDonateListDialogFragment.show(
                context as FragmentActivity,
                ChannelController.getInstance().channelId,
                teamIndex - 1
            )
        }
    }

    /**
     * When ban and buff fall on the same seat, the buff countdown is skipped. The ban is applied
     * in both branches.
     */
    fun updateWarInfo(info: UU_TeamWarInfo) {
        // 先查看禁麦，再查看buff
        if (info.banSeat > 0 && info.banSeat == info.buffSeat) {
            updateBanSeat(info)
        } else {
            updateBanSeat(info)
            buffAnimator(info)
        }
    }

    fun buffAnimator(info: UU_TeamWarInfo) {
        // Returns early when there is no buff or the buff seat belongs to another team's panel.
        // Only the owning panel stores the buff in ChannelController.
        if (info.buffSeat <= 0) {
            return
        }
        if (info.buffSeat < micMinIndex || info.buffSeat > micMaxIndex) {
            return
        }
        // Cancels any earlier countdown, so a new buff replaces the old one instead of two loops
        // writing to the same views.
        buffJob?.cancel()
        ChannelController.getInstance().setBuffSeat(info.buffSeat)
        // This stores info.buffEndTs, the same end time the countdown below is computed from.
        ChannelController.getInstance().setBuffEndTs(info.buffEndTs.toLong())
        var buffSeatText: TextView? = null
        var buffSeatProgress: ProgressBar? = null
        var layoutBuff: View? = null
        var buffMicCell: MicCell? = null
        // Chooses the text, progress bar, container and cell for whichever of the two seats is
        // buffed.
        when {
            info.buffSeat == micMinIndex -> {
                buffSeatText = viewBinding.txtBuff0
                buffSeatProgress = viewBinding.progress0
                layoutBuff = viewBinding.layoutBuff
                buffMicCell = viewBinding.cell0
            }
            info.buffSeat == micMaxIndex -> {
                buffSeatText = viewBinding.txtBuffTime1
                buffSeatProgress = viewBinding.progress1
                layoutBuff = viewBinding.layoutBuff1
                buffMicCell = viewBinding.cell1
            }
        }
        buffMicCell?.let { micCell ->
            val timeDiff = (info.buffEndTs - MetaDataController.getInstance().serverTime()).toInt()
            val buffTimeDiff = if (timeDiff > 30) {
                30
            } else {
                timeDiff
            }
            if (buffTimeDiff <= 1) {
                layoutBuff?.isGone()
            } else {
                buffSeatProgress?.progress = 0
                layoutBuff?.isVisible()
                micCell.buffMic()
                // The loop runs on the IO dispatcher and switches to Main for each view write,
                // waiting 1000 ms per step. With buffTimeDiff 30, progress is 0 at remain 30, 50
                // at 15 and 96 at 1, so it never shows 100 before the container hides.
                buffJob = context.doIOLaunch {
                    // 倒计时结束后隐藏buff并取消麦位buff
                    for (remain in buffTimeDiff downTo 1) {
                        withContext(Dispatchers.Main) {
                            buffSeatText?.text = "${remain}s"
                            buffSeatProgress?.progress = (buffTimeDiff - remain) * 100 / buffTimeDiff
                        }
                        delay(1000)
                    }
                    withContext(Dispatchers.Main) {
                        layoutBuff?.isGone()
                        // Uses the buffSeat captured from this info, so the cell buffed at the
                        // start is the one cleared.
                        cancelBuffMic(info.buffSeat)
                    }
                }
            }

        }
    }

    fun showFailIfNeeded() {
        if (currentStatus >= 2) {
            viewBinding.imgFail.isVisible()
        }
    }

    fun hideFail() {
        viewBinding.imgFail.isHidden()
    }

    fun getWarTimestamp(): Long {
        return warUpdateTime
    }

    /**
     * ChannelController receives any positive banSeat, even one outside this team. The local
     * banSeat and a cell's ban state change only for this panel's own seats.
     */
    private fun updateBanSeat(info: UU_TeamWarInfo) {
        if (info.banSeat > 0) {
            ChannelController.getInstance().setBanSeat(info.banSeat)
            if (info.banSeat == micMinIndex) {
                banSeat = info.banSeat
                SDLog.i("TeamWarCellLayout", "banMic:$banSeat")
                viewBinding.cell0.banMic()
            } else if (info.banSeat == micMaxIndex) {
                SDLog.i("TeamWarCellLayout", "banMic:$banSeat")
                banSeat = info.banSeat
                viewBinding.cell1.banMic()
            }
        } else {
            // When no seat is banned, the panel unbans only a seat it banned itself and then
            // stores 0. Every panel resets the controller's ban state.
            if (banSeat > 0) {
                cancelBanMic(banSeat)
                banSeat = 0
            }
            ChannelController.getInstance().setBanSeatMicReadFlag(true)
            ChannelController.getInstance().resetBanSeat()
        }
    }

    /**
     * The parameter holds the buff seat despite its name; seats outside this panel's pair are
     * ignored.
     */
    fun cancelBuffMic(banSeat: Int) {
        if (banSeat == micMinIndex) {
            SDLog.i("TeamWarCellLayout", "cancelBuffMic：$banSeat")
            viewBinding.cell0.cancelBuffMic()
        } else if (banSeat == micMaxIndex) {
            SDLog.i("TeamWarCellLayout", "cancelBuffMic：$banSeat")
            viewBinding.cell1.cancelBuffMic()
        }
    }

    private fun cancelBanMic(banSeat: Int) {
        if (banSeat == micMinIndex) {
            SDLog.i("TeamWarCellLayout", "cancelBanMic：$banSeat")
            viewBinding.cell0.cancelBanMic()
        } else if (banSeat == micMaxIndex) {
            SDLog.i("TeamWarCellLayout", "cancelBanMic：$banSeat")
            viewBinding.cell1.cancelBanMic()
        }
    }

    /**
     * Keeps only users sitting in this panel's two seats; updateUserPower dispatches again by seat
     * to pick the cell.
     */
    fun updateUsers(info: UU_TeamWarInfo, init: Boolean = true) {
        val userList = info.userList
        userList.forEach {
            if (it.seat == micMinIndex) {
                updateUserPower(it, init)
            } else if (it.seat == micMaxIndex) {
                updateUserPower(it, init)
            }
        }
    }

    fun refreshTeamWar(info: UU_TeamWarInfo) {
        // The status must be stored first, because updateUserPower passes currentStatus to
        // setWarValue.
        currentStatus = info.status
        updateWarInfo(info)
        updateUsers(info, true)
        updateStatusImage(info.status)
    }

    private fun updateStatusImage(status: Int) {
        // Status 1 shows imgHide; every other status removes it.
        if (status == 1) {
            viewBinding.imgHide.isVisible()
        } else {
            viewBinding.imgHide.isGone()
        }
    }

    /**
     * 助力信息
     */
    fun updateTeamHelpInfo(info: UU_TeamWarHelper, helpUid: Int = 0) {
        // Ignores help info for other teams, comparing the 1-based teamIndex with teamId.
        if (teamIndex != (info.teamId)) return
        // Runs in a coroutine because the user lookup below suspends.
        context.doLaunch {
            val userIds = info.uidList.toMutableList()

            // An empty uid list resets the label only; avatars from an earlier push stay as they
            // were.
            if (userIds.isEmpty()) {
                viewBinding.txtHelpTotalUser.text = "助力"
                return@doLaunch
            }

            val totalNum = info.totalNum
            viewBinding.txtHelpTotalUser.text = "共${totalNum}人助力"
            val selfUser = UserController.getInstance().getUserInfo()
            val selfUid = selfUser?.uid ?: 0

            // Puts the current user first when they helped or are already listed, and distinct
            // keeps the first copy. For example, [7, 9, self] becomes [self, 7, 9, self] and then
            // [self, 7, 9].
            if (info.isHelp || helpUid == selfUid) {
                userIds.add(0, selfUid)
            } else if (userIds.contains(selfUid)) {
                userIds.add(0, selfUid)
            }

            val list = UserInfoStashController.getInstance().suspendBatchGetUserInfoList(
                userIds.distinct().toMutableList()
            )
            // Only the first three returned users are drawn, into img1 to img3 with rank
            // backgrounds. Further entries are ignored.
            list.forEachIndexed { index, uu_userLiteInfo ->
                when (index) {
                    0 -> {
                        viewBinding.img1.setBackgroundResource(R.drawable.fight_1stboost)
                        ImageLoader2.setImage(
                            context,
                            viewBinding.img1,
                            uu_userLiteInfo.urlImg.addHost(),
                            16.dpToPxInt(),
                            16.dpToPxInt()
                        )
                    }
                    1 -> {
                        viewBinding.img2.setBackgroundResource(R.drawable.fight_2ndboost)
                        ImageLoader2.setImage(
                            context,
                            viewBinding.img2,
                            uu_userLiteInfo.urlImg.addHost(),
                            16.dpToPxInt(),
                            16.dpToPxInt()
                        )
                    }
                    2 -> {
                        viewBinding.img3.setBackgroundResource(R.drawable.fight_3thboost)
                        ImageLoader2.setImage(
                            context,
                            viewBinding.img3,
                            uu_userLiteInfo.urlImg.addHost(),
                            16.dpToPxInt(),
                            16.dpToPxInt()
                        )
                    }
                }
            }
        }
    }

    /**
     * Restores the default helper icons and hides the fail, danger and buff views, then clears the
     * war values through resetState.
     */
    fun resetBuffViews() {
        viewBinding.imgFail.isHidden()
        viewBinding.imgDanger.isGone()
        viewBinding.layoutBuff.isGone()
        viewBinding.layoutBuff1.isGone()
        viewBinding.img1.setImageResource(R.drawable.fight_boost_icon)
        viewBinding.img2.setImageResource(R.drawable.fight_boost_icon)
        viewBinding.img3.setImageResource(R.drawable.fight_boost_icon)
        viewBinding.img1.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        viewBinding.img2.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        viewBinding.img3.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        viewBinding.txtHelpTotalUser.text = "助力"
        resetState()
    }

    fun dangerLight() {
        // Starts only at status 3 when no loop is running. The range 0..10 gives 11 flashes, one
        // per second, after which the danger image is removed.
        if (currentStatus == 3 && !dangerLight) {
            job?.cancel()
            job = context.doLaunch {
                for (i in 0..10) {
                    dangerLight = true
                    startDangerFlash()
                    delay(1000)
                }
                dangerLight = false
                viewBinding.imgDanger.isGone()
            }
        }
    }

    /**
     * Cancels the loop and the running flash, then clears the flag so a later dangerLight can
     * start again.
     */
    fun stopDangerLight() {
        dangerLight = false
        job?.cancel()
        animatorSet?.cancel()
        viewBinding.imgDanger.isGone()
    }

    private fun startDangerFlash() {
        animatorSet?.cancel()
        // Alpha is zeroed before the view is made visible, so the image appears only as the
        // fade-in starts.
        viewBinding.imgDanger.alpha = 0f
        viewBinding.imgDanger.isVisible()
        val alphaIn = ObjectAnimator.ofFloat(viewBinding.imgDanger, "alpha", 0f, 1f).apply {
            duration = 500L
        }
        val alphaOut = ObjectAnimator.ofFloat(viewBinding.imgDanger, "alpha", 1f, 0f).apply {
            duration = 500L
            startDelay = 500L
        }
        animatorSet = AnimatorSet()
        animatorSet?.apply {
            // Both animators start together, but alphaOut waits 500 ms: fade in over 0 to 500 ms,
            // fade out over 500 to 1000 ms, one cycle per loop delay.
            play(alphaIn).with(alphaOut)
            start()
        }
    }

    private fun updateUserPower(it: UU_TeamWarUser, init: Boolean) {
        if (it.seat == micMinIndex) {
            // With init false the stored power stays unchanged, so the cell is redrawn with its
            // previous value and status.
            if (init) {
                mic0PowerValue = it.power
            }
            viewBinding.cell0.setWarValue(it.uid, mic0PowerValue, currentStatus)
            // Advances warUpdateTime only for init updates carrying a newer positive powerTs.
            if (it.powerTs > 0 && init) {
                if (warUpdateTime < it.powerTs) {
                    SDLog.i("updateTeamWarValue", (it.powerTs).toString())
                    warUpdateTime = it.powerTs
                }
            }
        } else if (it.seat == micMaxIndex) {
            if (init) {
                mic1PowerValue = it.power
            }
            viewBinding.cell1.setWarValue(it.uid, mic1PowerValue, currentStatus)
            if (it.powerTs > 0 && init) {
                if (warUpdateTime < it.powerTs) {
                    SDLog.i("updateTeamWarValue", (it.powerTs).toString())
                    warUpdateTime = it.powerTs
                }
            }
        }
        // Recomputed on every call from both stored values; for example, 120 and 80 show 200.
        teamTotalPowerValue = mic0PowerValue + mic1PowerValue
        viewBinding.txtTeamPowerValue.text = teamTotalPowerValue.toString()
    }


    /**
     * Applies a pushed power change only when the seat lies within this panel's seat range. This
     * method has no subscriber annotation, so another class must forward the push.
     */
    fun onChangeTeamWarPower(inf: UuPush.UU_ChangeTeamWarPowerInf) {
        val min = micMinIndex
        val max = micMaxIndex
        if (min <= inf.user.seat && max >= inf.user.seat) {
            updateUserPower(inf.user, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(inf: UuPush.UU_ChangeTeamWarHelperInf) {
        // Returns early when ChannelController reports this push as invalid for the helper key,
        // given its round id and sequence.
        if (ChannelController.getInstance().isInvalidPushInf(ChannelController.getInstance().KEY_HELPER, inf.roundId, inf.baseInf.seq.toLong())) return
        updateTeamHelpInfo(inf.helperTeam, inf.helperUid)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers on attach and unregisters on detach, so helper pushes reach the panel only
        // while it is on screen.
        UIBus.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
        resetState()
    }

    /**
     * Clears the power values, status, cell war data and timers. It does not touch banSeat, the
     * buff containers or the helper avatars; resetBuffViews handles those views.
     */
    private fun resetState() {
        currentStatus = 0
        dangerLight = false
        viewBinding.cell0.clearWar()
        viewBinding.cell1.clearWar()
        mic0PowerValue = 0
        mic1PowerValue = 0
        warUpdateTime = 0
        teamTotalPowerValue = 0
        viewBinding.txtTeamPowerValue.text = "0"
        job?.cancel()
        buffJob?.cancel()
        animatorSet?.cancel()
    }

    /**
     * 展示麦位关系
     */
    fun showMicRelation(uuMicseat: UU_MicSeat, uuMicseat1: UU_MicSeat, isSelf: Boolean = false) {
        // Finds a relation between the two seated users in either direction.
        val relation = ChannelController.getInstance().micRelationList.firstOrNull {
            (it.uid == uuMicseat.uid && it.targetUid == uuMicseat1.uid) || (it.targetUid == uuMicseat.uid && it.uid == uuMicseat1.uid)
        }
        relation?.let {
            // A relation with relationStarType 0 is not displayed.
            if (it.relationStarType == 0) {
                return
            }
            // Visibility is checked before hideMicRelation clears both views. The old animation is
            // removed either way, and the new one shows only when visible.
            val justChangeIt = isRelationVisible(relation)
            hideMicRelation()
            if (justChangeIt) {
                viewBinding.micRelationLottie.isVisible()
                // For self, only the type-2 resource plays on micRelationLottie. Otherwise type 1
                // plays there, type 0 plays on micLottie, and type 2 replaces type 1 when
                // micLottie ends.
                if (isSelf) {
                    LottieUtils.playAnimation(
                        viewBinding.micRelationLottie,
                        context,
                        MicController.get().getFightLottieRes(it, 2),
                        0,
                        true
                    )
                } else {
                    viewBinding.micLottie.isVisible()
                    val secondRes = MicController.get().getFightLottieRes(it, 1)
                    LottieUtils.playAnimation(
                        viewBinding.micRelationLottie,
                        context,
                        secondRes,
                        0,
                        true
                    )
                    LottieUtils.playAnimation(
                        viewBinding.micLottie,
                        context,
                        MicController.get().getFightLottieRes(it, 0),
                        0,
                        true
                    )
                    val resName = MicController.get().getFightLottieRes(it, 2)
                    // Clears earlier listeners so that repeated calls do not stack end callbacks
                    // on micLottie.
                    viewBinding.micLottie.removeAllAnimatorListeners()
                    viewBinding.micLottie.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(p0: Animator?) {
                            viewBinding.micLottie.isGone()
                            LottieUtils.playAnimation(
                                viewBinding.micRelationLottie,
                                context,
                                resName,
                                -1,
                                true
                            )
                        }

                        override fun onAnimationCancel(p0: Animator?) {

                        }

                        override fun onAnimationStart(p0: Animator?) {
                        }

                        override fun onAnimationRepeat(p0: Animator?) {
                        }
                    })
                }
            }
        }
    }

    /**
     * A relation not flagged invisible, or a null one, is visible to everyone. An invisible one is
     * visible only when the current user is one of its two users.
     */
    private fun isRelationVisible(it: UU_ChannelMicRelation?): Boolean {
        return if (it?.invisible == true) {
            it.uid == UserController.getInstance().getUserInfo()?.uid ||
                    it.targetUid == UserController.getInstance().getUserInfo()?.uid
        } else {
            true
        }
    }

    /**
     * 隐藏麦位关系
     */
    fun hideMicRelation() {
        // Hides both animation views and clears their animations.
        viewBinding.micRelationLottie.isGone()
        viewBinding.micLottie.isGone()
        LottieUtils.clearAnimation(viewBinding.micRelationLottie)
        LottieUtils.clearAnimation(viewBinding.micLottie)
    }
}
