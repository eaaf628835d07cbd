package com.welvevia.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.protobuf.nano.MessageNano
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.utils.ToastUtils
import com.welvevia.view.RecordCardPage
import com.rennonix.UU.model.proto.nano.UuVoiceCard

/**
 * Hosts RecordCardPage, the voice card recorder. The microphone permission is asked for when the
 * page opens; the record button works once it is granted. A finished take (the page's finish
 * button) goes on to the preview and publish screen (PreviewPublishVCActivity), and the recorder
 * closes once the card is published. A caller that asked for a result (the post editor) gets the
 * take back instead: voice path, card type, duration and the lyric rows under [lrcBeansKey].
 */
class RecordCardActivity : BaseActivity() {

    companion object {
        /** Extra of the lyric rows (ArrayList<MoodEditActivity.LrcBeanEx>) of a take or a mood edit. */
        const val lrcBeansKey = "KEY_LRC_BEANS"
        const val KEY_FROM_TYPE = "KEY_FROM_TYPE"
        const val KEY_SHOW_GUIDE = "KEY_SHOW_GUIDE"
        const val KEY_FROM_IM = "KEY_FROM_IM"
        const val KEY_EVENT_SOURCE = "KEY_EVENT_SOURCE"
        const val KEY_TOPIC = "KEY_TOPIC"
        const val KEY_VOICE_PATH = "KEY_VOICE_PATH"
        const val KEY_CARD_TYPE = "KEY_CARD_TYPE"
        const val KEY_DURATION = "KEY_DURATION"
        const val REQUEST_CODE_RECORD = 1601
        const val REQUEST_CODE_PUBLISH = 1602

        fun getResultKey(): String = lrcBeansKey

        /** [fromType] names the entrance the recorder is opened from (square, IM, profile, ...). */
        fun start(context: Context, fromType: Int, showGuide: Boolean, fromIm: Boolean) {
            val intent = Intent(context, RecordCardActivity::class.java)
            intent.putExtra(KEY_FROM_TYPE, fromType)
            intent.putExtra(KEY_SHOW_GUIDE, showGuide)
            intent.putExtra(KEY_FROM_IM, fromIm)
            context.startActivity(intent)
        }

        /** With [forResult] (and an activity as [context]) the take comes back to the caller. */
        fun start(context: Context, fromType: Int, showGuide: Boolean, eventSource: Int, forResult: Boolean = false) {
            val intent = Intent(context, RecordCardActivity::class.java)
            intent.putExtra(KEY_FROM_TYPE, fromType)
            intent.putExtra(KEY_SHOW_GUIDE, showGuide)
            intent.putExtra(KEY_EVENT_SOURCE, eventSource)
            if (forResult && context is Activity) {
                context.startActivityForResult(intent, REQUEST_CODE_RECORD)
            } else {
                context.startActivity(intent)
            }
        }

        /** Records for a culled topic (the webpicks page). */
        fun start(activity: Activity, topic: UuVoiceCard.UU_CulledTopicInfo) {
            val intent = Intent(activity, RecordCardActivity::class.java)
            intent.putExtra(KEY_TOPIC, MessageNano.toByteArray(topic))
            intent.putExtra(KEY_SHOW_GUIDE, true)
            activity.startActivity(intent)
        }

        fun launch(context: Context, fromType: Int, showGuide: Boolean, eventSource: Int) {
            start(context, fromType, showGuide, eventSource)
        }
    }

    lateinit var page: RecordCardPage
        private set

    val fromType: Int by lazy { intent.getIntExtra(KEY_FROM_TYPE, 0) }

    /** The culled topic recorded for, when opened from the webpicks page. */
    val topic: UuVoiceCard.UU_CulledTopicInfo? by lazy {
        intent.getByteArrayExtra(KEY_TOPIC)?.let { UuVoiceCard.UU_CulledTopicInfo.parseFrom(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        page = RecordCardPage(this)
        setContentView(page)
        page.findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        page.onPublish = { onTakeFinished(it) }
        startVoiceRecordingWithPermissionCheck()
    }

    /** The microphone may be used: the record controls are switched on. */
    fun startRecording() {
        dismissPermissionDialog()
        page.bindClickListeners()
    }

    fun showRecordPermissionRationale() {
        showPermissionDialog(getString(R.string.no_permission_audio))
    }

    /** Without the microphone there is nothing to record. */
    fun onRecordPermissionDenied() {
        dismissPermissionDialog()
        ToastUtils.showToast(R.string.no_permission_audio)
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        this.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PUBLISH && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private fun onTakeFinished(page: RecordCardPage) {
        if (callingActivity == null) {
            startActivityForResult(previewIntent(page), REQUEST_CODE_PUBLISH)
            return
        }
        val data = Intent()
        data.putExtra(KEY_VOICE_PATH, page.voicePath)
        data.putExtra(KEY_CARD_TYPE, page.type)
        data.putExtra(KEY_DURATION, page.voiceDuration)
        data.putExtra(lrcBeansKey, ArrayList(page.lrcBeanExs))
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /** The take as PreviewPublishVCActivity reads it. */
    private fun previewIntent(page: RecordCardPage): Intent {
        val preview = Intent(this, PreviewPublishVCActivity::class.java)
        preview.putExtra("VOICE_PATH", page.voicePath)
        preview.putExtra("VOICE_DURATION", page.voiceDuration.toInt())
        preview.putExtra("VC_TYPE", page.type)
        preview.putExtra("PUBLISH_TYPE", page.type)
        preview.putExtra("MOOD_CONTENT", page.txtBody ?: "")
        preview.putExtra("eventSourceType", intent.getIntExtra(KEY_EVENT_SOURCE, 0))
        page.musicInfo?.let { preview.putExtra("KEY_MUSIC_INFO_BYTE_ARRAY", MessageNano.toByteArray(it.baseInfo)) }
        page.musicBlockInfo?.let { preview.putExtra("KEY_MUSIC_BLOCK_INFO_BYTE_ARRAY", MessageNano.toByteArray(it)) }
        page.dialogueInfo?.let { preview.putExtra("KEY_DIALOGUE_INFO_BYTE_ARRAY", MessageNano.toByteArray(it.baseInfo)) }
        page.dialogueBlockInfo?.let { preview.putExtra("KEY_DIALOGUE_BLOCK_INFO_BYTE_ARRAY", MessageNano.toByteArray(it)) }
        page.moodInfo?.let { preview.putExtra("KEY_MOOD_THEME_BYTE_ARRAY", MessageNano.toByteArray(it)) }
        return preview
    }
}
