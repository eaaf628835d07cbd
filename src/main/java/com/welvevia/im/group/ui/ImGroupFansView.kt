/*
 * Shows a paged list of the user's fans for inviting to the group mGroupId, then continues with
 * friends once the fans run out. Loading starts in init, and each load-more pull goes through
 * loadMoreData, which pages fans while mHasMoreFollow holds and friends after that. Each page's
 * uids are resolved to user info, nicknames are swapped for stored remarks on an IO coroutine, and
 * rows are appended to ImGroupInviteAdapter on the main thread. A short last fans page is held in
 * tempUserList and appended together with the first friends page, so both arrive in one footer
 * cycle.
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
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.im.group.adapter.ImGroupInviteAdapter
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.view.homePage.ClassicsFooterTT
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.imgroup_invite_follow.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImGroupFansView(
    mContext: Context,
    mGroupId: Int = 0,
    attributeSet: AttributeSet? = null
) : FrameLayout(mContext, attributeSet), LifecycleObserver {

    /**
     * mPage and mPageFriend are zero-based page counters, and request offsets are the page times
     * 50, so page 2 starts at offset 100.
     */
    var mPage = 0
    var mPageFriend = 0
    var mLimit = 50
    /**
     * mHasMoreFollow turns false once a fans page is empty or shorter than mLimit. mHasMoreFriend
     * is never changed here, so friend paging ends by disabling load more on the layout instead.
     */
    var mHasMoreFollow = true
    var mHasMoreFriend = true
    var mAdapter: ImGroupInviteAdapter? = null
    var mGroupId: Int = mGroupId
    var attributeSet: AttributeSet? = attributeSet
    var mContext: Context = mContext
        set(value) {
            field = value
        }
    /**
     * Holds rows waiting to be appended in one batch by loadFriendData. It is cleared at the start
     * of every friend load.
     */
    var tempUserList: MutableList<UuCommon.UU_UserLiteInfo> = mutableListOf()
        set(value) {
            field = value
        }

    init {
        inflate2(R.layout.imgroup_invite_follow)
        // Registering as a lifecycle observer on the context is what makes onResume below fire.
        mContext.addObserver(this)
        initView()
        loadData()
    }

    private fun loadData() {
        loadFollowData()
    }

    private fun loadMoreData() {
        // Fans are exhausted first, and only then does a pull reach the friend list. mPage is
        // advanced before the request and stepped back if the request fails.
        when {
            mHasMoreFollow -> {
                mPage++
                loadFollowData()
            }
            mHasMoreFriend -> {
                loadFriendData(null)
            }
        }
    }


    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = ImGroupInviteAdapter(mGroupId, mContext, 3)
        recyclerView.adapter = mAdapter
        val footRefresh = ClassicsFooterTT(mContext, null)
        footRefresh.setAccentColor(Color.WHITE)
        smartRefreshLayout.setRefreshFooter(footRefresh)
        // Pull-to-refresh is off, so the footer's auto load-more is the only way further pages are
        // requested.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setEnableAutoLoadMore(true)
        smartRefreshLayout.setOnLoadMoreListener {
            loadMoreData()
        }
    }

    private fun loadFollowData() {
        // The offset uses the literal 50 with mLimit as the count, so page 1 asks for 50 uids
        // starting at offset 50.
        UserController.getUserController().reqGetFansListV2Req(mPage * 50, mLimit) { uidList, status ->
            if (status == 0) {
                // An empty page ends fan paging and moves straight to friends with nothing held.
                if (uidList == null || uidList.isEmpty()) {
                    mHasMoreFollow = false
                    loadFriendData(null)
                } else {
                    UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(uidList.toMutableList()) {
                        if (it != null) {
                            CoroutineScope(Dispatchers.IO).launch {
                                //用户备注
                                val remarkMaps = UserRemarkInfoController.getUserRemarkInfoMap(uidList.toMutableList())
                                // The remark lookup runs on Dispatchers.IO. A remark found for a
                                // uid replaces its nickname; otherwise the nickname stays.
                                it.forEach { userLiteInfo ->
                                    userLiteInfo.nickName = remarkMaps?.get(userLiteInfo.uid) ?: userLiteInfo.nickName
                                }
                                onMainThread {
                                // On the first page, the adapter's existing rows are cleared
                                // before anything is added.
                                if (mPage == 0) {
                                    mAdapter?.clearUsers(false)
                                    // A page shorter than mLimit, such as 30 of 50, means there
                                    // are no more fans. Those 30 are handed to loadFriendData
                                    // rather than appended, so they arrive with the first friends
                                    // page.
                                    if (it.size < mLimit) {
                                        mHasMoreFollow = false
                                        loadFriendData(it.toTypedArray())
                                    } else {
                                        smartRefreshLayout.finishLoadMore()
                                        mAdapter?.appendUsers(it)
                                    }
                                } else {
                                    if (it.size < mLimit) {
                                        mHasMoreFollow = false
                                        loadFriendData(it.toTypedArray())
                                    } else {
                                        smartRefreshLayout.finishLoadMore()
                                        mAdapter?.appendUsers(it)
                                    }
                                }
                                }
                            }
                        } else {
                            // If user info can't be resolved, a first page clears the adapter with
                            // true. A later page undoes the mPage increment from loadMoreData, so
                            // the next pull asks for the same page again.
                            if (mPage == 0) ValueWrapper(mAdapter?.clearUsers(true)) else { mPage--; smartRefreshLayout.finishLoadMore(); CallbackDefaults }
                        }
                    }
                }
            } else {
                if (mPage == 0) ValueWrapper(mAdapter?.clearUsers(true)) else { mPage--; smartRefreshLayout.finishLoadMore(); CallbackDefaults }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Every resume redraws all rows from the adapter's current data.
        mAdapter?.notifyDataSetChanged()
    }

    private fun loadFriendData(infos: Array<UuCommon.UU_UserLiteInfo>?) {
        // Because of this clear, a friend load started from loadMoreData with null infos has
        // nothing held.
        tempUserList.clear()
        infos?.let {
            tempUserList.addAll(it.toMutableList())
        }
        UserController.getUserController().reqGetFriendListReq(mPageFriend * 50, mLimit) { uidList, status ->
            if (status == 0) {
                if (uidList == null || uidList.isEmpty()) {
                    // An empty friend list ends paging: load more is disabled and any held fans
                    // are appended.
                    onMainThread {
                        smartRefreshLayout.finishLoadMore()
                        smartRefreshLayout.setEnableLoadMore(false)
                        mAdapter?.appendUsers(tempUserList)
                    }
                } else {
                    // The friend page counter advances before the info lookup and is rolled back
                    // if the lookup returns nothing, so the same page is asked for again.
                    mPageFriend++
                    UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(uidList.toMutableList()) {
                        // The held follow users are still shown; otherwise an empty list is
                        // appended only when the adapter is empty, so existing rows stay.
                        if (it.isNullOrEmpty()) {
                            mPageFriend--
                            smartRefreshLayout.finishLoadMore()
                            mAdapter?.let { adapter ->
                                if (tempUserList.isNotEmpty()) ValueWrapper(adapter.appendUsers(tempUserList)) else if (adapter.isEmpty()) ValueWrapper(mAdapter?.appendUsers(listOf())) else CallbackDefaults
                            }
                        } else {
                            CoroutineScope(Dispatchers.IO).launch {
                                //用户备注
                                val remarkMaps = UserRemarkInfoController.getUserRemarkInfoMap(uidList.toMutableList())
                                it.forEach { userLiteInfo ->
                                    userLiteInfo.nickName = remarkMaps?.get(userLiteInfo.uid) ?: userLiteInfo.nickName
                                }
                                onMainThread {
                                smartRefreshLayout.finishLoadMore()
                                // The short-page check uses the uid count, not the count of
                                // resolved infos. For example, 20 uids out of a limit of 50
                                // disables further loading.
                                if (uidList.size < mLimit) {
                                    smartRefreshLayout.setEnableLoadMore(false)
                                }
                                // Held fans come first, then these friends, and all are appended
                                // as one list.
                                tempUserList.addAll(it)
                                mAdapter?.appendUsers(tempUserList)
                                }
                            }
                        }

                    }
                }
            } else {
                // On a failed friend request, the footer is finished and held fans are still
                // appended. Load more stays enabled and mPageFriend is unchanged, so the next pull
                // retries the same friend page.
                smartRefreshLayout.finishLoadMore()
                mAdapter?.let { adapter ->
                    if (tempUserList.isNotEmpty()) ValueWrapper(adapter.appendUsers(tempUserList)) else if (adapter.isEmpty()) ValueWrapper(mAdapter?.appendUsers(listOf())) else CallbackDefaults
                }
            }
        }
    }
}
