/*
 * Shows a horizontal picker that snaps the nearest item to the middle of the view. The caller's
 * adapter is wrapped in WrapperAdapter, which adds a blank spacer at each end wide enough that the
 * first and last items can also sit in the middle. onScrolled adds every horizontal move to
 * scrollDistance, and updateSelectedPosition turns that total into a selected index by dividing it
 * by the fixed item width and rounding, then adding currentPosition. When a drag or fling settles,
 * onScrollStateChanged scrolls the leftover part to a whole item, while taps and smoothScrollTo
 * run a Scroller through computeScroll. setItemCount and setInitPos must be called before
 * setAdapter, and the selection listener is called only while userSelected is true.
 */
package com.welvevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.rennonix.happy.hclibrary.base.view.CommonExtKt;

public class AutoLocateHorizontalView extends RecyclerView {
/**
 * Passed to the PatchProxy.proxy call at the top of most methods here; when the returned result
 * reports isSupported, that method returns at once without running its own body.
 */
public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The adapter RecyclerView actually shows; wrapper position p holds inner item p - 1 because
     * of the leading spacer.
     */
    private WrapperAdapter wrapperAdapter;
    /**
     * The caller's adapter, set only by setAdapter; setItemCount and setInitPos test it for
     * non-null to reject calls made after setAdapter.
     */
    private Adapter originalAdapter;
    /**
     * setLayoutManager only stores this; setAdapter creates a LinearLayoutManager if none was
     * stored, forces it horizontal and installs it.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Net pixels scrolled since setAdapter reset it to 0, positive toward later items; at 0 the
     * item at currentPosition is in the middle.
     */
    private int scrollDistance;
    /**
     * Number of item widths used for the centering math, kept odd by setItemCount; WrapperAdapter
     * copies it when setAdapter builds it.
     */
    private int visibleCount = 3;
    /**
     * Set by setAdapter and cleared by the global layout listener once it has done the first jump,
     * so that jump happens once per setAdapter.
     */
    private boolean pendingInitScroll;
    /**
     * Gates every call to the selection listener; it becomes true on a tap or through setSelect.
     */
    private Boolean userSelected = false;
    /**
     * The item that sits in the middle when scrollDistance is 0; updateSelectedPosition adds whole
     * items to it.
     */
    private int currentPosition = 0;
    /**
     * An extra gate that only the first-layout callback checks.
     */
    private boolean notifyListener = true;

    /**
     * Sets all three position fields, so the item is both the scroll base and the selection when
     * the adapter arrives; only currentPosition is later clamped to the item count.
     */
    public void setInitPos(int pos) {
if (PatchProxy.proxy(new Object[]{pos}, this, changeQuickRedirect, false, 39297, new Class[]{Integer.TYPE}, Void.TYPE)
  .isSupported) {
return;
}

        if (originalAdapter != null) {
            throw new RuntimeException("This method should be called before setAdapter()!");
        }

        currentPosition = pos;
        selectedPosition = pos;
        lastPosition = pos;
    }

    public AutoLocateHorizontalView(Context context) {
        super(context);
        this.init();
    }

    public AutoLocateHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every constructor calls init, which creates the Scroller and the one-time
        // layout listener.
        this.init();
    }

    public AutoLocateHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    private void init() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39296, new Class[0], Void.TYPE).isSupported) {
return;
}

        scroller = new Scroller(getContext());

        // The listener stays registered and runs on every layout pass, but it acts only while
        // pendingInitScroll is set, so originalAdapter is read only after setAdapter has assigned
        // it.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39310, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                if (pendingInitScroll) {
                // Clamps the start: with 10 items and a start of 12, currentPosition becomes 9.
                if (currentPosition >= originalAdapter.getItemCount()) {
                   currentPosition = originalAdapter.getItemCount() - 1;
                }

                    if(notifyListener && onSelectedPositionChangedListener != null && userSelected ){
                      onSelectedPositionChangedListener.onPositionSelected(currentPosition);
                    }
                    // Scrolls the leading spacer (wrapper position 0) left by currentPosition item
                    // widths, which puts that item in the middle; with start 2 and 150px items the
                    // offset is -300. currentPosition stays the zero point of scrollDistance.
                    layoutManager.scrollToPositionWithOffset(0, -currentPosition * wrapperAdapter.getItemWidth());
                    pendingInitScroll = false;
                }
            }
        });
    }

    public Boolean getSelect() {
        return userSelected;
    }

    /**
     * Setting true allows listener calls before the user has tapped anything.
     */
    public void setSelect(Boolean select) {
        userSelected = select;
    }

    /**
     * this method should be called before setAdapter()
     */
    public void setItemCount(int itemCount) {
if (PatchProxy.proxy(new Object[]{itemCount}, this, changeQuickRedirect, false, 39298, new Class[]{Integer.TYPE}, Void.TYPE)
  .isSupported) {
return;
}

        if (originalAdapter != null) {
            throw new RuntimeException("This method should be called before setAdapter()!");
        }

        /** keep itemCount odd**/
        if (itemCount % 2 == 0) {
            // An even count drops by one, so 4 becomes 3 and one item has the same number of
            // neighbours on each side.
            visibleCount = itemCount - 1;
        } else {
            visibleCount = itemCount;
        }
    }

    /**
     * Returns the visible slot count, not the number of data items.
     */
    public int getItemCount() {
        return visibleCount;
    }

    /**
     * When a removal leaves selectedPosition at or past the end, takes whole item widths off
     * scrollDistance so the selection lands on the last item. With 5 items left and selection 6,
     * it removes 2 widths and the selection becomes 4. It always finishes by recomputing the
     * selection.
     */
    private void adjustScrollForItemCount(Adapter adapter) {
if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 39299, new Class[]{Adapter.class}, Void.TYPE)
  .isSupported) {
return;
}

        if (adapter.getItemCount() <= selectedPosition) {
            /** itemWidth * (selectedPosition - itemCount + 1) = exceed item width**/
            scrollDistance -= wrapperAdapter.getItemWidth() * (selectedPosition - adapter.getItemCount() + 1);
        }
        updateSelectedPosition();
    }

    /**
     * Recomputes the selection on every removal, and reports it only when the removed range starts
     * at or before the selection and userSelected is true.
     */
    private void handleItemRangeRemoved(int positionStart) {
if (PatchProxy.proxy(new Object[]{positionStart}, this, changeQuickRedirect, false, 39300, new Class[]{Integer.TYPE}, Void.TYPE)
  .isSupported) {
return;
}

        if (positionStart <= selectedPosition && onSelectedPositionChangedListener != null && userSelected) {
            adjustScrollForItemCount(originalAdapter);
            onSelectedPositionChangedListener.onPositionSelected(selectedPosition);
        } else {
            adjustScrollForItemCount(originalAdapter);
        }
    }

    /**
     * An insert changes neither scrollDistance nor the index; the listener hears the same index
     * again when the insert starts at or before it.
     */
    private void handleItemRangeInserted(int positionStart) {
if (PatchProxy.proxy(new Object[]{positionStart}, this, changeQuickRedirect, false, 39301, new Class[]{Integer.TYPE}, Void.TYPE)
  .isSupported) {
return;
}

        if (positionStart <= selectedPosition && onSelectedPositionChangedListener != null && userSelected) {
            onSelectedPositionChangedListener.onPositionSelected(selectedPosition);
        }
    }

    /**
     * A full data change only reports the current index again.
     */
    private void handleDataSetChanged() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39302, new Class[0], Void.TYPE).isSupported) {
return;
}

        if (onSelectedPositionChangedListener != null && userSelected) {
            onSelectedPositionChangedListener.onPositionSelected(selectedPosition);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 39303, new Class[]{Adapter.class}, Void.TYPE)
  .isSupported) {
return;
}

        // Each call wraps the adapter with the visibleCount of that moment, registers a new
        // observer, and sets scrollDistance to 0. The first jump waits for the next global layout
        // through pendingInitScroll.
        originalAdapter = adapter;
        wrapperAdapter = new WrapperAdapter(adapter, getContext(), visibleCount);
        // Every inner data event becomes a full notifyDataSetChanged on the wrapper instead of a
        // range update, so inner positions never have to be shifted past the spacer.
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChanged() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39311, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                super.onChanged();
                wrapperAdapter.notifyDataSetChanged();
                handleDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (PatchProxy.proxy(new Object[]{positionStart, itemCount}, this, changeQuickRedirect, false, 39312, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)
                        .isSupported) {
                    return;
                }

                wrapperAdapter.notifyDataSetChanged();
                handleItemRangeInserted(positionStart);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                if (PatchProxy.proxy(new Object[]{positionStart, itemCount}, this, changeQuickRedirect, false, 39313, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)
                        .isSupported) {
                    return;
                }

                wrapperAdapter.notifyDataSetChanged();
                handleItemRangeRemoved(positionStart);
            }
        });
        this.scrollDistance = 0;
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getContext());
        }
        layoutManager.setOrientation(HORIZONTAL);
        // Calls super directly, past this class's override, which only stores the manager.
        super.setLayoutManager(layoutManager);
        super.setAdapter(wrapperAdapter);
        pendingInitScroll = true;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
if (PatchProxy.proxy(new Object[]{layout}, this, changeQuickRedirect, false, 39304, new Class[]{LayoutManager.class}, Void.TYPE)
  .isSupported) {
return;
}

        // Any manager that is not a LinearLayoutManager throws IllegalStateException; a valid one
        // only takes effect when setAdapter runs.
        if (!(layout instanceof LinearLayoutManager)) {
            throw new IllegalStateException("The LayoutManager here must be LinearLayoutManager!");
        }

        this.layoutManager = (LinearLayoutManager) layout;
    }

    @Override
    public void onScrollStateChanged(int state) {
if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 39305, new Class[]{Integer.TYPE}, Void.TYPE)
  .isSupported) {
return;
}

        super.onScrollStateChanged(state);

        // Only the idle state is handled: snap, recompute, rebind and report.
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                if (wrapperAdapter == null) {
                    return;
                }

                int itemWidth = wrapperAdapter.getItemWidth();
                // headerWidth stays 0 until onCreateViewHolder has built a spacer, so a scroll
                // that settles before the first layout does nothing.
                int headerWidth = wrapperAdapter.getHeaderWidth();
                /** have not layout**/
                if (itemWidth == 0 || headerWidth == 0) {
                    return;
                }

                // Java's % keeps the sign of scrollDistance, so the remainder lies between
                // -(itemWidth - 1) and itemWidth - 1.
                int restDistance = scrollDistance % itemWidth;
                if (restDistance != 0) {
                    // Within half an item, scrolls back to the previous whole item: itemWidth 150
                    // and scrollDistance 320 give a remainder of 20 and scrollBy(-20). scrollBy
                    // passes back through onScrolled, which leaves the total at 300.
                    if (Math.abs(restDistance) <= itemWidth / 2) {
                        scrollBy(-restDistance, 0);
                    } else {
                        // Past half an item, moves on to the next whole item in the same
                        // direction: 400 gives a remainder of 100 and scrollBy(50), ending at 450;
                        // -400 gives -100 and scrollBy(-50), ending at -450.
                        if (restDistance > 0) {
                            scrollBy(itemWidth - restDistance, 0);
                        } else {
                            scrollBy(-(itemWidth + restDistance), 0);
                        }
                    }
                }
                updateSelectedPosition();
                // Rebinds every item so updateItemState sees the new selection.
                wrapperAdapter.notifyDataSetChanged();
                lastPosition = selectedPosition;

                if (onSelectedPositionChangedListener != null && userSelected && selectedPosition >= 0) {
                    onSelectedPositionChangedListener.onPositionSelected(selectedPosition);
                }

                break;
        }
    }

    /**
     * The selection recorded when a scroll settles or a smooth scroll finishes.
     */
    private int lastPosition = 0;
    /**
     * Inner-adapter index of the item in the middle, always recomputed by updateSelectedPosition.
     */
    private int selectedPosition = 0;

    /**
     * Throws IllegalArgumentException outside 0 to count - 1, so with an empty adapter every
     * position throws. It moves by whole item widths from the current selection; going from 2 to 5
     * with 150px items is 450px. Asking for the item already selected starts no scroll.
     */
    public void smoothScrollTo(int position) {
if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 39306, new Class[]{Integer.TYPE}, Void.TYPE)
  .isSupported) {
return;
}

        if (position < 0 || position > originalAdapter.getItemCount() - 1) {
            throw new IllegalArgumentException("Your position should be from 0 to " + (originalAdapter.getItemCount() - 1));
        }
        // Reset before startScroll, so computeScroll measures its first step from 0 and reports
        // once at the end.
        scrollerLastX = 0;
        scrollIdle = false;
        int itemWidth = wrapperAdapter.getItemWidth();
        if (position != selectedPosition) {
            int moveX = (position - selectedPosition) * itemWidth;
            scroller.startScroll(getScrollX(), getScrollY(), moveX, 0);
            postInvalidate();
        }
    }

    /**
     * False from smoothScrollTo until computeScroll has reported the finished scroll; this keeps
     * later draws from reporting again.
     */
    private boolean scrollIdle = true;
    private Scroller scroller;
    private int scrollerLastX;

    /**
     * Runs on each draw. While the Scroller is active, it scrolls by the change in X since the
     * last frame, so the frames add up to the requested distance, and onScrolled keeps
     * scrollDistance and the selection current.
     */
    @Override
    public void computeScroll() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39307, new Class[0], Void.TYPE).isSupported) {
return;
}

        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            int currX = scroller.getCurrX();
            int deltaX = currX - scrollerLastX;
            scrollerLastX = scrollerLastX + deltaX;
            scrollBy(deltaX, 0);
        } else if (scroller.isFinished()) {
            if (scrollIdle) {
                return;
            }
            wrapperAdapter.notifyDataSetChanged();
            lastPosition = selectedPosition;
            if (onSelectedPositionChangedListener != null && userSelected) {
                onSelectedPositionChangedListener.onPositionSelected(selectedPosition);
            }
            scrollIdle = true;
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
if (PatchProxy.proxy(new Object[]{dx, dy}, this, changeQuickRedirect, false, 39308, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)
  .isSupported) {
return;
}

        super.onScrolled(dx, dy);
        // Drags, flings and the scrollBy calls in the snap and in computeScroll all arrive here,
        // so this is the one running total.
        scrollDistance = scrollDistance + dx;
        updateSelectedPosition();
    }

    /**
     * Rounds to the nearest whole item: with itemWidth 150 and currentPosition 2, scrollDistance
     * 230 gives 2 + round(1.53) = 4, and -80 gives 2 + round(-0.53) = 1.
     */
    private void updateSelectedPosition() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39309, new Class[0], Void.TYPE).isSupported) {
return;
}

        int itemWidth = wrapperAdapter.getItemWidth();
        if (scrollDistance > 0) {
            selectedPosition = currentPosition + Math.round(scrollDistance * 1.0f / itemWidth);
        } else {
            selectedPosition = currentPosition + Math.round(scrollDistance * 1.0f / itemWidth);
        }
    }

    private OnSelectedPositionChangedListener onSelectedPositionChangedListener;

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener onSelectedPositionChangedListener) {
        this.onSelectedPositionChangedListener = onSelectedPositionChangedListener;
    }

    public interface OnSelectedPositionChangedListener {
        void onPositionSelected(int position);
    }

    /**
     * The inner adapter must implement this: WrapperAdapter calls getSelectorView when it is built
     * and on each new item view, and calls updateItemState after binding each item.
     */
    public interface IAutoLocateHorizontalView {
        void updateItemState(boolean userSelect, int position, ViewHolder holder, int itemWidth, boolean updateView);

        View getSelectorView();
    }

    /**
     * Adds one spacer before and one after the inner items. Positions 0 and getItemCount() - 1 are
     * spacers of view type -1, and every other position p binds inner item p - 1.
     */
    public class WrapperAdapter extends RecyclerView.Adapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Adapter innerAdapter;
        private int visibleCount;
        private Context context;
        private View selectorView;
        /**
         * Fixed width of 75dp in px; all the scroll and snap math uses this value, so snapping
         * assumes every inner item view is this wide.
         */
        private int itemWidth = CommonExtKt.dpToPxInt(75);
        private int headerWidth;

        /**
         * Throws RuntimeException unless the adapter implements IAutoLocateHorizontalView.
         */
        public WrapperAdapter(Adapter adapter, Context context, int visibleCount) {
            this.innerAdapter = adapter;
            this.context = context;
            this.visibleCount = visibleCount;

            /** should implements IAutoLocateHorizontalView**/
            if (adapter instanceof IAutoLocateHorizontalView) {
                selectorView = ((IAutoLocateHorizontalView) adapter).getSelectorView();
            } else {
                throw new RuntimeException(adapter.getClass().getSimpleName() +
                        " should implements com.jianglei.view.AutoLocateHorizontalView.IAutoLocateHorizontalView !");
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 39314, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
            if (proxyResult.isSupported) {
                return (ViewHolder) proxyResult.result;
            }

            // View type -1 means a spacer, so an inner adapter that used -1 for its own type would
            // get spacers instead.
            if (viewType == -1) {
                View v = new View(context);
                // The spacer width centers an item: (parent width - itemWidth * visibleCount) / 2,
                // plus (visibleCount - 1) / 2 item widths. With a 400px parent, 150px items and 3
                // visible, that is -25 + 150 = 125, so item 0 spans 125 to 275, centred on 200.
                // The header and the footer both use this width.
                headerWidth = (parent.getMeasuredWidth() - itemWidth * visibleCount) / 2 + ((visibleCount - 1) / 2) * itemWidth;
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(headerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                v.setLayoutParams(lp);
                return new HeaderFooterViewHolder(v);
            } else {
                final ViewHolder viewHolder = innerAdapter.onCreateViewHolder(parent, viewType);
                // Each inner item view gets a click handler; layout position minus one skips the
                // leading spacer.
                viewHolder.itemView.setOnClickListener(new OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 39319, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        userSelected = true;
                        // A tap on the item in the middle reports it and rebinds at once; a tap on
                        // any other item smooth-scrolls it to the middle, and computeScroll
                        // reports when the scroll stops.
                        if (selectedPosition == (viewHolder.getLayoutPosition() - 1)) {
                            if (onSelectedPositionChangedListener != null) {
                                onSelectedPositionChangedListener.onPositionSelected(selectedPosition);
                            }
                            WrapperAdapter.this.notifyDataSetChanged();
                        } else {
                            smoothScrollTo(viewHolder.getLayoutPosition() - 1);
                        }
                    }
                });

                selectorView = ((IAutoLocateHorizontalView) innerAdapter).getSelectorView();

                return viewHolder;
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 39315, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE)
                    .isSupported) {
                return;
            }

            // Spacers are never passed to the inner adapter.
            if (!isEdgeItem(position)) {
                innerAdapter.onBindViewHolder(holder, position - 1);
                // The selected item is always redrawn, and is marked selected only once
                // userSelected is true.
                if (selectedPosition == (position - 1)) {
                    if (userSelected){
                        ((IAutoLocateHorizontalView) innerAdapter).updateItemState(true, position - 1, holder, itemWidth, true);
                    }
                    else{
                        ((IAutoLocateHorizontalView) innerAdapter).updateItemState(false, position - 1, holder, itemWidth, true);
                    }
                } else {
                    // Other items get updateView true when they lie within visibleCount - 2 of the
                    // selection; with 5 visible and selection 10, that is items 7 to 9 and 11 to
                    // 13.
                    int range = visibleCount - 2;
                    boolean updateView = false;
                    if ((position - 1) < selectedPosition && selectedPosition - (position - 1) <= range ||
                            (position - 1) > selectedPosition && (position - 1) - selectedPosition <= range) {
                        updateView = true;
                    }
                    ((IAutoLocateHorizontalView) innerAdapter).updateItemState(false, position - 1, holder, itemWidth, updateView);
                }
            }
        }

        @Override
        public int getItemCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39316, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }

            // Adds 2 for the spacers, so an empty inner adapter still shows 2 positions.
            return innerAdapter.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 39317, new Class[]{Integer.TYPE}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }

            if (position == 0 || position == getItemCount() - 1) {
                return -1;
            } else {
                return innerAdapter.getItemViewType(position - 1);
            }
        }

        private boolean isEdgeItem(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 39318, new Class[]{Integer.TYPE}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }

            return position == 0 || position == getItemCount() - 1;
        }

        public int getHeaderWidth() {
            return headerWidth;
        }

        public int getItemWidth() {
            return itemWidth;
        }

        public class HeaderFooterViewHolder extends RecyclerView.ViewHolder {
            HeaderFooterViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
