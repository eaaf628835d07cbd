/*
 * Shows a paged list of circle topic posts in one of two sort modes, backed by the shared
 * SLogViewModel singleton. switchSort swaps which view-model LiveData is observed, and each
 * emission re-tags the singleton token, bindingPage and adapter.pageName with the matching page
 * constant before pushing the list into showList. refreshData issues the request for the current
 * sort, but only after setPaging has supplied positive paging values. The EventBus subscribers
 * edit adapter items in place for operation events, acting only when the shared token names their
 * mode. Some of them re-post events that the subscribers further down handle.
 */
package com.welvevia.view.circle

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.shengdao.R
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.view.homePage.SlogBasePage
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.event.UIBus

/**
 * The constructor accepts any Context, but switchSort (first run from init) casts it to
 * FragmentActivity.
 */
class SlogCircleTopicPage(mContext: Context, attr: AttributeSet?) :
    SlogBasePage(mContext, attr) {
    companion object {
        /**
         * These constants are written into the singleton token, and every subscriber compares the
         * token against them to decide whether to act.
         */
        const val SUB_PAGE_TOPIC_NEWEST = "SlogCircleTopicPage/PAGE_NEWEST"
        const val SUB_PAGE_TOPIC_RECOMMEND = "SlogCircleTopicPage/PAGE_RECOMMEND"
    }

    /**
     * Bound to the base page in init; the active LiveData observer posts each emitted list here.
     */
    var showList: MutableLiveData<List<SLogViewModel.BbsItem>> = MutableLiveData()
    /**
     * Starts at -1 so that the switchSort(1) call in init is not skipped by its equal-sort guard.
     */
    var currentSort = -1
    private var sortTypeListener: ((Int) -> Unit)? = null
    private var totalNumberChangeListener: ((Int) -> Unit)? = null

    /**
     * This block runs before the pageNum, pageSize and minLikeNum initializers further down, so
     * the refreshData reached through switchSort sees both paging values at 0 and requests
     * nothing.
     */
    init {
        SLogViewModel.getInstance().token = SUB_PAGE_TOPIC_NEWEST
        bindLiveData(showList)
        switchSort(1)
    }

    override fun initData() {
        super.initData()
        bindingPage = SUB_PAGE_TOPIC_NEWEST
        adapter.pageName = SUB_PAGE_TOPIC_NEWEST
    }

    private var pageNum = 0
    private var pageSize = 0
    /**
     * Nothing loads until this is called with two positive values. It then starts a non-refresh
     * load with the loading indicator shown.
     */
    fun setPaging(pageNum: Int, pageSize: Int) {
        this.pageNum = pageNum
        this.pageSize = pageSize
        refreshData(false, true)
    }

    /**
     * As an example, setPaging(1, 20) with currentSort 2 calls getCircleTopicRecommend(false,
     * true, 1, 20). finishRefresh runs on the main thread only when the callback reports cancel.
     * Sort 1 also forwards the reported total, and sort 3 ignores its callback.
     */
    override fun refreshData(isRefresh: Boolean, showLoading: Boolean) {
        if (pageNum > 0 && pageSize > 0) {
            super.refreshData(isRefresh, showLoading)
            when (currentSort) {
                1 -> SLogViewModel.getInstance().getCircleTopicNewList(isRefresh, showLoading, pageNum, pageSize) { cancel, totalNumber ->
                    totalNumberChangeListener?.invoke(totalNumber)
                    if (cancel) {
                        onMainThread {
                            finishRefresh()
                        }
                    }
                }
                2 -> SLogViewModel.getInstance().getCircleTopicRecommend(isRefresh, showLoading, pageNum, pageSize) { cancel ->
                    if (cancel) {
                        onMainThread {
                            finishRefresh()
                        }
                    }
                }
                3 -> SLogViewModel.getInstance().getCircleTopicNewList(isRefresh, showLoading, pageNum, pageSize) { _, _ ->  }
            }
        }
    }

    /**
     * If sortType is neither 1 nor 2, nothing is observed after the detach, but currentSort still
     * changes and a reload still runs. The listener fires on every emission, not once per switch.
     */
    fun switchSort(sortType: Int) {
        if (sortType == currentSort) return
        // context must be a FragmentActivity, or this cast throws.
        val ctx = context as FragmentActivity
        // Both LiveData sources feed showList, so the old observers are removed first; otherwise
        // lists from both sorts would interleave.
        this.detachObservers(ctx)
        when(sortType) {
            1 -> SLogViewModel.getInstance().topicListLive.observe(ctx) {
                    SLogViewModel.getInstance().token = SUB_PAGE_TOPIC_NEWEST
                    bindingPage = SUB_PAGE_TOPIC_NEWEST
                    adapter.pageName = SUB_PAGE_TOPIC_NEWEST
                    showList.postValue(it)
                    sortTypeListener?.invoke(sortType)
                }
            2 -> SLogViewModel.getInstance().tagLive.observe(ctx) {
                    SLogViewModel.getInstance().token = SUB_PAGE_TOPIC_RECOMMEND
                    bindingPage = SUB_PAGE_TOPIC_RECOMMEND
                    adapter.pageName = SUB_PAGE_TOPIC_RECOMMEND
                    showList.postValue(it)
                    sortTypeListener?.invoke(sortType)
                }
        }
        // currentSort is set before refreshData so that the request branch matches the new sort.
        currentSort = sortType
        // The list is scrolled to the top and the base paging is reset before reloading, so the
        // new sort starts from its first page.
        findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        resetPage()
        refreshData(false, true)
    }

    fun setSortTypeListener(onSortTypeChange: (Int) -> Unit) {
        sortTypeListener = onSortTypeChange
    }

    fun setTotalNumberChange(onTotalNumberChange: (Int) -> Unit) {
        totalNumberChangeListener = onTotalNumberChange
    }

    /**
     * Extends the base detach to cover both LiveData sources that switchSort may have attached.
     */
    override fun detachObservers(owner: LifecycleOwner) {
        super.detachObservers(owner)
        SLogViewModel.getInstance().topicListLive.removeObservers(owner)
        SLogViewModel.getInstance().tagLive.removeObservers(owner)
    }

    /**
     * This like-count threshold decides whether a post stays in the recommended list once it loses
     * type codes. It is 5 when envType is 2 and 50 otherwise.
     */
    private val minLikeNum = if (2 == HcConstants.envType) 5 else 50

    @org.greenrobot.eventbus.Subscribe
    fun onOperateSlogType(op: OP.SlogModeWithIndex) {
        if (SLogViewModel.getInstance().token == SUB_PAGE_TOPIC_NEWEST) {
            when(op.index) {
                1 -> {
                    ToastUtils.show("精选成功")
                    val types = mutableListOf<Int>()
                    // Example: [4, 3] becomes [3, 1]. Posting SlogModeOnly lets
                    // onAddRecommendCircleSlog reload the list when the recommended token is
                    // active.
                    types.addAll(op.slogMode.bbsInfo.circleBbsTypeList.toList())
                    if (types.contains(4)) {
                        types.remove(4)
                    }
                    types.add(1)
                    op.slogMode.bbsInfo.circleBbsTypeList = types.toIntArray()
                    UIBus.post(OP.SlogModeOnly(op.slogMode))
                    adapter.notifyDataSetChanged()
                }
                2 -> {
                    ToastUtils.show("置顶成功")
                    UIBus.post(OP.SlogModeParam(op.slogMode))
                }
                3 -> {
                    // 删除
                    if (op.slogMode.bbsInfo.pubUid != UserController.getInstance().userInfo?.uid) {
                        // 不是自己就删除
                        if (adapter.data.removeAll { it.bbsInfo.bbsId == op.slogMode.bbsInfo.bbsId }) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                4 -> {
                    val types = mutableListOf<Int>()
                    types.addAll(op.slogMode.bbsInfo.circleBbsTypeList.toList())
                    if (types.contains(1)) {
                        types.remove(1)
                    }
                    op.slogMode.bbsInfo.circleBbsTypeList = types.toIntArray()
                    adapter.notifyDataSetChanged()
                }
                5 -> {
                    val types = mutableListOf<Int>()
                    types.addAll(op.slogMode.bbsInfo.circleBbsTypeList.toList())
                    if (types.contains(2)) {
                        types.remove(2)
                    }
                    op.slogMode.bbsInfo.circleBbsTypeList = types.toIntArray()
                    // SlogModeBox is handled by onUnTopCircleSlog when the recommended token is
                    // active.
                    UIBus.post(OP.SlogModeBox(op.slogMode))
                }
            }
        }
        if (SLogViewModel.getInstance().token == SUB_PAGE_TOPIC_RECOMMEND) {
            when(op.index) {
                1 -> {
                    ToastUtils.show("精选成功")
                    val types = mutableListOf<Int>()
                    types.addAll(op.slogMode.bbsInfo.circleBbsTypeList.toList())
                    if (types.contains(4)) {
                        types.remove(4)
                    }
                    types.add(1)
                    op.slogMode.bbsInfo.circleBbsTypeList = types.toIntArray()
                    adapter.notifyDataSetChanged()
                }
                2 -> {
                    ToastUtils.show("置顶成功")
                    val types = mutableListOf<Int>()
                    types.addAll(op.slogMode.bbsInfo.circleBbsTypeList.toList())
                    // Example: [3] becomes [3, 2], and the post is moved to index 0. Before that,
                    // the previous first item is un-hidden and loses code 2.
                    types.add(2)
                    // When the list is empty there is no previous first item to demote, so the
                    // post is simply added and the handler returns.
                    if (adapter.itemCount <= 0) {
                        op.slogMode.bbsInfo.circleBbsTypeList = types.toIntArray()
                        adapter.data.add(op.slogMode)
                        adapter.notifyDataSetChanged()
                        return
                    }
                    val oldTopSlog = adapter.data[0]
                    oldTopSlog.isHidden = false
                    val ts = oldTopSlog.bbsInfo.circleBbsTypeList.toMutableList()
                    if (ts.contains(2)) {
                        ts.remove(2)
                        oldTopSlog.bbsInfo.circleBbsTypeList = ts.toIntArray()
                    }
                    // Removal here relies on BbsItem equality, unlike the bbsId matching in the
                    // other handlers.
                    adapter.data.remove(op.slogMode)
                    op.slogMode.bbsInfo.circleBbsTypeList = types.toIntArray()
                    adapter.data.add(0, op.slogMode)
                    adapter.notifyDataSetChanged()
                }
                4 -> {
                    val types = mutableListOf<Int>()
                    types.addAll(op.slogMode.bbsInfo.circleBbsTypeList.toList())
                    if (types.contains(1)) {
                        types.remove(1)
                    }
                    op.slogMode.bbsInfo.circleBbsTypeList = types.toIntArray()
                    // Example: with likeNum 30 and a threshold of 50, the post drops out of the
                    // list after losing code 1.
                    if (op.slogMode.bbsInfo.likeNum < minLikeNum) {
                        adapter.data.remove(op.slogMode)
                    }
                    adapter.notifyDataSetChanged()
                }
                5 -> {
                    val types = mutableListOf<Int>()
                    types.addAll(op.slogMode.bbsInfo.circleBbsTypeList.toList())
                    if (types.contains(2)) {
                        types.remove(2)
                    }
                    op.slogMode.bbsInfo.circleBbsTypeList = types.toIntArray()
                    // 点赞数不足且未精选则去掉
                    if (op.slogMode.bbsInfo.likeNum < minLikeNum && (!op.slogMode.bbsInfo.circleBbsTypeList.contains(1))) {
                        adapter.data.remove(op.slogMode)
                    }
                    // Items are re-sorted by cardIndex in descending order, so the unpinned post
                    // falls back to its ordinal place.
                    adapter.data.sortWith { o1, o2 -> o2.cardIndex.compareTo(o1.cardIndex) }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun onRemoveRecommendCircleSlog(op: OP.SlogModeField) {
        if (SLogViewModel.getInstance().token == SUB_PAGE_TOPIC_NEWEST) {
            val opMode = op.slogMode ?: return
            val item = adapter.data.find { it.bbsInfo.bbsId == opMode.bbsInfo.bbsId }
            if (item != null) {
                item.bbsInfo = opMode.bbsInfo
                adapter.notifyDataSetChanged()
            } else {
                adapter.data.add(opMode)
                adapter.data.sortWith { o1, o2 -> o2.cardIndex.compareTo(o1.cardIndex) }
                adapter.notifyDataSetChanged()
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun onAddRecommendCircleSlog(op: OP.SlogModeOnly) {
        if (SLogViewModel.getInstance().token == SUB_PAGE_TOPIC_RECOMMEND) {
            // Load-more is turned off before a full reload of the recommended list through the
            // base page's view model.
            setLoadMore(false)
            sLogViewModel.loadRecommendBbs(false, true)
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun onTopCircleSlog(op: OP.SlogModeParam) {
        if (SLogViewModel.getInstance().token == SUB_PAGE_TOPIC_RECOMMEND) {
            val slogModel = SLogViewModel.BbsItem(op.slogMode.bbsInfo)
            val types = mutableListOf<Int>()
            types.addAll(slogModel.bbsInfo.circleBbsTypeList.toList())
            types.add(2)
            slogModel.bbsInfo.circleBbsTypeList = types.toIntArray()
            if (adapter.data.size <= 0) {
                adapter.data.add(slogModel)
                adapter.notifyDataSetChanged()
                return
            }
            val oldTopSlog = adapter.data[0]
            oldTopSlog.isHidden = false
            val ts = oldTopSlog.bbsInfo.circleBbsTypeList.toMutableList()
            if (ts.contains(2)) {
                ts.remove(2)
                oldTopSlog.bbsInfo.circleBbsTypeList = ts.toIntArray()
            }
            adapter.data.add(0, slogModel)
            adapter.notifyDataSetChanged()
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun onUnTopCircleSlog(op: OP.SlogModeBox) {
        if (SLogViewModel.getInstance().token == SUB_PAGE_TOPIC_RECOMMEND) {
            val slogModel = SLogViewModel.BbsItem(op.slogMode.bbsInfo)
            val types = mutableListOf<Int>()
            types.addAll(slogModel.bbsInfo.circleBbsTypeList.toList())
            if (types.contains(2)) {
                types.remove(2)
            }
            slogModel.bbsInfo.circleBbsTypeList = types.toIntArray()
            // 点赞数不足且未精选则去掉
            if (slogModel.bbsInfo.likeNum < minLikeNum && (!slogModel.bbsInfo.circleBbsTypeList.contains(1))) {
                val item = adapter.data.find { it.bbsInfo.bbsId == slogModel.bbsInfo.bbsId }
                if (item != null) {
                    adapter.data.remove(item)
                }
            }
            adapter.data.sortWith { o1, o2 -> o2.cardIndex.compareTo(o1.cardIndex) }
            adapter.notifyDataSetChanged()
        }
    }
}
