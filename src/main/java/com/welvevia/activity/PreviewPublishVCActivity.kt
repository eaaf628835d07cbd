package com.welvevia.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.base.wrapTag
import com.welvevia.bean.AccompanyBean
import com.welvevia.controller.VoiceCardController
import com.welvevia.controller.getMixPcmPath
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.PrePublishDlg
import kotlinx.coroutines.async
import java.io.File

/**
 * Publish preview of a recorded voice card: plays the take with the chosen music, lets the user
 * toggle noise suppression and "set as my voice card", then uploads and submits the card
 * (PublishVoiceCard.kt) or hands it to SlogPublishActivity.
 *
 * Intent: VOICE_PATH, VOICE_DURATION, VC_TYPE, PUBLISH_TYPE (Int), MOOD_CONTENT, eventSourceType,
 * VOICE_IS_ROW, VOICE_SCORE, CREATE_SOURCE (4 = sent to an IM chat, TAGRET_UID), IS_NEW_CARD,
 * IS_SLOG_PUBLISH, KEY_MUSIC_INFO_BYTE_ARRAY / KEY_MUSIC_BLOCK_INFO_BYTE_ARRAY,
 * KEY_DIALOGUE_INFO_BYTE_ARRAY / KEY_DIALOGUE_BLOCK_INFO_BYTE_ARRAY, KEY_MOOD_THEME_BYTE_ARRAY.
 */
class PreviewPublishVCActivity : PreviewPublishBaseActivity() {

    val logTag: String
        get() = tagName

    var moodThemeInfo: UuVoiceCard.UU_MoodThemeInfo? = null
    var musicBlockInfo: UuVoiceCard.UU_GuideMusicBlockInfo? = null
    var dialogueInfo: UuVoiceCard.UU_GuideDialogueInfo? = null
    var dialogueBlockInfo: UuVoiceCard.UU_GuideDialogueBlockInfo? = null
    var cardTitle: String = ""
    var isNewCard: Boolean = true

    /** Music and volumes used when the card is published without a server-side mix. */
    val accompany = AccompanyBean()

    private val songText = MutableLiveData<String?>()
    private val dialogueText = MutableLiveData<String?>()

    private var punishRunning = false
    private var published = false
    private var publishDone = false

    private val voiceType: Int by lazy { intent.getIntExtra("VC_TYPE", 0) }
    private val publishType: Int by lazy { intent.getIntExtra("PUBLISH_TYPE", 0) }
    private val createSource: Int by lazy { intent.getIntExtra("CREATE_SOURCE", 0) }
    private val eventSource: Int by lazy { intent.getIntExtra("eventSourceType", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_previewpublishvc)
        readCardInfo()
        songText.observe(this, Observer { PreviewSongTextObserver(this).invoke(it) })
        dialogueText.observe(this, Observer { PreviewDialogueTextObserver(this).invoke(it) })
        songText.value = musicInfo?.baseInfo?.showName.wrapTag(1)
        dialogueText.value = dialogueInfo?.baseInfo?.showName ?: cardTitle

        findViewById<View>(R.id.ivBack).setPreventClickListener { onBackPressed() }
        findViewById<View>(R.id.rlNS).setPreventClickListener { InitNs(this).invoke() }
        findViewById<View>(R.id.rlSelectVC).setPreventClickListener { PublishClickAction(this).invoke() }
        bindEffectButton()
        findViewById<View>(R.id.btnMusic).setPreventClickListener { showPrePublishDlg() }
        findViewById<View>(R.id.btnPunish).setPreventClickListener { PunishClickListener(this).invoke() }

        VoiceCardController.instance.reqGetRandomGuidePictureReq(voiceType, RandowBgpLambda(this))
        // First run: prepares the noise-suppressed voice behind the loading dialog and starts the preview.
        InitNs(this).invoke()
    }

    private fun readCardInfo() {
        cardTitle = intent.getStringExtra("MOOD_CONTENT") ?: ""
        isNewCard = intent.getBooleanExtra("IS_NEW_CARD", true)
        intent.getByteArrayExtra("KEY_MUSIC_INFO_BYTE_ARRAY")?.let {
            musicInfo = UuVoiceCard.UU_GuideMusicInfo().apply { baseInfo = UuVoiceCard.UU_GuideMusicBaseInfo.parseFrom(it) }
        }
        intent.getByteArrayExtra("KEY_MUSIC_BLOCK_INFO_BYTE_ARRAY")?.let { musicBlockInfo = UuVoiceCard.UU_GuideMusicBlockInfo.parseFrom(it) }
        intent.getByteArrayExtra("KEY_DIALOGUE_INFO_BYTE_ARRAY")?.let {
            dialogueInfo = UuVoiceCard.UU_GuideDialogueInfo().apply { baseInfo = UuVoiceCard.UU_GuideDialogueBaseInfo.parseFrom(it) }
        }
        intent.getByteArrayExtra("KEY_DIALOGUE_BLOCK_INFO_BYTE_ARRAY")?.let { dialogueBlockInfo = UuVoiceCard.UU_GuideDialogueBlockInfo.parseFrom(it) }
        intent.getByteArrayExtra("KEY_MOOD_THEME_BYTE_ARRAY")?.let { moodThemeInfo = UuVoiceCard.UU_MoodThemeInfo.parseFrom(it) }
    }

    private fun showPrePublishDlg() {
        stopPlay()
        PrePublishDlg(this, musicInfo, 0, null, true, false, previewConfig.musicEnabled, false, false, false,
                PreviewPublishListener(this)).show()
    }

    override fun onBackPressed() {
        if (published || publishDone) {
            super.onBackPressed()
            return
        }
        if (isSlogPublish()) {
            PreviewExitDialogAction(this).invoke()
        } else {
            CustomBaseDialog.show(this, HandleBackCloseConfig(this))
        }
    }

    // ---- "Set as my voice card" switch (rlSelectVC) ----

    /** Only a card of the user's own making (not one sent to a chat) can become the voice card. */
    fun checkSelectAllowed(): Boolean = createSource != 4

    fun onSelectedAllowed() {
        PublishSelectClick(this).invoke()
    }

    /** Hands [result] whether the switch may change now. */
    fun onSelectChanged(result: (Boolean) -> Unit) {
        result(checkSelectAllowed())
    }

    // ---- Values the submit reads (PublishVoiceCard.kt, PublishSubmitAction) ----

    @JvmName("getVoiceTypeFn")
    fun getVoiceType(): Int = voiceType

    @JvmName("getPublishTypeFn")
    fun getPublishType(): Int = publishType

    @JvmName("getCreateSourceFn")
    fun getCreateSource(): Int = createSource

    fun getEntrySource(): Int = createSource

    fun getMoodContent(): String = cardTitle

    fun getGuidePictureInfo(): UuVoiceCard.UU_GuidePictureInfo? = pictureInfo

    /** Total time of the take, in ms (buildVoice's totalTime). */
    fun getVoiceCreateFlag(): Int = voiceDuration

    /** The take's duration as stored after a publish. */
    fun getSelectedDuration(): String = voiceDuration.toString()

    /** The background music the card keeps (buildVoice's backgroundAudio). */
    fun getPublishExtra(): UuVoiceCard.UU_GuideMusicInfo? = musicInfo

    /** Whether music was chosen (buildVoice's hasSelectMusic). */
    fun getIsPreview(): Boolean = musicInfo != null && previewConfig.musicEnabled

    /** A mixed take is uploaded when music plays under the voice. */
    fun isMixMode(): Boolean = getMixVoiceUrl() != null

    fun isVoiceReady(): Boolean = voiceFilePath.isNotEmpty()

    fun hasRanking(): Boolean = isNewCard.not()

    /** Submit source of reqSubmitVoiceReq. */
    fun requestTag(): Int = 0

    fun getSceneId(): Int = eventSource

    fun isVoiceRow(): Boolean = intent.getBooleanExtra("VOICE_IS_ROW", false)

    fun getVoiceScore(): Int = intent.getIntExtra("VOICE_SCORE", 100)

    fun isSlogPublish(): Boolean = intent.getBooleanExtra("IS_SLOG_PUBLISH", false)

    fun isPunishRunning(): Boolean = punishRunning

    fun setPublished(value: Boolean) {
        published = value
    }

    /** False before the submit, true once it succeeded; the switch's choice is kept only on success. */
    fun setPublishing(done: Boolean) {
        publishDone = done
        PublishSettleCallback(this).invoke(done)
    }

    fun checkPublish(): Boolean {
        val ok = !publishDone && File(getMixPcmPath(voicePath)).exists()
        SDLog.i(tagName, "checkPublish $ok")
        return ok
    }

    /** The take as SlogPublishActivity reads it (its voice wrapper). */
    fun buildSlogData(withUrls: Boolean): SlogPublishActivity.SlogVoiceWrappper {
        val voiceInfo = VoiceCardTextParser.buildVoice(voiceType, moodThemeInfo, musicBlockInfo, musicInfo, dialogueInfo,
                dialogueBlockInfo, pictureInfo, if (withUrls) voiceFilePath else "", voiceDuration,
                findViewById<RelativeLayout>(R.id.rlSelectVC).isSelected, getPublishExtra(), cardTitle,
                if (withUrls) getMixVoiceUrl() else null, getIsPreview())
        return SlogPublishActivity.SlogVoiceWrappper().apply {
            vcType = voiceType
            isRow = isVoiceRow()
            effectiveScore = getVoiceScore()
            isNoiseSuppress = isNoiseSuppress2
            voicePath = this@PreviewPublishVCActivity.voicePath
            pcmVoicePath = getMixPcmPath(this@PreviewPublishVCActivity.voicePath)
            mvoiceVolume = previewConfig.voiceVolume
            mbgmVolume = previewConfig.musicVolume
            _filterBgm = !previewConfig.musicEnabled
            hasSelectMusic = musicInfo != null
            accompanyBean = accompany
            if (withUrls) {
                _getVoiceUrl = voiceFilePath
                mixVoiceUrl = getMixVoiceUrl() ?: ""
            }
            voiceInfoByteArray = MessageNano.toByteArray(voiceInfo)
        }
    }

    /** Uploads the raw and the mixed take side by side, then submits the card. */
    fun publishVoiceCard() {
        punishRunning = true
        showLoading()
        stopPlay()
        doLaunch {
            val raw = async { uploadVoiceRawM4a() }
            val mix = async { uploadMixM4a() }
            val uploaded = raw.await() and mix.await()
            SDLog.i(tagName, "publishVoiceCard uploaded:$uploaded")
            accompany.musicVolume = previewConfig.musicVolume
            accompany.recordVolume = previewConfig.voiceVolume
            accompany.bgmurl = musicInfo?.baseInfo?.resUrl ?: ""
            if (uploaded) {
                publish(this)
            } else {
                withIO {
                    hideLoading()
                    ToastHelper.showResToast(R.string.publish_upload_failed)
                }
            }
            punishRunning = false
        }
    }
}
