/*
 * Renders the team-war header above the mic seats: the stage labels, the start button or status
 * text, the stage countdown, the stone energy bar and a rotating pair of wall avatars.
 * updateTeamWarInfo is the main entry point; it picks the stage display, starts or stops the
 * countdown, posts stage events, then calls setStoneEnergy and refreshScore. The countdown runs on
 * a TickTimer, and the avatars rotate through a Handler message sent every 5 s that chains a
 * fade-out, a swap and a fade-in. UIBus registration and timer restoration happen on attach;
 * teardown and reset happen on detach.
 */
package com.welvevia.view.roomPage.war

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.FlutterPageLauncher
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.databinding.LayoutTeamwarMicHeaderBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.lottie.LottieManager
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.TickTimer
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.roomPage.mic.MicCell
import com.rennonix.UU.model.proto.nano.UuTeamwar
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.server.UuTeamwarServer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 组队战 - 麦位头部
 */
class TeamWarMicHeader constructor(context: Context,
                                   attr: AttributeSet?): ConstraintLayout(context, attr) {

    /**
     * Inflated with this view as parent and attached at once, so every binding access below refers
     * to children of this layout.
     */
    private val viewBinding: LayoutTeamwarMicHeaderBinding by ViewBindingDelegate {
        LayoutTeamwarMicHeaderBinding.inflate(LayoutInflaterProvider.from(it), this, true)
    }

    /**
     * Order matters: index 0..2 maps to stages 1..3, and updateTeamWarInfo selects exactly one of
     * them by identity.
     */
    private val stageViews = mutableListOf<TextView>()
    /**
     * -1 means no info received yet; it suppresses StageEvent on the first update and is reset to
     * -1 on detach when the rotation handler existed.
     */
    private var teamWarStatus = -1
    /**
     * Only gates the start click; the button's alpha is driven separately by mic state.
     */
    private var canStart = true // 开始按钮是否可点击
    private var countdownTimer: TickTimer? = null
    /**
     * End time in ms of the current countdown; it prevents restarting an identical countdown and
     * lets onAttachedToWindow resume it.
     */
    private var lastCountdownMs = 0L
    /**
     * Animation and progress are redrawn only when the clamped value differs from this.
     */
    private var lastStoneEnergy = 0

    /**
     * Wall entries shown two avatars at a time; wallIndex advances modulo its size during
     * rotation.
     */
    private var wallData = mutableListOf<UuTeamwar.UU_TeamWarWallData>()
    private var wallIndex = 0
    private var fadeOutSet: AnimatorSet? = null
    private var fadeInSet: AnimatorSet? = null
    /**
     * Once true, refreshScore stops refetching unless the status is 0.
     */
    private var wallLoaded = false

    val mcMic: MicCell
        get() = viewBinding.micTeamwarMc

    init {
        stageViews.add(viewBinding.tvTeamwarStage1)
        stageViews.add(viewBinding.tvTeamwarStage2)
        stageViews.add(viewBinding.tvTeamwarStage3)

        // Builds fadeOutSet and fadeInSet up front so the first rotation message has animators
        // ready.
        bindClicks()
        initAnimators()
    }

    private fun bindClicks() {
        stageViews.forEach { view ->
            view.setPreventClickListener {
                RoomTeamWarRuleDialog(context).show()
            }
        }
        viewBinding.ivRule.setPreventClickListener {
            RoomTeamWarRuleDialog(context).show()
        }

        viewBinding.tvStart.setPreventClickListener {
            if (canStart) {
                // The event is posted before the start request is sent, inside the same coroutine.
                doLaunch {
                    UIBus.post(OP.TeamWarStartEvent())
                    UuTeamwarServer.startTeamWarReq()
                }
            }
        }

        viewBinding.ctlStone.setPreventClickListener {
            RoomTeamWarRuleDialog(context, "1").show()
        }

        viewBinding.lyRecordEntrance.setPreventClickListener {
            FlutterPageLauncher.openTeamWarRankWall(context, ChannelController.instance.channelId)
        }
    }

    /**
     * Values are capped at 50000. From status 3 on, only full or not-full words are shown.
     * Earlier, the raw ratio is shown, e.g. 12000 gives "12000/50000" and a progress of 0.24,
     * while 60000 is clamped to 50000 and reads as full.
     */
    fun setStoneEnergy(value: Int) {
        var value = value
        if (value > 50000) {
            value = 50000
        }
        // 能量
        viewBinding.tvEnergyStome.text = if (teamWarStatus >= 3) {
            if (value < 50000) "能量不足" else "能量已满"
        } else if (value == 50000) "能量已满" else "$value/50000"

        if (lastStoneEnergy != value) { // 能量刷新

            // The full-energy Lottie is loaded in a coroutine, so setup of the composition may
            // finish after playAnimation below is called.
            if (value == 50000) { // 满能量动画
                doLaunch {
                    viewBinding.animStoneFull.removeAllAnimatorListeners()
                    viewBinding.animStoneFull.cancelAnimation()
                    LottieManager.loadFromFileManager(context, "fight_energyfull_lottie/data.json", true)?.let {
                        withIO {
                            viewBinding.animStoneFull.setImageAssetDelegate(it.delegate)
                            viewBinding.animStoneFull.setComposition(it.composition!!)
                            viewBinding.animStoneFull.repeatCount = LottieDrawable.INFINITE
                            viewBinding.animStoneFull.visible()
                        }
                    }
                }
                viewBinding.animStoneFull.playAnimation()
            } else {
                // Any value below full stops and hides the looping animation.
                viewBinding.animStoneFull.cancelAnimation()
                viewBinding.animStoneFull.removeAllAnimatorListeners()
                viewBinding.animStoneFull.gone()
            }

            viewBinding.ipvStone.setProgress(value * 1f / 50000)
        }
        // Stored unconditionally, so a repeat of the same value skips the redraw block next time.
        lastStoneEnergy = value
    }


    /**
     * Status 1..3 highlights stage 1..3; status 4 keeps stage 3 highlighted and hides the
     * countdown. Any other status shows the start button or status text and clears all highlights.
     */
    fun updateTeamWarInfo(info: UuTeamwar.UU_TeamWarInfo) {
        // 更新阶段
        when (info.status) {
            1 -> {
                viewBinding.tvStart.gone()
                viewBinding.tvStatus.visible() // 进行中
                viewBinding.tvStatus.text = "进行中"
                for (v in stageViews) v.isSelected = v == viewBinding.tvTeamwarStage1
            }

            2 -> {
                viewBinding.tvStart.gone()
                viewBinding.tvStatus.visible() // 进行中
                viewBinding.tvStatus.text = "进行中"
                for (v in stageViews) v.isSelected = v == viewBinding.tvTeamwarStage2
            }

            3 -> {
                viewBinding.tvStart.gone()
                viewBinding.tvStatus.visible() // 进行中
                viewBinding.tvStatus.text = "进行中"
                for (v in stageViews) v.isSelected = v == viewBinding.tvTeamwarStage3
            }

            4 -> {
                viewBinding.tvCountdown.gone()
                viewBinding.tvStart.gone()
                viewBinding.tvStatus.visible() // 进行中
                viewBinding.tvStatus.text = "进行中"
                for (v in stageViews) v.isSelected = v == viewBinding.tvTeamwarStage3
            }

            else -> {
                // Runs before teamWarStatus is updated below, so its guard sees the previous
                // status.
                updateStartButton()
                viewBinding.tvCountdown.gone()
                for (v in stageViews) v.isSelected = false
            }
        }

        // 阶段
        if (teamWarStatus != info.status) {
            // 倒计时
            if (info.status in 1..3) {
                // endTs arrives in seconds and is converted to ms here.
                startCountdown(info.endTs * 1000L) // 毫秒
            } else {
                // Leaving stages 1..3 stops the timer, but lastCountdownMs is kept.
                countdownTimer?.stop()
                countdownTimer = null
            }
            // StageEvent fires only on transitions: into 1..3 from any known status, or from 1
            // back to 0. For example, -1→1 posts nothing, 1→2 posts, 1→0 posts and 3→0 posts
            // nothing.
            if ((teamWarStatus != -1 && info.status in 1..3) || (info.status == 0 && teamWarStatus == 1)) {
                UIBus.post(OP.StageEvent(info.status))
            }
        }
        teamWarStatus = info.status
        setStoneEnergy(info.stoneValue)
        refreshScore()
    }

    /**
     * Skips when a round id is set and the status isn't idle, leaving the in-progress display
     * untouched.
     */
    private fun updateStartButton() {
        if (ChannelController.instance.teamWarRoundId != 0 && teamWarStatus != 0) return

        if (MicController.get().isSelfPreside()) { // 房主
            viewBinding.tvStart.visible()
            viewBinding.tvStatus.gone()
            // Half alpha marks start as unavailable while still leaving the button visible and
            // clickable.
            viewBinding.tvStart.alpha = if (MicController.get().isTeamWarEnableStart()) 1f else 0.5f

        } else { // 嘉宾
            viewBinding.tvStatus.text = "团队上麦" // 团队上麦
            viewBinding.tvStatus.visible()
            viewBinding.tvStart.gone()
        }
    }

    /**
     * endTs is in ms. The same endTs only re-shows the text; a new one restarts the timer.
     * Remaining time subtracts server time in ms plus one extra second. For example, endTs
     * 1,000,120,000 with server time 1,000,000 s gives 119,000 ms.
     */
    private fun startCountdown(endTs: Long) {
        viewBinding.tvCountdown.visible()
        if (lastCountdownMs != endTs) {
            lastCountdownMs = endTs
            countdownTimer?.stop()
            countdownTimer = null

            val remain = endTs - MetaDataController.instance.serverTime() * 1000L - 1000L
            if (remain > 0) {
                viewBinding.tvCountdown.text = "倒计时" + TimeUtils.formatMinuteSecond(remain)
                countdownTimer = TickTimer(remain, 1000L, countdownListener).also { it.start() }
            } else {
                // Already-expired stages show a fixed zero text with no timer running.
                viewBinding.tvCountdown.text = "00:00"
            }
        }
    }

    /**
     * Applies only while idle (status 0): start is dimmed when the MC seat is empty or starting
     * isn't enabled.
     */
    private fun refreshStartAlpha() {
        if (teamWarStatus == 0) {
            viewBinding.tvStart.alpha =
                if (MicController.get().isMCSeatEmpty() ||
                        !MicController.get().isTeamWarEnableStart()) 0.5f else 1f
        }
    }

    private val countdownListener = object : TickTimer.TickListener {
        override fun onTick(millisUntilFinished: Long) {
            // The selected state switches styling for the final 60 s.
            viewBinding.tvCountdown.isSelected = millisUntilFinished <= 60000
            viewBinding.tvCountdown.text = "倒计时" + TimeUtils.formatMinuteSecond(millisUntilFinished)
            // Fires on every tick under 61 s during stage 3, so subscribers may receive it
            // repeatedly.
            if (teamWarStatus == 3 && millisUntilFinished < 61 * 1000) {
                UIBus.post(OP.TeamWarLastMinuteEvent())
            }
        }

        override fun onFinish() {
        }

        override fun onCancel() {
        }
    }

    /**
     * Delivered on the main thread; the other subscribers here use the bus default, which is the
     * posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.UpdateMicView) {
        updateStartButton()
    }

    @Subscribe
    fun on(op: OP.HandleMicsChange) {
        refreshStartAlpha()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.registerIfNeeded(this)
        // A remembered end time without a running timer means detach stopped it. lastCountdownMs
        // is zeroed first so startCountdown doesn't treat it as unchanged.
        if (countdownTimer == null && lastCountdownMs != 0L) {
            val endTs = lastCountdownMs
            lastCountdownMs = 0L
            startCountdown(endTs)
        }

        refreshScore()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
        // A running timer is stopped but its end time is kept for reattach; with no timer, the end
        // time is cleared.
        if (countdownTimer != null) {
            countdownTimer?.stop()
            countdownTimer = null
        } else {
            lastCountdownMs = 0L
        }
        // A non-null handler means wall rotation was started. Its state, including teamWarStatus,
        // is reset so the next attach reloads the wall from the first pair.
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
            handler = null
            wallLoaded = false
            teamWarStatus = -1
            fadeOutSet?.removeAllListeners()
            fadeOutSet?.cancel()
            fadeOutSet = null
            viewBinding.rivScoreAvatar1.alpha = 1f
            viewBinding.rivScoreAvatar2.alpha = 1f
            wallIndex = 0
        }
    }

    /**
     * Created lazily by msgHandler on the thread that first reads it. A null value means rotation
     * hasn't begun.
     */
    private var handler: Handler? = null
    val msgHandler: Handler get() {
        if (handler == null) {
            handler = object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // A single entry never rotates, so messages are ignored.
                    if (wallData.size > 1) playFadeOut()
                }
            }
        }
        return handler!!
    }

    /**
     * Needs a channel. It is skipped after the first successful load unless the status is idle.
     */
    private fun refreshScore() {
        if (ChannelController.instance.channelId == 0) return
        if (wallLoaded && teamWarStatus != 0) return

        doLaunch {
            val rsp = UuTeamwarServer.getTeamWarWallListReq(2, 0, 20)
            // On a failed response wallLoaded stays false, so the next call retries.
            if (rsp.baseRsp.ret != 0) return@doLaunch

            if (rsp.list.isNotEmpty()) {
                val uidList = mutableListOf<Int>()
                rsp.list.forEach { uidList.addAll(it.uidList.toList()) }
                // Batch-fetches user info first so the cached lookups in showWallAvatarsOf and
                // showNextWallPair can find avatars. An empty list keeps the previous wallData.
                UserInfoStashController.instance.suppendBatchGetUserInfoByUid(uidList)
                wallData = rsp.list.toMutableList()
            }
            if (wallData.isNotEmpty()) {
                onMainThread {
                    // Only draws the first pair if rotation hasn't advanced. Pending messages are
                    // cleared first so two rotation loops never run at once.
                    if (wallIndex == 0) {
                        handler?.removeCallbacksAndMessages(null)
                        val uidList = wallData[0].uidList
                        showWallAvatarsOf(uidList)
                        if (wallData.size > 1) msgHandler.sendEmptyMessageDelayed(1, 5000)
                    }
                }
            }
            wallLoaded = true
        }
    }

    /**
     * Rebuilds the animators if they were cleared, then starts the fade-out, whose end triggers
     * showNextWallPair.
     */
    private fun playFadeOut() {
        if (fadeOutSet == null) initAnimators()
        fadeOutSet?.start()
    }

    /**
     * The fade-out lasts 500 ms, and its end listener advances to the next pair. The fade-in uses
     * the animator default duration.
     */
    fun initAnimators() {
        fadeOutSet = AnimatorSet()
        fadeInSet = AnimatorSet()
        val fadeOut1 = ObjectAnimator.ofFloat(viewBinding.rivScoreAvatar1, "alpha", 1f, 0f)
        val fadeOut2 = ObjectAnimator.ofFloat(viewBinding.rivScoreAvatar2, "alpha", 1f, 0f)
        fadeOut1.duration = 500
        fadeOut2.duration = 500
        fadeOutSet?.playTogether(fadeOut1, fadeOut2)
        fadeOutSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                showNextWallPair()
            }
        })

        val fadeIn1 = ObjectAnimator.ofFloat(viewBinding.rivScoreAvatar1, "alpha", 0f, 1f)
        val fadeIn2 = ObjectAnimator.ofFloat(viewBinding.rivScoreAvatar2, "alpha", 0f, 1f)
        fadeInSet?.playTogether(fadeIn1, fadeIn2)
    }

    /**
     * The index advances modulo the list size; for example, with 3 entries, wallIndex going from 2
     * to 3 shows entry 0. The next message is queued after 5 s, giving a cycle of 5 s wait plus
     * the 500 ms fade.
     */
    private fun showNextWallPair() {
        wallIndex++

        val uidList = wallData[wallIndex % wallData.size].uidList
        if (uidList.isNotEmpty()) {
            // Missing cache entries or URLs become empty strings, which fall through to the blank
            // icon.
            val avatar1 = UserInfoStashController.instance.queryCachedUserLiteInfo(uidList[0])?.urlImg ?: ""
            val avatar2 = if (uidList.size > 1) UserInfoStashController.instance.queryCachedUserLiteInfo(uidList[1])?.urlImg ?: "" else ""
            if (avatar1.isNotNullOrEmpty()) {
                ImageLoader2.display(avatar1.addHost(), viewBinding.rivScoreAvatar1, R.drawable.fight_blank_icon, R.drawable.fight_blank_icon)
                if (avatar2.isNotNullOrEmpty()) ImageLoader2.display(avatar2.addHost(), viewBinding.rivScoreAvatar2, R.drawable.fight_blank_icon, R.drawable.fight_blank_icon)
                else viewBinding.rivScoreAvatar2.setImageResource(R.drawable.fight_blank_icon)
            } else if (avatar2.isNotNullOrEmpty()) {
                ImageLoader2.display(avatar2.addHost(), viewBinding.rivScoreAvatar1, R.drawable.fight_blank_icon, R.drawable.fight_blank_icon)
                viewBinding.rivScoreAvatar2.setImageResource(R.drawable.fight_blank_icon)
            } else {
                viewBinding.rivScoreAvatar1.setImageResource(R.drawable.fight_blank_icon)
                viewBinding.rivScoreAvatar2.setImageResource(R.drawable.fight_blank_icon)
            }
        }
        fadeInSet?.start()
        handler?.sendEmptyMessageDelayed(1, 5000)
    }

    /**
     * Uses the same slot rules as showNextWallPair, without touching the index or the timing, and
     * blanks both slots for an empty uid list.
     */
    private fun showWallAvatarsOf(uidList: IntArray) {
        if (uidList.isNotEmpty()) {
            val avatar1 = UserInfoStashController.instance.queryCachedUserLiteInfo(uidList[0])?.urlImg ?: ""
            val avatar2 = if (uidList.size > 1) UserInfoStashController.instance.queryCachedUserLiteInfo(uidList[1])?.urlImg ?: "" else ""
            if (avatar1.isNotNullOrEmpty()) {
                ImageLoader2.display(avatar1.addHost(), viewBinding.rivScoreAvatar1, R.drawable.fight_blank_icon, R.drawable.fight_blank_icon)
                if (avatar2.isNotNullOrEmpty()) ImageLoader2.display(avatar2.addHost(), viewBinding.rivScoreAvatar2, R.drawable.fight_blank_icon, R.drawable.fight_blank_icon)
                else viewBinding.rivScoreAvatar2.setImageResource(R.drawable.fight_blank_icon)
            } else if (avatar2.isNotNullOrEmpty()) {
                ImageLoader2.display(avatar2.addHost(), viewBinding.rivScoreAvatar1, R.drawable.fight_blank_icon, R.drawable.fight_blank_icon)
                viewBinding.rivScoreAvatar2.setImageResource(R.drawable.fight_blank_icon)
            } else {
                viewBinding.rivScoreAvatar1.setImageResource(R.drawable.fight_blank_icon)
                viewBinding.rivScoreAvatar2.setImageResource(R.drawable.fight_blank_icon)
            }
        } else {
            viewBinding.rivScoreAvatar1.setImageResource(R.drawable.fight_blank_icon)
            viewBinding.rivScoreAvatar2.setImageResource(R.drawable.fight_blank_icon)
        }
    }

    /**
     * Updates canStart for the start click.
     */
    @Subscribe
    fun on(op: OP.ToggleEnableEvent) {
        canStart = op.isEnable
    }
}
