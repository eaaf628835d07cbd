/*
 * Shows the newest circle posts from the shared view model and adds a one-time like or comment
 * task guide on top of them. Refreshes start from bus events (the first PositionHolder at position
 * 0, ItemOperate, verify-result pushes) and from onResume, and each one goes through refreshData
 * to loadNewestBbs. initData connects the view-model live data to the adapter. Single new posts
 * are merged and sorted by cardIndex, and a positive totalCountLive value is used as a bbs id to
 * scroll to or fetch. The guide checks read stored TaskData JSON and flags keyed by uid, then post
 * bus events naming the target item.
 */
package com.welvevia.view.circle

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevia.R
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.bean.TaskData
import com.welvevia.controller.UserController
import com.welvevia.data.CircleTaskType
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.view.SlogCardImage
import com.welvevia.view.SlogItemCell
import com.welvevia.view.homePage.SlogBasePage
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SlogNewCirclePage(mContext: Context, attr: AttributeSet? = null) : SlogBasePage(mContext, attr) {
    /**
     * Makes sure only the first PositionHolder event at position 0 starts a refresh. Nothing in
     * this class resets it, so events at positions 2, 0, 0 give one refresh.
     */
    private var hasRequestedRefresh = false
    /**
     * Set after the first BbsIdHolder post, so the like guide is posted at most once for each page
     * instance.
     */
    var hasPostLikeTip = false

    @Subscribe
    fun on(op: OP.PositionHolder) {
        if (!hasRequestedRefresh && op.position == 0) {
            this.hasRequestedRefresh = true
            refreshData(false, true)
        }
    }

    override fun refreshData(isLoadMore: Boolean, isAutoRefresh: Boolean) {
        // The base class work runs first, then the load runs in the coroutine started by doLaunch.
        super.refreshData(isLoadMore, isAutoRefresh)
        this.doLaunch {
            sLogViewModel.loadNewestBbs(isLoadMore, isAutoRefresh)
        }
    }

    override fun initData() {
        super.initData()
        // The !! throws if circleBbsList has not been created when initData runs.
        bindLiveData(sLogViewModel.circleBbsList!!)
        // Pull-to-refresh is turned off, so refreshes come only from bus events and onResume.
        findViewById<SmartRefreshLayout>(R.id.hcSwipeLayout).setEnableRefresh(false)
        (context as BaseActivity).let { activity ->
            sLogViewModel.loadingLive.observe(activity, Observer { b ->
                if (b) {
                    // The 100 ms delay lets new rows lay out before the list scrolls to the top.
                    // The log line runs on every emission, true or false.
                    findViewById<RecyclerView>(R.id.recyclerView).postDelayed({ scrollToTop() }, 100)
                }
                SDLog.i("SlogNewCirclePage", "newestCircleBbsLoadEnd")
            })
        }
        (context as BaseActivity).let { activity ->
            sLogViewModel.bbsListLiveData.observe(activity, Observer { list ->
                if (list.isNotEmpty()) {
                    // Only the first element of each emitted list is added, with no duplicate
                    // check. The whole list is then sorted by cardIndex descending, so the new
                    // post lands in its sorted place rather than at the end.
                    adapter.data.add(list[0])
                    adapter.data.sortByDescending { it.cardIndex }
                    adapter.notifyDataSetChanged()

                    initScrollGuide()

                    // Posted so the lookup and scroll run after layout has applied the data
                    // change. The offset call puts the top of that row at the top of the list.
                    findViewById<RecyclerView>(R.id.recyclerView).post {
                        adapter.findItemByBbsId(list[0].bbsInfo.bbsId)?.let {
                            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(it.index)
                            (findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it.index, 0)
                        }
                    }
                }
            })
        }
        (context as BaseActivity).let { activity ->
            sLogViewModel.totalCountLive.observe(activity, Observer { integer ->
                if (integer > 0) {
                    // A positive value is treated as a bbs id. If that post is already listed, the
                    // list scrolls to it; if not, the view model is asked to load it. Zero or
                    // negative values are ignored.
                    adapter.findItemByBbsId(integer.toLong())?.let { item ->
                        findViewById<RecyclerView>(R.id.recyclerView).post {
                            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(item.index)
                            (findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(item.index, 0)
                        }
                    } ?: kotlin.run {
                        sLogViewModel.loadBbsInfoById(integer.toLong())
                    }
                }
            })
        }
        // Every scroll event checks the task tips again for all items.
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                SDLog.d("SlogNewCirclePage", "adapter.data.size:${adapter.data.size}")
                showTaskTips()
            }
        })
    }

    private fun showTaskTips() {
        if (adapter.data.size == 0) return
        // Returns nothing when there is no stored task JSON for this uid or the user has not both
        // joined and signed.
        val taskDatas = SpUtils.getDefault().getString(SpUtils.circlesTaskDatasKey + UserController.instance.userInfo?.uid)
        val model = Gson().fromJson(taskDatas, TaskData::class.java)
        if (model != null && model.isJoined && model.isSign) {
            // Off-screen items are also passed in. showTaskTip gets a null view for them and does
            // nothing.
            for (index in 0 until adapter.data.size) {
                showTaskTip(index, taskDatas, model)
            }
        }
    }

    private fun initScrollGuide() {
        SDLog.i("SlogNewCirclePage", "adapter.data.size" + adapter.data.size)
        // Uses the same gate as showTaskTips but checks only the first item. It runs after a new
        // post is merged and 2.5 s after a LikeCircle task event.
        if (adapter.data.size == 0) return
        SDLog.d("SlogNewCirclePage", "adapter.data.size!=0")
        val taskDatas = SpUtils.getDefault().getString(SpUtils.circlesTaskDatasKey + UserController.instance.userInfo?.uid)
        val model = Gson().fromJson(taskDatas, TaskData::class.java)
        if (model != null && model.isJoined && model.isSign) {
            SDLog.d("SlogNewCirclePage", "ShowTips")
            showTaskTip(0, taskDatas, model)
        }
    }

    // Posts the like or comment task guide for the item at index when it has room for it and is on screen
    private fun showTaskTip(index: Int, taskDatas: String, model: TaskData) {
        // With no stored value the default of true returns early, so the guide shows only after
        // false has been stored explicitly.
        val aleardyShowTip = SpUtils.getDefault().getBoolean(SpUtils.circlesModelTipKey + UserController.instance.userInfo?.uid, true)
        if (aleardyShowTip) return
        // findViewByPosition looks up the adapter position. A position that is not laid out
        // gives null, every height falls back to 0, and the let block below is skipped.
        val view = findViewById<RecyclerView>(R.id.recyclerView).layoutManager?.findViewByPosition(index)
        val heiView = view?.findViewById<TextView>(com.shengdao.R.id.btnLikeCount)
        val cell = view?.findViewById<SlogItemCell>(com.shengdao.R.id.itemCell)
        val hotComment = view?.findViewById<TextView>(com.shengdao.R.id.tvHotComment)
        val cellHeight = cell?.height ?: 0
        val hotCommentHeight = hotComment?.height ?: 0
        val heiVieHeight = heiView?.height ?: 0
        // The height left in the cell after the like row and hot comment row. For example, a 600
        // cell with a 40 like row and a 120 comment gives 440, which passes the 80dp check when
        // 80dp is 240 px.
        val otherHeight = cellHeight - heiVieHeight - hotCommentHeight
        val item = adapter.data[index]
        val arr2 = IntArray(2)
        // arr2[1] gets the like button's top y on screen, and stays 0 when heiView is null.
        heiView?.getLocationOnScreen(arr2)
        val aleardyShowLike = SpUtils.getDefault().getBoolean(SpUtils.circlesLikeTaskLottieKey + UserController.instance.userInfo?.uid, false)
        val aleardyShowComment = SpUtils.getDefault().getBoolean(SpUtils.circlesCommentTaskLottieKey + UserController.instance.userInfo?.uid, false)
        SDLog.d("SlogNewCirclePage", taskDatas)
        SDLog.d("SlogNewCirclePage", "otherHeight:" + otherHeight + " 80dp:" + DensityUtils.dp2px(80F))
        SDLog.i("SlogNewCirclePage", "aleardyShowLike:" + aleardyShowLike + "---aleardyShowComment:" + aleardyShowComment)
        SDLog.i("SlogNewCirclePage", "arr[1]:" + arr2[1] + "---screenHeight:" + DensityUtils.getScreenHeight(context) + " bbsid:" + item.bbsInfo.bbsId)
        heiView?.let {
            if (aleardyShowLike && model.isLike) {
                // The like guide was already shown and the task is liked, so this branch handles
                // the comment guide. It stops if that guide was shown, the task is already
                // commented, or the item is too short.
                if (aleardyShowComment || model.isComment || otherHeight <= DensityUtils.dp2px(80F)) return
                // Only the first item reports its full row height through ItemHeightHolder.
                if (index == 0) {
                    val viewHeight = view?.height ?: 0
                    UIBus.post(OP.ItemHeightHolder(viewHeight))
                }
                // Posts when the like button top, moved up by 30dp, is above the bottom of the
                // screen. For example, top 2050 with 30dp = 90 gives 1960, which is below a screen
                // height of 2000, so the post goes out.
                if (arr2[1] - DensityUtils.dp2px(30F) < DensityUtils.getScreenHeight(context)) {
                    val bbsId = item.bbsInfo.bbsId
                    UIBus.post(OP.BbsIdValue(bbsId))
                }
            } else {
                // The like guide needs a post the user has not liked, a guide not yet shown, and a
                // task not yet liked.
                if (!item.bbsInfo.myLike && !aleardyShowLike && !model.isLike) {
                    if (otherHeight <= DensityUtils.dp2px(80F)) return
                    if (index == 0) {
                        val vieHeight = view?.height ?: 0
                        UIBus.post(OP.ItemHeightHolder(vieHeight))
                    }
                    // Unlike the comment branch, this one is stopped from repeating by
                    // hasPostLikeTip. BbsIdHolder and BbsIdValue keep the two guides apart.
                    if (!hasPostLikeTip && arr2[1] - DensityUtils.dp2px(30F) < DensityUtils.getScreenHeight(context)) {
                        val bbsId = item.bbsInfo.bbsId
                        UIBus.post(OP.BbsIdHolder(bbsId))
                        hasPostLikeTip = true
                    }
                }
            }
        }
    }

    override fun onResume() {
        // When totalCount is not 1, the method returns before super.onResume, so the base resume
        // work is skipped as well.
        if (sLogViewModel.totalCount != 1) return
        super.onResume()
        if (!SlogCardImage.shouldSkipResumeRefresh()) {
            // The refresh is skipped while SlogCardImage.shouldSkipResumeRefresh returns true.
            refreshData(false, true)
        }
    }

    @Subscribe
    fun on(op: OP.ItemOperate) {
        // Only item value 1 starts a refresh. Other values are ignored.
        if (op.item == 1) {
            refreshData(false, true)
        }
    }

    @Subscribe
    fun onActiveMemberChanged(op: OP.CircleIdRef) {
        // Rebinds every row. An empty list is left alone.
        if (adapter.itemCount > 0) adapter.notifyDataSetChanged()
    }

    @Subscribe
    fun on(op: OP.SlogModeWithIndex) {
        // Only operations started from this page, or from the detail page while totalCount is 1, are handled
        if (SLogViewModel.getInstance().token == SlogNewCirclePage::class.java.name || SLogViewModel.getInstance().token == SlogDetailActivity::class.java.name
            && SLogViewModel.getInstance().totalCount == 1) {
            // MutableList.remove drops only the first matching value, so each case removes at most
            // one copy of a type value.
            when (op.index) {
                1 -> {
                    ToastUtils.showToast("精选成功")
                    // Removes one 4 and always appends 1, so repeated events can add 1 more than
                    // once. For example, [4,2] becomes [2,1].
                    val oldList = op.slogMode.bbsInfo.circleBbsTypeList.toMutableList()
                    if (oldList.contains(4)) {
                        oldList.remove(4)
                    }
                    oldList.add(1)
                    op.slogMode.bbsInfo.circleBbsTypeList = oldList.toIntArray()
                    UIBus.post(OP.SlogModeOnly(op.slogMode))
                    adapter.notifyDataSetChanged()
                }
                2 -> {
                    // Shows a toast and forwards the post as SlogModeTop. The list itself is not
                    // changed here.
                    ToastUtils.showToast("置顶成功")
                    UIBus.post(OP.SlogModeTop(op.slogMode))
                }
                3 -> {
                    // Posts published by another user are removed from the list
                    if (op.slogMode.bbsInfo.pubUid != UserController.instance.userInfo?.uid) {
                        // removeAll drops every entry with this bbsId and returns true only if
                        // something was removed, so the list redraws only then.
                        if (adapter.data.removeAll { it.bbsInfo.bbsId == op.slogMode.bbsInfo.bbsId }) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                4 -> {
                    // Removes one 1 and redraws. For example, [1,2] becomes [2].
                    val oldList = op.slogMode.bbsInfo.circleBbsTypeList.toMutableList()
                    if (oldList.contains(1)) {
                        oldList.remove(1)
                    }
                    op.slogMode.bbsInfo.circleBbsTypeList = oldList.toIntArray()
                    adapter.notifyDataSetChanged()
                }
                5 -> {
                    // Removes one 2 and forwards the post as SlogModeBox, without redrawing here.
                    val oldList = op.slogMode.bbsInfo.circleBbsTypeList.toMutableList()
                    if (oldList.contains(2)) {
                        oldList.remove(2)
                    }
                    op.slogMode.bbsInfo.circleBbsTypeList = oldList.toIntArray()
                    UIBus.post(OP.SlogModeBox(op.slogMode))
                }
            }
        }
    }

    @Subscribe
    fun on(op: OP.SlogModeField) {
        // A null slogMode is ignored. If the bbsId is already listed, only the first match's
        // bbsInfo is replaced. Otherwise the post is added and the list is sorted again by
        // cardIndex descending.
        val opMode = op.slogMode ?: return
        adapter.data.firstOrNull { it.bbsInfo.bbsId == opMode.bbsInfo.bbsId }?.let { slogMode ->
            slogMode.bbsInfo = opMode.bbsInfo
            adapter.notifyDataSetChanged()
        } ?: kotlin.run {
            adapter.data.add(opMode)
            adapter.data.sortByDescending { it.cardIndex }
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun on(slogVerifyResultPush: UuPush.UU_SlogVerifyResultPush) {
        // Every verify-result push starts an auto refresh that is not a load-more.
        refreshData(false, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Bus handlers are registered only while the page is attached to a window.
        UIBus.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
    }

    override fun detachObservers(owner: LifecycleOwner) {
        super.detachObservers(owner)
        // Also removes the observers of circleBbsList, the list given to bindLiveData in initData,
        // for this owner.
        sLogViewModel.circleBbsList?.removeObservers(owner)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun currentTaskType(op: OP.TypeHolder) {
        when (op.type) {
            CircleTaskType.LikeCircle.value -> {
                // Waits 2500 ms and then checks the guide for the first item. Other task types are
                // ignored.
                postDelayed({
                    SDLog.d("SlogNewCirclePage", "initScrollGuide")
                    initScrollGuide()
                }, 2500)
            }

            else -> {
            }
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun circleAppBarScroll(op: OP.PlaceholderT) {
        // Each PlaceholderT event runs the tip check again for every item.
        showTaskTips()
    }
}
