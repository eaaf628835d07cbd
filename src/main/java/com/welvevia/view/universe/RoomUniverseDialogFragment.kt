/*
 * Runs a round-based planet exploration game inside a full-screen bottom dialog. State arrives two
 * ways, as LiveData from RoomUniverseViewModel and as event bus pushes, and both feed
 * setCurrentStatus, which switches between the supply, exploration and result stages; the supply
 * and exploration blocks run in jobs that later stages cancel. During supply the user picks a
 * planet through callback and taps a ticket. doChoosePlanetAnimator checks stage, timing,
 * selection and balance, then choosePlanet asks the server and, on success, flies the gift icon to
 * the planet. Planets are found by star id in planetMap, which initPlanets fills before the first
 * state is requested and resetState empties when the view is destroyed.
 */
package com.welvevia.view.universe

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Vibrator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.adapter.MyUniverseExploreAdapter
import com.welvevia.base.BaseBindingDialogFragment
import com.welvevia.base.setDrawableLeftAndRight
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.databinding.DialogRoomUniverseBinding
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.room.appointment.AppointmentViewModel
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.getRelativeUrl
import com.welvevia.utils.playLottie
import com.welvevia.utils.playLottieAsync
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.marqueen.MarqueeFactory
import com.welvevia.view.marqueen.MarqueeView
import com.welvevia.viewmodel.RoomUniverseViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.UU.model.proto.nano.UuExploreUniverse
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.random.Random

/**
 * Holds the game state for one dialog: the selected planet, two stage jobs, the last ticket tap
 * time, and the views and animators that resetState later releases. viewModel is scoped to the
 * fragment and activityViewModel to the hosting activity, so status and supply positions written
 * to the latter are visible outside this dialog.
 */
class RoomUniverseDialogFragment: BaseBindingDialogFragment<DialogRoomUniverseBinding>() {
    /**
     * The planet the user picked, or null; it is set only through callback and is cleared at the
     * start of each supply stage.
     */
    private var selectedCell: UniversePlanetCell? = null
    // 上一轮结算的获胜星球
    private var currentStatus = 0
    /**
     * Cancelled before a new supply stage and by the explore and result stages, so an older
     * stage's block cannot overwrite the views of a newer one.
     */
    private var supplyJob: Job? = null
    private var exploreJob: Job? = null
    /**
     * Time in milliseconds of the last ticket tap, compared by doChoosePlanetAnimator.
     */
    private var lastTicketClickTime = 0L
    val viewModel by lazy { ViewModelProvider(this).get(RoomUniverseViewModel::class.java) }
    private val activityViewModel by lazy { ViewModelProvider(requireActivity()).get(RoomUniverseViewModel::class.java) }
    /**
     * Sets for tickets in flight; each set removes itself when it ends, and resetState cancels
     * whatever is left.
     */
    private val animatorSets = mutableListOf<AnimatorSet>()
    /**
     * Maps star id (1 to 6, filled by initPlanets) to its planet view; every push and LiveData
     * handler looks planets up here, so an unknown id is skipped without error.
     */
    private val planetMap = mutableMapOf<Int, UniversePlanetCell>()
    private val exploreAdapter = MyUniverseExploreAdapter()
    /**
     * Alpha animators of the docked and exploring spaceships, cancelled by resetState.
     */
    private val animators = mutableListOf<Animator>()
    /**
     * Passed to every planet in bindPlanet and called with the tapped planet or null. Switching
     * from planet A to B deselects A and vibrates twice, once for the change and once for the new
     * pick; picking from nothing vibrates once; passing null deselects, vibrates and restores the
     * normal ticket buttons. Repeating the same planet skips the deselect and vibrates once.
     */
    private var callback: ((UniversePlanetCell?) -> Unit)? = { cell ->
        if(selectedCell != cell) {
            selectedCell?.deselectPlanet()
            if(selectedCell != null) {
                vibrate3()
            }
        }
        selectedCell = cell
        if(selectedCell == null) {
            setNormalButtons()
        } else {
            vibrate3()
            setActiveButtons()
        }
    }
    /**
     * Cleared while choosePlanet waits for the server, so another ticket tap in that time is
     * ignored.
     */
    @Volatile
    private var planetChooseEnabled = true

    companion object {
        /**
         * Reports the open event before the dialog is shown with its class name as tag.
         */
        fun show(activity: FragmentActivity) {
            AnalyticsReporter.trackClick("open_the_universe")
            val dialog = RoomUniverseDialogFragment()
            dialog.show(activity.supportFragmentManager, "RoomUniverseDialogFragment")
        }

        /** The planet name of an exploration star id (1 水星 … 6 天王星). */
        fun formatStartId(startId: Int): String = getPlanetName(startId)

        /**
         * Ids 2 to 6 have their own names; 1 and every value outside 2 to 6, such as 0 or 7, fall
         * back to the first name.
         */
        fun getPlanetName(planetId: Int): String {
            var planetName = "水星"
            when(planetId) {
                2 -> { planetName = "金星" }
                3 -> { planetName = "火星" }
                4 -> { planetName = "木星" }
                5 -> { planetName = "土星" }
                6 -> { planetName = "天王星" }
            }
            return planetName
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogRoomUniverseBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration made here is undone in onDestroyView, after resetState.
        EventBusHelper.register(this)
        setStyle(STYLE_NORMAL, R.style.Room_Skill_Card_Dialog_Style)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the full screen and anchors it at the bottom.
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * The order matters: init binds the planets into planetMap before observeViewModel asks for
     * the first state, and those observers use planetMap to place supplies and multiples.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observeViewModel()
        setClick()
    }

    /**
     * Prepares the planets, tickets, docked spaceship, gift tip and horizontal record list.
     */
    fun init() {
        initPlanets()
        initTicketView()
        initSpaceship()
        initGiftTip()
        getBinding().txtTicketCount.setDrawableLeftAndRight(R.drawable.spaceship_ticket_s,R.drawable.spaceship_addticket,15.dpToPxInt(),15.dpToPxInt())
        getBinding().recycleRecord.layoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Gives the record list 15 dp outer padding and 6 dp between items: with three items the
        // left/right offsets are 15/6, 6/6 and 6/15; a single item gets 15 on both sides.
        getBinding().recycleRecord.addItemDecoration(object: RecyclerView.ItemDecoration(){
            var spaceSize = 6.dpToPxInt()
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                if(position == 0) {
                    outRect.left = 15.dpToPxInt()
                } else {
                    outRect.left = spaceSize
                }
                if(position == state.itemCount - 1) {
                    outRect.right = 15.dpToPxInt()
                } else {
                    outRect.right = spaceSize
                }

            }
        })
        // Any tap on a record opens the full win log.
        exploreAdapter.setOnItemClickListener { _, _, _ ->
            SpaceshipWinLogDialog.show(requireActivity())
        }
        getBinding().recycleRecord.adapter = exploreAdapter
        // This is observed with the dialog's view as owner, so it stops when the view is
        // destroyed. Statuses 2, 3 and 4 close the dialog.
        ViewModelProvider(activity as ViewModelStoreOwner).get(AppointmentViewModel::class.java).sweetDateInfoLiveData.observe(viewLifecycleOwner) {
            it?.let {
                if (it.status == 2 || it.status == 3 || it.status == 4) {//约会中 自动关闭
                    dismiss()
                }
            }
        }
    }

    fun observeViewModel() {
        // Each full status snapshot resets the stage, copies the supply positions to the activity
        // ViewModel, binds up to four ticket gifts in list order (a fifth id is ignored) and puts
        // known supplies back on their planets.
        viewModel.exploreStatus.observe(viewLifecycleOwner) {
            setCurrentStatus(it.status, it.endTs, it.winStarId)
            activityViewModel.supplyPositions.addAll(viewModel.supplyPositions)
            var index = 0
            for (giftId in it.giftIdList) {//给补给票赋值
                when(index++) {
                    0 -> getBinding().ticket1.bindGift(giftId)
                    1 -> getBinding().ticket2.bindGift(giftId)
                    2 -> getBinding().ticket3.bindGift(giftId)
                    3 -> getBinding().ticket4.bindGift(giftId)
                }
            }

            // A supply is drawn only when its gift is in the local gift metadata and its star id
            // is in planetMap.
            it.supplyInfoList.forEach { item ->//记录补给的位置和礼物
                MetaDataController.instance().giftMetaInfoLocalMap[item.giftId]?.let { giftMetaInfo ->
                    planetMap[item.starId]?.updateSupply(item.giftId, giftMetaInfo.giftImageUrl, item.giftNum)
                }
            }
        }
        viewModel.universeLogs.observe(viewLifecycleOwner) {
            // Only the first 30 logs of each delivery are appended to the record list.
            exploreAdapter.addData(it.take(30))
        }
        // The tip is stopped and its factory rebuilt by initGiftTip before the new data is set,
        // then flipping restarts.
        viewModel.rewardInfos.observe(viewLifecycleOwner) {
            getBinding().txtGiftTip.stopFlipping()
            initGiftTip()
            val marqueeFactory = getBinding().txtGiftTip.marqueeFactory
            marqueeFactory.setData(it)
            getBinding().txtGiftTip.startFlipping()
        }
        viewModel.shipTicketCount.observe(viewLifecycleOwner) {
            getBinding().txtTicketCount.text = it.toString()
            if(it == 0) {//票数为0时发出通知
                EventBusHelper.post(OP.ShipTicketEmpty())
            }
        }
        viewModel.betInfos.observe(viewLifecycleOwner) {
            applyBetInfo(it)
        }
        // Asks for the initial state once every observer above is in place.
        viewModel.initUniverse()
    }

    fun setClick() {
        getBinding().imgPackage.setPreventClickListener {
            //活动背包
        }
        // layoutMore is shown here and hidden again by a tap on itself or on any of its entries,
        // each of which also opens its own dialog.
        getBinding().imgMore.setPreventClickListener {
            getBinding().layoutMore.visible()
        }
        getBinding().imgClose.setPreventClickListener {
            dismiss()
        }
        getBinding().txtTicketCount.setPreventClickListener {//添加飞船次数
            SpaceshipRechargeDialog.show(requireActivity())
        }
        getBinding().layoutMore.setPreventClickListener {//点击任意处隐藏
            getBinding().layoutMore.isGone()
        }
        getBinding().txtRule.setPreventClickListener {
            SpaceShipRuleDialog.show(requireActivity())
            getBinding().layoutMore.isGone()
        }
        getBinding().txtAwardPool.setPreventClickListener {
            SpaceshipAwardPoolDialog.show(requireActivity())
            getBinding().layoutMore.isGone()
        }
        getBinding().txtExploreLog.setPreventClickListener {
            SpaceshipWinLogDialog.show(requireActivity())
            getBinding().layoutMore.isGone()
        }
        getBinding().txtMyExplore.setPreventClickListener {
            SpaceshipWinLogDialog.show(requireActivity(), true)
            getBinding().layoutMore.isGone()
        }
        // A tap on the background closes the dialog.
        getBinding().universeRoot.setPreventClickListener {
            dismiss()
        }
        // The empty listener makes the content area clickable, so taps inside it are handled there
        // and do not fall through to a parent whose tap dismisses.
        getBinding().universeContentContainer.setPreventClickListener {
        }
        getBinding().layoutLog.setPreventClickListener {
            SpaceshipWinLogDialog.show(requireActivity())
        }
    }

    /**
     * Ticket backgrounds used while no planet is selected; setActiveButtons swaps them once one
     * is.
     */
    fun setNormalButtons() {
        getBinding().layoutTicket1.setBackgroundResource(R.drawable.spaceship_normal_btn1)
        getBinding().layoutTicket2.setBackgroundResource(R.drawable.spaceship_normal_btn2)
        getBinding().layoutTicket3.setBackgroundResource(R.drawable.spaceship_normal_btn3)
        getBinding().layoutTicket4.setBackgroundResource(R.drawable.spaceship_normal_btn4)
    }

    fun setActiveButtons() {
        getBinding().layoutTicket1.setBackgroundResource(R.drawable.spaceship_active_btn1)
        getBinding().layoutTicket2.setBackgroundResource(R.drawable.spaceship_active_btn2)
        getBinding().layoutTicket3.setBackgroundResource(R.drawable.spaceship_active_btn3)
        getBinding().layoutTicket4.setBackgroundResource(R.drawable.spaceship_active_btn4)
    }

    // A ticket purchase (SpaceshipRechargeDialog) changes the ticket count, so it is read again.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.SpaceshipBought) {
        viewModel.refreshShipTicketCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_ExploreUniverseStatusChangeInf) {//状态变化
        SDLog.i("RoomUniverseDialogFragment","UU_ExploreUniverseStatusChangeInf:${GsonUtil.Instance.toJson(op)}")
        if(op.roundId < viewModel.roundId) {//旧的消息不处理
            return
        }

        if(viewModel.betPoolId != op.betPoolId) {//奖池id发生变化，重新查询
            viewModel.requestBetPool(op.betPoolId)
        }
        var index = 0
        for (giftId in op.giftIdList) {//给补给票赋值
            when(index++) {
                0 -> getBinding().ticket1.bindGift(giftId)
                1 -> getBinding().ticket2.bindGift(giftId)
                2 -> getBinding().ticket3.bindGift(giftId)
                3 -> getBinding().ticket4.bindGift(giftId)
            }
        }
        viewModel.betPoolId = op.betPoolId
        viewModel.roundId = op.roundId
        setCurrentStatus(op.status, op.endTs, op.winStarId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_StartExploreUniverseSupplyInf) {//刷新补给信息
        if(op.roundId != viewModel.roundId)
            return
        if(op.sendUser.uid == UserController.instance.userInfo?.uid ?: 0) {//自己就不用管了
            return
        }
        planetMap[op.starId]?.updateInfo(op)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_ExploreUniverseRewardPush) {//通知奖励
        SDLog.i("RoomUniverseDialogFragment","UU_ExploreUniverseRewardPush:${GsonUtil.Instance.toJson(op)}")

        SDLog.i("RoomUniverseDialogFragment","roundId:${viewModel.roundId}")

        handleLastRoundReward(op)

        if(op.roundId != viewModel.roundId) {
            return
        }

        if(op.rewardList.isEmpty()) {
            stageExploreFail()
        } else {
            showRewards(op.rewardList.toList())
        }
    }

    /**
     * Shows a reward for the previous round at most once. Example: with last round id 7 and
     * current 8, a push for round 7 passes both checks, moves the last round id to 8 and shows its
     * rewards; a repeated push for 7 no longer matches and is ignored.
     */
    private fun handleLastRoundReward(push: UuPush.UU_ExploreUniverseRewardPush) {
        SDLog.i("RoomUniverseDialogFragment","lastRoundId:${viewModel.getLastRoundId()}")
        if(push.roundId != viewModel.getLastRoundId()) {
            return
        }
        if(push.roundId == viewModel.roundId) {
            return
        }

        viewModel.setLastRoundId(viewModel.roundId)

        if(push.rewardList.isEmpty()) {//没有奖励就不展示
            return
        } else {
            showRewards(push.rewardList.toList())
        }
    }

    /**
     * Resets every planet's animations and hides its target marker.
     */
    fun clearPlanetAnimations() {
        planetMap.values.forEach {
            it.resetAnimations()
            it.hideTarget()
        }
    }

    /**
     * Writes the status to both ViewModels and hides the disabled overlay, then shows it again
     * only for the idle rest period. 1 starts supply, 2 exploration, and 3 or 100 the result; any
     * other value only stores the status.
     */
    fun setCurrentStatus(status: Int, endTs: Int, winStarId: Int) {//设置当前状态
        viewModel.status = status
        activityViewModel.setStatus(status)
        getBinding().universeDisable.isGone()
        when(status) {
            0 -> {//待机
                if(viewModel.roundId == 0) {//状态为0且roundId为0才会有休息期
                    getBinding().universeDisable.visible()
                }
            }
            1 -> {
                stageSupply(endTs)
            }
            2 -> {
                stageExplore(endTs)
            }
            3, 100 -> {
                stageResult(winStarId, endTs)
            }
        }
    }
    /**
     * Opens a new supply round: the previous selection and all planet effects are cleared at once,
     * while the view changes run in supplyJob.
     */
    private fun stageSupply(endTs: Int) {//补给阶段
        viewModel.startSupplyRound()
        supplyJob?.cancel()

        selectedCell?.hideTarget()
        selectedCell = null
        clearPlanetAnimations()

        supplyJob = viewModel.launch {
            planetMap[currentStatus]?.resetSupply()//清除补给信息，放在这能保证保存好下一场补给信息后再清除
            getBinding().lottieSpaceship.alpha = 1f//确保之前结算的时候飞船会变透明
            getBinding().layoutResult.isGone()
            getBinding().layoutProcess.visible()
            getBinding().imgProcess.setBackgroundResource(R.drawable.spaceship_supply_txt)
            getBinding().txtProcessTip.text = "飞船即将出发，请选择目的地填充补给"
            getBinding().countDownProcess.setImageSize(16.dpToPxInt(), 27.dpToPxInt())

            val serverTime = MetaDataController.instance().serverTime()
            SDLog.i("RoomUniverseDialogFragment","stageSupply serverTime:$serverTime")
            // One second is taken off the server window: endTs 1000 with server time 985 starts
            // the countdown at 14, not 15.
            var leftSecond = endTs - serverTime - 1//倒计时1秒
            SDLog.i("RoomUniverseDialogFragment","stageSupply leftSecond:$leftSecond")
            getBinding().lottieSpaceship.clearLottie()
            getBinding().lottieCountdown.clearLottie()
            getBinding().lottieSpaceship.playLottieAsync("spaceship_normal_lottie/data.json", true)
            getBinding().lottieCountdown.playLottieAsync("spaceship_countdown_lottie/data.json", false)
            getBinding().countDownProcess.start(leftSecond.toInt())//显示飞船停靠的倒计时
        }
    }

    /**
     * Stops any stage block still running, then fades the docked ship out and the exploring ship
     * in. Neither fade suspends, so both run over the same 500 ms while randomPlanet already
     * lights planets.
     */
    private fun stageExplore(endTs: Int) {//探索阶段
        supplyJob?.cancel()
        exploreJob?.cancel()

        exploreJob = viewModel.launch {
            fadeOutSpaceship()
            fadeInSpaceship()
            randomPlanet()
        }
    }

    // 隐藏停靠的飞船
    private fun fadeOutSpaceship() {
        val alpha = ObjectAnimator.ofFloat(getBinding().lottieSpaceship, "alpha", 1f, 0f)
        alpha.duration = 500
        alpha.addListener(object: Animator.AnimatorListener{
            override fun onAnimationEnd(animator: Animator) {
                animators.remove(alpha)
                // The docked lottie is cleared only once the fade has ended; stageSupply sets its
                // alpha back to 1 and replays it.
                getBinding().lottieSpaceship.clearLottie()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        alpha.start()
        animators.add(alpha)
    }

    // 显示探索中的飞船
    private fun fadeInSpaceship() {
        // Set to 0 first so the fade starts from invisible whatever a previous round left.
        getBinding().lottieSpaceship1.alpha = 0f
        val alpha = ObjectAnimator.ofFloat(getBinding().lottieSpaceship1, "alpha", 0f, 1f)
        alpha.duration = 500
        alpha.addListener(object: Animator.AnimatorListener{
            override fun onAnimationEnd(animator: Animator) {
                animators.remove(alpha)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        alpha.start()
        animators.add(alpha)
    }

    // 在探索记录的开头加入本轮结果，每轮只加一次，最多保留30条
    fun addExploreLog(starId: Int) {
        // Builds a local log entry for the current round from the winning star id.
        val log = UuExploreUniverse.UU_UniverseLogs()
        log.starId = starId
        log.roundId = viewModel.roundId
        // The round is added only if no entry for it is present yet, so repeated result stages add
        // it once.
        if(exploreAdapter.data.filter { it.roundId == log.roundId }.isEmpty()) {
            // With 30 or more entries, the one at index 29 is dropped before the new entry goes to
            // the front.
            if(exploreAdapter.data.size >= 30) {
                exploreAdapter.removeAt(29)
            }
            exploreAdapter.addData(0, log)
            // Scrolls to the front after the list has taken the insertion, unless
            // isDetachedOrRemoving reports the fragment is leaving.
            getBinding().recycleRecord.post {
                if(!isDetachedOrRemoving()) {
                    getBinding().recycleRecord.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Shows the round's outcome. currentStatus keeps the winning star id so the next stageSupply
     * can clear that planet's supply. With no supply positions the winner's text is shown; with
     * positions that exclude the winner the failure text is shown; with positions that include it
     * the winner's text is shown. This countdown uses the full endTs minus server time, without
     * the supply stage's one-second cut.
     */
    fun stageResult(winStarId: Int, endTs: Int) {//结算阶段
        supplyJob?.cancel()
        exploreJob?.cancel()
        viewModel.launch {
            getBinding().lottieSpaceship1.clearLottie()
            getBinding().lottieSpaceship1.alpha = 0f
            currentStatus = winStarId
            getBinding().layoutProcess.isGone()
            getBinding().layoutResult.visible()
            planetMap.values.forEach {
                it.stopRandomLottie()
            }
            addExploreLog(winStarId)
            if(!viewModel.hasSupplyPositions()) {//如果没有补给位置
                getBinding().imgResult.setImageResource(getResultTextRes(winStarId))
            } else {
                if(!viewModel.hasSupplyPosition(winStarId)) {//补给位置中不包含获胜星球
                    getBinding().imgResult.setImageResource(R.drawable.spaceship_fail_txt)
                } else {
                    getBinding().imgResult.setImageResource(getResultTextRes(winStarId))
                }
            }

            planetMap[winStarId]?.playResultLottie()

            val serverTime = MetaDataController.instance().serverTime()
            SDLog.i("RoomUniverseDialogFragment","stageResult serverTime:$serverTime")
            val leftSecond = endTs - serverTime
            SDLog.i("RoomUniverseDialogFragment","stageResult leftSecond:$leftSecond")
            getBinding().lottieCountdownNext.playLottieAsync("spaceship_countdown_s_lottie/data.json", false)
            getBinding().countDownNext.setImageSize(11.dpToPxInt(), 20.dpToPxInt())

            getBinding().countDownNext.start(leftSecond.toInt())//结算阶段，立即显示倒计时
        }
    }

    /**
     * Used when the current round's reward list is empty; its next-round countdown always starts
     * at 10 seconds instead of using a server end time.
     */
    private fun stageExploreFail() {
        viewModel.launch {
            getBinding().layoutResult.visible()
            getBinding().layoutProcess.isGone()
            getBinding().imgResult.setImageResource(R.drawable.spaceship_fail_txt)
            getBinding().lottieCountdownNext.playLottieAsync("spaceship_countdown_s_lottie/data.json", false)
            getBinding().countDownNext.setImageSize(11.dpToPxInt(), 20.dpToPxInt())
            getBinding().countDownNext.start(10)
        }
    }

    private fun showRewards(rewardList: List<UuCommon.UU_SupplyInfo>) {//展示结算信息
        // The result card shows the rewards, grows in and counts down before they fly away.
        getBinding().resultCell.resetCloseText()
        getBinding().resultCell.setResultData(rewardList)
        getBinding().resultCell.showCard()
        getBinding().resultCell.startCountDown()
    }

    /**
     * Starts the looping docked-ship lottie on first display; stageSupply replays it each round.
     */
    fun initSpaceship() {
        getBinding().lottieSpaceship.playLottieAsync("spaceship_normal_lottie/data.json", true)
    }

    //震动
    fun vibrate3() {
        val systemService = requireActivity().getSystemService(Context.VIBRATOR_SERVICE)
        if(systemService is Vibrator) {
            systemService.vibrate(20)
        }
    }

    private fun initTicketView() {
        // Each ticket button passes 150 to setPreventClickListener and forwards to
        // doChoosePlanetAnimator with its own ticket.
        getBinding().layoutTicket1.setPreventClickListener(150) {
            doChoosePlanetAnimator(getBinding().ticket1)
        }
        getBinding().layoutTicket2.setPreventClickListener(150) {
            doChoosePlanetAnimator(getBinding().ticket2)
        }
        getBinding().layoutTicket3.setPreventClickListener(150) {
            doChoosePlanetAnimator(getBinding().ticket3)
        }
        getBinding().layoutTicket4.setPreventClickListener(150) {
            doChoosePlanetAnimator(getBinding().ticket4)
        }
    }

    /**
     * Checks run in this order: the stage must be supply (0 and anything from 2 up are refused),
     * taps are throttled, a planet must be selected, the balance must cover the price, and no
     * earlier supply may still be pending.
     */
    fun doChoosePlanetAnimator(ticket: TicketCell) {
        if(viewModel.status >= 2 || viewModel.status == 0) {//已经不是补给阶段了，不能补给
            return
        }
        val now = System.currentTimeMillis()
        val offset = now - lastTicketClickTime
        // A tap within 150 ms of the previous one is dropped and still moves the time forward, so
        // taps at 0, 100 and 200 ms let only the first through.
        if(offset <= 150) {
            lastTicketClickTime = now
            return
        } else {
            lastTicketClickTime = now
        }

        if(selectedCell == null) {
            ToastUtils.showToast("请先选择星球，再补给哦")
            return
        }
        // The price comes from the ticket's gift and is 0 when no gift is bound; the balance is
        // read from shipTicketCountLiveData, 0 when unset. Example: price 10 with 6 tickets gives
        // a shortfall of 4 and opens the recharge dialog instead of supplying.
        val needPrice = ticket.giftInfo?.giftPrice ?: 0
        val diffPrice = needPrice - (viewModel.shipTicketCountLiveData.value ?: 0)
        if(diffPrice > 0) {//余额不足
            SpaceshipRechargeDialog.show(requireActivity())
            return
        }
        if(!planetChooseEnabled) {
            return
        }

        selectedCell?.let { planet ->
            vibrate3()
            viewModel.launch {
                choosePlanet(planet, ticket)
            }
        }
    }

    /**
     * Supplies [planet] with the gift of [ticket]: the request goes out first, and only when the
     * server took it does the ticket fly to the planet. Planet choice is off while it runs.
     */
    suspend fun choosePlanet(planet: UniversePlanetCell, ticket: TicketCell) {
        planetChooseEnabled = false
        try {
            val supplied = viewModel.startSupply(planet.starId, ticket.giftInfo?.giftId ?: 0)
            // Nothing flies when the server refused or the fragment is leaving; the finally block
            // still re-enables choosing.
            if (!supplied || isDetachedOrRemoving()) return
            // Positions are taken in window coordinates and made relative to universeRoot, which
            // the flying view is added to; the end point is the planet's center.
            val containerLocation = IntArray(2)
            getBinding().universeRoot.getLocationInWindow(containerLocation)
            val ticketLocation = IntArray(2)
            ticket.getLocationInWindow(ticketLocation)
            val planetLocation = IntArray(2)
            planet.getLocationInWindow(planetLocation)
            flyTicketToPlanet(ticketLocation[0] - containerLocation[0],
                ticketLocation[1] - containerLocation[1],
                planetLocation[0] - containerLocation[0] + planet.width / 2,
                planetLocation[1] - containerLocation[1] + planet.height / 2,
                ticket, planet)
        } finally {
            planetChooseEnabled = true
        }
    }

    //获取飞行用的图像，优先复用已移除的
    private val flyingImageViews = mutableListOf<ImageView>()
    /**
     * Returns a pooled view that has no parent, reset to invisible with scale 1 and no
     * translation, or else a new invisible ImageView. New views join the pool only when their
     * first flight ends.
     */
    private fun obtainFlyImage(): ImageView {
        flyingImageViews.forEach {
            if(it.parent == null) {
                it.alpha = 0f
                it.scaleX = 1f
                it.scaleY = 1f
                it.translationX = 0f
                it.translationY = 0f
                return it
            }
        }
        return ImageView(context).apply {
            alpha = 0f
        }
    }

    //飞行动画
    private fun flyTicketToPlanet(startX: Int,
                          startY: Int,
                          endX: Int,
                          endY: Int,
                          cell: TicketCell,
                          planet: UniversePlanetCell) {
        val flyingView = obtainFlyImage()
        val image = cell.giftInfo?.giftImageUrl
        image?.let {
            ImageLoader2.loadImage(requireContext(), flyingView, getRelativeUrl(it), 18.dpToPxInt(), 18.dpToPxInt())
        }
        flyingView.visible()
        // An 18 dp view is placed at the ticket's offset from universe_container by its margins.
        val lp = ConstraintLayout.LayoutParams(18.dpToPxInt(), 18.dpToPxInt())
        lp.apply {
            topToTop = R.id.universe_container
            startToStart = R.id.universe_container
            topMargin = startY
            marginStart = startX
        }
        getBinding().universeRoot.addView(flyingView, lp)

        // Posted so the view has been laid out and its width and height are known when the
        // translations are computed.
        getBinding().universeRoot.post {
            if(isDetachedOrRemoving()) {
                return@post
            }

            val animatorFadeIn = ObjectAnimator.ofFloat(flyingView, "alpha", 0f, 1f).apply {
                duration = 100
            }
            // Moves by the start-to-end distance minus half the view's size, which puts its center
            // on the planet's center: start 100, end 300 and a 54 px wide view give a translationX
            // of 173.
            val animatorMoveX = ObjectAnimator.ofFloat(flyingView, "translationX", (endX - startX).toFloat() - flyingView.width / 2).apply {
                startDelay = 100
                duration = 300
            }
            val animatorMoveY = ObjectAnimator.ofFloat(flyingView, "translationY", (endY - startY).toFloat() - flyingView.height / 2).apply {
                startDelay = 100
                duration = 300
            }
            // Timeline: fade in from 0 to 100 ms, move from 100 to 400 ms, fade out from 400 to
            // 500 ms.
            val animatorFadeOut = ObjectAnimator.ofFloat(flyingView, "alpha", 1f, 0f).apply {
                startDelay = 400
                duration = 100
            }
            var set: AnimatorSet? = null
            set = AnimatorSet().apply {
                addListener(object: Animator.AnimatorListener{
                    // When the flight ends, the view is removed and pooled, and the planet gets
                    // one unit of the ticket's gift, with the gift id falling back to 0 when no
                    // gift is bound.
                    override fun onAnimationEnd(animator: Animator) {
                        flyingView.isGone()
                        animatorSets.remove(this@apply)
                        getBinding().universeRoot.removeView(flyingView)
                        flyingImageViews.add(flyingView)
                        planet.updateSupply(cell.giftInfo?.giftId ?: 0
                            , cell.giftInfo?.giftImageUrl ?: "", 1)
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }

                    override fun onAnimationStart(p0: Animator) {
                    }

                })
            }
            animatorSets.add(set)
            set.apply {
                play(animatorFadeIn).with(animatorMoveX).with(animatorMoveY).with(animatorFadeOut)
                start()
            }
        }
    }

    //星球点击事件
    private fun initPlanets() {
        // Each planet view is bound to its star id, artwork, a number and a background, gets
        // callback and this fragment, and is registered in planetMap; the ids follow
        // getPlanetName, so 1 is mercury and 6 is uranus.
        getBinding().mercury.bindPlanet(1, R.drawable.spaceship_planet01, 10, R.drawable.spaceship_multiple_bg01, callback)
        planetMap[1] = getBinding().mercury
        getBinding().mercury.setFragment(this)
        getBinding().venus.bindPlanet(2, R.drawable.spaceship_planet02, 20, R.drawable.spaceship_multiple_bg05, callback)
        planetMap[2] = getBinding().venus
        getBinding().venus.setFragment(this)
        getBinding().uranus.bindPlanet(6, R.drawable.spaceship_planet06, 10, R.drawable.spaceship_multiple_bg06, callback)
        planetMap[6] = getBinding().uranus
        getBinding().uranus.setFragment(this)
        getBinding().mars.bindPlanet(3, R.drawable.spaceship_planet03, 5, R.drawable.spaceship_multiple_bg04, callback)
        planetMap[3] = getBinding().mars
        getBinding().mars.setFragment(this)
        getBinding().saturn.bindPlanet(5, R.drawable.spaceship_planet05, 25, R.drawable.spaceship_multiple_bg05, callback)
        planetMap[5] = getBinding().saturn
        getBinding().saturn.setFragment(this)
        getBinding().jupiter.bindPlanet(4, R.drawable.spaceship_planet04, 15, R.drawable.spaceship_multiple_bg02, callback)
        planetMap[4] = getBinding().jupiter
        getBinding().jupiter.setFragment(this)
    }

    private fun applyBetInfo(list: List<UuCommon.UU_BetInfo>) {
        // Each bet info's betId is taken as a star id and its times value set as that planet's
        // multiple; ids without a planet are skipped.
        list.forEach {
            planetMap[it.betId]?.setMultiple(it.times)
        }
    }

    // 三轮随机点亮星球，每轮避开上一轮最后点亮的星球
    suspend fun randomPlanet() {
        // Lights 6, 5 and 5 planets with steps of 250, 250 and 450 ms, 5 seconds in all; each pass
        // starts without the planet that ended the previous one.
        val cell = randomLottie(5, 250L)
        val nextCell = randomLottie(4, 250L, cell)
        randomLottie(4, 450L, nextCell)
    }

    // 依次随机点亮 count + 1 个不重复的星球，返回最后点亮的那个
    suspend fun randomLottie(count: Int, delayMillis: Long, excludedCell: UniversePlanetCell? = null): UniversePlanetCell? {
        // On each of count + 1 steps, a random planet is removed from a fresh list, lit for
        // delayMillis and stopped. With count 5 and no exclusion all six light once; with count 4
        // and one excluded, all five remaining light once. When two remain, the first is taken
        // without drawing. Because delay suspends, cancelling exploreJob stops it between steps.
        val list = mutableListOf(getBinding().mercury, getBinding().venus, getBinding().uranus, getBinding().mars, getBinding().saturn, getBinding().jupiter)
        if(excludedCell != null) {
            list.remove(excludedCell)
        }
        var cell: UniversePlanetCell? = null
        for (i in 0..count) {
            val lastIndex = list.size - 1
            cell = list.removeAt(if(lastIndex == 1) 0 else (0..lastIndex).random(Random))
            cell.playRandomLottie()
            delay(delayMillis)
            cell.stopRandomLottie()
        }
        return cell
    }

    private fun getResultTextRes(winStarId: Int): Int {
        // Any id outside 1 to 6 maps to the failure text.
        return when (winStarId) {
            1 -> R.drawable.spaceship_result_txt01
            2 -> R.drawable.spaceship_result_txt02
            3 -> R.drawable.spaceship_result_txt03
            4 -> R.drawable.spaceship_result_txt04
            5 -> R.drawable.spaceship_result_txt05
            6 -> R.drawable.spaceship_result_txt06
            else -> R.drawable.spaceship_fail_txt
        }
    }

    fun resetState() {//用来重置所有变量
        // Cancels both jobs, drops the fragment reference and pending supply requests from the
        // ViewModel, detaches callback and empties planetMap, so late events find no planets.
        selectedCell = null
        exploreJob?.cancel()
        supplyJob?.cancel()

        viewModel.dialogFragment = null
        viewModel.supplyRequests.clear()
        callback = null
        planetMap.clear()

        // Listeners are removed before cancelling, because cancel on a running animator calls
        // onAnimationEnd, which writes to the binding.
        animators.forEach {
            it.removeAllListeners()
            it.cancel()
        }
        animatorSets.forEach {
            it.removeAllListeners()
            it.cancel()
        }
        animatorSets.clear()
        flyingImageViews.clear()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the tip flipping that onStop halted and hides the exploring ship, whose lottie
        // is cleared.
        getBinding().txtGiftTip.startFlipping()

        getBinding().lottieSpaceship1.clearLottie()
        getBinding().lottieSpaceship1.alpha = 0f
    }

    override fun onStop() {
        super.onStop()
        getBinding().txtGiftTip.stopFlipping()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleanup happens when the view is destroyed, because every handler here writes to
        // getBinding().
        resetState()
        EventBusHelper.unregister(this)
    }

    /**
     * 礼物提示
     */
    private fun initGiftTip() {
        // A tip wider than this width scrolls; it is computed once each time the factory is
        // rebuilt.
        val width = DensityUtils.getScreenWidth(requireContext()) - 45.dpToPxInt()

        getBinding().txtGiftTip.setAnimations(R.anim.in_bottom, R.anim.out_top)
        // Builds one single-line white 12 sp TextView per reward, with the user name, planet name
        // and each gift in their own color span and gifts joined by a separator; a null item gives
        // an empty view.
        val factory = object : MarqueeFactory<TextView, RoomUniverseViewModel.ExploreRewardInfo>(requireContext()) {
            override fun createView(e: RoomUniverseViewModel.ExploreRewardInfo?): TextView {
                val textView = TextView(context)
                e?.let {
                    textView.setTextColor(Color.WHITE)
                    // "用户<name> 探索【<planet>x<times>】成功，获得<gift>*<count>…"
                    val sB = SpannableStringBuilder()
                    sB.apply {
                        append("用户")
                        append(it.name, ForegroundColorSpan(Color.parseColor("#FFAF3D")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        append(" 探索【")
                        append(formatStartId(it.startId), ForegroundColorSpan(Color.parseColor("#00E6FF")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        append("x${it.times}】成功，获得")
                        it.giftList.forEachIndexed { index, gift ->
                            if (index > 0) append("、")
                            append("${gift.giftName}*${gift.count}", ForegroundColorSpan(Color.parseColor("#FF909D")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    textView.text = sB
                    textView.isSingleLine = true
                    textView.textSize = 12f
                    textView.minHeight = 22.dpToPxInt()

                    // Screen width less 10 dp on each side, 22 dp and 2 px.
                    textView.maxWidth = DensityUtils.getScreenWidth(context) - 10.dpToPxInt() * 2 - 22.dpToPxInt() - 2
                    textView.gravity = Gravity.CENTER_VERTICAL
                }
                return textView
            }
        }
        // The cast only supplies the type arguments setMarqueeFactory needs; generic arguments are
        // not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        (getBinding().txtGiftTip as MarqueeView<TextView, RoomUniverseViewModel.ExploreRewardInfo>).setMarqueeFactory(factory)

        getBinding().txtGiftTip.inAnimation.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                // A tip wider than the space available scrolls once it is in place.
                val current = getBinding().txtGiftTip.currentShowView as? TextView ?: return
                if (current.width > width) {
                    // A marquee runs only on a selected TextView, so selection is set after the
                    // single-repeat limit.
                    current.ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
                    current.marqueeRepeatLimit = 1
                    current.isSelected = true
                }
            }

            override fun onAnimationStart(p0: Animation?) {

            }

        })
    }

}

/** Stops the lottie and leaves it blank; the next stage plays it again from the start. */
private fun MyLottieAnimationView.clearLottie() {
    cancelAnimation()
    setImageDrawable(null)
}
