/*
 * Shows the empty state of the interest-matching feed as a card sized to the feed's cards, in one
 * of two layout groups. bind takes the empty type and asks FindInterestController whether
 * recommendations exist. If they do, it requests recommended circles and then shows either the
 * second group with a three-column circle grid, or the first group when the result is null.
 * Otherwise it shows the first group directly. In every case emptyType picks which pair of tip
 * texts goes into the visible group.
 */
package com.welvevia.view.homePage.findCommon.interest

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorratro.base.extensions.hide
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.CircleController
import com.welvevia.controller.FindInterestController
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.recyclerView.AbsRVAdapter
import com.welvevia.view.recyclerView.AbsViewHolder
import com.welvevia.view.recyclerView.DataWrapper
import com.welvevia.view.recyclerView.itemDecoration.GridLayoutDecoration
import com.rennonix.core.result.outcome.`else`
import com.rennonix.core.result.outcome.yes
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.layout_find_interest_empty.view.*

class FindInterestEmptyView(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr) {
    // Set to EMPTY_TYPE_NO_MATCH in init and overwritten by each bind with an Int mode; any value
    // other than EMPTY_TYPE_NO_MATCH selects the second tip pair.
    var emptyType = 0
    // Stays null until the first bindCircles call and doubles as its guard, so the layout manager,
    // decoration and adapter are attached only once.
    private var adapter: CircleAdapter? = null
    // Only the first call builds and fills the grid; later calls return without touching the list,
    // even when given different ids.
    fun bindCircles(circleIds: List<Int>) {
        if (adapter == null) {
            val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            rcy_empty2_grid.layoutManager = layoutManager
            val gap = dpToPxInt(10)
            // Column width is the screen minus both card margins, two 15dp paddings and three
            // gaps, split three ways; e.g. 1080 - 60 - 90 - 90 = 840 at density 3, giving 280px
            // per column.
            val width = (MetaDataController.instance.screenWith - MetaDataController.instance.findFriendMargin.toInt() * 2 - dpToPxInt(15) * 2 - gap * 3) / 3
            rcy_empty2_grid.addItemDecoration(GridLayoutDecoration(gap, 0, 3))
            // Only circles already known to the controller are shown
            val circleList = ArrayList<UuCommon.UU_CircleInfo>()
            for (circleId in circleIds) {
                val info = CircleController.instance.circleInfoMap[circleId]
                if (info != null) {
                    circleList.add(info)
                }
            }
            adapter = CircleAdapter(context, width, object : DataWrapper.OnItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    // The cast holds because setCircles wraps only UU_CircleInfo objects.
                    data as UuCommon.UU_CircleInfo
                    CircleDetailActivity.launch(context, data.circleId, DorratroAnalyticsConstant.CircleFrom.HotCircle.ordinal)
                }
            })
            rcy_empty2_grid.adapter = adapter
            // The adapter is attached before it is filled, and notifyDataSetChanged in setCircles
            // then draws the rows.
            adapter!!.setCircles(circleList)
        }
    }

    // A mode that is not an Int leaves the view unchanged.
    fun bind(mode: Any?, position: Int) {
        if (mode is Int) {
            this.emptyType = mode
            FindInterestController.instance.checkHasRecommend().yes {
                doLaunch {
                    // Asks for 6 recommended circles, and the callback body runs inside
                    // onMainThread before it changes any view.
                    CircleController.instance.reqRecommendCircle(6) { circles ->
                        onMainThread {
                            // A non-null result shows the grid group even when it holds no ids;
                            // only null falls back to the first group.
                            if (circles != null) {
                                group_empty1.hide()
                                group_empty2.show()
                                (emptyType == EMPTY_TYPE_NO_MATCH).yes {
                                    tv_empty2_tip1.text = "你的同好未出没"
                                    tv_empty2_tip2.text = "改选其他喜欢的领域试试~"
                                } `else` {
                                    tv_empty2_tip1.text = "今日同好已享用完毕"
                                    tv_empty2_tip2.text = "去圈子寻找一群同好吧~"
                                }
                                bindCircles(circles)
                            } else {
                                group_empty1.show()
                                group_empty2.hide()
                                (emptyType == EMPTY_TYPE_NO_MATCH).yes {
                                    tv_empty1_tip1.text = "你的同好未出没"
                                    tv_empty1_tip2.text = "改选其他喜欢的领域试试~"
                                } `else` {
                                    tv_empty1_tip1.text = "今日同好已享用完毕"
                                    tv_empty1_tip2.text = "去圈子寻找一群同好吧~"
                                }
                            }
                        }
                    }
                }
            } `else` {
                //显示第一种空页
                group_empty1.show()
                group_empty2.hide()
                (emptyType == EMPTY_TYPE_NO_MATCH).yes {
                    tv_empty1_tip1.text = "你的同好未出没"
                    tv_empty1_tip2.text = "改选其他喜欢的领域试试~"
                } `else` {
                    tv_empty1_tip1.text = "今日同好已享用完毕"
                    tv_empty1_tip2.text = "去圈子寻找一群同好吧~"
                }
            }
        }
    }

    init {
        // The layout must be inflated before ctl_root and the other synthetic views below can be
        // reached.
        inflate2(this, R.layout.layout_find_interest_empty)

        val itemHeight = MetaDataController.instance.findInterestCardImgHeight
        val layoutParams = LayoutParams(-1, -2)
        layoutParams.topMargin = MetaDataController.instance.findInterestCardMarginTop
        layoutParams.leftMargin = MetaDataController.instance.findFriendMargin.toInt()
        layoutParams.rightMargin = MetaDataController.instance.findFriendMargin.toInt()
        // The -1/-2 params are replaced by explicit sizes: the height matches the feed card's
        // image height and the width is the screen minus both side margins.
        layoutParams.height = itemHeight.toInt()
        layoutParams.width = MetaDataController.instance.screenWith - MetaDataController.instance.findFriendMargin.toInt() * 2
        ctl_root.layoutParams = layoutParams

        tv_empty2_more.setPreventClickListener {
            //去圈子
            EventBusHelper.post(OP.GoToCircle())
        }
        // Until bind runs, the view defaults to the no-match tips.
        emptyType = EMPTY_TYPE_NO_MATCH
    }

    companion object {
        /** No card matched the chosen interests. */
        const val EMPTY_TYPE_NO_MATCH = 1

        /** Today's cards are all used up. */
        private const val EMPTY_TYPE_END = 2

        /** Every card was shown (the same state as EMPTY_TYPE_END). */
        const val EMPTY_TYPE_ALL_SHOWN = EMPTY_TYPE_END

        /**
         * Exposes the private end value to callers; it is equal to EMPTY_TYPE_ALL_SHOWN.
         */
        fun friendEndType(): Int = EMPTY_TYPE_END

        fun noFriendType(): Int = EMPTY_TYPE_NO_MATCH
    }

    // Adapter for the circle grid, where every cell is given the same fixed width.
    class CircleAdapter(context: Context,
                        private var itemWidth: Int,
                        private var clickListener: DataWrapper.OnItemClickListener?)
        : AbsRVAdapter() {

        private val inflater: LayoutInflater = LayoutInflater.from(context)

        /**
         * Replaces all items, wrapping each circle with view type 1 and the shared click listener,
         * then redraws the whole list.
         */
        fun setCircles(circleInfoList: List<UuCommon.UU_CircleInfo>) {
            items.clear()
            for (circle in circleInfoList) {
                items.add(DataWrapper(1, circle).withListener(clickListener))
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder {
            // Every view type gets a FindInterestCircleItem built with the column width from
            // bindCircles.
            return FindInterestCircleItem(inflater.inflate(FindInterestCircleItem.getLayoutId(), parent, false), itemWidth)
        }
    }

}
