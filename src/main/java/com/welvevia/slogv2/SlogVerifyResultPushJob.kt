/*
 * Handles a pushed review result for a published Slog by passing its bbs id and status to
 * SlogPublishChecker, once for ordinary drafts and once for compose drafts whose status lies in
 * the CheckingInit to CheckingSuccess range.
 */
package com.welvevia.slogv2

import com.welvevia.bean.RecordStatus
import com.welvevia.controller.DraftsManager
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.common.SDLog

//上传Slog的审核状态Push处理
suspend fun slogVerifyResultPushJob(slogVerifyResultPush: UuPush.UU_SlogVerifyResultPush){
    SDLog.i(SlogPublishChecker.getLogTag(),"slogVerifyResultPush:${StringUtils.formatJson(slogVerifyResultPush)}")
    val bbsId = slogVerifyResultPush.bbsId
    val status = slogVerifyResultPush.status
    DraftsManager.queryDraftsByStatusRange(
            RecordStatus.CheckingInit,RecordStatus.CheckingSuccess).run {
        SDLog.d(SlogPublishChecker.getLogTag(), "slogVerifyResultPush对应draftsInfo -> ${this?.map { r -> r.publishInfo?.bbsId }}")
        // A null or empty query result skips the handler, and the compose query below runs either
        // way.
        if(this != null && isNotEmpty()){
            SlogPublishChecker.handleDraftVerifyResult(bbsId,status,this)
        }
    }
    DraftsManager.queryComposeDraftsByStatusRange(
            RecordStatus.CheckingInit, RecordStatus.CheckingSuccess).run {
        if(this != null && isNotEmpty()){
            SlogPublishChecker.handleComposeVerifyResult(bbsId,status,this)
        }
    }
}
