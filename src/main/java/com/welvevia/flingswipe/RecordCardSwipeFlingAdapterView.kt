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
    private var topCard: View? = null

    /** The card on top (the one that can be swiped), or null. */
    val topView: View?
        @JvmName("currentTopView") get() = topCard
    private var firstPosition = 0
    private var needSwipe = true
    private var inLayout = false

    /** While true the deck shows no cards (swiping is off). */
    private var cardsCleared = false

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

    override fun getSelectedView(): View? = topCard

    /** Shows the deck again from [position] on top. */
    override fun setSelection(position: Int) {
        moveToPosition(position)
    }

    fun moveToPosition(position: Int) {
        firstPosition = position
        removeAllViewsInLayout()
        requestLayout()
    }

    fun getTopView(): View? = topCard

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

    /** The deck is laid out again with the card the adapter has just been given. */
    fun addCard(data: Any?, view: View?) {
        requestLayout()
    }

    /** The top card shows whether its voice is playing (its selected state). */
    fun setPlayState(isPlay: Boolean) {
        topCard?.isSelected = isPlay
    }

    /** The top card shows or hides its play state (its activated state). */
    fun setPlayStatVisible(show: Boolean) {
        topCard?.isActivated = show
    }

    /** Takes the cards off until [restoreCards]. */
    fun clearCards() {
        cardsCleared = true
        removeAllViewsInLayout()
        setTopView(null, null)
        invalidate()
    }

    fun restoreCards() {
        cardsCleared = false
    }

    fun refreshLayout() {
        removeAllViewsInLayout()
        requestLayout()
    }

    /** Stops the top card where it is: its running animation ends. */
    fun stopGuide() {
        topCard?.animate()?.cancel()
    }

    /** Child 0, the top card, is drawn last. */
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int = childCount - 1 - drawingPosition

    override fun requestLayout() {
        if (!inLayout) super.requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val adapter = adapter ?: return
        if (cardsCleared) return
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
        topCard?.setOnTouchListener(null)
        topCard = view
        if (view == null) {
            swipeAnimator = null
            return
        }
        val animator = CardSwipeAnimator(view, data, ROTATION_DEGREES, SwipeAnimation.SwipeConfig(
            onSwipedLeft = { onCardExit(it, true) },
            onSwipedRight = { onCardExit(it, false) },
            onScroll = { progress, xProgress ->
                flingListener?.onScroll(progress, xProgress)
                flingListener?.onScrolled(progress, xProgress)
            },
            onTap = { event, item ->
                itemClickListener?.onItemClicked(event, view, item)
                if (event != null) itemClickListener?.onItemTouch(event, view, item)
            }
        ))
        flingListener?.onCardPosition(firstPosition)
        animator.movable = needSwipe
        swipeAnimator = animator
        view.setOnTouchListener(animator)
    }

    private fun onCardExit(data: Any?, isLeft: Boolean) {
        topCard = null
        swipeAnimator = null
        flingListener?.removeFirstObject()
        flingListener?.onFirstCardRemoved()
        if (isLeft) flingListener?.onLeftCardExit(data) else flingListener?.onRightCardExit(data)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = FrameLayout.LayoutParams(context, attrs)

    /** A tap on the top card, heard in either form. */
    interface OnItemClickListener {
        fun onItemClicked(event: MotionEvent?, view: View?, o: Any?) {}

        fun onItemTouch(event: MotionEvent, view: View, o: Any?) {}
    }

    /** The deck's moves; a listener takes the forms it needs. */
    interface FlingListener {
        /** The top card has left: the first item is to be dropped or moved back. */
        fun removeFirstObject() {}

        /** The same moment as removeFirstObject. */
        fun onFirstCardRemoved() {}

        fun onLeftCardExit(o: Any?) {}

        fun onRightCardExit(o: Any?) {}

        fun onAdapterAboutToEmpty(i: Int) {}

        /** Drag progress 0..1 and the card's horizontal place -1..1. */
        fun onScroll(f: Float, f1: Float) {}

        /** The same values as onScroll. */
        fun onScrolled(dx: Float, dy: Float) {}

        /** The adapter position now on top. */
        fun onCardPosition(i: Int) {}

        fun onDataChanged(o: Any?) {}

        fun onDataUpdated(o: Any?) {}
    }
}
