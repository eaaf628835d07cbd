/*
 * Shows a live PK panel for the current room and keeps it in step with an AmusePKViewModel scoped
 * to the activity. Each emission of pkInfoLiveData drives one pass through the observer in
 * afterInit. That pass decides whether the panel is visible, fills channel names and avatars from
 * the view model's channelCache and userInfoCache, and switches the result images by status. It
 * also restarts one of two TickTimer countdowns, which are held in fields so the next emission can
 * stop them before new ones are made. A room template change arrives over the EventBus, which is
 * registered only while the view is attached, and it re-checks visibility and pushes the current
 * value through the observer again.
 */
package com.welvevia.view.roomPK

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.AmusePkInfoBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.lottie.LottieUtils
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.TickTimer
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.shown
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The context passed in is cast to AppCompatActivity in init and inside the observer, so the view
 * can only be created with an activity of that type; any other context throws a
 * ClassCastException.
 */
class AmusePKInfoCell(
        val mContext: Context,
        atr: AttributeSet?
) : FrameLayout(mContext, atr) {

    var TAG = javaClass.simpleName

    /**
     * Nullable, but it is assigned in init before afterInit runs, so the observer always finds it
     * set.
     */
    var viewModel: AmusePKViewModel? = null

    /**
     * Countdown used for the running, overtime and finished states. It is stopped and replaced on
     * every such emission, so only one instance writes txtCountDown at a time.
     */
    var countDownTask: TickTimer? = null

    /**
     * Countdown used only in the Prepare state to write nextTitle. Any later status that starts
     * countDownTask stops it first.
     */
    var preCountDownTask: TickTimer? = null

    /**
     * The layout is inflated with this view as parent and attached, so the binding's views become
     * children of this FrameLayout.
     */
    private val viewBinding by ViewBindingDelegate<AmusePkInfoBinding> { group ->
        AmusePkInfoBinding.inflate(group.layoutInflater, this, true)
    }

    init {
        // The provider is keyed on the activity, so every caller using the same activity shares
        // one AmusePKViewModel instance with this view.
        viewModel = ViewModelProvider(mContext as AppCompatActivity).get(AmusePKViewModel::class.java)
        afterInit()
    }

    fun afterInit() {
        // The activity, not this view, is the lifecycle owner, so the observer stays registered
        // for as long as the activity lives and runs on the main thread.
        viewModel?.pkInfoLiveData?.observe(mContext as AppCompatActivity, Observer { pkInfo ->
            if (pkInfo == null || !isPkAvailable()) {
                LottieUtils.clearAnimation(viewBinding.pkLottie)
                isGone()
                return@Observer
            }
            viewBinding.pkProgress.reset()
            // Listeners are rebound on every emission so their lambdas capture the latest pkInfo.
            // Left-side rank views pass true to the donate dialog and right-side views pass false.
            viewBinding.ruleView.setPreventClickListener { PKRuleDialog(mContext).showRule(2) }
            viewBinding.channelBImg.setPreventClickListener { RoomDispatcher.startRoom(mContext, pkInfo.rightScore, false, true, 61) }
            viewBinding.channelNameB.setPreventClickListener { RoomDispatcher.startRoom(mContext, pkInfo.rightScore, false, true, 61) }
            viewBinding.layoutMyRank.setPreventClickListener { if (pkInfo.teamSize > 0) AnchorPKDonateDialog.show(mContext as FragmentActivity, pkInfo.teamSize, true, false) }
            viewBinding.emptyLeft.setPreventClickListener { if (pkInfo.teamSize > 0) AnchorPKDonateDialog.show(mContext as FragmentActivity, pkInfo.teamSize, true, false) }
            viewBinding.layoutOtherRank.setPreventClickListener { if (pkInfo.teamSize > 0) AnchorPKDonateDialog.show(mContext as FragmentActivity, pkInfo.teamSize, false, false) }
            viewBinding.emptyRight.setPreventClickListener { if (pkInfo.teamSize > 0) AnchorPKDonateDialog.show(mContext as FragmentActivity, pkInfo.teamSize, false, false) }
            SDLog.d(TAG, "AmusePKInfoCell :${pkInfo}")
            // && binds tighter than ||, so the panel hides for UnKnow, for Cancel, or for Finish
            // once server time has reached startTime. A Finish with serverTime 100 and startTime
            // 105 falls through and stays visible.
            if (pkInfo.status == BattleStatus.UnKnow || pkInfo.status == BattleStatus.Cancel || pkInfo.status == BattleStatus.Finish && MetaDataController.instance.serverTime() >= pkInfo.startTime) {
                LottieUtils.clearAnimation(viewBinding.pkLottie)
                isGone()
                return@Observer
            } else {
                viewBinding.pkProgress.setMyProgress(pkInfo.bonus)
                viewBinding.pkProgress.setOtherProgress(pkInfo.duration)
            }

            // If a channel is missing from channelCache, its name and image keep whatever an
            // earlier emission set.
            viewModel?.channelCache?.get(pkInfo.leftScore)?.let { channel ->
                viewBinding.channelNameA.text = channel.channelName
                ImageLoader.load(viewBinding.channelAImg).loadDrawable(channel.channelImg.addHost()).into(viewBinding.channelAImg)
            }
            viewModel?.channelCache?.get(pkInfo.rightScore)?.let { channel ->
                viewBinding.channelNameB.text = channel.channelName
                ImageLoader.load(viewBinding.channelBImg).loadDrawable(channel.channelImg.addHost()).into(viewBinding.channelBImg)
            }

            // 刷新pk面板数据
            pkInfo.playerIds.takeIf { !it.isNullOrEmpty() && it?.filter { id -> id > 0 }?.isNotEmpty() == true }?.let { playerIds ->
                viewBinding.emptyLeft.isGone()
                // Reached only when playerIds is non-null, non-empty and holds at least one
                // positive id. All slots are hidden first so avatars from the previous emission do
                // not linger. For [7, 0], only slot 1 can appear; for null, [] or [0, 0], the run
                // block below shows emptyLeft instead.
                viewBinding.rankMy1.isGone()
                viewBinding.rankMy2.isGone()
                viewBinding.rankMy3.isGone()
                // A slot is filled and shown only if its id is in userInfoCache. Otherwise the
                // slot stays hidden.
                if (playerIds.size >= 1)viewModel?.userInfoCache?.get(playerIds[0])?.let { user -> viewBinding.rankMy1.loadAvatar(user.urlImg); viewBinding.rankMy1.shown() }
                if (playerIds.size >= 2)viewModel?.userInfoCache?.get(playerIds[1])?.let { user -> viewBinding.rankMy2.loadAvatar(user.urlImg); viewBinding.rankMy2.shown() }
                if (playerIds.size >= 3) {
                    // Inside this block at least one id is positive, so all three leading ids can
                    // be zero only when a positive id sits beyond index 2. For example, [0, 0, 0,
                    // 9] shows emptyLeft.
                    if (playerIds[0] == 0 && playerIds[1] == 0 && playerIds[2] == 0){
                        viewBinding.emptyLeft.shown()
                    }
                    viewModel?.userInfoCache?.get(playerIds[2])?.let { user -> viewBinding.rankMy3.loadAvatar(user.urlImg); viewBinding.rankMy3.shown() }
                }
            } ?: kotlin.run {
                // Fallback when there are no positive player ids: every avatar slot is hidden and
                // the empty placeholder takes their place.
                viewBinding.rankMy1.isGone()
                viewBinding.rankMy2.isGone()
                viewBinding.rankMy3.isGone()
                viewBinding.emptyLeft.shown()
            }

            // Mirrors the playerIds logic for the right-hand side, using the rankOther slots and
            // emptyRight.
            pkInfo.audienceIds.takeIf { !it.isNullOrEmpty() && it?.filter { id -> id > 0 }?.isNotEmpty() == true }?.let { audienceIds ->
                viewBinding.emptyRight.isGone()
                viewBinding.rankOther1.isGone()
                viewBinding.rankOther2.isGone()
                viewBinding.rankOther3.isGone()
                if (audienceIds.size >= 1)viewModel?.userInfoCache?.get(audienceIds[0])?.let { user -> viewBinding.rankOther1.loadAvatar(user.urlImg); viewBinding.rankOther1.shown() }
                if (audienceIds.size >= 2)viewModel?.userInfoCache?.get(audienceIds[1])?.let { user -> viewBinding.rankOther2.loadAvatar(user.urlImg); viewBinding.rankOther2.shown() }
                if (audienceIds.size >= 3) {
                    if (audienceIds[0] == 0 && audienceIds[1] == 0 && audienceIds[2] == 0){
                        viewBinding.emptyRight.shown()
                    }
                    viewModel?.userInfoCache?.get(audienceIds[2])?.let { user -> viewBinding.rankOther3.loadAvatar(user.urlImg); viewBinding.rankOther3.shown() }
                }
            } ?: kotlin.run {
                viewBinding.rankOther1.isGone()
                viewBinding.rankOther2.isGone()
                viewBinding.rankOther3.isGone()
                viewBinding.emptyRight.shown()
            }
            // The panel becomes visible only after names, avatars and placeholders are filled, so
            // it never shows half-bound data.
            this.shown()

            when (pkInfo.status) {
                BattleStatus.UnKnow -> {
                    clearNextTitle()
                    viewBinding.finalPKImg.isGone()
                    viewBinding.leftResultImg.isGone()
                    viewBinding.rightResultImg.isGone()
                }
                BattleStatus.Prepare -> {
                    // Shows the full battle length before it starts. For example,
                    // channelJoyBattleSeconds of 300 is shown as 05:00.
                    viewBinding.txtCountDown.text = formatCountDown(MetaDataController.instance.channelJoyBattleSeconds.toLong())
                    viewBinding.finalPKImg.isGone()
                    viewBinding.pkLottie.isGone()
                    viewBinding.leftResultImg.isGone()
                    viewBinding.rightResultImg.isGone()
                    // Both timers are stopped before a new one is created so an old listener
                    // cannot keep overwriting the texts.
                    countDownTask?.stop()
                    preCountDownTask?.stop()
                    // The timer length is the seconds left before startTime, less one, multiplied
                    // by 1000, and it ticks every 300.
                    preCountDownTask = TickTimer(1000 * (pkInfo.startTime - MetaDataController.instance.serverTime() - 1), 300, object : TickTimer.TickListener {
                        override fun onTick(l: Long) {
                            onMainThread {
                                // Each tick recomputes the remaining time from server time rather
                                // than using the tick argument. If startTime minus serverTime is
                                // 91, left is 90 and nextTitle reads 01:30 after the prefix.
                                val left = pkInfo.startTime - MetaDataController.instance.serverTime() - 1
                                if (left <= 0) {
                                    viewBinding.nextTitle.text = "PK即将开始 00:00"
                                } else {
                                    viewBinding.nextTitle.text = "PK即将开始 ${formatCountDown(left)}"
                                }
                            }
                        }

                        override fun onFinish() {
                        }

                        // On cancel the title is forced to zero so it does not freeze on a stale
                        // value.
                        override fun onCancel() {
                            onMainThread {
                                viewBinding.nextTitle.text = "PK即将开始 00:00"
                            }
                        }

                    })
                    preCountDownTask?.let { preCountDown -> preCountDown.start() }
                }
                BattleStatus.Doing -> {
                    playPkLottie()
                    clearNextTitle()
                    viewBinding.finalPKImg.isGone()
                    viewBinding.leftResultImg.isGone()
                    viewBinding.rightResultImg.isGone()
                }
                BattleStatus.Overtime -> {
                    resetPkLottie()
                    clearNextTitle()
                    viewBinding.finalPKImg.shown()
                    viewBinding.leftResultImg.isGone()
                    viewBinding.rightResultImg.isGone()
                }
                BattleStatus.Cancel -> {
                    clearNextTitle()
                    viewBinding.finalPKImg.isGone()
                    viewBinding.leftResultImg.isGone()
                    viewBinding.rightResultImg.isGone()
                }
                BattleStatus.Finish -> {
                    playPkLottie()
                    clearNextTitle()
                    viewBinding.finalPKImg.isGone()

                    // The left side is shown as the winner only when round equals the current
                    // channel id; any other value marks the right side as the winner.
                    if (pkInfo.round == ChannelController.instance.channelId) {
                        // A胜
                        viewBinding.leftResultImg.setImageResource(R.drawable.pk_result_victory)
                        viewBinding.rightResultImg.setImageResource(R.drawable.pk_result_fail)
                    } else {
                        // B胜
                        viewBinding.leftResultImg.setImageResource(R.drawable.pk_result_fail)
                        viewBinding.rightResultImg.setImageResource(R.drawable.pk_result_victory)
                    }

                    viewBinding.leftResultImg.shown()
                    viewBinding.rightResultImg.shown()
                }
                else -> {

                }
            }
            // Running, overtime and finished states share one countdown on txtCountDown, and the
            // Prepare timer is stopped so the two never overlap.
            if (pkInfo.status == BattleStatus.Doing || pkInfo.status == BattleStatus.Overtime || pkInfo.status == BattleStatus.Finish) {
                preCountDownTask?.stop()
                countDownTask?.stop()
                countDownTask = TickTimer(1000 * (pkInfo.startTime - MetaDataController.instance.serverTime() - 1), 300, object : TickTimer.TickListener {
                    override fun onTick(l: Long) {
                        onMainThread {
                            // The prefix is added only for Finish, so a finished panel reads, for
                            // example, "结束 00:42".
                            val finish = if (pkInfo.status == BattleStatus.Finish) "结束 " else ""
                            val left = pkInfo.startTime - MetaDataController.instance.serverTime() - 1
                            if (left <= 0) {
                                viewBinding.txtCountDown.text = "${finish}00:00"
                                if (pkInfo.status == BattleStatus.Finish) {
                                    SDLog.i(TAG, "Finish pkInfo：${pkInfo}")
                                    // Once a finished PK reaches zero, the panel hides itself.
                                    // This matches the Finish check at the top of the observer, so
                                    // a later emission of the same data stays hidden.
                                    this@AmusePKInfoCell.isGone()
                                }
                            } else {
                                viewBinding.txtCountDown.text = "$finish${formatCountDown(left)}"
                            }
                        }
                    }

                    override fun onFinish() {
                    }

                    override fun onCancel() {

                    }

                })
                countDownTask?.start()
            }
        })
    }

    /**
     * Empties the pre-start title that the Prepare timer writes.
     */
    fun clearNextTitle() {
        viewBinding.nextTitle.text = ""
    }

    /**
     * Starts the PK animation from a path resolved with addHost and hides the overtime image,
     * which resetPkLottie shows instead.
     */
    fun playPkLottie() {
        LottieUtils.playAnimation(viewBinding.pkLottie, mContext, "sd_app_res/pk/pk_tag_lottie.zip".addHost(), -1)
        viewBinding.finalPKImg.isGone()
    }

    /**
     * Used for Overtime. It shows finalPKImg and removes the animation, the reverse of
     * playPkLottie.
     */
    fun resetPkLottie() {
        viewBinding.finalPKImg.shown()
        LottieUtils.clearAnimation(viewBinding.pkLottie)
        viewBinding.pkLottie.isGone()
    }

    /**
     * Stops both countdowns; a null field is skipped by the safe call.
     */
    fun cancelCountDownTasks() {
        countDownTask?.stop()
        preCountDownTask?.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus delivery is limited to the time the view is attached to a window.
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
    }

    /**
     * Delivered on the main thread, so it can change visibility and LiveData directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomTemplateChange(op: OP.RoomTemplateChangeEvent) {
        viewModel?.pkInfoLiveData?.value?.let {
            if (isPkAvailable()) {
                if (it.status == BattleStatus.UnKnow || it.status == BattleStatus.Cancel || it.status == BattleStatus.Finish && MetaDataController.instance.serverTime() >= it.startTime) {
                    isGone()
                } else {
                    // Clears overtime on the current object, then assigns the same reference back.
                    // LiveData setValue dispatches even an unchanged object, so the observer
                    // reruns its full binding pass.
                    viewModel?.pkInfoLiveData?.value?.overtime = false
                    viewModel?.pkInfoLiveData?.apply { value = viewModel?.pkInfoLiveData?.value }
                    shown()
                }
            } else {
                this@AmusePKInfoCell.isGone()
            }
        } ?: run {
            this@AmusePKInfoCell.isGone()
        }
    }

    /**
     * False while the room is a mini game, uses the listen template or has the adventure plugin,
     * and then every path hides the panel.
     */
    fun isPkAvailable() = !ChannelController.instance.isMiniGame()
            && !ChannelController.instance.isListenTemplate
            && !ChannelController.instance.isAdventurePlugin()

    /**
     * Splits seconds into zero-padded minutes and seconds without capping minutes. For example, 90
     * gives 01:30, 605 gives 10:05 and 3700 gives 61:40.
     */
    fun formatCountDown(l: Long): String {
        val minute = l / 60
        val second = l % 60
        var min = if (minute < 10) "0$minute" else "$minute"
        var sec = if (second < 10) "0$second" else "$second"
        return "$min:$sec"
    }
}
