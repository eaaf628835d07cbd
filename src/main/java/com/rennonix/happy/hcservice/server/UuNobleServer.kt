/*
 * Wraps the noble and privacy-authority protocol calls as suspend functions built on BaseRequest.
 * Each function gets a request proto from getProto, fills in its fields and baseReq.eventSource,
 * logs it, and sends it with req. It then chains onFailure and setCacheable on the handle that req
 * returns. The coroutine stays suspended until one of the paired callback classes resumes it. The
 * success and failure callbacks both resume with the same response type, so the way the call
 * returns does not show the outcome. If the caller is cancelled first, neither callback resumes
 * it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuNoble
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine

object UuNobleServer : BaseRequest(false) {
  /*
   获取勋爵元属
   */
  suspend fun getNobleMetaInfoReq(cacheable: Boolean = false, uiid: Int = 0) = suspendCancellableCoroutine<UuNoble.UU_GetNobleMetaInfoRsp> { continuation ->
    val req = getProto(UuNoble.UU_GetNobleMetaInfoReq::class)
    // uiid defaults to 0 and is written into the base header as eventSource, and every function
    // below does the same.
    req.baseReq.eventSource = uiid
    logReqParams(req)
    // Both callbacks share one continuation, and their isActive checks mean only the first
    // response that arrives while the caller waits is delivered. cacheable defaults to false.
    req(req, NobleMetaInfoSuccess(continuation)).onFailure(NobleMetaInfoFailure(continuation)).setCacheable(cacheable)
  }

  /*
  批量获取用户勋爵信息
   */
  suspend fun batchGetUserNobleInfoReq(uid: IntArray, cacheable: Boolean = false, uiid: Int = 0) = suspendCancellableCoroutine<UuNoble.UU_BatchGetUserNobleInfoRsp> { continuation ->
    val req = getProto(UuNoble.UU_BatchGetUserNobleInfoReq::class)
    // An empty array is passed along unchanged, since nothing here checks the list size or the
    // uids.
    req.uidList = uid
    req.baseReq.eventSource = uiid
    logReqParams(req)
    req(req, BatchNobleInfoSuccess(continuation)).onFailure(BatchNobleInfoFailure(continuation)).setCacheable(cacheable)
  }

  /*
  获取勋爵记录
   */
  suspend fun getNobleRecordReq(cacheable: Boolean = false, uiid: Int = 0) = suspendCancellableCoroutine<UuNoble.UU_GetNobleRecordRsp> { continuation ->
    val req = getProto(UuNoble.UU_GetNobleRecordReq::class)
    req.baseReq.eventSource = uiid
    logReqParams(req)
    req(req, NobleRecordSuccess(continuation)).onFailure(NobleRecordFailure(continuation)).setCacheable(cacheable)
  }

  /*
  获取升级播放历史
   */
  suspend fun getNobleLevelUpPlayReq(cacheable: Boolean = false, uiid: Int = 0) = suspendCancellableCoroutine<UuNoble.UU_GetNobleLevelUpPlayRsp> { continuation ->
    val req = getProto(UuNoble.UU_GetNobleLevelUpPlayReq::class)
    req.baseReq.eventSource = uiid
    logReqParams(req)
    req(req, LevelUpPlaySuccess(continuation)).onFailure(LevelUpPlayFailure(continuation)).setCacheable(cacheable)
  }

  /*
  记录已播放的升级
   */
  suspend fun setNobleLevelUpPlayedReq(oldLevel: Int, newLevel: Int, time: Int, cacheable: Boolean = false, uiid: Int = 0) = suspendCancellableCoroutine<UuNoble.UU_SetNobleLevelUpPlayedRsp> { continuation ->
    val req = getProto(UuNoble.UU_SetNobleLevelUpPlayedReq::class)
    // The levels and time are not validated. For example, oldLevel 2 with newLevel 1 is sent
    // exactly as given.
    req.oldLevel = oldLevel
    req.newLevel = newLevel
    req.time = time
    req.baseReq.eventSource = uiid
    logReqParams(req)
    req(req, SetLevelUpPlayedSuccess(continuation)).onFailure(SetLevelUpPlayedFailure(continuation)).setCacheable(cacheable)
  }

  /*
  设置用户隐私权限
   */
  suspend fun setUserPrivacyAuthorityReq(authority: UuNoble.UU_UserPrivacyAuthorityInfo, cacheable: Boolean = false, uiid: Int = 0) = suspendCancellableCoroutine<UuNoble.UU_SetUserPrivacyAuthorityRsp> { continuation ->
    val req = getProto(UuNoble.UU_SetUserPrivacyAuthorityReq::class)
    req.privacyAuthorityInfo = authority
    req.baseReq.eventSource = uiid
    logReqParams(req)
    req(req, SetUserPrivacySuccess(continuation)).onFailure(SetUserPrivacyFailure(continuation)).setCacheable(cacheable)
  }

  /*
  获取用户隐私权限
   */
  suspend fun getUserPrivacyAuthorityReq(authorityType: IntArray, cacheable: Boolean = false, uiid: Int = 0) = suspendCancellableCoroutine<UuNoble.UU_GetUserPrivacyAuthorityRsp> { continuation ->
    val req = getProto(UuNoble.UU_GetUserPrivacyAuthorityReq::class)
    // This function takes a list of authority types, whereas batchGetUserPrivacyAuthorityReq below
    // takes a single Int type.
    req.authorityTypeList = authorityType
    req.baseReq.eventSource = uiid
    logReqParams(req)
    req(req, UserPrivacyAuthoritySuccess(continuation)).onFailure(UserPrivacyAuthorityFailure(continuation)).setCacheable(cacheable)
  }

  /*
  批量获取用户隐私权限
   */
  suspend fun batchGetUserPrivacyAuthorityReq(authorityType: Int, cacheable: Boolean = false, uiid: Int = 0) = suspendCancellableCoroutine<UuNoble.UU_BatchGetUserPrivacyAuthorityRsp> { continuation ->
    val req = getProto(UuNoble.UU_BatchGetUserPrivacyAuthorityReq::class)
    // Only one authority type is sent, and unlike batchGetUserNobleInfoReq, no uid list is set
    // here.
    req.authorityType = authorityType
    req.baseReq.eventSource = uiid
    logReqParams(req)
    req(req, BatchPrivacyAuthoritySuccess(continuation)).onFailure(BatchPrivacyAuthorityFailure(continuation)).setCacheable(cacheable)
  }
}
