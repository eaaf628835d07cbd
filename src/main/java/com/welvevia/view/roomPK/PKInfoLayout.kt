/*
 * Shows a running PK battle between this room's channel and an opposing one: a two-sided progress
 * bar, up to three top-contributor avatars per side, an overtime icon and a countdown clock. The
 * starting state comes from two LiveData streams on RoomPKViewModel, taken from the hosting
 * activity. Later changes arrive as EventBus pushes while the view is attached to a window. Both
 * paths sort each battle entry into "mine" or "other" by comparing its channelId with
 * ChannelController's current channel. One TickTimer drives the clock; it is replaced on each
 * status or info update and stopped on detach.
 */
package com.welvevia.view.roomPK

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.databinding.LayoutPkInfoBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.utils.TickTimer
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.RoomPKViewModel
import com.rennonix.UU.model.proto.nano.UuBattle
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The context is cast to ViewModelStoreOwner, LifecycleOwner and BaseActivity, so it must be an
 * activity that is all three, or construction and rank clicks throw ClassCastException.
 */
class PKInfoLayout @JvmOverloads constructor(context: Context,attrs: AttributeSet?) : FrameLayout(context,attrs) {
    /**
     * The lambda inflates LayoutPkInfoBinding with this FrameLayout as the root and attachToRoot
     * true, so the bound views become children of this layout.
     */
    private val viewBindingDelegate = ViewBindingDelegate { parent: ViewGroup ->
        LayoutPkInfoBinding.inflate(LayoutInflaterProvider.from(parent),this,true)
    }
    private val viewBinding by viewBindingDelegate
    /**
     * Highest push sequence accepted so far, starting at 0; pushes with a smaller seq are dropped,
     * while an equal seq is still accepted.
     */
    private var lastBattleSeq = 0
    private lateinit var roomPkViewModel: RoomPKViewModel
    private var job: Job? = null
    /**
     * startCountDown stops the previous timer before storing a new one.
     */
    var countDownTimer: TickTimer? = null

    /**
     * observeViewModel must run first because it assigns the lateinit roomPkViewModel, which the
     * click listeners and push handlers read.
     */
    init {
        observeViewModel()
        setupRankClicks()
    }

    fun observeViewModel() {
        // The two debug time labels are shown only when HcConstants.statusIdle equals 2.
        if (2 == HcConstants.statusIdle) {
            viewBinding.txtTimeTest.show()
            viewBinding.txtTimeTest1.show()
        }
        // ViewModelProvider returns the same RoomPKViewModel for the same owner, so this view
        // shares battle state with anything else scoped to the activity.
        roomPkViewModel = ViewModelProvider(context as ViewModelStoreOwner)[RoomPKViewModel::class.java]

        viewBinding.pkProgress.init()
        roomPkViewModel.battleInfoLiveData.observe(context as LifecycleOwner,object: Observer<UuBattle.UU_GetDoingBattleInfoRsp>{
            override fun onChanged(rsp: UuBattle.UU_GetDoingBattleInfoRsp?) {
                rsp?.let{
                    // Whichever side is ours, its value goes first: if sendBattle is ours at 120
                    // and targetBattle is 80, the call is setBothProgress(120, 80).
                    if (it.targetBattle.channelId == ChannelController.instance.channelId){
                        viewBinding.pkProgress.setBothProgress(it.targetBattle.battleValue,it.sendBattle.battleValue)
                    }
                    if (it.sendBattle.channelId == ChannelController.instance.channelId){
                        viewBinding.pkProgress.setBothProgress(it.sendBattle.battleValue,it.targetBattle.battleValue)
                    }
                    updateOvertimeIcon(it.battleStatus)
                    // endTime is narrowed to Int to match startCountDown's parameter.
                    startCountDown(it.battleStatus,it.endTime.toInt())
                }
            }
        })
        roomPkViewModel.battleValuesLiveData.observe(context as LifecycleOwner,object: Observer<List<UuBattle.UU_BattleValue>>{
            override fun onChanged(infoList: List<UuBattle.UU_BattleValue>?) {
                infoList?.let{list ->
                    list.forEach {
                        if (it.channelId == ChannelController.instance.channelId){
                            updateMyRank(it.topBattleGaveUidList.toList())
                        }else{
                            updateOtherRank(it.topBattleGaveUidList.toList())
                        }
                    }
                }
            }
        })
    }

    fun setupRankClicks() {
        viewBinding.layoutMyRank.setDebounceClickListener{
            AnchorPKDonateDialog.show(context as BaseActivity,roomPkViewModel.roundId,isMineChannel = true,isAnchorPK = true)
        }
        viewBinding.layoutOtherRank.setDebounceClickListener{
            AnchorPKDonateDialog.show(context as BaseActivity,roomPkViewModel.roundId,isMineChannel = false,isAnchorPK = true)
        }
    }

    /**
     * 更新我的贡献值排行榜
     */
    private fun updateMyRank(list: List<Int>){
        // Only positive uids are kept and only the first three, in list order: [0, 7, 9, 4, 5]
        // becomes [7, 9, 4]. An empty result shows a blank seat and skips the network fetch.
        val filterUidList = list.filter { it > 0 }.take(3).toMutableList()
        if (filterUidList.isEmpty()){
            viewBinding.rankMy3.show()
            viewBinding.rankMy3.showBlankSeat()
            return
        }
        // The batch fetch fills the user cache before the cached lookups below run; a uid still
        // missing from the cache is skipped, and its seat keeps whatever it showed before.
        doLaunch(context) {
            UserInfoStashController.instance.suppendBatchGetUserInfoByUid(filterUidList)
            // walk from the lowest rank up, so the last uid lands in the third seat
            filterUidList.reversed().forEachIndexed { index, uid ->
                UserInfoStashController.instance.queryCachedUserLiteInfo(uid)?.let{
                    // Seat follows the index and rank follows the list size. With [7, 9, 4], uid 4
                    // goes to rankMy3 as rank 3, 9 to rankMy2 as 2 and 7 to rankMy1 as 1. With [7,
                    // 9], uid 9 goes to rankMy3 as rank 2 and 7 goes to rankMy2 as 1.
                    when(index){
                        0->{
                            viewBinding.rankMy3.apply {
                                this.loadAvatar(it.urlImg)
                                this.setRank(filterUidList.size - index)
                                this.show()
                            }
                        }
                        1->{
                            viewBinding.rankMy2.apply {
                                this.loadAvatar(it.urlImg)
                                this.setRank(filterUidList.size - index)
                                this.show()
                            }
                        }
                        2->{
                            viewBinding.rankMy1.apply {
                                this.loadAvatar(it.urlImg)
                                this.setRank(filterUidList.size - index)
                                this.show()
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * 更新对方贡献值排行榜
     */
    private fun updateOtherRank(list: List<Int>){
        val filterUidList = list.filter { it > 0 }.take(3).toMutableList()
        if (filterUidList.isEmpty()){
            viewBinding.rankOther1.show()
            viewBinding.rankOther1.showBlankSeat()
            return
        }
        doLaunch(context) {
            UserInfoStashController.instance.suppendBatchGetUserInfoByUid(filterUidList)
            // Seats are mirrored against our side: with [7, 9, 4], index 0 puts uid 4 into
            // rankOther1 as rank 3, and uid 7 ends in rankOther3 as rank 1.
            filterUidList.reversed().forEachIndexed { index, uid ->
                UserInfoStashController.instance.queryCachedUserLiteInfo(uid)?.let{
                    when(index){
                        0->{
                            viewBinding.rankOther1.apply {
                                this.loadAvatar(it.urlImg)
                                this.setRank(filterUidList.size - index)
                                this.show()
                            }
                        }
                        1->{
                            viewBinding.rankOther2.apply {
                                this.loadAvatar(it.urlImg)
                                this.setRank(filterUidList.size - index)
                                this.show()
                            }
                        }
                        2->{
                            viewBinding.rankOther3.apply {
                                this.loadAvatar(it.urlImg)
                                this.setRank(filterUidList.size - index)
                                this.show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread, and only between onAttachedToWindow and onDetachedFromWindow,
     * when this view is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_UpdateBattleValueInf){
        if (op.baseInf.seq < lastBattleSeq)
            return
        // lastBattleSeq advances only after both checks pass, so a push for another round never
        // moves the sequence forward.
        if (op.roundId != roomPkViewModel.roundId)
            return
        lastBattleSeq = op.baseInf.seq
        // Each side's bar is set on its own here, unlike the paired setBothProgress call used for
        // the LiveData snapshot.
        op.battleValueList.forEach {
            if (it.channelId == ChannelController.instance.channelId){
                viewBinding.pkProgress.setMyProgress(it.value)
                updateMyRank(it.topBattleGaveUidList.toList())
            }else{
                viewBinding.pkProgress.setOtherProgress(it.value)
                updateOtherRank(it.topBattleGaveUidList.toList())
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_BattleStatusChangeInf){
        // Statuses 0 and 1 are handled whatever their roundId; any higher status must match the
        // current round.
        if (op.status > 1 && op.roundId != roomPkViewModel.roundId) {
            return
        }
        updateOvertimeIcon(op.status)
        // From status 4 up the clock text is cleared and no new timer is started.
        if (op.status >= 4){
            viewBinding.txtCountDown.text = ""
            return
        }
        startCountDown(op.status,op.endTime)
    }

    /**
     * Status 3 puts a text prefix before the clock. The timer's length is taken from server time,
     * so a wrong local clock does not shift it.
     */
    fun startCountDown(status: Int,endTime: Int) {
        var uiltPrefix = ""
        if (status == 3)
            uiltPrefix = "交流 "
        val currentServerTime = MetaDataController.instance.serverTime()
        viewBinding.txtTimeTest.text = "服务器时间：$currentServerTime"
        viewBinding.txtTimeTest1.text = "结束时间：$endTime"
        // With endTime 1000 and server time 880, the timer runs (1000 - 880 - 1) * 1000 = 119000
        // ms. The result is negative if the end has already passed.
        val endCountDownMilli = (endTime - currentServerTime - 1).toLong() * 1000
        countDownTimer?.stop()
        // Ticks come every 300 ms, so the shown second changes within about a third of a second of
        // the server clock.
        countDownTimer = TickTimer(endCountDownMilli,interval = 300,object: TickTimer.TickListener {
            override fun onFinish() {
            }
            override fun onTick(tick: Long) {
                val nowTime = MetaDataController.instance.serverTime()
                // Remaining time is worked out again from server time on each tick, not from the
                // tick value, so timer drift does not build up.
                val remainTime = endTime - nowTime - 1
                viewBinding.txtTimeTest.text = "服务器时间：$nowTime"
                viewBinding.txtTimeTest1.text = "结束时间：$endTime\n $remainTime" + "s"
                onMainThread{
                    // Formatting: 125 s gives "02:05", 45 s gives "00:45", 7 s gives "00:07", and
                    // -3 s is clamped to "00:00".
                    if (remainTime >= 60){
                        val minute: Long = remainTime / 60
                        val second: Long = remainTime % 60
                        var minuteStr = "$minute"
                        if (minute < 10) {
                            minuteStr = "0$minute"
                        }
                        var secondStr = "$second"
                        if (second < 10) {
                            secondStr = "0$second"
                        }
                        viewBinding.txtCountDown.text = "$uiltPrefix" + minuteStr + ":" + secondStr
                    }else{
                        if (remainTime >= 10)
                            viewBinding.txtCountDown.text = "$uiltPrefix" + "00:" + remainTime + ""
                        else{
                            val second = if (remainTime < 0) 0 else remainTime
                            // The literal 0 is joined as text, so one-digit seconds get their
                            // leading zero.
                            viewBinding.txtCountDown.text = "$uiltPrefix" + "00:" + 0 + second
                        }
                    }
                }
            }

            // onFinish does nothing, so a finished timer leaves the last tick's text; only a
            // cancel writes the zero clock.
            override fun onCancel() {
                onMainThread{
                    viewBinding.txtCountDown.text = uiltPrefix + "00:00"
                }
            }

        })
        countDownTimer?.start()
    }

    /**
     * Status 2 shows the overtime icon; every other status calls isHidden on it.
     */
    private fun updateOvertimeIcon(status: Int) {
        if (status == 2)
            viewBinding.imgOvertime.show()
        else
            viewBinding.imgOvertime.isHidden()
    }

    /**
     * Registration is tied to attachment so pushes are handled only while the view is on screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
    }
    /**
     * Stopping the timer here keeps ticks from writing to a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
        job?.cancel()
        countDownTimer?.stop()
    }

    /**
     * Resets the bars and calls isGone on all six seats; the clock, the overtime icon and
     * lastBattleSeq are left as they are.
     */
    fun resetRankViews() {
        viewBinding.pkProgress.resetBars()
        viewBinding.rankMy1.isGone()
        viewBinding.rankMy2.isGone()
        viewBinding.rankMy3.isGone()
        viewBinding.rankOther3.isGone()
        viewBinding.rankOther2.isGone()
        viewBinding.rankOther1.isGone()
    }
}
