/*
 * Draws a two-sided PK score bar made of two weighted bars and a Lottie marker centred on the end
 * of our bar. Each score setter floors its value at 1, writes the label and calls
 * updateBarWeights. That method first sets each bar's horizontal weight from its share of the
 * total, then moves the marker by marginStart in a second post. A pause in the host lifecycle
 * flags a refresh, and the next resume recomputes once. reset also forgets the scores, while
 * resetBars only redraws the bars at 1:1.
 */
package com.welvevia.view.roomPK

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.welvevia.databinding.LayoutPkProgressBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

class PKProgressView(context: Context, atr: AttributeSet?) : FrameLayout(context, atr),
    LifecycleObserver {
    private val viewBinding by ViewBindingDelegate { parent: ViewGroup ->
        LayoutPkProgressBinding.inflate(parent.layoutInflater, this, true)
    }

    //棒子最小宽度
    private var barMinWidth: Int = 0

    //棒子最小高度
    private var barMinHeight: Int = 0

    //初始化棒子
    init {
        init()
    }

    /**
     * Set on every pause and consumed on the next resume, whether or not a score changed while
     * paused.
     */
    private var pendingRefresh = false

    /**
     * Called from the init block; the cast makes construction throw ClassCastException when the
     * context is not a LifecycleOwner.
     */
    fun init() {
        barMinWidth = 50.dpToPxInt()
        barMinHeight = 33.dpToPxInt()
        (context as LifecycleOwner).lifecycle.addObserver(this)
    }

    /**
     * Only sets the flag; the recompute waits for the next ON_RESUME.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pendingRefresh = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (pendingRefresh) {
            // Cleared before recomputing, so repeated resumes after one pause refresh only once.
            pendingRefresh = false
            updateBarWeights()

        }
    }

    /**
     * 导入拉哥动画 pk_room_progressbar_lottie
     */
    fun loadProgressAnimation() {
        LottieUtils.playAnimation(
            viewBinding.lottieProgress,
            context,
            "sd_app_res/pk/pk_room_progressbar_lottie.zip".addHost(),
            -1
        )

    }

    /**
     * 通过count设置进度条初始值
     */
    fun setBothProgress(myValue: Int, otherValue: Int) {
        viewBinding.myCount.text = "我方 $myValue"
        viewBinding.otherCount.text = "$otherValue 对方"
        // Scores of 0 or below are stored as 1, so the sum in updateBarWeights is never zero; the
        // label keeps the raw value, so -3 is shown but weighs as 1.
        this.myProgressValue = if (myValue <= 0) 1 else myValue
        this.otherProgressValue = if (otherValue <= 0) 1 else otherValue
        updateBarWeights()
    }

    /**
     * 设置我方进度值
     */
    fun setMyProgress(value: Int) {
        viewBinding.myCount.text = "我方 $value"
        // As in setBothProgress, the label shows the raw value while the stored score is floored
        // at 1.
        if (value<=0){
            this.myProgressValue = 1
        }else this.myProgressValue = value
        updateBarWeights()
    }

    /**
     * 设置对方进度值
     */
    fun setOtherProgress(value: Int) {
        viewBinding.otherCount.text = "$value 对方"
        if (value<=0){
            this.otherProgressValue = 1
        }else this.otherProgressValue = value
        updateBarWeights()
    }

    /**
     * Both start at 1, so an untouched bar splits 1:1; every writer keeps them at 1 or more.
     */
    private var myProgressValue: Int = 1
    private var otherProgressValue: Int = 1

    /**
     * 按照当前进度条数据更新棒子
     */
    private fun updateBarWeights() {
        // Posted, so the widths read below come from a later pass, not from the moment the setter
        // runs.
        viewBinding.lottieProgress.post {
            //按照进度条前后调整棒子的权重占比
            val boundWidth = this@PKProgressView.width  //得到总宽
            //根据实际情况返回我方和对方占比
            val myWeight: Float
            val otherWeight: Float
            //棒子最小占比为拉哥宽度的一半
            val leastWeight: Float = (viewBinding.lottieProgress.width / 2).toFloat() / boundWidth
            (viewBinding.myProgress.layoutParams as ConstraintLayout.LayoutParams).also { paramsMine ->
                (viewBinding.otherProgress.layoutParams as ConstraintLayout.LayoutParams).also { paramsOther ->
                    myWeight =
                        myProgressValue.toFloat() / (myProgressValue + otherProgressValue).toFloat()
                    // Shares of the total: scores 30 and 10 give 0.75 and 0.25. Once floored, the
                    // two weights can sum to more than 1, and they still act as relative weights.
                    otherWeight =
                        otherProgressValue.toFloat() / (myProgressValue + otherProgressValue).toFloat()
                    //棒子占比不能小于最小值
                    paramsMine.horizontalWeight = Math.max(myWeight, leastWeight)
                    paramsOther.horizontalWeight = Math.max(otherWeight, leastWeight)
                    // Reassigning layoutParams is what makes the bars lay out again with the new
                    // weights.
                    viewBinding.myProgress.layoutParams = paramsMine
                    viewBinding.otherProgress.layoutParams = paramsOther
                }

            }

            //准备调整拉哥位置
            viewBinding.progressContainer.post {
                //对拉哥进行调整
                (viewBinding.lottieProgress.layoutParams as ConstraintLayout.LayoutParams).also {
                    //拉哥中心对齐我方进度条末端
                    it.marginStart = (viewBinding.myProgress.width - it.width / 2).let { margin ->
                        if (margin >= 0) {
                            // Negative margins become 0, so the marker stays at the start while
                            // our bar is narrower than half the marker.
                            margin
                        } else 0
                    }
                    // Runs in a second post so myProgress.width reflects the weights set above.
                    // For example, a 300 px bar and a 100 px marker give marginStart 250, centring
                    // the marker on the bar's end.
                    viewBinding.lottieProgress.layoutParams = it
                }
            }

        }
    }


    /** Back to an even 1:1 bar with both stored values reset (a new battle). */
    fun reset() {
        // Clearing the scores matters, because resetBars alone keeps them and the next
        // updateBarWeights would bring the old split back.
        myProgressValue = 1
        otherProgressValue = 1
        resetBars()
    }

    /**
     * Sets both weights to exactly 1, skipping the shares and the leastWeight floor. After a post
     * it re-centres the marker with the same floor of 0.
     */
    fun resetBars() {
        viewBinding.myProgress.also { viewMine ->
            viewBinding.otherProgress.also { viewOther ->
                (viewMine.layoutParams as ConstraintLayout.LayoutParams).also { paramsMine ->
                    (viewOther.layoutParams as ConstraintLayout.LayoutParams).also { paramsOther ->
                        paramsMine.horizontalWeight = 1f
                        paramsOther.horizontalWeight = 1f
                        viewMine.layoutParams = paramsMine
                        viewOther.layoutParams = paramsOther
                        //占位view调整
                        viewMine.post {
                            //对拉哥进行调整
                            (viewBinding.lottieProgress.layoutParams as ConstraintLayout.LayoutParams).also {
                                //拉哥中心对齐我方进度条末端
                                it.marginStart = (viewBinding.myProgress.width - it.width / 2).let { margin ->
                                    if (margin >= 0) {
                                        margin
                                    }else 0
                                }
                                viewBinding.lottieProgress.layoutParams = it
                            }
                        }
                    }
                }
            }
        }
    }


}
