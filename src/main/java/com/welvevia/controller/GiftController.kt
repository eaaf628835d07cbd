/*
 * Keeps the client-side state of gift combos in a channel and sends gift requests to the server.
 * isResetLuckGiftCombo records the last send parameters and timestamps, decides whether a new
 * combo starts and accumulates totalPrice for ordinary gifts. handleComboSendGift and
 * handleComboSendLuckGift resend that recorded gift through UuGiftServer and report the outcome by
 * posting OP events on EventBusHelper. They return early when nothing is recorded, so
 * isResetLuckGiftCombo must run first. Lucky and ordinary combo state clear each other, and
 * getGiftComboLevel maps an accumulated or pushed price to a tier from 1 to 4.
 */
package com.welvevia.controller

import com.welvevia.base.BaseActivity
import com.welvevia.FeatureFlags
import com.welvevia.op.OP
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.addHost
import com.welvevia.view.GiftPannel.BagItemInfo
import com.welvevia.view.giftSpirit.GiftResetState
import com.rennonix.UU.model.proto.nano.UuGift.UU_GetGiftWallDataReq
import com.rennonix.UU.model.proto.nano.UuGift.UU_GetGiftWallDataRsp
import com.rennonix.UU.model.proto.nano.UuGift.UU_GiftInfo
import com.rennonix.UU.model.proto.nano.UuGift.UU_GiftMetaInfo
import com.rennonix.UU.model.proto.nano.UuGift.UU_GiftWallParam
import com.rennonix.UU.model.proto.nano.UuGift.UU_SendGiftReq
import com.rennonix.UU.model.proto.nano.UuGift.UU_SendGiftRsp
import com.rennonix.UU.model.proto.nano.UuGift.UU_SendLuckyGiftRsp
import com.rennonix.UU.model.proto.nano.UuPush.UU_SendGiftInf
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.happy.hcservice.server.UuGiftServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelUserInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GiftController() : BaseRequest(false) {

    companion object {
        /**
         * Returns whatever Box.get supplies for this class; instance and getInstance both route
         * through here, so changing the lookup only needs a change in this method.
         */
        fun get(): GiftController {
            return Box.get(GiftController::class)
        }

        val instance: GiftController
            get() = get()

        /**
         * From Java this function is called as obtainInstance(), which avoids a JVM signature
         * clash with the getInstance() getter generated for the instance property.
         */
        @JvmName("obtainInstance")
        fun getInstance(): GiftController = get()
    }

    var selectedId = 0
    var packageSelectedId = BagItemInfo(0, 0)

    /**
     * Parameters of the last ordinary combo send; null means no ordinary combo is active, and
     * handleComboSendGift then does nothing.
     */
    var lastSendGiftInfo: GiftSendParams? = null
    /**
     * Same record for lucky gifts; handleComboSendLuckGift returns immediately while it is null.
     */
    var lastSendLuckGiftInfo: GiftSendParams? = null
    /**
     * Millisecond timestamps of the last ordinary and lucky sends, compared with the current time
     * to decide whether a combo has expired.
     */
    var lastGiftSendTime: Long = 0L
    var lastLuckGiftSendTime: Long = 0L
    /**
     * Lucky combo window in seconds, multiplied by 1000 before comparing with milliseconds; at its
     * default of 0, any later tap after some time has passed starts a new lucky combo.
     */
    var luckyGiftSendContinuousExpireTs: Int = 0

    /**
     * Accumulated price of the current ordinary combo. It is reset to 0 when a lucky gift or a
     * non-combo gift is chosen, and getGiftComboLevel() reads it.
     */
    var totalPrice = 0

    /**
     * 是否支持一键上麦
     */
    fun isSupportAllMic(): Boolean {
        // True for room template ids 0, 1, 2 and 4, or when the channel reports the grid-eight-mic
        // or listen template; any other template id gives false.
        return ChannelController.get().roomTemplateId == 0 ||
                ChannelController.get().roomTemplateId == 1 ||
                ChannelController.get().roomTemplateId == 2 ||
                ChannelController.get().roomTemplateId == 4 ||
                ChannelController.get().isGridEightMicTemplate ||
                ChannelController.get().isListenTemplate
    }

    fun autoSendGift(activity: BaseActivity) {
        if (FeatureFlags.isAutoSendGiftEnabled()) {
            var emptyMic: UU_ChannelUserInfo? = null
            MicController.get().micInfoList?.forEach {
                if (it?.chnUserInfo?.userLite != null) {
                    val userId = it.chnUserInfo.userLite.uid
                    val joinMicUid =
                        ChannelController.get().joinChannelDone?.channelUserInfo?.userLite?.uid
                    if (userId != joinMicUid) {
                        emptyMic = it.chnUserInfo
                    }
                }
            }
        }

    }

    /**
     * Wraps the callback-based req in a suspend call. It resumes with null at once when either
     * user is missing. Otherwise it resumes with the response on success and also with the
     * response on failure, so callers must inspect the response rather than treat non-null as
     * success. The isActive checks stop a cancelled coroutine from being resumed.
     */
    suspend fun reqSendGiftReq(
        giftId: Int,
        giftAmount: Int,
        fromWhere: Int,
        fromUser: UU_ChannelUserInfo?,
        toUser: UU_ChannelUserInfo?,
        isSingle: Boolean
    ): UU_SendGiftRsp? = suspendCancellableCoroutine<UU_SendGiftRsp?> { continuation ->
        if (fromUser == null || toUser == null) {
            continuation.resume(null)
        } else {
            val giftInfo = UU_GiftInfo()
            giftInfo.giftAmount = giftAmount
            giftInfo.giftId = giftId

            val sendGiftReq = getProto(UU_SendGiftReq::class)
            sendGiftReq.giftInfo = giftInfo
            sendGiftReq.fromUser = fromUser
            sendGiftReq.toUser = toUser
            sendGiftReq.payType = 11
            sendGiftReq.fromWhere = fromWhere
            // A missing noble record is sent as level 0.
            sendGiftReq.nobleLevel = ChannelController.get().myNoble?.level ?: 0
            // A single send is flagged as not combo; any other send is marked as a combo.
            sendGiftReq.isCombo = !isSingle //单独送礼物表示不是combo
            logReqParams(sendGiftReq)
            req(sendGiftReq, ResponseCallbacks.SuccessCallback<UU_SendGiftRsp> { rsp ->
                logSuccessRsp(rsp)
                if (continuation.isActive) continuation.resume(rsp)
            }).onFailure(ResponseCallbacks.FailureCallback<UU_SendGiftRsp> { rsp ->
                logFailRsp(rsp)
                if (continuation.isActive) continuation.resume(rsp)
            })
        }
    }


    /**
     * Asks for gift wall entries of uid, starting at position 1, up to num entries. result
     * receives the response on both success and failure, so the caller has to check the response
     * itself.
     */
    fun getGiftWall(uid: Int, num: Int, result: ((UU_GetGiftWallDataRsp) -> Unit)) {
        val proto: UU_GetGiftWallDataReq =
            getProto(UU_GetGiftWallDataReq::class)
        val giftWallParam = UU_GiftWallParam()
        giftWallParam.pos = 1
        giftWallParam.num = num
        giftWallParam.uid = uid
        proto.giftWallParam = giftWallParam
        logReqParams(proto)
        req(proto, ResponseCallbacks.SuccessCallback<UU_GetGiftWallDataRsp> { rsp ->
            logSuccessRsp(rsp)
            result(rsp)
        }).onFailure(ResponseCallbacks.FailureCallback<UU_GetGiftWallDataRsp> { rsp ->
            logFailRsp(rsp)
            result(rsp)
        })
    }

    fun getGiftThemImageUrl(giftThemUrl: String?, photoname: String): String? {
        return try {
            // If addHost throws, the method returns an empty string instead of null.
            addHost("$giftThemUrl$photoname")
        } catch (e: Exception) {
            ""
        }
    }


    /**
     * 判断是否是连击礼物
     */
    fun isComboGift(giftInfo: UU_GiftMetaInfo, count: Int): Boolean {
        // Only a single-count send can be a combo. Example: flag1 0 and flag2 0 with count 1 gives
        // true, while flag1 3 with count 10 gives false because count is not 1.
        return count == 1 &&
                ((giftInfo.flag1 == 0 && giftInfo.flag2 == 0) ||
                        giftInfo.flag1 == 3
                        || giftInfo.flag2 == 3
                        || giftInfo.flag1 == 100
                        || giftInfo.flag2 == 100
                        || giftInfo.flag1 == 101 || giftInfo.flag2 == 101
                        )
    }

    /**
     * Resends the recorded lucky gift. One recipient goes through sendLuckyGiftReq; several
     * recipients go through multipleSendLuckyGiftReq. Each path posts send and count events on
     * success and a limit event on return code 12025.
     */
    suspend fun handleComboSendLuckGift() {
        val giftInfo = lastSendLuckGiftInfo ?: return

        if (!giftInfo.isMultiSendGift) {
            val giftInfoItem = UU_GiftInfo()
            giftInfoItem.giftAmount = giftInfo.giftCount
            giftInfoItem.giftId = giftInfo.sendGiftId

            val idInfos = giftInfo.idInfoList
            // The single path needs at least one recipient and sends only to the first.
            if (idInfos == null || idInfos.isEmpty()) return

            // Identity card level cached for the current channel, or 0 when none is cached.
            val identityCardId = ChannelCardCache.getIdentityCardLevels()[ChannelController.get().channelId] ?: 0
            // Without a joined-channel user nothing is sent.
            val fromUser = ChannelController.get().joinChannelDone?.channelUserInfo ?: return
            val toUser = idInfos[0]
            val fromWhere = giftInfo.whereFrom
            val nobleLevel: Int = ChannelController.get().myNoble?.level ?: 0

            val rsp: UU_SendLuckyGiftRsp? = UuGiftServer.sendLuckyGiftReq(
                giftInfoItem,
                fromUser,
                toUser,
                0,
                11,
                fromWhere,
                nobleLevel,
                identityCardId,
                false
            )
            // A null response posts no event.
            if (rsp != null) {
                if (rsp.baseRsp.ret == 0){
                    EventBusHelper.post(
                        OP.GiftSendEvent(
                            giftInfoItem.giftId,
                            giftInfoItem.giftAmount,
                            false
                        )
                    )
                    EventBusHelper.post(
                        OP.GiftCountEvent(
                            giftInfoItem.giftId,
                            giftInfoItem.giftAmount,
                            giftInfoItem.giftAmount
                        )
                    )
                }
                if (rsp.baseRsp.ret == 12025) {
                    EventBusHelper.post(OP.GiftSendLimitEvent())
                }
                // Return code 10080 also clears the local lucky gift id list after telling
                // listeners to reset it.
                if (rsp.baseRsp.ret == 10080) {
                    EventBusHelper.post(OP.LuckyGiftListResetEvent())
                    ChannelController.get().giftIdListLucky = ArrayList()
                }
            }

        } else {
            val giftInfoItem = UU_GiftInfo()
            giftInfoItem.giftAmount = giftInfo.giftCount
            giftInfoItem.giftId = giftInfo.sendGiftId
            // Number of recipients; it scales the total in the count event below.
            val merge = giftInfo.idInfoList.size
            val identityCardId = ChannelCardCache.getIdentityCardLevels()[ChannelController.get().channelId] ?: 0
            val fromUser = ChannelController.get().joinChannelDone?.channelUserInfo ?: return
            val toUser = giftInfo.idInfoList.toTypedArray()
            val fromWhere = giftInfo.whereFrom
            val nobleLevel: Int = ChannelController.get().myNoble?.level ?: 0
            val multipleSendLuckyGiftRsp = UuGiftServer.multipleSendLuckyGiftReq(
                giftInfoItem,
                fromUser,
                toUser,
                1,
                0,
                fromWhere,
                nobleLevel,
                identityCardId,
                false
            )
            //送礼物提示信息
            if (multipleSendLuckyGiftRsp?.baseRsp?.ret == 12025) {
                EventBusHelper.post(OP.GiftSendLimitEvent())
            }

            if (multipleSendLuckyGiftRsp?.baseRsp?.ret == 0) {
                EventBusHelper.post(
                    OP.GiftSendEvent(
                        giftInfoItem.giftId,
                        giftInfoItem.giftAmount,
                        false
                    )
                )
                // The third argument is the total across recipients. Example: giftAmount 5 sent to
                // 3 recipients gives 15, while the single path passes the amount unchanged.
                EventBusHelper.post(
                    OP.GiftCountEvent(
                        giftInfoItem.giftId,
                        giftInfoItem.giftAmount,
                        giftInfoItem.giftAmount * merge
                    )
                )
            }
        }

    }

    /**
     * Adds the last ordinary send's price to totalPrice once per call; when nothing is recorded,
     * it only logs.
     */
    fun handleComboSendGiftTotalPrice() {
        val sendGiftInfo = lastSendGiftInfo
        if (sendGiftInfo != null) {
            totalPrice += sendGiftInfo.giftTotalPrice
        }
        SDLog.i("GiftController", "giftTotalPrice :" + (lastSendGiftInfo?.giftTotalPrice ?: 0) + " ,totalPrice:" + totalPrice)
    }
    suspend fun  handleComboSendGift() {
        val giftInfo = lastSendGiftInfo ?: return
        // Stamped before sending, so the 30-second window in isResetLuckGiftCombo counts from this
        // resend even if the request then fails.
        lastGiftSendTime = System.currentTimeMillis()
        if (!giftInfo.isMultiSendGift) {
            val giftInfoItem = UU_GiftInfo()
            giftInfoItem.giftAmount = giftInfo.giftCount
            giftInfoItem.giftId = giftInfo.sendGiftId
            // As in the lucky path, the single-recipient path needs a non-empty list and uses only
            // its first entry.
            val idInfos = giftInfo.idInfoList
            if (idInfos == null || idInfos.isEmpty()) return

            val identityCardId = ChannelCardCache.getIdentityCardLevels()[ChannelController.get().channelId] ?: 0
            val fromUser = ChannelController.get().joinChannelDone?.channelUserInfo ?: return
            val toUser = idInfos[0]
            val fromWhere = giftInfo.whereFrom
            val nobleLevel: Int = ChannelController.get().myNoble?.level ?: 0

            val sendGiftRsp = UuGiftServer.sendGiftReq(
                giftInfoItem,
                fromUser,
                toUser,
                0,
                11,
                fromWhere,
                nobleLevel,
                identityCardId,
                true
            )
            // Unlike the lucky path, ordinary resends post no GiftCountEvent.
            if (sendGiftRsp != null) {
                if (sendGiftRsp.baseRsp.ret == 0){
                    EventBusHelper.post(
                        OP.GiftSendEvent(
                            giftInfoItem.giftId,
                            giftInfoItem.giftAmount,
                            false
                        )
                    )
                }
                if (sendGiftRsp.baseRsp.ret == 12025) {
                    EventBusHelper.post(OP.GiftSendLimitEvent())
                }
            }
        } else {
            val giftInfoItem = UU_GiftInfo()
            giftInfoItem.giftAmount = giftInfo.giftCount
            giftInfoItem.giftId = giftInfo.sendGiftId
            val identityCardId = ChannelCardCache.getIdentityCardLevels()[ChannelController.get().channelId] ?: 0
            val fromUser = ChannelController.get().joinChannelDone?.channelUserInfo ?: return
            val toUser = giftInfo.idInfoList.toTypedArray()
            val fromWhere = giftInfo.whereFrom
            val nobleLevel: Int = ChannelController.get().myNoble?.level ?: 0
            val multipleSendLuckyGiftRsp = UuGiftServer.multipleSendGiftReq(
                giftInfoItem,
                fromUser,
                toUser,
                1,
                0,
                fromWhere,
                nobleLevel,
                identityCardId,
                true
            )
            //送礼物提示信息
            if (multipleSendLuckyGiftRsp?.baseRsp?.ret == 12025) {
                EventBusHelper.post(OP.GiftSendLimitEvent())
            }

            if (multipleSendLuckyGiftRsp?.baseRsp?.ret == 0) {
                EventBusHelper.post(
                    OP.GiftSendEvent(
                        giftInfoItem.giftId,
                        giftInfoItem.giftAmount,
                        false
                    )
                )
            }
        }
    }


    /** The current combo's level (same as getGiftComboLevel()). */
    @get:JvmName("giftComboLevelValue")
    val giftComboLevel: Int
        get() = getGiftComboLevel()

    /**
     * Tier of the accumulated ordinary combo price held in totalPrice.
     */
    fun getGiftComboLevel() : Int {
        return getGiftComboLevel(totalPrice)
    }

    fun getGiftTotalPriceLevel(inf: UU_SendGiftInf) : Int{
        // A continuousNum of 0 counts as one send.
        val repeatNum =
            if (inf.continuousNum == 0) {
                1
            } else {
                inf.continuousNum
            }
        // Reads only the first operation, so the push must carry at least one.
        val sendGiftId = inf.sendGiftOpList[0].giftInfo.giftId
        val giftInfoItem: UU_GiftMetaInfo? = MetaDataController.get().getGiftInfoByGiftId(sendGiftId)
        // An unknown gift id prices at 0, which falls into tier 1. Example: price 3000 with
        // continuousNum 10 gives 30000, which is tier 2.
        var pricetemp =  if(giftInfoItem == null) 0 else repeatNum * giftInfoItem.giftPrice
        return getGiftComboLevel(pricetemp)

    }


    /**
     * Tiers: up to 20000 (zero and negatives included) is 1, 20001 to 50000 is 2, 50001 to 100000
     * is 3, and anything above is 4. For example, 75000 gives 3.
     */
    fun getGiftComboLevel(price: Int): Int {
        var level = 0
        if (price <= 20000) {
            level = 1
        } else if (price in 20001..50000) {
            level = 2
        } else if (price in 50001..100000) {
            level = 3
        } else {
            level = 4
        }
        return level
    }


    /**
     * 是否可以重置幸运礼物状态
     */
    fun isResetLuckGiftCombo(
        giftInfo: UU_GiftMetaInfo,
        count: Int,
        giftId: Int,
        whereFrom: Int,
        idList: List<Int>,
        isLuckyGift: Boolean,
        idInfoList: List<UU_ChannelUserInfo>
    ): GiftResetState {
        // Updates combo state for one tap and returns a GiftResetState built from two flags. For
        // lucky gifts, the first flag says whether the lucky combo restarts and the second is
        // always true. For ordinary gifts, the first flag is always true and the second says
        // whether a new ordinary combo began.
        SDLog.d(
            "GiftController",
            "isResetLuckGiftCombo flag2:" +
                    giftInfo.flag2 + " count:" + count
        )
        var reset = true
        var isReMutilGift = true
        // Choosing a lucky gift always drops any ordinary combo and its price.
        if (isLuckyGift) {
            totalPrice = 0
            lastSendGiftInfo = null
            if (lastSendLuckGiftInfo == null) {
                // The first lucky tap records the parameters with price giftPrice × count ×
                // recipients. Example: 100 × 1 × 2 = 200.
                lastSendLuckGiftInfo = GiftSendParams(count, giftId, whereFrom, idList, idInfoList, idList.size > 1, giftInfo.giftPrice * count * idList.size)
                lastLuckGiftSendTime = System.currentTimeMillis()
                return GiftResetState(true, true)
            }
            // Example: with a window of 3 seconds, a tap 3500 ms after the previous one exceeds
            // 3000 and restarts the combo.
            if (System.currentTimeMillis() - lastLuckGiftSendTime > (luckyGiftSendContinuousExpireTs * 1000)) {
                lastSendLuckGiftInfo = GiftSendParams(count, giftId, whereFrom, idList, idInfoList, idList.size > 1, giftInfo.giftPrice * count * idList.size)
                lastLuckGiftSendTime = System.currentTimeMillis()
                return GiftResetState(true, true)
            }
            val lastLuckInfo = lastSendLuckGiftInfo
            // Inside the window, the combo continues only if count, gift id, origin and recipient
            // ids all match the previous tap.
            reset = lastLuckInfo == null || lastLuckInfo.giftCount != count || lastLuckInfo.sendGiftId != giftId ||
            lastLuckInfo.whereFrom != whereFrom || !lastLuckInfo.containsSameIds(idList)

            // The record and timestamp are refreshed on every tap, so the window slides forward
            // with each send.
            lastSendLuckGiftInfo = GiftSendParams(count, giftId, whereFrom, idList, idInfoList, idList.size > 1, giftInfo.giftPrice * count * idList.size)
            lastLuckGiftSendTime = System.currentTimeMillis()
            return GiftResetState(reset, true)
        }else { //普通礼物，不是幸运礼物
            // A gift that isComboGift rejects clears both combo records and the price.
            if (!isComboGift(giftInfo, count)) {
                lastSendGiftInfo = null
                lastSendLuckGiftInfo = null
                totalPrice = 0
                reset = true
                isReMutilGift = true
                return GiftResetState(reset, true)
            }
            lastSendLuckGiftInfo = null
            // An ordinary combo expires 30000 ms after its last send or resend.
            if (lastSendGiftInfo == null || System.currentTimeMillis() - lastGiftSendTime > 30000) {
                lastSendGiftInfo = GiftSendParams(count, giftId, whereFrom, idList, idInfoList, idList.size > 1, giftInfo.giftPrice * count * idList.size)
                lastGiftSendTime = System.currentTimeMillis()
                // A fresh combo starts its price at this tap's cost.
                totalPrice = giftInfo.giftPrice * count * idList.size
                isReMutilGift = true
                return GiftResetState(true, isReMutilGift)
            }

            val lastInfo = lastSendGiftInfo
            // Any difference in count, gift, origin or recipients starts a new ordinary combo even
            // within the window.
            isReMutilGift = lastInfo == null || lastInfo.giftCount != count || lastInfo.sendGiftId != giftId ||
                    lastInfo.whereFrom != whereFrom || !lastInfo.containsSameIds(idList)
            lastSendGiftInfo = GiftSendParams(count, giftId, whereFrom, idList, idInfoList, idList.size > 1, giftInfo.giftPrice * count * idList.size)
            lastGiftSendTime = System.currentTimeMillis()
            // Example: a gift priced 100 sent once to 2 recipients twice in a row with the same
            // parameters raises totalPrice from 200 to 400; changing recipients resets it to this
            // tap's cost.
            if (isReMutilGift){
                totalPrice = giftInfo.giftPrice * count * idList.size
            }else {
                totalPrice += giftInfo.giftPrice * count * idList.size
            }

            return GiftResetState(true, isReMutilGift)
        }

    }
}
