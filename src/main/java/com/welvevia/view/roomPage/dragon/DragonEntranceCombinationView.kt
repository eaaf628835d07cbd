/*
 * Draws a floating dragon-entrance widget made of a draggable handle (ddvDrag) and a tip bubble
 * (ctlMsg) that follows it. Each drag position goes to updateMsgPosition, which places the bubble
 * above or below and left or right of the handle, flipping sides near the edges. While the view is
 * attached, EventBus events add task-energy tips to a queue that is shown one tip at a time with a
 * TimeAnimator fade, and other events update the handle or hide the view. A click on the handle
 * opens the dragon dialog, jumps to another room's dragon, or opens task details, depending on
 * ChannelController state.
 */
package com.welvevia.view.roomPage.dragon

import android.animation.TimeAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.rennonix.happy.hclibrary.base.view.gone
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.ViewDragonEntranceCombinationBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.op.OP
import com.welvevia.test.BaseDragView
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.view.RoomDragonDialogFragment
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the dragonManager listener while attached and after refreshDragonInfo.
 */
class DragonEntranceCombinationView(
    val mContext: Context, attr: AttributeSet?
) : FrameLayout(mContext, attr), DragonManager.StayRoomListener {
    private val logTag = javaClass.simpleName
    private val viewBinding by
        ViewBindingDelegate<ViewDragonEntranceCombinationBinding> { inflater ->
            ViewDragonEntranceCombinationBinding.inflate(
                LayoutInflaterProvider.from(inflater), this, true
            )
        }
    /**
     * Holds the vertical limits in px as [top, bottom]. It is assigned in initDragRange before any
     * position callback can read it.
     */
    private lateinit var vRange: IntArray
    /**
     * These flags persist between calls, so the bubble keeps its side until a threshold is
     * crossed. When movingUp is true the bubble sits above the handle; when movingLeft is true it
     * extends to the handle's left.
     */
    private var movingUp = true
    private var movingLeft = true
    private val screenWidth = MetaDataController.getInstance().screenWith
    private val screenHeight = MetaDataController.getInstance().screenHeight
    /**
     * Each dp constant is converted to px once, at construction.
     */
    private val msgWidthPx = msgWidth.dpToPxInt()
    private val msgHeightPx = msgHeight.dpToPxInt()
    private val msgOffsetPx = msgOffsetDp.dpToPxInt()
    private val dragHeightPx = dragViewHeightDp.dpToPxInt()
    private val gapPx = gap.dpToPxInt()

    /**
     * initDragRange runs first because vRange is lateinit and updateMsgPosition reads it.
     */
    init {
        initDragRange()
        setupListeners()
        initViews()
    }

    private fun initViews() {
    }

    private fun initDragRange() {
        vRange = intArrayOf(
            StatusBarUtil2.getStatusBarHeight(context),
            screenHeight - dragViewBottom.dpToPxInt() + StatusBarUtil2.getStatusBarHeight(context)
        )
        // The horizontal value removes the right buffer and the bubble's pointer offset from the
        // screen width.
        val gap = screenWidth - dragViewRight.dpToPxInt() - msgOffsetPx
        // This is the lowest top coordinate the handle can take: the bottom limit minus the handle
        // height keeps the whole handle inside the range.
        val bottom = vRange[1] - dragHeightPx
        viewBinding.ddvDrag.setBounds(
            intArrayOf(gap, bottom), vRange
        )
    }

    private fun setupListeners() {
        viewBinding.ddvDrag.listener = object : BaseDragView.PositionListener {
            override fun onPositionChanged(
                x: Int, y: Int
            ) {
                updateMsgPosition(x, y, false)
            }
        }

        viewBinding.ddvDrag.setOnDragViewClickListener(object : DragonEntranceDragableView.OnDragViewClickListener {
            override fun onDragViewClick() {
                // The fragment manager needs an AppCompatActivity. A null or finishing top
                // activity makes the click do nothing.
                val activity = (ActivityLifecycleUtils.instance.getTopActivity() as? AppCompatActivity)
                if (activity?.isFinishing == false) { // 通用检查
                    // Checks run in priority order, and the first match returns. Status 1 or 2 in
                    // the current room opens the dialog, then an other-room dragon jump, then task
                    // details.
                    if (ChannelController.getInstance().dragonChannelInfo != null) {
                        // 当前房间的打龙任务
                        if (ChannelController.getInstance().dragonChannelInfo!!.status == 1) {
                            RoomDragonDialogFragment.show(activity)
                            return
                        }
                        if (ChannelController.getInstance().dragonChannelInfo!!.status == 2) {
                            RoomDragonDialogFragment.show(activity)
                            return
                        }
                    }
                    if (viewBinding.ddvDrag.isOtherRoomDragonShown() && ChannelController.getInstance().dragonCallPushList.isNotEmpty()) {
                        val endTime = MetaDataController.getInstance().serverTime()
                        // Keeps pushes whose endTime is still after the server time and whose
                        // channel differs from the current one.
                        val list = ChannelController.getInstance().dragonCallPushList.filter { push -> endTime < push.endTime && push.channelId != ChannelController.getInstance().channelId }
                        if (list.isNotEmpty()) {
                            //去进到其他的房间
                            val push = if (list.size > 1) list[(Math.random() * list.size).toInt()] else list[0]
                            val list1 = java.util.ArrayList<String>()
                            list1.add(push.dragonRoundId.toString())
                            RoomDispatcher.startRoom(context, push.channelId, false, true, 49, list1, dragonRoundId = push.dragonRoundId.toLong())
                            return
                        }
                    }
                    // 检查任务状态
                    if (ChannelController.getInstance().currentDragonActiveEventId > 0) {
                        ChannelController.getInstance().isTaskDetailShowing = true
                        tipsQueue.clear()
                        DragonTaskDetailDialog().show(
                            activity.supportFragmentManager, DragonTaskDetailDialog.getTag()
                        )
                    }
                }
            }
        })
    }

    private fun updateMsgPosition(
        x: Int, y: Int, forceUpdate: Boolean
    ) {
        // Example with density 3, msgHeight 50dp and gap 5dp: the threshold is 165px. With
        // vRange[0] = 72, the bubble moves below once y < 237. It moves back above only when y >
        // vRange[1] - dragHeightPx - 165.
        if (movingUp) {
            if (y < vRange[0] + msgHeightPx + gapPx) {
                movingUp = false
            }
        } else {
            if (y > vRange[1] - dragHeightPx - msgHeightPx - gapPx) {
                movingUp = true
            }
        }
        // The bubble flips to the right once x < (155 - 75)dp. It flips back to the left only
        // after x > screenWidth - 155dp.
        if (movingLeft) {
            if (x < msgWidthPx - msgOffsetPx) {
                movingLeft = false
            }
        } else {
            if (x > screenWidth - msgWidthPx) {
                movingLeft = true
            }
        }
        // The flags update even while the bubble is hidden, so its side is already correct when
        // showNextTip reveals it.
        if (viewBinding.ctlMsg.visibility == View.VISIBLE) {
            val params = viewBinding.ctlMsg.layoutParams as ViewGroup.MarginLayoutParams
            // Above: the top is y minus the bubble height and the gap. Below: the top is y plus
            // the handle's measured height and the gap.
            params.topMargin = if (movingUp) y - msgHeightPx - gapPx else y + viewBinding.ddvDrag.height + gapPx
            // Left placement puts the bubble at x - 155dp + 75dp, so the pointer part stays over
            // the handle.
            params.leftMargin = if (movingLeft) x - msgWidthPx + msgOffsetPx else x
            viewBinding.ctlMsg.layoutParams = params
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with the unregister in onDetachedFromWindow, so events arrive
        // only while the view is in a window.
        EventBusHelper.registerIfNeeded(this)
        ChannelController.getInstance().dragonManager.listener = this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ChannelController.getInstance().dragonManager.listener = null
        EventBusHelper.unregisterIfNeeded(this)
    }

    /**
     * Clears pending tips, stops the handle's timers, cancels and drops the animator so the next
     * tip builds a new one, and hides the bubble. Event registration is left unchanged.
     */
    fun release() {
        SDLog.i(logTag, "release")
        tipsQueue.clear()
        viewBinding.ddvDrag.stopAllTimers()
        tipsAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        tipsAnimator = null
        tipsShowing = false
        viewBinding.ctlMsg.hide()
    }

    /**
     * Hides the view when checkDragonEventValid returns zero or less.
     */
    override fun onAllFinished() {
        if (ChannelController.getInstance().checkDragonEventValid() <= 0) {
            gone()
        }
    }

    override fun onRemainingChanged(seconds: Int) {
        viewBinding.ddvDrag.setWaitSeconds(seconds)
    }

    /**
     * A FIFO queue of pending tips. on(TaskEnergyEvent) fills it and showNextTip drains it from
     * index 0; release and opening task details clear it.
     */
    private val tipsQueue = java.util.ArrayList<TipsData>()

    /**
     * Equality and hash cover all three fields.
     */
    class TipsData(val taskType: Int, val energyNum: Int, val condition: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TipsData) return false

            if (taskType != other.taskType) return false
            if (energyNum != other.energyNum) return false
            return condition == other.condition
        }

        override fun hashCode(): Int {
            var result = taskType
            result = 31 * result + energyNum
            result = 31 * result + condition
            return result
        }

        override fun toString(): String {
            return "TipsData(taskType=$taskType, energyNum=$energyNum, condition=$condition)"
        }
    }

    /**
     * Allows only one tip on screen at a time. It is set in showNextTip and cleared in
     * endTipsAnimation or release.
     */
    private var tipsShowing = false

    private fun showNextTip() {
        if (tipsQueue.isNotEmpty() && !tipsShowing) {
            tipsShowing = true
            // The bubble starts transparent so the animator fades it in. It is then positioned
            // from the handle's current margins, used as x and y.
            viewBinding.ctlMsg.alpha = 0f
            viewBinding.ctlMsg.show()
            (viewBinding.ddvDrag.layoutParams as ViewGroup.MarginLayoutParams).apply {
                updateMsgPosition(leftMargin, topMargin, true)
            }
            val data = tipsQueue.removeAt(0)
            viewBinding.tvTipsGainedNum.text = "x${data.energyNum}"
            // condition means seconds for type 10 and a coin amount for type 11. Any other type
            // gets empty text.
            viewBinding.tvTipsContent.text = when (data.taskType) {
                9 -> "你已完成进房任务，获得打龙刀*${data.energyNum}"
                10 -> "你已完成停留${formatDuration(data.condition)}任务，获得打龙刀*${data.energyNum}"
                11 -> "你已完成送${data.condition}金币礼物，获得打龙刀*${data.energyNum}"
                12 -> "你已鼓舞一位龙之召唤师，获得打龙刀*${data.energyNum}"
                else -> ""
            }
            startTipAnimator()
        }
    }

    private var tipsAnimator: TimeAnimator? = null

    /**
     * Creates one TimeAnimator lazily and reuses it for every tip; each start() begins again from
     * totalTime zero.
     */
    fun startTipAnimator() {
        if (tipsAnimator == null) {
            tipsAnimator = TimeAnimator()
            val outDuration = 200L
            val stayDuration = 3000L
            tipsAnimator?.apply {
                // 200 * 2 + 3000 = 3400ms. The listener itself ends the run once totalTime reaches
                // 3400. Fraction examples: 100ms gives 0.5, 1000ms gives 1, and 3300ms gives (3400
                // - 3300) / 200 = 0.5.
                duration = outDuration.times(2) + stayDuration
                setTimeListener { animation, totalTime, deltaTime ->
                    val fraction = when {
                        totalTime < outDuration -> totalTime.toFloat() / outDuration
                        totalTime <= outDuration + stayDuration -> 1f
                        else -> (outDuration.times(2) + stayDuration - totalTime).toFloat() / outDuration
                    }
                    viewBinding.ctlMsg.alpha = fraction
                    if (totalTime >= (outDuration.times(2) + stayDuration)) {
                        endTipsAnimation()
                    }
                }
            }
        }
        viewBinding.ctlMsg.show()
        tipsAnimator?.start()
    }

    /**
     * If more tips are queued, the next one starts at once on the same animator; otherwise the
     * bubble is hidden.
     */
    private fun endTipsAnimation() {
        tipsAnimator?.end()
        tipsShowing = false
        if (tipsQueue.isNotEmpty()) {
            showNextTip()
        } else {
            viewBinding.ctlMsg.hide()
        }
    }

    /**
     * Reattaches this view as the listener and starts the manager. The handle is updated and the
     * view shown only when the event id is positive.
     */
    fun refreshDragonInfo() {
        ChannelController.getInstance().dragonManager.listener = this
        ChannelController.getInstance().dragonManager.start()
        if (ChannelController.getInstance().currentDragonActiveEventId > 0) {
            viewBinding.ddvDrag.onDragonStatusChanged(ChannelController.getInstance().dragonChannelInfo)
            show()
        }
    }

    fun reset() {
        release()
        gone()
    }

    /**
     * Tips are queued only while task details are not showing. The handle's task tip is refreshed
     * in both cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.TaskEnergyEvent) {
        if (!ChannelController.getInstance().isTaskDetailShowing) {
            tipsQueue.add(
                TipsData(
                    op.taskType, op.energyGainedNum, op.condition
                )
            )
            showNextTip()
        }
        viewBinding.ddvDrag.refreshTaskTip()
    }

    /**
     * An inactive dragon gets the same teardown as reset().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.DragonStateChangedEvent) {
        if (ChannelController.getInstance().checkIfDragonActive()) {
            viewBinding.ddvDrag.onDragonStatusChanged(ChannelController.getInstance().dragonChannelInfo)
            show()
        } else {
            release()
            gone()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.EventIdEvent) {
        viewBinding.ddvDrag.onDragonStatusChanged(ChannelController.getInstance().dragonChannelInfo)
    }

    /**
     * Starts the other-room countdown only when the push is for another channel, every dragon here
     * is finished, and the push ends later than the last one shown. Example: endTime 1000 and
     * serverTime 940 give 60, which is passed as 60000.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.DragonPushEvent) {
        if (ChannelController.getInstance().channelId != op.inf.channelId && ChannelController.getInstance().checkDragonAllFinish()) {
            val serverTime = MetaDataController.getInstance().serverTime()
            val remaining = op.inf.endTime - serverTime
            if (remaining > 0 && op.inf.endTime > viewBinding.ddvDrag.lastOtherRoomDragonCallEndTime) {
                viewBinding.ddvDrag.startCountDown(remaining * 1000)
                viewBinding.ddvDrag.setOtherRoomDragonShown(true)
            }
        }
    }

    /**
     * Whole minutes: 120 gives "2min" and 0 gives "0min". Over 60: 90 becomes 900 / 60 = 15, then
     * 1.5, so "1.5min"; 100 truncates to 1.6. Otherwise seconds: 45 gives "45s".
     */
    private fun formatDuration(condition: Int): String {
        return if (condition % 60 == 0) {
            "${condition / 60}min"
        } else if (condition > 60) {
            "${(condition * 10 / 60) / 10f}min"
        } else {
            "${condition}s"
        }
    }

    /**
     * The layout constants below are in dp and are converted to px by the fields above.
     */
    companion object {
        //拖拽区域距离控制器底部的距离
        private const val dragViewBottom = 128

        //拖拽区域右侧缓冲距离
        private const val dragViewRight = 122

        //气泡宽度
        private const val msgWidth = 155

        //气泡高度
        private const val msgHeight = 50

        //气泡水平偏移距离，尖角部分的偏移宽度
        private const val msgOffsetDp = 75

        //拖拽区域高度
        private const val dragViewHeightDp = 105

        //气泡与拖拽区域之间的间距
        private const val gap = 5
    }
}
