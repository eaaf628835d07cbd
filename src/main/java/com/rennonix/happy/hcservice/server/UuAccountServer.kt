package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount.*
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine

// Request methods of the account server: each one wraps a protobuf request in a
// suspending call, sends it, and resumes with the reply or failure.
object UuAccountServer : BaseRequest(false) {
    /**
     * uidList is assigned as given. An empty array is not rejected here.
     */
    suspend fun isOneClickFriendReq(
        uidList: IntArray,
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_IsOneClickFriendRsp {
        // The request is built and sent inside this block, so both handlers already hold cont
        // before anything goes out. The caller stays suspended until one of them resumes it.
        return suspendCancellableCoroutine { cont ->
            val req =
                getProto(UU_IsOneClickFriendReq::class).apply {
                    this.uidList = uidList
                    // eventSource defaults to 0 in every method of this object. It goes into the
                    // nested baseReq, not into the request's own fields.
                    baseReq.eventSource = eventSource
                    // Logged last, after every field is set, so the log shows the values actually
                    // sent. Every method here keeps the same order.
                    logReqParams(this)
                }

            // The failure handler and the toast flag are chained onto the object req returns.
            // showToast defaults to false, so a caller must pass true to get a toast.
            req(req, IsOneClickFriendSuccessHandler(cont))
                .onFailure(IsOneClickFriendFailureHandler(cont)).setShowToast(showToast)
        }
    }

    /**
     * index is passed through unchanged; no range is checked here.
     */
    suspend fun getOneClickRecommendUserReq(
        index: Int,
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_GetOneClickRecommendUserRsp = suspendCancellableCoroutine { cont ->
        val req = getProto(UU_GetOneClickRecommendUserReq::class).apply {
            this.index = index
            baseReq.eventSource = eventSource
            logReqParams(this)
        }
        req(req, OneClickRecommendUserSuccessCallback(cont))
            .onFailure(OneClickRecommendUserFailCallback(cont)).setShowToast(showToast)
    }

    suspend fun getOnlineUserCountReq(
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_GetOnlineUserCountRsp = suspendCancellableCoroutine { cont ->
        val req = getProto(UU_GetOnlineUserCountReq::class).apply {
            baseReq.eventSource = eventSource
            logReqParams(this)
        }
        req(req, OnlineUserCountSuccessCallback(cont)).onFailure(OnlineUserCountFailCallback(cont)).setShowToast(showToast)
    }

    suspend fun getRecommendUserListReq(
        version: String,
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_GetRecommendUserListRsp = suspendCancellableCoroutine { cont ->
        val req = getProto(UU_GetRecommendUserListReq::class).apply {
            this.version = version
            baseReq.eventSource = eventSource
            logReqParams(this)
        }
        req(req, GetRecommendUserListSuccessCallback(cont))
            .onFailure(RecommendUserListFailCallback(cont)).setShowToast(showToast)
    }

    suspend fun getPushTokenReq(
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_GetPushTokenRsp = suspendCancellableCoroutine { cont ->
        val req = getProto(UU_GetPushTokenReq::class).apply {
            baseReq.eventSource = eventSource
            logReqParams(this)
        }
        req(req, GetPushTokenSuccessCallback(cont)).onFailure(GetPushTokenFailCallback(cont)).setShowToast(showToast)
    }

    /**
     * All four values are forwarded as given, with no check on their sign or size.
     */
    suspend fun submitPushDiffReq(
        msgid: Long,
        eventType: Int,
        cmid: Int,
        diffTime: Int,
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_SubmitPushDiffRsp = suspendCancellableCoroutine { cont ->
        val req = getProto(UU_SubmitPushDiffReq::class).apply {
            this.msgid = msgid
            this.eventType = eventType
            this.cmid = cmid
            this.diffTime = diffTime
            baseReq.eventSource = eventSource
            logReqParams(this)
        }
        req(req, SubmitPushDiffSuccessCallback(cont))
            .onFailure(SubmitPushDiffFailCallback(cont)).setShowToast(showToast)
    }

    suspend fun checkHasAuditActionReq(
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_CheckHasAuditActionRsp = suspendCancellableCoroutine { cont ->
        val req = getProto(UU_CheckHasAuditActionReq::class).apply {
            baseReq.eventSource = eventSource
            logReqParams(this)
        }
        req(req, CheckAuditActionSuccessCallback(cont))
            .onFailure(CheckAuditActionFailureCallback(cont)).setShowToast(showToast)
    }

    /**
     * The word is sent as is. Whether it is blocked is read from the reply, not decided here.
     */
    suspend fun checkBlackWordReq(
        word: String,
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_CheckBlackWordRsp = suspendCancellableCoroutine { cont ->
        val req = getProto(UU_CheckBlackWordReq::class).apply {
            this.word = word
            baseReq.eventSource = eventSource
            logReqParams(this)
        }
        req(req, CheckBlackWordSuccessCallback(cont))
            .onFailure(CheckBlackWordFailureCallback(cont)).setShowToast(showToast)
    }

    /**
     * The encrypted data, IV and code are forwarded as given; nothing here decodes or checks them.
     */
    suspend fun wxRegisterInfoReq(
        wxEncryptedData: String,
        wxIv: String,
        newCode: String,
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_WxRegisterInfoRsp = suspendCancellableCoroutine { cont ->
        val req = getProto(UU_WxRegisterInfoReq::class).apply {
            this.wxEncryptedData = wxEncryptedData
            this.wxIv = wxIv
            this.newCode = newCode
            baseReq.eventSource = eventSource
            logReqParams(this)
        }
        req(req, WxRegisterInfoSuccessCallback(cont))
            .onFailure(WxRegisterInfoFailureCallback(cont)).setShowToast(showToast)
    }

    suspend fun getUserInfoByImReq(
        imId: Int,
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_GetUserInfoByImRsp = suspendCancellableCoroutine { cont ->
        val req = getProto(UU_GetUserInfoByImReq::class).apply {
            this.imId = imId
            baseReq.eventSource = eventSource
            logReqParams(this)
        }
        req(req, UserInfoByImSuccessHandler(cont))
            .onFailure(UserInfoByImFailureHandler(cont)).setShowToast(showToast)
    }

    /**
     * Same shape as getUserInfoByImReq, but the lookup key is the user id rather than imId.
     */
    suspend fun getUserInfoByUidReq(
        userId: Int,
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_GetUserInfoByUidRsp = suspendCancellableCoroutine { cont ->
        val req = getProto(UU_GetUserInfoByUidReq::class).apply {
            this.userId = userId
            baseReq.eventSource = eventSource
            logReqParams(this)
        }
        req(req, UserInfoByUidSuccessHandler(cont))
            .onFailure(UserInfoByUidFailureHandler(cont)).setShowToast(showToast)
    }

}
