// Stand-in for UltraViewPager (com.alibaba.android:ultraviewpager 1.0.7.8 is built on the support-library
// ViewPager and is not on this build's class path), a small working pager on androidx's ViewPager. It hosts
// one ViewPager; the app's adapter is wrapped so that an infinite loop repeats the pages (getCurrentItem and
// setCurrentItem speak in the adapter's own positions, the page-change listener gets the pager's positions),
// auto scroll moves one page on each interval and pauses while a finger is down, multi-screen gives each page
// that share of the width, and a max height caps the measured height.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltraViewPager extends RelativeLayout {
    /**
     * This stub's ScrollMode has only HORIZONTAL, while UltraViewPager's own enum also offers
     * VERTICAL.
     */
    public enum ScrollMode {
        HORIZONTAL
    }

    /** How many times the pages repeat when the loop is on. */
    private static final int LOOP_REPEAT = 400;

    private final ViewPager viewPager;
    private final LoopAdapter loopAdapter = new LoopAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ScrollMode scrollMode = ScrollMode.HORIZONTAL;
    private boolean infiniteLoop;
    private float multiScreen = 1f;
    private int maxHeight = -1;
    private int autoScrollInterval;
    private boolean autoScrollRunning;

    private final Runnable autoScrollTick = new Runnable() {
        @Override
        public void run() {
            autoScrollRunning = false;
            int count = loopAdapter.getCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < count ? next : 0, true);
            }
            startAutoScroll();
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        loopAdapter.setAdapter(adapter);
        viewPager.setAdapter(adapter == null ? null : loopAdapter);
        if (adapter != null) {
            viewPager.setCurrentItem(loopAdapter.startPosition(), false);
        }
    }

    public PagerAdapter getAdapter() {
        return loopAdapter.adapter;
    }

    /**
     * In this stub the mode is only stored and never reaches the hosted ViewPager, so the pager
     * always scrolls horizontally, unlike UltraViewPager, where a vertical mode turns the pager to
     * scroll vertically.
     */
    public void setScrollMode(ScrollMode mode) {
        scrollMode = mode;
    }

    public void setInfiniteLoop(boolean enable) {
        if (infiniteLoop == enable) {
            return;
        }
        int current = getCurrentItem();
        infiniteLoop = enable;
        loopAdapter.notifyDataSetChanged();
        if (loopAdapter.adapter != null) {
            viewPager.setCurrentItem(loopAdapter.startPosition() + current, false);
        }
    }

    public void setMultiScreen(float ratio) {
        multiScreen = ratio;
        loopAdapter.notifyDataSetChanged();
    }

    public void setMaxHeight(int height) {
        maxHeight = height;
        requestLayout();
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    /** The current page as a position of the app's adapter. */
    public int getCurrentItem() {
        int realCount = loopAdapter.realCount();
        return realCount == 0 ? 0 : viewPager.getCurrentItem() % realCount;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Moves to the adapter's position [item]; with the loop on it stays in the current repeat. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - getCurrentItem() + item, smoothScroll);
    }

    /** Tells the pager that the adapter's pages changed. */
    public void refresh() {
        loopAdapter.notifyDataSetChanged();
    }

    public void setAutoScroll(int intervalInMillis) {
        if (intervalInMillis <= 0) {
            return;
        }
        autoScrollInterval = intervalInMillis;
        stopAutoScroll();
        startAutoScroll();
    }

    public void disableAutoScroll() {
        stopAutoScroll();
        autoScrollInterval = 0;
    }

    private void startAutoScroll() {
        if (autoScrollInterval > 0 && !autoScrollRunning) {
            autoScrollRunning = true;
            handler.postDelayed(autoScrollTick, autoScrollInterval);
        }
    }

    private void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTick);
        autoScrollRunning = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoScroll();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Wraps the app's adapter: with the loop on and two or more pages, the pages repeat LOOP_REPEAT times. */
    private class LoopAdapter extends PagerAdapter {
        PagerAdapter adapter;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        void setAdapter(PagerAdapter adapter) {
            if (this.adapter != null) {
                this.adapter.unregisterDataSetObserver(observer);
            }
            this.adapter = adapter;
            if (adapter != null) {
                adapter.registerDataSetObserver(observer);
            }
        }

        int realCount() {
            return adapter == null ? 0 : adapter.getCount();
        }

        boolean looping() {
            return infiniteLoop && realCount() > 1;
        }

        /** The first page of the middle repeat, so that both directions can scroll. */
        int startPosition() {
            return looping() ? realCount() * (LOOP_REPEAT / 2) : 0;
        }

        @Override
        public int getCount() {
            return looping() ? realCount() * LOOP_REPEAT : realCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return adapter.instantiateItem(container, position % realCount());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            int realCount = realCount();
            adapter.destroyItem(container, realCount == 0 ? position : position % realCount, object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            return adapter.getItemPosition(object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            adapter.setPrimaryItem(container, position % realCount(), object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public float getPageWidth(int position) {
            return multiScreen;
        }
    }
}
