package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.happy.hcservice.server.UuCurrencyServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The recharge events (活动): their state on the server, their products, the banners that still
 * take part, and the first-recharge reward push waiting for the recharge page.
 */
class RechargeActivityController : BaseRequest(false) {

    companion object {
        @JvmStatic
        val instance: RechargeActivityController
            get() = Box.get(RechargeActivityController::class)

        @JvmName("obtainInstance")
        fun getInstance(): RechargeActivityController = instance

        fun get(): RechargeActivityController = instance

        fun instance(): RechargeActivityController = instance
    }

    /**
     * The launchers of [list] whose time has not run out: remainSeconds counts from when the room's
     * launcher list was received (ChannelController.launcherListReceivedAt).
     */
    fun filterTimeOut(list: List<com.rennonix.UU.model.proto.nano.UuGift.UU_FireworkLauncherInfo>): List<com.rennonix.UU.model.proto.nano.UuGift.UU_FireworkLauncherInfo> {
        val elapsed = (System.currentTimeMillis() - ChannelController.instance.launcherListReceivedAt) / 1000
        return list.filter { it.remainSeconds > elapsed }
    }

    private var firstRechargeRewardPushSeq = 0

    /**
     * The first-recharge reward push that came while the recharge page was not on top; one already
     * shown (by its seq) is not kept again.
     */
    var push: UuPush.UU_FirstRechargeRewardPush? = null
        set(value) {
            field = if (value != null && value.basePush.seq <= firstRechargeRewardPushSeq) null else value
        }

    /** Marks the reward push [seq] as shown. */
    fun setFirstRechargeRewardPushSeq(seq: Int) {
        if (seq > firstRechargeRewardPushSeq) {
            firstRechargeRewardPushSeq = seq
        }
    }

    /** The events [eventIds]; a failure comes back as the answer with its return code. */
    suspend fun reqBatchGetEventInfoReq(eventIds: IntArray, isSilent: Boolean = false): UuItem.UU_BatchGetEventInfoRsp =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuItem.UU_BatchGetEventInfoReq::class)
            req.eventIdList = eventIds
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuItem.UU_BatchGetEventInfoRsp> { rsp ->
                logSuccessRsp(rsp)
                if (continuation.isActive) continuation.resume(rsp)
            }).onFailure(ResponseCallbacks.FailureCallback<UuItem.UU_BatchGetEventInfoRsp> { rsp ->
                logFailRsp(rsp)
                if (continuation.isActive) continuation.resume(rsp)
            }).setSilent(isSilent)
        }

    /** The event [eventId]; [callback] gets null and the server's message when there is none. */
    fun reqBatchGetEventInfoReq(eventId: Int, callback: (UuItem.UU_EventInfo?, String?) -> Unit) {
        launchIO {
            val rsp = reqBatchGetEventInfoReq(intArrayOf(eventId))
            val info = if (rsp.baseRsp.ret == 0) rsp.eventInfoList.firstOrNull { it.eventId == eventId } else null
            callback(info, if (info == null) rsp.baseRsp.rspMsg else null)
        }
    }

    /** How many have joined the event [eventId] (0 when unknown). */
    fun getEventInfoCount(eventId: Int, callback: (Int) -> Unit) {
        reqBatchGetEventInfoReq(eventId) { info, _ ->
            callback(info?.joinCount ?: 0)
        }
    }

    /**
     * The products of the event [eventId]: [callback] gets the answer, the product offered alone
     * (the first; null when there is none) and all of them.
     */
    fun reqGetEventGcAppstoreProductInfoReq(eventId: Int,
                                            callback: (UuCurrency.UU_GetEventGcAppstoreProductInfoRsp, UuCurrency.UU_GcAppstoreProductInfo?,
                                                       MutableList<UuCurrency.UU_GcAppstoreProductInfo>) -> Unit) {
        launchIO {
            val rsp = UuCurrencyServer.getEventGcAppstoreProductInfoReq(eventId, true)
            val products = if (rsp.baseRsp.ret == 0) rsp.infoList.toMutableList() else mutableListOf()
            callback(rsp, products.firstOrNull(), products)
        }
    }

    /**
     * The banners whose event still runs and that the user may still join: an event joined as
     * often as it allows (maxJoinCount, 0 for no limit) drops out. [callback] gets them in order;
     * all of them when the events can't be read.
     */
    fun filterMaxJoinCount(list: List<UuCommon.UU_ActivitiesInfo>, callback: (List<UuCommon.UU_ActivitiesInfo>) -> Unit) {
        if (list.isEmpty()) {
            callback(list)
            return
        }
        launchIO {
            val rsp = reqBatchGetEventInfoReq(list.map { it.activitiesId }.distinct().toIntArray(), true)
            if (rsp.baseRsp.ret != 0) {
                callback(list)
                return@launchIO
            }
            val now = MetaDataController.instance.serverTime()
            val open = rsp.eventInfoList.filter {
                now <= it.expiredTime && (it.maxJoinCount == 0 || it.userJoinCount < it.maxJoinCount)
            }.map { it.eventId }.toSet()
            callback(list.filter { it.activitiesId in open })
        }
    }
}
