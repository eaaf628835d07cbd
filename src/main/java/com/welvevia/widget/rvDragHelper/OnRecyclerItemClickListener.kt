/*
 * Turns touches on a RecyclerView into item taps, item long presses and taps on children, by
 * passing events to a GestureDetector while never taking the stream from the list. onDown records
 * the pressed item, and onSingleTapUp asks the child listeners to claim the tap. A claimed tap
 * plays a click sound, and an unclaimed one calls onItemClick. Subclasses implement the two item
 * callbacks and can block touches on the last data position through isTouchEnabledAt.
 */
package com.welvevia.widget.rvDragHelper

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mars.xlog.Log

abstract class OnRecyclerItemClickListener<T>(
        private val recyclerView: RecyclerView,
        private var datas: List<T>
) : RecyclerView.OnItemTouchListener {

    var pressedView: View? = null
    private var childClickListener: ChildClickListener? = null


    private val gestureDetector = GestureDetectorCompat(recyclerView.context, GestureListener())


    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Stays 0 when no child is under the touch, so in a one-item list isTouchEnabledAt(0) also
        // decides touches on empty space.
        var clickPosition:Int = 0
        recyclerView.findChildViewUnder(e.x, e.y)?.let {
            clickPosition = recyclerView.getChildAdapterPosition(it)
            Log.e(this.javaClass.simpleName, "-----------=${clickPosition}===")
        }
        // Only the last data position is checked, and a blocked event never reaches the detector,
        // so no tap or long press comes from it.
        if (clickPosition == datas.size - 1 && !isTouchEnabledAt(clickPosition)) {
            return false
        }
        gestureDetector.onTouchEvent(e)
        // Always false, so the RecyclerView keeps scrolling and dragging while the detector only
        // observes.
        return false

    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        gestureDetector.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    open fun setOnChildClickListener(listener: ChildClickListener?) {
        childClickListener = listener
    }

    /** Child listeners added beside the one set above; each claims taps on its own child. */
    private val childClickListeners = mutableListOf<ChildClickListener>()

    /**
     * Adds a child listener; on a tap they are asked in the order added, after the one set with
     * setOnChildClickListener, and the first that claims the tap wins.
     */
    fun setChildClickListener(listener: ChildClickListener) {
        childClickListeners.add(listener)
    }

    abstract fun onItemClick(viewHolder: RecyclerView.ViewHolder)
    abstract fun onItemLongClick(viewHolder: RecyclerView.ViewHolder)

    open fun isTouchEnabledAt(position: Int) = true

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            // Item roots must be ViewGroups, or the cast throws; returning true only over an item
            // lets the detector follow that gesture.
            pressedView = recyclerView.findChildViewUnder(e.x, e.y) as ViewGroup?
            return pressedView != null
        }


        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val child = recyclerView.findChildViewUnder(e.x, e.y)
            var clickResult = false
            child?.let {
                // The item under the lift is passed as parent, and the view stored at press is
                // passed beside it.
                clickResult = childClickListener?.onChildClick(it as ViewGroup, pressedView, e) ?: false
                if (!clickResult) {
                    // any stops at the first listener that returns true.
                    clickResult = childClickListeners.any { listener -> listener.onChildClick(it as ViewGroup, pressedView, e) }
                }
                when {
                    clickResult -> pressedView?.playSoundEffect(SoundEffectConstants.CLICK)
                    else -> onItemClick(recyclerView.getChildViewHolder(it))
                }
            }
            return clickResult
        }

        /**
         * Fires for any item reached by the detector, with no child listener asked first.
         */
        override fun onLongPress(e: MotionEvent) {
            recyclerView.findChildViewUnder(e.x, e.y)?.let {
                onItemLongClick(recyclerView.getChildViewHolder(it))
            }
        }
    }


    /**
     * Returning true claims the tap, so onItemClick is not called.
     */
    interface ChildClickListener {
        fun onChildClick(parent: ViewGroup, view: View?, e: MotionEvent): Boolean
    }
}
