/*
 * Shows incoming exploration supply pushes as small rows that rise through a three-level stack:
 * the newest row fades in and lifts, and each newer arrival pushes it to a dimmed, shrunk middle
 * level and then off the top. enqueue either shows a push at once or queues it, and a
 * java.util.Timer drains the queue by posting showCell to the main thread. showCell rotates rows
 * through pendingCell, exitingCell and activeCell, each driven by a coroutine launched on the view
 * model. Finished rows are detached and returned to a cell pool on the activity-scoped
 * RoomUniverseViewModel, which acquireCell reuses.
 */
package com.welvevia.view.universe

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.databinding.LayoutOtherSupplyAnimatorBinding
import com.welvevia.delegate.viewGroupBinding
import com.welvevia.utils.getBaseActivityFromView
import com.welvevia.viewmodel.RoomUniverseViewModel
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.show
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList

class OtherSupplyAnimatorLayout(context: Context, atr: AttributeSet?) :
    FrameLayout(context, atr) {
    private val tag = "OtherSupplyAnimatorLayout"
    private val viewBinding by viewGroupBinding(LayoutOtherSupplyAnimatorBinding::inflate)

    /**
     * Resolved on first use from the hosting activity, so every layout in that activity shares the
     * same cell pool; the !! throws a NullPointerException if no base activity is found from this
     * view.
     */
    private val viewModel by lazy {
        ViewModelProvider(getBaseActivityFromView(this@OtherSupplyAnimatorLayout)!!)
            .get(RoomUniverseViewModel::class.java)
    }

    fun setup() {
    }

    /**
     * 预热队列
     */
    fun prefillPool() {
        // Puts 100 detached cells in the activity-scoped pool, so acquireCell can reuse them.
        repeat(100) {
            viewModel.otherSupplyCells.add(OtherSupplyCell(context))
        }
    }

    //上一次更新时间
    var lastUpdateTime = 0L

    /**
     * 入队列
     */
    fun enqueue(inf: UuPush.UU_StartExploreUniverseSupplyInf) {
        val nowTime = System.currentTimeMillis()
        // Shows immediately only when nothing is waiting and the previous enqueue was more than
        // 500 ms ago; the first call passes because lastUpdateTime starts at 0, while a second
        // call 300 ms later is queued because 300 is not above 500.
        if (pendingQueue.size <= 0 && (nowTime - lastUpdateTime > 500)) {
            lastUpdateTime = nowTime
            showCell(inf)
        } else {
            // The stamp is refreshed on the queued path too, so calls arriving less than 500 ms
            // apart keep queuing even after the queue has drained.
            lastUpdateTime = nowTime
            pendingQueue.add(inf)
            startCycleTimer()
        }
    }

    private var timer: Timer? = null

    private var cycleTask: TimerTask? = null

    /**
     * 启动定时器
     */
    fun startCycleTimer() {
        // Only one timer is ever created; once running it keeps ticking, even with an empty queue,
        // until clearAll nulls it.
        if (null != timer) return
        viewBinding.otherSupplyContainer.show()
        cycleTask?.cancel()
        timer?.cancel()
        timer = Timer()
        cycleTask = object : TimerTask() {
            override fun run() {
                //执行定时任务
                if (pendingQueue.isNotEmpty()) {
                    // FIFO: the oldest queued info is shown first. This runs on the Timer thread,
                    // so showCell is posted to the main thread, where the cell fields are updated.
                    val supply = pendingQueue.removeAt(0)
                    post { showCell(supply) }
                }
            }
        }
        // An initial delay of 0 posts the first queued item right away, then at most one item
        // every 500 ms, the same spacing enqueue enforces.
        timer?.schedule(cycleTask, 0, 500L)
    }


    /**
     * Copy-on-write list, so the Timer thread's removeAt and the caller's add can run concurrently
     * without a ConcurrentModificationException.
     */
    private val pendingQueue = CopyOnWriteArrayList<UuPush.UU_StartExploreUniverseSupplyInf>()

    /**
     * enterJob runs the newest row's entry, hold and fade, exitJob the middle step of the previous
     * row, and cleanupJob the final step of the row before that; showCell cancels each before
     * replacing it.
     */
    private var enterJob: Job? = null
    private var exitJob: Job? = null
    private var cleanupJob: Job? = null

    // 动画引用
    private var firstAnimator: Animator? = null
    /**
     * Kept so showCell can stop an entry or middle animation directly, because cancelling the
     * coroutine that awaits an animation does not stop its animator.
     */
    private var secondAnimator: Animator? = null
    private var thirdAnimator: Animator? = null

    /**
     * Every animator started by the suspend helpers, so clearAll can cancel them; each removes
     * itself when it ends, and the three position steps also remove themselves when cancelled.
     */
    private val animators = mutableListOf<Animator>()

    // 当前展示的 Cell
    private var pendingCell: OtherSupplyCell? = null
    /**
     * pendingCell is the newest row, entering or holding; exitingCell is the row pushed to the
     * middle; activeCell is the row being pushed off the top. Each new arrival shifts a row one
     * slot up.
     */
    private var exitingCell: OtherSupplyCell? = null
    private var activeCell: OtherSupplyCell? = null

    // 前向动画
    private val firstAlphaHolder = PropertyValuesHolder.ofKeyframe(
        "alpha",
        Keyframe.ofFloat(0f, 0f),
        Keyframe.ofFloat(1f, 1f)
    )
    /**
     * Entry lifts the row by 16dp, which is the 14dp row height from acquireCell plus 2dp, while
     * fading it in.
     */
    private val firstTranslationHolder = PropertyValuesHolder.ofKeyframe(
        "translationY",
        Keyframe.ofFloat(0f, 0f),
        Keyframe.ofFloat(1f, 16.dpToPxInt() * -1f)
    )
    // 二次进入动画
    private val secondAlphaHolder = PropertyValuesHolder.ofKeyframe(
        "alpha",
        Keyframe.ofFloat(0f, 1f),
        Keyframe.ofFloat(1f, 0.4f)
    )
    private val secondScaleXHolder = PropertyValuesHolder.ofKeyframe(
        "scaleX",
        Keyframe.ofFloat(0f, 1f),
        Keyframe.ofFloat(1f, 0.8f)
    )
    private val secondScaleYHolder = PropertyValuesHolder.ofKeyframe(
        "scaleY",
        Keyframe.ofFloat(0f, 1f),
        Keyframe.ofFloat(1f, 0.8f)
    )
    /**
     * The middle step continues from where entry ended: -16dp to -32dp, alpha 1 to 0.4, scale 1 to
     * 0.8.
     */
    val secondTy0 = Keyframe.ofFloat(0f, 16.dpToPxInt() * -1f)
    val secondTy1 = Keyframe.ofFloat(1f, 32.dpToPxInt() * -1f)
    val secondTranslationY = PropertyValuesHolder.ofKeyframe(
        "translationY",
        secondTy0,
        secondTy1
    )
    // 三次进入动画
    private val thirdAlphaHolder = PropertyValuesHolder.ofKeyframe(
        "alpha",
        Keyframe.ofFloat(0f, 0.4f),
        Keyframe.ofFloat(1f, 0f)
    )
    private val thirdScaleXHolder = PropertyValuesHolder.ofKeyframe(
        "scaleX",
        Keyframe.ofFloat(0f, 0.8f),
        Keyframe.ofFloat(1f, 0.6f)
    )
    private val thirdScaleYHolder = PropertyValuesHolder.ofKeyframe(
        "scaleY",
        Keyframe.ofFloat(0f, 0.8f),
        Keyframe.ofFloat(1f, 0.6f)
    )
    /**
     * The final step continues from the middle: -32dp to -48dp, alpha 0.4 to 0, scale 0.8 to 0.6,
     * so the row fades as it leaves the top.
     */
    val thirdTy0 = Keyframe.ofFloat(0f, 32.dpToPxInt() * -1f)
    val thirdTy1 = Keyframe.ofFloat(1f, 48.dpToPxInt() * -1f)
    val thirdTranslationY = PropertyValuesHolder.ofKeyframe(
        "translationY",
        thirdTy0,
        thirdTy1
    )
    // 退出时的动画
    private val exitAlphaHolder = PropertyValuesHolder.ofKeyframe(
        "alpha",
        Keyframe.ofFloat(0f, 1f),
        Keyframe.ofFloat(1f, 0f)
    )

    //延迟退出的动画
    private val lastAlphaHolder = PropertyValuesHolder.ofKeyframe(
        "alpha",
        Keyframe.ofFloat(0f, 0.4f),
        Keyframe.ofFloat(1f, 0f)
    )

    /**
     * Reuses the first pooled cell that has no parent, resetting the properties earlier animations
     * left on it, or builds a new cell when none is free; either way the row is attached at alpha
     * 0, full width, 14dp tall and pinned to the container's bottom, so every translationY counts
     * from the same baseline.
     */
    private fun acquireCell(supply: UuPush.UU_StartExploreUniverseSupplyInf): OtherSupplyCell {
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 14.dpToPxInt()
        ).apply {
            startToStart = R.id.other_supply_container
            endToEnd = R.id.other_supply_container
            bottomToBottom = R.id.other_supply_container
        }
        // Pooled cells stay in the list while attached, so the parent check is what skips the ones
        // in use.
        viewModel.otherSupplyCells.forEach {
            if (it.parent == null) {
                it.alpha = 0f
                it.scaleX = 1f
                it.scaleY = 1f
                it.translationY = 0f
                it.bindSupplyInfo(supply)
                viewBinding.otherSupplyContainer.addView(it, layoutParams)
                return it
            }
        }
        val view = OtherSupplyCell(context).apply {
            bindSupplyInfo(supply)
            alpha = 0f
            viewBinding.otherSupplyContainer.addView(this, layoutParams)
        }
        return view
    }


    /**
     * 展示 cell
     */
    @Synchronized
    fun showCell(inf: UuPush.UU_StartExploreUniverseSupplyInf) {
        // Calls are serialized on this instance. If no row is entering or holding, only the newest
        // row's lifecycle starts.
        if (null == pendingCell) {
            enterJob = viewModel.launch {
                pendingCell = acquireCell(inf)
                delay(50)
                releaseCell(pendingCell)
            }
        } else {
            // A row already sits in the middle: it moves to activeCell, its late fade job and
            // middle animation are stopped, and it plays the final step.
            val c = exitingCell
            if (c != null) {
                activeCell = c // 保存 activeCell

                exitJob?.cancel()
                cleanupJob?.cancel()

                cleanupJob = viewModel.launch {
                    secondAnimator?.removeAllListeners()
                    secondAnimator?.cancel()
                    dismissCell(activeCell)
                    activeCell = null
                }
            }

            // The current newest row becomes the middle row; cancelling enterJob ends its 2500 ms
            // hold, so its own fadeOut never runs and retireCell takes over.
            exitingCell = pendingCell
            enterJob?.cancel()

            exitJob = viewModel.launch {
                // Listeners are removed before the cancel so no callback runs; the middle step
                // then starts from its fixed -16dp keyframe.
                firstAnimator?.removeAllListeners()
                firstAnimator?.cancel()
                retireCell(exitingCell)
            }

            // Same path as the first branch: the new row is attached, waits 50 ms at alpha 0, then
            // runs releaseCell.
            enterJob = viewModel.launch {
                pendingCell = acquireCell(inf)
                delay(50)
                releaseCell(pendingCell)
            }
        }
    }

    /**
     * 入场展示，停留后淡出
     * @param cell OtherSupplyCell?
     */
    suspend fun releaseCell(cell: OtherSupplyCell?) {
        // Newest-row lifecycle: a 500 ms entry, a 2500 ms hold, then a 500 ms fade that detaches
        // and pools the row. Clearing pendingCell before the fade makes the next showCell take the
        // plain branch instead of pushing this row up.
        if (null == cell) return
        animateIn(cell)
        delay(2500)
        pendingCell = null
        fadeOut(cell)
    }


    /**
     * 回收
     * @param cell OtherSupplyCell?
     */
    suspend fun retireCell(cell: OtherSupplyCell?) {
        // Middle-row lifecycle: a 500 ms shrink and rise, a 1000 ms wait, then clearing
        // exitingCell so a later arrival won't push this row to the top, followed by a 500 ms fade
        // from 0.4 to 0 that detaches and pools it.
        if (null == cell) return
        animateMiddle(cell)
        delay(1000)
        exitingCell = null
        fadeOutLate(cell)
    }

    suspend fun dismissCell(cell: OtherSupplyCell?) {
        // animateFinal both moves the row off the top and, when it ends normally, detaches and
        // pools it.
        if (null == cell) return
        animateFinal(cell)
    }

    // 动画（可挂起）
    suspend fun animateIn(cell: OtherSupplyCell): ObjectAnimator =
        suspendCancellableCoroutine { cont ->
            ObjectAnimator.ofPropertyValuesHolder(
                cell, firstAlphaHolder, firstTranslationHolder
            ).apply {
                // Resumes the caller with the animator on end or cancel. No cancellation handler
                // is registered, so cancelling the awaiting coroutine leaves the animation running
                // unless it is cancelled through firstAnimator.
                duration = 500L
                animators.add(this)
                firstAnimator = this
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        removeAllListeners()
                        cancel()
                        animators.remove(this@apply)
                        // The isActive guard skips resuming a continuation that was already
                        // cancelled or resumed.
                        if (cont.isActive) cont.resume(this@apply)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        removeAllListeners()
                        cancel()
                        animators.remove(this@apply)
                        if (cont.isActive) cont.resume(this@apply)
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
                start()
            }
        }

    private suspend fun animateMiddle(cell: OtherSupplyCell): ObjectAnimator =
        suspendCancellableCoroutine { cont ->
            ObjectAnimator.ofPropertyValuesHolder(
                cell,
                secondAlphaHolder,
                secondScaleXHolder,
                secondScaleYHolder,
                secondTranslationY
            ).apply {
                duration = 500L
                animators.add(this)
                // Exposed as secondAnimator so showCell can cancel this row's middle step before
                // starting its final step.
                secondAnimator = this
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        removeAllListeners()
                        cancel()
                        animators.remove(this@apply)
                        if (cont.isActive) cont.resume(this@apply)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        removeAllListeners()
                        cancel()
                        animators.remove(this@apply)
                        if (cont.isActive) cont.resume(this@apply)
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
                start()
            }
        }

    private suspend fun animateFinal(cell: OtherSupplyCell): ObjectAnimator =
        suspendCancellableCoroutine { cont ->
            ObjectAnimator.ofPropertyValuesHolder(
                cell,
                thirdAlphaHolder,
                thirdScaleXHolder,
                thirdScaleYHolder,
                thirdTranslationY
            ).apply {
                duration = 500L
                animators.add(this)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        removeAllListeners()
                        cancel()
                        animators.remove(this@apply)
                        // Only a normal end detaches the row and returns it to the pool; a
                        // cancelled final step leaves the row attached.
                        viewBinding.otherSupplyContainer.removeView(cell)
                        viewModel.otherSupplyCells.add(cell)
                        if (cont.isActive) cont.resume(this@apply)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        removeAllListeners()
                        cancel()
                        animators.remove(this@apply)
                        if (cont.isActive) cont.resume(this@apply)
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
                start()
            }
        }

    private suspend fun fadeOut(cell: OtherSupplyCell): ObjectAnimator =
        suspendCancellableCoroutine { cont ->
            ObjectAnimator.ofPropertyValuesHolder(cell, exitAlphaHolder).apply {
                // Here onAnimationCancel only resumes the caller: its listeners stay attached, and
                // the row is neither detached nor pooled.
                animators.add(this)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        removeAllListeners()
                        cancel()
                        animators.remove(this@apply)
                        viewBinding.otherSupplyContainer.removeView(cell)
                        viewModel.otherSupplyCells.add(cell)
                        if (cont.isActive) cont.resume(this@apply)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        if (cont.isActive) cont.resume(this@apply)
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
                duration = 500L
                start()
            }
        }

    /**
     * Works like fadeOut, but starts from the 0.4 alpha that the middle step leaves.
     */
    private suspend fun fadeOutLate(cell: OtherSupplyCell): ObjectAnimator =
        suspendCancellableCoroutine { cont ->
            ObjectAnimator.ofPropertyValuesHolder(cell, lastAlphaHolder).apply {
                animators.add(this)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        removeAllListeners()
                        cancel()
                        animators.remove(this@apply)
                        viewBinding.otherSupplyContainer.removeView(cell)
                        viewModel.otherSupplyCells.add(cell)
                        if (cont.isActive) cont.resume(this@apply)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        if (cont.isActive) cont.resume(this@apply)
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
                duration = 500L
                start()
            }
        }

    fun stop() {
        clearAll()
    }


    fun clearAll() {
        // The timer stops first, so no more queued items are posted while everything else is torn
        // down.
        timer?.cancel()
        cycleTask?.cancel()
        cycleTask = null
        timer = null
        // 1. 取消所有 ObjectAnimator
        //动画组件-1
        firstAnimator?.removeAllListeners()
        firstAnimator?.cancel()
        //动画组件-2
        secondAnimator?.removeAllListeners()
        secondAnimator?.cancel()
        //动画组件-3
        thirdAnimator?.cancel()

        // 2. 取消所有协程 Job
        enterJob?.cancel()
        exitJob?.cancel()
        cleanupJob?.cancel()

        // 3. 清理当前 Cell
        pendingCell = null
        exitingCell = null
        activeCell = null

        // 4. 清理动画列表
        animators.forEach {
            // Listeners are removed before cancelling, so no end callback returns rows to the pool
            // that is cleared below, and no awaiting coroutine resumes from here.
            it.removeAllListeners()
            it.cancel()
        }
        pendingQueue.clear()
        animators.clear()
        // The pool lives in the activity-scoped view model, so this empties it for the whole
        // activity; later rows are then built fresh by acquireCell.
        viewModel.otherSupplyCells.clear()
        viewBinding.otherSupplyContainer.removeAllViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching from the window stops the Timer thread and all rows; a later enqueue starts a
        // new timer, because clearAll has nulled it.
        stop()
    }

    init {
        setup()
    }
}
