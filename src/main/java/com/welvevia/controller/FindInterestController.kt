/*
 * Serves user recommendation cards one at a time from a shared controller and fetches more in
 * pages from the interest server. The server returns recommended uids into uidList, and the card
 * details for each uid go into interestUidMap; currentCardIndex is the read cursor into uidList.
 * getNextInterestCard starts a background fetch when few unread cards remain, and that fetch then
 * loads user info, online status, circles and interest details for the uids it newly adds. Request
 * and end flags stop fetches that overlap or come too often, and resetData rewinds the cursor and
 * paging state. The controller also caches circle info per user, loads the like-me list, and
 * decides whether recommendations are shown.
 */
package com.welvevia.controller

import android.view.View
import com.welvevia.base.doLaunch
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.UU.model.proto.nano.UuInterest.UU_InterestInfo
import com.rennonix.UU.model.proto.nano.UuInterest.UU_RecommendInterest
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.server.UuImServer
import com.rennonix.happy.hcservice.server.UuInterestServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_CircleInfo

class FindInterestController : BaseRequest(false) {

    companion object {
        /**
         * Resolved through Box on every access; getInstance exposes the same property to Java
         * under the name obtainInstance.
         */
        val instance: FindInterestController
            get() = Box.get(FindInterestController::class)

        @JvmName("obtainInstance")
        fun getInstance(): FindInterestController = instance

        val UNKNOW = 0
        val UnOnlie = -1
        val INROOM = 1
        val HANGOUT = 2
        val CHAT = 3
        val NEW_MEMBER = 4
    }

    /**
     * Read cursor into uidList. It only moves forward, and only when the uid at the cursor already
     * has interest info.
     */
    private var currentCardIndex: Int = 0
    var forceRefresh = false

    /**
     * Used together with isRequestingFindFriendVoiceCardInfo to limit fetches to one in progress
     * within a 2000 ms window.
     */
    var reqFindFriendDataTime = 0L
    var isRequestingFindFriendVoiceCardInfo = false
    /**
     * Set when the server's empty reason is 2. resetData does not clear it, so once set, every
     * later fetch returns false.
     */
    var isFindFriendEnd = false
    /**
     * Set when the server's empty reason is 1. It is cleared by resetData and by any response that
     * holds recommendations.
     */
    var noMoreCard = false

    /**
     * Paging cursor for the next fetch, copied from the last recommendation entry that was
     * received.
     */
    private var nextInterestOffSet = 0
    private var nextInterestRound = 0

    var interestCards = mutableListOf<UU_InterestInfo>()
    /**
     * -1 means the value has not been loaded yet; checkPreferCircleType fills it from preferences
     * only once.
     */
    var preferCircleType = -1
    var notPerforceSendImMessage = false

    fun checkPreferCircleType() {
        if (preferCircleType == -1) {
            preferCircleType = SharedPreferencesUtils.sharedPreferencesUtils.getInterestSelectedType()
        }
    }

    /**
     * Returns 0 for a uid that has no recommendation entry.
     */
    fun getRecommendReason(uid: Int) = recInterestMap[uid]?.recommendReason ?: 0


    fun isEnd(): Boolean {
        return uidList.size <= currentCardIndex || uidList.size == 0
    }

    var uidList = mutableListOf<Int>()
    var interestUidMap = mutableMapOf<Int, UU_InterestInfo>()
    private var recInterestMap = mutableMapOf<Int, UU_RecommendInterest>()

    /**
     * Prefetch rule: with 10 uids and the cursor at 5, 5 > 4, so a fetch starts. If the uid at the
     * cursor has no info yet, null is returned and the cursor stays put, so the same uid is tried
     * again on the next call. If the caller already shows that uid, the cursor still moves and
     * null is returned.
     */
    fun getNextInterestCard(view: View, currentUidList: List<Int>?): UU_InterestInfo? {
        if (currentCardIndex > uidList.size - 6) {
            doLaunch(view) {
                reqFindInterestCardInfo(preferCircleType = preferCircleType) {
                    if (it) {
                        // The event is posted only when the fetch reports true.
                        EventBusHelper.post(OP.PlaceholderU())
                    }
                }

            }
        }
        if (currentCardIndex < uidList.size && currentCardIndex >= 0) {
            val result = interestUidMap[uidList[currentCardIndex]]
            if (result != null) {
                currentCardIndex++
                if (currentUidList?.contains(result.uid) == true) {
                    SDLog.e(TAG, "temp uid:" + result.uid + ",mutableList:" + currentUidList + ",uidList:" + uidList)
                    return null
                }
            }
            return result
        }
        return null
    }

    /**
     * The callback gets true when new interest info is stored, or when the server answers with an
     * empty list. ignoreReq skips only the time guard, not the end flags.
     */
    suspend fun reqFindInterestCardInfo(preferCircleType: Int, ignoreReq:Boolean = false, callback: (Boolean) -> Unit) {
        // 2 秒内已有请求进行中时不重复请求
        if ((System.currentTimeMillis() - reqFindFriendDataTime < 2000 && isRequestingFindFriendVoiceCardInfo) && !ignoreReq) {
            callback(false)
            return
        }

        if (isFindFriendEnd) {
            callback(false)
            return
        }

        if (noMoreCard) {
            callback(false)
            return
        }

        isRequestingFindFriendVoiceCardInfo = true
        reqFindFriendDataTime = System.currentTimeMillis()

        val insterestList = DirectBusUtil.postForResult(OP.IntegerListLoader())

        var offset = nextInterestOffSet
        var round = nextInterestRound

        if (insterestList.isNotEmpty()) {
            // When the first uid from the bus already has a recommendation entry, that entry's
            // offset and round replace the stored cursor.
            recInterestMap[insterestList[0]]?.let {
                offset = it.nextOffset
                round = it.nextRound
            }
        }

        val recommendInterestListReq = UuInterestServer.getRecommendInterestListReq(
            insterestList.toIntArray(), offset,
            round, preferCircleType, true
        )

        if (recommendInterestListReq.baseRsp.ret != 0) {
            isRequestingFindFriendVoiceCardInfo = false
            callback(false)
            return
        }


        val rcmdList = recommendInterestListReq.rcmdInterestUidList
        if (rcmdList.isEmpty()) {
            // 1：没有更多卡片，2：拉取已结束
            when (recommendInterestListReq.emptyReason) {
                1 -> {
                    noMoreCard = true
                }
                2 -> {
                    isFindFriendEnd = true
                }
            }
            // The callback runs before the in-progress flag is cleared, so a fetch started from
            // inside the callback within 2 s is rejected.
            callback(true)
            isRequestingFindFriendVoiceCardInfo = false
            return
        }
        noMoreCard = false


        val recUserList = ArrayList<Int>()
        // Duplicate uids are not added or fetched again, but their recommendation entries are
        // still replaced.
        rcmdList.forEach {
            if (!uidList.contains(it.uid)) {
                recUserList.add(it.uid)
                uidList.add(it.uid)
            }
            recInterestMap[it.uid] = it
        }
        if (rcmdList.isNotEmpty()) {
            nextInterestOffSet = rcmdList[rcmdList.size - 1].nextOffset
            nextInterestRound = rcmdList[rcmdList.size - 1].nextRound
        }

        //下载用户信息
        if (recUserList.isEmpty()) {
            isRequestingFindFriendVoiceCardInfo = false
            callback(false)
            return
        }


        // These run in order before the interest info request. reqUsersCircle waits on each uid's
        // circle request in turn.
        UserInfoStashController.instance.batchGetUserInfoByUid(recUserList)
        UserInfoStashController.instance.batchGetUserOnlineStatus(recUserList)
        reqUsersCircle(recUserList)


        val batchGetUserInterestInfoReq = UuInterestServer.batchGetUserInterestInfoReq(recUserList.toIntArray(), true)
        if (batchGetUserInterestInfoReq.baseRsp.ret == 0) {
            // interestCards only grows; resetData clears interestUidMap but not this list.
            interestCards.addAll(batchGetUserInterestInfoReq.infoList)
            batchGetUserInterestInfoReq.infoList.forEach {
                interestUidMap[it.uid] = it
            }
            isRequestingFindFriendVoiceCardInfo = false
            callback(true)
            return
        }
        isRequestingFindFriendVoiceCardInfo = false
        callback(false)
    }

    var userCircleMap = mutableMapOf<Int, UU_CircleInfo>()

    @JvmName("userCircleMapOf")
    fun getUserCircleMap(): MutableMap<Int, UU_CircleInfo> = userCircleMap

    /**
     * Skips uids already cached and keeps only the first circle that is returned.
     */
    suspend fun reqUsersCircle(list: List<Int>) {
        for (uid in list) {
            if (userCircleMap.containsKey(uid)) continue

            CircleController.instance.reqUserCircle(uid, 1) {
                if (it != null && it.isNotEmpty()) {
                    userCircleMap[uid] = it[0]
                }
            }
        }
    }


    fun enableGlobalScroll() = false

    fun resetData() {
        currentCardIndex = 0
        nextInterestOffSet = 0
        nextInterestRound = 0
        uidList.clear()
        interestUidMap.clear()
        recInterestMap.clear()
        noMoreCard = false
    }

    var userStatusMap = mutableMapOf<Int, Any>()

    suspend fun reqUserCircle(uid: Int, callback: (UU_CircleInfo?) -> Unit) {
        // Answers from the cache without a request. Otherwise it fetches, caches the first circle,
        // and passes null when the result is empty.
        userCircleMap[uid]?.run {
            callback(this)
        } ?: CircleController.instance.reqUserCircle(uid, 1) {
            if (it != null && it.isNotEmpty()) {
                userCircleMap[uid] = it[0]
                callback(it[0])
            } else {
                callback(null)
            }
        }
    }

    var unReadLikeMeMsg = 0
    var likeMeUids = mutableListOf<Int>()
    suspend fun reqLikeMeList(callback: (it: Boolean) -> Unit) {
        val getVoiceLikeMsgListReq = UuImServer.getVoiceLikeMsgListReq(3,0,3, true)
        if (getVoiceLikeMsgListReq.baseRsp.ret == 0) {
            unReadLikeMeMsg = getVoiceLikeMsgListReq.redPointNum
            val tempMutableList = mutableListOf<Int>()
            getVoiceLikeMsgListReq.msgList?.forEach {
                tempMutableList.add(it.withUid)
            }

            // An empty response still updates the unread count but keeps the earlier likeMeUids.
            if (tempMutableList.isNotEmpty()) {
                UserInfoStashController.instance.batchGetUserInfoByUid(tempMutableList)
                likeMeUids.clear()
                likeMeUids.addAll(tempMutableList)
            }
            callback(true)
            return
        }
        callback(false)
    }

    /**
     * The rules apply in order: circles hidden gives false, a ratio of 0 or less gives true, and
     * an official account gives true. Otherwise the user's bucket is uid/23%100; for example, uid
     * 1610 gives 70, which passes a ratio of 30. A missing user defaults to uid 0, which gives
     * bucket 0.
     */
    fun checkHasRecommend(): Boolean {

        if (!MetaDataController.instance.isShowCircle()) {
            return false
        }


        val uid = UserController.instance.userInfo?.uid ?: 0
        val recommendBbsCircleSplitFlowRatio = UserController.instance.loginMetaData?.recommendBbsCircleSplitFlowRatio ?: 0
        if (recommendBbsCircleSplitFlowRatio > 0) {
            val isOfficialAccount = UserController.instance.loginMetaData?.officialAccountUidList?.contains(uid) ?: false

            if (isOfficialAccount) {
                return true
            }

            return uid/23%100 >= recommendBbsCircleSplitFlowRatio
        } else {
            return true
        }

    }

}
