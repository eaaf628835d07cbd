package com.welvevia.controller

import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

/**
 * The voice parties (派对): their topics, the rooms recommended under a topic, and whether a room
 * playing in the list got locked meanwhile.
 */
class PartyController : BaseRequest(false) {

    companion object {
        @JvmStatic
        val instance: PartyController
            get() = Box.get(PartyController::class)

        @JvmName("obtainInstance")
        fun getInstance(): PartyController = instance

        fun get(): PartyController = instance
    }

    /** The party topics by topic type. */
    val partyTopicMap: MutableMap<Int, UuCommon.UU_PartyTopic> = ConcurrentHashMap()

    /** The recommended parties read so far, by channel id. */
    val partyMap: MutableMap<Int, UuVoiceCard.UU_RecommendPartyInfo> = ConcurrentHashMap()

    /** The answer of [request]; null on failure. */
    private suspend fun <R> await(request: MessageNano): R? = suspendCancellableCoroutine { continuation ->
        logReqParams(request)
        req(request, ResponseCallbacks.SuccessCallback<R> { rsp ->
            logSuccessRsp(rsp)
            if (continuation.isActive) continuation.resume(rsp)
        }).onFailure(ResponseCallbacks.FailureCallback<R> { rsp ->
            logFailRsp(rsp)
            if (continuation.isActive) continuation.resume(null)
        }).setSilent(true)
    }

    /** The name of the topic [topicType]; null while that topic is unknown. */
    fun getTopicName(topicType: Int): String? = partyTopicMap[topicType]?.topicName

    /** The party topics (kept by type); [callback] gets null on failure. */
    fun getPartyTopicList(callback: (MutableList<UuCommon.UU_PartyTopic>?) -> Unit) {
        launchIO {
            val rsp = await<UuVoiceCard.UU_GetPartyTopicListRsp>(getProto(UuVoiceCard.UU_GetPartyTopicListReq::class))
            rsp?.topicList?.forEach { partyTopicMap[it.topicType] = it }
            callback(rsp?.topicList?.toMutableList())
        }
    }

    /**
     * The parties recommended for the list [listType]: [callback] gets them (null on failure), the
     * list type the server answered for, and the channel ids in their order.
     */
    fun getPartyInfoList2(listType: Int, callback: (List<UuVoiceCard.UU_RecommendPartyInfo>?, Int, List<Int>) -> Unit) {
        launchIO {
            val listReq = getProto(UuVoiceCard.UU_GetRecommendPartyListReq::class)
            listReq.topicType = listType
            val listRsp = await<UuVoiceCard.UU_GetRecommendPartyListRsp>(listReq)
            if (listRsp == null) {
                callback(null, listType, emptyList())
                return@launchIO
            }
            val ids = listRsp.channelIdList.toList()
            if (ids.isEmpty()) {
                callback(emptyList(), listRsp.listType, ids)
                return@launchIO
            }
            val infoReq = getProto(UuVoiceCard.UU_GetRecommendPartyInfoReq::class)
            infoReq.channelIdList = ids.toIntArray()
            val infoRsp = await<UuVoiceCard.UU_GetRecommendPartyInfoRsp>(infoReq)
            infoRsp?.infoList?.forEach { partyMap[it.channelLite.channelId] = it }
            callback(infoRsp?.infoList?.toList(), listRsp.listType, ids)
        }
    }

    /** Whether the room [channelId] is locked now; false when that can't be read. */
    fun reqBatchGetChannelLockReq(channelId: Int, callback: (Boolean) -> Unit) {
        launchIO {
            val req = getProto(UuChannel.UU_BatchGetChannelLockReq::class)
            req.channelIdList = intArrayOf(channelId)
            val rsp = await<UuChannel.UU_BatchGetChannelLockRsp>(req)
            callback(rsp?.list?.any { it.channelId == channelId && it.isLock } ?: false)
        }
    }
}
