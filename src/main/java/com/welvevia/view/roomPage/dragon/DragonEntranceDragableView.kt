/*
 * A floating, draggable dragon-activity entrance that switches between three displays. While a
 * dragon round has status 1 or 2 it shows a seconds countdown and a round tip. Otherwise it shows
 * the next daily task tip, or extra animations when an unexpired dragon call comes from another
 * channel. Lottie files load in the background under a shared lock, and `lottieLoadedMap` records
 * each outcome so later shows just replay the loaded animation. `countDownHelper` drives the
 * visible seconds, while `countDownTimer` fires `refreshOtherRoomDragonCalls` when the earliest
 * call expires; that method re-arms the timer, so the checks form a chain that the `init` block
 * starts.
 */
package com.welvevia.view.roomPage.dragon

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import com.google.gson.Gson
import com.welvevia.base.doAsync
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.ViewDragonEntranceDragableBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.lottie.LockLottieUtils
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.test.BaseDragView
import com.welvevia.utils.TickTimer
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuFightDragon
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.welvevia.base.resetLottie

class DragonEntranceDragableView(context: Context, atr: AttributeSet?) : BaseDragView(context, atr) {

    interface OnDragViewClickListener {
        fun onDragViewClick()
    }

    /**
     * Time of the last accepted click, used to drop taps that come within 2000 ms of it.
     */
    private var lastTouchTime = 0L

    private var dragViewClickListener: OnDragViewClickListener? = null
    private var countDownHelper: TickTimer? = null
    private var yBounds: IntArray? = null
    private var xBounds: IntArray? = null
    /**
     * Task type shown in the tip, kept so `setWaitSeconds` can rewrite the text only while type 10
     * is displayed; reset to 0 during an active round.
     */
    private var taskType = 0
    private var otherRoomDragonShown = false
    /**
     * Largest `endTime` among all pushes scanned so far, counting expired ones; it only ever
     * grows.
     */
    var lastOtherRoomDragonCallEndTime = 0
        private set
    private var countDownTimer: CountDownTimer? = null

    private var waitSeconds = 0

    fun setOnDragViewClickListener(listener: OnDragViewClickListener?) {
        dragViewClickListener = listener
    }

    fun isOtherRoomDragonShown(): Boolean {
        return otherRoomDragonShown
    }

    private fun setupTouchListener() {
        // A 100 ms timer, so the first other-room check runs shortly after construction.
        startCountDown(100)
        // The listener returns true, so it consumes every event. When the base `onTouchEvent`
        // returns false, the gesture was not a drag and counts as a click.
        viewBinding.root.setOnTouchListener { view, motionEvent ->
            if (!onTouchEvent(motionEvent) // 处理视图拖动事件时，判断是被拖动还是被点击
                && System.currentTimeMillis() - lastTouchTime > 2000) {
                lastTouchTime = System.currentTimeMillis()
                dispatchDragViewClick()
            }
            true
        }
    }

    private var currentRoundId = -1
    private var currentStatus = -1

    /**
     * Ignores a repeat of the same status and round. A roundId of 0 or below is stored as -1.
     */
    fun onDragonStatusChanged(dragon: UuFightDragon.UU_ChannelDragon?) {
        if (dragon != null) {
            SDLog.i(TAG, "onDragonStatusChanged dragon= ${Gson().toJson(dragon)}, \n ==== currentStatus:$currentStatus, currentRoundId:$currentRoundId")
            if (currentStatus == dragon.status && currentRoundId == dragon.roundId) return
            currentStatus = dragon.status
            currentRoundId = if (dragon.roundId > 0) dragon.roundId else -1
            val serverTime = MetaDataController.getInstance().serverTime()
            when (dragon.status) {
                // Pending (1) or active (2) round: hides the other-room state and starts the round
                // animation, replaying it if it loaded before. For example, endTs 1000 and
                // serverTime 990 give time 9, which shows "9s" and starts a 9000 ms tick timer.
                // When time is 1 or less, the text and timer stay as they were.
                1, 2 -> {
                    taskType = 0
                    setOtherRoomDragonShown(false)
                    countDownTimer?.cancel()
                    val lottieAnim2State = lottieLoadedMap[enterLottie2Path]
                    if (lottieAnim2State == null || lottieAnim2State != 1) {
                        playLottie(viewBinding.lottieAnim2, enterLottie2Path)
                    } else {
                        viewBinding.lottieAnim2.playAnimation()
                    }
                    viewBinding.lottieAnim2.isVisible()
                    val time = dragon.endTs - serverTime - 1
                    if (time > 1) {
                        countDownHelper?.stop()
                        countDownHelper = null
                        viewBinding.tvTime.text = "${time}s"
                        viewBinding.tvKnife.isGone()
                        viewBinding.tvTime.isVisible()
                        SDLog.i(TAG, "onDragonStatusChanged deltaTime = $time, status= $currentStatus")
                        viewBinding.tvTips.text = if (dragon.status == 1) {
                            "即将打龙"
                        } else {
                            "打龙激战中"
                        }
                        countDownHelper =
                            TickTimer(time * 1000, 1000, countDownListener).also { tickTimer -> tickTimer.start() }
                    }
                }

                else -> {
                    // Resetting the status means a later non-active update is never skipped by the
                    // duplicate check.
                    currentStatus = -1
                    viewBinding.tvTime.isGone()
                    viewBinding.lottieAnim2.cancelAnimation()
                    viewBinding.lottieAnim2.isGone()
                    refreshTaskTip()
                    countDownTimer?.cancel()
                    // 其它房间龙活动/龙之召唤链
                    refreshOtherRoomDragonCalls()
                    countDownTimer?.start()
                }
            }
        } else {
            viewBinding.tvTime.isGone()
            viewBinding.lottieAnim2.cancelAnimation()
            viewBinding.lottieAnim2.isGone()
            refreshTaskTip()
        }
    }

    /**
     * Does nothing during an active round, so the round tip and countdown are not overwritten.
     */
    fun refreshTaskTip() {
        if (currentStatus == 1 || currentStatus == 2) {
            return
        }
        val task = ChannelController.getInstance().nextTaskToComplete
        if (task != null) {
            taskType = task.taskType
            val tips = when (task.taskType) {
                9 -> "再进1个房"
                // Type 10 shows the remaining watch time, formatted by `formatDuration`.
                10 -> "再看${formatDuration(ChannelController.getInstance().dragonManager.getRemainingUnitSeconds())}"
                11 -> "再送${task.condition}\n金币礼物"
                12 -> "鼓舞龙之召唤师"
                else -> ""
            }
            viewBinding.tvTips.text = tips
            // The task's reward count, shown next to the tip.
            viewBinding.tvKnife.text = "x${task.reward.itemNum}"
            viewBinding.tvKnife.isVisible()
        } else {
            viewBinding.tvTips.text = "已完成今日\n所有任务"
            viewBinding.tvKnife.isGone()
        }
    }

    private fun loadIdleLottie() {
        playLottie(viewBinding.lottieAnim1, enterLottie1Path)
        viewBinding.lottieAnim1.isVisible()
    }

    /**
     * Runs in the background, and the shared `LockLottieUtils.mutex` lets only one load run at a
     * time. It skips views that are already animating, marks the URL 1 on success or -1 on a null
     * result, and plays with `repeatCount` -1, which loops forever in Lottie.
     */
    fun playLottie(lottieView: MyLottieAnimationView, lottieUrl: String, repeatCount: Int = -1) {
        doAsync {
            LockLottieUtils.mutex.withLock {
                if (!lottieView.isAnimating) {
                    val res = withMain {
                        LottieManager.loadFromFileManager(context, lottieUrl, true)
                    }
                    // A -1 entry is not treated as loaded, so the next show tries the load again.
                    if (res == null) {
                        SDLog.i(TAG, "lottie res is null, view:${lottieView::class.simpleName}")
                        lottieLoadedMap[lottieUrl] = -1
                    }
                    res?.let {
                        lottieLoadedMap[lottieUrl] = 1
                        LottieUtils.clearAnimation(lottieView)
                        lottieView.setImageAssetDelegate(res.delegate)
                        lottieView.setComposition(res.composition!!)
                        lottieView.repeatCount = repeatCount
                        lottieView.playAnimation()
                    }
                }
            }
        }
    }

    /**
     * Each array is taken only if it has exactly two entries; any other array, or null, leaves the
     * previous value in place.
     */
    fun setBounds(position: IntArray?, newYBounds: IntArray? = null, newXBounds: IntArray? = null) {
        if (newYBounds?.size == 2) {
            yBounds = newYBounds
        }
        if (newXBounds?.size == 2) {
            xBounds = newXBounds
        }
        if (position?.size == 2) {
            setPosition(position[0], position[1])
        }
    }

    /**
     * Keeps the whole view inside `[xBounds[0], xBounds[1]]`. For example, with bounds [0, 1080]
     * and width 200, x 950 becomes 880. Without bounds, the base class clamps.
     */
    override fun clampX(x: Int): Int {
        xBounds?.let {
            return if (x > it[1] - width) {
                it[1] - width
            } else if (x < it[0]) {
                it[0]
            } else {
                x
            }
        } ?: return super.clampX(x)
    }

    /**
     * Same clamping as `clampX`, but along Y using `height`, so the bottom edge stays at or above
     * `yBounds[1]`.
     */
    override fun clampY(y: Int): Int {
        yBounds?.let {
            return if (y > it[1] - height) {
                it[1] - height
            } else if (y < it[0]) {
                it[0]
            } else {
                y
            }
        } ?: return super.clampY(y)
    }

    private fun dispatchDragViewClick() {
        dragViewClickListener?.onDragViewClick()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Stores the seconds and updates the tip only if the watch-time task (type 10) is currently
     * shown.
     */
    fun setWaitSeconds(i: Int) {
        waitSeconds = i
        if (taskType == 10) {
            viewBinding.tvTips.text = "再看${formatDuration(waitSeconds)}"
        }
    }

    /**
     * Splits seconds into minutes and seconds: 125 gives "2分5秒", 120 gives "2分钟", and 45 gives
     * "45秒".
     */
    private fun formatDuration(i: Int): String {
        val min = i / 60
        val sec = i - min * 60
        return if (min > 0) {
            if (sec > 0) "${min}分${sec}秒" else "${min}分钟"
        } else {
            "${sec}秒"
        }
    }

    /**
     * When shown, starts or replays animations 2 and 3 and hides the own-room layout. When hidden,
     * stops both animations and shows the own-room layout again.
     */
    fun setOtherRoomDragonShown(b: Boolean) {
        otherRoomDragonShown = b
        if (b) {
            val lottieAnim2State = lottieLoadedMap[enterLottie2Path]
            if (lottieAnim2State == null || lottieAnim2State != 1) {
                playLottie(viewBinding.lottieAnim2, enterLottie2Path)
            } else {
                viewBinding.lottieAnim2.playAnimation()
            }
            val lottieAnim3State = lottieLoadedMap[enterLottie3Path]
            if (lottieAnim3State == null || lottieAnim3State != 1) {
                playLottie(viewBinding.lottieAnim3, enterLottie3Path)
            } else {
                viewBinding.lottieAnim3.playAnimation()
            }
            viewBinding.lottieAnim2.isVisible()
            viewBinding.lottieAnim3.isVisible()
            viewBinding.myRoomDragonLayout.isGone()
        } else {
            viewBinding.lottieAnim2.cancelAnimation()
            viewBinding.lottieAnim2.isGone()
            viewBinding.lottieAnim3.cancelAnimation()
            viewBinding.lottieAnim3.isGone()
            viewBinding.myRoomDragonLayout.isVisible()
        }
    }

    private val countDownListener = object : TickTimer.TickListener {
        override fun onFinish() {
        }

        override fun onTick(l: Long) {
            // Ticks that land after the round ended leave the text alone.
            if (currentStatus == 1 || currentStatus == 2) {
                viewBinding.tvTime.text = "${l / 1000}s"
            }
        }

        override fun onCancel() {
        }
    }

    /**
     * Does nothing while a timer is held, which is why the refresh clears the field before it
     * calls this method. Each expiry triggers another refresh, keeping the chain going.
     */
    fun startCountDown(timerSeconds: Long) {
        if (countDownTimer != null) return
        countDownTimer = object : CountDownTimer(timerSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                refreshOtherRoomDragonCalls()
            }
        }
        countDownTimer?.start()
    }

    // 其它房间龙活动/龙之召唤链
    fun refreshOtherRoomDragonCalls() {
        val serverTime = MetaDataController.getInstance().serverTime()
        val currentChannelId = ChannelController.getInstance().channelId
        var maxSecondsLeft = 0L
        var isOtherRoom = false
        // Expired pushes are removed from the shared list. Unexpired ones feed the earliest
        // remaining time and the other-room flag.
        for (push in dragonCallPushList) {
            if (push.endTime > lastOtherRoomDragonCallEndTime) {
                lastOtherRoomDragonCallEndTime = push.endTime
            }
            // 检查当前玩法有没有效
            val endTime = push.endTime
            val deltaSeconds = endTime - serverTime
            if (deltaSeconds > 0) {
                // Keeps the smallest positive remaining time. For example, deltas 30, 12 and 45
                // leave 12.
                if (maxSecondsLeft == 0L || (deltaSeconds >= 1 && maxSecondsLeft > deltaSeconds)) {
                    maxSecondsLeft = deltaSeconds
                }
                if (!isOtherRoom && push.channelId != currentChannelId) {
                    isOtherRoom = true
                }
            } else {
                dragonCallPushList.remove(push)
            }
        }
        // Drops the reference without cancelling, so that `startCountDown` will create a new
        // timer.
        countDownTimer = null
        // The state is shown only while a live call comes from a different channel. The next check
        // is scheduled for when the earliest live call ends, and an active round suppresses the
        // display but not the timer.
        if (isOtherRoom && maxSecondsLeft > 0) {
            startCountDown(1000 * maxSecondsLeft)
            if (currentStatus != 1 && currentStatus != 2) {
                SDLog.i(TAG, "showOtherRoomDragonEvent exp:$maxSecondsLeft")
                setOtherRoomDragonShown(true)
            }
        } else {
            setOtherRoomDragonShown(false)
        }
    }

    /**
     * Stops both timers and clears their fields. A later `startCountDown` can then create a fresh
     * timer.
     */
    fun stopAllTimers() {
        countDownHelper?.stop()
        countDownHelper = null
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private var viewCache: SparseArray<View>? = null
    /**
     * Looks up views by id once and caches the result. A null result is cached as null, so that id
     * is looked up again on the next call.
     */
    override fun getCachedView(i: Int): View? {
        val contentView = this
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache!![i]
        if (view == null) {
            view = contentView.findViewById(i)
            viewCache!!.put(i, view)
        }
        return view
    }

    private val viewBindingDelegate = ViewBindingDelegate {
        ViewDragonEntranceDragableBinding.inflate(LayoutInflaterProvider.from(it), this, true)
    }
    private val viewBinding by viewBindingDelegate

    private val mutex: Mutex = Mutex()

    companion object {
        private val enterLottie1Path =
            addHost("sd_app_res/dragon/entrance/dragon_enter_lottie_1.zip")
        private val enterLottie2Path =
            addHost("sd_app_res/dragon/entrance/dragon_enter_lottie_2.zip")
        private val enterLottie3Path =
            addHost("sd_app_res/dragon/entrance/dragon_enter_lottie_3.zip")
    }

    /**
     * Maps an animation URL to its load state: 1 means loaded, -1 means the load failed, and a
     * missing key means no load was tried.
     */
    val lottieLoadedMap = hashMapOf<String, Int>()

    /**
     * A list shared with `ChannelController`. `refreshOtherRoomDragonCalls` removes expired
     * entries from it.
     */
    private val dragonCallPushList = ChannelController.getInstance().dragonCallPushList

    // Runs after all properties above are initialized
    init {
        setupTouchListener()
        loadIdleLottie()
    }

}
