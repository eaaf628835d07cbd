/*
 * Scrolls danmu item views from this layout's right edge to past its left edge, with one
 * ValueAnimator per item. addBarrageData queues data in pendingData. drainPending takes one item
 * from the pool only when the gap behind the newest view is at least 15dp, and it is called again
 * on every animation frame and every layout pass. Each item gets a row from getItemRamdomY. The
 * host lifecycle stops new launches on pause, allows them on resume, and clears everything on
 * destroy.
 */
package com.welvevia.widget.danmu

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

class ObjectAnimatorBarrageView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    LifecycleObserver {
    //view 宽
    private var viewWidth: Int = 0
    //view高
    private var viewHeight: Int = 0
    private var adapter: DanmuHolderPool? = null
    var mClickListener: ObjectAnimatorBarrageView.BarrageClickListener? = null
    private var lastView: View? = null
    /**
     * Right edge x of the most recently launched view, so viewWidth - tailX is the free gap at the
     * right side.
     */
    private var tailX: Float = 0f
    private var displayLines = 1
    private val defaultDuration = 7000L

    private var running = true
    private val usedLines = ArrayList<Int>()
    private val runningAnimators = ArrayList<ValueAnimator>()
    private val baseDuration = 6000L

    private val lazyInterpolator = lazy {
        LinearInterpolator()
    }

    /**
     * The context must be a LifecycleOwner, or construction throws ClassCastException.
     */
    init {
        (context as LifecycleOwner).lifecycle.addObserver(this)
    }

    private val pendingData = mutableListOf<DanmuDataWrapper>()

    fun setDisplayLine(line: Int) {
        displayLines = if (line <= 0) 1 else line

    }

    fun setAdapter(adapter: DanmuHolderPool) {
        this.adapter = adapter
    }

    fun addBarrageData(data: DanmuDataWrapper) {
        pendingData.add(data)
        drainPending()
    }

    private fun drainPending() {
        adapter?.let {
            if (!running) {
                return
            }
            // With viewWidth 1080 and tailX 1200 the gap is negative, so data waits until the last
            // view has moved in. Because tailX never drops below 0, a launch also needs viewWidth
            // of at least 15dp.
            if (viewWidth - tailX >= dpToPx(15) && pendingData.size > 0) {
                val holder = it.obtainHolder(pendingData.removeAt(0))
                holder.itemView.y = getItemRamdomY()
                holder.itemView.x = viewWidth.toFloat()
                // Zero specs are UNSPECIFIED, so measuredWidth is the content's natural width.
                holder.itemView.measure(0, 0)
                val width = holder.itemView.measuredWidth
                // Set to the view's right edge at its start position, which blocks further
                // launches until it has scrolled in.
                tailX = viewWidth + width + 0f
                // A pooled view that is still attached is laid out in place rather than added
                // again.
                if (holder.itemView.parent == null) {
                    addView(holder.itemView, FrameLayout.LayoutParams(width, dpToPxInt(45)))
                } else {
                    holder.itemView.layout(0, 0, width, dpToPxInt(45))
                }
                startScrollAnimation(holder, width)
                lastView = holder.itemView
            }
        }
    }

    // 开始动画
    private fun startScrollAnimation(holder: DanmuHolder, width: Int) {
        val animator = ValueAnimator.ofFloat(holder.itemView.x, -width.toFloat())
        // The duration scales with travel distance to keep the speed constant. For example, a
        // width of 200 on a 1080 view gives 1280 * 6000 / 1080 = 7111 ms.
        animator.duration = (viewWidth + width) * baseDuration / viewWidth
        animator.interpolator = getLinearInterpolator()
        animator.addUpdateListener { a ->
            holder.itemView.translationX = a.animatedValue as Float
            if (lastView == holder.itemView) {
                tailX = holder.itemView.translationX + width
            }
            // Each frame retries the queue, so pending items launch as soon as the gap opens.
            drainPending()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // A cancel also reaches onAnimationEnd, so stop() cleans up through this path.
                animator.cancel()
                runningAnimators.remove(animator)
                holder.itemView.clearAnimation()
                holder.release()
                removeView(holder.itemView)
                if (lastView == holder.itemView) {
                    lastView = null
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        // Paired with release() in onAnimationEnd.
        holder.acquire()
        runningAnimators.add(animator)
        animator.start()
    }

    // 独占式弹幕显示
    private fun getItemRamdomY(): Float {
        // Rows are exclusive until all of them are used. For example, 3 lines on a 300px view give
        // y values of 0, 100 and 200.
        if (displayLines == 1) return 0f
        if (usedLines.size >= displayLines) {
            usedLines.clear()
            LogUtil2.logInfo("lines displayLines $displayLines")
        }
        var lines: Int
        lines = 0
        // Row 0 is taken at once if free; otherwise random rows are tried until an unused one is
        // found.
        while (usedLines.contains(lines)) {
            lines = (Math.random() * displayLines).toInt()
        }
        val y = viewHeight / displayLines * lines
        usedLines.add(lines)
        return y.toFloat()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewWidth = width
        viewHeight = height
        drainPending()
    }

    interface BarrageClickListener {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (!running) {
            running = true
            drainPending()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Running animators keep moving during a pause; only new launches stop.
        running = false
    }

    fun stop() {
        running = false
        // A copy is iterated because each cancel removes its animator from runningAnimators in
        // onAnimationEnd.
        runningAnimators.toList().forEach { it.cancel() }
        removeAllViews()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        stop()
    }

    private fun getLinearInterpolator(): LinearInterpolator {
        return lazyInterpolator.value
    }
}
