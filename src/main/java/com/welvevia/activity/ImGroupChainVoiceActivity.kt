package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.ImMsg
import com.welvevia.media.recoder.PcmRecorder
import com.welvevia.op.OP
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.showLoading
import com.welvevia.view.ComposeSlogPublishDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Voice chain ("接龙") of a group: the chain's title and lines, the voices recorded so far, and
 * recording and publishing the user's own part. A chain passed at launch is joined; without one a
 * new chain is started.
 */
class ImGroupChainVoiceActivity : BaseActivity() {

    companion object {
        private const val KEY_CHAIN_VOICE = "KEY_CHAIN_VOICE"
        private const val KEY_UID = "KEY_UID"
        private const val KEY_NAME = "KEY_NAME"
        private const val KEY_FROM_SINGLE_CHAT = "KEY_FROM_SINGLE_CHAT"

        /** Five minutes: the whole chain may not be longer. */
        const val CHAIN_LIMIT_MILLIS = 300000L

        /**
         * [uid] is the group (or, from a single chat, the chat partner) the chain belongs to and
         * [name] its name; [chainVoice] is the chain to join, null to start one.
         */
        fun launch(context: Context, chainVoice: UuCommon.UU_ChainVoice?, uid: Int, name: String,
                   fromSingleChat: Boolean = false) {
            val intent = Intent(context, ImGroupChainVoiceActivity::class.java)
            chainVoice?.let { intent.putExtra(KEY_CHAIN_VOICE, MessageNano.toByteArray(it)) }
            intent.putExtra(KEY_UID, uid)
            intent.putExtra(KEY_NAME, name)
            intent.putExtra(KEY_FROM_SINGLE_CHAT, fromSingleChat)
            context.startActivity(intent)
        }
    }

    private val launchVoice: UuCommon.UU_ChainVoice? by lazy {
        intent.getByteArrayExtra(KEY_CHAIN_VOICE)?.let { UuCommon.UU_ChainVoice.parseFrom(it) }
    }

    private val groupUid: Int by lazy { intent.getIntExtra(KEY_UID, 0) }

    private val fromSingleChat: Boolean by lazy { intent.getBooleanExtra(KEY_FROM_SINGLE_CHAT, false) }

    /** The chain shown (the launch chain once loaded). */
    var currentVoice: UuCommon.UU_ChainVoice? = null

    /** Who may record: 2 anyone, otherwise the uids of the chain's allow list. */
    var allowType = 2

    /** 1 when the user started the chain (no chain at launch): the starter may always record. */
    val mode: Int by lazy { if (launchVoice == null) 1 else 0 }

    /** True while a new chain is set up (title, lines, participants are still editable). */
    val isInviteMode: Boolean by lazy { launchVoice == null }

    /** Participants of the chain: 1 all group members, 2 the selected uids. */
    var chainMode = 1

    val selectedUids = mutableListOf<Long>()

    /** Uids allowed to take part (from the chain). */
    val outputPath = mutableListOf<Int>()

    var rootUid = 0

    var editTitleText = ""
        private set

    var contentText = ""
        private set

    /** Set once the user edits title or lines, or records: closing then asks first. */
    var defaultTitle = false
    var content = false
    var isChanged = false

    /** Length of the chain so far, in seconds. */
    var maxRecordMillis = 0L
        private set

    /** Longest single part, in milliseconds. */
    val recordTimer = 60000L

    /** Local file of the part to publish (the recording, or the mix chosen in the dialog). */
    var isSubmitted: String? = null
        private set

    val coroutineHelper: CoroutineScope get() = lifecycleScope

    val chainAdapter: BaseDataAdapter<UuCommon.UU_ChainVoicePerson> by lazy {
        BaseDataAdapter.AdapterBuilder<UuCommon.UU_ChainVoicePerson>()
            .setLayout(R.layout.template_chain_voice)
            .onBind { view, person, _ ->
                val user = UserInfoStashController.instance.queryCachedUserLiteInfo(person.uid)
                view.findViewById<TextView>(R.id.txtName).text = user?.nickName ?: person.uid.toString()
                view.findViewById<TextView>(R.id.txtDuration).text = "${person.voiceTime / 1000}\""
                ImageLoaderUtils.loadImageWithPlaceholder(view.findViewById(R.id.imgAvatar),
                    user?.urlImg ?: "", R.drawable.default_all_user)
            }
            .build()
    }

    private val durationRef = Ref.LongRef()
    private val chainLiveData = MutableLiveData<List<UuCommon.UU_ChainVoice>>()
    private val memberLiveData = MutableLiveData<List<UuGroup.UU_GroupMemberInfo>>()
    private val recordPath: String by lazy { File(cacheDir, "chain_voice_${System.currentTimeMillis()}.pcm").absolutePath }
    private var recorder: PcmRecorder? = null
    private var recordStart = 0L
    private var recordMillis = 0L
    private var countDown: CountDownTimer? = null
    private var canRecord = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_chain_voice)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@ImGroupChainVoiceActivity)
            addItemDecoration(ImGroupChainVoiceActivityItemDecoration())
            adapter = chainAdapter
        }
        findViewById<ImageView>(R.id.ivClose).setPreventClickListener(block = ImGroupChainVoiceActivityCloseClick(this))
        findViewById<ImageView>(R.id.imgHead).setPreventClickListener(block = ImGroupChainVoiceActivityNoopClick)
        findViewById<TextView>(R.id.txtRecord).setPreventClickListener {
            if (recorder == null) onStartRecordClickWithPermissionCheck() else stopRecordAudio(true)
        }
        chainLiveData.observe(this, ChainVoiceObserver<Unit>(this, durationRef))
        memberLiveData.observe(this, ImGroupChainVoiceActivityMemberObserver(this))
        val voice = launchVoice
        if (voice != null) {
            showLoading()
            coroutineHelper.launch {
                val rsp = ImController.getInstance().batchGetChainVoiceReq(longArrayOf(voice.chainId))
                chainLiveData.value = rsp.chainDataList?.toList() ?: listOf(voice)
            }
        } else {
            chainLiveData.value = emptyList()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onDestroy() {
        countDown?.cancel()
        recorder?.release()
        recorder = null
        super.onDestroy()
    }

    fun acceptRecording(allow: Boolean) {
        canRecord = allow
        findViewById<TextView>(R.id.txtRecord).isEnabled = allow
    }

    fun updateTitleText(title: String) {
        findViewById<TextView>(R.id.txtTitle).text = title
    }

    fun setEditText(text: String) {
        contentText = text
    }

    fun setEditTitle(text: String) {
        editTitleText = text
    }

    /** Shows the recording controls as idle; [resetTime] also clears the recorded length. */
    fun stopRecordingUi(resetTime: Boolean) {
        findViewById<TextView>(R.id.txtRecord).text = "按住录音"
        if (resetTime) {
            recordMillis = 0L
            findViewById<TextView>(R.id.txtCountdown).text = ""
        }
    }

    fun loadUserInfo(uid: Int) {
        coroutineHelper.launch {
            UserInfoStashController.instance.suppendBatchGetUserInfoByUid(listOf(uid))
            val user = UserInfoStashController.instance.queryCachedUserLiteInfo(uid) ?: return@launch
            findViewById<TextView>(R.id.txtName).text = user.nickName
            ImageLoaderUtils.loadImageWithPlaceholder(findViewById(R.id.imgHead), user.urlImg, R.drawable.default_all_user)
            chainAdapter.notifyDataSetChanged()
        }
    }

    fun smoothScrollToPosition2() {
        val count = chainAdapter.itemCount
        if (count > 0) findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(count - 1)
    }

    fun setDurationSeconds(seconds: Long) {
        maxRecordMillis = seconds
        findViewById<TextView>(R.id.txtDuration).text = "${seconds / 60}:${String.format("%02d", seconds % 60)}/5:00"
    }

    /** Recording stays possible while the chain is below five minutes ([seconds] long). */
    fun updateStartButton(seconds: Long) {
        val full = seconds >= CHAIN_LIMIT_MILLIS / 1000
        findViewById<TextView>(R.id.txtRecord).isEnabled = canRecord && !full
    }

    /** Mixing and publishing of the recorded part. */
    fun onMixClicked() {
        val title = findViewById<EditText>(R.id.editTitle).text.toString()
        ComposeSlogPublishDialog(this, title, recordMillis, PublishHandler(this, durationRef)).show()
    }

    /** Loads the group's members, so participants who left are dropped (see the member observer). */
    fun requestChainList() {
        if (fromSingleChat || groupUid == 0) return
        coroutineHelper.launch {
            val rsp = UuGroupServer.getGroupMemberReq(groupUid, 1000, 0)
            memberLiveData.value = rsp?.memberInfoList?.toList() ?: emptyList()
        }
    }

    /** Only [remainingMillis] of the chain is left: the recording stops when it is used up. */
    fun startRecordCountdown(remainingMillis: Long) {
        countDown?.cancel()
        if (remainingMillis <= 0L) {
            acceptRecording(false)
            return
        }
        countDown = object : CountDownTimer(remainingMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.txtCountdown).text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                stopRecordAudio(true)
                if (durationRef.element + remainingMillis >= CHAIN_LIMIT_MILLIS) acceptRecording(false)
            }
        }.start()
    }

    /** The cover picked in the publish dialog: the chain's video shows it. */
    private var coverUrl = ""

    /** [coverUrl] is the cover picked in the publish dialog; the part handed in is the recording. */
    fun submitChainVoice(coverUrl: String?) {
        this.coverUrl = coverUrl ?: ""
        isSubmitted = recordPath.takeIf { File(it).exists() }
    }

    /** Adds the uploaded part [url] to the chain and sends it to the group. */
    fun onComposeFinished(url: String, bgm: SlogInfoWrapper.BgmInfo?) {
        SDLog.i(tagName, "onComposeFinished withBgm:${bgm != null}")
        val myUid = UserController.instance.userInfo?.uid ?: 0
        val base = currentVoice
        val voice = UuCommon.UU_ChainVoice().apply {
            title = findViewById<EditText>(R.id.editTitle).text.toString()
            text = contentText
            allowType = if (chainMode == 1) 2 else 1
            allowUidList = if (base != null) base.allowUidList else selectedUids.map { it.toInt() }.toIntArray()
            rootUid = base?.rootUid ?: myUid
            chainId = base?.chainId ?: 0L
            createFrom = if (fromSingleChat) 2 else 1
            chainList = (base?.chainList ?: emptyArray()) + UuCommon.UU_ChainVoicePerson().apply {
                uid = myUid
                voiceTime = recordMillis.toInt()
                voiceUrl = url
            }
        }
        showLoading()
        coroutineHelper.launch {
            val rsp = ImController.getInstance().reqSubmitChainVoice(voice, base?.chainId?.toInt() ?: 0,
                base != null && base.title != voice.title, base != null && base.text != voice.text)
            hideLoading()
            if (rsp.baseRsp?.ret == 0) {
                // the chain's id comes back in the chain's message; its video is mixed on the main screen and sent
                ImMsg.fromSendImMsgInfo(rsp.imMsg).chainVoiceLiteInfo?.let { voice.chainId = it.chainId.toLong() }
                EventBusHelper.post(if (fromSingleChat) OP.ChainVoiceTarget(groupUid, voice, coverUrl, bgm)
                    else OP.ChainVoiceInfo(groupUid, voice, coverUrl, bgm, 0))
                finish()
            } else {
                ToastUtils.show(rsp.baseRsp?.rspMsg ?: "发送失败")
            }
        }
    }

    /** Shows the title and lines for editing (new chain, participants checked). */
    fun showEditContent() {
        findViewById<TextView>(R.id.txtContentEdit).visible()
        findViewById<EditText>(R.id.editTitle).setText(editTitleText)
        findViewById<TextView>(R.id.txtContent).text = contentText
    }

    /** Stops the recorder; with [keep] the recorded part is kept for publishing. */
    fun stopRecordAudio(keep: Boolean) {
        val current = recorder ?: return
        current.stopEncoding()
        current.release()
        recorder = null
        countDown?.cancel()
        if (keep) {
            recordMillis = System.currentTimeMillis() - recordStart
            isChanged = true
            findViewById<ImageView>(R.id.imgMix).visible()
            findViewById<ImageView>(R.id.imgMix).setPreventClickListener { onMixClicked() }
        } else {
            File(recordPath).delete()
        }
        stopRecordingUi(!keep)
    }

    /** Permission granted: recording starts. */
    fun dismiss2() {
        if (!canRecord) return
        val newRecorder = PcmRecorder(recordPath)
        if (!newRecorder.start() || !newRecorder.startEncoding()) {
            newRecorder.release()
            ToastUtils.show("录音启动失败")
            return
        }
        recorder = newRecorder
        recordStart = System.currentTimeMillis()
        findViewById<TextView>(R.id.txtRecord).text = "点击结束"
        startRecordCountdown(minOf(recordTimer, CHAIN_LIMIT_MILLIS - durationRef.element))
    }

    /** Permission denied for good: back to the idle state. */
    fun reset() {
        stopRecordAudio(false)
        ToastUtils.show("请在设置中开启录音权限")
    }

    /** Permission denied once: explains why recording needs it. */
    fun tryShowFloatView() {
        findViewById<TextView>(R.id.txtTips).visible()
        findViewById<TextView>(R.id.txtTips).text = "录制接龙需要录音权限"
    }
}
