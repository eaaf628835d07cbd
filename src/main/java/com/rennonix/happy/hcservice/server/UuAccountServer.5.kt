package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount.*
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspending request functions of the UuAccountServer object. Each one fills in a protobuf
// request, sends it with success and failure callbacks that resume the caller, and returns the
// response.
object UuAccountServer : BaseRequest() {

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
        // The caller stays suspended until one of the two callbacks resumes this continuation. If
        // neither fires, the call never returns. A cancelled caller stops waiting at once with a
        // CancellationException.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_UserChargeReq::class) as UU_UserChargeReq
            req.type = type
            req.beChargingId = beChargingId
            req.illegalFlag = illegalFlag
            // content and imgUrl may be null. They are assigned as given, with no check here.
            req.content = content
            req.imgUrl = imgUrl
            req.pubUid = pubUid
            req.msgSeq = msgSeq
            req.chargeContentType = chargeContentType
            // The array field goes through a setter, unlike the scalar fields above, which are
            // assigned directly.
            req.setIllegalFlagList(illegalFlagList)
            // eventSource is written into the shared base part of the request rather than a field
            // of its own. It is set before logging so the log matches what is sent. Every function
            // here follows the same order.
            req.getBaseReq().eventSource = eventSource
            // Logged only after every field is filled, so the logged request is the complete one.
            logReqParams(req)
            // The success and failure callbacks receive the same continuation. The failure handler
            // and the loading flag are attached to the object returned by req, not to the proto.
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
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_SubmitLocationReq::class) as UU_SubmitLocationReq
            // Coordinates are sent as given, with no range check on the degree values.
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
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_SetUserLocationHideReq::class) as UU_SetUserLocationHideReq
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
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_BatchGetUserOnlineStatusReq::class) as UU_BatchGetUserOnlineStatusReq
            // An empty uidList is sent as is. Nothing here rejects it or skips the call.
            req.setUidList(uidList)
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
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_GetIllegalMetaDataReq::class) as UU_GetIllegalMetaDataReq
            // Only the base part is filled. This request carries no parameters of its own.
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
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_GetCommonServiceAccessTokenReq::class) as UU_GetCommonServiceAccessTokenReq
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
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_GetFriendListReq::class) as UU_GetFriendListReq
            // offset and limit reach the server unchecked, so paging bounds are up to the caller.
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
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_GetLikeListV2Req::class) as UU_GetLikeListV2Req
            req.offset = offset
            req.limit = limit
            req.targetUid = targetUid
            // isOthers is sent alongside targetUid as given. Nothing here ties one to the other.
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
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_GetFansListV2Req::class) as UU_GetFansListV2Req
            req.offset = offset
            req.limit = limit
            req.targetUid = targetUid
            // Same request shape as the like list above. Only the proto and callbacks differ.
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
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_CountLikeFansListV2Req::class) as UU_CountLikeFansListV2Req
            // No paging fields here. Only the target and the isOthers flag are sent.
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
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UU_GetIflySignReq::class) as UU_GetIflySignReq
            // Like the meta-data request, only eventSource is set before sending.
            req.getBaseReq().eventSource = eventSource
            logReqParams(req)
            req(req, IflySignSuccessCallback(coroutine))
                    .onFailure(IflySignFailCallback(coroutine))
                    .setShowLoading(showLoading)
        }
    }
}
