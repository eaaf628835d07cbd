/*
 * A two-row rank banner that shows one row at a time inside ll_rank and switches rows by sliding
 * ll_rank 22 dp up or down. A self-reposting runnable reads currentState to choose which animation
 * to play next. Each animation's end callback fixes the final offset, flips currentState, stops
 * the row that was hidden and starts the row now showing. The runnable fires every mStillTime plus
 * the one-second animation. startAutoScroll begins this cycle only when both rows are present;
 * stopAutoScroll and detaching from the window break the chain.
 */
package com.welvevia.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.DensityUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.android.synthetic.main.room_top_widget_rank.view.*

class VerticalAutoScrollView(mContext: Context, atr: AttributeSet?) : LinearLayout(mContext, atr) {

    var up: TranslateAnimation? = null
    var down: TranslateAnimation? = null

    var runnable: Runnable? = null
    // The pause between switches in milliseconds; the posting delay adds the 1000 ms animation,
    // e.g. 17000 + 1000 = 18000 ms per cycle.
    var mStillTime = 17000L

    // "up" means the first row is showing, so the next switch plays the up animation; each
    // animation's end callback flips the value.
    var currentState = "up"
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 39609, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    init {
        // The layout must be inflated first, because setupAnimations reaches the synthetic child
        // views straight away.
        inflate2(this, R.layout.room_top_widget_rank)
        setupAnimations()
    }

    fun setupAnimations() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 39610, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        vt_new_recommend.setFirstTxtColor(Color.parseColor("#FFFFFF"))
        vt_new_recommend.setSecondTxtColor(Color.parseColor("#FFFFFF"))
        // Both animations move by the same 22 dp, e.g. 66 px at density 3, so the up and down
        // offsets cancel exactly.
        up = TranslateAnimation(0f, 0f, 0f, -DensityUtils.dpToPx(context, 22f).toFloat())
        down = TranslateAnimation(0f, 0f, 0f, DensityUtils.dpToPx(context, 22f).toFloat())
        up?.duration = 1000
        down?.duration = 1000
        up?.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (PatchProxy.proxy(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 39618, arrayOf<Class<*>>(Animation::class.java), Void.TYPE).isSupported) {
                    return
                }
                // A TranslateAnimation does not change the view's real position, so the offset is
                // written to translationY to keep the second row showing. The down animation then
                // slides from -22 dp back to 0 on top of that offset.
                ll_rank.translationY = -DensityUtils.dpToPx(context, 22f).toFloat()
                currentState = "down"
                // Only the row now showing keeps its own text scrolling, and the hidden row is
                // stopped.
                vt_room_hot.stopAutoScroll()
                vt_new_recommend.showInitialText()
                var hasTextList = vt_new_recommend.hasTextList()
                if (hasTextList){
                    vt_new_recommend.applyBackground()
                }
                vt_new_recommend.startAutoScroll()
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        down?.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (PatchProxy.proxy(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 39619, arrayOf<Class<*>>(Animation::class.java), Void.TYPE).isSupported) {
                    return
                }
                // This resets the offset the up animation left behind, so the first row shows
                // again.
                ll_rank.translationY = 0f
                currentState = "up"
                vt_new_recommend.stopAutoScroll()
                vt_room_hot.showInitialText()
                var hasTextList = vt_room_hot.hasTextList()
                if (hasTextList){
                    vt_room_hot.applyBackground()
                }
                vt_room_hot.startAutoScroll()
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })

        runnable = object : Runnable {
            override fun run() {
                if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 39620, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                if (currentState == "up") {
                    vt_new_recommend.showInitialText()
                    playUpAnimation()
                } else {
                    vt_room_hot.showInitialText()
                    playDownAnimation()
                }
                // The runnable reposts itself, so it repeats until removeCallbacks removes it.
                postDelayed(runnable, mStillTime + 1000)
            }
        }
    }

    public override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 39611, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        // This removes the pending runnable so it stops reposting itself once the view is off
        // screen, and it drops any running slide.
        removeCallbacks(runnable)
        ll_rank.clearAnimation()
    }

    //开始滚动
    fun startAutoScroll() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 39612, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Clearing first keeps repeated calls from queuing a second runnable, which would
        // otherwise make the rows switch twice as often.
        stopAutoScroll()
        // With both rows present, the hot row scrolls first and the first switch comes after 18000
        // ms by default.
        if (rl_room_hot.visibility != View.GONE && rl_new_recommend.visibility != View.GONE) {
            sep_rank_view.show()
            vt_room_hot.startAutoScroll()
            postDelayed(runnable, mStillTime + 1000)
        } else if (rl_room_hot.visibility == View.VISIBLE) {
            sep_rank_view.show()
            vt_room_hot.startAutoScroll()
        } else if (rl_new_recommend.visibility == View.VISIBLE) {
            sep_rank_view.isGone()
            vt_new_recommend.startAutoScroll()
        }
    }

    //停止滚动
    fun stopAutoScroll() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 39613, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        removeCallbacks(runnable)
    }

    //开始显示第二条
    fun playUpAnimation() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 39614, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // This is also called by the runnable, which first resets the row it reveals to its
        // initial text.
        ll_rank.startAnimation(up)
    }

    //开始显示第一条
    fun playDownAnimation() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 39615, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        ll_rank.startAnimation(down)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
