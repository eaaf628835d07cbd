package com.welvevia.widget.layoutmanager;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list laid out like a pager: the scroll position is one float, {@link #offset}, and item i
 * sits at i * {@link #getInterval()} less that offset, measured from the centre slot. Subclasses
 * say where an item at a given distance from the centre goes ({@link #computeX}, {@link #computeY})
 * and how it looks there ({@link #transformChild}); {@link #computeFraction} orders the children
 * front to back when the centre is brought to the front. Items farther than
 * {@link #getHorizontalSpacing()} / {@link #getVerticalSpacing()} from the centre are not laid out.
 * Each item is measured like the first one.
 */
public abstract class ViewPagerLayoutManager extends LinearLayoutManager {

    public static final int HORIZONTAL = OrientationHelper.HORIZONTAL;
    public static final int VERTICAL = OrientationHelper.VERTICAL;

    private final SparseArray<View> positionCache = new SparseArray<>();

    /** Size of an item along the scroll direction, and across it. */
    protected int decoratedMeasurement;
    protected int decoratedMeasurementInOther;
    /** Space before the centre item along the scroll direction, and across it. */
    protected int spaceMain;
    protected int spaceInOther;
    /** The scroll position, in the units of {@link #getInterval()}. */
    protected float offset;
    protected OrientationHelper orientationHelper;

    private int orientation;
    private boolean reverseLayout;
    private float interval;
    private int pendingScrollPosition = RecyclerView.NO_POSITION;
    private boolean enableBringCenterToFront;
    private int maxVisibleItemCount = Integer.MAX_VALUE;
    private int leftItems;
    private int rightItems;
    /** Endless: the items repeat on both sides and the offset is not limited. */
    private boolean infinite;
    OnPageChangeListener onPageChangeListener;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context);
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
        setAutoMeasureEnabled(true);
        setItemPrefetchEnabled(false);
    }

    /** Distance between two neighbouring items, in offset units. */
    protected abstract float getInterval();

    /** Sets the look of a child [fraction] offset units from the centre. */
    public abstract void transformChild(View child, float fraction);

    /** Called after measuring, before the items are laid out. */
    public void resetRadius() {
    }

    /** Left of an item [fraction] away from the centre, relative to the centre slot. */
    public int computeX(View itemView, float fraction) {
        return orientation == VERTICAL ? 0 : (int) fraction;
    }

    /** Top of an item [fraction] away from the centre, relative to the centre slot. */
    public int computeY(View itemView, float fraction) {
        return orientation == VERTICAL ? (int) fraction : 0;
    }

    /** Front-to-back weight of a child [x] away from the centre; larger is drawn on top. */
    public float computeFraction(View itemView, float x) {
        return 0;
    }

    /** Pixels of finger movement per unit of offset. */
    public float getDistanceScale() {
        return 1f;
    }

    /** Items beyond this distance after the centre are not laid out. */
    public float getHorizontalSpacing() {
        return orientationHelper.getTotalSpace() - spaceMain;
    }

    /** Items beyond this distance before the centre are not laid out. */
    public float getVerticalSpacing() {
        return -decoratedMeasurement - orientationHelper.getStartAfterPadding() - spaceMain;
    }

    public void setEnableBringCenterToFront(boolean enable) {
        assertNotInLayoutOrScroll(null);
        if (enableBringCenterToFront == enable) return;
        enableBringCenterToFront = enable;
        requestLayout();
    }

    /** The item shown in the centre at the first layout; -1 for the first item. */
    public void setInitialPosition(int position) {
        if (position >= 0) {
            pendingScrollPosition = position;
        }
    }

    /** Lets the list wrap around endlessly (the first item follows the last). */
    public void setInfinite(boolean enable) {
        assertNotInLayoutOrScroll(null);
        if (infinite == enable) return;
        infinite = enable;
        requestLayout();
    }

    public boolean getInfinite() {
        return infinite;
    }

    public void setMaxVisibleItemCount(int count) {
        assertNotInLayoutOrScroll(null);
        if (maxVisibleItemCount == count) return;
        maxVisibleItemCount = count;
        removeAllViews();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    @Override
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        assertNotInLayoutOrScroll(null);
        if (orientation == this.orientation && orientationHelper != null) return;
        this.orientation = orientation;
        orientationHelper = null;
        removeAllViews();
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public void setReverseLayout(boolean reverseLayout) {
        assertNotInLayoutOrScroll(null);
        if (reverseLayout == this.reverseLayout) return;
        this.reverseLayout = reverseLayout;
        removeAllViews();
    }

    @Override
    public boolean getReverseLayout() {
        return reverseLayout;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        offset = 0;
    }

    private void ensureOrientationHelper() {
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createOrientationHelper(this, orientation);
        }
    }

    private boolean shouldReverse() {
        return orientation != VERTICAL && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? !reverseLayout : reverseLayout;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        ensureOrientationHelper();
        View scrap = recycler.getViewForPosition(0);
        measureChildWithMargins(scrap, 0, 0);
        decoratedMeasurement = orientationHelper.getDecoratedMeasurement(scrap);
        decoratedMeasurementInOther = orientationHelper.getDecoratedMeasurementInOther(scrap);
        spaceMain = (orientationHelper.getTotalSpace() - decoratedMeasurement) / 2;
        int totalInOther = orientation == VERTICAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        spaceInOther = (totalInOther - decoratedMeasurementInOther) / 2;
        interval = getInterval();
        resetRadius();
        if (interval == 0) {
            leftItems = 1;
            rightItems = 1;
        } else {
            leftItems = (int) Math.abs(getVerticalSpacing() / interval) + 1;
            rightItems = (int) Math.abs(getHorizontalSpacing() / interval) + 1;
        }
        if (pendingScrollPosition != RecyclerView.NO_POSITION) {
            offset = propertyOf(pendingScrollPosition);
            pendingScrollPosition = RecyclerView.NO_POSITION;
        }
        if (!infinite) {
            offset = Math.max(minOffset(), Math.min(maxOffset(), offset));
        }
        layoutItems(recycler);
    }

    private float propertyOf(int position) {
        return shouldReverse() ? position * -interval : position * interval;
    }

    private float maxOffset() {
        return !shouldReverse() ? (getItemCount() - 1) * interval : 0;
    }

    private float minOffset() {
        return !shouldReverse() ? 0 : -(getItemCount() - 1) * interval;
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        positionCache.clear();
        int itemCount = getItemCount();
        if (itemCount == 0) return;
        int currentPos = shouldReverse() ? -getCurrentPositionOffset() : getCurrentPositionOffset();
        int start = infinite ? currentPos - leftItems : Math.max(0, currentPos - leftItems);
        int end = infinite ? currentPos + rightItems : Math.min(itemCount, currentPos + rightItems);
        if (maxVisibleItemCount != Integer.MAX_VALUE) {
            int half = maxVisibleItemCount / 2;
            start = infinite ? currentPos - half : Math.max(0, currentPos - half);
            end = infinite ? start + maxVisibleItemCount : Math.min(itemCount, start + maxVisibleItemCount);
        }
        float lastOrderWeight = Float.MIN_VALUE;
        for (int i = start; i < end; i++) {
            float targetOffset = propertyOf(i) - offset;
            if (maxVisibleItemCount == Integer.MAX_VALUE
                    && (targetOffset > getHorizontalSpacing() || targetOffset < getVerticalSpacing())) {
                continue;
            }
            // In the endless mode slot i shows item i modulo the item count.
            int adapterPosition = infinite ? ((i % itemCount) + itemCount) % itemCount : i;
            View child = recycler.getViewForPosition(adapterPosition);
            measureChildWithMargins(child, 0, 0);
            resetViewProperty(child);
            layoutScrap(child, targetOffset);
            float orderWeight = enableBringCenterToFront ? computeFraction(child, targetOffset) : i;
            if (orderWeight > lastOrderWeight) {
                addView(child);
            } else {
                addView(child, 0);
            }
            lastOrderWeight = orderWeight;
            positionCache.put(adapterPosition, child);
        }
    }

    private void resetViewProperty(View v) {
        v.setRotation(0);
        v.setRotationY(0);
        v.setRotationX(0);
        v.setScaleX(1f);
        v.setScaleY(1f);
        v.setAlpha(1f);
    }

    private void layoutScrap(View scrap, float targetOffset) {
        int left = computeX(scrap, targetOffset);
        int top = computeY(scrap, targetOffset);
        if (orientation == VERTICAL) {
            layoutDecorated(scrap, spaceInOther + left, spaceMain + top,
                    spaceInOther + left + decoratedMeasurementInOther, spaceMain + top + decoratedMeasurement);
        } else {
            layoutDecorated(scrap, spaceMain + left, spaceInOther + top,
                    spaceMain + left + decoratedMeasurement, spaceInOther + top + decoratedMeasurementInOther);
        }
        transformChild(scrap, targetOffset);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == VERTICAL ? 0 : scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == HORIZONTAL ? 0 : scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) return 0;
        ensureOrientationHelper();
        float willScroll = delta;
        float realDelta = delta / getDistanceScale();
        if (Math.abs(realDelta) < 0.00000001f) return 0;
        float target = offset + realDelta;
        if (!infinite && target < minOffset()) {
            willScroll -= (target - minOffset()) * getDistanceScale();
        } else if (!infinite && target > maxOffset()) {
            willScroll = (maxOffset() - offset) * getDistanceScale();
        }
        offset += willScroll / getDistanceScale();
        layoutItems(recycler);
        return (int) willScroll;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) return;
        pendingScrollPosition = position;
        offset = propertyOf(position);
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int delta = getOffsetToPosition(position);
        if (orientation == VERTICAL) {
            recyclerView.smoothScrollBy(0, delta);
        } else {
            recyclerView.smoothScrollBy(delta, 0);
        }
    }

    @Override
    public View findViewByPosition(int position) {
        View view = positionCache.get(position);
        return view != null ? view : super.findViewByPosition(position);
    }

    /** Position of the item nearest the centre. */
    public int getCurrentPosition() {
        int itemCount = getItemCount();
        if (itemCount == 0) return 0;
        int slot = shouldReverse() ? -getCurrentPositionOffset() : getCurrentPositionOffset();
        if (infinite) {
            return ((slot % itemCount) + itemCount) % itemCount;
        }
        return Math.abs(getCurrentPositionOffset());
    }

    int getCurrentPositionOffset() {
        if (interval == 0) return 0;
        return Math.round(offset / interval);
    }

    /** Pixels to scroll to bring the nearest item exactly to the centre. */
    public int getOffsetToCenter() {
        if (infinite) {
            int slot = shouldReverse() ? -getCurrentPositionOffset() : getCurrentPositionOffset();
            return (int) ((propertyOf(slot) - offset) * getDistanceScale());
        }
        return (int) ((propertyOf(getCurrentPosition()) - offset) * getDistanceScale());
    }

    /** Pixels to scroll to bring item [position] to the centre (the nearest copy when endless). */
    public int getOffsetToPosition(int position) {
        if (infinite) {
            int itemCount = getItemCount();
            if (itemCount == 0) return 0;
            int slot = shouldReverse() ? -getCurrentPositionOffset() : getCurrentPositionOffset();
            int current = ((slot % itemCount) + itemCount) % itemCount;
            int diff = position - current;
            if (diff > itemCount / 2) diff -= itemCount;
            if (diff < -itemCount / 2) diff += itemCount;
            return (int) ((propertyOf(slot + diff) - offset) * getDistanceScale());
        }
        return (int) ((propertyOf(position) - offset) * getDistanceScale());
    }

    /** Adapter position of a laid-out child, or -1. */
    public int getLayoutPositionOfView(View view) {
        for (int i = 0; i < positionCache.size(); i++) {
            if (positionCache.valueAt(i) == view) return positionCache.keyAt(i);
        }
        return -1;
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /** The same listener under the name some pages use. */
    public interface OnPageChangeListener2 extends OnPageChangeListener {
    }
}
