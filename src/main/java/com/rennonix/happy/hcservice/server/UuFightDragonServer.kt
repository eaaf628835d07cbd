/*
 * Wraps the dragon-fight activity's callback-based requests as suspend functions that each return
 * the typed protobuf reply or null. Each public function suspends with
 * suspendCancellableCoroutine, fills a request proto from getProto, logs it, and sends it through
 * req with a success callback, a failure callback and a silent flag. Every request has its own
 * pair of private callback classes that hold the continuation, cast the untyped reply to the
 * expected response type, log it and resume the caller. Success and failure both resume normally
 * with the reply, so a failed call returns rather than throws, and an isActive check keeps a
 * second or late callback from resuming again.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuFightDragon
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 斗龙活动协议请求类
 */
object UuFightDragonServer : BaseRequest(false) {

    /**
     * 获取频道斗龙信息
     * @param showGlobalError 是否统一捕捉和处理错误，默认false
     * @param eventSource 打点入口标识
     */
    suspend fun getChannelDragonInfoReq(
        showGlobalError: Boolean = false,
        eventSource: Int = 0
    ): UuFightDragon.UU_GetChannelDragonInfoRsp? {
        // The coroutine stays suspended until one of the two callbacks resumes it; the block
        // itself returns as soon as the request has been handed to req.
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuFightDragon.UU_GetChannelDragonInfoReq::class).apply {
                // This request carries no business field, only the tracking source; callers that
                // omit it send the default 0.
                baseReq.eventSource = eventSource
            }
            // Logging runs after every field is set, so the log shows the values actually sent.
            logReqParams(req)
            // Both callbacks share the same continuation. setSilent receives the negation, so the
            // default showGlobalError = false becomes setSilent(true), and passing true becomes
            // setSilent(false).
            req(req, ChannelDragonInfoSuccessCallback(cont))
                .onFailure(ChannelDragonInfoFailCallback(cont))
                .setSilent(!showGlobalError)
        }
    }

    /**
     * 攻击龙
     * @param roundId 活动轮次
     * @param attackNum 攻击次数
     * @param showGlobalError 是否统一捕捉和处理错误，默认false
     * @param eventSource 打点入口标识
     */
    suspend fun attackDragonReq(
        roundId: Int,
        attackNum: Int,
        showGlobalError: Boolean = false,
        eventSource: Int = 0
    ): UuFightDragon.UU_AttackDragonRsp? {
        // Same suspend-and-callback shape as getChannelDragonInfoReq; only the request type and
        // its fields differ.
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuFightDragon.UU_AttackDragonReq::class).apply {
                // roundId and attackNum are copied as given with no range check, so zero or
                // negative values reach the request unchanged.
                this.roundId = roundId
                this.attackNum = attackNum
                baseReq.eventSource = eventSource
            }
            logReqParams(req)
            // AttackDragonSuccessCallback and AttackDragonFailCallback both resume with
            // UU_AttackDragonRsp?, so the caller learns the outcome only by inspecting the
            // returned message or null.
            req(req, AttackDragonSuccessCallback(cont))
                .onFailure(AttackDragonFailCallback(cont))
                .setSilent(!showGlobalError)
        }
    }

    /**
     * 获取击杀龙的能量
     * @param eventId 事件ID
     * @param showGlobalError 是否统一捕捉和处理错误，默认false
     * @param eventSource 打点入口标识
     */
    suspend fun getKillDragonEnergyReq(
        eventId: Int,
        showGlobalError: Boolean = false,
        eventSource: Int = 0
    ): UuFightDragon.UU_GetKillDragonEnergyRsp? {
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuFightDragon.UU_GetKillDragonEnergyReq::class).apply {
                // eventId is passed through unchanged. This request, the daily one and the award
                // one fill the same two fields and differ only in message type and callbacks.
                this.eventId = eventId
                baseReq.eventSource = eventSource
            }
            logReqParams(req)
            // The callback pair is specific to this response type, because each callback casts the
            // reply to exactly one class.
            req(req, KillDragonEnergySuccessCallback(cont))
                .onFailure(KillDragonEnergyFailCallback(cont))
                .setSilent(!showGlobalError)
        }
    }

    /**
     * 获取每日击杀龙的能量
     * @param eventId 事件ID
     * @param showGlobalError 是否统一捕捉和处理错误，默认false
     * @param eventSource 打点入口标识
     */
    suspend fun getDailyKillDragonEnergyReq(
        eventId: Int,
        showGlobalError: Boolean = false,
        eventSource: Int = 0
    ): UuFightDragon.UU_GetDailyKillDragonEnergyRsp? {
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuFightDragon.UU_GetDailyKillDragonEnergyReq::class).apply {
                // Same fields as getKillDragonEnergyReq, but a different request message, so the
                // server receives a separate request type.
                this.eventId = eventId
                baseReq.eventSource = eventSource
            }
            logReqParams(req)
            // A dedicated pair is needed here. With the KillDragonEnergy pair, a non-null
            // UU_GetDailyKillDragonEnergyRsp would fail that pair's cast.
            req(req, DailyKillDragonEnergySuccessCallback(cont))
                .onFailure(DailyKillDragonEnergyFailCallback(cont))
                .setSilent(!showGlobalError)
        }
    }

    /**
     * 提交频道停留时长
     * @param taskId 任务ID
     * @param staySeconds 停留时长（s）
     * @param showGlobalError 是否统一捕捉和处理错误，默认false
     * @param eventSource 打点入口标识
     */
    suspend fun submitStayChannelTimeReq(
        taskId: Int,
        staySeconds: Int,
        showGlobalError: Boolean = false,
        eventSource: Int = 0
    ): UuFightDragon.UU_SubmitStayChannelTimeRsp? {
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuFightDragon.UU_SubmitStayChannelTimeReq::class).apply {
                this.taskId = taskId
                // staySeconds is a count of seconds as an Int; for example, a two-minute stay is
                // sent as 120.
                this.staySeconds = staySeconds
                baseReq.eventSource = eventSource
            }
            logReqParams(req)
            // The reply type is UU_SubmitStayChannelTimeRsp?, and the result is null whenever a
            // callback delivers null.
            req(req, SubmitStayChannelTimeSuccessCallback(cont))
                .onFailure(SubmitStayChannelTimeFailCallback(cont))
                .setSilent(!showGlobalError)
        }
    }

    /**
     * 获取斗龙奖励
     * @param eventId 事件ID
     * @param showGlobalError 是否统一捕捉和处理错误，默认false
     * @param eventSource 打点入口标识
     */
    suspend fun getFightAwardReq(
        eventId: Int,
        showGlobalError: Boolean = false,
        eventSource: Int = 0
    ): UuFightDragon.UU_GetFightAwardRsp? {
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuFightDragon.UU_GetFightAwardReq::class).apply {
                // eventId is the only business field; baseReq.eventSource is set the same way as
                // in every other request.
                this.eventId = eventId
                baseReq.eventSource = eventSource
            }
            logReqParams(req)
            req(req, FightAwardSuccessCallback(cont))
                .onFailure(FightAwardFailCallback(cont))
                .setSilent(!showGlobalError)
        }
    }

    /**
     * 获取频道内鼓舞信息
     * @param showGlobalError 是否统一捕捉和处理错误，默认false
     * @param eventSource 打点入口标识
     */
    suspend fun getChannelInspireInfoReq(
        showGlobalError: Boolean = false,
        eventSource: Int = 0
    ): UuFightDragon.UU_GetChannelInspireInfoRsp? {
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuFightDragon.UU_GetChannelInspireInfoReq::class).apply {
                // Like the channel dragon info request, only the tracking source is filled.
                baseReq.eventSource = eventSource
            }
            logReqParams(req)
            req(req, ChannelInspireInfoSuccessCallback(cont))
                .onFailure(ChannelInspireInfoFailCallback(cont))
                .setSilent(!showGlobalError)
        }
    }

    /**
     * 点击鼓舞用户
     * @param inspiredUid 被鼓舞用户id
     * @param roundId 活动轮次
     * @param taskId 任务ID
     * @param showGlobalError 是否统一捕捉和处理错误，默认false
     * @param eventSource 打点入口标识
     */
    suspend fun clikInspireUidReq(
        inspiredUid: Int,
        roundId: Int,
        taskId: Int,
        showGlobalError: Boolean = false,
        eventSource: Int = 0
    ): UuFightDragon.UU_ClikInspireUidRsp? {
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuFightDragon.UU_ClikInspireUidReq::class).apply {
                // Fields are assigned in a different order from the parameters. Each is a separate
                // property assignment, so the order has no effect on the message.
                this.taskId = taskId
                this.inspiredUid = inspiredUid
                this.roundId = roundId
                baseReq.eventSource = eventSource
            }
            logReqParams(req)
            // After setSilent returns, the block exits and the caller waits for
            // ClikInspireUidSuccessCallback or ClikInspireUidFailCallback.
            req(req, ClikInspireUidSuccessCallback(cont))
                .onFailure(ClikInspireUidFailCallback(cont))
                .setSilent(!showGlobalError)
        }
    }


    /**
     * Carries the success path of attackDragonReq back into the suspended coroutine. One instance
     * is created per call and holds only that call's continuation.
     */
    private class AttackDragonSuccessCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_AttackDragonRsp?>
    ) : ResponseCallbacks.SuccessCallback<Any?> {
        /**
         * Because the cast target is nullable, a null reply passes through as null, while a
         * non-null reply of another class throws ClassCastException inside the callback.
         */
        override fun onResponse(response: Any?) = deliverSuccess(response as UuFightDragon.UU_AttackDragonRsp?)

        private fun deliverSuccess(response: UuFightDragon.UU_AttackDragonRsp?) {
            // Logging comes before the isActive check, so a reply that arrives after cancellation
            // is still logged.
            logSuccessRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                // The reply is delivered with resume, not as an exception. Resuming an already
                // resumed continuation throws, which is why the isActive guard comes first.
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure counterpart for attackDragonReq. It also resumes with the reply instead of throwing,
     * so after a failure the suspend function still returns the message or null.
     */
    private class AttackDragonFailCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_AttackDragonRsp?>
    ) : ResponseCallbacks.FailureCallback<Any?> {
        override fun onResponse(response: Any?) = deliverFailure(response as UuFightDragon.UU_AttackDragonRsp?)

        private fun deliverFailure(response: UuFightDragon.UU_AttackDragonRsp?) {
            // Using logFailRsp instead of logSuccessRsp is the only difference from the success
            // path.
            logFailRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                // For example, if the success callback has already resumed, isActive is false
                // here, this branch is skipped and the first result stays in place.
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Success bridge for getChannelDragonInfoReq, with the same log, guard and resume steps as the
     * attack callback.
     */
    private class ChannelDragonInfoSuccessCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_GetChannelDragonInfoRsp?>
    ) : ResponseCallbacks.SuccessCallback<Any?> {
        override fun onResponse(response: Any?) = deliverSuccess(response as UuFightDragon.UU_GetChannelDragonInfoRsp?)

        private fun deliverSuccess(response: UuFightDragon.UU_GetChannelDragonInfoRsp?) {
            logSuccessRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure bridge for getChannelDragonInfoReq. Its reply is handed back exactly like a success,
     * so null or a message reaches the caller either way.
     */
    private class ChannelDragonInfoFailCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_GetChannelDragonInfoRsp?>
    ) : ResponseCallbacks.FailureCallback<Any?> {
        override fun onResponse(response: Any?) = deliverFailure(response as UuFightDragon.UU_GetChannelDragonInfoRsp?)

        private fun deliverFailure(response: UuFightDragon.UU_GetChannelDragonInfoRsp?) {
            logFailRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                // If the caller's coroutine was cancelled before the reply arrived, isActive is
                // false and only the log step above takes effect.
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Success bridge for getKillDragonEnergyReq, casting to UU_GetKillDragonEnergyRsp?.
     */
    private class KillDragonEnergySuccessCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_GetKillDragonEnergyRsp?>
    ) : ResponseCallbacks.SuccessCallback<Any?> {
        override fun onResponse(response: Any?) = deliverSuccess(response as UuFightDragon.UU_GetKillDragonEnergyRsp?)

        private fun deliverSuccess(response: UuFightDragon.UU_GetKillDragonEnergyRsp?) {
            logSuccessRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure bridge for getKillDragonEnergyReq; it resumes normally rather than with an
     * exception.
     */
    private class KillDragonEnergyFailCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_GetKillDragonEnergyRsp?>
    ) : ResponseCallbacks.FailureCallback<Any?> {
        override fun onResponse(response: Any?) = deliverFailure(response as UuFightDragon.UU_GetKillDragonEnergyRsp?)

        private fun deliverFailure(response: UuFightDragon.UU_GetKillDragonEnergyRsp?) {
            logFailRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }


    /**
     * Success bridge for getDailyKillDragonEnergyReq. Its cast type must match the continuation's
     * type argument, or a non-null reply throws before resume.
     */
    private class DailyKillDragonEnergySuccessCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_GetDailyKillDragonEnergyRsp?>
    ) : ResponseCallbacks.SuccessCallback<Any?> {
        override fun onResponse(response: Any?) = deliverSuccess(response as UuFightDragon.UU_GetDailyKillDragonEnergyRsp?)

        private fun deliverSuccess(response: UuFightDragon.UU_GetDailyKillDragonEnergyRsp?) {
            logSuccessRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure bridge for getDailyKillDragonEnergyReq, with the same guarded resume as the other
     * failure callbacks.
     */
    private class DailyKillDragonEnergyFailCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_GetDailyKillDragonEnergyRsp?>
    ) : ResponseCallbacks.FailureCallback<Any?> {
        override fun onResponse(response: Any?) = deliverFailure(response as UuFightDragon.UU_GetDailyKillDragonEnergyRsp?)

        private fun deliverFailure(response: UuFightDragon.UU_GetDailyKillDragonEnergyRsp?) {
            logFailRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Success bridge for submitStayChannelTimeReq.
     */
    private class SubmitStayChannelTimeSuccessCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_SubmitStayChannelTimeRsp?>
    ) : ResponseCallbacks.SuccessCallback<Any?> {
        override fun onResponse(response: Any?) = deliverSuccess(response as UuFightDragon.UU_SubmitStayChannelTimeRsp?)

        private fun deliverSuccess(response: UuFightDragon.UU_SubmitStayChannelTimeRsp?) {
            logSuccessRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure bridge for submitStayChannelTimeReq. A failed submission resumes the caller with the
     * reply, not with an exception.
     */
    private class SubmitStayChannelTimeFailCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_SubmitStayChannelTimeRsp?>
    ) : ResponseCallbacks.FailureCallback<Any?> {
        override fun onResponse(response: Any?) = deliverFailure(response as UuFightDragon.UU_SubmitStayChannelTimeRsp?)

        private fun deliverFailure(response: UuFightDragon.UU_SubmitStayChannelTimeRsp?) {
            logFailRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                // Whichever of the success and failure callbacks runs first while the continuation
                // is active decides the result; a later one changes nothing.
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Success bridge for getFightAwardReq, casting to UU_GetFightAwardRsp?.
     */
    private class FightAwardSuccessCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_GetFightAwardRsp?>
    ) : ResponseCallbacks.SuccessCallback<Any?> {
        override fun onResponse(response: Any?) = deliverSuccess(response as UuFightDragon.UU_GetFightAwardRsp?)

        private fun deliverSuccess(response: UuFightDragon.UU_GetFightAwardRsp?) {
            logSuccessRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure bridge for getFightAwardReq.
     */
    private class FightAwardFailCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_GetFightAwardRsp?>
    ) : ResponseCallbacks.FailureCallback<Any?> {
        override fun onResponse(response: Any?) = deliverFailure(response as UuFightDragon.UU_GetFightAwardRsp?)

        private fun deliverFailure(response: UuFightDragon.UU_GetFightAwardRsp?) {
            logFailRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Success bridge for getChannelInspireInfoReq.
     */
    private class ChannelInspireInfoSuccessCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_GetChannelInspireInfoRsp?>
    ) : ResponseCallbacks.SuccessCallback<Any?> {
        override fun onResponse(response: Any?) = deliverSuccess(response as UuFightDragon.UU_GetChannelInspireInfoRsp?)

        private fun deliverSuccess(response: UuFightDragon.UU_GetChannelInspireInfoRsp?) {
            logSuccessRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure bridge for getChannelInspireInfoReq, logging with logFailRsp before the guarded
     * resume.
     */
    private class ChannelInspireInfoFailCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_GetChannelInspireInfoRsp?>
    ) : ResponseCallbacks.FailureCallback<Any?> {
        override fun onResponse(response: Any?) = deliverFailure(response as UuFightDragon.UU_GetChannelInspireInfoRsp?)

        private fun deliverFailure(response: UuFightDragon.UU_GetChannelInspireInfoRsp?) {
            logFailRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Success bridge for clikInspireUidReq, casting to UU_ClikInspireUidRsp?.
     */
    private class ClikInspireUidSuccessCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_ClikInspireUidRsp?>
    ) : ResponseCallbacks.SuccessCallback<Any?> {
        override fun onResponse(response: Any?) = deliverSuccess(response as UuFightDragon.UU_ClikInspireUidRsp?)

        private fun deliverSuccess(response: UuFightDragon.UU_ClikInspireUidRsp?) {
            logSuccessRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure bridge for clikInspireUidReq and the last callback pair. Like every other pair, it
     * resumes the caller with the reply, whether that is a message or null.
     */
    private class ClikInspireUidFailCallback(
        private val continuation: CancellableContinuation<UuFightDragon.UU_ClikInspireUidRsp?>
    ) : ResponseCallbacks.FailureCallback<Any?> {
        override fun onResponse(response: Any?) = deliverFailure(response as UuFightDragon.UU_ClikInspireUidRsp?)

        private fun deliverFailure(response: UuFightDragon.UU_ClikInspireUidRsp?) {
            logFailRsp(response)
            // branch result is not used
            if (continuation.isActive) {
                continuation.resume(response)
                ValueWrapper(Unit)
            } else {
                // Reached when the continuation is no longer active, that is, after cancellation
                // or an earlier resume; nothing is delivered to the caller then.
                CallbackDefaults
            }
        }
    }


}
