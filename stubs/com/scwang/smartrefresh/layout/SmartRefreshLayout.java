// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh 1.x is not served here; 2.x has another package),
// a small working pull-to-refresh layout. It hosts one content view with the header above it and the footer
// below it; pulling the content down past its top (or up past its bottom) moves all three by half the drag,
// tells the header/footer and listeners, and on release past the header/footer height starts refreshing
// (loading): onRefresh/onLoadMore run and the state stays Refreshing (Loading) until finishRefresh
// (finishLoadMore), after which the header's onFinish delay passes and the spinner goes back to None.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Compared with the library's layout, this stub has no nested-scrolling support and never reads a
 * header's or footer's SpinnerStyle, so it always moves them with the content. It also follows the
 * finger linearly up to a hard cap of 2.5 times the header or footer height, where the library
 * adds growing resistance as the pull lengthens.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private float dragRate = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;

    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private View content;
    private int headerHeight;
    private int footerHeight;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    /**
     * Stored but never read. The library loads more on its own when the list scrolls to its end
     * and this is set; the stub only loads after a release past the footer or a call to
     * autoLoadMore.
     */
    private boolean enableAutoLoadMore = true;
    /**
     * These two flags are stored but never read here, so there is no iOS-like dragging past the
     * edges and no bounce after a fling. The library does both when they are set.
     */
    private boolean enableOverScrollDrag = false;
    private boolean enableOverScrollBounce = true;
    private boolean noMoreData = false;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private RefreshState state = RefreshState.None;
    private int spinner;
    private float touchDownY;
    private boolean dragging;
    private final int touchSlop;
    private ValueAnimator reboundAnimator;

    private final RefreshKernel kernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * The attrs are only passed on to the view, so XML settings such as srlHeaderHeight or
     * srlEnableLoadMore have no effect, unlike the library, which reads them here. Only the
     * setters change these values.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = Math.round(100 * density);
        footerHeight = Math.round(60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && refreshHeader == null) {
                refreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && refreshFooter == null) {
                refreshFooter = (RefreshFooter) child;
                enableLoadMore = true;
            } else if (content == null) {
                content = child;
            }
        }
        if (refreshHeader != null) {
            refreshHeader.onInitialized(kernel, headerHeight, maxDrag(headerHeight));
        }
        if (refreshFooter != null) {
            refreshFooter.onInitialized(kernel, footerHeight, maxDrag(footerHeight));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                            ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                            : MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            }
        }
        if (refreshHeader != null) {
            refreshHeader.getView().measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        }
        if (refreshFooter != null) {
            refreshFooter.getView().measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (refreshHeader != null) {
            View header = refreshHeader.getView();
            header.layout(left, top - headerHeight, left + header.getMeasuredWidth(), top);
        }
        if (refreshFooter != null) {
            View footer = refreshFooter.getView();
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footerHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - touchDownY;
                if (Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                    touchDownY = ev.getY() - (dy > 0 ? touchSlop : -touchSlop);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - touchDownY;
                if (!dragging && Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                }
                if (dragging) {
                    int offset = Math.round(dy * dragRate);
                    if (offset > 0) {
                        offset = Math.min(offset, maxDrag(headerHeight));
                        setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else {
                        offset = Math.max(offset, -maxDrag(footerHeight));
                        setState(-offset >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                    moveSpinner(offset, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean canPull(float dy) {
        if (state != RefreshState.None) {
            return false;
        }
        if (dy > 0) {
            return enableRefresh && refreshHeader != null && (content == null || !content.canScrollVertically(-1));
        }
        return enableLoadMore && !noMoreData && refreshFooter != null && (content == null || !content.canScrollVertically(1));
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefreshing();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoading();
        } else {
            setState(spinner > 0 ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
            animateSpinner(0, () -> setState(RefreshState.None));
        }
    }

    private void startRefreshing() {
        setState(RefreshState.RefreshReleased);
        refreshHeader.onReleased(this, headerHeight, maxDrag(headerHeight));
        if (multiPurposeListener != null) {
            multiPurposeListener.onHeaderReleased(refreshHeader, headerHeight, maxDrag(headerHeight));
        }
        animateSpinner(headerHeight, () -> {
            setState(RefreshState.Refreshing);
            refreshHeader.onStartAnimator(this, headerHeight, maxDrag(headerHeight));
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderStartAnimator(refreshHeader, headerHeight, maxDrag(headerHeight));
            }
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onRefresh(this);
            }
        });
    }

    private void startLoading() {
        setState(RefreshState.LoadReleased);
        refreshFooter.onReleased(this, footerHeight, maxDrag(footerHeight));
        if (multiPurposeListener != null) {
            multiPurposeListener.onFooterReleased(refreshFooter, footerHeight, maxDrag(footerHeight));
        }
        animateSpinner(-footerHeight, () -> {
            setState(RefreshState.Loading);
            refreshFooter.onStartAnimator(this, footerHeight, maxDrag(footerHeight));
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterStartAnimator(refreshFooter, footerHeight, maxDrag(footerHeight));
            }
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onLoadMore(this);
            }
        });
    }

    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (refreshHeader != null) {
            refreshHeader.getView().setTranslationY(Math.max(offset, 0));
            if (offset >= 0) {
                float percent = offset * 1f / headerHeight;
                refreshHeader.onMoving(isDragging, percent, offset, headerHeight, maxDrag(headerHeight));
                if (multiPurposeListener != null) {
                    multiPurposeListener.onHeaderMoving(refreshHeader, isDragging, percent, offset, headerHeight, maxDrag(headerHeight));
                }
            }
        }
        if (refreshFooter != null) {
            refreshFooter.getView().setTranslationY(Math.min(offset, 0));
            if (offset <= 0) {
                float percent = -offset * 1f / footerHeight;
                refreshFooter.onMoving(isDragging, percent, -offset, footerHeight, maxDrag(footerHeight));
                if (multiPurposeListener != null) {
                    multiPurposeListener.onFooterMoving(refreshFooter, isDragging, percent, -offset, footerHeight, maxDrag(footerHeight));
                }
            }
        }
    }

    private void animateSpinner(int to, Runnable end) {
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
        }
        if (spinner == to) {
            end.run();
            return;
        }
        reboundAnimator = ValueAnimator.ofInt(spinner, to);
        reboundAnimator.setDuration(250);
        reboundAnimator.addUpdateListener(animation -> moveSpinner((Integer) animation.getAnimatedValue(), false));
        reboundAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                reboundAnimator = null;
                if (!cancelled) {
                    end.run();
                }
            }
        });
        reboundAnimator.start();
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, oldState, newState);
        }
        if (refreshFooter != null) {
            refreshFooter.onStateChanged(this, oldState, newState);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    private int maxDrag(int height) {
        return Math.round(height * MAX_DRAG_RATE);
    }

    private void replace(RefreshInternal old, RefreshInternal replacement, int index) {
        if (old != null) {
            removeView(old.getView());
        }
        View view = replacement.getView();
        if (view.getParent() != this) {
            addView(view, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        replace(refreshHeader, header, getChildCount());
        refreshHeader = header;
        header.onInitialized(kernel, headerHeight, maxDrag(headerHeight));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        replace(refreshFooter, footer, getChildCount());
        refreshFooter = footer;
        // This always turns load-more on, even after an earlier setEnableLoadMore(false). The
        // library keeps that explicit choice when a footer is set.
        enableLoadMore = true;
        footer.onInitialized(kernel, footerHeight, maxDrag(footerHeight));
        footer.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        headerHeight = Math.round(dp * getResources().getDisplayMetrics().density);
        if (refreshHeader != null) {
            refreshHeader.onInitialized(kernel, headerHeight, maxDrag(headerHeight));
        }
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    /** Share of the finger's travel that the content follows while pulling (0.5 by default). */
    public RefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // A non-null listener turns load-more on even after setEnableLoadMore(false), unlike the
        // library, which keeps an explicit choice.
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    /**
     * This finishes at once. The library's no-argument finishRefresh first waits until the refresh
     * has been shown for a short minimum time.
     */
    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing && refreshHeader != null) {
            setState(RefreshState.RefreshFinish);
            int delay = refreshHeader.onFinish(this, success);
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderFinish(refreshHeader, success);
            }
            postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(delay, 0));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading && refreshFooter != null) {
            setState(RefreshState.LoadFinish);
            int delay = refreshFooter.onFinish(this, success);
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterFinish(refreshFooter, success);
            }
            postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(delay, 0));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (refreshFooter != null) {
            refreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh || refreshHeader == null) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        setState(RefreshState.ReleaseToRefresh);
        startRefreshing();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state != RefreshState.None || !enableLoadMore || noMoreData || refreshFooter == null) {
            return false;
        }
        setState(RefreshState.PullUpToLoad);
        setState(RefreshState.ReleaseToLoad);
        startLoading();
        return true;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }
}
