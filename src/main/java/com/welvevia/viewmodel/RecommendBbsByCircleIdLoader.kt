/*
 * Fetches recommended post ids for currentCircleId, sending locally known ids and the nextRound
 * cursor. It removes ids already held in recommendBbsIds, or falls back to fetchRecommendIds when
 * nothing new arrives. The resulting ids are loaded through loadRecommendBbs and marked as hidden
 * or selected, then posted to newestBbsList. Server and local batches update different state:
 * recommendBbsIds and applyRecommendList for server ids, and currentPage for local ones.
 */
package com.welvevia.viewmodel

import com.welvevia.controller.BbsController
import com.rennonix.happy.hclibrary.base.util.LogUtil2

/**
 * 根据圈子ID加载推荐的bbs
 */
suspend fun SLogViewModel.loadRecommendBbsByCircleId(useCache: Boolean, isAutoRefresh: Boolean) {
    val controller = BbsController.getInstance()
    // Without the cache, an empty array is sent, so the request carries no local ids.
    val localBbsList = if (useCache) {
        getBbsIds()
    } else {
        longArrayOf()
    }
    val circleRsp = controller.reqRecommendBBsInfoByCircleId(
        currentCircleId,
        localBbsList,
        nextRound
    )
    var isLocalBbs = false
    var isLocalPage = false
    if (circleRsp.baseRsp.ret == 0) {
        // nextRound advances only on success, so a failed request repeats the same round next
        // time.
        nextRound = circleRsp.nextRound
        // 获取去重后的帖子列表
        val filteredBbsList = circleRsp.bbsIdList.filter { recommendId ->
            recommendBbsIds.map { it.bbsId }.contains(recommendId.bbsId).not()
        }

        // recommendBbsIds grows across calls. For example, if the server returns 1, 2, 3 while 2
        // is already held, only 1 and 3 are added and loaded.
        val filteredBbsIds = if (filteredBbsList.isNotEmpty()) {
            recommendBbsIds.addAll(filteredBbsList)
            filteredBbsList.map { it.bbsId }
        } else {
            // A non-empty local result marks the batch as local and increments currentPage.
            // isLocalPage is set only for the first local page (currentPage 0).
            fetchRecommendIds(currentCircleId.toInt()).also {
                if (it.isNotEmpty()) {
                    isLocalBbs = true
                    if (currentPage == 0) isLocalPage = true
                    currentPage += 1
                }
                LogUtil2.logInfo("读取本地数据  $currentCircleId  localList ${it.size}")
            }
        }

        val saveBbsInfo = loadRecommendBbs(
            list = filteredBbsIds,
            clear = true
        )
        if (saveBbsInfo?.isNotEmpty() == true) {
            // In a local batch every item is selected, and on the first local page the first item
            // is also hidden.
            if (isLocalBbs) {
                saveBbsInfo.forEachIndexed { index, bbsItem ->
                    if (index == 0 && isLocalPage) {
                        bbsItem.isHidden = true
                    }
                    bbsItem.isSelected = true
                }
            } else {
                if (isLocalPage && !isAutoRefresh) {
                    saveBbsInfo.first().isHidden = true
                }
                applyRecommendList(filteredBbsList, currentCircleId.toInt())
            }
        }
        // This is posted even when saveBbsInfo is null or empty.
        newestBbsList?.postValue(saveBbsInfo)
    }
    // This fires on auto refresh whether or not the request succeeded.
    if (isAutoRefresh) {
        autoRefreshLive.postValue(true)
    }
}
