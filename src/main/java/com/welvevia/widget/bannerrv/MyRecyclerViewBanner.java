/*
 * Banner built on a LinearLayoutManager that shows a list of programme entries through a custom
 * adapter. setData installs the adapter, spacing and start position, then enables autoplay when
 * there are several entries. The scroll callbacks turn the visible item positions into
 * currentIndex and call updateCurrentPage whenever that index changes. The adapter field is set by
 * createAdapter and is read by onScrolled for item sizes. Like the other classes, each method
 * first gives PatchProxy.proxy the chance to replace its body.
 */
package com.welvevia.widget.bannerrv;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.utils.DensityUtils;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MyRecyclerViewBanner extends MyRecyclerViewBannerBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Last adapter built by createAdapter. It is null until then, and onScrolled returns early
     * while it is null because the item size counts as 0.
     */
    private MyCustomRecyclerAdapter adapter;


    /**
     * The scroll callbacks cast layoutManager to LinearLayoutManager, which holds when it comes
     * from this method.
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context, int orientation) {
        return createLinearLayoutManager(context, orientation);
    }

    public MyRecyclerViewBanner(Context context) {
        this(context, null);
    }

    public MyRecyclerViewBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRecyclerViewBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Picks the current page from how much of the first visible item is still showing. With an
     * item width of 300, a right edge at 270 gives a ratio of 0.9, so that item becomes current. A
     * right edge at 30 gives 0.1, so the next one becomes current. Ratios from 0.2 to 0.8 change
     * nothing.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 39706, new Class[]{RecyclerView.class, int.class, int.class}, void.class).isSupported) {
            return;
        }

        if (bannerSize < 2) return;
        int firstItemPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        View firstView = ((LinearLayoutManager) layoutManager).findViewByPosition(firstItemPos);
        int fullItemSize;
        if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            fullItemSize = adapter != null ? adapter.getItemWidth() : 0;
        } else {
            fullItemSize = adapter != null ? adapter.getItemHeight() : 0;
        }
        // Returns early so the ratio is never divided by zero and no view is read when none is
        // found for the position.
        if (fullItemSize == 0 || firstView == null) return;

        float ratio = 0;
        if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            ratio = (float) firstView.getRight() / fullItemSize;
        } else {
            ratio = (float) firstView.getBottom() / fullItemSize;
        }
        if (ratio > 0.8) {
            if (currentIndex != firstItemPos) {
                currentIndex = firstItemPos;
                updateCurrentPage();
            }
        } else if (ratio < 0.2) {
            if (currentIndex != firstItemPos + 1) {
                currentIndex = firstItemPos + 1;
                updateCurrentPage();
            }
        }
    }

    /**
     * On any change of scroll state, when the first and last visible positions are the same, that
     * single item becomes the current page if it is not already.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 39707, new Class[]{RecyclerView.class, int.class}, void.class).isSupported) {
            return;
        }

        int firstPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        int lastPos = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (currentIndex != firstPos && firstPos == lastPos) {
            currentIndex = firstPos;
            updateCurrentPage();
        }
    }


    /**
     * Builds a LinearLayoutManager in the given orientation and not reversed.
     */
    public LinearLayoutManager createLinearLayoutManager(Context context, int orientation) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(orientation)}, this, changeQuickRedirect, false, 39708, new Class[]{Context.class, int.class}, LinearLayoutManager.class);
        if (result.isSupported) {
            return (LinearLayoutManager) result.result;
        }

        return new LinearLayoutManager(context, orientation, false);
    }

    /**
     * Keeps the new adapter in the adapter field as well as returning it, so onScrolled can read
     * its item sizes.
     */
    public MyCustomRecyclerAdapter createAdapter(Context context, List<UuCommon.UU_ProgrammeShowInfo> programmeShowInfoList, ConcurrentHashMap<Integer, List<UuCommon.UU_MicSeat>> micSeatMap, Map<Integer, Integer> robotUserMap, final ItemListener listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, programmeShowInfoList, micSeatMap, robotUserMap, listener}, this, changeQuickRedirect, false, 39709, new Class[]{Context.class, List.class, ConcurrentHashMap.class, Map.class, ItemListener.class}, MyCustomRecyclerAdapter.class);
        if (result.isSupported) {
            return (MyCustomRecyclerAdapter) result.result;
        }

        adapter = new MyCustomRecyclerAdapter(context, programmeShowInfoList, micSeatMap, robotUserMap, listener);
        return adapter;
    }

    /**
     * Autoplay is turned off before the adapter is swapped and turned back on only after the new
     * start position is set. Nothing happens when isDataChanged reports no change, so the current
     * adapter and position stay as they are.
     */
    public void setData(List<UuCommon.UU_ProgrammeShowInfo> programmeShowInfoList, ConcurrentHashMap<Integer, List<UuCommon.UU_MicSeat>> micSeatMap, Map<Integer, Integer> robotUserMap, final ItemListener listener) {
        if (PatchProxy.proxy(new Object[]{programmeShowInfoList, micSeatMap, robotUserMap, listener}, this, changeQuickRedirect, false, 39710, new Class[]{List.class, ConcurrentHashMap.class, Map.class, ItemListener.class}, void.class).isSupported) {
            return;
        }

        if (!isDataChanged(programmeShowInfoList, dataList)) return;

        canAutoPlay = false;
        setVisibility(VISIBLE);
        setPlaying(false);
        bannerAdapter = createAdapter(getContext(), programmeShowInfoList, micSeatMap, robotUserMap, listener);
        recyclerView.setAdapter(bannerAdapter);

        // The spacing decoration is added only while the list has none, so repeated calls do not
        // stack gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                public static ChangeQuickRedirect changeQuickRedirect;
                
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 39711, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, void.class).isSupported) {
                        return;
                    }

                    // Every item gets a 15 dp left gap. Only the adapter's last position also gets
                    // a 15 dp right gap.
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = DensityUtils.dp2px(15.0F);
                    if (parent.getChildLayoutPosition(view) == MyRecyclerViewBanner.this.recyclerView.getAdapter().getItemCount() - 1) {
                        outRect.right = DensityUtils.dp2px(15.0F);
                    }
                }
            });
        }
        // dataList is stored here, and later setData calls pass it to isDataChanged for
        // comparison.
        dataList = programmeShowInfoList;

        bannerSize = dataList.size();
        if (!showIndicator) {
            indicatorView.setVisibility(GONE);
        }
        // For more than one entry, the start position is a multiple of bannerSize; 3 entries give
        // 30000. With one entry or none, the index is 0 and playing stays off, as set above.
        if (bannerSize > 1) {
            currentIndex = 10000 * bannerSize;
            recyclerView.scrollToPosition(currentIndex);  // 放在第一个
            indicatorAdapter.notifyDataSetChanged();
            if (programmeShowInfoList.size() > 1) canAutoPlay = true;
            setPlaying(true);
        } else {
            currentIndex = 0;
        }
    }

}
