package com.welvevia.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.MediaController
import com.welvevia.controller.getMixPcmPath
import com.welvevia.log.UploadManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.media.download.FileDownloader
import com.welvevia.media.muxer.audio.AudioConverter
import com.welvevia.media.muxer.audio.AudioTaskCreator
import com.welvevia.media.player.AudioTrackManager
import com.welvevia.media.recoder.PcmAacEncoder
import com.welvevia.slogv2.PreviewSoundEffectEngine
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.SlogSoundEffectType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.io.Serializable
import kotlin.coroutines.resume

/**
 * Shared part of the publish previews: plays the recorded voice (noise suppression and sound
 * effect applied) over the chosen music, and uploads the raw and the mixed m4a.
 *
 * The recording comes in the intent as VOICE_PATH (its pcm lies beside it, see getMixPcmPath) and
 * VOICE_DURATION.
 */
abstract class PreviewPublishBaseActivity : BaseActivity() {

    /** The settings the preview plays, and the card is published, with. */
    class PreviewConfig(
        var isNoiseSuppress: Boolean = false,
        var soundEffect: SlogSoundEffectType = SlogSoundEffectType.SOUND_EFFECT_ORIGINAL,
        var voiceVolume: Int = 50,
        var musicVolume: Int = 50,
        var musicEnabled: Boolean = true
    ) : Serializable

    /** What the pre-publish dialog changes on the preview player. */
    inner class PreviewTrack {
        /** Runs [block] now when nothing plays, else on the main thread once playback stops. */
        fun runWhenFinished(block: () -> Unit) {
            if (!trackManager.playing) {
                block()
                return
            }
            trackManager.addListener(object : AudioTrackManager.AudioTrackListenerAdapter() {
                override fun onStop(bgmEnabled: Boolean) {
                    trackManager.removeListener(this)
                    onMainThread(block)
                }
            })
        }

        fun setVolume(progress: Int) {
            previewConfig.voiceVolume = progress
            trackManager.updateVoiceVolume(progress)
        }

        fun setMusicProgress(progress: Int) {
            previewConfig.musicVolume = progress
            trackManager.updateBgmVolume(progress)
        }

        fun setMusicEnabled(enabled: Boolean) {
            previewConfig.musicEnabled = enabled
            trackManager.updateFilterBgm(!enabled)
        }
    }

    val previewConfig = PreviewConfig()

    var isNoiseSuppress2: Boolean
        get() = previewConfig.isNoiseSuppress
        set(value) {
            previewConfig.isNoiseSuppress = value
        }

    /** False until the first noise-suppression run has finished (that run shows the loading dialog). */
    var isLoading = false

    protected val trackManager = AudioTrackManager()
    private val previewTrack = PreviewTrack()
    private val soundEffectEngine = PreviewSoundEffectEngine()
    private val audioInfo = SlogInfoWrapper.SlogAudioInfo()

    /** The local recording (m4a). */
    var voicePath: String = ""
    var voiceDuration: Int = 0

    /** The uploaded raw voice (URL), empty until uploadVoiceRawM4a succeeds. */
    var voiceFilePath: String = ""

    /** The uploaded mix (URL), null until uploadMixM4a succeeds. */
    private var mixVoiceUrl: String? = null

    var musicInfo: UuVoiceCard.UU_GuideMusicInfo? = null
    var pictureInfo: UuVoiceCard.UU_GuidePictureInfo? = null

    /** Decoded pcm of musicInfo; null while no music is chosen or it is not downloaded yet. */
    private var musicPcmPath: String? = null

    private val stopListener = object : AudioTrackManager.AudioTrackListenerAdapter() {
        override fun onStop(bgmEnabled: Boolean) {
            onMainThread { getMusicAnimationView().pauseAnimation() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        voicePath = intent.getStringExtra("VOICE_PATH") ?: ""
        voiceDuration = intent.getIntExtra("VOICE_DURATION", 0)
        audioInfo.voiceRawPcmPath = getMixPcmPath(voicePath)
        audioInfo.voicePcmPath = audioInfo.voiceRawPcmPath
        trackManager.addListener(stopListener)
    }

    override fun onPause() {
        super.onPause()
        stopPlay()
    }

    override fun onDestroy() {
        trackManager.removeListener(stopListener)
        trackManager.release()
        super.onDestroy()
    }

    val nsText: TextView
        get() = findViewById(R.id.nsText)

    fun getivNS(): ImageView = findViewById(R.id.ivNS)

    fun getIvBgp(): ImageView = findViewById(R.id.ivBgp)

    fun getMusicAnimationView(): MyLottieAnimationView = findViewById(R.id.musicAnimationView)

    fun getAudioTrackManager(): PreviewTrack = previewTrack

    fun showLoading() = com.welvevia.utils.showLoading(this)

    /** After the pre-publish dialog closed: plays the preview again with the volumes just chosen. */
    fun showVolumeProcess() {
        handleVoicePlay(true)
    }

    fun setGuidePictureInfo(info: UuVoiceCard.UU_GuidePictureInfo?) {
        pictureInfo = info
    }

    fun setRandomMusicInfo2(info: UuVoiceCard.UU_GuideMusicInfo) {
        musicInfo = info
        musicPcmPath = null
    }

    /** Downloads and decodes the chosen music, then replays the voice over it. */
    fun refreshMusicPreview() {
        val info = musicInfo
        val url = info?.baseInfo?.resUrl
        stopPlay()
        if (url.isNullOrEmpty()) {
            handleVoicePlay(true)
            return
        }
        FileDownloader().download(url.addHost(), ".m4a") { file ->
            doLaunch {
                val pcm = file?.let { f ->
                    withContext(Dispatchers.IO) {
                        val out = File(f.parentFile, "bgm_${f.nameWithoutExtension}.pcm")
                        val ok = out.exists() || AudioConverter.getInstance().cutAudio(f.absolutePath, out.absolutePath, false, 0L, -1L, null)
                        if (ok) out.absolutePath else null
                    }
                }
                if (musicInfo !== info) return@doLaunch
                musicPcmPath = pcm
                SDLog.i(tagName, "music pcm $musicPcmPath")
                handleVoicePlay(true)
            }
        }
    }

    /** The sound-effect button: each tap takes the next effect and replays the voice with it. */
    protected fun bindEffectButton() {
        val names = resources.getStringArray(R.array.preview_publish_effects)
        val button = findViewById<TextView>(R.id.btnEffect)
        button.setPreventClickListener {
            val types = SlogSoundEffectType.values()
            previewConfig.soundEffect = types[(previewConfig.soundEffect.ordinal + 1) % types.size]
            button.text = names.getOrNull(previewConfig.soundEffect.ordinal) ?: previewConfig.soundEffect.name
            doLaunch { HandleSoundEffectSelected(this@PreviewPublishBaseActivity).invoke() }
        }
    }

    fun toggleNoiseSuppress() {
        isNoiseSuppress2 = !isNoiseSuppress2
    }

    /** Makes the voice pcm for the current noise suppression and sound effect. */
    fun handleAudioReverb() {
        val ok = soundEffectEngine.change(audioInfo, isNoiseSuppress2, previewConfig.soundEffect)
        SDLog.i(tagName, "handleAudioReverb ns:$isNoiseSuppress2 effect:${previewConfig.soundEffect} ok:$ok")
    }

    /** The pcm the preview plays: the edited voice, or the raw one before any edit. */
    private fun voicePlayPcm(): String = audioInfo.getCurrentEditPcm().ifEmpty { audioInfo.voicePcmPath }

    /** Plays the edited voice over the music (over silence without music); [restart] stops a running play first. */
    fun handleVoicePlay(restart: Boolean) {
        if (restart) trackManager.stopPlay() else if (trackManager.playing) return
        val music = musicPcmPath
        val bgmEnabled = music != null && previewConfig.musicEnabled
        val musicPath = music ?: MediaController.getRandomPcmTempPath().absolutePath
        trackManager.updateFilterBgm(!bgmEnabled)
        trackManager.startPlay(musicPath, voicePlayPcm(), bgmEnabled, bgmEnabled, true)
        if (trackManager.playing) {
            doLaunch {
                with(PlayMusicAnimation(this@PreviewPublishBaseActivity)) { invoke() }
            }
        }
    }

    /** Stops the preview; [stopAnimation] also stops the music animation. */
    fun stopPlay(stopAnimation: Boolean = true) {
        trackManager.stopPlay()
        if (stopAnimation) {
            onMainThread { getMusicAnimationView().pauseAnimation() }
        }
    }

    fun setVoiceUrl(url: String) {
        voiceFilePath = url
    }

    fun setMixM4aPath(url: String) {
        mixVoiceUrl = url
    }

    fun getMixVoiceUrl(): String? = mixVoiceUrl

    /** Encodes the edited voice to m4a and uploads it as the raw voice. */
    suspend fun uploadVoiceRawM4a(): Boolean {
        val sTime = System.currentTimeMillis()
        val m4a = MediaController.getRandomTempPath().absolutePath
        val encoded = withContext(Dispatchers.IO) { PcmAacEncoder.encodeFile(voicePlayPcm(), m4a) }
        SDLog.i(tagName, "uploadVoiceRawM4a encode:$encoded duration:${System.currentTimeMillis() - sTime}")
        if (!encoded) return false
        return suspendCancellableCoroutine { cont ->
            UploadManager.getInstance().uploadRecordVoice(m4a) { url ->
                UploadVoiceRawM4aLambda(sTime, cont, this).invoke(url.ifEmpty { null })
            }
        }
    }

    /** Mixes the edited voice with the music to m4a and uploads it; without music the voice alone is uploaded as the mix. */
    suspend fun uploadMixM4a(): Boolean {
        val sTime = System.currentTimeMillis()
        val music = musicPcmPath
        val mixPath = if (music != null && previewConfig.musicEnabled) {
            AudioTaskCreator.mixToAac(music, voicePlayPcm(), previewConfig.musicVolume, previewConfig.voiceVolume, true).first?.let { m4a ->
                // As in VoicePublisher: the mix is written as pcm beside the m4a path and encoded here.
                val ok = withContext(Dispatchers.IO) { File(m4a).exists() || PcmAacEncoder.encodeFile(getMixPcmPath(m4a), m4a) }
                if (ok) m4a else null
            }
        } else {
            val m4a = MediaController.getRandomTempPath().absolutePath
            if (withContext(Dispatchers.IO) { PcmAacEncoder.encodeFile(voicePlayPcm(), m4a) }) m4a else null
        }
        SDLog.i(tagName, "uploadMixM4a mixPath:$mixPath duration:${System.currentTimeMillis() - sTime}")
        if (mixPath == null) return false
        return suspendCancellableCoroutine { cont ->
            UploadManager.getInstance().uploadRecordVoiceMix(mixPath) { url ->
                UploadMixM4aLambda(sTime, cont, this).invoke(url.ifEmpty { null })
            }
        }
    }
}
