/*
 * Exposes each account request as a suspending function on one singleton object, so a coroutine
 * can await a reply as a plain return value. Every method obtains a request proto of the matching
 * class from getProto, copies its arguments into fields, writes the caller's event source into
 * baseReq and logs the filled proto with logReqParams. It then hands the proto to the inherited
 * req together with a fresh success handler and failure handler, both built around the coroutine's
 * continuation. The caller stays suspended inside suspendCancellableCoroutine until code holding
 * that continuation resumes it. The chained call after onFailure sets one per-request option,
 * which differs by group of methods: setSilent, setShowLoading or setRetry. The methods share no
 * fields of their own, so calls do not depend on one another's order.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuAccount.*
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.suspendCancellableCoroutine

// Request methods of the account server: each one wraps a protobuf request in a
// suspending call, sends it, and resumes with the reply or failure.
object UuAccountServer : BaseRequest(false) {
    /**
     * Suspending wrapper for the one-click-friend check on a list of user ids. With the default
     * arguments the request carries event source 0 and is marked silent, because showToast = false
     * becomes setSilent(true).
     */
    suspend fun isOneClickFriendReq(
        uidList: IntArray,
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_IsOneClickFriendRsp {
        // The block passed here runs once, right away, to build and send the request, then
        // returns; the caller stays suspended until some code holding cont resumes it. In this
        // method only the two handler objects below receive cont. If the calling coroutine is
        // cancelled first, it ends with a CancellationException, and nothing in this block
        // withdraws the request already handed to req.
        return suspendCancellableCoroutine { cont ->
            val req =
                getProto(UU_IsOneClickFriendReq::class).apply {
                    // Inside apply the receiver is the new proto, and the parameter has the same
                    // name, so the this. prefix is what sends the value to the proto field;
                    // without it the line would try to reassign the read-only parameter.
                    this.uidList = uidList
                    // baseReq is used without a null check, so this relies on the proto from
                    // getProto already holding a baseReq object; the caller's eventSource, 0 by
                    // default, is the only base field set here.
                    baseReq.eventSource = eventSource
                    // Called last inside apply, after every field is filled, so the log shows the
                    // request exactly as it is passed to req.
                    logReqParams(this)
                }

            // Both handlers wrap the same cont, so whichever one is triggered decides how the
            // caller resumes. setSilent gets the inverse of showToast: showToast = true sends
            // setSilent(false), the default false sends setSilent(true). The methods from
            // getUploadSignReq onward that take isSilent pass it through without inverting.
            req(req, IsOneClickFriendSuccessHandler(cont))
                .onFailure(IsOneClickFriendFailureHandler(cont)).setSilent(!showToast)
        }
    }

    /**
     * Same send-and-wait shape as isOneClickFriendReq, written as an expression body so the value
     * returned is the suspendCancellableCoroutine call itself.
     */
    suspend fun getOneClickRecommendUserReq(
        index: Int,
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_GetOneClickRecommendUserRsp = suspendCancellableCoroutine { cont ->
        val req = getProto(UU_GetOneClickRecommendUserReq::class).apply {
            // index is sent exactly as passed; this method checks neither its sign nor its range.
            this.index = index
            baseReq.eventSource = eventSource
            logReqParams(this)
        }
        // showToast is inverted into setSilent here as well, so a caller that wants errors shown
        // must pass showToast = true explicitly.
        req(req, OneClickRecommendUserSuccessCallback(cont))
            .onFailure(OneClickRecommendUserFailCallback(cont)).setSilent(!showToast)
    }

    /**
     * Sends a request with no business fields; the only value the caller controls is the event
     * source written into baseReq.
     */
    suspend fun getOnlineUserCountReq(
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_GetOnlineUserCountRsp = suspendCancellableCoroutine { cont ->
        val req = getProto(UU_GetOnlineUserCountReq::class).apply {
            baseReq.eventSource = eventSource
            logReqParams(this)
        }
        // Success and failure handlers are constructed anew on every call, so two concurrent calls
        // never share a continuation.
        req(req, OnlineUserCountSuccessCallback(cont)).onFailure(OnlineUserCountFailCallback(cont)).setSilent(!showToast)
    }

    /**
     * The version string is forwarded untouched; this method does not compare it with anything.
     */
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
            .onFailure(RecommendUserListFailCallback(cont)).setSilent(!showToast)
    }

    /**
     * Fetches the push token with no request fields besides the event source; like the other
     * showToast methods it is silent unless showToast is true.
     */
    suspend fun getPushTokenReq(
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_GetPushTokenRsp = suspendCancellableCoroutine { cont ->
        val req = getProto(UU_GetPushTokenReq::class).apply {
            baseReq.eventSource = eventSource
            logReqParams(this)
        }
        req(req, GetPushTokenSuccessCallback(cont)).onFailure(GetPushTokenFailCallback(cont)).setSilent(!showToast)
    }

    /**
     * Reports four values in one request: msgid is the only Long, while eventType, cmid and
     * diffTime are Ints, so the caller must fit diffTime into 32 bits before calling.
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
            // Each of these four assignments needs this. because every parameter shares its name
            // with the proto field it fills.
            this.msgid = msgid
            this.eventType = eventType
            this.cmid = cmid
            this.diffTime = diffTime
            baseReq.eventSource = eventSource
            logReqParams(this)
        }
        req(req, SubmitPushDiffSuccessCallback(cont))
            .onFailure(SubmitPushDiffFailCallback(cont)).setSilent(!showToast)
    }

    /**
     * No request fields; the continuation is typed UU_CheckHasAuditActionRsp, so that is the only
     * type a handler can resume the caller with.
     */
    suspend fun checkHasAuditActionReq(
        showToast: Boolean = false,
        eventSource: Int = 0
    ): UU_CheckHasAuditActionRsp = suspendCancellableCoroutine { cont ->
        val req = getProto(UU_CheckHasAuditActionReq::class).apply {
            baseReq.eventSource = eventSource
            logReqParams(this)
        }
        req(req, CheckAuditActionSuccessCallback(cont))
            .onFailure(CheckAuditActionFailureCallback(cont)).setSilent(!showToast)
    }

    /**
     * Sends one word in the request; it is not trimmed or otherwise altered before being placed in
     * the proto.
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
            .onFailure(CheckBlackWordFailureCallback(cont)).setSilent(!showToast)
    }

    /**
     * Carries three caller strings, wxEncryptedData, wxIv and newCode, unchanged; bindPhoneReq
     * further down sends the same three values but controls the loading indicator instead of
     * silence.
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
            .onFailure(WxRegisterInfoFailureCallback(cont)).setSilent(!showToast)
    }

    /**
     * Looks up a user by imId, an Int; getUserInfoByUidReq below does the same with userId, and
     * the two differ only in the key field and their handler classes.
     */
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
            .onFailure(UserInfoByImFailureHandler(cont)).setSilent(!showToast)
    }

    /**
     * userId is the one lookup key; no local cache is consulted first, so every call goes to req.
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
            .onFailure(UserInfoByUidFailureHandler(cont)).setSilent(!showToast)
    }

    /**
     * Differs from the methods above in two ways: fields are set by plain assignment on a named
     * local instead of inside apply, and the flag is showLoading, given straight to setShowLoading
     * without inversion. The result type comes from the explicit type argument on
     * suspendCancellableCoroutine rather than from a declared return type.
     */
    suspend fun batchGetUserInfoByUidReq(
        uidList: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuAccount.UU_BatchGetUserInfoByUidRsp> { continuation ->
        val requestPb = getProto(UuAccount.UU_BatchGetUserInfoByUidReq::class)
        // The whole uidList goes out in one request; this method neither limits its length nor
        // removes duplicate ids, so a list of three ids becomes one request with three entries.
        requestPb.uidList = uidList
        requestPb.baseReq.eventSource = eventSource
        logReqParams(requestPb)
        // The continuation parameter is named continuation here; both callback objects receive it,
        // and it is the only link between them and the suspended caller.
        req(requestPb, BatchGetUserInfoByUidSuccessCallback(continuation))
            .onFailure(BatchGetUserInfoByUidFailureCallback(continuation))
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
        // Only the event source is set; the request has no other fields to fill.
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        // The explicit this. receiver points the call at the inherited req method, because the
        // local val in this block is also named req.
        this.req(req, GetShortImIdSuccessCallback(continuation))
            .onFailure(ShortImIdFailCallback(continuation))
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
        // imId and timeType are both plain Ints forwarded as given; the accepted values of
        // timeType are not checked in this method.
        req.imId = imId
        req.timeType = timeType
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, BuyShortImIdSuccessCallback(continuation))
            .onFailure(BuyShortImIdFailureCallback(continuation))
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
        // A single targetUserId and a targetUserList are both set on the same request; this method
        // does not check that they agree or that either one is non-empty.
        req.targetUserId = targetUserId
        req.oprType = oprType
        // eventSourceType is a field of the request itself and is separate from
        // baseReq.eventSource, which is filled from the eventSource parameter two lines below.
        req.eventSourceType = eventSourceType
        req.targetUserList = targetUserList
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, SetUserLikeOprSuccessCallback(continuation))
            .onFailure(SetUserLikeOprFailCallback(continuation))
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
        // offset and limit are forwarded without bounds checks, so a negative offset or a limit of
        // 0 reaches the request unchanged.
        req.offset = offset
        req.limit = limit
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, LikeListSuccessCallback(continuation))
            .onFailure(LikeListFailCallback(continuation))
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
        // Same paging pair as getLikeListReq; the two methods differ only in request class and
        // handlers.
        req.offset = offset
        req.limit = limit
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, FansListSuccessCallback(continuation))
            .onFailure(FansListFailCallback(continuation))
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
        // The nested user info is attached through the setUUUserInfo setter rather than a property
        // assignment, and the full info object is sent whatever value type holds.
        req.setUUUserInfo(info)
        req.type = type
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, SetUserInfoSuccessCallback(continuation))
            .onFailure(SetUserInfoFailCallback(continuation))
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
        // The new value is sent as a String whatever kind of data setInfoType names, so any
        // conversion of numbers to text is up to the caller.
        req.setInfoType = setInfoType
        req.value = value
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, SetUserOneInfoSuccessCallback(continuation))
            .onFailure(SetUserOneInfoFailCallback(continuation))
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
        // No request fields besides the event source.
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, BindUserListSuccessCallback(continuation))
            .onFailure(BindUserListFailCallback(continuation))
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
        // As in getBindUserListReq, only the event source is filled before sending.
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, InviteMeListSuccessCallback(continuation))
            .onFailure(InviteMeListFailCallback(continuation))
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
        // Same three strings as wxRegisterInfoReq, but the request class is UU_BindPhoneReq and
        // the flag drives setShowLoading rather than setSilent.
        req.wxEncryptedData = wxEncryptedData
        req.wxIv = wxIv
        req.newCode = newCode
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, BindPhoneSuccessCallback(continuation))
            .onFailure(BindPhoneFailureCallback(continuation))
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
        // shareType is the only business field and is sent as the caller gives it.
        req.shareType = shareType
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        this.req(req, UserSharedSuccessCallback(continuation))
            .onFailure(UserSharedFailCallback(continuation))
            .setShowLoading(showLoading)
    }

    /**
     * From here on the flag is named isSilent and goes directly into setSilent, so the default
     * false means not silent, the opposite of the showToast methods near the top. The lambda's
     * implicit it is the continuation.
     */
    suspend fun getUploadSignReq(fileName: String,uploadType: Int,cloudServerType: Int,contentTypeStr:String,isUsePostUpload:Int, isSilent: Boolean = false, eventSource: Int = 0): UuAccount.UU_GetUploadSignRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_GetUploadSignReq::class)
        reqProto.fileName = fileName
        reqProto.uploadType = uploadType
        reqProto.cloudServerType = cloudServerType
        reqProto.contentTypeStr = contentTypeStr
        // isUsePostUpload is an Int field rather than a Boolean, so callers pass a number; all
        // five upload fields are copied without validation.
        reqProto.isUsePostUpload = isUsePostUpload
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        // it is handed to both callbacks; it is the same continuation the caller is suspended on.
        req(reqProto, UploadSignSuccessCallback(it))
            .onFailure(UploadSignFailCallback(it))
            .setSilent(isSilent)
    }

    /**
     * isForeground is the only payload, and one call sends one heartbeat; any repetition has to be
     * driven by the caller.
     */
    suspend fun userHeartbeatReq(isForeground: Boolean,isSilent: Boolean = false,eventSource:Int = 0):UuAccount.UU_UserHeartbeatRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_UserHeartbeatReq::class)
        reqProto.isForeground = isForeground
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, UserHeartbeatSuccessCallback(it))
            .onFailure(UserHeartbeatFailCallback(it))
            .setSilent(isSilent)
    }

    /**
     * replyType and topGuideImId are both Ints copied without checks.
     */
    suspend fun answerTopGuideEmployReq(replyType:Int,topGuideImId:Int,isSilent: Boolean = false, eventSource: Int = 0):UuAccount.UU_AnswerTopGuideEmployRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_AnswerTopGuideEmployReq::class)
        reqProto.replyType = replyType
        reqProto.topGuideImId = topGuideImId
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, AnswerTopGuideEmploySuccessCallback(it))
            .onFailure(AnswerTopGuideEmployFailureCallback(it))
            .setSilent(isSilent)
    }

    /**
     * controlType and secondGuideUid are forwarded unchanged alongside the event source.
     */
    suspend fun releaseGuideLinkReq(controlType:Int,secondGuideUid:Int,isSilent: Boolean = false, eventSource: Int = 0):UuAccount.UU_ReleaseGuideLinkRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_ReleaseGuideLinkReq::class)
        reqProto.controlType = controlType
        reqProto.secondGuideUid = secondGuideUid
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, ReleaseGuideLinkSuccessCallback(it))
            .onFailure(ReleaseGuideLinkFailCallback(it))
            .setSilent(isSilent)
    }

    /**
     * reqVersion is sent with the request; this method neither stores it nor compares it with an
     * earlier response.
     */
    suspend fun getLevelSettingReq(reqVersion:Int,isSilent: Boolean = false,eventSource: Int = 0):UuAccount.UU_GetLevelSettingRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_GetLevelSettingReq::class)
        reqProto.reqVersion = reqVersion
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, GetLevelSettingSuccessCallback(it))
            .onFailure(GetLevelSettingFailCallback(it))
            .setSilent(isSilent)
    }

    /**
     * type, uidList and reqVersion travel together, so one call covers every uid in the list.
     */
    suspend fun getUserExpInfoReq(type: Int,uidList:IntArray,reqVersion:Int,isSilent: Boolean = false,eventSource: Int = 0):UuAccount.UU_GetUserExpInfoRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_GetUserExpInfoReq::class)
        reqProto.type = type
        reqProto.uidList = uidList
        reqProto.reqVersion = reqVersion
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, UserExpInfoSuccessCallback(it))
            .onFailure(UserExpInfoFailCallback(it))
            .setSilent(isSilent)
    }

    /**
     * No request fields besides the event source.
     */
    suspend fun getTopGuideTeamMemberInfoReq(isSilent: Boolean = false, eventSource: Int = 0):UuAccount.UU_GetTopGuideTeamMemberInfoRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_GetTopGuideTeamMemberInfoReq::class)
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, GetTopGuideTeamMemberInfoSuccessCallback(it))
            .onFailure(TopGuideTeamMemberFailCallback(it))
            .setSilent(isSilent)
    }

    /**
     * Only the event source is set; the rest of the request stays as getProto supplied it.
     */
    suspend fun getInviteUserInfoReq(isSilent: Boolean = false, eventSource: Int = 0):UuAccount.UU_GetInviteUserInfoRsp= suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_GetInviteUserInfoReq::class)
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, InviteUserInfoSuccessCallback(it))
            .onFailure(InviteUserInfoFailCallback(it))
            .setSilent(isSilent)
    }

    /**
     * type and reqVersion are the only payload, both sent as given.
     */
    suspend fun levelUpReq(type:Int,reqVersion:Int,isSilent: Boolean = false, eventSource: Int = 0):UuAccount.UU_LevelUpRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_LevelUpReq::class)
        reqProto.type = type
        reqProto.reqVersion = reqVersion
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, LevelUpSuccessCallback(it))
            .onFailure(LevelUpFailCallback(it))
            .setSilent(isSilent)
    }

    /**
     * No request fields besides the event source.
     */
    suspend fun getCommissionRateReq(isSilent: Boolean = false, eventSource: Int = 0):UuAccount.UU_GetCommissionRateRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_GetCommissionRateReq::class)
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, CommissionRateSuccessCallback(it))
            .onFailure(CommissionRateFailCallback(it))
            .setSilent(isSilent)
    }

    /**
     * The handler classes here carry a Handler suffix, but they are wired exactly like the
     * Callback classes: success to req, failure to onFailure.
     */
    suspend fun getUserRoleReq(isSilent: Boolean = false, eventSource: Int = 0): UuAccount.UU_GetUserRoleRsp = suspendCancellableCoroutine {
        val reqProto = getProto(UuAccount.UU_GetUserRoleReq::class)
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, UserRoleSuccessHandler(it))
            .onFailure(UserRoleFailureHandler(it))
            .setSilent(isSilent)
    }

    /**
     * The declared return type is nullable, so callers must handle a null result. flag feeds
     * setShowLoading and defaults to false.
     */
    suspend fun getSelfUserInfoReq(flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_GetSelfUserInfoRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_GetSelfUserInfoReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, GetSelfUserInfoSuccessCallback(it)).onFailure(GetSelfUserInfoFailCallback(it))
                .setShowLoading(flag)
        }
    }

    /**
     * eventSeq is a String and eventType an Int; as with getSelfUserInfoReq, the nullable return
     * type means callers must be ready for null.
     */
    suspend fun commitEventReq(
        eventSeq: String,
        eventType: Int,
        flag: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_CommitEventRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_CommitEventReq::class)
            req.eventSeq = eventSeq
            req.eventType = eventType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, CommitEventSuccessCallback(it)).onFailure(CommitEventFailureCallback(it))
                .setShowLoading(flag)
        }
    }

    /**
     * uidList is sent whole in one request; the result is nullable like the other flag-style
     * methods.
     */
    suspend fun getLikeStatusReq(uidList: IntArray, flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_GetLikeStatusRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_GetLikeStatusReq::class)
            req.uidList = uidList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, LikeStatusSuccessCallback(it)).onFailure(GetLikeStatusFailCallback(it))
                .setShowLoading(flag)
        }
    }

    /**
     * No request fields; returns a nullable response.
     */
    suspend fun countLikeFansListReq(flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_CountLikeFansListRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_CountLikeFansListReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, CountLikeFansListSuccessCallback(it)).onFailure(CountLikeFansListFailureCallback(it))
                .setShowLoading(flag)
        }
    }

    /**
     * No request fields; returns a nullable response.
     */
    suspend fun getSelfGameRecordReq(flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_GetSelfGameRecordRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_GetSelfGameRecordReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, GetSelfGameRecordSuccessCallback(it)).onFailure(GetSelfGameRecordFailCallback(it))
                .setShowLoading(flag)
        }
    }

    /**
     * No request fields besides the event source; the nullable result follows the same pattern as
     * the methods above.
     */
    suspend fun quitNativeAppReq(flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_QuitNativeAppRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_QuitNativeAppReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, QuitNativeAppSuccessHandler(it)).onFailure(QuitNativeAppFailCallback(it))
                .setShowLoading(flag)
        }
    }

    /**
     * Carries eleven request fields in one call. onlyCheck and isPhoneOneKey are independent
     * Booleans, appId is an Int and every String is copied unchanged.
     */
    suspend fun bindUserInfoReq(infoType: Int, value: String, checkCode: String, info: UuCommon.UU_PlatformInfo?, pwd: String, onlyCheck: Boolean,
                                isPhoneOneKey: Boolean, onekeyRandToken: String, bundleId: String, appId: Int, identifyToken: String, flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_BindUserInfoRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_BindUserInfoReq::class)
            req.infoType = infoType
            req.value = value
            req.checkCode = checkCode
            // info may be null and is stored as null into the field spelled platfromInfo; no
            // default platform info is filled in here.
            req.platfromInfo = info
            req.pwd = pwd
            req.onlyCheck = onlyCheck
            req.isPhoneOneKey = isPhoneOneKey
            req.onekeyRandToken = onekeyRandToken
            req.bundleId = bundleId
            req.appId = appId
            req.identifyToken = identifyToken
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, BindUserInfoSuccessCallback(it)).onFailure(BindUserInfoFailureCallback(it))
                .setShowLoading(flag)
        }
    }

    /**
     * Smaller field set than bindUserInfoReq: only infoType, value, checkCode, appId and
     * identifyToken go out.
     */
    suspend fun untyingUserInfoReq(infoType: Int, value: String, checkCode: String, appId: Int, identifyToken: String, flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_UntyingUserInfoRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_UntyingUserInfoReq::class)
            req.infoType = infoType
            req.value = value
            req.checkCode = checkCode
            req.appId = appId
            req.identifyToken = identifyToken
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, UntyingUserInfoSuccessCallback(it)).onFailure(UntyingUserInfoFailCallback(it))
                .setShowLoading(flag)
        }
    }

    /**
     * onlyCheck travels with newPwd and identifyCode in the same request; the method itself never
     * branches on it.
     */
    suspend fun resetPhoneUserPwdReq(phoneNum: String, newPwd: String, identifyCode: String,
                                     onlyCheck: Boolean, appId: Int, identifyToken: String, flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_ResetPhoneUserPwdRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_ResetPhoneUserPwdReq::class)
            req.phoneNum = phoneNum
            req.newPwd = newPwd
            req.identifyCode = identifyCode
            req.onlyCheck = onlyCheck
            req.appId = appId
            req.identifyToken = identifyToken
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResetPhoneUserPwdSuccessCallback(it)).onFailure(ResetPhoneUserPwdFailCallback(it))
                .setShowLoading(flag)
        }
    }

    /**
     * onlyCheckPhoneStatus and type are forwarded with the phone number and appId; phoneNum gets
     * no formatting.
     */
    suspend fun getPhoneIdentifyCodeReq(phoneNum: String, onlyCheckPhoneStatus: Boolean, type: Int, appId: Int,
                                        flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_GetPhoneIdentifyCodeRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_GetPhoneIdentifyCodeReq::class)
            req.phoneNum = phoneNum
            req.onlyCheckPhoneStatus = onlyCheckPhoneStatus
            req.type = type
            req.appId = appId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, PhoneIdentifyCodeSuccessCallback(it)).onFailure(PhoneIdentifyCodeFailCallback(it))
                .setShowLoading(flag)
        }
    }

    /**
     * phoneNum and identifyCode go together with type and appId; the code string is not trimmed.
     */
    suspend fun checkUserPhoneIdentifyCodeReq(phoneNum: String, identifyCode: String, type: Int,
                                              appId: Int, flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_CheckUserPhoneIdentifyCodeRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_CheckUserPhoneIdentifyCodeReq::class)
            req.phoneNum = phoneNum
            req.identifyCode = identifyCode
            req.type = type
            req.appId = appId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, CheckPhoneIdentifyCodeSuccessCallback(it)).onFailure(CheckPhoneIdentifyCodeFailureCallback(it))
                .setShowLoading(flag)
        }
    }

    /*** 举报 */
    suspend fun userChargeReq(
            type: Int,
            beChargingId: Long,
            illegalFlag: Int,
            content: String?,
            imgUrl: String?,
            pubUid: Int,
            msgSeq: Int,
            chargeContentType: Int,
            illegalFlagList: IntArray,
            showLoading: Boolean = false,
            eventSource: Int = 0
    ): UU_UserChargeRsp {
        // Collects nine request fields. content and imgUrl are nullable and stored as given;
        // beChargingId is a Long while pubUid and msgSeq are Ints; illegalFlag and illegalFlagList
        // are both set and nothing here checks that they agree.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_UserChargeReq::class)
            req.type = type
            req.beChargingId = beChargingId
            req.illegalFlag = illegalFlag
            req.content = content
            req.imgUrl = imgUrl
            req.pubUid = pubUid
            req.msgSeq = msgSeq
            req.chargeContentType = chargeContentType
            req.illegalFlagList = illegalFlagList
            // The base request is reached through getBaseReq() here instead of the baseReq
            // property form used elsewhere; the event source still lands in its eventSource field.
            req.getBaseReq().eventSource = eventSource
            logReqParams(req)
            req(req, UserChargeSuccessCallback(coroutine))
                    .onFailure(UserChargeFailureCallback(coroutine))
                    .setShowLoading(showLoading)
        }
    }

    /*** 上报位置 */
    suspend fun submitLocationReq(
            latitude: Double,
            longitude: Double,
            showLoading: Boolean = false,
            eventSource: Int = 0
    ): UU_SubmitLocationRsp {
        // latitude and longitude are Doubles forwarded with no range check, so a latitude of 91.0
        // would be sent unchanged.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_SubmitLocationReq::class)
            req.latitude = latitude
            req.longitude = longitude
            req.getBaseReq().eventSource = eventSource
            logReqParams(req)
            req(req, SubmitLocationSuccessCallback(coroutine))
                    .onFailure(SubmitLocationFailCallback(coroutine))
                    .setShowLoading(showLoading)
        }
    }

    /*** 隐藏定位 */
    suspend fun setUserLocationHideReq(
            isHide: Boolean,
            showLoading: Boolean = false,
            eventSource: Int = 0
    ): UU_SetUserLocationHideRsp {
        // isHide is the only business field.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_SetUserLocationHideReq::class)
            req.isHide = isHide
            req.getBaseReq().eventSource = eventSource
            logReqParams(req)
            req(req, SetUserLocationHideSuccessCallback(coroutine))
                    .onFailure(SetUserLocationHideFailCallback(coroutine))
                    .setShowLoading(showLoading)
        }
    }

    /*** 批量获取用户上下线状态 */
    suspend fun batchGetUserOnlineStatusReq(
            uidList: IntArray,
            showLoading: Boolean = false,
            eventSource: Int = 0
    ): UU_BatchGetUserOnlineStatusRsp {
        // One request carries the whole uidList; its size is not limited here.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_BatchGetUserOnlineStatusReq::class)
            req.uidList = uidList
            req.getBaseReq().eventSource = eventSource
            logReqParams(req)
            req(req, BatchGetUserOnlineStatusSuccessCallback(coroutine))
                    .onFailure(BatchGetUserOnlineStatusFailureCallback(coroutine))
                    .setShowLoading(showLoading)
        }
    }

    /*** 获取违禁元信息数据 */
    suspend fun getIllegalMetaDataReq(
            showLoading: Boolean = false,
            eventSource: Int = 0
    ): UU_GetIllegalMetaDataRsp {
        // No request fields besides the event source.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_GetIllegalMetaDataReq::class)
            req.getBaseReq().eventSource = eventSource
            logReqParams(req)
            req(req, IllegalMetaDataSuccessCallback(coroutine))
                    .onFailure(IllegalMetaDataFailCallback(coroutine))
                    .setShowLoading(showLoading)
        }
    }

    suspend fun getCommonServiceAccessTokenReq(
            appType: Int,
            platform: Int,
            showLoading: Boolean = false,
            eventSource: Int = 0
    ): UU_GetCommonServiceAccessTokenRsp {
        // appType and platform are both Ints copied as given.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_GetCommonServiceAccessTokenReq::class)
            req.appType = appType
            req.platform = platform
            req.getBaseReq().eventSource = eventSource
            logReqParams(req)
            req(req, CommonAccessTokenSuccessCallback(coroutine))
                    .onFailure(CommonAccessTokenFailCallback(coroutine))
                    .setShowLoading(showLoading)
        }
    }

    /*** 获取好友列表 */
    suspend fun getFriendListReq(
            offset: Int,
            limit: Int,
            showLoading: Boolean = false,
            eventSource: Int = 0
    ): UU_GetFriendListRsp {
        // offset and limit pass through unchecked, as in the other paged list requests.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_GetFriendListReq::class)
            req.offset = offset
            req.limit = limit
            req.getBaseReq().eventSource = eventSource
            logReqParams(req)
            req(req, FriendListSuccessCallback(coroutine))
                    .onFailure(FriendListFailCallback(coroutine))
                    .setShowLoading(showLoading)
        }
    }
    
    /*** 关注 */
    suspend fun getLikeListV2Req(
            offset: Int,
            limit: Int,
            targetUid: Int,
            isOthers: Boolean,
            showLoading: Boolean = false,
            eventSource: Int = 0
    ): UU_GetLikeListV2Rsp {
        // targetUid and isOthers are set side by side; this method does not derive one from the
        // other, so the caller supplies both.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_GetLikeListV2Req::class)
            req.offset = offset
            req.limit = limit
            req.targetUid = targetUid
            req.isOthers = isOthers
            req.getBaseReq().eventSource = eventSource
            logReqParams(req)
            req(req, LikeListV2SuccessCallback(coroutine))
                    .onFailure(LikeListV2FailCallback(coroutine))
                    .setShowLoading(showLoading)
        }
    }

    /*** 粉丝 */
    suspend fun getFansListV2Req(
            offset: Int,
            limit: Int,
            targetUid: Int,
            isOthers: Boolean,
            showLoading: Boolean = false,
            eventSource: Int = 0
    ): UU_GetFansListV2Rsp {
        // Same four fields as getLikeListV2Req, sent through a different request class and handler
        // pair.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_GetFansListV2Req::class)
            req.offset = offset
            req.limit = limit
            req.targetUid = targetUid
            req.isOthers = isOthers
            req.getBaseReq().eventSource = eventSource
            logReqParams(req)
            req(req, FansListV2SuccessCallback(coroutine))
                    .onFailure(FansListV2FailCallback(coroutine))
                    .setShowLoading(showLoading)
        }
    }

    /*** 获取关注粉丝计数 */
    suspend fun countLikeFansListV2Req(
            targetUid: Int,
            isOthers: Boolean,
            showLoading: Boolean = false,
            eventSource: Int = 0
    ): UU_CountLikeFansListV2Rsp {
        // Uses targetUid and isOthers as in getLikeListV2Req, without any paging fields.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_CountLikeFansListV2Req::class)
            req.targetUid = targetUid
            req.isOthers = isOthers
            req.getBaseReq().eventSource = eventSource
            logReqParams(req)
            req(req, CountLikeFansListV2SuccessCallback(coroutine))
                    .onFailure(LikeFansListFailCallback(coroutine))
                    .setShowLoading(showLoading)
        }
    }

    suspend fun getIflySignReq(
            showLoading: Boolean = false,
            eventSource: Int = 0
    ): UU_GetIflySignRsp {
        // No request fields besides the event source.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_GetIflySignReq::class)
            req.getBaseReq().eventSource = eventSource
            logReqParams(req)
            req(req, IflySignSuccessCallback(coroutine))
                    .onFailure(IflySignFailCallback(coroutine))
                    .setShowLoading(showLoading)
        }
    }

    /**
     * @param fileName 文件名
     * @param fileSize 文件大小
     * @param duration 时长
     * @param showLoading 面板显示loading等
     */
    suspend fun getIflyUploadSignReq(
        fileName: String?, fileSize: Int, duration: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_GetIflyUploadSignRsp?> { cont ->
        val req = getProto(UuAccount.UU_GetIflyUploadSignReq::class)
        // fileName may be null and is stored as given; fileSize and duration are Ints, so sizes
        // above 2147483647 cannot be expressed through this signature.
        req.fileName = fileName
        req.fileSize = fileSize
        req.duration = duration
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, IflyUploadSignSuccessCallback(cont))
            .onFailure(IflyUploadSignFailCallback(cont))
            .setShowLoading(showLoading)
    }

    /**
     * 提交讯飞订单请求
     * @param orderId 订单ID
     * @param showLoading 面板显示loading等
     */
    suspend fun submitIflyOrderReq(
        orderId: String?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_SubmitIflyOrderRsp?> { cont ->
        val req = getProto(UuAccount.UU_SubmitIflyOrderReq::class)
        // orderId may be null and goes into the request unchanged.
        req.orderId = orderId
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, SubmitIflyOrderSuccessCallback(cont))
            .onFailure(SubmitIflyOrderFailCallback(cont))
            .setShowLoading(showLoading)
    }

    /**
     * @param platformInfo 平台信息
     * @param showLoading 面板显示loading等
     */
    suspend fun checkUserTestTypeReq(
        platformInfo: UuCommon.UU_PlatformInfo?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_CheckUserTestTypeRsp?> { cont ->
        val req = getProto(UuAccount.UU_CheckUserTestTypeReq::class)
        // platformInfo may be null and is assigned directly to the field.
        req.platformInfo = platformInfo
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, CheckUserTestTypeSuccessCallback(cont))
            .onFailure(CheckUserTestTypeFailureCallback(cont))
            .setShowLoading(showLoading)
    }

    /**
     * 设置消息推送状态
     * @param pushStatus 推送状态设置
     * @param showLoading 面板显示loading等
     */
    suspend fun setUserPushStatusReq(
        pushStatus: UuAccount.UU_PushStatus?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_SetUserPushStatusRsp?> { cont ->
        val req = getProto(UuAccount.UU_SetUserPushStatusReq::class)
        // pushStatus is a nullable message object assigned as is.
        req.pushStatus = pushStatus
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, SetUserPushStatusSuccessCallback(cont))
            .onFailure(SetUserPushStatusFailureCallback(cont))
            .setShowLoading(showLoading)
    }

    /**
     * 获取消息推送设置状态
     * @param showLoading 面板显示loading等
     */
    suspend fun getUserPushStatusReq(
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_GetUserPushStatusRsp?> { cont ->
        val req = getProto(UuAccount.UU_GetUserPushStatusReq::class)
        // No request fields besides the event source.
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, UserPushStatusSuccessHandler(cont))
            .onFailure(UserPushStatusFailureHandler(cont))
            .setShowLoading(showLoading)
    }

    /**
     * 设置未成年模式
     * @param passWd 未成年密码
     * @param status 成年状态
     * @param showLoading 面板显示loading等
     */
    suspend fun setImmaturityModelReq(
        passWd: String?,
        status: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_SetImmaturityModelRsp?> { cont ->
        val req = getProto(UuAccount.UU_SetImmaturityModelReq::class)
        // passWd may be null and status is an Int; both are written without checks.
        req.passWd = passWd
        req.status = status
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, SetImmaturityModelSuccessCallback(cont))
            .onFailure(SetImmaturityModelFailCallback(cont))
            .setShowLoading(showLoading)
    }

    /**
     * 获取配置信息请求
     * @param configIdList 配置ID列表
     * @param showLoading 面板显示loading等
     */
    suspend fun getConfigContentReq(
        configIdList: IntArray?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_GetConfigContentRsp?> { cont ->
        val req = getProto(UuAccount.UU_GetConfigContentReq::class)
        // configIdList may be null or empty and is assigned as given; every requested id travels
        // in this one request.
        req.configIdList = configIdList
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ConfigContentSuccessCallback(cont))
            .onFailure(ConfigContentFailCallback(cont))
            .setShowLoading(showLoading)
    }

    /**
     * 获取实名认证信息请求
     * @param showLoading 面板显示loading等
     */
    suspend fun getRealNameAuthReq(
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_GetRealNameAuthRsp?> { cont ->
        val req = getProto(UuAccount.UU_GetRealNameAuthReq::class)
        // No request fields besides the event source.
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, GetRealNameAuthSuccessCallback(cont))
            .onFailure(GetRealNameAuthFailCallback(cont))
            .setShowLoading(showLoading)
    }

    /**
     * 提交实名认证信息
     * @param authInfo 认证信息
     * @param showLoading 面板显示loading等
     */
    suspend fun submitRealNameAuthInfoReq(
        authInfo: UuAccount.UU_RealNameAuthInfo?,
        identifyToken: String?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_SubmitRealNameAuthInfoRsp?> { cont ->
        val req = getProto(UuAccount.UU_SubmitRealNameAuthInfoReq::class)
        // authInfo and identifyToken are both nullable and copied directly.
        req.authInfo = authInfo
        req.identifyToken = identifyToken
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, SubmitRealNameAuthSuccessCallback(cont))
            .onFailure(SubmitRealNameAuthFailCallback(cont))
            .setShowLoading(showLoading)
    }

    /**
     * 提交手机号认证信息
     * @param identifyToken 认证token
     * @param showLoading 面板显示loading等
     */
    suspend fun submitMobilePhoneAuthInfoReq(
        identifyToken: String?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_SubmitMobilePhoneAuthInfoRsp?> { cont ->
        val req = getProto(UuAccount.UU_SubmitMobilePhoneAuthInfoReq::class)
        // identifyToken is the only business field.
        req.identifyToken = identifyToken
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, SubmitMobilePhoneAuthSuccessCallback(cont))
            .onFailure(SubmitMobilePhoneAuthFailureCallback(cont))
            .setShowLoading(showLoading)
    }

    /**
     * 实名认证上报
     * @param info 认证信息
     * @param showLoading 面板显示loading等
     */
    suspend fun submitRealIdAuthenticationReq(
        info: UuAccount.UU_RealNameAuthInfo?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_SubmitRealIdAuthenticationRsp?> { cont ->
        val req = getProto(UuAccount.UU_SubmitRealIdAuthenticationReq::class)
        // The info parameter fills the authInfo field.
        req.authInfo = info
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, SubmitRealIdAuthSuccessCallback(cont))
            .onFailure(SubmitRealIdAuthFailCallback(cont))
            .setShowLoading(showLoading)
    }

    /**
     * [eventSource] 事件来源
     */
    suspend fun batchGetUserInfoByUidV2Req(
        uids: IntArray,
        isShowLoading: Boolean,
        eventSource: Int
    ): UuAccount.UU_BatchGetUserInfoByUidV2Rsp {
        // isShowLoading and eventSource have no defaults in this signature, so every caller must
        // pass them, for example batchGetUserInfoByUidV2Req(uids, false, 0).
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuAccount.UU_BatchGetUserInfoByUidV2Req::class)
            // uids fills uidList, so all ids go out in a single request.
            req.uidList = uids
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, BatchGetUserInfoByUidV2SuccessCallback(coroutine))
                .onFailure(BatchUserInfoFailCallback(coroutine))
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
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuAccount.UU_GetCancelAccountConditionReq::class)
            // No request fields besides the event source.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, CancelAccountConditionSuccessCallback(coroutine))
                .onFailure(CancelAccountConditionFailCallback(coroutine))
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
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuAccount.UU_CancelAccountReq::class)
            // identifyToken is the only business field.
            req.identifyToken = identifyToken
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, CancelAccountSuccessCallback(coroutine))
                .onFailure(CancelAccountFailureCallback(coroutine))
                .setShowLoading(isShowLoading)
        }
    }

    suspend fun getMyCdnUrlReq(
        appId: String,
        platform: Int,
        version: String,
        isShowLoading: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetMyCdnUrlRsp {
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuAccount.UU_GetMyCdnUrlReq::class)
            // appId is a String in this request, unlike the Int appId fields in the phone and bind
            // requests above.
            req.appId = appId
            req.platform = platform
            req.version = version
            req.baseReq.eventSource = eventSource
            logReqParams(req)

            req(req, MyCdnUrlSuccessCallback(coroutine))
                .onFailure(MyCdnUrlFailCallback(coroutine))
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
        // The explicit type argument repeats the declared return type; either one alone would fix
        // the continuation type.
        return suspendCancellableCoroutine<UuAccount.UU_IsUserSetPasswdRsp> { coroutine ->
            val req = getProto(UuAccount.UU_IsUserSetPasswdReq::class)
            req.uid = uid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, IsUserSetPasswdSuccessCallback(coroutine))
                .onFailure(IsUserSetPasswdFailCallback(coroutine))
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
        return suspendCancellableCoroutine<UuAccount.UU_AfterLoginGetPhoneRsp> { coroutine ->
            val req = getProto(UuAccount.UU_AfterLoginGetPhoneReq::class)
            // token and bundleId are sent together, both as given.
            req.token = token
            req.bundleId = bundleId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, AfterLoginGetPhoneSuccessCallback(coroutine))
                .onFailure(AfterLoginGetPhoneFailureCallback(coroutine))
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
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuAccount.UU_GetAllPersonalLabelReq::class)
            // No request fields besides the event source.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, PersonalLabelSuccessCallback(coroutine))
                .onFailure(PersonalLabelFailCallback(coroutine))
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
            // uids fills uidList, one request for the whole list.
            req.uidList = uids
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, BatchPersonalLabelSuccessCallback(coroutine))
                .onFailure(BatchGetUserPersonalLabelFailureCallback(coroutine))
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
            // labelIds fills labelIdList, and the whole list is sent in one request.
            req.labelIdList = labelIds
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, UpdateMyPersonalLabelSuccessCallback(coroutine))
                .onFailure(UpdateMyPersonalLabelFailCallback(coroutine))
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
            // targetUid is the only business field.
            req.targetUid = targetUid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ViewUserHomeSuccessCallback(coroutine))
                .onFailure(ViewUserHomeFailureCallback(coroutine))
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
            // No request fields besides the event source.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, GetAllPersonalLabelTopicSuccessCallback(coroutine))
                .onFailure(PersonalLabelTopicFailCallback(coroutine))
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
            // uid is the only business field.
            req.uid = uid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, UserBindInfoSuccessCallback(coroutine))
                .onFailure(UserBindInfoFailCallback(coroutine))
                .setShowLoading(isShowLoading)
        }
    }

    // 随机昵称
    suspend fun batchGetRandomUserNickNameReq(
        count: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_BatchGetRandomUserNickNameRsp {
        // From here the chained option is setRetry, fed by retry with a default of false. count is
        // forwarded without a check, so 0 or a negative count reaches the request unchanged.
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_BatchGetRandomUserNickNameReq =
                getProto(UuAccount.UU_BatchGetRandomUserNickNameReq::class)
            request.count = count
            request.baseReq.eventSource = eventSource
            logReqParams(request)
            req(request, BatchGetRandomUserNickNameSuccessCallback(continuation))
                .onFailure(BatchGetRandomUserNickNameFailureCallback(continuation))
                .setRetry(retry)
        }
    }

    // 获取游戏token
    suspend fun getUserGameTokenReq(
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetUserGameTokenRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_GetUserGameTokenReq =
                getProto(UuAccount.UU_GetUserGameTokenReq::class)
            // No request fields besides the event source.
            request.baseReq.eventSource = eventSource
            logReqParams(request)
            req(request, UserGameTokenSuccessCallback(continuation))
                .onFailure(UserGameTokenFailCallback(continuation))
                .setRetry(retry)
        }
    }

    // 获取手机验证码
    suspend fun getPhoneVerifyCodeReq(
        phoneNum: String?,
        type: Int,
        appId: Int,
        uid: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetPhoneVerifyCodeRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_GetPhoneVerifyCodeReq =
                getProto(UuAccount.UU_GetPhoneVerifyCodeReq::class)
            // phoneNum may be null; type, appId and uid are Ints copied as given.
            request.phoneNum = phoneNum
            request.type = type
            request.appId = appId
            request.uid = uid
            request.baseReq.eventSource = eventSource
            logReqParams(request)
            req(request, PhoneVerifyCodeSuccessCallback(continuation))
                .onFailure(GetPhoneVerifyCodeFailCallback(continuation))
                .setRetry(retry)
        }
    }

    // 验证手机验证码
    suspend fun checkPhoneVerifyCodeReq(
        phoneNum: String?,
        type: Int,
        appId: Int,
        identifyCode: String?,
        uid: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_CheckPhoneVerifyCodeRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_CheckPhoneVerifyCodeReq =
                getProto(UuAccount.UU_CheckPhoneVerifyCodeReq::class)
            // phoneNum and identifyCode may be null and are stored as given alongside the three
            // Ints.
            request.phoneNum = phoneNum
            request.type = type
            request.appId = appId
            request.identifyCode = identifyCode
            request.uid = uid
            request.baseReq.eventSource = eventSource
            logReqParams(request)
            req(request, CheckPhoneVerifyCodeSuccessCallback(continuation))
                .onFailure(CheckPhoneVerifyCodeFailureCallback(continuation))
                .setRetry(retry)
        }
    }

    // 验证手机与UID是否绑定
    suspend fun checkUserRegisterAndBindReq(
        phoneNum: String?,
        uid: Int,
        appId: Int,
        bundleId: String?,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_CheckUserRegisterAndBindRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_CheckUserRegisterAndBindReq =
                getProto(UuAccount.UU_CheckUserRegisterAndBindReq::class)
            // phoneNum and bundleId may be null; uid and appId are Ints.
            request.phoneNum = phoneNum
            request.uid = uid
            request.appId = appId
            request.bundleId = bundleId
            request.baseReq.eventSource = eventSource
            logReqParams(request)
            req(request, CheckRegisterAndBindSuccessCallback(continuation))
                .onFailure(CheckRegisterAndBindFailureCallback(continuation))
                .setRetry(retry)
        }
    }

    // 校验游戏token
    suspend fun checkUserGameTokenReq(
        token: String?,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_CheckUserGameTokenRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_CheckUserGameTokenReq =
                getProto(UuAccount.UU_CheckUserGameTokenReq::class)
            // token may be null and is stored as given.
            request.token = token
            request.baseReq.eventSource = eventSource
            logReqParams(request)
            req(request, CheckUserGameTokenSuccessCallback(continuation))
                .onFailure(CheckGameTokenFailureCallback(continuation))
                .setRetry(retry)
        }
    }

    // 获取用户时长上报信息
    suspend fun getUserTimeReportInfoReq(
        uidEncrypt: String?,
        type: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetUserTimeReportInfoRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_GetUserTimeReportInfoReq =
                getProto(UuAccount.UU_GetUserTimeReportInfoReq::class)
            // uidEncrypt is a nullable String rather than a numeric uid.
            request.uidEncrypt = uidEncrypt
            request.type = type
            request.baseReq.eventSource = eventSource
            logReqParams(request)
            req(request, GetUserTimeReportInfoSuccessCallback(continuation))
                .onFailure(GetUserTimeReportInfoFailCallback(continuation))
                .setRetry(retry)
        }
    }

    // 获取加密uid
    suspend fun getEncryptUserUidReq(
        uid: String?,
        type: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetEncryptUserUidRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_GetEncryptUserUidReq =
                getProto(UuAccount.UU_GetEncryptUserUidReq::class)
            // uid here is a nullable String, not the Int uid used by other requests in this
            // object.
            request.uid = uid
            request.type = type
            request.baseReq.eventSource = eventSource
            logReqParams(request)
            req(request, EncryptUserUidSuccessCallback(continuation))
                .onFailure(EncryptUserUidFailCallback(continuation))
                .setRetry(retry)
        }
    }

    // 设置备注
    suspend fun setUserRemarkReq(
        targetUid: Int,
        remark: String?,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_SetUserRemarkRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_SetUserRemarkReq =
                getProto(UuAccount.UU_SetUserRemarkReq::class)
            // remark may be null and is stored as given next to targetUid.
            request.targetUid = targetUid
            request.remark = remark
            request.baseReq.eventSource = eventSource
            logReqParams(request)
            req(request, SetUserRemarkSuccessCallback(continuation))
                .onFailure(SetUserRemarkFailCallback(continuation))
                .setRetry(retry)
        }
    }

    // 获取备注列表
    suspend fun getUserRemarkListReq(
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetUserRemarkListRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_GetUserRemarkListReq =
                getProto(UuAccount.UU_GetUserRemarkListReq::class)
            // No request fields besides the event source.
            request.baseReq.eventSource = eventSource
            logReqParams(request)
            req(request, UserRemarkListSuccessHandler(continuation))
                .onFailure(UserRemarkListFailureHandler(continuation))
                .setRetry(retry)
        }
    }

    // 我的粉丝、关注、朋友
    suspend fun getActiveFansOrLikeOrFriendReq(
        targetUserType: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetActiveFansOrLikeOrFriendRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_GetActiveFansOrLikeOrFriendReq =
                getProto(UuAccount.UU_GetActiveFansOrLikeOrFriendReq::class)
            // targetUserType is the only business field.
            request.targetUserType = targetUserType
            request.baseReq.eventSource = eventSource
            logReqParams(request)
            req(request, ActiveFansSuccessCallback(continuation))
                .onFailure(ActiveFansFailCallback(continuation))
                .setRetry(retry)
        }
    }

  /**
   * 短链
   *
   * @param longUrl 需要转成短链的原始链接
   *
   */
  suspend fun getShortUrlReq(longUrl: String, retry: Boolean, baseReqEventSource: Int) =
    suspendCancellableCoroutine<UuAccount.UU_GetShortUrlRsp> { cont ->
      val reqBiz = getProto(UuAccount.UU_GetShortUrlReq::class)
      // Neither retry nor baseReqEventSource has a default, so every call passes three arguments,
      // for example getShortUrlReq(url, false, 0); the parameter name changes to
      // baseReqEventSource in this group, but it still ends in the same eventSource field.
      reqBiz.longUrl = longUrl
      reqBiz.baseReq.eventSource = baseReqEventSource
      logReqParams(reqBiz)
      req(reqBiz, GetShortUrlSuccessCallback(cont)).onFailure(GetShortUrlFailCallback(cont))
        .setRetry(retry)
    }

  /**
   * 获取用户影响力
   *
   * @param targetUid 请求的用户uid列表
   *
   */
  suspend fun getUserInfluenceReq(
    targetUid: IntArray,
    retry: Boolean = false,
    baseReqEventSource: Int = 0
  ): UuAccount.UU_GetUserInfluenceRsp =
    suspendCancellableCoroutine { cont ->
      val reqBiz =
        getProto(UuAccount.UU_GetUserInfluenceReq::class)
      // The targetUid parameter is an IntArray and fills targetUidList.
      reqBiz.targetUidList = targetUid
      reqBiz.baseReq.eventSource = baseReqEventSource
      logReqParams(reqBiz)
      req(reqBiz, UserInfluenceSuccessCallback(cont))
        .onFailure(UserInfluenceFailureHandler(cont))
        .setRetry(retry)
    }

  /**
   * 获取影响力配置
   *
   */
  suspend fun getInfluenceConfigReq(
    retry: Boolean = false,
    baseReqEventSource: Int = 0
  ): UuAccount.UU_GetInfluenceConfigRsp =
    suspendCancellableCoroutine { cont ->
      val reqBiz =
        getProto(UuAccount.UU_GetInfluenceConfigReq::class)
      // No request fields besides the event source.
      reqBiz.baseReq.eventSource = baseReqEventSource
      logReqParams(reqBiz)
      req(reqBiz, InfluenceConfigSuccessCallback(cont))
        .onFailure(InfluenceConfigFailCallback(cont))
        .setRetry(retry)
    }

  /**
   * 再次激活上报接口
   *
   * @param platformInfo 平台信息
   * @param packetId 包id
   * @param clientEventTime 客户端事件时间
   *
   */
  suspend fun activateDeviceAgainReq(
    platformInfo: UuCommon.UU_PlatformInfo,
    packetId: String,
    clientEventTime: Long,
    retry: Boolean = false,
    baseReqEventSource: Int = 0
  ): UuAccount.UU_ActivateDeviceAgainRsp =
    suspendCancellableCoroutine { cont ->
      val reqBiz =
        getProto(UuAccount.UU_ActivateDeviceAgainReq::class)
      // platformInfo is attached through its setter method, and unlike the nullable platform info
      // parameters above it is non-null in this signature.
      reqBiz.setPlatformInfo(platformInfo)
      reqBiz.packetId = packetId
      // clientEventTime is a Long and is sent without conversion.
      reqBiz.clientEventTime = clientEventTime
      reqBiz.baseReq.eventSource = baseReqEventSource
      logReqParams(reqBiz)
      req(reqBiz, ActivateDeviceAgainSuccessCallback(cont))
        .onFailure(ActivateDeviceAgainFailureCallback(cont))
        .setRetry(retry)
    }

  /**
   * 获取推荐主播
   *
   */
  suspend fun getPartRoomRecommendAnchorReq(
    retry: Boolean = false,
    baseReqEventSource: Int = 0
  ): UuAccount.UU_GetPartRoomRecommendAnchorRsp =
    suspendCancellableCoroutine { cont ->
      val reqBiz =
        getProto(UuAccount.UU_GetPartRoomRecommendAnchorReq::class)
      // No request fields besides the event source.
      reqBiz.baseReq.eventSource = baseReqEventSource
      logReqParams(reqBiz)
      req(reqBiz, PartRoomRecommendAnchorSuccessCallback(cont))
        .onFailure(PartRoomRecommendAnchorFailCallback(cont))
        .setRetry(retry)
    }

  /**
   * 获取自定义推荐开关
   *
   */
  suspend fun getCustomRecommendSwitchReq(
    retry: Boolean = false,
    baseReqEventSource: Int = 0
  ): UuAccount.UU_GetCustomRecommendSwitchRsp =
    suspendCancellableCoroutine { cont ->
      val reqBiz =
        getProto(UuAccount.UU_GetCustomRecommendSwitchReq::class)
      // No request fields besides the event source.
      reqBiz.baseReq.eventSource = baseReqEventSource
      logReqParams(reqBiz)
      req(reqBiz, CustomRecommendSwitchSuccessCallback(cont))
        .onFailure(CustomRecommendSwitchFailCallback(cont))
        .setRetry(retry)
    }

  /**
   * 设置自定义推荐开关
   *
   * @param value 开关
   *
   */
  suspend fun setCustomRecommendSwitchReq(
    value: Int, retry: Boolean = false,
    baseReqEventSource: Int = 0
  ): UuAccount.UU_SetCustomRecommendSwitchRsp =
    suspendCancellableCoroutine { cont ->
      val reqBiz =
        getProto(UuAccount.UU_SetCustomRecommendSwitchReq::class)
      // value is an Int forwarded as given.
      reqBiz.value = value
      reqBiz.baseReq.eventSource = baseReqEventSource
      logReqParams(reqBiz)
      req(reqBiz, SetCustomRecommendSwitchSuccessCallback(cont))
        .onFailure(SetCustomRecommendSwitchFailCallback(cont))
        .setRetry(retry)
    }

  /**
   * 获取合规开关
   *
   */
  suspend fun getComplianceSwitchReq(
    retry: Boolean = false,
    baseReqEventSource: Int = 0
  ): UuAccount.UU_GetComplianceSwitchRsp =
    suspendCancellableCoroutine { cont ->
      val reqBiz =
        getProto(UuAccount.UU_GetComplianceSwitchReq::class)
      // No request fields besides the event source.
      reqBiz.baseReq.eventSource = baseReqEventSource
      logReqParams(reqBiz)
      req(reqBiz, ComplianceSwitchSuccessCallback(cont))
        .onFailure(ComplianceSwitchFailCallback(cont))
        .setRetry(retry)
    }

  /**
   * 获取跟随进房推荐用户列表
   *
   */
  suspend fun getFollowJoinRoomRecommendUserReq(
    retry: Boolean = false,
    baseReqEventSource: Int = 0
  ): UuAccount.UU_GetFollowJoinRoomRecommendUserRsp =
    suspendCancellableCoroutine { cont ->
      val reqBiz =
        getProto(UuAccount.UU_GetFollowJoinRoomRecommendUserReq::class)
      // No request fields besides the event source.
      reqBiz.baseReq.eventSource = baseReqEventSource
      logReqParams(reqBiz)
      req(reqBiz, FollowJoinRoomRecommendUserSuccessCallback(cont))
        .onFailure(FollowJoinRoomRecommendUserFailCallback(cont))
        .setRetry(retry)
    }

  /**
   * 检测用户照片
   *
   */
  suspend fun verifyUserPhotoReq(
    imgUrl: String,
    retry: Boolean = false,
    baseReqEventSource: Int = 0
  ): UuAccount.UU_VerifyUserPhotoRsp =
    suspendCancellableCoroutine { cont ->
      val reqBiz =
        getProto(UuAccount.UU_VerifyUserPhotoReq::class)
      // imgUrl is forwarded unchanged.
      reqBiz.imgUrl = imgUrl
      reqBiz.baseReq.eventSource = baseReqEventSource
      logReqParams(reqBiz)
      req(reqBiz, VerifyUserPhotoSuccessCallback(cont)).onFailure(VerifyUserPhotoFailCallback(cont))
        .setRetry(retry)
    }

  /**
   * 获取相册信息
   *
   */
  suspend fun getUserAlbumReq(
    targetUid: Int,
    retry: Boolean = false,
    baseReqEventSource: Int = 0
  ): UuAccount.UU_GetUserAlbumRsp =
    suspendCancellableCoroutine { cont ->
      val reqBiz =
        getProto(UuAccount.UU_GetUserAlbumReq::class)
      // targetUid is the only business field.
      reqBiz.targetUid = targetUid
      reqBiz.baseReq.eventSource = baseReqEventSource
      logReqParams(reqBiz)
      req(reqBiz, UserAlbumSuccessCallback(cont)).onFailure(UserAlbumFailCallback(cont))
        .setRetry(retry)
    }

  /**
   * 更新相册信息
   *
   */
  suspend fun updateUserAlbumReq(
    photoIds: IntArray?,
    retry: Boolean = false,
    baseReqEventSource: Int = 0
  ): UuAccount.UU_UpdateUserAlbumRsp =
    suspendCancellableCoroutine { cont ->
      val reqBiz =
        getProto(UuAccount.UU_UpdateUserAlbumReq::class)
      // photoIds may be null and fills photoIdList as given.
      reqBiz.photoIdList = photoIds
      reqBiz.baseReq.eventSource = baseReqEventSource
      logReqParams(reqBiz)
      req(reqBiz, UpdateUserAlbumSuccessCallback(cont))
        .onFailure(UpdateUserAlbumFailCallback(cont))
        .setRetry(retry)
    }
}
