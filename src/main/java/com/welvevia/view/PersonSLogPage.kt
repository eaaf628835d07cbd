/*
 * Shows one user's posts in a RecyclerView inside a FrameLayout that also follows the host
 * activity's lifecycle. Construction inflates the layout, attaches a FriendVoiceCardAdapter and
 * wires the view models. Once the user's lite info arrives, FriendSlogViewModel loads the posts
 * and posts a sorted list to its bbsList LiveData. Observers of that LiveData drop cards
 * SLogViewModel reports as invisible, refill the adapter and then fetch the like status that sets
 * the adapter's sourceType. EventBus handlers, active between ON_CREATE and ON_DESTROY, prepend
 * freshly published posts and scroll the list for expand events addressed to this class.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.adapter.FriendVoiceCardAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.addObserver
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.GsonUtil
import com.welvevia.viewmodel.ChatFollowViewModel
import com.welvevia.viewmodel.FollowEvent
import com.welvevia.viewmodel.FriendSlogViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.person_slog_page.view.*
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * A userId of 0 means no user: initData and the viewHome call both skip their requests, so no
 * posts are ever loaded.
 */
class PersonSLogPage(var mContext: Context, var userId: Int = 0, atr: AttributeSet? = null) :
    FrameLayout(mContext, atr), LifecycleObserver {

    private var userLiteInfo: UuCommon.UU_UserLiteInfo?=null

    private var sLogViewModel: SLogViewModel?=null

    private var friendSlogViewModel: FriendSlogViewModel?=null

    private var isSLogFirstLoad: Boolean = false

    /**
     * Start of the adapter range redrawn after like-status changes; every bbsList observer resets
     * it to 0.
     */
    private var firstBbsPosition=0

    /**
     * currentPosition and needLoadMore carry state between scroll-idle callbacks, and only
     * smoothScrollToChild's callback writes them after construction.
     */
    private var currentPosition=0

    private var needLoadMore=false

    var TAG = this.javaClass.simpleName

    var adapter: FriendVoiceCardAdapter = FriendVoiceCardAdapter(mContext)

    private var likeState: Int?=0

    init {
        // Inflation must come first, because rcvCardList and the other synthetic view properties
        // are looked up in this inflated layout and would be null before it.
        inflate2(R.layout.person_slog_page)
        // onCreate and onDestroy below run only after this page is registered as a lifecycle
        // observer, so the EventBus registration follows the host activity.
        mContext.addObserver(this)
        initCardList()
        initViewModels()
    }

    private fun initCardList() {
        rcvCardList.setHasFixedSize(true)
        rcvCardList.layoutManager = WrapContentLinearLayoutManager(mContext)
        rcvCardList.adapter = adapter
    }

    private fun initViewModels() {
        adapter.showEmptyState=false
        adapter.loadingMore=false
        adapter.backNeedToHome = isSLogFirstLoad

        sLogViewModel= SLogViewModel.getInstance()
        sLogViewModel?.shareCurrentBbs()
        // The context must be a PersonalHomePageActivity or this cast throws, and the view model
        // is shared with anything else scoped to that activity.
        friendSlogViewModel= ViewModelProviders.of(mContext as PersonalHomePageActivity).get(FriendSlogViewModel::class.java)
        SLogViewModel.getInstance()
        resetCardList()
        observeViewModels()
        // The elvis operator binds tighter than !=, so with a logged-in uid of 42, userId 7 calls
        // viewHome(7) while userId 42 skips it.
        if (userId!=UserController.getInstance().userInfo?.uid?:0) {
            if (userId!=0){
                friendSlogViewModel?.viewHome(userId)
            }
        }
        afterInit()
    }

    private fun resetCardList() {
        rcvCardList.setHasFixedSize(true)
        rcvCardList.layoutManager = WrapContentLinearLayoutManager(mContext)
        rcvCardList.adapter = adapter
    }

    private fun observeViewModels() {
        rcvCardList.scrollTo(0,0)
        initData()
        ChatFollowViewModel.getInstance().followLiveData.observe(mContext as BaseActivity, Observer<FollowEvent> {
            if (userId == it.uid) {
                initLikeState(it.likeStatus, false)
            }
        })
        friendSlogViewModel?.bbsList?.observe(mContext as BaseActivity, Observer<List<UuCommon.UU_BbsInfo>> {
            // Only cards that SLogViewModel accepts reach the adapter, so the adapter's size can
            // be smaller than the LiveData list.
            val visibleBbs = it.filter { bbs ->
                SLogViewModel.getInstance().isCardVisible(bbs)
            }
            adapter.bbsIdList = friendSlogViewModel?.topIdList?.toList() ?: ArrayList()
            // Posts start at adapter position 0, the first row of the list.
            firstBbsPosition = 0
            adapter.bbsList.clear()
            adapter.bbsList.addAll(visibleBbs)
            adapter.showEmptyState=true
            adapter.notifyDataSetChanged()
            // Like status is fetched after each refill so the redraw range covers the new list
            // size.
            getLikeData()
        })
    }

    private fun initData() {
        if (userId != 0) {
            // The lookup answers in a callback, so the adapter is touched only inside
            // onMainThread, and a null result leaves the page unchanged and triggers no post load.
            UserInfoStashController.getInstance().getUserInfobyUid(userId) {
                onMainThread {
                    if (it != null) {
                        userLiteInfo = it
                        adapter.userInfo=it
                        adapter.notifyDataSetChanged()
                        userLiteInfo?.let { onUserInfoGet(it) }
                    }
                }
            }
        }
    }

    private fun getLikeData() {
        // Only a status keyed by this userId is applied; an empty or unrelated map still redraws
        // the rows, but sourceType is left unchanged.
        UserController.getInstance().reqGetLikeStatusReq(userId) { map, ret ->
            if (map != null && map.isNotEmpty() && map.containsKey(userId)) {
                val integer = map[userId]
                initLikeState(integer)
            } else {
                adapter.notifyItemRangeChanged(firstBbsPosition, adapter.bbsList.size)
            }
        }
    }

    private fun onUserInfoGet(info: UuCommon.UU_UserLiteInfo) {
        friendSlogViewModel?.viewModelScope?.launch{
            // The load and the postValue run in order inside one coroutine, and postValue hands
            // the sorted list to the bbsList observers on the main thread.
            friendSlogViewModel?.initOrLoadMoreSlog(userId,true)
            friendSlogViewModel?.bbsList?.postValue(friendSlogViewModel?.getSortedBbsList())
        }
    }

    /**
     * A null state maps to sourceType 0; callers passing needRefresh false, such as the follow
     * observer, change the value without redrawing, so rows pick it up on their next bind.
     */
    private fun initLikeState(state: Int?, needRefresh: Boolean = true) {
        onMainThread {
            if (state != null) {
                adapter.sourceType = state
            } else {
                adapter.sourceType = 0
            }
            if (needRefresh) {
                adapter.notifyItemRangeChanged(firstBbsPosition, adapter.bbsList.size)
            }
        }
    }

    // Inserts a newly published post when this page shows the logged-in user
    @Subscribe
    fun onSlogPublic(rsp: UuVoiceCard.UU_SubmitBbsInfoRsp) {
        LogUtil2.logInfo("UU_SubmitBbsInfoRsp ${rsp.baseRsp.ret}")
        if (rsp.baseRsp.ret == 0) {
            // Both ids are nullable, so a page whose user info has not arrived matches only when
            // no user is logged in.
            if (userLiteInfo?.uid == UserController.getInstance().userInfo?.uid) {
                onBbsPublic(rsp)
            }
        }
    }

    private fun onBbsPublic(rsp: UuVoiceCard.UU_SubmitBbsInfoRsp) {
        val bbsInfo = rsp.bbsInfo
        // The list is changed on the thread that delivered the event, and the notification follows
        // later on the main thread.
        adapter.bbsList.add(0, bbsInfo)
        onMainThread {
            rcvCardList.layoutManager.apply {
                (this as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
            // List index 0 is adapter position 0, the first row of the list.
            adapter.notifyItemInserted(0)
        }
    }

    fun afterInit() {
        rcvCardList.scrollTo(0, 0)
        rcvCardList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every stop of scrolling re-announces the host activity's class name over
                // EventBus.
                if (newState==RecyclerView.SCROLL_STATE_IDLE){
                    EventBusHelper.post(OP.PageNameHolder(PersonalHomePageActivity::class.java.name))
                }
                // Once scrolling stops, snap to the pending child position
                if (needLoadMore&&newState==RecyclerView.SCROLL_STATE_IDLE){
                    // The flag is cleared before the call so further idle events do nothing unless
                    // the callback sets it again.
                    needLoadMore=false
                    sLogViewModel?.smoothScrollToChild(recyclerView,currentPosition){pos,needLoadmore ->
                        currentPosition=pos
                        needLoadMore=needLoadmore
                    }
                }
            }
        })
        friendSlogViewModel?.bbsList?.observe(mContext as BaseActivity, Observer<List<UuCommon.UU_BbsInfo>> {
            val visibleBbs = it.filter { bbs ->
                SLogViewModel.getInstance().isCardVisible(bbs)
            }
            adapter.bbsIdList = friendSlogViewModel?.topIdList?.toList() ?: ArrayList()
            firstBbsPosition = 0
            adapter.bbsList.clear()
            adapter.bbsList.addAll(visibleBbs)
            adapter.showEmptyState=true
            adapter.notifyDataSetChanged()
        })
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBusHelper.register(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBusHelper.unregister(this)
    }

    @Subscribe
    fun onSLogExpand(op: OP.TitleEntry) {
        if (this.javaClass.name == op.title) {
            onMainThread {
                // The target offset is shifted up by 85 units of hc_one_dp; with index 400 and a
                // dimension of 3.0 the list scrolls down by 400 - 255 = 145 pixels.
                rcvCardList.smoothScrollBy(0, op.index-(85* AppHelper.getDimension(R.dimen.hc_one_dp)).toInt())
            }
            Log.i(TAG, "onSLogExpand ${GsonUtil.gson.toJson(op)}")
        }
    }

    @Subscribe
    fun onSLogExpand(op:OP.TextEntry){
        if (this.javaClass.name == op.text) {
            // Centres the reported point: on a 1080-pixel-wide screen with count 300, offset is
            // 240 and the list scrolls by -240, while a count above half the width gives a
            // downward scroll.
            var offset=DensityUtils.getScreenWidth(mContext)/2-op.count
            onMainThread {
                rcvCardList.smoothScrollBy(0, -offset)
            }
        }
    }
}
