/*
 * Pull-to-refresh header for SmartRefreshLayout built around one loading image. While the user
 * drags, onMoving fades and scales the image by drag percent. onStateChanged starts a rotation
 * while refreshing and clears it in the other handled states. Dragging past the full header height
 * calls shakePhone for a short vibration. canShake is the flag shared by these paths: shakePhone
 * clears it and entering ReleaseToRefresh sets it again.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread

class ClassicsHeader @JvmOverloads constructor(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr), RefreshHeader {

    var mContext : Context = mContext
        set(value) {
            field = value
        }
    private var viewCache: SparseArray<View>? = null
    /**
     * Backing value for TAG, which defaults to the class's simple name.
     */
    private var tag: String? = javaClass.simpleName
    var TAG: String?
        get() = tag
        set(value) { tag = value }

    /**
     * Gate for the vibration in onMoving and shakePhone.
     */
    var canShake: Boolean = true

    init {
        // Inflated first so findViewCached can find imgLoading.
        inflate2(R.layout.classics_header)
        this.mContext = mContext
        clearState()
        reset()
    }

    /**
     * Translate makes the header move together with the dragged content.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun getView(): View = this



    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // Stops any running rotation when the header is idle or being pulled down.
            RefreshState.None, RefreshState.PullDownToRefresh -> findViewCached<ImageView>(R.id.imgLoading)!!.clearAnimation()
            RefreshState.Refreshing -> {
                val loadAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
                if (loadAnimation != null) {
                    findViewCached<ImageView>(R.id.imgLoading)!!.startAnimation(loadAnimation)
                } else {
                    findViewCached<ImageView>(R.id.imgLoading)!!.setAnimation(loadAnimation)
                    findViewCached<ImageView>(R.id.imgLoading)!!.startAnimation(loadAnimation)
                }
            }
            RefreshState.ReleaseToRefresh -> {
                findViewCached<ImageView>(R.id.imgLoading)!!.clearAnimation()
                canShake = true
            }
            else -> {
            }
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
        // Alpha is the percent plus 0.1 and scale is the percent plus 0.3, each capped at 1. At
        // 0.5 percent, alpha is 0.6 and scale is 0.8. Both reach full value before the drag hits
        // 1.
        val alphaPer = (percent + 0.1f).let { if (it > 1f) 1f else it }
        findViewCached<ImageView>(R.id.imgLoading)!!.alpha = alphaPer
        val scaleAnim = (percent + 0.3f).let { if (it > 1f) 1f else it }
        findViewCached<ImageView>(R.id.imgLoading)!!.scaleX = scaleAnim
        findViewCached<ImageView>(R.id.imgLoading)!!.scaleY = scaleAnim
        // A percent above 1 means the drag has gone past the header height.
        if (percent > 1f && canShake) {
            shakePhone()
        }
    }

    // Vibrates once; canShake is re-armed when the header reaches ReleaseToRefresh.
    fun shakePhone() {
        onMainThread {
            // Checked again inside the posted block, so only the first queued call clears the flag
            // and vibrates.
            if (canShake) {
                canShake = false
                (mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(20)
            }
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, isRefreshing: Boolean): Int {
        // The layout waits 500 ms before it closes the header.
        return 500
    }

    /**
     * Same memoizing lookup as in ChatTopCell: a missing id is looked up again on the next call,
     * and a wrong type yields null.
     */
    fun<T:View> findViewCached(id: Int): T? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }

        var v : View? = viewCache?.get(id)

        if (v == null) {
            v = this.findViewById(id)
            viewCache?.put(id, v)
        }

        @Suppress("UNCHECKED_CAST")
        return v as? T
    }

    /**
     * Empty, though init calls it.
     */
    fun reset() {}

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {}

    override fun onInitialized(kernel: RefreshKernel, offset: Int, height: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, offset: Int, height: Int) {}

    fun clearState() {}

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, offset: Int, height: Int) {}

    /**
     * Reports to the layout that horizontal drag is not supported.
     */
    override fun isSupportHorizontalDrag(): Boolean = false
}
