/*
 * Shows a list of strings one at a time as a vertical ticker. Three marquee text views are stacked
 * inside an inner vertical layout, each as tall as this view, and the inner layout is shifted up
 * by one height so only the middle view shows. Callers set the list, call showInitialText, then
 * startAutoScroll. A posted runnable alternates between sliding the stack up to reveal the second
 * entry and down to reveal the first, and an animation listener copies the revealed text into the
 * middle view once the slide ends. Most methods first ask PatchProxy whether a substitute applies
 * and, if so, return without running their own body.
 */
package com.welvevia.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.view.MarqueeTextView;

import java.util.List;

/**
 * 实现文字上下滚动轮播（竖直方向）
 */
public class VerticalTextview extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    /**
     * Slot 0 sits above the visible area, slot 1 is the visible one and slot 2 sits below; a down
     * slide reveals slot 0 and an up slide reveals slot 2.
     */
    private MarqueeTextView[] textViews = new MarqueeTextView[3];

    private LinearLayout contentLayout;
    private List<String> textList;
    /**
     * Text that the animation listener writes into slot 1 once a slide ends.
     */
    private String currentText = null;
    private TranslateAnimation upAnimation, downAnimation;
    private int animDuration = 1000;//每次切换时动画的持续时间，ms
    private int stillTime = 3000;//开始轮播前的等待时间，ms
    private int currentIndex = 0;//轮播步数，取模2决定向上或向下切换
    private int animMode = 0;
    private int firstTxtColor = Color.parseColor("#FFE749");
    private int secondTxtColor = Color.parseColor("#FFFFFF");
    private int backgroundImg = R.drawable.hot_label_topbg1;


    public VerticalTextview(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // createTextView adds each view to contentLayout, so contentLayout must exist first; the
        // add order fixes slots 0, 1 and 2 from top to bottom.
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        addView(contentLayout);
        textViews[0] = createTextView();
        textViews[1] = createTextView();
        textViews[2] = createTextView();
    }

    public void setFirstTxtColor(int color) {
        // Read when slots are laid out and on every switch, so a color set before the view is
        // sized also colors the initial text.
        this.firstTxtColor = color;
    }

    public void setSecondTxtColor(int color) {
        this.secondTxtColor = color;
    }

    public void setBackgroundImg(int img) {
        this.backgroundImg = img;
    }

    /**
     * 从屏幕中移除时，停止循环
     */
    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39622, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // Without this the runnable would keep reposting itself after detach.
        stopAutoScroll();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 39623, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // Slot sizes depend on the measured height, so they are recomputed whenever it changes.
        layoutTextViews();
    }

    private void layoutTextViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39624, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int i = 0;
        for (MarqueeTextView tv : textViews) {
            // The cast holds because every text view is a child of contentLayout, which is a
            // LinearLayout.
            LayoutParams lp = (LayoutParams) tv.getLayoutParams();
            // Each slot is exactly one view height, so a translation of one height moves the next
            // slot into view.
            lp.height = getHeight();
            lp.width = getWidth();
            tv.setLayoutParams(lp);
            // Only the visible middle slot starts in firstTxtColor.
            if (i == 1) {
                tv.setTextColor(firstTxtColor);
            } else {
                tv.setTextColor(secondTxtColor);
            }
            tv.setSingleLine(true);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setFocusable(true);
            tv.setFocusableInTouchMode(true);
            tv.setHorizontallyScrolling(true);
            i++;
        }

        LayoutParams lp = (LayoutParams) contentLayout.getLayoutParams();
        // For a height of 40 px the inner layout is 120 px tall with a top margin of -40, so its
        // pixels 40 to 80, which hold slot 1, fall inside this view.
        lp.height = getHeight() * contentLayout.getChildCount();
        lp.setMargins(0, -getHeight(), 0, 0);
        contentLayout.setLayoutParams(lp);
    }

    /**
     * 设置轮播的文字列表
     */
    public void setTextList(List<String> textList) {
        this.textList = textList;
    }

    private MarqueeTextView createTextView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39625, new Class[0], MarqueeTextView.class);
        if (result.isSupported) {
            return (MarqueeTextView) result.result;
        }
        MarqueeTextView tv = new MarqueeTextView(context);
        // Vertical centering keeps the single line in the middle of its slot; size 11 uses the
        // default sp unit.
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(11);
        contentLayout.addView(tv);
        return tv;
    }

    /**
     * 显示列表中的初始文字，调用前先设置好要轮播的文字列表
     */
    public void showInitialText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39626, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With one entry nothing scrolls, so slot 1 keeps that entry in firstTxtColor; with two or
        // more, the second waits in slot 2 for the first up slide.
        if (textList != null && textList.size() > 0) {
            textViews[1].setText(textList.get(0));
            textViews[1].refreshScroll();
            if (textList.size() > 1) {
                textViews[2].setText(textList.get(1));
            } else {
                textViews[1].setTextColor(firstTxtColor);
            }
        }
    }

    public void applyBackground() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39627, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setBackgroundResource(backgroundImg);
    }

    /**
     * 启动轮播
     */
    public void startAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39628, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fewer than two entries leave nothing to alternate, so any pending cycle is cancelled
        // instead.
        if (textList == null || textList.size() == 0 || textList.size() == 1) {
            stopAutoScroll();
            return;
        }
        // An odd index makes the first run slide up to entry 1.
        currentIndex = 1;
        // Removing first keeps repeated calls from queueing several cycles.
        stopAutoScroll();
        postDelayed(scrollRunnable, stillTime);
    }

    /**
     * 停止轮播
     */
    public void stopAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39629, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removes only pending runs; a slide already in progress still finishes and fires the
        // listener.
        removeCallbacks(scrollRunnable);
    }

    /**
     * 先设置文字，再开启动画。
     */
    public void setTextUpAnim(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 39630, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // currentText must be set before the slide starts because the listener reads it when the
        // slide ends.
        currentText = text;
        startUpAnim();
    }

    public void setTextDownAnim(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 39631, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        currentText = text;
        startDownAnim();
    }

    /**
     * Each run performs one slide and reposts itself after 8000 ms, independent of stillTime.
     * Starting from index 1, the run sees an odd value, puts entry 1 in slot 2, slides up and
     * leaves the index at 2. The next run sees 0, puts entry 0 in slot 0, slides down and leaves
     * it at 1. So whatever the list size, only entries 0 and 1 alternate.
     */
    private Runnable scrollRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39638, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (textList == null || textList.size() == 0) {
                return;
            }
            currentIndex = currentIndex % 2;
            if (currentIndex == 1) {
                if (textList.size() > 1){
                    textViews[2].setText(textList.get(1));
                }
                textViews[2].setTextColor(secondTxtColor);
                // currentIndex is 1 here, so Math.min picks entry 1 whenever the list has two or
                // more entries.
                setTextUpAnim(textList.get(Math.min(currentIndex, textList.size() - 1)));
            } else {
                textViews[0].setText(textList.get(0));
                textViews[0].setTextColor(firstTxtColor);
                setTextDownAnim(textList.get(0));
            }
            postDelayed(scrollRunnable, 8000);
            // The background is reapplied from backgroundImg on every cycle, so setBackgroundImg
            // takes effect at the next switch.
            applyBackground();
            currentIndex++;
        }
    };

    /**
     * A slide does not keep its end position, so the stack returns to its start when it ends;
     * rewriting slot 1 with the revealed text keeps the same text in view.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 39639, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                return;
            }
            if (textList == null || textList.size() == 0) {
                return;
            }
            if (textList.size() == 1) {
                textViews[1].setText(textList.get(0));
                textViews[1].setTextColor(firstTxtColor);
                return;
            }
            textViews[1].setText(currentText);
            // The run that started this slide has already incremented currentIndex, so 2 means an
            // up slide just showed entry 1 and 1 means a down slide just showed entry 0.
            if (currentIndex == 2) {
                // Entry 0 goes back into slot 0 for the next down slide; the marquee is started
                // only while entry 1 is shown.
                textViews[0].setText(textList.get(0));
                textViews[1].setTextColor(secondTxtColor);
                textViews[1].refreshScroll();
                textViews[1].startScroll();
                return;
            }
            // Slot 2 is refilled with entry 1 for the next up slide.
            if (textList.size() > 1){
                textViews[2].setText(textList.get(1));
            }
            textViews[1].setTextColor(firstTxtColor);
            textViews[1].refreshScroll();
        }
    };

    private void startUpAnim() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39632, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        contentLayout.clearAnimation();
        // Built once and reused, so its distance is the height at the first up slide; a negative
        // delta of one height moves slot 2 into view.
        if (upAnimation == null) {
            upAnimation = new TranslateAnimation(0, 0, 0, -getHeight());
        }
        // The duration is set on every start, so changes to animDuration apply to the next slide.
        upAnimation.setDuration(animDuration);
        contentLayout.startAnimation(upAnimation);
        upAnimation.setAnimationListener(animationListener);
    }

    public void startDownAnim() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39633, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        contentLayout.clearAnimation();
        // Built once and reused; a positive delta of one height moves slot 0 into view.
        if (downAnimation == null) {
            downAnimation = new TranslateAnimation(0, 0, 0, getHeight());
        }
        downAnimation.setDuration(animDuration);
        contentLayout.startAnimation(downAnimation);
        downAnimation.setAnimationListener(animationListener);
    }


    @Override
    public void setGravity(int gravity) {
        if (PatchProxy.proxy(new Object[]{new Integer(gravity)}, this, changeQuickRedirect, false, 39634, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Field initializers run only after the super constructor returns, so if setGravity is
        // reached during construction textViews is still null.
        if (textViews == null) {
            return;
        }
        for (MarqueeTextView tv : textViews) {
            tv.setGravity(gravity);
        }
    }

    //设置字体大小 单位dp
    public void setTextSize(int size) {
        if (PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 39635, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (MarqueeTextView tv : textViews) {
            // This size is in dp and replaces the default of 11 sp.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }
    }

    /**
     * 设置字体颜色
     */
    public void setTextColor(int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 39636, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Applies one color to all slots, but layoutTextViews, showInitialText, the runnable and
        // the listener later reset slot colors from firstTxtColor and secondTxtColor.
        for (MarqueeTextView tv : textViews) {
            tv.setTextColor(color);
        }
    }

    /**
     * 判断是否有轮播的数据
     */
    public Boolean hasTextList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39637, new Class[0], Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Null and empty both count as no data; a single entry counts as data even though
        // startAutoScroll will not scroll it.
        return (textList != null && !textList.isEmpty());
    }

    public void setAnimTime(int animTime) {
        // Writes the same field as setDuring.
        this.animDuration = animTime;
    }

    public void setStillTime(int stillTime) {
        // Only delays the first switch after startAutoScroll; later switches are 8000 ms apart.
        this.stillTime = stillTime;
    }

    public void setCurrentIndex(int index) {
        // Its parity decides which way the next run slides; startAutoScroll resets it to 1.
        this.currentIndex = index;
    }

    public void setDuring(int during) {
        this.animDuration = during;
    }

    public void setAnimMode(int animMode) {
        this.animMode = animMode;
    }
}
