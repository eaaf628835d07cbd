/*
 * Turns a list of recorded voice segments into a dialogue video and uploads it. buildVideo
 * downloads and joins the segments' audio, improves its volume and encodes it to AAC. It also
 * splits segment end times into two per-speaker frame lists at 20 frames per second and loads
 * bitmaps, user info and Lottie drawables. A VideoRecorder and an AudioEncodeThread share one
 * muxer and a two-party CyclicBarrier, while FrameEncoder renders a TimedLottieSequence and posts
 * progress events. On the final callback an IO coroutine may compress the video, then uploads it
 * and posts the result.
 */
package com.welvevia.im

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieImageAsset
import com.gardarel.AudioEncodeThread
import com.gardarel.VideoEncoder
import com.gardarel.frames.FrameEncoder
import com.gardarel.frames.TimedLottieSequence
import com.gardarel.frames.VideoRecorder
import com.obrotia.AudioVolumeImprove
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MediaController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.log.UploadManager
import com.welvevia.lottie.LottieManager
import com.welvevia.media.player.AudioLengthUtil
import com.welvevia.media.recoder.PcmAacEncoder
import com.welvevia.op.OP
import com.welvevia.slogv2.AudioUtils
import com.welvevia.utils.ImageLoader2
import com.rennonix.happy.hclibrary.base.util.SDSystemUtils
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CyclicBarrier
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * voiceInfos is read at index 0 and 1 for the two speakers, in that order; mixVoiceId is only
 * echoed back in the progress and result events.
 */
class MixVideoBuilder constructor(private val voiceInfos: List<VoiceInfo>, private val mixVoiceId: Long) {

    private val logTag = javaClass.simpleName

    /**
     * Holds the audio thread started in buildVideo, which writes into the same muxer as the
     * VideoRecorder.
     */
    private var encoder: AudioEncodeThread? = null

    //video config
    lateinit var cyclicBarrier: CyclicBarrier
    private var callbackView: View? = null
    /**
     * Returns false on empty input, zero total length, a failed download or failed AAC encoding.
     * Otherwise it returns true once FrameEncoder.encode() returns, while compression and upload
     * continue in a launched IO coroutine and report only through events.
     */
    suspend fun buildVideo(context: Context, view: View, view1: View): Boolean {
        if (voiceInfos.isEmpty()) {
            return false
        }
        var totalDuration = 0L
        val urls = ArrayList<String>()
        val entityList = ArrayList<Int>()
        val aidEntityList = ArrayList<Int>()
        var accuTime: Long = 0
        callbackView = view
        voiceInfos.forEach {
            totalDuration += it.totalTime
            urls.add(it.realVoiceFileUrl)
        }
        if (totalDuration == 0L) {
            return false
        }
        val userMixAllResult = AudioUtils.downloadAll(urls)
        if (userMixAllResult == null) {
            return false
        }
        val pcmMaterial = userMixAllResult.path
        if (pcmMaterial.isNullOrEmpty()) {
            return false
        }
        // frame index at which each segment ends, split between the two speakers
        userMixAllResult.durations.forEachIndexed { index, duration ->
            accuTime += duration
            // Segments alternate speakers starting with the first, and cumulative milliseconds
            // become frames at 20 per second: durations 1500 and 2300 give 30 in entityList and 76
            // in aidEntityList.
            val startFrameIndex: Int = ((accuTime / 1000F) * 20).toInt()
            if (index % 2 == 0) {
                entityList.add(startFrameIndex)
            } else {
                aidEntityList.add(startFrameIndex)
            }
        }
        var pcmFilePath = MediaController.getPcmFile().absolutePath

        val volumeImporve = AudioVolumeImprove()
        //进行音量改善
        AnalyticsReporter.trackClickWithData(
            "audio_sdk_event",
            longArrayOf((DorratroAnalyticsConstant.AudioSdkType.AudioVolumeImprove.ordinal).toLong())
        )
        // processFile writes to pcmFilePath; if it fails, the downloaded PCM is used directly, and
        // the processor is released in both cases.
        val processResult = volumeImporve.processFile(pcmMaterial, pcmFilePath)
        volumeImporve.release()
        if (!processResult) {
            pcmFilePath = pcmMaterial
        }

        // Duration is recomputed from the chosen PCM file's byte size, so the audio thread and the
        // background frame count follow the audio that is actually encoded.
        totalDuration = AudioLengthUtil.getPcmDuration(File(pcmFilePath).length())
        SDLog.d(logTag, "duration : $totalDuration")

        // The AAC output file is keyed by the first segment's voiceId.
        val mAudioPath = MediaController.getVoiceFile(voiceInfos[0].voiceId).absolutePath
        //encode
        if (!PcmAacEncoder.encodeFile(pcmFilePath, mAudioPath)) {
            return false
        }

        // Total background frames at 20 per second: 12345 ms gives 246.9, which truncates to 246.
        val bgTime: Int = ((totalDuration / 1000F) * 20).toInt()

        var mVideoPath: String = MediaController.getVideoPath().absolutePath

        val firstUserBgBitmap = ImageLoader2.loadBitmap(context, voiceInfos[0].bgpUrl?:"", 0, 720, 720)
        val bgImg = ImageLoader2.loadBitmap(context, R.drawable.album_videobg_duibai, 0, 720, 720)
        val firstUserInfo = resolveUser(context, voiceInfos[0].pubUid)

        // Falls back to the default avatar when the user lookup gave no bitmap.
        val firstUserImgBitmap = firstUserInfo.bitmap ?: ImageLoader2.loadBitmap(context, R.drawable.default_all_user, 97, 194, 194)

        val secondUserInfo = resolveUser(context, voiceInfos[1].pubUid)
        val secondUserImgBitmap =
            secondUserInfo.bitmap ?: ImageLoader2.loadBitmap(context, R.drawable.default_all_user, 97, 194, 194)
        val voiceTitle = "《${voiceInfos[0].title}》"
        val nickNames = "${firstUserInfo.nickName}&${secondUserInfo.nickName}"
        //lottie
        val lottieBg = this.loadLottieDrawable(context, "album_videobg_duibai", "album_videobg_duibai/data.json")
        val lottieMale = this.loadLottieDrawable(context, "video_tx_male_lottie", "video_tx_male_lottie/data.json")
        val lottieFemale = this.loadLottieDrawable(context, "video_tx_female_lottie", "video_tx_female_lottie/data.json")
        // sex 1 selects the male animation and any other value the female one, so both speakers
        // may share the same drawable instance.
        val lottieBgMale = if (firstUserInfo.sex == 1) lottieMale else lottieFemale   //默认男性
        val lottieBgFeMale = if (secondUserInfo.sex == 1) lottieMale else lottieFemale

        SDSystemUtils.requestGc()
        //two queue will run block then notify  ,so it must be 2
        cyclicBarrier = CyclicBarrier(2)
        val videoRecorder = VideoRecorder(
            videoOutput = File(mVideoPath),
            backgroundBitmap = bgImg,
            lottieBackground = firstUserBgBitmap,
            head1Bitmap = firstUserImgBitmap,
            head2Bitmap = secondUserImgBitmap,
            title = voiceTitle,
            subtitle = nickNames,
            syncBarrier = cyclicBarrier
        )
        // The audio thread gets the recorder's muxer and the same barrier, so audio and video
        // tracks end up in one output file.
        encoder = AudioEncodeThread(context, mAudioPath, videoRecorder.muxer, cyclicBarrier, totalDuration)
        encoder?.setResultListener { SDLog.i(logTag, "audioPocessResult:$it") }
        encoder?.start()

        val timeLineSequence = TimedLottieSequence(lottieBg, lottieBgMale, lottieBgFeMale, bgTime, entityList, aidEntityList)
        // The callback receives the current frame index; b marks the end, which starts compression
        // and upload off the calling thread.
        FrameEncoder(videoRecorder, timeLineSequence) { current: Int, b ->
            EventBusHelper.post(OP.VideoMix(current, mixVoiceId = mixVoiceId))
            if (b) {
                context.doIOLaunch {
                    MetaDataController.instance.videoConfig?.let {
                        SDLog.d(logTag, "start editResult videoEditorConfig$it")
                        val newTarget = MediaController.getVideoPath().absolutePath
                        // Compression runs only when a video config exists, and the compressed
                        // path replaces mVideoPath only on success; otherwise the raw recording is
                        // uploaded.
                        val editResult = VideoEncoder.compressVideo(mVideoPath, newTarget, it, null)
                        if (editResult) {
                            mVideoPath = newTarget
                        }
                        SDLog.i(logTag, "editResult:$editResult videoEditorConfig$it")
                    }
                    val mixedFileUrl = uploadVideo(mVideoPath)
                    // Posts the uploaded URL with type 2, along with the local path of the file
                    // that was uploaded.
                    EventBusHelper.post(OP.VideoMixParams(mixedFileUrl, mixVoiceId, 2, mVideoPath))
                }
            }
        }.encode()
        return true
    }

    /**
     * The signed-in user is resolved locally, and anyone else is fetched by a batch request for
     * one uid. When no user comes back, sex 1, an empty nickname and no bitmap are returned, so
     * buildVideo uses the default avatar.
     */
    private suspend fun resolveUser(context: Context, pubUid: Int): UserVisual {
        val fromUserController = UserController.instance.getUserInfo()
        if (fromUserController != null && pubUid == fromUserController.uid) {
            return UserVisual(
                UserController.instance.getUserInfo()?.sex!!,
                UserController.instance.getUserInfo()?.nickName?:"",
                ImageLoader2.loadBitmap(context, UserController.instance.getUserInfo()?.imgUrl!!, 97, 194, 194)
            )
        }

        val users = UserController.instance.batchGetUserInfoByUidReq(intArrayOf(pubUid))
        if (users != null && users.isNotEmpty()) {
            val user = users[0]
            return UserVisual(
                user.sex,
                user.nickName?:"",
                ImageLoader2.loadBitmap(context, user.urlImg, 97, 194, 194)
            )
        }
        return UserVisual(1, "", null)
    }

    /**
     * If the composition fails to load, a bare LottieDrawable is returned with no delegate or
     * callback; otherwise images resolve through AssetImageDelegate with a null file, which reads
     * them from assets under name/images.
     */
    private suspend fun loadLottieDrawable(context: Context, name: String, path: String): LottieDrawable {
        val result = LottieManager.loadFromFileManager(context, path, false)
        val lottieDrawable = LottieDrawable()
        if (result != null) {
            lottieDrawable.setImageAssetDelegate(AssetImageDelegate(null, context, name, path))
            lottieDrawable.setComposition(result.composition)
            lottieDrawable.enableMergePathsForKitKatAndAbove(true)
            lottieDrawable.setPerformanceTrackingEnabled(true)
            bindDrawableCallback(lottieDrawable)
        }
        return lottieDrawable
    }

    /**
     * Suspends until the upload callback reports, and an empty result triggers one more attempt.
     * The isActive checks keep a cancelled caller from being resumed, but no cancellation handler
     * is registered, so the upload itself keeps running.
     */
    suspend fun uploadVideo(videoPath: String) = suspendCancellableCoroutine<String> { cont ->
        UploadManager.getInstance2().uploadSLogVideo(videoPath) {
            if (it.isNotNullOrEmpty()) {
                if (cont.isActive) {
                    cont.resume(it)
                }
            } else {
                // retry once and resume with whatever the second attempt returns
                UploadManager.getInstance2().uploadSLogVideo(videoPath) { url ->
                    if (cont.isActive) {
                        cont.resume(url)
                    }
                }
            }
        }
    }

    fun getLogTag() = logTag
    fun getMixVoiceId() = mixVoiceId

    /**
     * @param fileName 表示的是资源在assets的目录
     */
    fun loadAssetBitmap(context: Context, fileName: String?): Bitmap? {
        var bitmap: Bitmap? = null
        val options = BitmapFactory.Options()
        options.inScaled = false
        options.inDensity = 160
        var inputStream: InputStream? = null
        try {
            // An IOException here is only printed, leaving inputStream null for the decode below.
            inputStream = context.assets.open(fileName!!)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        try {
            bitmap = BitmapFactory.decodeStream(inputStream)
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return bitmap
    }

    //通过Lottie构造出来的bitmap存储目录在，资源目录下的images中
    fun loadLottieImage(file: File?, fileName: String, filePath: String): Bitmap? {
        var bitmap: Bitmap? = null
        if (null == file) {
            return bitmap
        }
        // Reads only when file is an existing directory whose name contains images; the bitmap is
        // then decoded from fileName inside it, and a missing file yields null.
        if (file.name.contains("images") && file.exists() && file.isDirectory) {
            val options = BitmapFactory.Options()
            options.inScaled = true
            options.inDensity = 160
            var fis: FileInputStream? = null
            try {
                val targetFile = File("${file.absolutePath}${File.separator}$fileName")
                if (!targetFile.exists()) {
                    return null
                }
                fis = FileInputStream(targetFile)
                bitmap = BitmapFactory.decodeStream(fis)
            } catch (e: FileNotFoundException) {
            } finally {
                if (fis != null) {
                    try {
                        fis.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }
        }
        return bitmap
    }

    fun bindDrawableCallback(lottieDrawable: LottieDrawable): LottieDrawable {
        // Lottie invalidates through this callback, so callbackView must already be set;
        // buildVideo sets it before loading any drawable.
        lottieDrawable.callback = callbackView!!
        return lottieDrawable
    }

    inner class AssetImageDelegate(
        private var file: File?,
        private var context: Context,
        private var filePath: String,
        private val fileUrl: String
    ) :
        ImageAssetDelegate {
        /**
         * With a null file and a non-empty filePath, the bitmap comes from assets at
         * filePath/images/fileName. loadLottieDrawable always passes a null file and a non-empty
         * name, so that branch is the one taken there.
         */
        override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
            return if (file == null && !TextUtils.isEmpty(filePath)) {
                loadAssetBitmap(context, "$filePath${File.separator}images${File.separator}${asset.fileName}")
            } else loadLottieImage(
                file,
                asset.fileName,
                fileUrl
            )
        }
    }

    /**
     * Holds what the video shows for one speaker; a null bitmap makes buildVideo use the default
     * avatar.
     */
    data class UserVisual(val sex: Int, val nickName: String, val bitmap: Bitmap?)
}
