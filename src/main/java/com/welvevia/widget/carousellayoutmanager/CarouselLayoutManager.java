package com.welvevia.widget.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevia.widget.layoutmanager.ViewPagerLayoutManager;

/**
 * A stack of cards: the centre card in front, its neighbours a quarter of a card apart behind it.
 * A {@link Transformer} gives each card its look from its distance to the centre in cards; the
 * {@link OnCenterItemSelectionListener} hears which card is in the centre whenever that changes.
 */
public class CarouselLayoutManager extends ViewPagerLayoutManager {

    private Transformer transformer;
    private OnCenterItemSelectionListener centerItemSelectionListener;
    private int lastCenterPosition = RecyclerView.NO_POSITION;

    /** [circleLayout] is not supported: the list has a first and a last card. */
    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        super(null, orientation, false);
        setEnableBringCenterToFront(true);
    }

    public void setTransformer(Transformer transformer) {
        this.transformer = transformer;
        requestLayout();
    }

    /** Shows [count] cards on each side of the centre. */
    public void setMaxVisibleItems(int count) {
        setMaxVisibleItemCount(count * 2 + 1);
    }

    public void setOnCenterItemSelectionListener(OnCenterItemSelectionListener listener) {
        centerItemSelectionListener = listener;
    }

    @Override
    protected float getInterval() {
        return decoratedMeasurement / 4f;
    }

    @Override
    public void transformChild(View child, float fraction) {
        float interval = getInterval();
        if (transformer != null && interval != 0) {
            transformer.transform(child, fraction / interval);
        }
    }

    @Override
    public float computeFraction(View itemView, float x) {
        return -Math.abs(x);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        notifyCenterItem();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        notifyCenterItem();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        notifyCenterItem();
        return scrolled;
    }

    private void notifyCenterItem() {
        int center = getItemCount() == 0 ? RecyclerView.NO_POSITION : getCurrentPosition();
        if (center != lastCenterPosition) {
            lastCenterPosition = center;
            if (centerItemSelectionListener != null) {
                centerItemSelectionListener.onCenterItemSelected(center);
            }
        }
    }

    public interface OnCenterItemSelectionListener {
        /** [adapterPosition] is -1 when the list is empty. */
        void onCenterItemSelected(int adapterPosition);
    }

    public interface Transformer {
        /** [itemPositionToCenterDiff]: the card's distance to the centre, in cards (negative before it). */
        void transform(View child, float itemPositionToCenterDiff);
    }
}
