/*
 * Builds the room list the page shows from infoList and hands it to mRoomAdapter. Channels pinned
 * for the label go first, then the rest. The leading part is shuffled when the tab counts as the
 * all tab. It also resets the adapter's top and sub channel id sets, fills them for label 100008,
 * and requests recommend labels for labels 100000 and 100008. Because it touches views, it must
 * run on the UI thread.
 */
package com.welvevia.view.homePage.entertainment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevia.R
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.team.model.proto.nano.UuChannel

class RequestListDataRunnable(private val request: RequestListData, private val infoList: MutableList<UuChannel.UU_MainPageInfo>?) : Runnable {
    override fun run() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30531, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Load-more is turned off for every label other than 100000, and this code never turns it
        // back on.
        if (request.labelId != 100000) {
            request.page.findViewById<SmartRefreshLayout>(R.id.hcSwipeLayout).setEnableLoadMore(false)
        }
        val tabIndex = request.page.mTabIndexViewModel?.tabIndex?.value
        // When the tab index value is missing, the decision falls back to UserController's
        // tabIndexIsContainAll.
        val tabIndexIsAll = tabIndex?.let { it == 100000 } ?: UserController.getInstance().tabIndexIsContainAll()
        val convert = ArrayList<UuChannel.UU_MainPageInfo>()
        // With a null infoList, convert stays empty and the id sets are not cleared. An empty list
        // is still passed to setRooms, and the refresh still finishes.
        infoList?.let { list ->
            //切除置顶的房间
            if (request.labelId != 100008) {
                val topList: MutableList<UuChannel.UU_MainPageInfo> = ArrayList()
                // The outer loop runs over the pinned ids, so topList keeps the pinned order. A
                // channel that appears twice in list is collected twice.
                request.page.channleRsp?.labelIdTopChannelList?.forEach { channelId ->
                    list.forEach {
                        if (channelId == it.channelLite.channelId) {
                            topList.add(it)
                        }
                    }
                }
                // Removal happens only after collecting, so list is not changed while it is being
                // iterated. remove drops the first equal entry, and it mutates the caller's
                // infoList.
                topList.forEach {
                    //删除置顶的房间
                    if (list.contains(it)) {
                        list.remove(it)
                    }
                }
                //添加置顶的房间,添加前面
                convert.addAll(topList)
            }
            request.page.mRoomAdapter.topChannelIds.clear()
            request.page.mRoomAdapter.subChannelIds.clear()

            if (tabIndexIsAll) {
                // Example with shuffleSize 10 and 25 rooms: subList is a view, so shuffling it
                // reorders only the first 10 of the copy, and the other 15 follow in server order.
                // With 10 rooms or fewer, the whole list is shuffled.
                if (list.size > request.page.shuffleSize) {
                    val originList = list.toMutableList()
                    val copyList = originList.subList(0, request.page.shuffleSize)
                    copyList.shuffle()
                    convert.addAll(copyList)
                    convert.addAll(originList.subList(request.page.shuffleSize, originList.size))
                } else {
                    val shuffleList = list.toMutableList()
                    shuffleList.shuffle()
                    convert.addAll(shuffleList)
                }
            } else {
                // Top and sub id sets are filled only for label 100008, and only when the tab is
                // not treated as all.
                if (request.labelId == 100008) {
                    request.page.channleRsp?.newRecommendChannel?.let {
                        request.page.mRoomAdapter.subChannelIds.addAll(it.toList())
                    }
                    request.page.channleRsp?.topChannelIdList?.let {
                        request.page.mRoomAdapter.topChannelIds.addAll(it.toList())
                    }
                    SDLog.d(request.page.TAG, "mTopList:${request.page.mRoomAdapter.topChannelIds}")
                }
                convert.addAll(list)
            }

            // The labels come from list after pinned rooms were removed, with duplicates dropped
            // by distinct.
            if (100000 == request.labelId || 100008 == request.labelId) {
                //更新所有可能的推荐标签.
                request.page.mTabIndexViewModel?.loadRecommendLabels(list.map { it.channelLite.classLabelId }.distinct())
            }
        }
        request.page.mRoomAdapter.setRooms(convert)
        request.page.findViewById<SmartRefreshLayout>(R.id.hcSwipeLayout).finishRefresh()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
