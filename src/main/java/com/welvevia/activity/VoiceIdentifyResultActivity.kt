package com.welvevia.activity

import android.content.Context
import android.content.Intent
import com.rennonix.happy.hclibrary.common.SDLog
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView
import android.graphics.Bitmap
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.utils.ShareCardHelper
import com.welvevia.utils.ShareType
import com.welvevia.utils.ToastUtils
import android.widget.LinearLayout
import com.google.protobuf.nano.MessageNano
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.engine.VoicePublisher
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.NewCardLayout
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.view.RoundedImageView

class VoiceIdentifyResultActivity : BaseActivity() {

    companion object {
        /** Only the report is shown, without the entries for recording again. */
        const val justShowReportKey = "KEY_JUST_SHOW_REPORT"
        /** The voice card type the identification started from, forwarded unchanged. */
        const val vcTypeKey = "KEY_VC_TYPE_FROM"
        const val fromTypeKey = "KEY_FROM_TYPE"
        const val fromVoiceIdentifyMain = 1
        const val fromOther = 2
        /** The user's voice tag result, as UU_GetUserVoiceTagInfoRsp bytes. */
        const val voiceTagInfoKey = "KEY_VOICE_TAG_INFO"

        fun start(
            context: Context,
            rsp: UuVoiceCard.UU_GetUserVoiceTagInfoRsp,
            justShowReport: Boolean,
            fromType: Int = fromOther
        ) {
            val intent = Intent(context, VoiceIdentifyResultActivity::class.java)
            intent.putExtra(voiceTagInfoKey, MessageNano.toByteArray(rsp))
            intent.putExtra(justShowReportKey, justShowReport)
            intent.putExtra(fromTypeKey, fromType)
            context.startActivity(intent)
        }

        /** Shows a stored result (someone's voice tag) as a report. */
        fun showResult(context: Context, rsp: UuVoiceCard.UU_GetUserVoiceTagInfoRsp, justShowReport: Boolean) {
            start(context, rsp, justShowReport)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_identify_result)
        findViewById<ImageView>(R.id.ivBack).setPreventClickListener { finish() }
        findViewById<TextView>(R.id.tvMasterTone).text = getVoiceTagInfo()?.masterTone ?: ""
        // the take was quieter than the loudness threshold (the record page's check)
        if (intent.getBooleanExtra("VOICE_IS_ROW", false)) ToastUtils.showToast(R.string.audio_too_quiet)
        // "Show on my profile": the server state first, then each tap flips it.
        val uid = UserController.getInstance().getUserInfo()?.uid ?: 0
        VoiceCardController.getInstance().reqGetUserShowVoiceTagReq(uid, false) { rsp, info ->
            SetDatasLambda(this).invoke(rsp, info)
        }
        findViewById<LinearLayout>(R.id.llAllView).setPreventClickListener { UserTagToggle().invoke() }
        findViewById<TextView>(R.id.btnShare).setPreventClickListener { shareVoiceCardWithPermissionCheck() }
        // The card to publish shows only when this result comes with a fresh recording.
        val newCard = findViewById<NewCardLayout>(R.id.newVoiceCardLayout)
        if (intent.getBooleanExtra(justShowReportKey, false) || intent.getStringExtra("VOICE_PATH").isNullOrEmpty()) {
            newCard.visibility = android.view.View.GONE
        } else {
            initPlayerEngine()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 36 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            shareCard()
        }
    }

    /**
     * The recorded card was tapped: it is published as the user's voice card. The cover, music,
     * track and preview settings it was built with stay on the publisher.
     */
    private fun openResult(cover: Any?, musicInfo: Any?, trackConfig: Any?, previewConfig: Any?) {
        SDLog.i(tagName, "openResult cover:${cover != null} music:${musicInfo != null}")
        doLaunch(this) {
            PublishLambda(this@VoiceIdentifyResultActivity).run(null)
        }
    }

    // ---- Sharing the result card (ShareVoiceCardListener, the QQ callbacks). ----

    /** The picture of the result card captured for sharing. */
    private var shareBitmap: Bitmap? = null

    /** Where that picture was saved; QQ shares the file. */
    private var shareImagePath: String? = null

    /**
     * The voice tag result this page shows, as the share card reads it: a stored result ([start]), or the tone
     * push that answered a fresh identification, which the loading page hands on.
     */
    fun getVoiceTagInfo(): UuVoiceCard.UU_UserMasterToneInfo? {
        val bytes = intent.getByteArrayExtra(voiceTagInfoKey)
        val info = UuVoiceCard.UU_UserMasterToneInfo().also { it.uid = UserController.getInstance().getUserInfo()?.uid ?: 0 }
        if (bytes == null) {
            val tag = UuPush.UU_GetUserTonePush.parseFrom(intent.getByteArrayExtra("KEY_CHECK_TONE_CONTENT_EX") ?: return null).userVoiceTagInfo
            return info.also { it.masterTone = tag.masterTone; it.voiceTagId = tag.tagId }
        }
        val rsp = UuVoiceCard.UU_GetUserVoiceTagInfoRsp.parseFrom(bytes)
        return info.also {
            it.masterTone = rsp.masterTone
            it.voiceTagId = rsp.voiceTagId
            it.isSelfVisible = rsp.isSelfVisible
        }
    }

    fun setShareBitmap(bitmap: Bitmap?) {
        shareBitmap = bitmap
    }

    fun captureShareBitmap(): Bitmap? = shareBitmap

    fun onShareImageSaved(path: String?) {
        shareImagePath = path
    }

    /** The saved card picture (null until it was saved). */
    fun getShareText(): String? = shareImagePath

    /** A share went out on [type]. */
    fun shareByType(type: ShareType) {
        AnalyticsReporter.trackCustomEvent("voice_identify_share", type.name, emptyMap())
    }

    /** QQ confirmed the share of the card. */
    fun shareVoice(type: ShareType) {
        shareByType(type)
    }

    /** Opens the share panel; the chosen channel gets the captured card. */
    fun shareCard() {
        ShareCardHelper.showShareCard(this, ShareVoiceCardListener(this))
    }

    /** Publishes the recorded card of this result (set in [initPlayerEngine]). */
    private var voicePublisher: VoicePublisher? = null

    fun getVoicePublisher(): VoicePublisher? = voicePublisher

    fun setVoicePublisher(publisher: VoicePublisher?) {
        voicePublisher = publisher
    }

    /** The kind of card the identification recorded (1 song, 2 dialogue), forwarded by the loading page. */
    fun getSourceType(): Int = intent.getIntExtra("VC_TYPE", 0)

    fun getLogTag(): String = tagName

    private fun initPlayerEngine() {
        doLaunch(this) {
            // The publisher is set before the main-thread block so that the getVoicePublisher()
            // calls inside it can use it.
            setVoicePublisher(VoicePublisher(this@VoiceIdentifyResultActivity))
            // coverInfo can be null, and then the cover image is loaded with a null URL.
            val coverInfo: UuVoiceCard.UU_GuidePictureInfo? = withMain {
                getVoicePublisher()?.loadFromIntent(getSourceType(), intent)
                getVoicePublisher()?.fetchRandomPicture()
            }

            val newVoiceCardLayout = findViewById<NewCardLayout>(R.id.newVoiceCardLayout)
            ImageLoaderUtils.loadImage(
                newVoiceCardLayout.findViewById<RoundedImageView>(R.id.ivCover),
                coverInfo?.picUrl?.addHost()
            )
            newVoiceCardLayout.findViewById<TextView>(R.id.txtCardTitle).text =
                getVoicePublisher()?.getDisplayName() ?: ""
            // Music, track and preview settings are read when the card is clicked, but the cover
            // is fixed once this launch finishes.
            newVoiceCardLayout.setPreventClickListener {
                openResult(
                    coverInfo,
                    getVoicePublisher()?.getMusicInfo(),
                    getVoicePublisher()?.getAudioTrackConfig(),
                    getVoicePublisher()?.getPreviewConfig()
                )
            }
        }
    }
    private inner class UserTagToggle : ()->Unit{
        override fun invoke() {
            val uid = UserController.getInstance().getUserInfo()?.uid
            // Without a logged-in uid, no request is sent and nothing toggles.
            uid?.let {uiUd->
                VoiceCardController.getInstance().reqSetUserShowVoiceTagReq(findViewById<LinearLayout>(R.id.llAllView).isSelected){ res->
                    if (res){
                        doLaunch(this@VoiceIdentifyResultActivity){
                            // flip the selection only after the server accepted the change
                            findViewById<LinearLayout>(R.id.llAllView).isSelected = !findViewById<LinearLayout>(R.id.llAllView).isSelected
                        }
                    }
                }
            }
        }
    }
}
