/*
 * Scrolls a row of news cells sideways as a ticker. showNewsItems fills the body row with one
 * LoveNewsItemCell per MatchItem and sets the step and start position. startScroll then moves the
 * view by that step on a repeating Task, and wraps to the start near the end of the content. The
 * scrollX field is the position shared by the task, showNewsItems and getCurrentScrollX.
 * stopScroll cancels the task and drops the end listener, and clearViews also empties the row.
 * Each method first hands its call to PatchProxy and returns early when the result is supported.
 */
package com.welvevia.blinddate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.base.task.Task;
import com.rennonix.happy.hclibrary.base.util.DisplayUtils;
import com.rennonix.happy.hclibrary.common.AppHelper;

import java.util.List;

public class LoveMarqueeScrollView extends HorizontalScrollView {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Outer row that carries the side padding; its width decides where scrolling wraps.
     */
    LinearLayout contentLayout;
    int screenWide = DisplayUtils.getScreenWidth(getContext());
    int displayWidth = DisplayUtils.getScreenWidth(getContext());
    /**
     * Inner row that holds the cells; showNewsItems and clearViews empty it.
     */
    LinearLayout bodyLayout;
    Task scrollTask = Task.create();
    /**
     * initView resets this to 0, so a fresh view starts at the left edge.
     */
    int scrollX = screenWide;
    /**
     * Distance added to scrollX on every tick; showNewsItems replaces it.
     */
    int scrollStep = 1;
    /**
     * True from startScroll until stopScroll runs or an auto-release detach happens.
     */
    public boolean scrolling = false;
    ScrollEndListener scrollEndListener = null;

    /**
     * When true, detaching from the window stops scrolling. When false, the task and listener stay
     * until stopScroll or clearViews is called.
     */
    boolean autoRelease = false;
    private int spacing = 10;

    public LoveMarqueeScrollView(Context context) {
        super(context);
        initView(context);
    }


    public LoveMarqueeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoveMarqueeScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void setOnScrollEndListening(ScrollEndListener scrollEndListener) {
        this.scrollEndListener = scrollEndListener;
    }


    /**
     * The inflated root has no parent while it is inflated, and it is added as this view's child
     * at the end.
     */
    void initView(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect , false, 7554, new Class[]{Context.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        View root = LayoutInflater.from(context).inflate(R.layout.hc_bet_scroll_layout, null);
        this.setHorizontalScrollBarEnabled(false);
        contentLayout = (LinearLayout) root.findViewById(R.id.hcContent);
        bodyLayout = (LinearLayout) root.findViewById(R.id.bodyViewGroup);
        screenWide = DisplayUtils.getScreenWidth(getContext());
        // Half a screen of left padding lets the first cell enter from mid-screen, and a full
        // screen on the right lets the last cell scroll fully past. On a 1080-wide screen that is
        // 540 on the left and 1080 on the right.
        contentLayout.setPadding(screenWide / 2, 0, screenWide, 0);
        scrollX = 0;
        this.addView(root);
    }

    public void setAutoRelease(boolean releaseNow) {
        autoRelease = releaseNow;
    }


    @Override
    public void onDetachedFromWindow() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect , false, 7555, new Class[0], void.class);
        if (proxyResult.isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        if (autoRelease) {
            stopScroll();
            scrolling = false;
        }
    }

    public void startScroll() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect , false, 7558, new Class[0], void.class);
        if (proxyResult.isSupported) {
            return;
        }
        scrolling = true;

        // The task runs first after a delay of 200 and then every 20, in the units Task uses, so
        // the step per tick sets the speed.
        scrollTask.scheduleRepeating(200L, 20L, new Task.Action() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Task.Result exec() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7565, new Class[0], Task.Result.class);
                if (proxyResult.isSupported) {
                    return (Task.Result) proxyResult.result;
                }
                // The field keeps the position, so each tick moves on from where the last one
                // stopped rather than reading the view's own offset.
                scrollX += scrollStep;
                scrollTo(scrollX, 0);
                // Wraps once scrollX reaches the content width, less one screen, less 57
                // hc_one_dp. With content 3000, screen 1080 and hc_one_dp 3, the limit is 3000 -
                // 1080 - 171 = 1749. Before layout the width is 0, so the limit is negative and
                // every tick wraps.
                if (scrollX >= contentLayout.getWidth() - screenWide - AppHelper.getDimension(R.dimen.hc_one_dp) * 57) {
                    //重新来
                    scrollTo(0, 0);
                    scrollX = 0;
                    if (scrollEndListener != null) {
                        // The listener hears every wrap, not just the first one.
                        scrollEndListener.onScrollEnd();
                    }
                }
                return null;
            }
        });
    }

    public void stopScroll() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect , false, 7560, new Class[0], void.class);
        if (proxyResult.isSupported) {
            return;
        }
        scrollTask.cancel();
        // Because the listener is dropped here, a caller that restarts scrolling must register it
        // again through setOnScrollEndListening.
        scrollEndListener = null;
        scrolling = false;
    }

    public void clearViews() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect , false, 7561, new Class[0], void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Clearing also cancels the task and drops the end listener.
        stopScroll();
        if (bodyLayout != null) {
            bodyLayout.removeAllViews();
        }
    }

    /**
     * 展示部分新闻
     *
     * @param items 新闻数据
     * @param step 每次滚动的距离
     * @param scrollX 起始滚动位置
     */
    public void showNewsItems(int step, int scrollX, List<MatchItem> items) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{step, scrollX, items}, this, changeQuickRedirect , false, 7562, new Class[]{int.class, int.class, List.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Old cells are removed before new ones are added, so calling this twice never stacks two
        // lists. items must not be null, and an empty list leaves the row empty.
        bodyLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            LoveNewsItemCell cell = new LoveNewsItemCell(getContext(), null);
            cell.bindData(items.get(i));
            bodyLayout.addView(cell);
        }
        // The new step and start position take effect only on the next tick; this method never
        // starts scrolling by itself.
        this.scrollStep = step;
        // Padding is reapplied from the current screenWide, so a value passed to setScreenWide
        // shows up here.
        contentLayout.setPadding(screenWide / 2, 0, screenWide, 0);
        // The parameter shadows the field, hence this.scrollX. Passing a value taken from
        // getCurrentScrollX resumes from where another ticker stood.
        this.scrollX = scrollX;

    }

    /**
     * Changes the wrap limit at once, but the padding only on the next showNewsItems.
     */
    public void setScreenWide(int screenWide) {
        this.screenWide = screenWide;
    }

    public void setDisPlayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    /**
     * Returns the tracked field: either the position the task last scrolled to or the value
     * showNewsItems set.
     */
    public int getCurrentScrollX() {
        return scrollX;
    }

    public interface ScrollEndListener {
        void onScrollEnd();
    }
}
