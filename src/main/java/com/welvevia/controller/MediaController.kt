package com.welvevia.controller

import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import android.util.LruCache
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.welvevia.test.recordDelayTest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.UUID

/**
 * Where the app keeps its media files. Everything lives under the app's own external files
 * folder (kept: drafts, voices, videos, pictures the user saves) or its cache folder (temporary
 * PCM, mixes and downloads), each kind in a folder of its own that is made on first use; no
 * permission is needed for either.
 */
object MediaController {

    /** The extension of a recorded voice, and what a converted one gets instead. */
    private const val VOICE_EXTENSION = ".m4a"
    private const val CONVERT_EXTENSION = "_convert.m4a"

    /** What a finished temporary result drops from its name. */
    private const val TEMP_SUFFIX = "_temp"
    private const val TEMP_REPLACEMENT = ""

    val instance: MediaController
        get() = this

    /** Lyrics already downloaded, by their address. */
    val lyricCache = LruCache<String, String>(50)

    /** The sound effect chosen for the current recording, and its strength. */
    private var effectType = 0
    private var effectLevel = 0

    private val filesRoot: File
        get() {
            val context = AppHelper.getContext()
            return context.getExternalFilesDir(null) ?: context.filesDir
        }

    private val cacheRoot: File
        get() {
            val context = AppHelper.getContext()
            return context.externalCacheDir ?: context.cacheDir
        }

    private fun dir(root: File, name: String): File = File(root, name).also { if (!it.exists()) it.mkdirs() }

    private fun filesDir(name: String): File = dir(filesRoot, name)

    private fun cacheDirOf(name: String): File = dir(cacheRoot, name)

    /** A new file in [dir] with a name nobody used. */
    private fun randomFile(dir: File, extension: String): File =
        File(dir, "${System.currentTimeMillis()}_${UUID.randomUUID().toString().substring(0, 8)}$extension")

    // ---------------------------------------------------------------- folders

    /** Where the camera of the picture picker writes its shots. */
    val cameraFileDir: String
        @JvmName("cameraFileDirValue") get() = filesDir("camera").absolutePath

    fun getCameraFileDir(): String = cameraFileDir

    fun getImagePickerCropDir(): String = cacheDirOf("crop").absolutePath

    /** The PCM folder of the recordings and the cache folder their copies go to. */
    fun pcmDir(): String = filesDir("pcm").absolutePath

    fun cacheDir(): String = cacheDirOf("pcm").absolutePath

    fun getCacheDir(): File = cacheRoot

    fun getFileDir(): String = filesRoot.absolutePath

    fun getTmpMediaDir(): File = cacheDirOf("tmpMedia")

    fun getVoiceDir(): File = filesDir("voice")

    fun getVoiceCacheDir(): File = cacheDirOf("voice")

    fun getVideoDir(): File = filesDir("video")

    fun getDynamicVideoDir(): File = filesDir("dynamicVideo")

    fun getImageCacheDir(): File = cacheDirOf("image")

    fun getSLogFileDir(): String = filesDir("slog").absolutePath

    /** The folder of one draft; deleting the draft deletes it. */
    fun getDraftDir(draftId: Long): File = dir(filesDir("drafts"), draftId.toString())

    /** The file in the draft's folder that the preview's voice pieces are merged into (its callers rename it). */
    fun draftDirectory(draftId: Long): File = File(getDraftDir(draftId), "preview.pcm")

    /** Where pictures the user saves go: the shared pictures folder of the app. */
    fun getSaveDir(): File = dir(AppHelper.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesRoot, "save")

    fun getSaveDirectory(): File = getSaveDir()

    // ---------------------------------------------------------------- named files

    val bgmFile: File
        get() = File(cacheDirOf("bgm"), "bgm.pcm")

    /** The downloaded accompaniment kept under no name of its own. */
    val defaultFile: File
        get() = File(cacheDirOf("bgm"), "default.m4a")

    /** The PCM the live effect writes while it records. */
    val tempPcmFile: File
        get() = File(cacheDirOf("liveEffect"), "temp.pcm")

    /** A downloaded accompaniment kept under its address's [md5]. */
    fun getFile(md5: String): File = File(cacheDirOf("bgm"), "$md5.m4a")

    fun getBgmFile(name: String): File = File(cacheDirOf("bgm"), name)

    fun getBgmAccFile(name: String): File = File(cacheDirOf("bgm"), "$name.m4a")

    fun getBgmWavFile(name: String): File = File(cacheDirOf("bgm"), "$name.wav")

    fun getEmptyBgmFile(): File = File(cacheDirOf("bgm"), "empty.m4a")

    fun getEmptyBgmPcmFile(): File = File(cacheDirOf("bgm"), "empty.pcm")

    /** A downloaded picture kept under its address's [md5]; null until it is there. */
    fun getCachedFile(md5: String): File? = File(getImageCacheDir(), md5).takeIf { it.exists() }

    fun getTempFile(md5: String): File = File(getImageCacheDir(), "$md5$TEMP_SUFFIX")

    /** Copies [path] into the picture cache; the copy's path, or null when it can't be copied. */
    fun copyFileToCacheDir(path: String): String? {
        val source = File(path)
        if (!source.exists()) {
            return null
        }
        val target = File(getImageCacheDir(), source.name)
        return if (FileUtils.copyFile(source.absolutePath, target.absolutePath)) target.absolutePath else null
    }

    fun getVoiceFile(voiceId: Long): File = File(getVoiceCacheDir(), "$voiceId$VOICE_EXTENSION")

    fun getChainVoiceAacFile(chainId: Long): File = File(getVoiceCacheDir(), "chain_$chainId$VOICE_EXTENSION")

    fun taskFile(taskId: Long): File = File(cacheDirOf("task"), "$taskId.pcm")

    fun getAacFile(draftId: Long): File = File(getDraftDir(draftId), "voice$VOICE_EXTENSION")

    fun getSlogAacFile(draftId: Long): File = File(getDraftDir(draftId), "slog$VOICE_EXTENSION")

    fun getSlogAudioFile(draftId: Long): File = File(getDraftDir(draftId), "slog.pcm")

    /** The post's composed video (720 square, MovieEncoder's slog size); its name carries the size and the seconds, which the post's card reads back. */
    fun getSlogVideoFile(seconds: Long): File = randomFile(getDynamicVideoDir(), "_w_720_h_720_d_${seconds}_.mp4")

    // ---------------------------------------------------------------- temporary files

    fun aacFile(): File = randomFile(cacheDirOf("aac"), VOICE_EXTENSION)

    fun cacheFile(): File = randomFile(cacheDirOf("pcm"), ".pcm")

    fun getCacheFile(): File = cacheFile()

    fun getOutputFile(): File = randomFile(cacheDirOf("record"), VOICE_EXTENSION)

    fun createRecordFile(): File = randomFile(getVoiceDir(), VOICE_EXTENSION)

    fun createRecordTempFile(): File = randomFile(cacheDirOf("record"), ".pcm")

    fun createMuxTempFile(): File = randomFile(cacheDirOf("mux"), VOICE_EXTENSION)

    fun createVideoFile(): File = randomFile(getVideoDir(), ".mp4")

    fun getVideoPath(): File = randomFile(cacheDirOf("video"), ".mp4")

    fun getOutputVideoFile(): File = randomFile(cacheDirOf("video"), ".mp4")

    fun getTempVideoFile(): File = randomFile(cacheDirOf("video"), "$TEMP_SUFFIX.mp4")

    fun getTempAudioFile(): File = randomFile(cacheDirOf("audio"), VOICE_EXTENSION)

    fun getTmpMediaFile(): File = randomFile(getTmpMediaDir(), ".pcm")

    fun getPcmFile(): File = randomFile(cacheDirOf("pcm"), ".pcm")

    fun getPcmDumpFile(): File = randomFile(cacheDirOf("dump"), ".pcm")

    fun getMixFile(): File = randomFile(cacheDirOf("mix"), ".pcm")

    fun getVolumeImprovePcmFile(): File = randomFile(cacheDirOf("pcm"), ".pcm")

    fun getUnSuitadbleAudio(): File = randomFile(cacheDirOf("pcm"), ".pcm")

    fun getRandomFile(): File = randomFile(cacheDirOf("random"), VOICE_EXTENSION)

    fun getRandomPcmFile(): File = randomFile(cacheDirOf("random"), ".pcm")

    fun getRandomPcmTempPath(): File = randomFile(cacheDirOf("random"), "$TEMP_SUFFIX.pcm")

    fun getRandomTempPath(): File = randomFile(cacheDirOf("random"), "$TEMP_SUFFIX$VOICE_EXTENSION")

    fun getRandomVoicePath(): File = randomFile(getVoiceDir(), VOICE_EXTENSION)

    // ---------------------------------------------------------------- names

    fun getVoiceExtension(): String = VOICE_EXTENSION

    fun getConvertExtension(): String = CONVERT_EXTENSION

    fun getTempSuffix(): String = TEMP_SUFFIX

    fun getTempReplacement(): String = TEMP_REPLACEMENT

    fun getEffectType(): Int = effectType

    fun getEffectLevel(): Int = effectLevel

    // ---------------------------------------------------------------- the gallery

    /**
     * Copies the video [file] into the app's movies folder and enters it in the gallery with its
     * length and size.
     */
    fun saveVideoFile(file: File, duration: Long, width: Int, height: Int) {
        val context = AppHelper.getContext()
        val moviesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: getVideoDir()
        val target = File(moviesDir, file.name)
        if (!FileUtils.copyFile(file.absolutePath, target.absolutePath)) {
            return
        }
        val values = ContentValues()
        values.put(MediaStore.Video.Media.TITLE, target.nameWithoutExtension)
        values.put(MediaStore.Video.Media.DISPLAY_NAME, target.name)
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis())
        values.put(MediaStore.Video.Media.DATA, target.absolutePath)
        values.put(MediaStore.Video.Media.SIZE, target.length())
        values.put(MediaStore.Video.Media.DURATION, duration)
        values.put(MediaStore.Video.Media.WIDTH, width)
        values.put(MediaStore.Video.Media.HEIGHT, height)
        context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    }

    /** Runs the recording delay test (a debug entry of the me page). */
    fun runTest() {
        GlobalScope.launch {
            recordDelayTest()
        }
    }
}
