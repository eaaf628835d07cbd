package com.welvevia.flingswipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.rennonix.UU.model.proto.nano.UuVoiceCard;
import com.welvevia.controller.MetaDataController;
import com.welvevia.view.homePage.findCommon.interest.FindInterestCard;

/**
 * The stack of swipe cards: the adapter's first MAX_VISIBLE items are laid out one above the
 * other, item 0 on top (the last child). Only the top card takes touches, through a
 * {@link FlingCardListener}; when it leaves the screen the {@link OnFlingListener} removes the
 * first item from the adapter and the next one moves up.
 */
public class SwipeFlingAdapterView extends AdapterView<Adapter> {

    private static final int MAX_VISIBLE = 3;
    /**
     * onAdapterAboutToEmpty fires on each layout while the adapter holds this many items or fewer.
     */
    private static final int MIN_ADAPTER_STACK = 3;
    private static final float ROTATION_DEGREES = 15f;

    private Adapter adapter;
    private final AdapterDataSetObserver dataSetObserver = new AdapterDataSetObserver();
    private OnFlingListener flingListener;
    private OnItemClickListener itemClickListener;
    private FlingCardListener flingCardListener;
    private View topView = null;
    private int lastObjectInStack = 0;
    private boolean inLayout = false;
    private int widthMeasureSpec;
    private int heightMeasureSpec;
    /**
     * False once the user may not swipe any more (say-hi limit): the card stays put and a drag only
     * brings up the limit dialog.
     */
    private boolean needSwipe = true;
    /**
     * False while the top card may not be flung at all (a fill card): it gets no touch listener.
     */
    private boolean swipeEnabled = true;
    /**
     * Whether a friend card starts playing when it reaches the top.
     */
    private boolean canAutoPlay = false;

    public SwipeFlingAdapterView(Context context) {
        this(context, null);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        topView = null;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return topView;
    }

    @Override
    public void setSelection(int position) {
        throw new UnsupportedOperationException("Not supported");
    }

    public View getTopView() {
        return topView;
    }

    public void setFlingListener(OnFlingListener flingListener) {
        this.flingListener = flingListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setIsNeedSwipe(boolean needSwipe) {
        this.needSwipe = needSwipe;
        if (flingCardListener != null) {
            flingCardListener.setCardMovable(needSwipe);
        }
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        if (this.swipeEnabled == swipeEnabled) {
            return;
        }
        this.swipeEnabled = swipeEnabled;
        setTopView();
    }

    public void setCanAutoPlay(boolean canAutoPlay) {
        this.canAutoPlay = canAutoPlay;
    }

    /**
     * The recommend id of the top card, 0 when the top item is no voice card.
     */
    public long getVoiceId() {
        if (adapter != null && !adapter.isEmpty()) {
            Object item = adapter.getItem(0);
            if (item instanceof UuVoiceCard.UU_RecommendCardInfo) {
                return ((UuVoiceCard.UU_RecommendCardInfo) item).rcmdId;
            }
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;
    }

    @Override
    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        inLayout = true;
        final int adapterCount = adapter.getCount();
        if (adapterCount == 0) {
            removeAllViewsInLayout();
            updateTopView(null);
        } else {
            View topCard = getChildAt(lastObjectInStack);
            if (topView != null && topCard != null && topCard == topView) {
                // The top card is being dragged or flung: keep it and lay the others out below.
                removeViewsInLayout(0, lastObjectInStack);
                layoutChildren(1, adapterCount);
            } else {
                removeAllViewsInLayout();
                layoutChildren(0, adapterCount);
                setTopView();
            }
        }
        inLayout = false;
        if (adapterCount <= MIN_ADAPTER_STACK && flingListener != null) {
            flingListener.onAdapterAboutToEmpty(adapterCount);
        }
    }

    private void layoutChildren(int startingIndex, int adapterCount) {
        while (startingIndex < Math.min(adapterCount, MAX_VISIBLE)) {
            View newUnderChild = adapter.getView(startingIndex, null, this);
            if (newUnderChild.getVisibility() != GONE) {
                makeAndAddView(newUnderChild);
            }
            startingIndex++;
        }
        lastObjectInStack = getChildCount() - 1;
    }

    /**
     * Adds the card below the ones already in, as wide as the parent less the side margins, at the
     * resting place that {@link FlingCardListener} returns the card to.
     */
    private void makeAndAddView(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        addViewInLayout(child, 0, lp, true);

        final int margin = (int) MetaDataController.Companion.getInstance().getFindFriendMargin();
        final int cardTop = child instanceof FindInterestCard
                ? MetaDataController.Companion.getInstance().getFindInterestCardMarginTop()
                : MetaDataController.Companion.getInstance().getFriendCardMarginTop();
        final boolean needToMeasure = child.isLayoutRequested();
        if (needToMeasure) {
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + 2 * margin, lp.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom() + cardTop, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
        } else {
            cleanupLayoutState(child);
        }
        final int childLeft = getPaddingLeft() + margin;
        final int childTop = getPaddingTop() + cardTop;
        child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
    }

    /**
     * Takes the last child as the top card, marks the cards as on top or below and gives the top one
     * its touch handling.
     */
    private void setTopView() {
        if (getChildCount() <= 0) {
            updateTopView(null);
            return;
        }
        View newTop = getChildAt(lastObjectInStack);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FlingCard) {
                ((FlingCard) child).updateAttachedToTop(child == newTop);
            }
        }
        updateTopView(newTop);
        if (newTop == null) {
            return;
        }
        if (swipeEnabled) {
            flingCardListener = new FlingCardListener(newTop, adapter.getItem(0), ROTATION_DEGREES, flingCallback);
            flingCardListener.setCardMovable(needSwipe);
            newTop.setOnTouchListener(flingCardListener);
        } else {
            flingCardListener = null;
            newTop.setOnTouchListener(null);
        }
    }

    private void updateTopView(View newTop) {
        boolean changed = topView != newTop;
        topView = newTop;
        if (newTop == null) {
            flingCardListener = null;
        }
        if (changed && flingListener != null) {
            flingListener.onTopViewChanged(newTop);
        }
    }

    private final FlingCardListener.FlingCallback flingCallback = new FlingCardListener.FlingCallback() {
        @Override
        public boolean isEnabled() {
            return canAutoPlay;
        }

        @Override
        public void onCardExit() {
            removeFirstObjectInAdapter();
        }

        @Override
        public void onLeftExit(Object dataObject) {
            if (flingListener != null) {
                flingListener.onLeftCardExit(dataObject);
            }
        }

        @Override
        public void onRightExit(Object dataObject) {
            if (flingListener != null) {
                flingListener.onRightCardExit(dataObject);
            }
        }

        @Override
        public void onScroll(float scrollProgressPercent, float scrollXProgress) {
            if (flingListener != null) {
                flingListener.onScroll(scrollProgressPercent, scrollXProgress);
                flingListener.onScrollProgress(scrollXProgress, getTopViewYProgress());
            }
        }

        @Override
        public void onTap(MotionEvent e, View cardView, Object cardData) {
            if (itemClickListener != null) {
                itemClickListener.onItemClicked(cardView);
            }
        }
    };

    /**
     * The top card's vertical offset from its resting place in card heights, -1..1 (up is
     * negative).
     */
    private float getTopViewYProgress() {
        if (topView == null || topView.getHeight() == 0) {
            return 0f;
        }
        float progress = (topView.getY() - topView.getTop()) / topView.getHeight();
        return Math.max(-1f, Math.min(1f, progress));
    }

    /**
     * Drops the top card: the listener removes the first item from the adapter, whose change lays
     * the stack out again.
     */
    public void removeFirstObjectInAdapter() {
        topView = null;
        flingCardListener = null;
        if (flingListener != null) {
            flingListener.removeFirstObjectInAdapter();
        }
    }

    public void removeTopView() {
        removeFirstObjectInAdapter();
    }

    public void swipeLeft() {
        if (flingCardListener != null) {
            flingCardListener.swipeLeft();
        }
    }

    public void swipeRight() {
        if (flingCardListener != null) {
            flingCardListener.swipeRight();
        }
    }

    public void like() {
        swipeRight();
    }

    public void dislike() {
        swipeLeft();
    }

    /**
     * Throws the top card out over the top edge; only the removal is reported, not a left or right
     * exit.
     */
    public void swipeTop() {
        final View card = topView;
        if (card == null) {
            return;
        }
        card.setOnTouchListener(null);
        card.animate()
                .setDuration(200)
                .setInterpolator(new AccelerateInterpolator())
                .translationY(-(card.getTop() + card.getHeight()))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        card.animate().setListener(null);
                        if (topView == card) {
                            removeFirstObjectInAdapter();
                        }
                    }
                })
                .start();
    }

    public void swipeTopWithAnim() {
        swipeTop();
    }

    /**
     * Sends the top card out to the left, reporting only its removal (the caller has already
     * handled the card).
     */
    public void dismissTopCard() {
        if (flingCardListener != null) {
            flingCardListener.swipeOutLeft();
        } else {
            removeFirstObjectInAdapter();
        }
    }

    /**
     * Binds the first item again into the top card.
     */
    public void refreshTopView() {
        if (adapter != null && topView != null && !adapter.isEmpty()) {
            adapter.getView(0, topView, this);
        }
    }

    /**
     * Puts the top card back at its resting place.
     */
    public void resetFlingView() {
        if (flingCardListener != null) {
            flingCardListener.resetPosition();
        }
    }

    /**
     * The swipe guide: the top card drifts to the right with the like icon shown.
     */
    public void showGuide() {
        if (flingCardListener != null) {
            flingCardListener.playHintAnimation();
        }
    }

    public void hideGuide() {
        resetFlingView();
    }

    public void onGuideShown() {
        showGuide();
    }

    public void onGuideHidden() {
        hideGuide();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    private class AdapterDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            requestLayout();
        }
    }

    public interface OnItemClickListener {
        default void onItemClicked(View view) {
        }
    }

    public interface OnFlingListener {
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        /**
         * Progress of the drag 0..1 and the card's horizontal place -1..1.
         */
        default void onScroll(float scrollProgressPercent, float scrollXProgress) {
        }

        /**
         * The card's horizontal place -1..1 and its vertical offset -1..1.
         */
        default void onScrollProgress(float scrollXProgress, float scrollYProgress) {
        }

        default void onTopViewChanged(View topView) {
        }
    }
}
