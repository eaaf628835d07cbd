/*
 * Shows the circle post list from the shared sLogViewModel and keeps the adapter's data in step
 * with EventBus events, which it receives only between attach and detach from the window. The
 * first load comes from a PositionHolder event at position 0, guarded by focusRequested, or from
 * onResume while the view model's totalCount is 0. Type-change events edit a post's
 * circleBbsTypeList codes (1, 2, 4), then move, drop or re-sort adapter entries. Posts below
 * likeNumThreshold are removed unless they still carry code 1. Each of these handlers ends with a
 * full notifyDataSetChanged.
 */
package com.welvevia.view.circle

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevia.R
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.view.SlogCardImage
import com.welvevia.view.homePage.SlogBasePage
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.viewmodel.SLogViewModel.BbsItem
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import kotlin.collections.sortWith

class SlogRecommendCirclePage(mContext: Context, attr: AttributeSet? = null) :
    SlogBasePage(mContext, attr) {

    // Posts below this like count leave the list unless they are featured
    private val likeNumThreshold = if (2 == HcConstants.envType) 5 else 50

    override fun refreshData(isLoadMore: Boolean, isAutoRefresh: Boolean) {
        super.refreshData(isLoadMore, isAutoRefresh)
        doLaunch {
            sLogViewModel.loadCircleList(isLoadMore, isAutoRefresh)
        }
    }

    override fun initData() {
        super.initData()
        // When newestBbsList is null, no list binding happens here.
        sLogViewModel.newestBbsList?.apply {
            bindLiveData(this)
        }
        // With pull-to-refresh off, reloads come from events and onResume rather than the swipe
        // gesture.
        findViewById<SmartRefreshLayout>(R.id.hcSwipeLayout).setEnableRefresh(false)
        // The host context is cast to BaseActivity to act as the lifecycle owner, so this throws
        // if the page sits in any other context.
        sLogViewModel.muteResult?.observe(context as BaseActivity,
            Observer<Boolean> {
                if (it) {
                    // The focus request is posted with a 100 ms delay on the list view rather than
                    // run directly inside the observer.
                    findViewById<RecyclerView>(R.id.recyclerView).postDelayed(Runnable {
                        requestFocusIfNeeded()
                    }, 100)
                }
                SDLog.i("SlogRecommendCirclePage", "recommendCircleBbsLoadEnd")
            })
    }

    override fun detachObservers(owner: LifecycleOwner) {
        super.detachObservers(owner)
        // Drops only the list observer bound in initData for the given owner.
        sLogViewModel.newestBbsList?.removeObservers(owner)
    }

    @Subscribe
    fun on(op: OP.PositionHolder) {
        // focusRequested turns this into a one-time action, so later position 0 events do nothing.
        if (!focusRequested && op.position == 0) {
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.requestFocus()
            SDLog.i(TAG, "hasFocus:${recyclerView.hasFocus()}")
            SDLog.i(TAG, "hasFocusable:${recyclerView.hasFocusable()}")
            focusRequested = true
            refreshData(false, true)
        }
    }

    override fun onResume() {
        // Returning before super.onResume skips the base resume work as well, once the view model
        // reports any items.
        if (sLogViewModel.totalCount != 0) return
        super.onResume()
        if (SlogCardImage.shouldSkipResumeRefresh()) return
        refreshData(false, true)
    }

    @Subscribe
    fun on(op: OP.ItemOperate) {
        // Item 0 restarts the list from its first page, with load-more switched off first.
        if (op.item == 0) {
            setLoadMore(false)
            sLogViewModel.loadCircleList(false, true)
        }
    }

    @Subscribe
    fun onActiveMemberChanged(op: OP.CircleIdRef) {
        // Rebinds rows so they reflect the changed member, and is skipped when the list is empty.
        if (adapter.itemCount > 0) {
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun on(op: OP.SlogModeWithIndex) {
        // Acts only when the view model's token names this page, or names the detail activity
        // while totalCount is 0; any other token ignores the event.
        if (SLogViewModel.getInstance().token == SlogRecommendCirclePage::class.java.name
            || (SLogViewModel.getInstance().token == SlogDetailActivity::class.java.name && SLogViewModel.getInstance().totalCount == 0)) {
            when (op.index) {
                1 -> { //精选
                    ToastUtils.show("精选成功")
                    val list = op.slogMode.bbsInfo.circleBbsTypeList.toMutableList()
                    // The MutableList remove takes the value 4, not an index. For example, [4, 3]
                    // becomes [3] and then [3, 1].
                    if (list.contains(4)) {
                        list.remove(4)
                    }
                    list.add(1)
                    op.slogMode.bbsInfo.circleBbsTypeList = list.toIntArray()
                    adapter.notifyDataSetChanged()
                }
                2 -> { //置顶
                    ToastUtils.show("置顶成功")
                    val list = op.slogMode.bbsInfo.circleBbsTypeList.toMutableList()
                    list.add(2)

                    // The current first entry loses code 2 and is unhidden, then the post moves to
                    // the front. For example, [A(2), B, C] with C pinned gives [C, A, B].
                    if (adapter.itemCount > 0) {
                        val item0 = adapter.data[0]
                        item0.isHidden = false
                        val listItem = item0.bbsInfo.circleBbsTypeList.toMutableList()
                        if (listItem.contains(2)) {
                            listItem.remove(2)
                            item0.bbsInfo.circleBbsTypeList = listItem.toIntArray()
                        }
                        adapter.remove(op.slogMode)
                        op.slogMode.bbsInfo.circleBbsTypeList = list.toIntArray()
                        adapter.data.add(0, op.slogMode)
                        adapter.notifyDataSetChanged()
                        return
                    }

                    // With an empty adapter, the post is simply appended as the only entry.
                    op.slogMode.bbsInfo.circleBbsTypeList = list.toIntArray()
                    adapter.data.add(op.slogMode)
                    adapter.notifyDataSetChanged()
                }
                4 -> {
                    val list = op.slogMode.bbsInfo.circleBbsTypeList.toMutableList()
                    if (list.contains(1)) {
                        list.remove(1)
                    }
                    op.slogMode.bbsInfo.circleBbsTypeList = list.toIntArray()
                    // With the threshold at 50, a post with 30 likes is dropped from the list and
                    // one with 60 stays.
                    if (op.slogMode.bbsInfo.likeNum < likeNumThreshold) {
                        adapter.data.remove(op.slogMode)
                    }
                    adapter.notifyDataSetChanged()
                }
                5 -> { //取消置顶
                    val list = mutableListOf<Int>().apply {
                        addAll(op.slogMode.bbsInfo.circleBbsTypeList.toList())
                    }
                    if (list.contains(2)) {
                        list.remove(2)
                    }
                    op.slogMode.bbsInfo.circleBbsTypeList = list.toIntArray()
                    if (op.slogMode.bbsInfo.likeNum < likeNumThreshold) {
                        // A post with low likes still stays if it carries code 1.
                        if (!op.slogMode.bbsInfo.circleBbsTypeList.contains(1)) {
                            adapter.data.remove(op.slogMode)
                        }
                    }
                    // Restores descending cardIndex order after the change. For example, 3, 9, 5
                    // becomes 9, 5, 3.
                    adapter.data.sortWith(DescendingWeightComparator())
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    private var focusRequested = false

    @Subscribe
    fun on(op: OP.SlogModeBox) {
        val item: BbsItem = BbsItem(op.slogMode.bbsInfo)
        val list = item.bbsInfo.circleBbsTypeList.toMutableList()
        if (list.contains(2)) {
            list.remove(2)
        }
        item.bbsInfo.circleBbsTypeList = list.toIntArray()

        if (item.bbsInfo.likeNum < likeNumThreshold) {
            if (!item.bbsInfo.circleBbsTypeList.contains(1)) {
                // The match goes by bbsId because the new BbsItem is a different object from the
                // adapter's entries.
                adapter.data.firstOrNull { it.bbsInfo.bbsId == item.bbsInfo.bbsId }?.let {
                    adapter.data.remove(it)
                }
            }
        }
        adapter.data.sortWith(DescendingSortComparator())
        adapter.notifyDataSetChanged()
    }


    @Subscribe
    fun on(op: OP.SlogModeParam) {
        val item: BbsItem = BbsItem(op.slogMode.bbsInfo)
        val list = item.bbsInfo.circleBbsTypeList.toMutableList()
        list.add(2)
        item.bbsInfo.circleBbsTypeList = list.toIntArray()

        // Any existing entry for the post is removed first, so the post appears once, at the
        // front.
        adapter.data.firstOrNull { it.bbsInfo.bbsId == item.bbsInfo.bbsId }?.let {
            adapter.data.remove(it)
        }
        // Checked after the removal, so if the post was the only entry, the list is empty here and
        // the post is appended.
        if (adapter.data.size > 0) {
            val item0 = adapter.data[0]
            item0.isHidden = false
            val listItem = item0.bbsInfo.circleBbsTypeList.toMutableList()
            if (listItem.contains(2)) {
                listItem.remove(2)
                item0.bbsInfo.circleBbsTypeList = listItem.toIntArray()
            }
            adapter.data.add(0, item)
            adapter.notifyDataSetChanged()
        } else {
            adapter.data.add(item)
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun on(op: OP.SlogModeOnly) {
        // Reloads from the start as an auto refresh, without load-more.
        setLoadMore(false)
        sLogViewModel.loadCircleList(false, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers on attach and unregisters on detach, so the @Subscribe handlers only touch the
        // adapter while the view is in a window.
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
    }
}
