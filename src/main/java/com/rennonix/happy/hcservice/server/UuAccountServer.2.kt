package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each call below follows one pattern. It builds a fresh request from getProto, fills its fields,
 * stamps baseReq.eventSource, logs it, then sends it. The caller stays suspended until a callback
 * that holds the continuation resumes it, or until the coroutine is cancelled.
 */
object UuAccountServer : BaseRequest(){


    suspend fun batchGetUserInfoByUidReq(
        uidList: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuAccount.UU_BatchGetUserInfoByUidRsp> { continuation ->
        val requestPb = getProto(UuAccount.UU_BatchGetUserInfoByUidReq::class)
        // The uid array goes in as given. Nothing here checks for an empty array or duplicate
        // uids.
        requestPb.uidList = uidList
        // eventSource defaults to 0 when the caller gives none. Every request carries it in
        // baseReq.
        requestPb.baseReq.eventSource = eventSource
        // Logging comes after every field is filled, so the log shows the request exactly as it is
        // sent.
        logReqParams(requestPb)
        // The failure callback and the loading flag are chained onto the object that req returns,
        // so both are attached after the call is made. The success and failure callbacks share the
        // same continuation.
        req(requestPb, BatchGetUserInfoByUidSuccessCallback(continuation))
            .setFailureCallback(BatchGetUserInfoByUidFailureCallback(continuation))
            .setShowLoading(showLoading)

    }

    /**
     * 获取短号 id
     */
    suspend fun getShortImIdReq(
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuAccount.UU_GetShortImIdRsp> { continuation ->
        val req = getProto(UuAccount.UU_GetShortImIdReq::class)
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, GetShortImIdSuccessCallback(continuation))
            .setFailureCallback(ShortImIdFailCallback(continuation))
            .setShowLoading(showLoading)
    }

    /**
     * 购买短号 id
     */
    suspend fun buyShortImIdReq(
        imId: Int,
        timeType: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuAccount.UU_BuyShortImIdRsp> { continuation ->
        val req = getProto(UuAccount.UU_BuyShortImIdReq::class)
        // imId and timeType are sent unchecked. Any validation of them is left to the server.
        req.imId = imId
        req.timeType = timeType
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, BuyShortImIdSuccessCallback(continuation))
            .setFailureCallback(BuyShortImIdFailureCallback(continuation))
            .setShowLoading(showLoading)
    }

    /**
     * 点赞用户
     */
    suspend fun setUserLikeOprReq(
        targetUserId: Int,
        oprType: Int,
        eventSourceType: Int,
        targetUserList: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuAccount.UU_SetUserLikeOprRsp> { continuation ->
        val req = getProto(UuAccount.UU_SetUserLikeOprReq::class)
        req.targetUserId = targetUserId
        req.oprType = oprType
        req.eventSourceType = eventSourceType
        // The single targetUserId and the targetUserList are both sent in the same request.
        // Neither one replaces the other here.
        req.targetUserList = targetUserList
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, SetUserLikeOprSuccessCallback(continuation))
            .setFailureCallback(SetUserLikeOprFailCallback(continuation))
            .setShowLoading(showLoading)
    }

    /**
     * 我喜欢的列表
     */
    suspend fun getLikeListReq(
        offset: Int,
        limit: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuAccount.UU_GetLikeListRsp> { continuation ->
        val req = getProto(UuAccount.UU_GetLikeListReq::class)
        // offset and limit are passed on unchecked. Zero or negative values reach the server
        // exactly as given.
        req.offset = offset
        req.limit = limit
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, LikeListSuccessCallback(continuation))
            .setFailureCallback(LikeListFailCallback(continuation))
            .setShowLoading(showLoading)
    }

    /**
     * 喜欢我的列表
     */
    suspend fun getFansListReq(
        offset: Int,
        limit: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuAccount.UU_GetFansListRsp> { continuation ->
        val req = getProto(UuAccount.UU_GetFansListReq::class)
        // offset and limit are passed on unchecked, as in getLikeListReq.
        req.offset = offset
        req.limit = limit
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, FansListSuccessCallback(continuation))
            .setFailureCallback(FansListFailCallback(continuation))
            .setShowLoading(showLoading)
    }

    /**
     * 设置基础数据
     * @param info 相关信息
     * @param type 更新数据类型
     */
    suspend fun setUserInfoReq(
        info: UuRegister.UU_UserInfo,
        type: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuAccount.UU_SetUserInfoRsp> { continuation ->
        val req = getProto(UuAccount.UU_SetUserInfoReq::class)
        // The whole user info object is attached. type tells which data is being updated, so it
        // must match the fields that matter in info.
        req.setUUUserInfo(info)
        req.type = type
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, SetUserInfoSuccessCallback(continuation))
            .setFailureCallback(SetUserInfoFailCallback(continuation))
            .setShowLoading(showLoading)
    }

    /**
     * 设置单项基础数据
     * @param setInfoType 更新数据类型
     * @param value 更新的值
     */
    suspend fun setUserOneInfoReq(
        setInfoType: Int,
        value: String,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuAccount.UU_SetUserOneInfoRsp> { continuation ->
        val req = getProto(UuAccount.UU_SetUserOneInfoReq::class)
        // setInfoType picks the item to update, and value is always sent as a string, whatever the
        // item is.
        req.setInfoType = setInfoType
        req.value = value
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, SetUserOneInfoSuccessCallback(continuation))
            .setFailureCallback(SetUserOneInfoFailCallback(continuation))
            .setShowLoading(showLoading)
    }

     /**
     * 获取绑定用户列表
     */
    suspend fun getBindUserListReq(
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuAccount.UU_GetBindUserListRsp> { continuation ->
        val req = getProto(UuAccount.UU_GetBindUserListReq::class)
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, BindUserListSuccessCallback(continuation))
            .setFailureCallback(BindUserListFailCallback(continuation))
            .setShowLoading(showLoading)
    }

    /**
     * 获取邀请我的用户列表
     */
    suspend fun getInviteMeListReq(
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuAccount.UU_GetInviteMeListRsp> { continuation ->
        val req = getProto(UuAccount.UU_GetInviteMeListReq::class)
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, InviteMeListSuccessCallback(continuation))
            .setFailureCallback(InviteMeListFailCallback(continuation))
            .setShowLoading(showLoading)
    }

    /**
     * 绑定微信手机号
     */
    suspend fun bindPhoneReq(
        wxEncryptedData: String,
        wxIv: String,
        newCode: String,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuAccount.UU_BindPhoneRsp> { continuation ->
        val req = getProto(UuAccount.UU_BindPhoneReq::class)
        // The encrypted data and iv are forwarded as opaque strings. Nothing here decodes or
        // checks them.
        req.wxEncryptedData = wxEncryptedData
        req.wxIv = wxIv
        req.newCode = newCode
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, BindPhoneSuccessCallback(continuation))
            .setFailureCallback(BindPhoneFailureCallback(continuation))
            .setShowLoading(showLoading)
    }

    /**
     * 分享完成
     */
    suspend fun userSharedReq(
        shareType: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuAccount.UU_UserSharedRsp> { continuation ->
        val req = getProto(UuAccount.UU_UserSharedReq::class)
        req.shareType = shareType
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, UserSharedSuccessCallback(continuation))
            .setFailureCallback(UserSharedFailCallback(continuation))
            .setShowLoading(showLoading)
    }
}
