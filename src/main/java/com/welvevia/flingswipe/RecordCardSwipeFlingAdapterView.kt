package com.welvevia.flingswipe

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Adapter
import android.widget.AdapterView
import android.widget.FrameLayout
import com.rennonix.happy.hclibrary.base.view.dpToPx

/**
 * A deck of record cards: child i shows adapter item (first position + i), child 0 on top and the
 * ones below it a little lower and smaller. The top card is dragged by a [CardSwipeAnimator]; once
 * it leaves the screen the [FlingListener] drops or reorders the first item and the deck is laid
 * out again.
 */
class RecordCardSwipeFlingAdapterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AdapterView<Adapter>(context, attrs) {

    companion object {
        private const val MAX_VISIBLE = 3
        private const val MIN_ADAPTER_STACK = 3
        private const val ROTATION_DEGREES = 15f
        private const val SCALE_STEP = 0.05f
    }

    private var adapter: Adapter? = null
    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            requestLayout()
        }

        override fun onInvalidated() {
            requestLayout()
        }
    }
    private var flingListener: FlingListener? = null
    private var itemClickListener: OnItemClickListener? = null
    private var swipeAnimator: CardSwipeAnimator? = null
    private var topView: View? = null
    private var firstPosition = 0
    private var needSwipe = true
    private var inLayout = false

    init {
        isChildrenDrawingOrderEnabled = true
    }

    override fun getAdapter(): Adapter? = adapter

    override fun setAdapter(adapter: Adapter?) {
        this.adapter?.unregisterDataSetObserver(dataSetObserver)
        this.adapter = adapter
        adapter?.registerDataSetObserver(dataSetObserver)
        removeAllViewsInLayout()
        requestLayout()
    }

    override fun getSelectedView(): View? = topView

    /** Shows the deck again from [position] on top. */
    override fun setSelection(position: Int) {
        moveToPosition(position)
    }

    fun moveToPosition(position: Int) {
        firstPosition = position
        removeAllViewsInLayout()
        requestLayout()
    }

    fun getTopView(): View? = topView

    fun setFlingListener(listener: FlingListener?) {
        flingListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setIsNeedSwipe(needSwipe: Boolean) {
        this.needSwipe = needSwipe
        swipeAnimator?.movable = needSwipe
    }

    /** Child 0, the top card, is drawn last. */
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int = childCount - 1 - drawingPosition

    override fun requestLayout() {
        if (!inLayout) super.requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val adapter = adapter ?: return
        inLayout = true
        val count = adapter.count
        // The old cards are handed back to the adapter to be bound again in their new places.
        val oldChildren = (0 until childCount).map { getChildAt(it) }
        removeAllViewsInLayout()
        val visible = Math.min(count, MAX_VISIBLE)
        for (i in 0 until visible) {
            val position = (firstPosition + i) % count
            val child = adapter.getView(position, oldChildren.getOrNull(i), this)
            resetCard(child, i)
            addAndLayout(child)
        }
        setTopView(if (visible > 0) getChildAt(0) else null, if (visible > 0) adapter.getItem(firstPosition % count) else null)
        inLayout = false
        if (count <= MIN_ADAPTER_STACK) {
            flingListener?.onAdapterAboutToEmpty(count)
        }
    }

    /** Puts a card back straight, at the depth of its place in the deck. */
    private fun resetCard(child: View, depth: Int) {
        child.animate().setListener(null).cancel()
        child.translationX = 0f
        child.rotation = 0f
        child.alpha = 1f
        child.translationY = depth * dpToPx(8f)
        child.scaleX = 1f - depth * SCALE_STEP
        child.scaleY = 1f - depth * SCALE_STEP
    }

    private fun addAndLayout(child: View) {
        val lp = child.layoutParams ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addViewInLayout(child, childCount, lp, true)
        val widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), paddingLeft + paddingRight, lp.width)
        val heightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), paddingTop + paddingBottom, lp.height)
        child.measure(widthSpec, heightSpec)
        child.layout(paddingLeft, paddingTop, paddingLeft + child.measuredWidth, paddingTop + child.measuredHeight)
    }

    private fun setTopView(view: View?, data: Any?) {
        topView?.setOnTouchListener(null)
        topView = view
        if (view == null) {
            swipeAnimator = null
            return
        }
        val animator = CardSwipeAnimator(view, data, ROTATION_DEGREES, SwipeAnimation.SwipeConfig(
            onSwipedLeft = { onCardExit(it, true) },
            onSwipedRight = { onCardExit(it, false) },
            onScroll = { progress, xProgress -> flingListener?.onScroll(progress, xProgress) },
            onTap = { event, item -> itemClickListener?.onItemClicked(event, view, item) }
        ))
        animator.movable = needSwipe
        swipeAnimator = animator
        view.setOnTouchListener(animator)
    }

    private fun onCardExit(data: Any?, isLeft: Boolean) {
        topView = null
        swipeAnimator = null
        flingListener?.removeFirstObject()
        if (isLeft) flingListener?.onLeftCardExit(data) else flingListener?.onRightCardExit(data)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = FrameLayout.LayoutParams(context, attrs)

    interface OnItemClickListener {
        fun onItemClicked(event: MotionEvent?, view: View?, o: Any?)
    }

    interface FlingListener {
        /** The top card has left: the first item is to be dropped or moved back. */
        fun removeFirstObject()

        fun onLeftCardExit(o: Any?)

        fun onRightCardExit(o: Any?)

        fun onAdapterAboutToEmpty(i: Int)

        /** Drag progress 0..1 and the card's horizontal place -1..1. */
        fun onScroll(f: Float, f1: Float)
    }
}
