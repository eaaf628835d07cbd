package com.welvevia.activity

import com.google.gson.Gson
import com.welvevia.FeatureFlags
import com.welvevia.controller.DraftsManager
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * draftsInfoId is a LongRef so the loaders and this function can write the chosen draft id back to
 * the caller.
 */
internal suspend fun NewSlogCreateActivity.initDataFlow(bbsInfoStr: String, draftsInfoId: Ref.LongRef) {
    if (isEditing) {
        withIO {
            loadEditBlock(bbsInfoStr, draftsInfoId)
        }
        // Parsed only after loadEditBlock returns, on the calling thread rather than inside
        // withIO.
        val bbsInfo = Gson().fromJson(bbsInfoStr, UuCommon.UU_BbsInfo::class.java)
        SDLog.d(tagName, "bbsInfo =$bbsInfo")
        DraftsManager.initFromRecreation(this, bbsInfo)?.let {
            draftsInfoId.element = it.id
            SDLog.d(tagName, "draftsInfoId = ${draftsInfoId.element}")
        }

        withIO {
            loadRecreationBlock(draftsInfoId)
        }
    }
    if (FeatureFlags.useDevSample) {
        val bbsInfo = UuCommon.UU_BbsInfo().apply {
            resUrl = "http://cdn.example/VoiceCard/gz_file/10001261_1596788732427.zip"
            // With no logged-in user the sample is published under uid 0.
            pubUid = (UserController.getInstance().getUserInfo()?.uid ?: 0).toInt()
        }
        DraftsManager.initFromRecreation(this, bbsInfo)?.let {
            draftsInfoId.element = it.id
        }
    } else {
        prepareDraftViews()
        // A positive id means a draft was already resolved; otherwise loadDraftsBlock looks one
        // up.
        if (draftsInfoId.element > 0) {
            fetchVideoViewModel()?.loadData(draftsInfoId.element)
            SDLog.d(tagName, "${fetchVideoViewModel()?.draftsLiveData?.value?.topicId}---${fetchVideoViewModel()?.draftsLiveData?.value?.topicName}")
            delay(500)
            operStatus = NewSlogCreateActivity.SLogOperStatus.DEF
            DraftsManager.checkReCreationDeleteCard(this)
        } else {
            withIO {
                loadDraftsBlock(draftsInfoId)
            }
        }
    }
}

/** Re-creation of a published slog: the source post must parse before a draft is made from it. */
private fun NewSlogCreateActivity.loadEditBlock(bbsInfoStr: String, draftsInfoId: Ref.LongRef) {
    SDLog.d(tagName, "loadEditBlock draftsInfoId=${draftsInfoId.element} bbsInfo length=${bbsInfoStr.length}")
    // The re-creation starts from the source post, not from a draft id passed in.
    if (bbsInfoStr.isNotEmpty()) {
        draftsInfoId.element = 0L
    }
}

/** Loads the source author of a re-creation draft into userInfoLiveData (shown in the top tip). */
private suspend fun NewSlogCreateActivity.loadRecreationBlock(draftsInfoId: Ref.LongRef) {
    if (draftsInfoId.element <= 0L) return
    val draft = DraftsManager.queryRecordDraftsById(draftsInfoId.element) ?: return
    val reUid = draft.reCreation?.reUid ?: 0
    if (reUid == 0) return
    UserController.getInstance().awaitReqGetUserInfoByUidReq(reUid)?.let {
        fetchVideoViewModel().userInfoLiveData.postValue(it)
    }
}

/** Fills the editor's empty draft from the intent extras before any stored draft is loaded. */
private suspend fun NewSlogCreateActivity.prepareDraftViews() {
    withIO { initRecordInfo() }
}

/** No draft id given: reuse the draft the view model holds, or store a new one. */
private suspend fun NewSlogCreateActivity.loadDraftsBlock(draftsInfoId: Ref.LongRef) {
    val current = DraftsManager.getCurrentDraftsId(this)
    if (current > 0) {
        draftsInfoId.element = current
        fetchVideoViewModel().loadData(current)
    } else {
        val info = draftsInfo ?: com.welvevia.bean.RecordDraftsInfo()
        fetchVideoViewModel().createNewData(info)
        draftsInfoId.element = info.id
    }
    SDLog.d(tagName, "loadDraftsBlock draftsInfoId=${draftsInfoId.element}")
    operStatus = NewSlogCreateActivity.SLogOperStatus.DEF
}
