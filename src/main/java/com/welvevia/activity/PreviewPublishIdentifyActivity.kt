/*
 * Publish preview for a voice-identify take, built on the shared preview base. onCreate rebuilds
 * the optional music and dialogue protobufs from byte-array extras and fills the labels. It wires
 * the noise, effect, music and publish buttons, requests a random guide picture and runs noise
 * suppression once. publishIdentify uploads the raw and mixed takes in parallel, submits a card
 * built by VoiceCardTextParser.buildVoice and then sets it as the user's card. On success it posts
 * VoiceInfoHolder, returns RESULT_OK with PUBLISH_SUCCESS and finishes.
 */
package com.welvevia.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.base.wrapTag
import com.welvevia.controller.VoiceCardController
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.op.OP
import com.welvevia.utils.getRelativeUrl
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.PrePublishDlg
import kotlinx.coroutines.async

/**
 * Preview of a voice-identify recording (started by VoiceIdentifyRecordActivity.gotoPreviewPublish
 * when no tone check is asked): plays the take with noise suppression and music, then uploads it and
 * sets it as the user's voice card.
 *
 * Intent as VoicePublisher.loadFromIntent reads it: VOICE_PATH, VOICE_DURATION, VC_TYPE,
 * MOOD_CONTENT, eventSourceType, VOICE_IS_ROW, VOICE_SCORE and the music / dialogue byte arrays.
 */
class PreviewPublishIdentifyActivity : PreviewPublishBaseActivity() {

    /**
     * 0 when absent. It is used both for the picture request and in buildVoice.
     */
    private val voiceType: Int by lazy { intent.getIntExtra("VC_TYPE", 0) }
    private var musicBlockInfo: UuVoiceCard.UU_GuideMusicBlockInfo? = null
    private var dialogueInfo: UuVoiceCard.UU_GuideDialogueInfo? = null
    private var dialogueBlockInfo: UuVoiceCard.UU_GuideDialogueBlockInfo? = null
    /**
     * Blocks repeated publish taps until the result has been handled.
     */
    private var publishing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_publish_identify)
        intent.getByteArrayExtra("KEY_MUSIC_INFO_BYTE_ARRAY")?.let {
            // The extra holds only the base info, so a wrapper is built around it.
            musicInfo = UuVoiceCard.UU_GuideMusicInfo().apply { baseInfo = UuVoiceCard.UU_GuideMusicBaseInfo.parseFrom(it) }
        }
        // Block infos stay null without their extras and are passed to buildVoice as they are.
        intent.getByteArrayExtra("KEY_MUSIC_BLOCK_INFO_BYTE_ARRAY")?.let { musicBlockInfo = UuVoiceCard.UU_GuideMusicBlockInfo.parseFrom(it) }
        intent.getByteArrayExtra("KEY_DIALOGUE_INFO_BYTE_ARRAY")?.let {
            dialogueInfo = UuVoiceCard.UU_GuideDialogueInfo().apply { baseInfo = UuVoiceCard.UU_GuideDialogueBaseInfo.parseFrom(it) }
        }
        intent.getByteArrayExtra("KEY_DIALOGUE_BLOCK_INFO_BYTE_ARRAY")?.let { dialogueBlockInfo = UuVoiceCard.UU_GuideDialogueBlockInfo.parseFrom(it) }

        findViewById<TextView>(R.id.songText).text = musicInfo?.baseInfo?.showName.wrapTag(1)
        // Shows the dialogue name first, then MOOD_CONTENT, and otherwise an empty label.
        findViewById<TextView>(R.id.dialogueText).text = dialogueInfo?.baseInfo?.showName ?: (intent.getStringExtra("MOOD_CONTENT") ?: "")

        findViewById<View>(R.id.ivBack).setPreventClickListener { onBackPressed() }
        findViewById<View>(R.id.rlNS).setPreventClickListener { InitNs(this).invoke() }
        bindEffectButton()
        findViewById<View>(R.id.btnMusic).setPreventClickListener {
            // Playback stops before the pre-publish dialog opens.
            stopPlay()
            PrePublishDlg(this, musicInfo, 0, null, true, false, previewConfig.musicEnabled, false, false, false,
                    PreviewPublishListener(this)).show()
        }
        findViewById<View>(R.id.btnPunish).setPreventClickListener { publishIdentify() }

        // The picture comes back through RandowBgpLambda, and publishing is refused until
        // pictureInfo has a picUrl.
        VoiceCardController.instance.reqGetRandomGuidePictureReq(voiceType, RandowBgpLambda(this))
        InitNs(this).invoke()
    }

    /** Uploads the raw and the mixed take, submits the card and sets it as the user's voice card. */
    private fun publishIdentify() {
        if (publishing) return
        // The picture is checked before any upload starts.
        if (pictureInfo?.picUrl.isNullOrEmpty()) {
            ToastHelper.showResToast(R.string.tips_vc_public_empty_picUrl)
            return
        }
        publishing = true
        showLoading()
        stopPlay()
        doLaunch {
            // Both uploads run at the same time. The non-short-circuit and awaits both, so each
            // finishes before the result is used.
            val raw = async { uploadVoiceRawM4a() }
            val mix = async { uploadMixM4a() }
            val uploaded = raw.await() and mix.await()
            SDLog.i(tagName, "publishIdentify uploaded:$uploaded")
            // A failed upload skips submission and leads to the failure toast.
            val rsp = if (uploaded) submit() else null
            // False when submission or setting the card fails. A card that was submitted but not
            // set still shows the failure toast.
            val set = rsp != null && VoiceCardController.instance.reqSetVoiceCardReq(rsp.voiceInfo.voiceId)
            withIO {
                hideLoading()
                // Reset on both branches, so the user can retry after a failure.
                publishing = false
                if (rsp != null && set) {
                    ToastHelper.showResToast(R.string.tips_publish_success)
                    UIBus.post(OP.VoiceInfoHolder(rsp.voiceInfo))
                    setResult(Activity.RESULT_OK, Intent().putExtra("PUBLISH_SUCCESS", true))
                    finish()
                } else {
                    ToastHelper.showResToast(R.string.publish_upload_failed)
                }
            }
        }
    }

    private suspend fun submit(): UuVoiceCard.UU_SubmitVoiceRsp? {
        // Falls back to the raw voice URL while no mix URL is set.
        val mixUrl = getMixVoiceUrl()?.let { getRelativeUrl(it) } ?: getRelativeUrl(voiceFilePath)
        val voiceInfo = VoiceCardTextParser.buildVoice(voiceType, null, musicBlockInfo, musicInfo, dialogueInfo,
                dialogueBlockInfo, pictureInfo, getRelativeUrl(voiceFilePath), voiceDuration, true, musicInfo,
                intent.getStringExtra("MOOD_CONTENT") ?: "", mixUrl, musicInfo != null && previewConfig.musicEnabled)
        // Set again after buildVoice so that both fields hold the relative URLs.
        voiceInfo.userRawVoiceUrl = getRelativeUrl(voiceFilePath)
        voiceInfo.userVoiceUrl = mixUrl
        voiceInfo.voiceCreateType = 4
        // Defaults when extras are absent: source type 0, VOICE_IS_ROW false, score 100.
        return VoiceCardController.instance.reqSubmitVoiceReq(voiceInfo, 0, 0L,
                intent.getIntExtra("eventSourceType", 0),
                intent.getBooleanExtra("VOICE_IS_ROW", false),
                intent.getIntExtra("VOICE_SCORE", 100))
    }
}
