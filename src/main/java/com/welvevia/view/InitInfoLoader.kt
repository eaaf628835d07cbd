/*
 * Builds the relation page's data in a coroutine. It fetches the page user's relations, fills the
 * star-type cache once, and batch-requests the target users. It then sorts each relation into the
 * full list and the per-type lists, by visibility and type code. A copy of the longest typed list
 * goes into a shared reference. InitInfoStarsAction reads that reference and page.typeRsp on the
 * main thread, so both are set before the action is posted.
 */
package com.welvevia.view

import com.welvevia.bean.RelationItem
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.happy.hcservice.server.UuRelationStarServer
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadInitInfo(page: RelationPage) {
    // Cleared first because every step below only appends to the page lists.
    RelationPage.clearLists(page)
    var relationRsp = UuRelationStarServer.getUidRelationInfoReq(page.mUid, 2, 15, 0)
    // Star types are requested only while the shared map is empty; a repeated type code overwrites
    // the earlier entry.
    if (MetaDataController.getInstance().relationStarTypeMap.isEmpty()) {
        val typeRsp = UuRelationStarServer.getRelationStarTypesReq()
        for (starInfo in typeRsp.typeList) {
            MetaDataController.getInstance()
                .relationStarTypeMap[starInfo.type] = starInfo;
        }
    }
    var banduidList = mutableListOf<Int>()
    for (relation in relationRsp.relationList) {
        banduidList.add(relation.targetUid)
    }
    // Awaited before the loop, so each queryCachedUserLiteInfo call below comes after the batch
    // request for all targets.
    UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(banduidList)
    for (relation in relationRsp.relationList) {
        val relationInfo = RelationItem()
        relationInfo.userLiteInfo =
            UserInfoStashController.getInstance().queryCachedUserLiteInfo(relation.targetUid)
        relationInfo.targetUid = relation.targetUid
        relationInfo.relationInfo = relation
        // A hidden relation enters mRelationInfoList only when the page belongs to the current
        // user; with no logged-in user the comparison is against null and fails.
        if (relation.invisible) {
            val isOwner = page.mUid == UserController.getInstance().userInfo?.uid
            // 这里首先肯定是隐藏好星状态,然后去判断是不是自己的默认显示
            if (isOwner) {
                page.mRelationInfoList.add(relationInfo)
            }
        } else {
            page.mRelationInfoList.add(relationInfo)
        }
        // The typed lists use a wider rule: a hidden relation is kept when the viewer owns the
        // page or is its target. On another user's page, a hidden relation pointing at the viewer
        // stays out of mRelationInfoList yet lands in its typed list.
        val invisible = (if (relation.invisible) {
            // 隐藏好星状态并且不是自己本人就默认屏蔽掉
            val isOwner = page.mUid == UserController.getInstance().userInfo?.uid
            val isOwner2 = relation.targetUid == UserController.getInstance().userInfo?.uid
            !isOwner && !isOwner2
        } else {
            false
        })
        if (!invisible) {
            // Codes outside 11 to 15 stay only in mRelationInfoList; 14 and 15 share mMasterList.
            when (relation.type) {
                13 -> {
                    page.mBuddyList.add(relationInfo)
                }
                12 -> {
                    page.mBestieList.add(relationInfo)
                }
                11 -> {
                    page.mImtimateList.add(relationInfo)
                }
                14, 15 -> {
                    page.mMasterList.add(relationInfo)
                }
            }
        }

    }
    var relationCache = mutableListOf<MutableList<RelationItem>>()
    relationCache.add(page.mImtimateList)
    relationCache.add(page.mBestieList)
    relationCache.add(page.mBuddyList)
    relationCache.add(page.mMasterList)
    RelationPage.fillSelectPositions(page)
    val maxNumRelation = Ref.ObjectRef<MutableList<RelationItem>>()
    maxNumRelation.element = mutableListOf()
    maxNumRelation.element.clear()
    maxNumRelation.element.addAll(page.mImtimateList)
    // Keeps a copy of the first strictly longest list: with sizes 2, 5, 5, 1 for intimate, bestie,
    // buddy and master, bestie wins because buddy is not larger.
    for (i in 0 until relationCache.size) {
        if (maxNumRelation.element.size < relationCache[i].size) {
            maxNumRelation.element.clear()
            maxNumRelation.element.addAll(relationCache[i])
        }
    }

    // Fetched only when viewing another user; on one's own page typeRsp is left untouched.
    if (page.mUid != UserController.getInstance().userInfo?.uid) {
        val uidList = intArrayOf(page.mUid)
        val typeRspHot = UuRelationStarServer.batchGetRelationTypeReq(uidList)
        page.typeRsp = typeRspHot
    }
    onMainThread(InitInfoStarsAction(page, maxNumRelation))
    // Runs after the UI action is posted. It appends four entries for the current user (uid 0 when
    // none), each typed 12, so the when sends them to mBestieList.
    if (FeatureFlags.feature28) {
        for (index in 1..4) {
            val relationInfo = RelationItem()
            relationInfo.userLiteInfo =
                UserInfoStashController.getInstance().queryCachedUserLiteInfo(UserController.getInstance().userInfo?.uid ?: 0)
            relationInfo.targetUid = UserController.getInstance().userInfo?.uid ?: 0
            val relation = UuRelationStar.UU_RelationTypeInfo().apply {
                type = 12
            }
            relationInfo.relationInfo = relation
            page.mRelationInfoList.add(relationInfo)
            when (relation.type) {
                15 -> {
                    page.mPupilList.add(relationInfo)
                }
                14 -> {
                    page.mMasterList.add(relationInfo)
                }
                13 -> {
                    page.mBuddyList.add(relationInfo)
                }
                12 -> {
                    page.mBestieList.add(relationInfo)
                }
                11 -> {
                    page.mImtimateList.add(relationInfo)
                }
            }
        }
    }
}
