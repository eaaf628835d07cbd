package com.welvevia.widget.carousellayoutmanager;

import android.view.View;

/**
 * Cards shrink by a tenth per card away from the centre and sink behind it; the centre card is
 * raised by 4dp.
 */
public class CarouselScaleTransformer implements CarouselLayoutManager.Transformer {

    private final float density;

    public CarouselScaleTransformer(float density) {
        this.density = density;
    }

    @Override
    public void transform(View child, float itemPositionToCenterDiff) {
        float distance = Math.min(Math.abs(itemPositionToCenterDiff), 3f);
        float scale = 1f - distance * 0.1f;
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setElevation(Math.max(0f, 1f - distance) * 4 * density);
    }
}
