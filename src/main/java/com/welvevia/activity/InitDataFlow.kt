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
            setOperStatus(NewSlogCreateActivity.SLogOperStatus.DEF)
            DraftsManager.checkReCreationDeleteCard(this)
        } else {
            withIO {
                loadDraftsBlock(draftsInfoId)
            }
        }
    }
}
