/*
 * A result card that lists reward items in a horizontal list, pops in with a scale animation,
 * counts down five seconds and then flies one image per listed item toward a target view while the
 * card fades out and hides. The usual order is showCard to reset scale and alpha, setResultData to
 * fill the list, then startCountDown. The fly stage starts either when the countdown reaches 0 or
 * when the continue button is tapped, which cancels the countdown first. The countdown job, the
 * scale animator and the fly animators and their views are held as fields so a rerun or detach can
 * cancel them.
 */
package com.welvevia.view.universe

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvevia.R
import com.welvevia.adapter.UniverseResultAdapter
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.LayoutUniverseResultCellBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.addHost
import com.welvevia.utils.getBaseActivityFromView
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.RoomUniverseViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UniverseResultCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    // region control
    private val viewModelLazy = lazy {
        // Resolved only on first use, so the cell must already sit inside a base activity by then,
        // or the non-null assertion throws.
        val activity = this@UniverseResultCell.getBaseActivityFromView()!!
        ViewModelProvider(activity).get(RoomUniverseViewModel::class.java)
    }
    private val viewModel: RoomUniverseViewModel
        get() = viewModelLazy.value

    private val viewBindingDelegate = ViewBindingDelegate {
        // Inflates with attachToParent true, so the layout becomes this frame's child.
        LayoutUniverseResultCellBinding.inflate(LayoutInflaterProvider.from(it), this, true)
    }
    private val viewBinding: LayoutUniverseResultCellBinding by viewBindingDelegate
    /**
     * One adapter per cell; setupAwardList hands it to the list.
     */
    private val adapter = UniverseResultAdapter()
    private var countDownJob: Job? = null
    /**
     * Kept so a second fly run or a detach can cancel the first run's animations.
     */
    private val flyAnimators = mutableListOf<AnimatorSet>()
    /**
     * Gift images added to rootAlias for flying; tracked so the next run can remove them.
     */
    private val flyViews = mutableListOf<View>()
    private var scaleAnimator: AnimatorSet? = null
    // endregion
    val statusBarHeight = StatusBarUtil2.getStatusBarHeight(context)

    init {
        resetCloseText()
        setupContinueClick()
    }

    fun resetCloseText() {
        viewBinding.txtClose.text = ""
    }

    fun setupAwardList() {
        viewBinding.recycleAward.run {
            // 已经设置，跳过
            if (adapter != null) return
            layoutManager = WrapContentLinearLayoutManager(
                this@UniverseResultCell.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = this@UniverseResultCell.adapter
        }
    }

    fun showCard() {
        // Starts from zero scale so the pop-in in startCountDown grows from nothing.
        scaleX = 0f
        scaleY = 0f
        // Restores the content that the previous fly stage faded to 0.
        viewBinding.contentContainer.alpha = 1f
        this@UniverseResultCell.show()
    }

    fun startCountDown() {
        scaleAnimator = AnimatorSet().also {
            it.play(ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f).apply {
                duration = 250L
            }).with(ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f).apply {
                duration = 250L
            })
            it.start()
        }
        countDownJob?.cancel()
        // Ticks 5, 4, 3, 2, 1, 0, so the fly stage begins about five seconds after the call.
        countDownJob = countDown(5, {
            viewBinding.txtClose.text = "(${it}s)"
            if (it == 0) {
                // 倒计时结束，准备飞的动画
                prepareFlyAnimations()
            }
        })
    }


    fun setResultData(result: List<UuCommon.UU_SupplyInfo>) {
        setupAwardList()
        // Passes a copy, so later changes to the caller's list don't reach the adapter.
        adapter.setNewData(result.toMutableList())
    }

    fun setupContinueClick() {
        viewBinding.imgContinue.setDebounceClickListener {
            // Stops the countdown so its 0 tick can't start the fly stage a second time.
            countDownJob?.cancel()
            prepareFlyAnimations()
        }
    }

    private fun prepareFlyAnimations() {
        if (adapter.itemCount == 0) return
        // 获取奖励info
        val list = arrayListOf<View>()
        adapter.data.forEachIndexed { index, supplyInfo ->
            supplyInfo.let {
                // Positions whose container view is not found are skipped. The tag carries the
                // item to createFlyAnimator, which reads its giftId.
                adapter.getViewByPosition(index, R.id.result_item_container)?.let { theView ->
                    theView.tag = it
                    list.add(theView)
                }
            }

        }
        if (list.isEmpty()) return
        // Clears any earlier run before building new fly views, so repeated triggers never stack
        // images.
        flyAnimators.forEach { it.cancel() }
        flyAnimators.clear()
        flyViews.forEach { viewBinding.rootAlias.removeView(it) }
        flyViews.clear()
        list.forEach {
            flyAnimators.add(createFlyAnimator(it))
        }
        // 卡片消失，礼物飞行
        viewBinding.rootAlias.post {
            ObjectAnimator.ofFloat(viewBinding.contentContainer, "alpha", 1f, 0f).apply {
                duration = 300L
                start()
            }
            flyAnimators.forEach {
                it.start()
            }
            viewModel.launch {
                // 500 ms matches the fly timeline: fade in for 0–100, move for 100–400, fade out
                // for 400–500.
                delay(500L)
                this@UniverseResultCell.isGone()
            }
        }
    }

    private fun createFlyAnimator(sourceView: View): AnimatorSet {
        val startLocation = IntArray(2)
        // x comes from the item's screen position; y is replaced by a fixed row height.
        sourceView.getLocationOnScreen(startLocation)
        // 纵坐标固定为54dp
        startLocation[1] = 54.dpToPxInt()
        val imgGiftBg = ImageView(context)

        (sourceView.tag as? UuCommon.UU_SupplyInfo)?.let { info ->
            MetaDataController.getInstance().giftMetaInfoLocalMap[info.giftId]?.let {
                ImageLoader2.loadImage(
                    context, imgGiftBg,
                    it.giftImageUrl.addHost(), 50.dpToPxInt(), 50.dpToPxInt()
                )
            }
        }
        // Kept invisible until the fade-in runs, so it doesn't flash at its start spot.
        imgGiftBg.alpha = 0f
        // 构造布局参数
        val layoutParams =
            ConstraintLayout.LayoutParams(50.dpToPxInt(), 50.dpToPxInt()).apply {
                topToTop = R.id.result_container
                startToStart = R.id.result_container
                marginStart = startLocation[0]
                topMargin = 54.dpToPxInt()
            }
        // Added last, so it draws above the card.
        viewBinding.rootAlias.addView(imgGiftBg, viewBinding.rootAlias.childCount, layoutParams)
        flyViews.add(imgGiftBg)
        // 目标位置
        val endLocation = IntArray(2)
        viewBinding.endView.getLocationInWindow(endLocation)
        endLocation[0] += viewBinding.endView.width / 2
        // The target is the centre of endView. Its x comes from the window position; its y is a
        // fixed 250dp plus half the height.
        endLocation[1] = 250.dpToPxInt() + viewBinding.endView.height / 2
        //x轴位移
        val wRatio = (endLocation[0] - startLocation[0] - 50.dpToPxInt() / 2)
        //y轴位移
        val hRatio = (endLocation[1] - startLocation[1] - 50.dpToPxInt() / 2)
        // 透明度动画
        val alphaAnimator = ObjectAnimator.ofFloat(imgGiftBg, "alpha", 0f, 1f).apply {
            duration = 100L
        }
        //x
        val xAnimator = ObjectAnimator.ofFloat(imgGiftBg, "translationX", wRatio.toFloat()).apply {
            startDelay = 100L
            duration = 300L
        }
        //y
        val yAnimator = ObjectAnimator.ofFloat(imgGiftBg, "translationY", hRatio.toFloat()).apply {
            startDelay = 100L
            duration = 300L
        }
        //scaleX
        val scaleXAnimator = ObjectAnimator.ofFloat(imgGiftBg, "scaleX", 1f, 0.2f).apply {
            startDelay = 100L
            duration = 300L
        }
        //scaleY
        val scaleYAnimator = ObjectAnimator.ofFloat(imgGiftBg, "scaleY", 1f, 0.2f).apply {
            startDelay = 100L
            duration = 300L
        }
        // 渐隐
        val hideAlphaAnimator = ObjectAnimator.ofFloat(imgGiftBg, "alpha", 1f, 0f).apply {
            startDelay = 400L // 在位移动画结束时启动
            duration = 100
        }
        // Every animator starts together, and their startDelays order them into the timeline.
        return AnimatorSet().apply {
            play(alphaAnimator).with(xAnimator)
                .with(yAnimator).with(hideAlphaAnimator)
                .with(scaleXAnimator).with(scaleYAnimator)
        }
    }

    /**
     * 倒计时执行
     * @param second 倒计时秒数
     * @param tickCallback 每一次倒计时的返回
     */
    fun countDown(
        second: Int,
        tickCallback: (Int) -> Unit
    ): Job {
        return viewModel.launchBackground {
            // The delay comes after each emit, so the first tick arrives at once and 0 arrives
            // after `second` seconds.
            flow<Int> {
                (second downTo 0).forEach {
                    emit(it)
                    delay(1000L)
                }
            }.flowOn(Dispatchers.IO).collect {
                withIO {
                    tickCallback(it)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the countdown and animations so none keep running against a detached view.
        countDownJob?.cancel()
        flyAnimators.forEach {
            it.removeAllListeners()
            it.cancel()
        }
        scaleAnimator?.cancel()
        flyAnimators.clear()
    }
}
