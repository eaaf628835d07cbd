package com.welvevia.widget.layoutmanager;

import android.content.Context;
import android.view.View;

/**
 * A horizontal carousel: items overlap by all but [itemSpace] px (times the spacing factor),
 * shrink from the centre scale (1 by default) to the side scale (0.8 by default) at half the width
 * from the centre, and the centre one is drawn on top. It can wrap around endlessly.
 */
public class CarouselLayoutManager extends ViewPagerLayoutManager {

    private static final float MIN_SCALE = 0.8f;

    private final int itemSpace;

    /** Scale of the items at the sides (half the width from the centre). */
    private float minScale = MIN_SCALE;
    /** Scale of the item in the centre. */
    private float maxScale = 1f;
    /** Factor on the distance between neighbouring items. */
    private float spacing = 1f;

    public CarouselLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL, false);
        setEnableBringCenterToFront(true);
        this.itemSpace = itemSpace;
    }

    @Override
    protected float getInterval() {
        return (decoratedMeasurement - itemSpace) * spacing;
    }

    /** Endless wrap-around: scrolling past the last item continues with the first. */
    public void setCircular(boolean circular) {
        setInfinite(circular);
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        requestLayout();
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        requestLayout();
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        requestLayout();
    }

    @Override
    public void transformChild(View child, float fraction) {
        float scale = calculateItemScale(fraction + spaceMain);
        child.setScaleX(scale);
        child.setScaleY(scale);
    }

    @Override
    public float computeFraction(View itemView, float x) {
        return itemView.getScaleX() * 5;
    }

    /** Scale of an item whose start is [x] px along the list. */
    protected float calculateItemScale(float x) {
        float deltaX = Math.abs(x - (orientationHelper.getTotalSpace() - decoratedMeasurement) / 2f);
        return (minScale - maxScale) * deltaX / (orientationHelper.getTotalSpace() / 2f) + maxScale;
    }
}
