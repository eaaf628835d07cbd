/*
 * Sends eight channel requests through one private perform and hands each result to the caller's
 * callbacks rather than suspending, so every public method returns Unit. Each public method only
 * pairs its request type with the matching response type and forwards. perform then wraps, logs,
 * builds the request with the success callback, attaches the failure callback and sends.
 */
package com.rennonix.happy.hcservice.server

import com.google.protobuf.nano.MessageNano
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ProtoRegistry
import com.rennonix.happy.hcservice.request.ResponseCallbacks.FailureCallback
import com.rennonix.happy.hcservice.request.ResponseCallbacks.SuccessCallback
import com.rennonix.team.model.proto.nano.UuChannel

/**
 * Sends the channel requests that UuChannelServer builds itself. Those requests are made with
 * their constructors, not with getProto, so the shared baseReq is put on each here before it is
 * logged and sent.
 */
object UuChannelRequest : BaseRequest(false) {

    /**
     * Like the seven methods below, this one adds nothing but its signature, which makes a
     * callback for a different response type a compile error; perform itself only asks for a
     * MessageNano.
     */
    fun perform_GetMusicDataBase(
        req: UuChannel.UU_GetMusicDataBaseReq,
        success: SuccessCallback<UuChannel.UU_GetMusicDataBaseRsp>,
        failure: FailureCallback<UuChannel.UU_GetMusicDataBaseRsp>
    ) = perform(req, success, failure)

    fun perform_GetMatchPartyAndGameUserCount(
        req: UuChannel.UU_GetMatchPartyAndGameUserCountReq,
        success: SuccessCallback<UuChannel.UU_GetMatchPartyAndGameUserCountRsp>,
        failure: FailureCallback<UuChannel.UU_GetMatchPartyAndGameUserCountRsp>
    ) = perform(req, success, failure)

    fun perform_GetMicSeatCount(
        req: UuChannel.UU_GetMicSeatCountReq,
        success: SuccessCallback<UuChannel.UU_GetMicSeatCountRsp>,
        failure: FailureCallback<UuChannel.UU_GetMicSeatCountRsp>
    ) = perform(req, success, failure)

    fun perform_GetMatchChannelUserCount(
        req: UuChannel.UU_GetMatchChannelUserCountReq,
        success: SuccessCallback<UuChannel.UU_GetMatchChannelUserCountRsp>,
        failure: FailureCallback<UuChannel.UU_GetMatchChannelUserCountRsp>
    ) = perform(req, success, failure)

    fun perform_GetMyPlayMusicList(
        req: UuChannel.UU_GetMyPlayMusicListReq,
        success: SuccessCallback<UuChannel.UU_GetMyPlayMusicListRsp>,
        failure: FailureCallback<UuChannel.UU_GetMyPlayMusicListRsp>
    ) = perform(req, success, failure)

    fun perform_GetUserUploadMusicList(
        req: UuChannel.UU_GetUserUploadMusicListReq,
        success: SuccessCallback<UuChannel.UU_GetUserUploadMusicListRsp>,
        failure: FailureCallback<UuChannel.UU_GetUserUploadMusicListRsp>
    ) = perform(req, success, failure)

    fun perform_GetMyChannelidList(
        req: UuChannel.UU_GetMyChannelidListReq,
        success: SuccessCallback<UuChannel.UU_GetMyChannelidListRsp>,
        failure: FailureCallback<UuChannel.UU_GetMyChannelidListRsp>
    ) = perform(req, success, failure)

    fun perform_GetRecommendChannelList(
        req: UuChannel.UU_GetRecommendChannelListReq,
        success: SuccessCallback<UuChannel.UU_GetRecommendChannelListRsp>,
        failure: FailureCallback<UuChannel.UU_GetRecommendChannelListRsp>
    ) = perform(req, success, failure)

    /**
     * T is inferred from the callbacks alone and is never checked against req, so a direct call
     * could pair a request with callbacks for another response; only the public methods above keep
     * them matched.
     */
    private fun <T> perform(req: MessageNano, success: SuccessCallback<T>, failure: FailureCallback<T>) {
        // The wrapper is looked up by req.javaClass, the runtime class, so each concrete request
        // type finds its own entry even though the parameter is typed MessageNano.
        wrapBaseReq(req, ProtoRegistry.getWrapper(req.javaClass))
        logReqParams(req)
        // onFailure is attached before send, so the failure callback is already registered when
        // the request goes out.
        req(req, success).onFailure(failure).send()
    }
}
