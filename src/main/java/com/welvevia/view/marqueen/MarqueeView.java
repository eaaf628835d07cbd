/*
 * Displays the views built by a MarqueeFactory one at a time, with flip animations, and rebuilds
 * its children whenever the factory reports new data. setMarqueeFactory registers this view as the
 * factory's observer and copies in the current views. Later setData calls arrive through update,
 * which refreshes either immediately or after the in-animation ends. A single internal click
 * listener maps a tap to the displayed child's index and data item, and hands them to the
 * ViewBinder set with setOnItemClickListener.
 */
package com.welvevia.view.marqueen;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.view.marqueen.util.MarqueeUtils;
import com.welvevia.view.marqueen.util.ViewBinder;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * MarqueeView
 */
public class MarqueeView<T extends View, E> extends ViewFlipper implements Observer {
    public static ChangeQuickRedirect changeQuickRedirect;
    //默认翻页动画
    private final int inAnimRes = R.anim.in_bottom;
    private final int outAnimRes = R.anim.out_top;
    protected MarqueeFactory<T, E> factory;
    /**
     * Starts true so the constructor's own setOnClickListener call can install clickListener. That
     * call clears the flag, so any later call throws.
     */
    private boolean canSetClickListener = true;
    private ViewBinder<T, E> itemClickListener;
    private final OnClickListener clickListener = new OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31894, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (MarqueeView.this.itemClickListener != null) {
                // With no factory, no data or no children, the binder is still called, with a null
                // view, a null item and position -1.
                if (factory == null || MarqueeUtils.isEmpty(factory.getData()) || MarqueeView.this.getChildCount() == 0) {
                    MarqueeView.this.itemClickListener.bind(null, null, -1);
                    return;
                }
                // The displayed child index is used directly as an index into the factory's data.
                // This lines up because refreshViews adds one child per data item, in the same
                // order. Example: with the third item showing, displayPosition is 2, and the
                // binder receives data.get(2).
                int displayPosition = MarqueeView.this.getDisplayedChild();
                E t = factory.getData().get(displayPosition);
                MarqueeView.this.itemClickListener.bind((T) MarqueeView.this.getCurrentView(), t, displayPosition);

            }
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 31884, new Class[]{AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        //默认翻页动画
        if (getInAnimation() == null || getOutAnimation() == null) {
            setInAnimation(getContext(), R.anim.in_bottom);
            setOutAnimation(getContext(), R.anim.out_top);
        }

        //获取自定义属性值
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeView);

        //设置翻页时间
        if (array.hasValue(0)) {
            int animDuration = array.getInt(0, -1);
            getInAnimation().setDuration(animDuration);
            getOutAnimation().setDuration(animDuration);
        }
        array.recycle();
        // This is the one call the overridden setOnClickListener accepts; from here on, taps are
        // reported only through itemClickListener.
        setOnClickListener(clickListener);
    }

    /**
     * 设置动画时间
     */
    public void setAnimDuration(long animDuration) {
        if (PatchProxy.proxy(new Object[]{new Long(animDuration)}, this, changeQuickRedirect, false, 31885, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Either animation may be absent, in which case only the other one gets the new duration.
        if (getInAnimation() != null) {
            getInAnimation().setDuration(animDuration);
        }
        if (getOutAnimation() != null) {
            getOutAnimation().setDuration(animDuration);
        }
    }

    public void setAnimations(int inAnimResId, int outAnimResId) {
        if (PatchProxy.proxy(new Object[]{new Integer(inAnimResId), new Integer(outAnimResId)}, this, changeQuickRedirect, false, 31887, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // New Animation objects are loaded from the resources, so any duration set earlier through
        // setAnimDuration or the styleable attribute no longer applies.
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
    }

    public View getCurrentShowView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31888, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getCurrentView();
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        if (PatchProxy.proxy(new Object[]{factory}, this, changeQuickRedirect, false, 31889, new Class[]{MarqueeFactory.class}, Void.TYPE).isSupported) {
            return;
        }
        this.factory = factory;
        // attach throws IllegalStateException if this factory is already tied to a view.
        // refreshViews then shows whatever views the factory built before this call.
        factory.attach(this);
        refreshViews();
    }

    public MarqueeFactory<T, E> getMarqueeFactory() {
        return factory;
    }

    public void refreshViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31890, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Old children are removed first, so the child list mirrors the factory's views exactly
        // and child indexes match data positions.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        List<T> views = factory.getViews();
        for (int i = 0; i < views.size(); i++) {
            addView(views.get(i));
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if (PatchProxy.proxy(new Object[]{o, arg}, this, changeQuickRedirect, false, 31891, new Class[]{Observable.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the UPDATE_DATA message is acted on; null or any other argument is ignored.
        if (arg == null) {
            return;
        }
        String msg = arg.toString();
        if ("UPDATE_DATA".equals(msg)) {
            final Animation inAnim = getInAnimation();
            // With no in-animation, or one that has never started, the children are replaced at
            // once. Otherwise the refresh waits for the end of that animation through a listener.
            if (inAnim == null || !inAnim.hasStarted()) {
                refreshViews();
            } else {
                // This replaces any listener already set on the in-animation.
                inAnim.setAnimationListener(new Animation.AnimationListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 31893, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        refreshViews();
                        // The listener removes itself after one refresh, so each deferred update
                        // causes a single rebuild.
                        if (animation != null) {
                            animation.setAnimationListener(null);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 31892, new Class[]{OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is cleared only after super accepts the listener, so the constructor's call is
        // the one that succeeds.
        if (!canSetClickListener) {
            throw new UnsupportedOperationException("The setOnClickListener method is not supported,please use setOnItemClickListener method.");
        }
        super.setOnClickListener(l);
        canSetClickListener = false;
    }

    /**
     * A null listener makes taps do nothing, since clickListener checks for null before binding.
     */
    public void setOnItemClickListener(ViewBinder<T, E> listener) {
        itemClickListener = listener;
    }
}
