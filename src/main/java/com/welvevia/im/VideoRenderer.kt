/*
 * Builds a video from at least two voice recordings: it downloads and merges their audio, tries to
 * raise the volume, encodes it to AAC, then renders frames with a Lottie background, two avatars,
 * nicknames and lyric lines, while an audio thread feeds the same muxer. render drives the whole
 * pipeline, stores the view that bindDrawableCallback later attaches to the Lottie drawable, and
 * creates the CyclicBarrier shared by the frame recorder and the audio thread. Lottie images come
 * through LottieAssetLoader, which reads them from app assets or from a directory via
 * loadAssetBitmap or loadLottieBitmap. When recording reports its last step, the video is
 * optionally compressed, uploaded through uploadFile, and the URL is posted on the event bus.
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
import com.gardarel.frames.FrameCreator
import com.gardarel.frames.RecordingTask
import com.gardarel.frames.VideoRecorder2
import com.obrotia.AudioVolumeImprove
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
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
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.media.player.AudioLengthUtil
import com.welvevia.media.recoder.PcmAacEncoder
import com.welvevia.op.OP
import com.welvevia.slogv2.AudioUtils
import com.welvevia.utils.ImageLoader2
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
 * Order in voiceInfos matters: index 0 supplies the background, title, AAC file id and first
 * participant, and index 1 supplies the second participant. mMixVoiceId tags every event this
 * class posts.
 */
class VideoRenderer(private val voiceInfos: List<VoiceInfo>, val mMixVoiceId: Long) {
    val tag: String = VideoRenderer::class.java.simpleName

    /**
     * Set by render and read with !! by bindDrawableCallback, so calling bindDrawableCallback
     * before render throws.
     */
    private var view: View? = null

    private var encoder: AudioEncodeThread? = null

    /**
     * Assigned in render before the recorder and audio thread are built, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mCyclicBarrier: CyclicBarrier

    suspend fun render(context: Context, view: View, extraView: View): Boolean {
        // Each method first asks PatchProxy with its own id, and when the proxy reports a
        // supported result that value is returned and the body is skipped.
        val proxyResult = PatchProxy.proxy(arrayOf(context, view, extraView), this, changeQuickRedirect, false, 16044, arrayOf(Context::class.java, View::class.java, View::class.java), Any::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        // With fewer than two voices nothing is downloaded and the method reports failure.
        if (voiceInfos.size < 2) {
            return false
        }
        val urls = mutableListOf<String>()
        val evens = mutableListOf<Int>()
        val odds = mutableListOf<Int>()
        // Holds one parsed lyric list per voice, in voice order, for FrameCreator; a null text is
        // parsed as an empty string.
        val textLines = mutableListOf<Any>()
        var duration: Long = 0
        this.view = view
        for (voiceInfo in voiceInfos) {
            textLines.add(VoiceCardTextParser.parseLrcLines(voiceInfo.textContent ?: ""))
            urls.add(voiceInfo.realVoiceFileUrl)
        }
        // A null download result or an empty merged file path ends rendering with false; durations
        // holds one length per downloaded file.
        val result = AudioUtils.downloadVoiceFiles(urls)
                ?: return false
        if (result.filePath.isNullOrEmpty()) {
            return false
        }
        // Accumulated milliseconds become frame indices at 20 frames per second
        result.durations.forEachIndexed { index, i ->
            duration += i
            // Each entry is the frame where that voice ends, split by its index parity. Durations
            // 3000, 2000 and 4000 ms give running totals 3000, 5000 and 9000, so evens is [60,
            // 180] and odds is [100].
            if (index % 2 == 0) {
                // Dividing by a Float keeps the fractional seconds until truncation, so 2550 ms
                // becomes 51 frames, not 40.
                evens.add((duration / 1000.toFloat() * 20).toInt())
            } else {
                odds.add((duration / 1000.toFloat() * 20).toInt())
            }
        }
        // If the volume step fails, the downloaded file is used instead, so the pipeline continues
        // with unprocessed audio.
        var audioPostProsessPath = MediaController.getTempAudioFile().absolutePath
        val audioVolumeImprove = AudioVolumeImprove()
        AnalyticsReporter.trackClickWithData("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.AudioVolumeImprove.ordinal.toLong()))
        val audioPocessResult = audioVolumeImprove.processFile(result.filePath!!, audioPostProsessPath)
        // Released right after its single use, whether processing succeeded or not.
        audioVolumeImprove.release()
        if (!audioPocessResult) {
            audioPostProsessPath = result.filePath!!
        }
        // The length is taken from whichever file will be encoded, so frame count and audio come
        // from the same data.
        val d = AudioLengthUtil.getPcmDuration(File(audioPostProsessPath).length())
        SDLog.d(tag, "duration : $d")
        // A failed AAC encode ends rendering with false before any video work starts.
        val voiceAACResultPath = MediaController.getVoiceFile(voiceInfos[0].voiceId).absolutePath
        val encodeResult = PcmAacEncoder.encodeFile(audioPostProsessPath, voiceAACResultPath)
        if (!encodeResult) {
            return false
        }
        // Uses the same milliseconds-to-frames formula: d = 12500 gives 250 frames.
        val frameCount = (d / 1000.toFloat() * 20).toInt()
        var outPutVideoPath = MediaController.getOutputVideoFile().absolutePath
        var userUrlOne = voiceInfos[0].bgpUrl ?: ""
        var title = voiceInfos[0].title
        // A null background URL becomes an empty string before loading.
        val backGround = ImageLoader2.loadBitmap(context, userUrlOne, 0, 720, 720)
        var avatarOne: Bitmap? = null
        var avatarTwo: Bitmap? = null
        var nickOne = ""
        var nickTwo = ""
        var sex = 1

        var sexTwo = 1
        var targetUid = voiceInfos[0].pubUid
        val selfInfo = UserController.getInstance().userInfo
        // When the first publisher is the current user, the local profile is used instead of a
        // network lookup; if the lookup returns nothing, the nickname stays empty and sex stays 1.
        if (selfInfo != null && targetUid == selfInfo.uid) {
            sex = UserController.getInstance().userInfo?.sex!!
            UserController.getInstance().userInfo?.nickName?.let { nickOne = it }
            avatarOne = ImageLoader2.loadBitmap(context, UserController.getInstance().userInfo?.imgUrl!!, 43, 86, 86)
        } else {
            val userInfoList = UserController.getInstance().batchGetUserInfoByUidReq(intArrayOf(targetUid))
            if (userInfoList != null && userInfoList.isNotEmpty()) {
                sex = userInfoList[0].sex
                userInfoList[0].nickName?.let { nickOne = it }
                avatarOne = ImageLoader2.loadBitmap(context, userInfoList[0].urlImg, 43, 86, 86)
            }
        }
        // Any missing avatar falls back to the bundled default image.
        if (avatarOne == null) {
            avatarOne = ImageLoader2.loadBitmap(context, R.drawable.default_all_user, 43, 86, 86)
        }

        // This needs at least two voices, which the check above requires.
        targetUid = voiceInfos[1].pubUid
        val selfInfoTwo = UserController.getInstance().userInfo
        // Same lookup as for the first participant, filling the second set of fields.
        if (selfInfoTwo != null && targetUid == selfInfoTwo.uid) {
            sexTwo = UserController.getInstance().userInfo?.sex!!
            UserController.getInstance().userInfo?.nickName?.let { nickTwo = it }
            avatarTwo = ImageLoader2.loadBitmap(context, UserController.getInstance().userInfo?.imgUrl!!, 43, 86, 86)
        } else {
            val userInfoList = UserController.getInstance().batchGetUserInfoByUidReq(intArrayOf(targetUid))
            if (userInfoList != null && userInfoList.isNotEmpty()) {
                userInfoList[0].let {
                    sexTwo = it.sex
                    nickTwo = it.nickName
                    avatarTwo = ImageLoader2.loadBitmap(context, it.urlImg, 43, 86, 86)
                }
            }
        }
        if (avatarTwo == null) {
            avatarTwo = ImageLoader2.loadBitmap(context, R.drawable.default_all_user, 43, 86, 86)
        }
        // If the composition fails to load, the drawable stays without a composition or callback
        // but is still handed to FrameCreator.
        val composition = LottieManager.loadFromFileManager(context, "album_videobg_jiechang/data.json", false)
        val lottieDrawable = LottieDrawable()
        if (composition != null) {
            // assetFile is null here, so fetchBitmap takes the asset branch and reads images from
            // this folder's images subfolder.
            lottieDrawable.setImageAssetDelegate(LottieAssetLoader(null, context, "album_videobg_jiechang", "album_videobg_jiechang/data.json"))
            lottieDrawable.setComposition(composition.composition)
            lottieDrawable.enableMergePathsForKitKatAndAbove(true)
            lottieDrawable.setPerformanceTrackingEnabled(true)
            bindDrawableCallback(lottieDrawable)
        }
        // One barrier with two parties is passed to both VideoRecorder2 and AudioEncodeThread; it
        // opens only when two threads await it.
        mCyclicBarrier = CyclicBarrier(2)
        val renderer = VideoRecorder2(videoOutput = File(outPutVideoPath), bg = backGround, head1 = avatarOne, head2 = avatarTwo, upSex = sex, downSex = sexTwo, title = "《${title}》", ownerNick = nickOne, joinNick = nickTwo, mCyclicBarrier = mCyclicBarrier)
        // The audio thread writes into renderer.muxer, so the recorder has to exist before this
        // line.
        encoder = AudioEncodeThread(context, voiceAACResultPath, renderer.muxer, mCyclicBarrier, d)
        encoder?.setResultListener {
            SDLog.i(tag, "audioPocessResult:" + it)
        }
        // Started before RecordingTask runs, so audio encoding proceeds alongside frame rendering.
        encoder?.start()
        val creator = FrameCreator(lottieDrawable, frameCount, evens, odds, textLines)

        // Every progress step is posted with mMixVoiceId; only the step flagged last starts
        // compression and upload on an IO coroutine.
        RecordingTask(renderer, creator, { progress, last ->
            EventBusHelper.post(OP.VideoMix(progress, mixVoiceId = mMixVoiceId))
            if (last) {
                context.doIOLaunch {
                    val videoEditorConfig = MetaDataController.getInstance().videoConfig
                    if (videoEditorConfig != null) {
                        SDLog.d(tag, "start editResult videoEditorConfig$videoEditorConfig")
                        val outVideoPath = MediaController.getOutputVideoFile().absolutePath
                        // Compression runs only when a video config exists; on success the
                        // compressed file replaces outPutVideoPath, otherwise the uncompressed
                        // video is uploaded.
                        val editResult = VideoEncoder.compressVideo(outPutVideoPath, outVideoPath, videoEditorConfig, null)
                        if (editResult) {
                            outPutVideoPath = outVideoPath
                        }
                        SDLog.i(tag, "editResult:" + editResult + " videoEditorConfig" + videoEditorConfig)
                    }
                    // Suspends until the upload yields a URL, then posts it together with the id,
                    // the value 1 and the local path.
                    val url = uploadFile(outPutVideoPath)
                    EventBusHelper.post(OP.VideoMixParams(url, mMixVoiceId, 1, outPutVideoPath))
                }
            }
        }).run()
        // true means rendering was started and run; the upload outcome arrives only through the
        // event bus.
        return true
    }

    suspend fun uploadFile(videoPath: String): String {
        val proxyResult = PatchProxy.proxy(arrayOf(videoPath), this, changeQuickRedirect, false, 16045, arrayOf(String::class.java), Any::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        // The isActive checks skip resuming once the coroutine has been cancelled, so the
        // continuation is resumed at most once.
        return suspendCancellableCoroutine {
            UploadManager.getInstance2().uploadSLogVideo(videoPath) { re ->
                if (re.isNotNullOrEmpty()) {
                    if (it.isActive) {
                        it.resume(re)
                    }
                } else {
                    // Retry the upload once when the first attempt gave no result
                    UploadManager.getInstance2().uploadSLogVideo(videoPath) { secondRe ->
                        if (it.isActive) {
                            // Whatever the second attempt returns is resumed as is, with no
                            // further check.
                            it.resume(secondRe)
                        }
                    }
                }
            }
        }
    }

    fun loadAssetBitmap(context: Context, path: String?): Bitmap? {
        val proxyResult = PatchProxy.proxy(arrayOf(context, path), this, changeQuickRedirect, false, 16046, arrayOf(Context::class.java, String::class.java), Bitmap::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Bitmap?
        }
        val opt = BitmapFactory.Options()
        opt.inScaled = false
        opt.inDensity = 160
        // Only IOException is caught and turned into null; a null path fails at path!! before the
        // try can help.
        val `is`: InputStream? = try {
            context.assets.open(path!!)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // use closes the stream after decoding, including when decoding throws.
        return `is`?.use { BitmapFactory.decodeStream(it) }
    }

    fun loadLottieBitmap(lottieFile: File?, fileName: String, fileUrl: String): Bitmap? {
        val proxyResult = PatchProxy.proxy(arrayOf(lottieFile, fileName, fileUrl), this, changeQuickRedirect, false, 16047, arrayOf(File::class.java, String::class.java, String::class.java), Bitmap::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Bitmap?
        }
        var fis: FileInputStream? = null
        try {
            // A null directory yields no bitmap.
            if (lottieFile == null) {
                return null
            }
            val path = lottieFile.name
            // Decodes only when the directory's own name contains "images"; the bitmap is fileName
            // inside it, and a missing file returns null.
            if (path.contains("images") && lottieFile.exists() && lottieFile.isDirectory) {
                val opt = BitmapFactory.Options()
                opt.inScaled = true
                opt.inDensity = 160
                if (!File(lottieFile.absolutePath + File.separator + fileName).exists()) {
                    return null
                }
                fis = FileInputStream(lottieFile.absolutePath + File.separator + fileName)
                return BitmapFactory.decodeStream(fis)
            }
        } catch (ex: FileNotFoundException) {
        } finally {
            // Runs on every exit path, including the early returns, so an opened stream is always
            // closed.
            if (fis != null) {
                try {
                    fis.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * Declared inner so fetchBitmap can call the outer loadAssetBitmap and loadLottieBitmap.
     */
    inner class LottieAssetLoader(private val assetFile: File?, private val context: Context, private val assetFilePath: String, private val fileUrl: String) : ImageAssetDelegate {

        override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
            val proxyResult = PatchProxy.proxy(arrayOf(asset), this, changeQuickRedirect, false, 16050, arrayOf(LottieImageAsset::class.java), Bitmap::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as Bitmap?
            }
            val bitmap: Bitmap?
            if (assetFile == null && !TextUtils.isEmpty(assetFilePath)) {
                bitmap = loadAssetBitmap(context, "$assetFilePath" + File.separator + "images" + File.separator + asset.fileName)
            } else {
                bitmap = loadLottieBitmap(assetFile, asset.fileName, fileUrl)
            }
            return bitmap
        }
    }

    /**
     * Makes the stored view the drawable's Drawable.Callback so invalidations reach it, and
     * returns the same drawable.
     */
    fun bindDrawableCallback(recordingLottieDrawable: LottieDrawable): LottieDrawable {
        val proxyResult = PatchProxy.proxy(arrayOf(recordingLottieDrawable), this, changeQuickRedirect, false, 16049, arrayOf(LottieDrawable::class.java), LottieDrawable::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as LottieDrawable
        }
        recordingLottieDrawable.callback = view!!
        return recordingLottieDrawable
    }

    companion object {
        /**
         * Read by every PatchProxy call in this class; JvmField exposes it as a plain static
         * field.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
