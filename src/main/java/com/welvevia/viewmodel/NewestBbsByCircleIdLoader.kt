/*
 * Loads one page of newest posts for currentCircleId. It fetches a page of post ids, then
 * batch-fetches their details and the posters' like status, and stores and sorts the results
 * before posting the visible ones to circleBbsList. The newestBbsPage field is the paging cursor
 * and is advanced from each response's offset, so calls must run in order for paging to move
 * forward. An empty page goes to circleBbsEmptyLive, and loadingLive receives the server's
 * end-of-list flag whenever a list is posted.
 */
package com.welvevia.viewmodel

import com.welvevia.controller.BbsController
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

/**
 * 根据圈子ID加载最新的bbs
 */
suspend fun SLogViewModel.loadNewestBbsByCircleId(scope: CoroutineScope, isAutoRefresh: Boolean,
                                                 isLoadMore: Boolean) {
    val controller  = BbsController.getInstance()

    val circleIdList = controller.reqBBSInfoByCircleId(currentCircleId, 2, 10, newestBbsPage)
    // A non-zero ret ends the load silently: nothing is posted and newestBbsPage keeps its old
    // value.
    if (circleIdList.baseRsp.ret != 0) {
        return
    }
    // An empty page is reported on the main thread and returns before the cursor is advanced.
    if (circleIdList.bbsIdList.isEmpty()) {
        scope.onMainThread {
            circleBbsEmptyLive.postValue(true)
        }
        return
    }

    newestBbsPage = circleIdList.offset

    val it = circleIdList.bbsIdList.map { it.bbsId }.toList()
    val bbsInfoRsp = controller.reqBatchGetBbsInfoReq(it)

    // Like status is requested for each post's pubUid, in infoList order.
    val uuidList = bbsInfoRsp.infoList.map { it.pubUid }.toIntArray()
    val likeStatusList = UserController.getInstance().getLikeStatus(uuidList)
    // saveBbsInfos may return null, and then the elvis branch below posts null together with the
    // end flag.
    val saveBbsInfos = saveBbsInfos(bbsInfoRsp.infoList, likeStatusList, true)?.sortedWith(NewestBbsByCircleIdComparator())
    saveBbsInfos?.filter {
        isCardVisible(it.bbsInfo)
    }?.toList()?.also { visibleBbsList ->
        val visibleBbsItems = filterVisibleSlogs(visibleBbsList)
        // Because also is inline, this return exits loadNewestBbsByCircleId itself, so nothing is
        // posted for this filtered-out page.
        if (visibleBbsItems.isEmpty() && !circleIdList.isEnd) {// 如果当前过滤的页面数没有数据 且 接口没有到底 则继续轮训
            loadNewestBbs(isLoadMore, isAutoRefresh)
            return
        }
        circleBbsList?.postValue(visibleBbsItems)
        // pageNo is reported once per auto refresh: the flag is cleared and pageNo is reset to -1,
        // so later calls skip this block.
        if (isAutoRefreshing && pageNo > 0) {
            isAutoRefreshing = false
            totalCountLive.postValue(pageNo)
            pageNo = -1
        }

        loadingLive.postValue(circleIdList.isEnd)
    }?: kotlin.run {
        circleBbsList?.postValue(saveBbsInfos)
        loadingLive.postValue(circleIdList.isEnd)
    }

}
