/*
 * Sets up, saves and publishes a composed slog post based on intent extras. initData takes one of
 * three paths: it restores a JSON draft, starts from a chained voice with mention uids, or starts
 * from voice ids and mentions the other publisher. It then fills the shared view models and the
 * content field and saves a new draft off the main thread. saveDraftsInfo copies the current
 * view-model and text state into a PrePublishInfo, sets the status and saves it, and publishSlog
 * calls it before posting the publish events. The draftSaved flag ties saving to teardown: an
 * unsaved draft created from voices is deleted in onBlockDestroy.
 */
package com.welvevia.activity

import android.text.TextUtils
import com.google.gson.Gson
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.welvevia.bean.ComposeSlogInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.controller.DraftsManager
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.op.OP
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.MentionTextUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoadingText
import com.welvevia.widget.MentionEditText
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import kotlinx.android.synthetic.main.activity_slog_publish.*

class ComposeSLogPublishActivity : SlogPublishBaseActivity() {

    // A null or empty array here, together with an empty chainVoice, selects the draft-restore
    // path in initData and disables draft deletion in onBlockDestroy.
    val voiceIds by lazy { intent.getLongArrayExtra("VOICE_ID") }
    val videoUrl by lazy { intent.getStringExtra("VIDEO_URL") }
    val bgpUrl by lazy { intent.getStringExtra("BGP_URL") }
    val chainVoice by lazy { intent.getStringExtra("VOICE_URL") }
    var slogInfo: ComposeSlogInfo? = null

    override fun initData() {
        showLoadingText("正在初始化数据")
        doLaunch {
            var text = ""
            // Neither a chained voice nor voice ids: restore a saved draft
            if (!chainVoice.isNotNullOrEmpty() && (voiceIds == null || voiceIds!!.isEmpty())) {
                val draftJson = intent.getStringExtra("COMPOSE_DRAFT_INFO")
                if (draftJson.isNotNullOrEmpty()) {
                    slogInfo = if (TextUtils.isEmpty(draftJson)) {
                        ComposeSlogInfo::class.java.newInstance()
                    } else {
                        // Malformed draft JSON falls back to an empty ComposeSlogInfo instead of
                        // failing the launch.
                        try {
                            Gson().fromJson(draftJson, ComposeSlogInfo::class.java)
                        } catch (e: Exception) {
                            ComposeSlogInfo::class.java.newInstance()
                        }
                    }
                    // displayImg is stored without a host, so the view model gets the
                    // host-prefixed form; a saved PrePublishInfo later overwrites this with its
                    // own bgpUrl.
                    slogViewModel.bgpUrl.value = addHost(slogInfo!!.displayImg)
                    val prePublishInfo = slogInfo!!.prePublishInfo
                    if (prePublishInfo != null) {
                        slogViewModel.profile = prePublishInfo.profile
                        MentionTextUtils.setMentionTextWithUids(
                            slogContentTxt,
                            prePublishInfo.profile,
                            prePublishInfo.atUidList.toIntArray(),
                            null
                        )
                        slogViewModel.canUseAny.value = prePublishInfo.canUseAny
                        // addAll appends, so uids already present in the view model are kept
                        // alongside the restored ones.
                        slogViewModel.atUidList.addAll(prePublishInfo.atUidList)
                        slogViewModel.bgpUrl.value = prePublishInfo.bgpUrl
                        slogViewModel.updateCircle(UuCommon.UU_CircleInfo().apply {
                            circleId = prePublishInfo.circleId
                            circleName = prePublishInfo.circleName
                        })
                        crossSlogViewModel!!.updateTopic(UuCommon.UU_BbsTopic().apply {
                            topicId = prePublishInfo.topicId
                            // The stored topic name carries one wrapping character on each side
                            if (prePublishInfo.topicName.isNotEmpty() && prePublishInfo.topicName.length > 1) {
                                // For example, a stored "#Pop#" becomes "Pop"; a one-character
                                // name leaves text empty, so topicName is set to "".
                                text = prePublishInfo.topicName.substring(1, prePublishInfo.topicName.length - 1)
                            }
                            topicName = text
                        })
                    }
                }
                // The restore path returns here without saving the draft again.
                hideLoading()
                return@doLaunch
            }
            slogInfo = ComposeSlogInfo()
            if (chainVoice.isNotNullOrEmpty()) {
                slogViewModel.bgpUrl.value = bgpUrl?.let { addHost(it) }
                // The draft keeps the raw background path, while the view model shows the
                // host-prefixed one.
                slogInfo!!.displayImg = bgpUrl ?: ""
                slogInfo!!.videoUrl = videoUrl ?: ""
                slogInfo!!.voiceUrl = chainVoice ?: ""
                slogInfo!!.rawVoiceUrl = chainVoice ?: ""
                slogInfo!!.isGroup = intent.getBooleanExtra("IS_GROUP", false)
                slogInfo!!.totalTime = intent.getLongExtra("TOTAL_TIME", 0L)
                val uidArray = intent.getIntegerArrayListExtra("UID_ARRAY")
                if (uidArray != null) {
                    // atUidList gets every uid, duplicates included, while the mention text below
                    // uses each uid once. For example, [5, 7, 5] adds three entries but produces
                    // two mentions joined by a space.
                    slogViewModel.atUidList.addAll(uidArray)
                    for (uid in uidArray.distinct()) {
                        if (text.isEmpty()) {
                            text = String.format(MentionEditText.mMentionTextFormatV2, uid)
                        } else {
                            val mention = String.format(MentionEditText.mMentionTextFormatV2, uid)
                            text = text + " " + mention
                        }
                    }
                }
                MentionTextUtils.setMentionText(slogContentTxt, text, null)
            } else {
                slogInfo!!.voiceIds = voiceIds?.toList() ?: ArrayList()
                slogInfo!!.displayImg = bgpUrl ?: ""
                // text is still empty at this point, so a missing video URL is stored as "".
                slogInfo!!.videoUrl = videoUrl ?: text
                slogViewModel.bgpUrl.value = bgpUrl?.let { addHost(it) }
                slogViewModel.updateCircle(UuCommon.UU_CircleInfo().apply {
                    circleId = getDuoAlbumCircleId()
                    circleName = "双人专辑"
                })
                // Runs inside the coroutine and waits for the batch lookup; a null result is
                // treated the same as no voices.
                val voiceInfos = VoiceCardController.instance.reqBatchGetVoiceInfoReq(voiceIds?.toList() ?: ArrayList())
                var otherUid = 0
                if (voiceInfos != null) {
                    // If several voices came from other users, the last such publisher in the list
                    // wins.
                    for (voiceInfo in voiceInfos) {
                        // Skip voices published by the current user
                        if (voiceInfo.pubUid == UserController.instance.userInfo?.uid) {
                            continue
                        }
                        otherUid = voiceInfo.pubUid
                    }
                }
                // A mention is added only when a publisher other than the current user was found.
                if (otherUid > 0) {
                    slogViewModel.atUidList.addAll(listOf(otherUid))
                    MentionTextUtils.setMentionTextWithUids(
                        slogContentTxt,
                        "[Mention:$otherUid]",
                        slogViewModel.atUidList.toIntArray(),
                        null
                    )
                }
            }
            // The draft is saved in a separate IO coroutine, so hideLoading does not wait for the
            // write to finish.
            doIOLaunch {
                DraftsManager.saveDraft(slogInfo!!)
            }
            hideLoading()
        }
    }

    override fun publishSlog() {
        // Saving with savePublishing true marks the draft Publishing before the events fire. If
        // slogInfo is null, neither event is posted.
        doIOLaunch {
            saveDraftsInfo(true)
            val info = slogInfo ?: return@doIOLaunch
            UIBus.post(OP.PrePublishSuccess(info))
            UIBus.post(OP.PublishSlogEvent())
        }
    }

    private var draftSaved = false

    override suspend fun saveDraftsInfo(savePublishing: Boolean) {
        // The flag is set before the null check on slogInfo, so any attempt to save stops
        // onBlockDestroy from deleting the draft.
        draftSaved = true
        val prePublishInfo = SlogInfoWrapper.PrePublishInfo().apply {
            var contentStr = ""
            // The text field is read on the main thread. Its mention text replaces the view-model
            // profile only when it is non-empty.
            withMain {
                contentStr = slogContentTxt.buildMentionText()
                profileV2 = slogContentTxt.buildMentionTextWithNames()
            }
            if (contentStr.isNotEmpty()) {
                slogViewModel.profile = contentStr
            }
            // circleId, topicIdLiveData and canUseAny must already hold values, or the non-null
            // assertions throw.
            circleId = slogViewModel.circleId.value!!.toInt()
            topicId = crossSlogViewModel!!.topicIdLiveData.value!!.toInt()
            profile = slogViewModel.profile
            canUseAny = slogViewModel.canUseAny.value!!
            atUidList = slogViewModel.atUidList.toMutableList()
            bgpUrl = slogViewModel.bgpUrl.value ?: ""
            circleName = slogViewModel.circleName
            topicName = crossSlogViewModel!!.topicTag.removePrefix("#")
            text = slogContentTxt.text.toString()
        }
        // Without a slogInfo, the built PrePublishInfo is thrown away and no refresh event is
        // posted.
        val info = slogInfo ?: return
        info.prePublishInfo = prePublishInfo
        if (savePublishing) {
            info.status = RecordStatus.Publishing
        } else {
            info.status = RecordStatus.PrePublish
        }
        DraftsManager.saveDraft(info)
        // A manual save shows a toast. When publishing, the in-memory publishInfo is marked
        // UPLOADING after the saveDraft call.
        if (!savePublishing) {
            ToastHelper.showToast("保存成功")
        } else {
            info.publishInfo?.sLogUploadState = SlogInfoWrapper.Companion.SLogUploadState.UPLOADING
        }
        UIBus.post(OP.RefreshPublishFragmentEvent())
    }

    override fun onBlockDestroy() {
        super.onBlockDestroy()
        // Only drafts started from voice ids or a chained voice are deleted, and only if
        // saveDraftsInfo never ran.
        if ((voiceIds != null && voiceIds!!.isNotEmpty()) || chainVoice.isNotNullOrEmpty()) {
            if (slogInfo != null && !draftSaved) {
                doIOLaunch {
                    DraftsManager.deleteDraft(slogInfo!!)
                }
            }
        }
    }

    override fun isUsableViewVisible(): Boolean {
        return false
    }

    companion object {
        val TAG: String = javaClass.simpleName

        /**
         * Chooses the duo-album circle by which HcConstants status equals 2, checking statusIdle
         * before statusActive.
         */
        fun getDuoAlbumCircleId(): Int {
            return if (2 == HcConstants.statusIdle) 168 else if (2 == HcConstants.statusActive) 37 else 4120
        }
    }
}
