/*
 * Fetches a topic's bbs ids from the server, starting at topicLastIndex. It returns false early
 * when ret is nonzero. Otherwise it stores nextOffset, turns the ids into items sorted by create
 * time (oldest first), and keeps only the visible cards.
 */
package com.welvevia.viewmodel

import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

suspend fun SLogViewModel.getBbsIdListByTopicReq(
    scope: CoroutineScope,
    bbsTopicId: Int, isLoadMore: Boolean, result: ((Boolean, Int) -> Unit)?
): Boolean {
    val rsp = UuBbsServer.getBbsIdListByTopicReq(bbsTopicId, topicLastIndex)
    if (rsp.baseRsp.ret != 0) return false

    setPendingCardCount(rsp.nextOffset)
    val sortedBbsList = rsp.bbsIdList.toList().getSLogModels(refreshVm = true)
        ?.sortedWith(Comparator { o1, o2 -> o1.bbsInfo.createTime.compareTo(o2.bbsInfo.createTime) })
        ?.toList()
    val limitExposeList = sortedBbsList?.filter { it.bbsInfo.isCardVisible() }
    // The observers and the callback run on the main thread. The callback receives the all-end
    // flag and the total count.
    scope.onMainThread {

        //设置参数至页面显示
        circleLive.value = limitExposeList
        result?.invoke(rsp.isAllEnd, rsp.totalNum)
    }
    return true
}
