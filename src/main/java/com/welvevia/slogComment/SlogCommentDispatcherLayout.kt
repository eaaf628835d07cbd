/*
 * Routes taps and long presses inside a comment item to the right child and shows a pressed
 * overlay while the item is held. The layout takes every touch for itself and remembers each
 * ACTION_DOWN event. On a click or long click it finds which bound child contains that down point.
 * It then either replays the event into the rich text view or calls that child's performClick or
 * performLongClick. Pressing starts a lazily built animator whose progress sets the alpha of a
 * tint drawn behind the children.
 */
package com.welvevia.slogComment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.mars.xlog.Log
import kotlin.jvm.functions.Function2

class SlogCommentDispatcherLayout(mContext: Context, attr: AttributeSet?) : ConstraintLayout(mContext, attr), View.OnClickListener, View.OnLongClickListener {
    private var richTextView : TextView? = null
    private val tag = "SlogCommentDispatcherLayout"
    /**
     * Only ACTION_DOWN events are kept here; both hit testing and the replay into the rich text
     * view read this event.
     */
    private var lastTouchEvent : MotionEvent? = null
    private var noHitLongClickListener : (() -> Unit)? = null

    // 0 - 1
    var progress = 0f

    /**
     * Holds the start time of the last overlay animation, used only to log how long the press
     * lasted.
     */
    var time = 0L

    private var subViews: List<View> = listOf()

    /**
     * Disabling the rich text view and sub views keeps them from handling touches themselves, so
     * this layout, which registers itself as click and long-click listener, decides the target. If
     * no sub views are passed, findTouchedView returns null even for the rich text view.
     */
    fun bindRichTextView(richTextView : TextView, vararg subViews : View){
        this.subViews = subViews.toList()
        subViews.forEach {
            it.isEnabled = false
        }
        richTextView.isEnabled = false
        this.richTextView = richTextView
        setOnClickListener(this)
        setOnLongClickListener(this)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        Log.d(tag,"dispatchTouchEvent ${event?.action}")
        if (event?.action == MotionEvent.ACTION_DOWN){
            lastTouchEvent = event
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * A miss on every bound view does nothing.
     */
    override fun onClick(v: View) {
        val view = findTouchedView()?:return
        if (view == richTextView){
            // Enable the rich text view only while the last down event is forwarded to it,
            // translated from screen coordinates into the view's own coordinates.
            richTextView?.isEnabled = true
            val loc = IntArray(2)
            richTextView?.getLocationOnScreen(loc)
            lastTouchEvent?.apply {
                // Screen coordinates minus the view's screen position give view-local ones, e.g.
                // raw (300, 800) with the text at (100, 700) becomes (200, 100).
                setLocation(rawX, rawY)
                offsetLocation(-loc[0].toFloat(), -loc[1].toFloat())
                Log.d(tag,"event:(${x} , ${y}) textPos:(${loc[0]},${loc[1]}) raw:($rawX,${rawY})")
                view.dispatchTouchEvent(this)
            }
            // Disabled again right after the replay, so the view stays inert outside this call.
            richTextView?.isEnabled = false
        }else{
            view.performClick()
        }
    }

    fun setNoHitLongClick( listener : () -> Unit){
        noHitLongClickListener = listener
    }

    /**
     * Returning true always consumes the long press, so no click follows it; a hit on the rich
     * text view counts as a miss here.
     */
    override fun onLongClick(v: View): Boolean {
        val longClickView = findTouchedView()
        if (longClickView != null && longClickView != richTextView){
            longClickView.performLongClick()
        }else{
            noHitLongClickListener?.invoke()
        }
        return true
    }

    /**
     * The rich text view is tested before the sub views, so it wins where they overlap; with no
     * stored event the point (0, 0) is used.
     */
    private fun findTouchedView() : View?{
        if (subViews.isEmpty()) return null

        richTextView?.also {
            val rect = Rect()
            it.getGlobalVisibleRect(rect)
            if (rect.contains(lastTouchEvent?.x?.toInt() ?: 0, lastTouchEvent?.y?.toInt() ?: 0)){
                return it
            }
        }

        subViews.forEach {
            val rect = Rect()
            it.getGlobalVisibleRect(rect)
            if (rect.contains(lastTouchEvent?.x?.toInt() ?: 0, lastTouchEvent?.y?.toInt() ?: 0)){
                return it
            }
        }
        return null
    }

    private val animLazy = lazy {
        ObjectAnimator.ofFloat(0f, 1f).setDuration(600).apply {
            // Maps elapsed fraction t to 2.5t until 0.4, then 1: at t = 0.2 progress is 0.5, and
            // the overlay is fully shown after 240 of the 600 ms.
            interpolator = TimeInterpolator {
                return@TimeInterpolator if (it < 0.4) {
                    it * 2.5f
                } else {
                    1f
                }
            }
            // Each frame stores the value and redraws, so dispatchDraw picks up the new overlay
            // alpha.
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                // End and cancel both reset progress to 0 so no overlay is left behind after the
                // press.
                override fun onAnimationEnd(animator: Animator) {
                    progress = 0f
                    invalidate()
                }
                override fun onAnimationCancel(animator: Animator) {
                    progress = 0f
                    invalidate()
                }
                override fun onAnimationStart(animator: Animator) {
                }
            })
        }
    }

    private var animAlpha = 0.2f

    init {
        val context = mContext.javaClass.simpleName
        // Chooses a stronger overlay when the hosting context's class name contains that activity
        // name, else 0.2.
        animAlpha = if (context.contains("SlogDetailActivity")) 0.6f else 0.2f

        Log.d(tag, "anim_alpha=$animAlpha")
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Pressed state drives the overlay: pressing starts it, releasing or cancelling stops it.
        if(pressed) startGradientAnim() else stopGradientAnim()
    }

    fun getAnim() = animLazy.value

    private fun startGradientAnim() {
        // A running animator is not restarted, so repeated pressed calls keep the first start
        // time.
        if (getAnim().isRunning) return
        getAnim().start()
        time = System.currentTimeMillis()
        Log.d(tag, "startGradientAnim")
    }

    private fun stopGradientAnim() {
        // Only a running animator is cancelled; otherwise progress is already 0 from the end
        // listener.
        if (getAnim().isRunning) {
            getAnim().cancel()
            Log.d(tag, "stopGradientAnim spendTime = ${System.currentTimeMillis() - time}ms")
            progress = 0f
            invalidate()
        }
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // The tint is drawn before the children, so it sits under them; progress 1 gives alpha 51
        // at 0.2 and 153 at 0.6.
        canvas?.drawColor(Color.argb((progress * animAlpha * 255).toInt(), 40, 36, 55))
        super.dispatchDraw(canvas)
    }

    /**
     * Intercepts every touch event so that children never receive them directly;
     * clicks are routed to the touched child in [onClick] and [onLongClick].
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = true

    /**
     * Throws if a clickable or long-clickable view is neither the rich text view
     * nor one of the bound sub views.
     */
    private class ViewTreeChecker(val layout: SlogCommentDispatcherLayout) : Function2<String, View,  Unit> {
        /**
         * Route is only used in the exception message, to show where in the tree the view was
         * found.
         */
        override fun invoke(route: String, view: View) {
            val clickable = view.isClickable && view.hasOnClickListeners()
            val longClickable = view.isLongClickable
            if (clickable || longClickable) {
                if (view != layout.richTextView && !layout.subViews.contains(view)) {
                    // The message carries the route and the offending view's class name.
                    throw Exception("\u8be5\u8282\u70b9\u4e0b\u7684ViewTree\u5b58\u5728\u672a\u77e5\u6089\u7684\u70b9\u51fb\u4e8b\u4ef6\u6ce8\u518c :$route->${view.javaClass.simpleName}")
                }
            }
        }
    }
}
