package com.welvevia.view.dragflowlayout

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * Lays its items out left to right in rows that wrap at its width. The items come from
 * [dragItemManager] and get their views from the [DragAdapter]. A long press on a draggable item
 * ([DragItem.isDraggable]) picks it up: it follows the finger and takes the place of the item it
 * is moved over, until the finger lifts. A tap on the click view of an [ItemClickListenerBase]
 * inside an item removes the item.
 */
class DragFlowsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    interface DragStateListener {
        fun onDragStateChanged(dragFlowsLayout: DragFlowsLayout?, state: Int)
    }

    val dragItemManager = DragItemManager()

    private var dragAdapter: DragAdapter<Any?>? = null
    private var maxCount = Int.MAX_VALUE
    private var itemClickListener: ItemClickListenerBase? = null
    private var dragStateListener: DragStateListener? = null
    private var dragIndexListener: DragIndexListener? = null

    private var dragView: View? = null
    private var dragOffsetX = 0f
    private var dragOffsetY = 0f
    private var touchX = 0f
    private var touchY = 0f

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            val child = childAt(e.x, e.y) ?: return
            val item = dragAdapter?.getItemTag(child)
            if (item is DragItem && item.isDraggable()) {
                startDrag(child, e)
            }
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val listener = itemClickListener ?: return false
            val child = childAt(e.x, e.y) ?: return false
            val clickView = child.findViewById<View>(listener.clickId) ?: return false
            val rect = Rect()
            clickView.getDrawingRect(rect)
            offsetDescendantRectToMyCoords(clickView, rect)
            if (!rect.contains(e.x.toInt(), e.y.toInt())) {
                return false
            }
            val item = dragAdapter?.getItemTag(child)
            removeView(child)
            listener.onItemClick(this@DragFlowsLayout, child, item)
            return true
        }
    })

    @Suppress("UNCHECKED_CAST")
    fun setDragAdapter(adapter: DragAdapter<*>) {
        dragAdapter = adapter as DragAdapter<Any?>
    }

    /** At most [count] items are held; further items are not added. */
    fun setMaxCount(count: Int) {
        maxCount = count
    }

    fun setOnItemClickListener(listener: ItemClickListenerBase) {
        itemClickListener = listener
    }

    fun setOnDragStateChangeListener(listener: DragStateListener) {
        dragStateListener = listener
    }

    fun setDragIndexListener(listener: DragIndexListener) {
        dragIndexListener = listener
    }

    /** The items of the layout, in the order they are shown. */
    inner class DragItemManager {
        val items: List<Any?>
            get() {
                val adapter = dragAdapter ?: return emptyList()
                return (0 until childCount).map { adapter.getItemTag(getChildAt(it)) }
            }

        fun addItem(item: Any?) {
            val adapter = dragAdapter ?: return
            if (childCount >= maxCount) {
                return
            }
            val itemView = LayoutInflater.from(context).inflate(adapter.getLayoutId(), this@DragFlowsLayout, false)
            adapter.bindView(itemView, childCount, item)
            addView(itemView)
        }

        fun removeItem(item: Any?) {
            val adapter = dragAdapter ?: return
            for (i in 0 until childCount) {
                if (adapter.getItemTag(getChildAt(i)) == item) {
                    removeViewAt(i)
                    return
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragView != null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val view = dragView ?: return true
        touchX = event.x
        touchY = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                followFinger(view)
                val target = childAt(event.x, event.y)
                // Positions are only current once the last move has been laid out.
                if (target != null && target !== view && !isLayoutRequested) {
                    // The dragged view takes the place of the one under the finger.
                    val index = indexOfChild(target)
                    removeView(view)
                    addView(view, index)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> endDrag(view)
        }
        return true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x + w > maxRight && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        dragView?.let { followFinger(it) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight
        var x = 0
        var usedWidth = 0
        var height = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x + w > maxWidth && x > 0) {
                height += rowHeight
                x = 0
                rowHeight = 0
            }
            x += w
            usedWidth = maxOf(usedWidth, x)
            rowHeight = maxOf(rowHeight, h)
        }
        height += rowHeight
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    private fun startDrag(child: View, e: MotionEvent) {
        dragView = child
        dragOffsetX = e.x - child.left
        dragOffsetY = e.y - child.top
        touchX = e.x
        touchY = e.y
        // Drawn above the other items without changing their order.
        child.translationZ = DRAG_Z
        parent?.requestDisallowInterceptTouchEvent(true)
        dragStateListener?.onDragStateChanged(this, STATE_DRAGGING)
        dragIndexListener?.onDragStart(child, indexOfChild(child))
    }

    private fun endDrag(view: View) {
        dragView = null
        view.translationX = 0f
        view.translationY = 0f
        view.translationZ = 0f
        dragStateListener?.onDragStateChanged(this, STATE_IDLE)
        dragIndexListener?.onDragEnd(view, indexOfChild(view))
    }

    private fun followFinger(view: View) {
        view.translationX = touchX - dragOffsetX - view.left
        view.translationY = touchY - dragOffsetY - view.top
    }

    /** The item under a point of this layout, not counting the one being dragged. */
    private fun childAt(x: Float, y: Float): View? {
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child !== dragView && child.visibility == VISIBLE &&
                x >= child.left && x < child.right && y >= child.top && y < child.bottom
            ) {
                return child
            }
        }
        return null
    }

    companion object {
        private const val STATE_IDLE = 1
        private const val STATE_DRAGGING = 2
        private const val DRAG_Z = 8f
    }
}
