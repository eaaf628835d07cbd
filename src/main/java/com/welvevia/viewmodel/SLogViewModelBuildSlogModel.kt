/*
 * Turns fetched posts into SLogViewModel.BbsItem entries in input order. Suspending server calls
 * first load circle info, period hot ids and the users' labels, info and nameplates. The loop then
 * fills each item from those results. A non-empty result calls viewModel.shareCurrentBbs before
 * returning.
 */
package com.welvevia.viewmodel

import com.welvevia.controller.UserInfoStashController
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon

internal suspend fun buildSlogModel(
    circleIds: List<Int>?,
    bbsIds: IntArray,
    newBbsList: Array<UuCommon.UU_BbsInfo>,
    isCirclePage: Boolean,
    allStatus: Map<Int, Int>?,
    viewModel: SLogViewModel
): List<SLogViewModel.BbsItem> {
    // An empty list is treated like null, so no circle request is sent.
    val validCircleIds = circleIds?.takeIf { it.isNotEmpty() }
    val circlesList = validCircleIds?.let { ids ->
        UuBbsServer.batchGetCircleInfoReq(ids.toIntArray()).infoList
    }
    val topBbsIdsList = newBbsList.map { it.bbsId }.toLongArray()
    var periodList: UuBbs.UU_BatchGetPeriodHotIdByBbsIdRsp? = null
    if (topBbsIdsList.isNotEmpty()) {
        val it = UuBbsServer
            .batchGetPeriodHotIdByBbsIdReq(topBbsIdsList)
        // A failed response gets an empty map, so no post takes a sortIndex from it.
        if (it.baseRsp.ret != 0) {
            it.periodHotIdBbs = HashMap()
        }
        periodList = it
    }
    // Keeps the first occurrence of each uid, e.g. [5, 7, 5] becomes [5, 7].
    val userListTmp = mutableListOf<Int>().apply {
        for (bbsId in bbsIds) {
            if (!this.contains(bbsId)) {
                this.add(bbsId)
            }
        }
    }
    // Only set on circle pages with at least one circle id; null skips both the nameplate request
    // and the per-post nameplate lookups.
    val mainCircle = circleIds
        ?.firstOrNull()
        ?.takeIf { isCirclePage }
    mainCircle?.also {
        UserInfoStashController.getInstance()
            .batchReqUserNameplates(userListTmp, mainCircle)
    }
    val userLabelList = UuAccountExtraServer
        .getUserLabelListReq(userListTmp.toIntArray()).userLabelList
    val userLabel = userLabelList?.associateBy { it.uid }.orEmpty()
    UserInfoStashController.getInstance()
        .suppendBatchGetUserInfoByUid(userListTmp)
    val bbsList = arrayListOf<SLogViewModel.BbsItem>()
    for (bbs in newBbsList) {
        val entity = SLogViewModel.BbsItem(bbs)
        // If several circles share the id, the last match wins.
        circlesList?.forEach {
            if (bbs.circleId == it.circleId) {
                entity.circleInfo = it
            }
        }
        try {
            periodList?.periodHotIdBbs?.get(bbs.bbsId)?.also {
                entity.sortIndex = it.toInt()
            }
        } catch (e: Exception) {
            SDLog.e("SlogViewModel", e)
            // Debug builds rethrow a failed hot-id conversion; other builds log it and still add
            // the item.
            if (com.rennonix.happy.hclibrary.TtConfig.isDebug()) {
                throw e
            }
        }
        // Users without a known status default to 1
        entity.position = allStatus?.get(bbs.pubUid)
            ?: 1
        // cardIndex copies createTime, so the rank comparators order these items by creation time.
        entity.cardIndex = bbs.createTime
        entity.userInfo = UserInfoStashController.getInstance()
            .queryCachedUserLiteInfo(bbs.pubUid)
        entity.userLabel = userLabel[bbs.pubUid]
        mainCircle?.takeIf { isCirclePage }?.also { mainId ->
            UserInfoStashController.getInstance()
                .queryUserCircleNameplate(bbs.pubUid, mainId)?.also {
                    entity.signInTemplate = it
                }
        }
        bbsList.add(entity)
    }

    if (bbsList.isNotEmpty()) {
        viewModel.shareCurrentBbs()
    }
    return bbsList
}
