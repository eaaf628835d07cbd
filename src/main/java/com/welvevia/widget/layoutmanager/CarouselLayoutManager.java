package com.welvevia.widget.layoutmanager;

import android.content.Context;
import android.view.View;

/**
 * A horizontal carousel: items overlap by all but [itemSpace] px, shrink towards the sides (to
 * 0.8 at half the width from the centre) and the centre one is drawn on top.
 */
public class CarouselLayoutManager extends ViewPagerLayoutManager {

    private static final float MIN_SCALE = 0.8f;

    private final int itemSpace;

    public CarouselLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL, false);
        setEnableBringCenterToFront(true);
        this.itemSpace = itemSpace;
    }

    @Override
    protected float getInterval() {
        return decoratedMeasurement - itemSpace;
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
        return (MIN_SCALE - 1) * deltaX / (orientationHelper.getTotalSpace() / 2f) + 1f;
    }
}
