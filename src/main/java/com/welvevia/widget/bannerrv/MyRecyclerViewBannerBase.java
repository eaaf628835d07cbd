/*
 * Builds the banner from two RecyclerViews stacked in a FrameLayout. The page list fills the
 * frame, uses the subclass's layout manager and a MyCustomSnapHelper, and passes its scroll events
 * on to the overridable onScrolled and onScrollStateChanged hooks. A row of dots sits
 * bottom-centre above it. Autoplay is a Runnable that reposts itself on the view's handler. Only
 * setPlaying posts or removes it, and attach, detach and touch down/up call setPlaying. The dots
 * read bannerSize and get the page from updateCurrentPage, which reduces currentIndex modulo
 * bannerSize.
 */
package com.welvevia.widget.bannerrv;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner on a RecyclerView: the pages scroll sideways one at a time, snap to the start edge,
 * play on by themselves every 4 s while there is more than one, and dots at the bottom show which
 * page is current. A touch holds the autoplay until the finger lifts. Subclasses supply the
 * layout manager and the adapter, and keep {@link #currentIndex} as the list scrolls.
 */
public abstract class MyRecyclerViewBannerBase extends FrameLayout {

    /**
     * Milliseconds between autoplay steps, and also the wait before the first step after
     * setPlaying(true).
     */
    protected static final int AUTO_PLAY_DURATION = 4000;

    protected RecyclerView recyclerView;
    protected RecyclerView indicatorView;
    protected RecyclerView.LayoutManager layoutManager;
    protected RecyclerView.Adapter bannerAdapter;
    protected IndicatorAdapter indicatorAdapter;
    protected List dataList = new ArrayList();
    /**
     * Number of pages: it is both the dot count and the modulus used in updateCurrentPage, so
     * while it is 0 no dots exist.
     */
    protected int bannerSize;
    /**
     * Autoplay only ever increments this, so it can pass bannerSize; the dots use it modulo
     * bannerSize, e.g. index 7 with 3 pages lights dot 1.
     */
    protected int currentIndex;
    protected boolean showIndicator = true;
    /**
     * Nothing in this class sets it; while it is false, setPlaying(true) does nothing.
     */
    protected boolean canAutoPlay;
    /**
     * Whether autoPlayTask is currently posted; setPlaying compares against it so that repeated
     * calls with the same value neither remove nor repost the task.
     */
    protected boolean isPlaying;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // The pre-increment moves the index before the scroll starts, so the dots in
            // updateCurrentPage change right away rather than when the scroll settles.
            recyclerView.smoothScrollToPosition(++currentIndex);
            updateCurrentPage();
            // Reposting itself keeps the cycle going until setPlaying(false) removes the callback.
            postDelayed(this, AUTO_PLAY_DURATION);
        }
    };

    public MyRecyclerViewBannerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        // This runs inside the constructor, before the subclass's field initialisers, so
        // createLayoutManager cannot rely on subclass fields.
        layoutManager = createLayoutManager(context, RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        new MyCustomSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                MyRecyclerViewBannerBase.this.onScrolled(rv, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                MyRecyclerViewBannerBase.this.onScrollStateChanged(rv, newState);
            }
        });
        // The page list is added before the dot row, so the dots draw on top of the pages.
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorView = new RecyclerView(context);
        indicatorView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        indicatorAdapter = new IndicatorAdapter();
        indicatorView.setAdapter(indicatorAdapter);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // At density 2 this is (int)(6 * 2 + 0.5) = 12 px.
        indicatorParams.bottomMargin = dp(6);
        addView(indicatorView, indicatorParams);
    }

    public abstract RecyclerView.LayoutManager createLayoutManager(Context context, int orientation);

    protected void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    protected void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    /** Moves the dots to the current page. */
    protected void updateCurrentPage() {
        // A zero bannerSize would make the modulo throw ArithmeticException.
        if (bannerSize > 0) {
            indicatorAdapter.setPosition(currentIndex % bannerSize);
        }
    }

    /** Starts or stops the autoplay; it only starts while {@link #canAutoPlay}. */
    protected synchronized void setPlaying(boolean playing) {
        // A start request is dropped while autoplay is not allowed; a stop request always passes.
        if (playing && !canAutoPlay) return;
        // When attach and a finger lift both ask to play, this keeps the second call from
        // restarting the 4 s countdown.
        if (isPlaying == playing) return;
        isPlaying = playing;
        // Any pending step is cleared first, so at most one autoPlayTask is queued.
        removeCallbacks(autoPlayTask);
        if (playing) {
            postDelayed(autoPlayTask, AUTO_PLAY_DURATION);
        }
    }

    /** Whether [newList] differs from [oldList] in size or in any item. */
    protected boolean isDataChanged(List newList, List oldList) {
        // Two nulls count as equal; one null against a list counts as changed.
        if (newList == null || oldList == null) return newList != oldList;
        if (newList.size() != oldList.size()) return true;
        for (int i = 0; i < newList.size(); i++) {
            Object a = newList.get(i);
            Object b = oldList.get(i);
            if (a == null ? b != null : !a.equals(b)) return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The pause starts as soon as a finger touches down, so autoplay does not scroll
                // during a drag; after UP or CANCEL the next step waits a full AUTO_PLAY_DURATION.
                setPlaying(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPlaying(true);
                break;
        }
        // The event is only observed here, never consumed, so the child views still receive it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here removes the posted task, so no step runs while the view is off the window.
        setPlaying(false);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Taps on a page. */
    public interface ItemListener {
        void itemClick(View view, int position);
    }

    /** The dots: one per page, the current one white, the others grey. */
    protected class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Index of the white dot, from 0 to bannerSize - 1.
         */
        private int currentPosition;

        public void setPosition(int position) {
            currentPosition = position;
            // The whole set is rebound, because both the old dot and the new dot change colour.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View dot = new View(parent.getContext());
            // Each dot is 6dp wide with 3dp on either side, so dot centres are 12dp apart.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(dp(6), dp(6));
            params.setMargins(dp(3), 0, dp(3), 0);
            dot.setLayoutParams(params);
            return new RecyclerView.ViewHolder(dot) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(position == currentPosition ? 0xFFFFFFFF : 0x66FFFFFF);
            holder.itemView.setBackground(drawable);
        }

        @Override
        public int getItemCount() {
            return bannerSize;
        }
    }
}
