/*
 * Sends the room's mic-mode and mic-queue requests to the server and hands each answer to a
 * callback. Each public method starts a coroutine with launchIO, fills in a request from getProto,
 * and suspends in await until the server answers. Most requests take the room id from
 * ChannelController.instance.channelId. The two mode calls also copy a mode they learn back into
 * ChannelController, where 1 means queued.
 */
package com.welvevia.controller

import com.google.protobuf.nano.MessageNano
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.UU.model.proto.nano.UuMic
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The room's way onto the mic: free (mode 0) or in a queue (mode 1), and the queue itself.
 */
class MicLineUpController : BaseRequest(false) {

    /**
     * The singleton comes from Box on each access, and every accessor returns that object.
     * getInstance is renamed for Java because the static getter of instance already takes that
     * name.
     */
    companion object {
        @JvmStatic
        val instance: MicLineUpController
            get() = Box.get(MicLineUpController::class)

        @JvmName("obtainInstance")
        fun getInstance(): MicLineUpController = instance

        fun get(): MicLineUpController = instance
    }

    /**
     * Turns the callback-based req into a suspending call that returns the answer on success and
     * null on failure.
     */
    private suspend fun <R> await(request: MessageNano): R? = suspendCancellableCoroutine { continuation ->
        logReqParams(request)
        req(request, ResponseCallbacks.SuccessCallback<R> { rsp ->
            logSuccessRsp(rsp)
            // The isActive check stops a second resume, or a resume after the coroutine was
            // cancelled.
            if (continuation.isActive) continuation.resume(rsp)
        }).onFailure(ResponseCallbacks.FailureCallback<R> { rsp ->
            logFailRsp(rsp)
            if (continuation.isActive) continuation.resume(null)
        })
    }

    /** The room's mode; the room keeps whether it queues. */
    fun getMicMode(micMode: Int, callback: (UuMic.UU_GetUpMicModeRsp?) -> Unit) {
        launchIO {
            val req = getProto(UuMic.UU_GetUpMicModeReq::class)
            req.channelId = ChannelController.instance.channelId
            req.micMode = micMode
            val rsp = await<UuMic.UU_GetUpMicModeRsp>(req)
            // The cached mode changes only on an answer: a micMode of 1 sets queueing, and any
            // other value clears it.
            if (rsp != null) ChannelController.instance.setMicModeInQueue(rsp.micMode == 1)
            callback(rsp)
        }
    }

    /** Switches the room [channelId] to [micMode]; [callback] gets whether it took. */
    fun modifyMicMode(channelId: Int, micMode: Int, callback: (Boolean) -> Unit) {
        launchIO {
            val req = getProto(UuMic.UU_SetUpMicModeReq::class)
            req.channelId = channelId
            req.micMode = micMode
            val ok = await<UuMic.UU_SetUpMicModeRsp>(req) != null
            // A change to a room other than the current one leaves ChannelController as it was.
            if (ok && channelId == ChannelController.instance.channelId) {
                ChannelController.instance.setMicModeInQueue(micMode == 1)
            }
            callback(ok)
        }
    }

    /**
     * Reads the queue of the current room; the callback gets null when the request fails.
     */
    fun getMicLineUpList(micMode: Int, callback: (UuMic.UU_GetUpMicQueueRsp?) -> Unit) {
        launchIO {
            val req = getProto(UuMic.UU_GetUpMicQueueReq::class)
            req.channelId = ChannelController.instance.channelId
            req.micMode = micMode
            // The callback's parameter type sets R for await.
            callback(await(req))
        }
    }

    /** Puts the user in the queue. */
    fun startMicInLineUp(micMode: Int, callback: (Boolean) -> Unit) {
        launchIO {
            val req = getProto(UuMic.UU_StartUpMicQueueReq::class)
            req.channelId = ChannelController.instance.channelId
            req.micMode = micMode
            callback(await<UuMic.UU_StartUpMicQueueRsp>(req) != null)
        }
    }

    /** Takes [uid] out of the queue of seat [seatIndex]. */
    fun clearMicInLineUp(seatIndex: Int, uid: Int, callback: (Boolean) -> Unit) {
        launchIO {
            val req = getProto(UuMic.UU_RemoveUpMicQueueReq::class)
            req.channelId = ChannelController.instance.channelId
            req.seatIndex = seatIndex
            req.targetUid = uid
            callback(await<UuMic.UU_RemoveUpMicQueueRsp>(req) != null)
        }
    }
}
