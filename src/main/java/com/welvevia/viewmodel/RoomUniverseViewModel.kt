/*
 * Holds the client state of the universe-explore feature and loads it from UuExploreUniverseServer
 * inside launchBackground coroutines. initUniverse fetches the status first, because that call
 * sets roundId and betPoolId, which the pool lookup and later startSupply use. It then loads the
 * pool, logs, ticket count and reward info. Results go to LiveData fields for observers. Plain
 * fields, supplyPositions and supplyCache hold per-round state that startSupplyRound resets, and
 * gift details come from MetaDataController's local map.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.isOk
import com.welvevia.view.universe.OtherSupplyCell
import com.welvevia.view.universe.RoomUniverseDialogFragment
import com.rennonix.UU.model.proto.nano.UuExploreUniverse
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hcservice.server.UuExploreUniverseServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.Comparator
import java.util.concurrent.ConcurrentHashMap

/**
 * 宇宙探索 ViewModel
 */
class RoomUniverseViewModel : BaseViewModel() {

    /** 宇宙探索弹窗 */
    var dialogFragment: RoomUniverseDialogFragment? = null

    /** 本局 roundId */
    var roundId: Int = 0

    /** 当前 roundId */
    var currentRoundId: Int = 0

    /** 下注池 ID */
    var betPoolId: Int = 0

    /** 宇宙探索状态 */
    var status: Int = 0

    /** 礼物列表（按价格升序） */
    val giftMetaInfos = mutableListOf<UuGift.UU_GiftMetaInfo>()

    /** 其他补给列表 */
    val otherSupplyCells = mutableListOf<OtherSupplyCell>()

    // ========== 数据 ==========

    val exploreStatus = MutableLiveData<UuExploreUniverse.UU_GetExploreUniverseStatusRsp>()
    val universeLogs = MutableLiveData<List<UuExploreUniverse.UU_UniverseLogs>>()
    val rewardInfos = MutableLiveData<List<ExploreRewardInfo>>()
    val shipTicketCount = MutableLiveData<Int>()
    val betInfos = MutableLiveData<List<UuCommon.UU_BetInfo>>()
    private val supplyResult = MutableLiveData<UuExploreUniverse.UU_StartExploreUniverseSupplyRsp>()

    val supplyPositions = mutableListOf<Int>()

    /**
     * Keyed by supply position. It is exposed only through supplyRequests and emptied by
     * startSupplyRound.
     */
    private val supplyCache = ConcurrentHashMap<Int, MutableList<Any>>()

    fun initUniverse() {
        launchBackground {
            fetchExploreUniverseStatus()
            // betPoolId stays at its previous value (zero at first) when the status request fails,
            // so on a first failed load the pool request is skipped.
            if (betPoolId > 0) {
                fetchCurrentBetPoolInfo(betPoolId)
            }
            fetchMyExploreLogs()
            fetchUserShipTicketCount()
            fetchExploreRewardInfo()
        }
    }

    suspend fun fetchExploreUniverseStatus() {
        val rsp = UuExploreUniverseServer.getExploreUniverseStatusReq()
        // On a failed response every field keeps its old value and nothing is posted.
        if (isOk(rsp.baseRsp)) {
            roundId = rsp.roundId
            currentRoundId = rsp.roundId
            betPoolId = rsp.betPoolId
            status = rsp.status
            giftMetaInfos.clear()
            // Gift ids missing from the local map are dropped. Once two or more gifts are held,
            // the list is re-sorted by price after each id, e.g. prices 30 then 10 end as [10,
            // 30].
            rsp.giftIdList.forEach { giftId ->
                val info = MetaDataController.getInstance().giftMetaInfoLocalMap[giftId]
                info?.let { giftMetaInfos.add(it) }
                if (giftMetaInfos.size > 1) {
                    giftMetaInfos.sortWith(GiftPriceComparator())
                }
            }
            exploreStatus.postValue(rsp)
        }
    }

    /**
     * Among pools of type 1, picks the one with the latest beginTime that is not after now. For
     * example, with now=1000 and begin times 900, 950 and 1100, it picks 950. Because
     * latestBeginTime starts at 0, a pool whose beginTime is 0 or less is never chosen. If no pool
     * qualifies, betInfos keeps its last value.
     */
    suspend fun fetchCurrentBetPoolInfo(poolId: Int) {
        val rsp = UuExploreUniverseServer.getBetPoolInfoReq(1, poolId)
        // Seconds, to match the units of beginTime in the comparison below.
        val now = System.currentTimeMillis() / 1000
        var latestBeginTime = 0
        var currentPool: UuCommon.UU_BetPoolInfo? = null
        rsp.poolInfoList.forEach { betPoolInfo ->
            if (betPoolInfo.type == 1 &&
                betPoolInfo.beginTime <= now &&
                betPoolInfo.beginTime > latestBeginTime
            ) {
                latestBeginTime = betPoolInfo.beginTime
                currentPool = betPoolInfo
            }
        }
        currentPool?.let {
            betInfos.postValue(it.betInfoList.toList())
        }
    }

    fun updateCurrentBetPoolInfo(betPoolId: Int) {
        launchBackground {
            fetchCurrentBetPoolInfo(betPoolId)
        }
    }

    /** Same as [updateCurrentBetPoolInfo]. */
    fun requestBetPool(betPoolId: Int) = updateCurrentBetPoolInfo(betPoolId)

    /** The round whose end push was handled last (pushes of the same round are skipped). */
    private var lastRound = 0

    fun getLastRoundId(): Int = lastRound

    /**
     * Callers set this to the round whose end push they handled. It is separate from roundId,
     * which only the status fetch sets.
     */
    fun setLastRoundId(roundId: Int) {
        lastRound = roundId
    }

    /** Same as setting [status]. */
    @JvmName("updateStatus")
    fun setStatus(status: Int) {
        // Java callers see this as updateStatus. JvmName is needed because the status property
        // already generates a setStatus(int) setter with the same JVM signature.
        this.status = status
    }

    /** A new supply round starts: the supplies of the last round are forgotten. */
    fun startSupplyRound() {
        // Clears the positions list and the request cache together, so no position from the last
        // round survives.
        clearSupplyPositions()
        supplyCache.clear()
    }

    /** Same as [shipTicketCount]. */
    val shipTicketCountLiveData: MutableLiveData<Int>
        get() = shipTicketCount

    /** The supply requests of this round (position to requests). */
    val supplyRequests: MutableMap<Int, MutableList<Any>>
        get() = supplyCache

    fun clearSupplyPositions() {
        supplyPositions.clear()
    }

    /**
     * A linear search of the list. startSupply appends on every success, so a position can appear
     * more than once.
     */
    fun hasSupplyPosition(position: Int): Boolean = supplyPositions.contains(position)

    fun hasSupplyPositions(): Boolean = supplyPositions.isNotEmpty()

    suspend fun fetchMyExploreLogs() {
        val rsp = UuExploreUniverseServer.getExploreUniverseLogsReq(30, true)
        // Posts a copy of the returned logs, so later changes to rsp do not reach observers.
        universeLogs.postValue(rsp.logsList.toList())
    }

    suspend fun fetchExploreRewardInfo() {
        val rsp = UuExploreUniverseServer.batchExploreUniverseRewardInfoReq()
        val infoList = mutableListOf<ExploreRewardInfo>()
        // Every reward entry is kept, even one whose gifts all lack local metadata; that entry
        // ends up with an empty giftList.
        rsp.rewardInfoList.forEach { info ->
            val giftList = mutableListOf<ExploreRewardGiftInfo>()
            info.rewardGiftInfoList.forEach { giftInfo ->
                val giftMetaInfo = MetaDataController.getInstance().giftMetaInfoLocalMap[giftInfo.giftId]
                giftMetaInfo?.let {
                    giftList.add(
                        ExploreRewardGiftInfo(
                            giftIcon = it.giftImageUrl,
                            giftName = it.giftName,
                            count = giftInfo.num
                        )
                    )
                }
            }
            infoList.add(
                ExploreRewardInfo(info.nickName, info.starId, info.times, giftList)
            )
        }
        rewardInfos.postValue(infoList)
    }

    fun refreshShipTicketCount() {
        launchBackground {
            fetchUserShipTicketCount()
        }
    }

    suspend fun fetchUserShipTicketCount() {
        val rsp = UuExploreUniverseServer.getUserShipTicketCountReq()
        shipTicketCount.postValue(rsp.count)
    }

    /**
     * 发起补给请求
     */
    suspend fun startSupply(position: Int, count: Int): Boolean {
        // The click is tracked before any check. Without an entry for the user in
        // ChannelController's userInfoMap, the method returns false and sends no request. The
        // request uses the roundId from the last status fetch.
        val userId = UserController.getInstance().userInfo!!.uid
        AnalyticsReporter.trackClickWithProperties("universe_chip_in")
        val userInfo = ChannelController.getInstance().userInfoMap[userId] ?: return false
        val rsp = UuExploreUniverseServer.startExploreUniverseSupplyReq(
            position,
            roundId,
            count,
            userInfo.userLite
        )
        // On success the position is recorded, the response is posted, and the ticket count is
        // fetched again so that observers of shipTicketCount get the new value.
        if (isOk(rsp.baseRsp)) {
            supplyPositions.add(position)
            supplyResult.postValue(rsp)
            fetchUserShipTicketCount()
            return true
        }
        return false
    }

    /**
     * 宇宙探索奖励信息
     */
    data class ExploreRewardInfo(
        val name: String,
        val startId: Int,
        val times: Int,
        val giftList: List<ExploreRewardGiftInfo>
    )

    /**
     * 宇宙探索奖励礼物信息
     */
    data class ExploreRewardGiftInfo(
        val giftIcon: String,
        val giftName: String,
        val count: Int
    )

    /**
     * 礼物价格升序比较器
     */
    class GiftPriceComparator : Comparator<UuGift.UU_GiftMetaInfo> {
        override fun compare(o1: UuGift.UU_GiftMetaInfo, o2: UuGift.UU_GiftMetaInfo): Int {
            // Equal prices return 0. sortWith is stable, so gifts with the same price keep their
            // insertion order.
            return o1.giftPrice.compareTo(o2.giftPrice)
        }
    }
}
