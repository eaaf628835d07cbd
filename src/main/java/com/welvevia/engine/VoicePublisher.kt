/*
 * Publishes a recorded voice card in one of two ways, chosen in publishVoice. First,
 * loadFromIntent fills in the recording path, score, duration, mode and the parsed music or
 * dialogue info. A publisher without a wrapper encodes the recorded file, sends it, builds a voice
 * info from that state and submits it. A publisher with a wrapper (set through setWrapper) mixes
 * background and voice PCM, sends the mix and raw files at the same time, then submits the
 * wrapper's voice info. Both paths set the voice card by the returned id, post the result on
 * UIBus, trim the activity stack and finish the hosting activity.
 */
package com.welvevia.engine

import com.dorratro.base.extensions.isValidPath
import com.welvevia.media.download.FileDownloader
import com.rennonix.happy.hclibrary.base.view.withMain
import kotlin.jvm.internal.Ref
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.activity.MainActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.PreviewPublishBaseActivity.PreviewConfig
import com.welvevia.activity.SlogPublishActivity.SlogVoiceWrappper
import com.welvevia.base.BaseActivity
import com.welvevia.base.wrapTag
import com.welvevia.controller.getMixPcmPath
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.MediaController
import com.welvevia.controller.VoiceCardController
import com.welvevia.media.muxer.audio.AudioTaskCreator
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.media.player.AudioTrackManager.AudioTrackConfig
import com.welvevia.media.recoder.PcmAacEncoder
import com.welvevia.op.OP
import com.welvevia.utils.getRelativeUrl
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine

class VoicePublisher(private val mContext: BaseActivity) {
    /**
     * Returns true only when a wrapper is set and mixBgmAndVoice succeeds. Only then is the ref
     * overwritten with the wrapper's mix path, so on false the caller's value stays as it was.
     */
    suspend fun mixPathBlock(mixPathUrl: Ref.ObjectRef<String>) =
        withMain {
            //step1 混音合成（录音与伴奏混成 aac）
            val w = wrapper
            val ok = w != null && mixBgmAndVoice(w)
            if (ok) mixPathUrl.element = w!!.mixVoicePath
            ok //isSuccess
        }

    /** The recorded voice file this publisher was started with (VOICE_PATH of the intent). */
    @JvmName("voicePathOf")
    fun getVoicePath(): String = voicePath

    /**
     * 下载语音文件到本地，并将本地语音文件路径写入 voicePathUrl，返回该路径是否有效
     */
    suspend fun voicePathBlock(voicePathUrl: Ref.ObjectRef<String>) =
        withMain {
            val voicePath = getVoicePath()

            val downloader = FileDownloader()
            // A null result from download is stored as an empty string, so the ref always holds a
            // string and isValidPath alone decides the return value.
            voicePathUrl.element = downloader.download(voicePath, true) ?: ""
            voicePathUrl.element.isValidPath()
        }

    val tag = javaClass.simpleName

    /**
     * Set only by loadFromIntent, where 1 selects the music branch and 2 the dialogue branch;
     * fetchRandomPicture forwards it unchanged.
     */
    var mode: Int = 0

        private set

    /**
     * Raw protobuf bytes taken from the intent extras of the current mode; they are kept after
     * being parsed into the typed fields below.
     */
    private var blockInfoBytes: ByteArray? = null

    private var baseInfoBytes: ByteArray? = null

    private var musicBlockInfo: UuVoiceCard.UU_GuideMusicBlockInfo? = null

    private var dialogueBlockInfo: UuVoiceCard.UU_GuideDialogueBlockInfo? = null

    private var musicBaseInfo: UuVoiceCard.UU_GuideMusicBaseInfo? = null

    private var dialogueBaseInfo: UuVoiceCard.UU_GuideDialogueBaseInfo? = null

    /**
     * Non-null only after setWrapper, and its presence decides which publish path publishVoice
     * takes.
     */
    private var wrapper: SlogVoiceWrappper? = null

    /**
     * Parsed in setWrapper from the wrapper's bytes; getVoiceInfo assumes it has been set.
     */
    private var voiceInfo: UuCommon.UU_VoiceInfo? = null

    private var voiceDuration = 0

    private var voiceIsRow = false

    var pictureInfo: UuVoiceCard.UU_GuidePictureInfo? = null

    var musicInfo: UuVoiceCard.UU_GuideMusicInfo? = null

    private var eventSourceType: Int = 0

    val sourceType: Int
        get() {
            // The intent's eventSourceType wins, and only when it is 0 does user path 12 map to
            // 1000. Example: eventSourceType 0 with user path 12 gives 1000, eventSourceType 5
            // gives 5, and eventSourceType 0 with any other path gives 0.
            if (eventSourceType != 0) return eventSourceType
            val userPath = GuideRecordController.instance.getUserPath()
            return if (userPath == 12) 1000 else eventSourceType
        }

    fun hasWrapper(): Boolean = wrapper != null

    @JvmName("displayNameOf")
    fun getDisplayName(): String = displayName

    @JvmName("musicInfoOf")
    fun getMusicInfo(): UuVoiceCard.UU_GuideMusicInfo? = musicInfo

    @JvmName("audioTrackConfigOf")
    fun getAudioTrackConfig(): AudioTrackConfig? = audioTrackConfig

    @JvmName("previewConfigOf")
    fun getPreviewConfig(): PreviewConfig? = previewConfig

    @Throws(InvalidProtocolBufferNanoException::class)
    fun setWrapper(w: SlogVoiceWrappper?) {
        wrapper = w
        // Throws InvalidProtocolBufferNanoException if the wrapper's voice info bytes fail to
        // parse, by which point wrapper has already been assigned.
        voiceInfo = UuCommon.UU_VoiceInfo.parseFrom(w?.voiceInfoByteArray)
        val bgUrl = voiceInfo?.bgpUrl ?: ""
        // Copies the background URL, or an empty string when voice info has none, into
        // pictureInfo; nothing happens if pictureInfo is null.
        pictureInfo.let {
            it?.picUrl = bgUrl
        }
    }

    var audioTrackConfig: AudioTrackConfig? = null

    var previewConfig: PreviewConfig? = null

    var displayName: String = ""

    /**
     * Must run before publishing, because every voice field read by uploadRecordedVoice comes from
     * here. Missing extras fall back to 0, an empty path, false and a score of 100. Modes other
     * than 1 and 2 leave the parsed music and dialogue info and displayName untouched.
     */
    fun loadFromIntent(mode: Int, intent: Intent) {
        this.eventSourceType = intent.getIntExtra("eventSourceType", 0)
        this.voicePath = intent.getStringExtra("VOICE_PATH") ?: ""
        this.voiceIsRow = intent.getBooleanExtra("VOICE_IS_ROW", false)
        this.voiceScore = intent.getIntExtra("VOICE_SCORE", 100)
        // voiceLabel is the source file that uploadRecordedVoice encodes into voicePath.
        this.voiceLabel = getMixPcmPath(voicePath)
        voiceDuration = intent.getIntExtra("VOICE_DURATION", 0)
        this.mode = mode
        when (mode) {
            1 -> {
                baseInfoBytes = intent.getByteArrayExtra("KEY_MUSIC_INFO_BYTE_ARRAY")
                blockInfoBytes = intent.getByteArrayExtra("KEY_MUSIC_BLOCK_INFO_BYTE_ARRAY")
                // A parse failure throws InvalidProtocolBufferNanoException out of loadFromIntent;
                // a missing extra just leaves the typed field as it was.
                baseInfoBytes?.let { musicBaseInfo = UuVoiceCard.UU_GuideMusicBaseInfo.parseFrom(it) }
                blockInfoBytes?.let { musicBlockInfo = UuVoiceCard.UU_GuideMusicBlockInfo.parseFrom(it) }
                displayName = "" + (musicBaseInfo?.showName ?: "").wrapTag(mode)
            }
            2 -> {
                baseInfoBytes = intent.getByteArrayExtra("KEY_DIALOGUE_INFO_BYTE_ARRAY")
                blockInfoBytes = intent.getByteArrayExtra("KEY_DIALOGUE_BLOCK_INFO_BYTE_ARRAY")
                baseInfoBytes?.let { dialogueBaseInfo = UuVoiceCard.UU_GuideDialogueBaseInfo.parseFrom(it) }
                blockInfoBytes?.let { dialogueBlockInfo = UuVoiceCard.UU_GuideDialogueBlockInfo.parseFrom(it) }

                displayName = "" + (dialogueBaseInfo?.showName ?: "").wrapTag(mode)
            }
        }
    }

    /**
     * Suspends until the controller's callback fires and resumes with its picture info, which may
     * be null. No cancellation handler is registered, so cancelling only drops the wait.
     */
    suspend fun fetchRandomPicture(): UuVoiceCard.UU_GuidePictureInfo? =
        suspendCancellableCoroutine { cont ->
            VoiceCardController.instance.reqGetRandomGuidePictureReq(mode) { info ->
                cont.resume(info)
            }
        }

    var voicePath: String = ""

    /**
     * The default of 1 is always replaced by loadFromIntent, which uses 100 when the extra is
     * missing.
     */
    private var voiceScore: Int = 1

    var voiceLabel: String = ""

    /**
     * Requires setWrapper to have run, since getVoiceInfo throws otherwise. The wrapper's stored
     * URLs are made relative and written into the voice info according to vcType, then submitted
     * with the wrapper's row flag and effective score.
     */
    suspend fun publishWrapper(wrapper: SlogVoiceWrappper): Boolean {
        val voiceMixUrlTemp = getRelativeUrl(wrapper.mixVoiceUrl)
        val voiceUrlTemp = getRelativeUrl(wrapper._getVoiceUrl)
        SDLog.i(tag, "mixVoiceUrlTemp:$voiceMixUrlTemp,voiceUrlTemp:$voiceUrlTemp")
        SDLog.i(tag, "wrapperUploadData")
        VoiceCardTextParser.applyVoiceUrls(
            wrapper.vcType,
            getVoiceInfo(),
            voiceUrlTemp,
            voiceMixUrlTemp
        )
        getVoiceInfo().voiceCreateType = 4
        val submitRsp = VoiceCardController.instance.reqSubmitVoiceReq(
            getVoiceInfo(),
            0,
            0L,
            sourceType,
            wrapper.isRow,
            wrapper.effectiveScore
        )
        // A null submit response stops here, before any card is set or any activity is closed.
        if (submitRsp == null) return false
        val setVoiceRsp =
            VoiceCardController.instance.reqSetVoiceCardReq(submitRsp.voiceInfo.voiceId)
        if (setVoiceRsp) {
            ToastHelper.showResToast(R.string.tips_publish_success)
            SDLog.i(tag, "publish end")
            UIBus.post(OP.VoiceInfoHolder(submitRsp.voiceInfo))

            // Close the activities above the personal home page; open the main page if it isn't in the stack
            var openPersonalHomeIndex = -1
            // Example: with tracked activities [Main, PersonalHome, Preview, Publish], the index
            // becomes 1 and the activities at 2 and 3 are finished. If no personal home page is
            // tracked, nothing is finished in the loop and the main page is started below.
            for (i in 0 until ActivityLifecycleUtils.instance.activities.size) {
                val activity = ActivityLifecycleUtils.instance.activities[i] as Activity
                val clsName = activity.componentName.className
                val cls = PersonalHomePageActivity::class.java.name
                val cls2 = cls.split(*charArrayOf())
                if (clsName == cls2[0]) {
                    openPersonalHomeIndex = i
                }
                if (openPersonalHomeIndex != -1) {
                    if (i > openPersonalHomeIndex) {
                        (ActivityLifecycleUtils.instance.activities[i] as Activity).finish()
                    }
                }
            }
            if (openPersonalHomeIndex == -1) {
                MainActivity.start(mContext)
            }
            // The hosting activity is finished in both cases.
            mContext.finish()

            return true
        } else {
            SDLog.i(tag, "publish fail")
        }
        return false
    }

    /**
     * Throws NullPointerException when setWrapper has not run.
     */
    fun getVoiceInfo(): UuCommon.UU_VoiceInfo = voiceInfo!!

    /**
     * Stops at the first failed step (no wrapper, a failed mix, or a failed send of either file)
     * and returns false without submitting anything.
     */
    suspend fun mixAndUploadVoice(): Boolean {
        val wrapper = this.wrapper ?: return false

        val mixResult = mixBgmAndVoice(wrapper)
        SDLog.i(tag, "getMixVoicePath:$mixResult")
        if (!mixResult) return false

        val uploadResult = checkAndUploadMixVoice(wrapper)
        SDLog.i(tag, "uploadResult:$uploadResult")

        if (!uploadResult) return false

        return true
    }

    /**
     * Both PCM paths must be non-empty. mixMode starts true unless the wrapper is a normal song of
     * vcType 1. Example: vcType 1 with isNormalSong gives false, while vcType 2 gives true.
     */
    suspend fun mixBgmAndVoice(wrapper: SlogVoiceWrappper): Boolean {
        SDLog.i(tag, "" + wrapper.pcmBgm + ",pcmVoicePath:" + wrapper.pcmVoicePath)
        if (wrapper.pcmBgm.isEmpty() || wrapper.pcmVoicePath.isEmpty()) return false

        val startTime = System.currentTimeMillis()
        val filterBgm = wrapper._filterBgm

        var mixMode = (!wrapper.isNormalSong || wrapper.vcType != 1)
        var bgmPcm = wrapper.pcmBgm
        var bgmVolume = wrapper.mbgmVolume

        // Filtering swaps the background for a path from getRandomPcmTempPath, forces volume 1 and
        // turns mixMode off.
        if (filterBgm) {
            bgmPcm = MediaController.getRandomPcmTempPath().absolutePath
            mixMode = false
            bgmVolume = 1
        }

        // The same swap applies for vcType 2 or 3 when no music was selected; only an explicit
        // false matches, so a null hasSelectMusic keeps the background.
        if (wrapper.vcType == 2 || wrapper.vcType == 3) {
            if (wrapper.hasSelectMusic == false) {
                bgmPcm = MediaController.getRandomPcmTempPath().absolutePath
                bgmVolume = 1
                mixMode = false
            }
        }

        SDLog.i(tag, "filterBgm:$filterBgm$bgmPcm,bgmVolume:$bgmVolume,mixMode:$mixMode")

        val audioPair =
            AudioTaskCreator.mixToAac(
                bgmPcm,
                wrapper.pcmVoicePath,
                bgmVolume,
                wrapper.mvoiceVolume,
                mixMode
            )

        SDLog.i(tag, "mixRawNative duration:" + (System.currentTimeMillis() - startTime))
        // Only the first element of the pair is used. It becomes mixVoicePath, which
        // uploadMixVoiceM4a later requires. A null pair or null first element returns false.
        return audioPair?.first?.let {
            wrapper.mixVoicePath = it
            true
        } ?: run {
            SDLog.w(tag, "getBgmPcm error")
            false
        }
    }

    /**
     * Encodes pcmVoicePath into the reserve path when isNoiseSuppressReverse is set, otherwise
     * into voicePath, and passes that same file to FileDownloader. The result is true only for a
     * non-empty URL, which is also stored as wrapper.voiceUrl.
     */
    suspend fun uploadRawVoiceM4a(wrapper: SlogVoiceWrappper): Boolean =
        suspendCancellableCoroutine { cont ->
            val toUploadVoicePcmPath =
                if (wrapper.isNoiseSuppressReverse) wrapper.voicePathReserve else wrapper.voicePath

            SDLog.i(tag, "toUploadVoicePcmPath:$toUploadVoicePcmPath")
            val startTime = System.currentTimeMillis()
            PcmAacEncoder.Companion.encodeFile(wrapper.pcmVoicePath, toUploadVoicePcmPath)

            SDLog.i(
                tag,
                "uploadVoiceRawM4a encode duration:" + (System.currentTimeMillis() - startTime)
            )

            FileDownloader().download(
                if (wrapper.isNoiseSuppressReverse) wrapper.voicePathReserve else wrapper.voicePath,
                true
            ) { url ->
                if (!url.isNullOrEmpty()) wrapper.voiceUrl = url
                cont.resume(!url.isNullOrEmpty())
            }
        }

    /**
     * The path for publishing without a wrapper. It encodes voiceLabel into voicePath, then passes
     * voicePath to FileDownloader twice at the same time: flag true fills the raw URL and flag
     * false fills the mix URL.
     */
    suspend fun uploadRecordedVoice(): Boolean {
        val encodeResult = PcmAacEncoder.Companion.encodeFile(voiceLabel, voicePath)
        SDLog.i(tag, "voicePath encode:$encodeResult")
        if (!encodeResult) return false

        val mixUrlRef = Ref.ObjectRef<String>().apply { element = "" }
        val voiceUrlRef = Ref.ObjectRef<String>().apply { element = "" }

        val uploadRawResult = mContext.lifecycleScope.async {
            suspendCancellableCoroutine<Boolean> { cont ->
                FileDownloader().download(voicePath, true) { url ->
                    voiceUrlRef.element = url ?: ""
                    cont.resume(!url.isNullOrEmpty())
                }
            }
        }

        val uploadMixVoiceResult = mContext.lifecycleScope.async {
            suspendCancellableCoroutine<Boolean> { cont ->
                FileDownloader().download(voicePath, false) { url ->
                    mixUrlRef.element = url ?: ""
                    cont.resume(!url.isNullOrEmpty())
                }
            }
        }

        // With &&, the raw result is awaited only when the mix result is true; both jobs were
        // already started in lifecycleScope.
        val uploadResult = uploadMixVoiceResult.await() && uploadRawResult.await()
        SDLog.i(tag, "uploadResult:$uploadResult")
        if (!uploadResult) return false

        // The voice info is built from state set by loadFromIntent (mode, the parsed music and
        // dialogue info, pictureInfo and duration) and then given the two relative URLs.
        val voiceInfo = VoiceCardTextParser.buildVoice(
            mode,
            null,
            musicBlockInfo,
            UuVoiceCard.UU_GuideMusicInfo().apply { baseInfo = musicBaseInfo },
            UuVoiceCard.UU_GuideDialogueInfo().apply { baseInfo = dialogueBaseInfo },
            dialogueBlockInfo,
            pictureInfo, "", voiceDuration, true, null, "", "", false
        ).apply {
            userRawVoiceUrl = getRelativeUrl(voiceUrlRef.element)
            userVoiceUrl = getRelativeUrl(mixUrlRef.element)
            voiceCreateType = 4
        }

        val submitRsp = VoiceCardController.instance.reqSubmitVoiceReq(
            voiceInfo,
            0,
            0L,
            sourceType,
            voiceIsRow,
            voiceScore
        )
        SDLog.i(tag, "submitRsp:" + (submitRsp != null))
        if (submitRsp == null) return false

        val setVoiceRsp =
            VoiceCardController.instance.reqSetVoiceCardReq(submitRsp.voiceInfo.voiceId)
        SDLog.i(tag, "setVoiceRso:" + (setVoiceRsp != null))
        // Only a true result continues; the toast, event and stack trimming below match
        // publishWrapper.
        if (!setVoiceRsp) {
            SDLog.i(tag, "publish fail")
            return false
        }

        ToastHelper.showResToast(R.string.tips_publish_success)

        SDLog.i(tag, "publish end")
        UIBus.post(OP.VoiceInfoHolder(submitRsp.voiceInfo))
        // Close the activities above the personal home page; open the main page if it isn't in the stack
        var openPersonalHomeIndex = -1
        // Finishes every tracked activity after the last personal home page found, as in the
        // example in publishWrapper.
        for (i in 0 until ActivityLifecycleUtils.instance.activities.size) {
            val activity = ActivityLifecycleUtils.instance.activities[i] as Activity
            val clsName = activity.componentName.className
            val cls = PersonalHomePageActivity::class.java.name
            val cls2 = cls.split(*charArrayOf())
            if (clsName == cls2[0]) {
                openPersonalHomeIndex = i
            }
            if (openPersonalHomeIndex != -1) {
                if (i > openPersonalHomeIndex) {
                    (ActivityLifecycleUtils.instance.activities[i] as Activity).finish()
                }
            }
        }
        if (openPersonalHomeIndex == -1) {
            MainActivity.start(mContext)
        }
        // The hosting activity is finished whether or not a personal home page was found.
        mContext.finish()
        return true
    }

    /**
     * Runs the mix and raw sends as two lifecycleScope jobs at once. The non-short-circuit and
     * awaits both, so the result is true only when both succeed, and the logged duration covers
     * the slower one.
     */
    suspend fun checkAndUploadMixVoice(wrapper: SlogVoiceWrappper): Boolean {
        val startTime = System.currentTimeMillis()
        SDLog.i(tag, "mixVoicePath:" + wrapper.mixVoicePath)
        val uploadMixRsp = mContext.lifecycleScope.async {
            uploadMixVoiceM4a(wrapper)
        }
        val uploadRawRsp = mContext.lifecycleScope.async {
            uploadRawVoiceM4a(wrapper)
        }
        val uploadResult = uploadMixRsp.await() and uploadRawRsp.await()
        SDLog.i(
            tag,
            "checkUploadMixVoice duration:" + (System.currentTimeMillis() - startTime)
        )
        return uploadResult
    }

    /**
     * Requires mixVoicePath from mixBgmAndVoice, since the !! throws otherwise. The file at
     * getMixPcmPath of that path is encoded into mixVoicePath itself, which is then passed to
     * FileDownloader with flag false. A non-empty URL is stored as mixVoiceUrl and yields true.
     */
    suspend fun uploadMixVoiceM4a(wrapper: SlogVoiceWrappper): Boolean =
        suspendCancellableCoroutine { cont ->
            val startTime = System.currentTimeMillis()
            val oldFile = wrapper.mixVoicePath?.let { getMixPcmPath(it) }
            PcmAacEncoder.Companion.encodeFile(oldFile!!, wrapper.mixVoicePath!!)
            SDLog.i(tag, "" + (System.currentTimeMillis() - startTime))

            FileDownloader().download(
                wrapper.mixVoicePath!!,
                false
            ) { url ->
                if (!url.isNullOrEmpty()) wrapper.mixVoiceUrl = url
                cont.resume(!url.isNullOrEmpty())
            }
        }

    /**
     * Without a wrapper, publishes the recorded file alone. With one, it mixes and sends the
     * files, and submits the wrapper's voice info only if that step succeeded.
     */
    suspend fun publishVoice(): Boolean {

        if (!hasWrapper()) {
            val publishNotEdit = uploadRecordedVoice()
            SDLog.i(tag, "publishNotEdit:$publishNotEdit")
            return publishNotEdit
        }

        val handleRecordResult = mixAndUploadVoice()
        SDLog.i(tag, "handleRecordResult:$handleRecordResult")
        if (!handleRecordResult) return false


        val publishVC = publishWrapper(wrapper!!)
        SDLog.i(tag, "publishVC:$publishVC")

        return publishVC
    }
}
