/*
 * Extends the carousel layout so that each child is shifted vertically, after the parent's own
 * transform, by an amount that grows as its scale drops. Each child can also be handed to a
 * caller-supplied ItemTransformer first. transformChild runs these steps in order: it passes
 * offset + position to the transformer, calls super.transformChild, then applies
 * computeTranslationY. computeScale gives a separate linear falloff from the centre of the
 * orientation helper's space.
 */
package com.welvevia.widget.layoutmanager;

import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.utils.DensityUtils;

public class HorizontalAlignLayoutManager extends CarouselLayoutManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface ItemTransformer {
        void transformItem(View item, float position);
    }

    private ItemTransformer itemTransformer;

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public HorizontalAlignLayoutManager(Context context, int orientation) {
        super(context, orientation);
    }

    public float computeScale(float fraction) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(fraction)}, this, changeQuickRedirect, false, 39939, new Class[]{Float.TYPE}, Float.TYPE);
        if (proxy.isSupported) {
            return (Float) proxy.result;
        }
        // The scale peaks at 1 where fraction equals (total - decoratedMeasurement) / 2 and drops
        // by 1 over half the total space: a total of 1000 and a measurement of 200 give 1 at 400
        // and 0 at 900.
        float scale = Math.abs(fraction - (orientationHelper.getTotalSpace() - decoratedMeasurement) / 2f) * -1f / (orientationHelper.getTotalSpace() / 2f) + 1f;
        return scale;
    }

    @Override
    public void transformChild(View child, float position) {
        if (PatchProxy.proxy(new Object[]{child, new Float(position)}, this, changeQuickRedirect, false, 39937, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        float distanceToCenter = offset + position;

        if (itemTransformer != null) {
            itemTransformer.transformItem(child, distanceToCenter);
        }
        super.transformChild(child, position);
        // The int cast truncates toward zero, so 20.8 becomes 20.
        int round = (int) computeTranslationY(position + offset);
        child.setTranslationY(round);
    }

    public float computeTranslationY(float fraction) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(fraction)}, this, changeQuickRedirect, false, 39938, new Class[]{Float.TYPE}, Float.TYPE);
        if (proxy.isSupported) {
            return (Float) proxy.result;
        }
        float scale = calculateItemScale(fraction);
        float itemScaleHeigh = DensityUtils.dp2px(32f);
        // This equals (1 - scale) times (height / 2 - 32dp). A scale of 1 gives 0; a height of 400
        // px and a scale of 0.8, with 32dp at 96 px, give 20.8.
        float translationY = (decoratedMeasurementInOther - (decoratedMeasurementInOther * scale)) / 2 - (itemScaleHeigh - (itemScaleHeigh * scale));
        return translationY;
    }


}
