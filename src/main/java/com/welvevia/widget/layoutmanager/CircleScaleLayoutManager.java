/*
 * Lays out list items along a circular arc on top of ViewPagerLayoutManager. computeX and computeY
 * turn an item's angle (fraction) into an offset on a circle of the given radius, setChildRotation
 * tilts the item by that angle, and transformChild then scales it from maxScale at the centre down
 * to 1 at one interval away. The gravity field selects which formula each of these uses. Most
 * methods first ask PatchProxy, through the static changeQuickRedirect shared by all instances,
 * whether a replacement is supported, and if so they return its result instead of running their
 * own body.
 */
package com.welvevia.widget.layoutmanager;

import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Holds the arc settings that the layout callbacks read. Changing the radius or interval removes
 * all views, while changing maxScale or gravity only requests a new layout.
 */
public class CircleScaleLayoutManager extends ViewPagerLayoutManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int radius;
    private int interval;
    private float maxScale;
    private float distanceFactor;
    private float horizontalSpacing;
    private float verticalSpacing;
    private int gravity;
    private boolean clockwise;
    private int curveMode;

    /**
     * Holds the defaults that CircleScaleLayoutManager(Builder) copies, field by field, into the
     * private constructor.
     */
    public static class Builder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static int DEFAULT_INTERVAL = 30;
        private static float DEFAULT_DIVISOR = 10;
        /**
         * Integer.MIN_VALUE marks the radius as not chosen, and resetRadius later swaps it for
         * decoratedMeasurementInOther.
         */
        private static int DEFAULT_RADIUS = Integer.MIN_VALUE;

        private Context context;
        private int radius;
        private int interval;
        private float maxScale;
        private float distanceFactor;
        private float startAngle;
        private float endAngle;
        private boolean reverseLayout;
        private boolean clockwise;
        private int gravity;
        private int curveMode;
        private int maxVisibleItems;
        private int initialPosition;

        public Builder(Context context) {
            this.context = context;
            this.radius = DEFAULT_RADIUS;
            this.interval = DEFAULT_INTERVAL;
            this.maxScale = 1.2f;
            // 1f / 10 is 0.1, which getDistanceScale turns back into 10.
            this.distanceFactor = 1f / DEFAULT_DIVISOR;
            this.startAngle = 90f;
            this.endAngle = -90f;
            this.reverseLayout = false;
            this.clockwise = false;
            this.gravity = 13;
            this.curveMode = 6;
            this.maxVisibleItems = Integer.MAX_VALUE;
            this.initialPosition = -1;
        }
    }

    public CircleScaleLayoutManager(Context context) {
        this(new Builder(context));
    }

    /**
     * Copies the builder's values once, so changing the builder afterwards does not affect this
     * instance.
     */
    public CircleScaleLayoutManager(Builder builder) {
        this(builder.context, builder.radius, builder.interval, builder.maxScale, builder.distanceFactor,
                builder.startAngle, builder.endAngle, builder.gravity, builder.curveMode, builder.clockwise,
                builder.initialPosition, builder.maxVisibleItems, builder.reverseLayout);
    }

    private CircleScaleLayoutManager(Context context, int radius, int interval, float maxScale, float distanceFactor,
                                     float horizontalSpacing, float verticalSpacing, int gravity, int curveMode, boolean clockwise,
                                     int initialPosition, int maxVisibleItems, boolean reverseLayout) {
        super(context, 0, reverseLayout);
        super.setEnableBringCenterToFront(true);
        super.setInitialPosition(initialPosition);
        super.setMaxVisibleItemCount(maxVisibleItems);
        this.radius = radius;
        this.interval = interval;
        this.maxScale = maxScale;
        this.distanceFactor = distanceFactor;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.gravity = gravity;
        this.clockwise = clockwise;
        this.curveMode = curveMode;
    }

    /**
     * 设置半径
     */
    public void setRadius(int radius) {
        if (PatchProxy.proxy(new Object[]{radius}, this, changeQuickRedirect, false, 39917, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Throws while RecyclerView is in a layout or scroll pass, because the radius feeds the
        // position math used during those passes.
        assertNotInLayoutOrScroll(null);
        // An equal value returns at once and leaves the views untouched.
        if (this.radius != radius) {
            this.radius = radius;
        } else {
            return;
        }

        // Removes every child so that none keeps a position computed from the old radius.
        removeAllViews();
    }

    /**
     * 设置间隙
     *
     * @param interval int(角度)
     */
    public void setInterval(int interval) {
        if (PatchProxy.proxy(new Object[]{interval}, this, changeQuickRedirect, false, 39918, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        assertNotInLayoutOrScroll(null);
        if (this.interval != interval) {
            this.interval = interval;
        } else {
            return;
        }

        // The interval also bounds the scaling window in transformChild, so children are removed
        // just as in setRadius.
        removeAllViews();
    }

    /**
     * 设置中心view缩放比例
     */
    public void setMaxScale(float maxScale) {
        if (PatchProxy.proxy(new Object[]{maxScale}, this, changeQuickRedirect, false, 39919, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        assertNotInLayoutOrScroll(null);
        if (this.maxScale != maxScale) {
            this.maxScale = maxScale;
        } else {
            return;
        }

        // Only the scale changes, so a layout request is enough and the existing views are kept.
        requestLayout();
    }

    public void setDistanceFactor(float distanceFactor) {
        if (PatchProxy.proxy(new Object[]{distanceFactor}, this, changeQuickRedirect, false, 39920, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        assertNotInLayoutOrScroll(null);
        // getDistanceScale reads this field directly, and no layout is requested here, so the new
        // value is picked up on the next pass.
        if (this.distanceFactor != distanceFactor) {
            this.distanceFactor = distanceFactor;
        }
    }

    public void setGravity(int gravity) {
        if (PatchProxy.proxy(new Object[]{gravity}, this, changeQuickRedirect, false, 39923, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        assertNotInLayoutOrScroll(null);
        // checkGravity throws IllegalArgumentException before the field is touched, so a rejected
        // value leaves the old gravity in place.
        checkGravity(gravity);
        if (this.gravity != gravity) {
            this.gravity = gravity;
        } else {
            return;
        }

        // gravity 10 and 11 lay the items out vertically
        if (gravity == 10 || gravity == 11) {
            super.setOrientation(1);
        } else {
            super.setOrientation(0);
        }

        requestLayout();
    }

    @Override
    public float getInterval() {
        return interval;
    }

    @Override
    public void resetRadius() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39926, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // For example, if the radius is still Integer.MIN_VALUE and decoratedMeasurementInOther is
        // 300, the radius becomes 300; a radius that was set explicitly is kept.
        radius = radius == Builder.DEFAULT_RADIUS ? decoratedMeasurementInOther : radius;
    }

    @Override
    public float getHorizontalSpacing() {
        return horizontalSpacing;
    }

    @Override
    public float getVerticalSpacing() {
        return verticalSpacing;
    }

    @Override
    public int computeX(View itemView, float fraction) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{itemView, new Float(fraction)}, this, changeQuickRedirect, false, 39927, new Class[]{View.class, Float.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        // cos(90 - fraction) equals sin(fraction), so the default case spreads items sideways by
        // radius times sin(fraction): radius 300 and fraction 30 give 150. Cases 10 and 11 give
        // radius times cos(fraction) minus radius, and its negation. That is 0 at fraction 0, and
        // -40 or 40 at fraction 30 once the int cast truncates.
        int x;
        switch (gravity) {
            case 10:
                x = (int) ((radius * Math.sin(Math.toRadians(90 - fraction))) - radius);
                break;
            case 11:
                x = (int) (radius - (radius * Math.sin(Math.toRadians(90 - fraction))));
                break;
            default:
                x = (int) (radius * Math.cos(Math.toRadians(90 - fraction)));
        }
        return x;
    }

    @Override
    public int computeY(View itemView, float fraction) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{itemView, new Float(fraction)}, this, changeQuickRedirect, false, 39928, new Class[]{View.class, Float.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        // Cases 10 and 11 move items along y by radius times sin(fraction). Case 12 bends the arc
        // toward negative y by radius times cos(fraction) minus radius, and any other gravity
        // bends it toward positive y by the negation of that. Every case therefore yields 0 at
        // fraction 0.
        int y;
        switch (gravity) {
            case 10:
            case 11:
                y = (int) (radius * Math.cos(Math.toRadians(90 - fraction)));
                break;
            case 12:
                y = (int) (radius * Math.sin(Math.toRadians(90 - fraction)) - radius);
                break;
            default:
                y = (int) (radius - (radius * Math.sin(Math.toRadians(90 - fraction))));
        }
        return y;
    }

    @Override
    public void transformChild(View child, float fraction) {
        float scale;
        if (PatchProxy.proxy(new Object[]{child, new Float(fraction)}, this, changeQuickRedirect, false, 39929, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The scale is read back from the rotation that setChildRotation has just applied. Where
        // the rotation is 360 - fraction, the 360 - rotation form undoes it, so every branch ends
        // up measuring |fraction|. With interval 30 and maxScale 1.2, fraction 0 gives 1.2,
        // fraction 15 or -15 gives 1.1, and fraction 30 or beyond gives 1.
        switch (gravity) {
            case 11:
            case 12:
                if (clockwise) {
                    setChildRotation(gravity, clockwise, child, fraction);
                    // The bounds are strict, so at exactly plus or minus interval the else branch
                    // applies; it gives 1, the same value the formula reaches there.
                    if (fraction < interval && fraction > -interval) {
                        scale = (maxScale - 1) / (-interval) * Math.abs(Math.abs(child.getRotation() - interval) - interval) + maxScale;
                    } else {
                        scale = 1;
                    }
                } else {
                    setChildRotation(gravity, clockwise, child, fraction);
                    if (fraction < interval && fraction > -interval) {
                        scale = (maxScale - 1) / (-interval) * Math.abs(Math.abs(360 - child.getRotation() - interval) - interval) + maxScale;
                    } else {
                        scale = 1;
                    }
                }
                break;
            default:
                if (clockwise) {
                    setChildRotation(gravity, clockwise, child, fraction);
                    if (fraction < interval && fraction > -interval) {
                        scale = (maxScale - 1) / (-interval) * Math.abs(Math.abs(360 - child.getRotation() - interval) - interval) + maxScale;
                    } else {
                        scale = 1;
                    }
                } else {
                    setChildRotation(gravity, clockwise, child, fraction);
                    if (fraction < interval && fraction > -interval) {
                        scale = (maxScale - 1) / (-interval) * Math.abs(Math.abs(child.getRotation() - interval) - interval) + maxScale;
                    } else {
                        scale = 1;
                    }
                }
                break;
        }
        // Both axes get the same factor, so the item keeps its aspect ratio.
        child.setScaleX(scale);
        child.setScaleY(scale);
    }

    public void setChildRotation(int gravity, boolean clockwise, View child, float fraction) {
        if (PatchProxy.proxy(new Object[]{gravity, new Byte(clockwise ? (byte) 1 : (byte) 0), child, new Float(fraction)}, this, changeQuickRedirect, false, 39930, new Class[]{Integer.TYPE, Boolean.TYPE, View.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // For the same clockwise flag, gravity 11 and 12 rotate the opposite way from the other
        // gravities. 360 - fraction stands in for -fraction: fraction 10 gives 350 rather than
        // -10.
        switch (gravity) {
            default:
                if (clockwise) {
                    child.setRotation(360 - fraction);
                } else {
                    child.setRotation(fraction);
                }
                break;
            case 11:
            case 12:
                if (clockwise) {
                    child.setRotation(fraction);
                } else {
                    child.setRotation(360 - fraction);
                }
                break;
        }
    }

    @Override
    public float computeFraction(View itemView, float x) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{itemView, new Float(x)}, this, changeQuickRedirect, false, 39931, new Class[]{View.class, Float.TYPE}, Float.TYPE);
        if (proxy.isSupported) {
            return (Float) proxy.result;
        }
        // In curveMode 4, an x of 540 gives 0 and an x of 612 gives -1. Mode 5 flips the sign. Any
        // other mode, including the Builder default of 6, uses (360 - |x|) / 72, so an x of 0
        // gives 5 and an x of 360 or -360 gives 0.
        float fraction;
        if (curveMode == 4) {
            fraction = (540 - x) / 72;
        } else if (curveMode == 5) {
            fraction = (x - 540) / 72;
        } else {
            fraction = (360 - Math.abs(x)) / 72;
        }
        return fraction;
    }

    @Override
    public float getDistanceScale() {
        // The Builder default of 0.1 gives 10, and a factor of 0 returns Float.MAX_VALUE instead
        // of dividing by zero.
        return distanceFactor == 0 ? Float.MAX_VALUE : 1 / distanceFactor;
    }

    // valid gravity values are 10 to 13
    private static void checkGravity(int gravity) {
        if (PatchProxy.proxy(new Object[]{gravity}, null, changeQuickRedirect, true, 39932, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (gravity != 10 && gravity != 11 && gravity != 12 && gravity != 13) {
            throw new IllegalArgumentException("gravity must be one of LEFT RIGHT TOP and BOTTOM");
        }
    }

}
