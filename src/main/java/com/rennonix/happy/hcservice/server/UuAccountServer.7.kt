package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Every method below follows the same pattern. It builds one request from getProto, tags baseReq
 * with eventSource, logs it, and sends it with a success and a fail callback that share the same
 * continuation.
 */
object UuAccountServer : BaseRequest() {

    /**
     * [eventSource] 事件来源
     */
    suspend fun batchGetUserInfoByUidV2Req(
        uids: IntArray,
        isShowLoading: Boolean,
        eventSource: Int
    ): UuAccount.UU_BatchGetUserInfoByUidV2Rsp {
        // The caller stays suspended until a callback holding this continuation resumes it. If
        // neither callback resumes it, the caller waits until its coroutine is cancelled.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuAccount.UU_BatchGetUserInfoByUidV2Req::class)
            // This is the only call with no default arguments, so callers must pass the loading
            // flag and eventSource explicitly. Every other call defaults to no loading and
            // eventSource 0.
            req.uidList = uids
            req.baseReq.eventSource = eventSource
            // All fields are set before logging and sending, so the logged request matches the one
            // that is sent.
            logReqParams(req)
            req(req, BatchGetUserInfoByUidV2SuccessCallback(coroutine))
                .setFailCallback(BatchUserInfoFailCallback(coroutine))
                .setShowLoading(isShowLoading)
        }
    }

    /**
     * 获取当前账号注销条件
     * */
    suspend fun getCancelAccountConditionReq(
        isShowLoading: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetCancelAccountConditionRsp {
        // This request carries no field other than eventSource in baseReq.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuAccount.UU_GetCancelAccountConditionReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, CancelAccountConditionSuccessCallback(coroutine))
                .setFailCallback(CancelAccountConditionFailCallback(coroutine))
                .setShowLoading(isShowLoading)
        }
    }

    /**
     * 注销账号
     * */
    suspend fun cancelAccountReq(
        identifyToken: String,
        isShowLoading: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_CancelAccountRsp {
        // identifyToken is passed through as given; nothing here checks it before the cancel
        // request goes out.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuAccount.UU_CancelAccountReq::class)
            req.identifyToken = identifyToken
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, CancelAccountSuccessCallback(coroutine))
                .setFailCallback(CancelAccountFailureCallback(coroutine))
                .setShowLoading(isShowLoading)
        }
    }

    /**
     * This asks for the CDN URL that matches appId, platform and version. All three are required,
     * while the loading flag and eventSource take the usual defaults.
     */
    suspend fun getMyCdnUrlReq(
        appId: String,
        platform: Int,
        version: String,
        isShowLoading: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetMyCdnUrlRsp {
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuAccount.UU_GetMyCdnUrlReq::class)
            req.appId = appId
            req.platform = platform
            req.version = version
            req.baseReq.eventSource = eventSource
            // The logged request already includes appId, platform and version, because they are
            // assigned above.
            logReqParams(req)

            req(req, MyCdnUrlSuccessCallback(coroutine))
                .setFailCallback(MyCdnUrlFailCallback(coroutine))
                .setShowLoading(isShowLoading)
        }
    }


    /**
     * 用户是否设置过密码
     */
    suspend fun isUserSetPasswdReq(
        uid: Int,
        isShowLoading: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_IsUserSetPasswdRsp {
        return suspendCancellableCoroutine<UuAccount.UU_IsUserSetPasswdRsp> { coroutine ->
            val req = getProto(UuAccount.UU_IsUserSetPasswdReq::class)
            req.uid = uid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, IsUserSetPasswdSuccessCallback(coroutine))
                .setFailCallback(IsUserSetPasswdFailCallback(coroutine))
                .setShowLoading(isShowLoading)
        }
    }

    /**
     * 用户登录之后拉取电话（用token+bundleId换手机号）
     * @param token 授权token
     * @param bundleId 应用bundleId
     */
    suspend fun afterLoginGetPhoneReq(
        token: String,
        bundleId: String,
        isShowLoading: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_AfterLoginGetPhoneRsp {
        // The explicit type argument matches the declared return type, so the continuation resumes
        // with the same response type the caller receives.
        return suspendCancellableCoroutine<UuAccount.UU_AfterLoginGetPhoneRsp> { coroutine ->
            val req = getProto(UuAccount.UU_AfterLoginGetPhoneReq::class)
            req.token = token
            req.bundleId = bundleId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, AfterLoginGetPhoneSuccessCallback(coroutine))
                .setFailCallback(AfterLoginGetPhoneFailureCallback(coroutine))
                .setShowLoading(isShowLoading)
        }
    }

    /**
     * 获取完整的标签信息
     */
    suspend fun getAllPersonalLabelReq(
        isShowLoading: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetAllPersonalLabelRsp {
        // Like the topic request below, this sends only eventSource; the response is the full
        // label set rather than one user's labels.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuAccount.UU_GetAllPersonalLabelReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, PersonalLabelSuccessCallback(coroutine))
                .setFailCallback(PersonalLabelFailCallback(coroutine))
                .setShowLoading(isShowLoading)
        }
    }

    /**
     * 批量获取用户已选标签
     */
    suspend fun batchGetUserPersonalLabelReq(
        uids: IntArray,
        isShowLoading: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_BatchGetUserPersonalLabelRsp {
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuAccount.UU_BatchGetUserPersonalLabelReq::class)
            // The uid list is passed in as given, so its order and any repeats depend on the
            // caller.
            req.uidList = uids
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, BatchPersonalLabelSuccessCallback(coroutine))
                .setFailCallback(BatchGetUserPersonalLabelFailureCallback(coroutine))
                .setShowLoading(isShowLoading)
        }
    }

    /**
     * 更新个人标签
     * @param labelIds 标签id列表
     */
    suspend fun updateMyPersonalLabelReq(
        labelIds: IntArray,
        isShowLoading: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_UpdateMyPersonalLabelRsp {
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuAccount.UU_UpdateMyPersonalLabelReq::class)
            // labelIds is passed in as given, so the caller decides which ids go out and in what
            // order.
            req.labelIdList = labelIds
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, UpdateMyPersonalLabelSuccessCallback(coroutine))
                .setFailCallback(UpdateMyPersonalLabelFailCallback(coroutine))
                .setShowLoading(isShowLoading)
        }
    }


    /**
     * 查看用户主页
     */
    suspend fun viewUserHomeReq(
        targetUid: Int,
        isShowLoading: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_ViewUserHomeRsp {
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuAccount.UU_ViewUserHomeReq::class)
            req.targetUid = targetUid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ViewUserHomeSuccessCallback(coroutine))
                .setFailCallback(ViewUserHomeFailureCallback(coroutine))
                .setShowLoading(isShowLoading)
        }
    }


    /**
     * 获取完整的标签分组信息
     */
    suspend fun getAllPersonalLabelTopicReq(
        isShowLoading: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetAllPersonalLabelTopicRsp {
        return suspendCancellableCoroutine<UuAccount.UU_GetAllPersonalLabelTopicRsp> { coroutine ->
            val req = getProto(UuAccount.UU_GetAllPersonalLabelTopicReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, GetAllPersonalLabelTopicSuccessCallback(coroutine))
                .setFailCallback(PersonalLabelTopicFailCallback(coroutine))
                .setShowLoading(isShowLoading)
        }
    }

    /**
     * 获取用户绑定信息
     */

    suspend fun getUserBindInfoReq(
        uid: Int,
        isShowLoading: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetUserBindInfoRsp {
        return suspendCancellableCoroutine<UuAccount.UU_GetUserBindInfoRsp> { coroutine ->
            val req = getProto(UuAccount.UU_GetUserBindInfoReq::class)
            req.uid = uid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, UserBindInfoSuccessCallback(coroutine))
                .setFailCallback(UserBindInfoFailCallback(coroutine))
                .setShowLoading(isShowLoading)
        }
    }


}
