package com.welvevia.controller

import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

/**
 * The picked topics (精选): the current and past topics, the voices of each, and the user's likes
 * on them. Voices already read are kept by id.
 */
class WebpicksController : BaseRequest(false) {

    companion object {
        /** Voices asked for in one batch. */
        private const val PAGE_SIZE = 20

        @JvmStatic
        val instance: WebpicksController
            get() = Box.get(WebpicksController::class)

        @JvmName("obtainInstance")
        fun getInstance(): WebpicksController = instance

        fun instance(): WebpicksController = instance
    }

    /** The voices read so far, by voice id. */
    val cardInfoMap: MutableMap<Long, UuCommon.UU_VoiceInfo> = ConcurrentHashMap()

    /** The answer of [request]; null on failure. */
    private suspend fun <R> await(request: MessageNano): R? = suspendCancellableCoroutine { continuation ->
        logReqParams(request)
        req(request, ResponseCallbacks.SuccessCallback<R> { rsp ->
            logSuccessRsp(rsp)
            if (continuation.isActive) continuation.resume(rsp)
        }).onFailure(ResponseCallbacks.FailureCallback<R> { rsp ->
            logFailRsp(rsp)
            if (continuation.isActive) continuation.resume(null)
        })
    }

    /** The current topic, the next one and the past ones. */
    suspend fun reqGetCulledTopicListReq(): UuVoiceCard.UU_GetCulledTopicListRsp? =
        await(getProto(UuVoiceCard.UU_GetCulledTopicListReq::class))

    suspend fun reqBatchGetCulledTopicReq(topicIds: List<Int>): UuVoiceCard.UU_BatchGetCulledTopicRsp? {
        val req = getProto(UuVoiceCard.UU_BatchGetCulledTopicReq::class)
        req.topicIdList = topicIds.toIntArray()
        return await(req)
    }

    /** The voices of the topic [topicId]. */
    suspend fun reqGetCulledTopicVoiceReq(topicId: Int): UuVoiceCard.UU_GetCulledTopicVoiceListRsp? {
        val req = getProto(UuVoiceCard.UU_GetCulledTopicVoiceListReq::class)
        req.topicId = topicId
        return await(req)
    }

    /** The voices of the topic [topicId], with their voices and uploaders read ahead. */
    suspend fun getTopicCardInfo(topicId: Int): UuVoiceCard.UU_GetCulledTopicVoiceListRsp? =
        suspendCancellableCoroutine { continuation ->
            launchIO { getTopicCardInfoBody(topicId, continuation) }
        }

    /** Likes the voice [voiceId] of the topic [topicId], or takes the like back ([cancel]). */
    fun reqSetCulledTopicVoiceOpReq(topicId: Int, voiceId: Long, cancel: Boolean, result: (Boolean) -> Unit) {
        launchIO {
            val req = getProto(UuVoiceCard.UU_SetCulledTopicVoiceOpReq::class)
            req.topicId = topicId
            req.voiceId = voiceId
            req.isCancel = cancel
            result(await<UuVoiceCard.UU_SetCulledTopicVoiceOpRsp>(req) != null)
        }
    }

    /** Reads the voices of [unCachedList] that are not kept yet, a page at a time. */
    suspend fun recurrenceGetVoiceInfo(unCachedList: LinkedList<Long>) {
        val page = arrayListOf<Long>()
        while (unCachedList.isNotEmpty() && page.size < PAGE_SIZE) {
            val voiceId = unCachedList.poll() ?: break
            if (cardInfoMap[voiceId] == null) {
                page.add(voiceId)
            }
        }
        if (page.isNotEmpty()) {
            VoiceCardController.getInstance().reqBatchGetVoiceInfoReq(page)?.forEach {
                cardInfoMap[it.voiceId] = it
            }
        }
        if (unCachedList.isNotEmpty()) {
            recurrenceGetVoiceInfo(unCachedList)
        }
    }
}
