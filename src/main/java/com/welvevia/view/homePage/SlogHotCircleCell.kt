/*
 * Shows the circle list as a horizontal strip and opens a circle's detail screen, or the full
 * circle list, on tap. The list comes from the shared SLogViewModel's LiveData, and an empty
 * placeholder item is appended as the final "more" entry. Bus events received while attached
 * either reload the circles through the view model or redraw a single item. Registration happens
 * in onAttachedToWindow and is undone in onDetachedFromWindow, which also clears the view model's
 * role map.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.MoreCircleActivity
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.template_hot_circle_cell.view.*
import org.greenrobot.eventbus.Subscribe

class SlogHotCircleCell : FrameLayout {
    val mContext: Context
        get() = context
    var TAG = javaClass.simpleName;
    var slogBbsId: Long = 0;
    private lateinit var circleAdapter: SlogHotCircleAdapter

    /**
     * The layout must be inflated before initViews, because initViews reaches recyclerView through
     * the synthetic view accessors.
     */
    constructor(mContext: Context, attr: AttributeSet?) : super(mContext, attr) {
        inflate2(R.layout.template_hot_circle_cell);
        initViews();
    }

    fun initViews() {
        circleAdapter = SlogHotCircleAdapter();
        recyclerView.layoutManager = WrapContentLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        recyclerView.adapter = circleAdapter;
        recyclerView.addItemDecoration(HotCircleItemDecoration());
        // Taps are routed by position: the last index is the placeholder, indexes up to the
        // followed-circle boundary are followed circles, and anything after that is a hot circle.
        circleAdapter.setOnItemClickListener { adapter, view, i ->
            run {
                if (i == circleAdapter.itemCount - 1) {
                    MoreCircleActivity.start(mContext);
                    AnalyticsReporter.trackClickWithProperties("slog_circle_more");
                    return@setOnItemClickListener
                }
                AnalyticsReporter.trackClickWithProperties("slog_circle_item");
                val item = adapter.getItem(i) as UuCommon.UU_CircleInfo;
                // With a last followed index of 2, a tap on index 1 caches that circle's latest
                // bbs id and redraws the item before launching it with the FollowCircle source,
                // while a tap on index 4 launches it with the HotCircle source.
                if (i <= SLogViewModel.getInstance().getFollowCircleLastIndex()) {
                    SLogViewModel.getInstance().cacheCircleBbsId(item.circleId, item.lastestBbsId);
                    circleAdapter.notifyItemChanged(i);
                    SLogViewModel.getInstance().clearRoleMap()
                    CircleDetailActivity.launch(mContext, circleAdapter.getItem(i).circleId, DorratroAnalyticsConstant.CircleFrom.FollowCircle.ordinal)
                } else {
                    CircleDetailActivity.launch(mContext, circleAdapter.getItem(i).circleId, DorratroAnalyticsConstant.CircleFrom.HotCircle.ordinal)
                }
            }
        }
        val data = SLogViewModel.getInstance().getMyCirclesLive()
        // The context is cast to LifecycleOwner, so this cell only works when it is created from a
        // lifecycle-owning context.
        data.observe(mContext as LifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                val list = it.toMutableList()
                // Trailing placeholder item acts as the "more" entry
                list.add(UuCommon.UU_CircleInfo())
                circleAdapter.setList(list)
            } else {
                // A null or empty list is passed through without the placeholder, so no "more"
                // entry is shown.
                circleAdapter.setList(it)
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.register(this)
    }

    @Subscribe
    fun on(op: OP.ReservedEventSeventeen) {

        refreshCircles()
    }

    @Subscribe
    fun on(op: OP.PositionHolder3) {
        circleAdapter.notifyItemChanged(op.position)
    }

    @Subscribe
    fun on(slogVerifyResultPush: UuPush.UU_SlogVerifyResultPush) {
        SDLog.i(TAG, "slog 发布成功，处理。。。。");
        refreshCircles();
    }

    fun refreshCircles() {
        SLogViewModel.getInstance().loadCircles()
    }

    override fun onDetachedFromWindow() {
        SLogViewModel.getInstance().clearRoleMap()
        UIBus.unregister(this)
        super.onDetachedFromWindow()
    }

    class HotCircleItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Every item, the first one included, gets a 20dp left gap.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = DensityUtils.dpFloatToPx(view.context, 20f).toInt()
        }


    }

}
