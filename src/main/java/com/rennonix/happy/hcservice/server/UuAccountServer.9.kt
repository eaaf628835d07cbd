package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspending request functions that send account requests and resume with the
// server's response or failure through callbacks.
object UuAccountServer : BaseRequest() {
  /**
   * 短链
   *
   * @param longUrl 需要转成短链的原始链接
   *
   */
  suspend fun getShortUrlReq(longUrl: String, retry: Boolean, baseReqEventSource: Int) =
    suspendCancellableCoroutine<UuAccount.UU_GetShortUrlRsp> { cont ->
      val reqBiz = getProto(UuAccount.UU_GetShortUrlReq::class) as UuAccount.UU_GetShortUrlReq
      reqBiz.longUrl = longUrl
      // Unlike the other requests in this object, getShortUrlReq gives no default for retry or
      // baseReqEventSource, so every caller must pass both.
      reqBiz.baseReq.eventSource = baseReqEventSource
      // The log runs only after every field is set, so it records the values that are handed to
      // req.
      logReqParams(reqBiz)
      // Both callbacks hold the same cont. The coroutine stays suspended until one of them resumes
      // it or the caller is cancelled.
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
        getProto(UuAccount.UU_GetUserInfluenceReq::class) as UuAccount.UU_GetUserInfluenceReq
      // One request carries the whole uid array, so several users are asked for in a single call.
      reqBiz.setTargetUidList(targetUid)
      reqBiz.baseReq.eventSource = baseReqEventSource
      logReqParams(reqBiz)
      // The caller cannot use the response until one of these handlers resumes cont.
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
        getProto(UuAccount.UU_GetInfluenceConfigReq::class) as UuAccount.UU_GetInfluenceConfigReq
      // This request sets no field except baseReq.eventSource, so calls differ only in that value.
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
        getProto(UuAccount.UU_ActivateDeviceAgainReq::class) as UuAccount.UU_ActivateDeviceAgainReq
      // platformInfo is handed to the setter as the caller's object. Set it before the log line so
      // it appears in the logged request.
      reqBiz.setPlatformInfo(platformInfo)
      reqBiz.packetId = packetId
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
        getProto(UuAccount.UU_GetPartRoomRecommendAnchorReq::class) as UuAccount.UU_GetPartRoomRecommendAnchorReq
      // This request sets only baseReq.eventSource. When the caller passes nothing, it is 0.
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
        getProto(UuAccount.UU_GetCustomRecommendSwitchReq::class) as UuAccount.UU_GetCustomRecommendSwitchReq
      // This request sets only baseReq.eventSource. When the caller passes nothing, it is 0.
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
        getProto(UuAccount.UU_SetCustomRecommendSwitchReq::class) as UuAccount.UU_SetCustomRecommendSwitchReq
      // The switch value is sent as a raw Int, and no range check is applied here.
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
        getProto(UuAccount.UU_GetComplianceSwitchReq::class) as UuAccount.UU_GetComplianceSwitchReq
      // This request sets only baseReq.eventSource. When the caller passes nothing, it is 0.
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
        getProto(UuAccount.UU_GetFollowJoinRoomRecommendUserReq::class) as UuAccount.UU_GetFollowJoinRoomRecommendUserReq
      // This request sets only baseReq.eventSource. When the caller passes nothing, it is 0.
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
        getProto(UuAccount.UU_VerifyUserPhotoReq::class) as UuAccount.UU_VerifyUserPhotoReq
      // imgUrl is sent exactly as passed in.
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
        getProto(UuAccount.UU_GetUserAlbumReq::class) as UuAccount.UU_GetUserAlbumReq
      // targetUid is a single Int here, while getUserInfluenceReq takes an array of uids.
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
        getProto(UuAccount.UU_UpdateUserAlbumReq::class) as UuAccount.UU_UpdateUserAlbumReq
      // photoIds is nullable and goes to setPhotoIdList as given, with no null check here.
      reqBiz.setPhotoIdList(photoIds)
      reqBiz.baseReq.eventSource = baseReqEventSource
      logReqParams(reqBiz)
      req(reqBiz, UpdateUserAlbumSuccessCallback(cont))
        .onFailure(UpdateUserAlbumFailCallback(cont))
        .setRetry(retry)
    }
}
