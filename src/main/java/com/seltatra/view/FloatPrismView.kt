/*
 * Draws a 56dp round badge in its own window and turns raw touch events into either a window drag
 * or a tap. On touch down it records the finger's raw screen position and the window's x and y. A
 * move past the touch slop starts a drag, which offsets the window by the finger's travel, clamped
 * by moveTo. An up without a drag toggles monitoring. Whoever adds the view must set
 * windowManager, winLayoutParams and bounds; until winLayoutParams is set, touches fall to default
 * handling.
 */
package com.seltatra.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.seltatra.PrismManager
import com.xiaojuchefu.prism.monitor.PrismMonitor
import kotlin.math.abs

/**
 * The Prism float button: a small round badge in its own window. Dragging moves the window (kept
 * inside [bounds]); a tap switches Prism monitoring off (reporting what was recorded) or back on.
 * The badge reads "REC" while monitoring and "Prism" otherwise.
 */
@SuppressLint("ViewConstructor")
class FloatPrismView(context: Context) : FrameLayout(context), PrismView {

    override var windowManager: WindowManager? = null
    override var winLayoutParams: WindowManager.LayoutParams? = null
    override var bounds: Rect? = null

    private val label = TextView(context)
    /**
     * Distance in pixels a finger may drift before a press counts as a drag rather than a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Raw screen coordinates are needed because the view moves with its window, so view-local
     * coordinates would shift under the finger.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Window position at touch down; each move offsets from here, so integer truncation of dx and
     * dy never builds up across events.
     */
    private var downX = 0
    private var downY = 0
    private var dragging = false

    init {
        // Converts 56dp to pixels; for example, density 2.75 gives 154.
        val size = (56 * resources.displayMetrics.density).toInt()
        layoutParams = LayoutParams(size, size)
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.argb(0xCC, 0x33, 0x33, 0x33))
        }
        label.setTextColor(Color.WHITE)
        label.textSize = 11f
        label.gravity = Gravity.CENTER
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        refreshLabel()
    }

    private fun refreshLabel() {
        // The label is read only at construction and after a tap, so changes made to the monitor
        // elsewhere do not show until then.
        label.text = if (PrismMonitor.getInstance().isMonitoring()) "REC" else "Prism"
    }

    private fun toggleMonitoring() {
        if (PrismMonitor.getInstance().isMonitoring()) {
            PrismManager.reportIfNeeded()
        } else {
            (context.applicationContext as? android.app.Application)?.let {
                PrismMonitor.getInstance().init(it)
            }
        }
        refreshLabel()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without layout params the view cannot move its window.
        val params = winLayoutParams ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                downX = params.x
                downY = params.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // Example: with a slop of 24, dx 10 and dy 30 start a drag. Once started, the drag
                // continues until up or cancel, even if the finger returns inside the slop.
                if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    moveTo(downX + dx.toInt(), downY + dy.toInt())
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    toggleMonitoring()
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        // Claiming every event keeps the rest of the gesture coming to this view after the down.
        return true
    }

    private fun moveTo(x: Int, y: Int) {
        val params = winLayoutParams ?: return
        val area = bounds
        // Keeps x between left and right minus width: with left 0, right 1080 and width 154, x
        // 1000 becomes 926. maxOf stops the upper limit falling below the lower one when the area
        // is narrower than the view, which would make coerceIn throw.
        params.x = if (area != null) x.coerceIn(area.left, maxOf(area.left, area.right - width)) else x
        params.y = if (area != null) y.coerceIn(area.top, maxOf(area.top, area.bottom - height)) else y
        // The params are changed in place either way, but the window is relaid out only while the
        // view is attached.
        if (parent != null) {
            windowManager?.updateViewLayout(this, params)
        }
    }
}
