/*
 * Builds a video from a chain of voice clips and uploads it. mixChainVoice downloads and merges
 * the clips, and can mix in background music found by resolveBgmPath and prepareAudioFile. It then
 * raises the volume, encodes AAC and loads avatars and two Lottie drawables. Finally an audio
 * encode thread and a frame loop share one muxer and one two-party CyclicBarrier. Between stages,
 * ImController.instance.exitMix is checked and cancelMix runs when it is set. The view must be
 * stored before attachDrawableCallback runs, and bgmPath written by resolveBgmPath is read
 * afterwards.
 */
package com.welvevia.im

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieImageAsset
import com.gardarel.AudioEncodeThread
import com.gardarel.VideoEncoder
import com.gardarel.frames.FrameEncodeLoop
import com.gardarel.frames.FrameRecorder
import com.gardarel.frames.UserHead
import com.gardarel.frames.UserHeadSequence
import com.obrotia.AudioVolumeImprove
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ImController
import com.welvevia.controller.MediaController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.ImMsg
import com.welvevia.log.UploadManager
import com.welvevia.media.muxer.audio.AudioConverter
import com.welvevia.media.muxer.audio.AudioDownloadListener
import com.welvevia.media.muxer.audio.AudioTaskCreator
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.media.player.AudioLengthUtil
import com.welvevia.media.recoder.PcmAacEncoder
import com.welvevia.op.OP
import com.welvevia.slogv2.AudioUtils
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.bgmutil.BgmCacheUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CyclicBarrier
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 接龙语音混音生成视频
 */
class ChainVoiceMixer(
    private val voiceInfos: List<UuCommon.UU_ChainVoicePerson>,
    private val title: String,
    val mixVoiceId: Long) {
    /**
     * Taken from the runtime class, so a subclass would log under its own simple name.
     */
    val logTag = this::class.java.simpleName
    /**
     * Stays null when no music is given or every preparation step fails; mixChainVoice may later
     * swap it for the looped file.
     */
    private var bgmPath: String? = null
    /**
     * Assigned only after the AAC file is encoded, so a cancel before that finds it null and the
     * safe call skips stopping.
     */
    private var encoder: AudioEncodeThread? = null
    /**
     * Stored by mixChainVoice; attachDrawableCallback dereferences it with !!, so it must be
     * non-null by the time the drawables are attached.
     */
    private var view: View? = null

    /**
     * Reading it before mixChainVoice assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var cyclicBarrier: CyclicBarrier

    /**
     * Resets exitMix to false so the next mix starts clean, drops the pending merge message, posts
     * VideoMixSendMsg, clears mixIngVideo and stops any running audio encoder.
     */
    private fun cancelMix() {

        ImController.instance.exitMix = false
        //处于last位置先删掉
        var lastMergeMsg: ImMsg? = null
        // The match is only recorded here and removed after the loop, since removing while
        // iterating would raise ConcurrentModificationException; if several items match, the last
        // one wins.
        for (item in ImController.instance.imVideoMixVoiceIdList) {
            if (item.seq == ImController.instance.chainMergeVideoSeq) {
                lastMergeMsg = item
            }
        }
        if (lastMergeMsg != null) {
            ImController.instance.imVideoMixVoiceIdList.remove(lastMergeMsg)
        }
        EventBusHelper.post(OP.VideoMixSendMsg(mixVoiceId))
        ImController.instance.mixIngVideo = false

        encoder?.stopEncoding()
    }

    /**
     * 语音混音待发送视频
     */
    suspend fun mixChainVoice(context: Context,
                              view: View?,
                              coverImg: String,
                              music: SlogInfoWrapper.BgmInfo?): Boolean {
        // An empty chain returns false before any download or UI work.
        if (voiceInfos.isEmpty()) {
            return false
        }
        val urls = mutableListOf<String>()
        val uids = mutableListOf<Int>()
        var duration = 0L
        this.view = view
        // Total duration is summed from the declared voiceTime values; urls and uids keep the same
        // order as voiceInfos.
        voiceInfos.forEach {
            duration += it.voiceTime
            urls.add(it.voiceUrl.addHost())
            uids.add(it.uid)
        }
        // Every clip declaring zero time is treated as nothing to mix.
        if (duration == 0L) {
            return false
        }
        // Returns the merged file path and the per-clip durations used later for the avatar
        // timeline; null means the download failed.
        val pairData = AudioUtils.downloadAndMergeVoices(urls)
        if (pairData == null) {
            ToastUtils.showToast("资源下载失败")
            return false
        }
        // voicePath below keeps this unmixed merged path, because voiceMixDstPath may be replaced
        // by the music mix while length checks need the voice alone.
        var voiceMixDstPath = pairData.mergedPath
        if (voiceMixDstPath.isNullOrEmpty()) {
            return false
        }
        //语音文件
        val voicePath = voiceMixDstPath
        //如果退出，就返回
        if (ImController.instance.exitMix) {
            cancelMix()
            return false
        }
        if (music != null) {
            resolveBgmPath(music)
            //如果退出，就返回
            if (ImController.instance.exitMix) {
                cancelMix()
                return false
            }
            if (bgmPath.isNotNullOrEmpty()) {
                //acc文件的时间
                val accLength = AudioLengthUtil.getPcmDuration(File(bgmPath).length())
                val voiceFileLength = AudioLengthUtil.getPcmDuration(File(voicePath).length())
                //如果acc文件的时间小于输出的语音文件时间，acc文件拼接
                if (accLength < voiceFileLength) {
                    // bgmPath changes only when looping returns a path; otherwise the shorter
                    // track is mixed as is.
                    AudioTaskCreator.loopBgmToDuration(
                        mixVoiceId, bgmPath!!, voiceFileLength / 1000
                    )?.let { bgmPath = it }
                }
                val pair = AudioTaskCreator.mixToPcm(
                    bgmPath!!, voiceMixDstPath, 30, 70, true
                )
                // If the mix yields no path, the plain voice file continues down the pipeline.
                if (pair.first.isNotNullOrEmpty()) {
                    voiceMixDstPath = pair.first
                }
            }
        }

        //视频的帧时长 毫秒
        val fragmentDuration = ArrayList<Long>()
        // Running totals give each clip's end time, e.g. clips of 3000, 5000 and 2000 give 3000,
        // 8000 and 10000.
        var fragmentSum = 0L
        pairData.durations.forEach {
            fragmentSum += it
            fragmentDuration.add(fragmentSum)
        }
        // The avatar loop below indexes fragmentDuration by voiceInfos indices, so the sizes must
        // match.
        if (fragmentDuration.size != voiceInfos.size) {
            return false
        }
        var resultAccPath = MediaController.getVolumeImprovePcmFile().absolutePath
        val audioVolumeImprove = AudioVolumeImprove()
        AnalyticsReporter.trackClickWithData("audio_sdk_event",
            longArrayOf(DorratroAnalyticsConstant.AudioSdkType.AudioVolumeImprove.ordinal.toLong()))
        // Release runs whatever the result; on failure the unboosted file at voiceMixDstPath is
        // encoded instead.
        val isSuccessful = audioVolumeImprove.processFile(voiceMixDstPath, resultAccPath)
        audioVolumeImprove.release()
        if (!isSuccessful) {
            resultAccPath = voiceMixDstPath
        }
        // The count is recomputed from the merged voice file and replaces the summed voiceTime; it
        // drives fragmentCount and the audio encode thread.
        duration = AudioLengthUtil.getPcmDuration(File(voicePath).length())
        SDLog.d(logTag, "duration : $duration")
        val voiceAACResultPath = MediaController.getChainVoiceAacFile(mixVoiceId).absolutePath

        val resultEncode = PcmAacEncoder.encodeFile(
            resultAccPath, voiceAACResultPath
        )
        if (!resultEncode) {
            return false
        }

        if (ImController.instance.exitMix) {
            cancelMix()
            return false
        }
        val bitmapXRanes = ArrayList<UserHead>()
        val bitmaps = ArrayList<Bitmap>()
        val nickNames = ArrayList<String>()
        // Fills the user cache in one batch so the per-uid lookups below can hit it; a uid still
        // missing gets an empty nickname and the default avatar, keeping all three lists aligned
        // with uids.
        UserInfoStashController.instance.suppendBatchGetUserInfoByUid(uids)
        uids.forEach { uid ->
            val cacheUserInfo = UserInfoStashController.instance.queryCachedUserLiteInfo(uid)
            val headImgBitmap: Bitmap? = if (cacheUserInfo != null) {
                nickNames.add(cacheUserInfo.nickName)
                ImageLoader2.loadUrlBitmap(context, cacheUserInfo.urlImg, 70, 140, 140)
            } else {
                nickNames.add("")
                null
            }
            val bitMapTem = headImgBitmap ?: ImageLoader2.loadResBitmap(
                context, R.drawable.default_all_user, 70, 140, 140
            )
            // Throws if even the default drawable fails to load.
            bitmaps.add(bitMapTem!!)
        }
        // Each head is paired with the cumulative end time of its clip.
        for (index in voiceInfos.indices) {
            bitmapXRanes.add(
                UserHead(
                    bitmaps[index], fragmentDuration[index], nickNames[index]
                )
            )
        }
        // Twenty frames per second of audio, e.g. a duration of 10000 gives 200 frames.
        val fragmentCount = (duration / 1000f * 20).toInt()

        var videoPath = MediaController.createVideoFile().absolutePath
        val bgIcon = ImageLoader2.loadUrlBitmap(context, coverImg, 0, 720, 720)
        val bgQian =
            ImageLoader2.loadResBitmap(context, R.drawable.album_videobg_jielong, 0, 720, 720)

        val resultBgAsset = LottieCompositionFactory.fromAssetSync(
            context, "album_videobg_jielong_lottie/data.json"
        )

        // A null file makes the delegate read images from the asset folder given here.
        val bgDrawable = LottieDrawable().apply {
            setImageAssetDelegate(LottieAssetDelegate(
                null,
                context,
                "album_videobg_jielong_lottie",
                "album_videobg_jielong_lottie/data.json"
            ))
            setComposition(resultBgAsset.value)
            enableMergePathsForKitKatAndAbove(true)
            setPerformanceTrackingEnabled(true)
        }
        // Attaching the view as callback is what lets the drawable's invalidations reach it.
        attachDrawableCallback(bgDrawable)

        val resultBgAnim = LottieCompositionFactory.fromAssetSync(
            context, "video_tx_jielong_lottie/data.json"
        )
        val animDrawable = LottieDrawable().apply {
            setImageAssetDelegate(LottieAssetDelegate(
                null,
                context,
                "video_tx_jielong_lottie",
                "video_tx_jielong_lottie/data.json"
            ))
            setComposition(resultBgAnim.value)
            enableMergePathsForKitKatAndAbove(true)
            setPerformanceTrackingEnabled(true)
        }
        attachDrawableCallback(animDrawable)
        if (ImController.instance.exitMix) {
            cancelMix()
            return false
        }
        //音频编码线程与帧录制共用同一个屏障同步
        cyclicBarrier = CyclicBarrier(2)
        val frameRecorder = FrameRecorder(
            outputFile = File(videoPath),
            coverBitmap = bgIcon,
            backgroundBitmap = bgQian,
            title = title,
            cyclicBarrier = cyclicBarrier
        )
        // The recorder's muxer is handed to the audio thread, so both tracks end up in the file at
        // videoPath.
        val localMuxer = frameRecorder.createMuxer()
        encoder = AudioEncodeThread(
            context, voiceAACResultPath, localMuxer, cyclicBarrier, duration
        )
        encoder?.setResultListener {
            SDLog.i(logTag, "audioPocessResult:$it")
        }
        // Started before the frame loop so the audio side is already running when frames begin.
        encoder?.start()
        val uerHeadSequence = UserHeadSequence(
            bgDrawable, animDrawable, bitmapXRanes, fragmentCount
        )
        // Called with progress reports; an exit request cancels, otherwise an abort flag starts
        // compression and upload on an IO coroutine.
        val frameEvent = FrameEncodeLoop(
            frameRecorder, uerHeadSequence
        ) { progress, abort ->
            EventBusHelper.post(
                OP.VideoMixProgress(progress, mixVoiceId = mixVoiceId)
            )
            if (ImController.instance.exitMix) {
                cancelMix()
            } else if (abort) {
                //视频产生和语音混流之后上传
                context.doIOLaunch {
                    // Compression runs only when a video config exists, and videoPath moves to the
                    // compressed file only on success.
                    val videoEditorConfig = MetaDataController.instance.videoConfig
                    if (videoEditorConfig != null) {
                        SDLog.d(logTag, "start editResult videoEditorConfig${videoEditorConfig}")
                        val fileName = MediaController.createVideoFile().absolutePath
                        val editResult = VideoEncoder.compressVideo(
                            videoPath, fileName, videoEditorConfig, null
                        )
                        if (editResult) {
                            videoPath = fileName
                        }
                        SDLog.i(
                            logTag, "editResult:$editResult videoEditorConfig$videoEditorConfig"
                        )
                    }
                    // Video and voice are uploaded one after the other, and both URLs go out in
                    // VideoMixVoice.
                    val videoUrl = uploadRecordedFile(videoPath)
                    val voiceUrl = uploadToServer(
                        voiceAACResultPath,
                    )

                    EventBusHelper.post(
                        OP.VideoMixVoice(videoUrl, mixVoiceId, videoPath, voiceUrl)
                    )

                }
            }
        }
        // The method returns true once this returns; upload results arrive only through the posted
        // event.
        frameEvent.encodeFrames()

        return true
    }

    /**
     * Returns the same drawable so it can be chained.
     */
    fun attachDrawableCallback(drawable: LottieDrawable): LottieDrawable {
        drawable.callback = view!!
        return drawable
    }

    /**
     * 上传到我们的服务器
     */
    private suspend fun uploadToServer(path: String): String {
        // Suspends until the upload callback fires and resumes with whatever URL it gives.
        return suspendCancellableCoroutine {
            UploadManager.getInstance2().uploadRecordVoiceMix(path) { uploadUrl: String ->
                it.resumeWith(kotlin.Result.success(uploadUrl))
            }
        }
    }

    /**
     * Remote music is fetched, cached under an MD5 of its full URL and downloaded if absent; local
     * music uses the song path. bgmPath is set only when preparation returns a non-empty path.
     */
    suspend fun resolveBgmPath(music: SlogInfoWrapper.BgmInfo) {
        if (!music.islocal) {
            val soundInfo =
                VoiceCardTextParser.fetchMusicBaseInfo(music.randomMusicInfo?.baseInfo)
            if (soundInfo.music.isEmpty()) {
                return
            }
            var customAudio = Md5Utils2.md5(soundInfo.music.addHost())
            var resultDownloadFile: File? = MediaController.getBgmFile(customAudio)
            //下载
            if (resultDownloadFile?.exists() != true) {
                // Download exceptions are swallowed into null, which leaves bgmPath unchanged.
                resultDownloadFile = runCatching {
                    BgmCacheUtils.downloadFile(soundInfo.music.addHost(), true)
                }.getOrNull()
            }
            SDLog.i(logTag, "resultDownloadFile $resultDownloadFile")
            if (resultDownloadFile == null) {
                return
            }
            customAudio = resultDownloadFile.absolutePath
            val preparedPath = prepareAudioFile(customAudio)
            if (preparedPath.isNotNullOrEmpty()) {
                bgmPath = preparedPath
            }
        } else {
            // A missing song or path passes an empty string on to preparation.
            val customAudio = music.song?.path ?: ""
            val preparedPath = prepareAudioFile(customAudio)
            if (preparedPath.isNotNullOrEmpty()) {
                bgmPath = preparedPath
            }
        }
    }

    /**
     * Looks up a cached file keyed by the MD5 of the input path; if found, returns it, otherwise
     * converts to the WAV cache path. It returns that path on success or an empty string on
     * failure.
     */
    private suspend fun prepareAudioFile(
        audioPath: String): String {
        return suspendCoroutine { cancel ->
            //解码原始音频到wav
            val wavName = Md5Utils2.md5(audioPath)
            val localBgmAccFile = MediaController.getBgmAccFile(wavName)
            if (localBgmAccFile.exists()) {
                cancel.resume(localBgmAccFile.absolutePath)
            } else {
                val localBgmWavFilePath = MediaController.getBgmWavFile(wavName).absolutePath
                AudioConverter.getInstance().convert(audioPath, localBgmWavFilePath, object : AudioDownloadListener {
                    override fun onSuccess() {
                        cancel.resume(localBgmWavFilePath)
                    }

                    override fun onFail() {
                        cancel.resume("")
                    }
                })
            }
        }
    }

    suspend fun uploadRecordedFile(localVideoPath: String): String {
        // An empty URL triggers one retry whose result is returned even if empty; isActive guards
        // against resuming after cancellation.
        return suspendCancellableCoroutine { cancel ->
            UploadManager.getInstance2().uploadSLogVideo(localVideoPath) { retUrl: String ->
                if (retUrl.isNotNullOrEmpty()) {
                    if (cancel.isActive) {
                        cancel.resume(retUrl)
                    }
                } else {
                    UploadManager.getInstance2().uploadSLogVideo(localVideoPath) {
                        if (cancel.isActive) {
                            cancel.resume(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opening failures are only printed, leaving the stream null when decoding; a null name throws
     * from !!.
     */
    fun loadAssetBitmap(
        context: Context,
        name: String?
    ): Bitmap? {
        val opt = BitmapFactory.Options()
        opt.inScaled = false
        opt.inDensity = 160
        val assets = context.assets
        var `is`: InputStream? = null
        try {
            `is` = assets.open(name!!)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val bitmap = BitmapFactory.decodeStream(`is`)
        try {
            `is`?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Decodes only when the directory's name contains "images", it exists and is a directory; a
     * missing or unopenable file yields null.
     */
    fun loadImageBitmap(
        file: File?,
        fileName: String,
        fileUrl: String
    ): Bitmap? {
        file ?: return null
        var bitmap: Bitmap? = null
        if (file.name.contains("images") && file.exists() && file.isDirectory) {
            val opt = BitmapFactory.Options()
            opt.inScaled = true
            opt.inDensity = 160
            val filePath = file.absolutePath + File.separator + fileName
            if (!File(filePath).exists()) {
                return null
            }
            var fis: FileInputStream? = null
            try {
                fis = FileInputStream(file.absolutePath + File.separator + fileName)
                bitmap = BitmapFactory.decodeStream(fis)
            } catch (e: FileNotFoundException) {
                // 文件打不开时返回 null
            } finally {
                try {
                    fis?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return bitmap
    }


    /**
     * With no file and a non-empty asset path, images are read from
     * "<assetFilePath>/images/<fileName>" in assets. Otherwise they are read from lottieFile
     * through loadImageBitmap, which returns null when that is null.
     */
    inner class LottieAssetDelegate(
        private var lottieFile: File?,
        private val context: Context,
        private var assetFilePath: String,
        private val fileUrl: String
    ) : ImageAssetDelegate {
        override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
            val ret: Bitmap?
            if (lottieFile == null && !TextUtils.isEmpty(assetFilePath)) {
                val fileName = assetFilePath + File.separator + "images" + File.separator + asset.fileName
                ret = loadAssetBitmap(context, fileName)
            } else {
                ret = loadImageBitmap(lottieFile, asset.fileName, fileUrl)
            }
            return ret
        }

    }
}
