/*
 * Builds a paged invite list that fills one adapter, first with followed users and then with
 * friends. Loading starts in init. Each load-more from the footer then either advances the follow
 * page or, once follows are exhausted, requests the next friend page. Both paths turn uid lists
 * into user info through the stash controller, replace nicknames with remark names inside a
 * main-thread coroutine, and append the results to the adapter. A short final follow page is held
 * in mTempUserList so that it is appended together with the first friend page.
 */
package com.welvevia.im.group.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.im.group.adapter.ImGroupInviteAdapter
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.view.homePage.ClassicsFooterTT
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.imgroup_invite_follow.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * mGroupId goes to the adapter along with the mode value 2; the view also observes the context's
 * lifecycle.
 */
class ImGroupFollowView(
    var mContext: Context,
    var mGroupId: Int = 0,//群id
    attributeSet: AttributeSet? = null
) : FrameLayout(mContext, attributeSet),LifecycleObserver {

    var mAdapter: ImGroupInviteAdapter? = null
    /**
     * Holds the users waiting to be appended; loadFriendData rebuilds it on every call.
     */
    var mTempUserList = mutableListOf<UuCommon.UU_UserLiteInfo>()
    //分页
    var mPage = 0
    /**
     * Page size for both lists. Request offsets multiply the page index by the literal 50, so
     * mPage 2 gives offset 100.
     */
    var mLimit = 50
    //好友分页
    var mPageFriend = 0

    /**
     * Set to false once a follow page comes back shorter than mLimit or with no uids; after that,
     * loadMore only pages friends.
     */
    var mHasMoreFollow = true
    var mHasMoreFriend = true

    /**
     * Inflation must precede initViews, which reaches recyclerView and smartRefreshLayout through
     * synthetic view properties.
     */
    init {
        mContext.addObserver(this)
        inflate2(R.layout.imgroup_invite_follow)
        initViews()
        loadInitialData()
    }

    /**
     * Redraws the adapter on resume without reloading any data.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
        mAdapter?.notifyDataSetChanged()
    }

    private fun loadInitialData() {
        loadFollowData()
    }

    private fun loadMore() {
        if (mHasMoreFollow) {
            mPage++
            loadFollowData()
        } else if (mHasMoreFriend) {
            loadFriendData(null)
        }
    }

    private fun initViews() {
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = ImGroupInviteAdapter(mGroupId,mContext, 2)
        recyclerView.adapter = mAdapter
        val footer = ClassicsFooterTT(mContext, null)
        footer.setAccentColor(Color.WHITE)
        smartRefreshLayout.setRefreshFooter(footer)
        // Pull-to-refresh is disabled, so loadMore is the only trigger after the initial load.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setEnableAutoLoadMore(true)
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                loadMore()
            }
        })
    }

    private fun loadFollowData() {
        UserController.getInstance().reqGetLikeListV2Req(mPage * 50,mLimit) { uidList, code ->
            if (code != 0) {
                smartRefreshLayout.finishLoadMore()
                // A failed first page clears the adapter, while a failed later page rolls mPage
                // back so the next load-more repeats the same offset.
                if (mPage == 0) {
                    mAdapter?.clearUsers(true)
                } else {
                    mPage--
                }
                return@reqGetLikeListV2Req
            }
            if (uidList != null && uidList.isNotEmpty()){
                UserInfoStashController.getInstance()
                    .getUserInfoFromCacheOrReq(uidList.toList()) { list ->
                        if (list == null) {
                            smartRefreshLayout.finishLoadMore()
                            if (mPage == 0) {
                                mAdapter?.clearUsers(true)
                            } else {
                                mPage--
                            }
                            return@getUserInfoFromCacheOrReq
                        }
                        CoroutineScope(Dispatchers.Main).launch {
                            UserRemarkInfoController.getUserRemarkInfoMap(uidList.toMutableList())?.let {
                                for (info in list) {
                                    // A remark name, when one exists for the uid, replaces the
                                    // nickname.
                                    info.nickName = it[info.uid] ?: info.nickName
                                }
                            }
                            if (mPage == 0) {
                                mAdapter?.clearUsers(false)
                                // For example, 30 users arriving (fewer than 50) end the follow
                                // list, and those 30 are passed to loadFriendData to be shown
                                // together with the first friend page.
                                if (list.size < mLimit) {//小于mLimit说明没有更多数据了
                                    mHasMoreFollow = false
                                    loadFriendData(list.toTypedArray())
                                } else {
                                    smartRefreshLayout.finishLoadMore()
                                    mAdapter?.appendUsers(list)
                                }
                            } else {
                                if (list.size < mLimit) {
                                    mHasMoreFollow = false
                                    loadFriendData(list.toTypedArray())
                                } else {
                                    smartRefreshLayout.finishLoadMore()
                                    mAdapter?.appendUsers(list)
                                }
                            }
                        }
                }
            } else {
                // An empty or null uid list also ends the follow list, and friend loading starts
                // with nothing carried over.
                mHasMoreFollow = false
                loadFriendData(null)
            }
        }
    }

    private fun loadFriendData(list: Array<UuCommon.UU_UserLiteInfo>?) {
        // Seeds the list with any follow users passed in, so they are appended either with the
        // friends or alone if the friend request fails.
        mTempUserList.clear()
        list?.let {
            mTempUserList.addAll(it.asList())
        }
        UserController.getInstance().reqGetFriendListReq(mPageFriend * 50,mLimit){ uidList, code ->
            if (code != 0) {
                smartRefreshLayout.finishLoadMore()
                // On failure, the carried-over follows are still appended, and so is an empty list
                // when the adapter has nothing yet.
                if (mAdapter?.isEmpty == true || mTempUserList.isNotEmpty()) {
                    mAdapter?.appendUsers(mTempUserList)
                }
                return@reqGetFriendListReq
            }
            // No friends left means load-more is switched off and only the carried-over follows
            // are appended.
            if (uidList == null || uidList.isEmpty()){
                onMainThread {
                    smartRefreshLayout.finishLoadMore()
                    smartRefreshLayout.setEnableLoadMore(false)
                    mAdapter?.appendUsers(mTempUserList)
                }
                return@reqGetFriendListReq
            }
            // The friend page advances before the info lookup and is decremented again if that
            // lookup yields nothing.
            mPageFriend++
            UserInfoStashController.getInstance()
                .getUserInfoFromCacheOrReq(uidList.toList()){
                    if (it == null || it.isEmpty()){
                        mPageFriend--
                        smartRefreshLayout.finishLoadMore()
                        if (mAdapter?.isEmpty == true || mTempUserList.isNotEmpty()) {
                            mAdapter?.appendUsers(mTempUserList)
                        }
                        return@getUserInfoFromCacheOrReq
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        UserRemarkInfoController.getUserRemarkInfoMap(uidList.toMutableList())?.let { map ->
                            for (info in it) {
                                info.nickName = map[info.uid] ?: info.nickName
                            }
                        }
                        smartRefreshLayout.finishLoadMore()
                        // The end of the list is judged by the uid count returned by the server,
                        // not by how many infos were resolved.
                        if (uidList.size < mLimit){//小于mLimit说明没有更多数据了
                            smartRefreshLayout.setEnableLoadMore(false)
                        }
                        // The resolved friends are added after any carried-over follows, so
                        // follows appear first in one append.
                        mTempUserList.addAll(it)
                        mAdapter?.appendUsers(mTempUserList)
                    }
                }

        }
    }
}
