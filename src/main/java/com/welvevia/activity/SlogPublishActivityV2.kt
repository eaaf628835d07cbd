/*
 * Drives the final publish screen for a recorded slog, backed by one RecordDraftsInfo rebuilt from
 * the launching intent. initViews fills the shared view models from that record, from its saved
 * pre-publish info when reopened from drafts or from its own circle and topic fields otherwise.
 * saveDraftsInfo reads the editor and view models back into a new PrePublishInfo, sets the record
 * status and persists it through DraftsManager. publishSlog saves before submitting, and back
 * navigation from drafts goes through a confirm dialog that sends the record back to preview.
 */
package com.welvevia.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.controller.DraftsManager
import com.welvevia.op.OP
import com.welvevia.slogv2.SLogClearInfoDialog
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.slogv2.SlogPublishChecker
import com.welvevia.utils.MentionTextUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.MentionEditText
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

class SlogPublishActivityV2 : SlogPublishBaseActivity() {

    companion object {
        private val TAG3 = SlogPublishActivityV2.Companion::class.java.simpleName
    }

    /**
     * Defaults to false when the extra is absent, so only an explicit draft launch enables the
     * draft-specific title and back behaviour.
     */
    private val isFromDrafts: Boolean by lazy {
        intent.getBooleanExtra("IS_FROM_NORMAL_DRAFT", false)
    }


    /**
     * Built once from the JSON extra; an empty extra or a Gson parse exception both fall back to a
     * reflectively created empty instance, and later saves mutate and persist this same object.
     */
    private val recordDraftsInfo: RecordDraftsInfo by lazy {
        val toString = intent.getStringExtra("RECORD_DRAFTS_INFO")
        if (TextUtils.isEmpty(toString)) {
            RecordDraftsInfo::class.java.newInstance()
        } else {
            val followSingJsonStr = toString
            try {
                Gson().fromJson(
                    followSingJsonStr,
                    RecordDraftsInfo::class.java
                )
            } catch (e: Exception) {
                RecordDraftsInfo::class.java.newInstance()
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate has completed, so the checker is reset each time this screen is
        // created.
        SlogPublishChecker.postResetEvent()
    }

    override fun setupTitle() {
        super.setupTitle()
        // The extra back label is shown only for draft launches, and its click routes through
        // onBackClick so it reaches the same confirm dialog.
        if (isFromDrafts) {
            findViewById<TextView>(R.id.tvbackWithIv).show()
            findViewById<TextView>(R.id.tvbackWithIv).text = "返回编辑"
            findViewById<TextView>(R.id.tvbackWithIv).setPreventClickListener {
                onBackClick()
            }
        }
    }

    override fun publishSlog() {
        doIOLaunch {
            // The draft is saved with Publishing status before submitDraft receives the record, so
            // the submitted object already carries the latest editor content.
            saveDraftsInfo(true)
            SlogPublishChecker.submitDraft(recordDraftsInfo)
            EventBusHelper.post(OP.ReservedEventTwentyTwo())

        }
    }

    override fun initViews() {
        val vcBgpUrl = recordDraftsInfo.getVCBgpUrl()
        slogViewModel.bgpUrl.value = vcBgpUrl
        val prePublishInfo = recordDraftsInfo.prePublishInfo
        if (isFromDrafts && prePublishInfo != null) {
            slogViewModel.profile = prePublishInfo.profile
            MentionTextUtils
                .renderCommentText(
                    findViewById<MentionEditText>(R.id.slogContentTxt),
                    prePublishInfo.profile,
                    null,
                    false,
                    false
                )
            slogViewModel.canUseAny.value = prePublishInfo.canUseAny

            slogViewModel.atUidList.addAll(prePublishInfo.atUidList)
            slogViewModel.bgpUrl.value = prePublishInfo.bgpUrl
            slogViewModel.updateCircle(UuCommon.UU_CircleInfo().apply {
                circleId = prePublishInfo.circleId
                circleName = prePublishInfo.circleName
            })
            crossSlogViewModel!!.updateTopic(UuCommon.UU_BbsTopic().apply {
                topicId = prePublishInfo.topicId
                // Drops the first and last characters, e.g. "#dance#" becomes "dance"; a name of
                // length 0 or 1 becomes empty instead of failing in substring.
                topicName = if (prePublishInfo.topicName.length > 1) {
                    prePublishInfo.topicName.substring(
                        1,
                        prePublishInfo.topicName.length - 1
                    )
                } else {
                    ""
                }
            })

        } else {
            slogViewModel.updateCircle(UuCommon.UU_CircleInfo().apply {
                circleId = recordDraftsInfo.circleId
                circleName = recordDraftsInfo.circleName
            })
            crossSlogViewModel!!.updateTopic(UuCommon.UU_BbsTopic().apply {
                topicId = recordDraftsInfo.topicId
                // Only a leading "#" is removed here, e.g. "#dance" becomes "dance", unlike the
                // two-sided trim on the draft path.
                topicName = recordDraftsInfo.topicName.removePrefix("#")
            })
        }
    }

    override suspend fun saveDraftsInfo(publishing: Boolean) {
        val info = SlogInfoWrapper.PrePublishInfo()
        withIO {
            val replaceSomeSpanText = findViewById<MentionEditText>(R.id.slogContentTxt).buildMentionText()
            SDLog.i(tagName, "转格式后文本：$replaceSomeSpanText")
            // The profile is replaced only when the built mention text is non-empty, so an empty
            // result keeps the previous profile.
            if (replaceSomeSpanText.isNotNullOrEmpty()) {
                slogViewModel.profile = replaceSomeSpanText
            }
            val replaceSomeSpanText2 = findViewById<MentionEditText>(R.id.slogContentTxt).buildMentionTextWithNames()
            SDLog.i(tagName, "转格式后文本V2：$replaceSomeSpanText2")

            info.profileV2 = replaceSomeSpanText2


        }
        // Expects circleId, topicIdLiveData and canUseAny to already hold values; the !! throws if
        // any of them is null.
        info.circleId = slogViewModel.circleId.value!!.toInt()
        info.topicId = crossSlogViewModel!!.topicIdLiveData.value!!.toInt()
        info.profile = slogViewModel.profile
        info.canUseAny = slogViewModel.canUseAny.value!!
        // Copied into a new list so later changes to the view model list do not alter the saved
        // info.
        info.atUidList = slogViewModel.atUidList.toMutableList()
        info.bgpUrl = slogViewModel.bgpUrl.value ?: ""
        info.circleName = slogViewModel.circleName
        info.topicName = crossSlogViewModel!!.topicTag
        info.text = findViewById<MentionEditText>(R.id.slogContentTxt).text.toString()
        recordDraftsInfo.prePublishInfo = info
        // Publishing marks a draft being submitted; PrePublish marks a plain save, and both are
        // written by the same updateOrInsertDrafts call.
        if (publishing) {
            recordDraftsInfo.status = RecordStatus.Publishing
        } else {
            recordDraftsInfo.status = RecordStatus.PrePublish
        }
        DraftsManager
            .updateOrInsertDrafts(recordDraftsInfo)
        // A plain save shows a toast and then leaves this screen, opening the circle detail when
        // launched from the circle flow and the main screen otherwise.
        if (!publishing) {
            ToastHelper.showToast("保存成功")
            recordDraftsInfo.publishInfo?.sLogUploadState =
                SlogInfoWrapper.Companion.SLogUploadState.UPLOADING
            withIO {
                if (fromType == NewSlogCreateActivity.SLogFormType.CIRCLE_TYPE.ordinal) {
                    startActivity(Intent(this@SlogPublishActivityV2, CircleDetailActivity::class.java))
                } else {
                    EventBusHelper.post(OP.ReservedEventNineteen())
                    startActivity(Intent(this@SlogPublishActivityV2, MainActivity::class.java))
                }
            }
        } else {
            recordDraftsInfo.publishInfo?.sLogUploadState =
                SlogInfoWrapper.Companion.SLogUploadState.UPLOADING
        }
        // Posted after both the save and publish paths.
        EventBusHelper.post(OP.ReservedEventSixteen())
    }

    override fun onBackClick() {
        // Draft launches ask before leaving because confirming resets the record; other launches
        // simply close.
        if (isFromDrafts) {
            showClearInfoDialog()
        } else {
            finish()
        }
    }

    fun showClearInfoDialog() {
        SLogClearInfoDialog(this, true, View.OnClickListener {
            // Confirming returns the record to Preview status and drops the publish info and mixed
            // and voice audio paths before it is reopened in the preview screen as a draft.
            recordDraftsInfo.status = RecordStatus.Preview
            recordDraftsInfo.publishInfo = null
            recordDraftsInfo.previewInfo?.mixResultAACPathUrl = ""
            recordDraftsInfo.previewInfo?.voiceAACResultPathUrl = ""
            recordDraftsInfo.publishInfo?.slogVideoPathUrl = ""
            SlogPreviewActivity.start(
                this@SlogPublishActivityV2, recordDraftsInfo,
                true,
                NewSlogCreateActivity.SLogFormType.DRAFT_TYPE.ordinal
            )
            // Finishing after starting the preview removes this publish screen from the back
            // stack.
            finish()
        }).show()
    }

}
