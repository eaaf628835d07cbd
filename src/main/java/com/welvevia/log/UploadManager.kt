/*
 * Uploads local files to cloud storage and packs the app's logs into a zip for feedback. Media
 * uploads go through uploadFile, which turns an UploadFileType into a remote object name and, for
 * some image types, a thumbnail rule, asks UserController for an upload sign, and hands the reply
 * to UploadFileSignHandler. uploadFileWithSign takes a sign the caller already holds and uploads
 * through uploadToHost or, when a thumbnail name is given, uploadWithHuawei. Log collection runs
 * on a worker thread: collectAndUploadLogs gathers xlog, error, agora and AClogs files into one
 * list, narrows xlogs to today when the total reaches 20 MB, zips the list and posts the
 * ValueHolder back to the main thread.
 */
package com.welvevia.log

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.tencent.mars.xlog.Log
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.DeviceUtils
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ToastUtils
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.base.util.ZipUtils
import com.rennonix.happy.hclibrary.base.view.ValueHolder
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Has no fields of its own outside the companion, so every upload gets its inputs as arguments and
 * reports through a callback; callers share the single instance from getInstance.
 */
class UploadManager {
    /**
     * Each entry selects one branch of the when in uploadFile, which fixes the remote folder and
     * file-name pattern. That when is used as a value and has a branch for every entry, so a new
     * entry will not compile until it gets its own branch.
     */
    enum class UploadFileType {
        userAvatar,//头像
        channelCover,//频道封面
        skillCover,//技能封面
        IM_VOICE,//聊天语音消息
        RECORD_VOICE,
        Inform,//投诉
        IM_IMG,//聊天图片消息
        CHANNEL_MSG_IMG,//频道聊天图片消息
        RECORD_VOICE_MIX,
        GROUP_ICON,//群头像
        CIRCLE_ICON,//圈子头像
        VOICE_BACKGROUND_IMG,
        VOICE_BACKGROUND_MUSIC,
        record_voice_checktone,
        testVoiceLoopDelay,
        testVoiceLoopDelayPcm,
        testVoiceLoopDelayAccpet,
        vcReportShare,
        testSacePcm,
        GUILD_COVER,// 公会封面
        Record_Transform_Cartoon,
        SLogVideo,//视频类型
        SlogResUrlDir,
        SlogDisplayUrl,

        CircleBaiKeOriginUrl,//圈子百科markdown相关文件
        CircleBaikeMarkdownUrl,//圈子百科markdown相关文件
        CircleBaiKeImg, // 圈子百科图片

        UserAlbum,
        Invoice, //发票
        LocalMusic // 本地音乐
    }

    companion object {
        @Volatile
        private var instance: UploadManager? = null
        private var TAG = "UploadManager"

        val tag: String
            get() = TAG

        /**
         * Java-facing static accessor that returns the same object as getInstance2.
         */
        @JvmStatic
        fun getInstance(): UploadManager = getInstance2()

        fun getInstance2(): UploadManager {
            return instance ?: synchronized(this) {
                instance ?: UploadManager().also { instance = it }
            }
        }

        private val CRASH_REPORT_DIR = "CrashReport"
        private val CRASH_ZIP_DIR = "CrashZip"
        private val LOG_UPLOAD_DIR = "lup"
        private val ZIP_SUFFIX = ".zip"

        private val TIMEOUT_MS = 30_000

        private val SHORT_TIMEOUT_MS = 10_000

        private val MAX_RETRY_COUNT = 5

        /**
         * Treats null, empty, and text made only of characters at or below the space character
         * (space, tab, newline, other control characters) as blank; collectXlogFiles uses it to
         * decide whether a date bound was given.
         */
        fun isBlank(str: String?): Boolean {
            if (str == null) {
                return true
            }
            return str.trim { it <= ' ' }.isEmpty()
        }

        /**
         * Maps pixel count to a quality percentage from 20 to 100, relative to a 280×280 area of
         * 78,400 px. Example: 560×560 is 313,600 px, giving 0.25, so 25, rounded up to 30.
         * 1000×1000 gives 0.0784, so 7, rounded up to 10 and raised to the floor of 20. Any area
         * up to 78,400 px gives 100; a zero area makes the float division infinite, which also
         * yields 100.
         */
        fun calculateCompressQuality(orgWidth: Int, orgHeight: Int): Int {
            val txScaleBase = 280 * 280f
            val value = txScaleBase / (orgWidth * orgHeight)
            var size = 20
            if (value < 1) {
                size = (value * 100).toInt()
                // A result that is already a multiple of 10 is kept as it is. For example, 50
                // stays 50.
                if (size % 10 != 0) {
                    size = ((size / 10) + 1) * 10
                }
                if (size < 20) {
                    size = 20
                }
            } else {
                size = 100
            }
            return size
        }

        /**
         * Picks the content type sent with the sign request from the remote object name. A name
         * containing VoiceCard/display is reported as image/jpg whatever its suffix; otherwise the
         * first table suffix that matches, ignoring case, wins, so a.PNG gives image/png.
         */
        fun getMimeType(fileName: String): String {
            var mimeType: String? = null
            // 文件拓展名与 MIME 类型的映射表（忽略大小写）
            if (fileName.contains("VoiceCard/display")) {
                return "image/jpg"
            }
            val mimeMap = mapOf(
                ".png" to "image/png",
                ".jpg" to "image/jpg",
                ".jpeg" to "image/jpg",
                ".zip" to "application/zip",
                ".ofd" to "application/ofd",
                ".pdf" to "application/pdf",
                ".m4a" to "audio/mp4",
                ".mp4" to "video/mp4",
                ".txt" to "text/plain",
                ".gif" to "image/gif",
                ".json" to "text/plain",
                ".md" to "text/plain",
                ".mp3" to "audio/mp3"
            )

            // 从映射表中查找对应的 MIME 类型，忽略大小写
            for (extension in mimeMap.keys) {
                if (fileName.endsWith(extension, true)) {
                    mimeType = mimeMap[extension]
                    break
                }
            }
            if (mimeType.isNullOrEmpty()) {
                // When HcConstants.envType is 2 an unknown name is also shown in a toast and
                // logged before the octet-stream fallback applies.
                if (2 == HcConstants.envType) {
                    ToastUtils.showLong("测试可见：类型未知，请@张三处理")
                    SDLog.i("还没有的类型", fileName)
                }
                mimeType = "application/octet-stream"
            }
            return mimeType
        }
    }

    data class UploadRsp(
        val url: String?,
        val cloudType: Int
    )

    /**
     * Reads versionName of this app's own package; a NameNotFoundException is printed and turned
     * into an empty string instead of being thrown.
     */
    fun getAppVersionName(): String {
        val packageManager = AppHelper.getContext().packageManager
        return try {
            val info = packageManager.getPackageInfo(
                AppHelper.getContext().packageName,
                0
            )
            info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Starts log collection on a worker thread and passes an UploadTask, built from this manager,
     * the feedback text, the contact and resultFunc, as the ValueHolder, so the zip outcome
     * reaches UploadTask through postCallback or postCallbackFinish.
     */
    fun submitFeedback(
        feedback: String,
        contact: String,
        isIncludeLog: Boolean,
        begin: String?,
        end: String?,
        resultFunc: (Boolean) -> Unit
    ) {
        SDLog.i(TAG, "grepLog feedback $feedback")
        uploadLogsAsync(isIncludeLog, begin, end, UploadTask(this, feedback, contact, resultFunc))
    }

    /**
     * Blocks on file I/O and zipping; uploadLogsAsync runs it on a new thread. Every exit posts
     * the callback to the main thread: the zip path with postCallbackFinish, "log empty" or "zip
     * file failed" with postCallback, and an empty file list with postCallback without setting any
     * value.
     */
    fun collectAndUploadLogs(
        context: Context?,
        isIncludeLog: Boolean,
        begin: String?,
        end: String?,
        callback: ValueHolder<String>
    ) {
        val files: MutableList<String> = ArrayList()
        val strings: MutableList<String> = ArrayList()
        // 如果没有正式 xlog 日志
        Log.appenderFlush()
        val mainLogDir = File(SDLog.getLogDir())
        if (!mainLogDir.exists()) {
            SDLog.d(TAG, "log empty")
            callback.setValue("log empty")
            postCallback(callback)
            return
        }
        // Without a begin bound the start defaults to LogDateUtil.getBeforeDay(1, true) and the
        // end to an empty string; begin is then non-null, so collectXlogFiles takes its date-range
        // branch unless that default is blank.
        val beforeDayXlog = begin ?: LogDateUtil.getBeforeDay(1, true)
        val end = end ?: ""
        val agoraLogDir: File = File(mainLogDir, "agora")
        val trackLogDir: File = File(mainLogDir, "audiocode")
        collectXlogFiles(mainLogDir, "main_", files, beforeDayXlog, end, isIncludeLog)
        collectXlogFiles(agoraLogDir, "agora_", files, beforeDayXlog, end, isIncludeLog)
        collectXlogFiles(trackLogDir, "tt-audio-aac_", files, beforeDayXlog, end, isIncludeLog)
        // The error, agora and AClogs collectors read fixed folders under the app's cache and
        // files directories, not under mainLogDir.
        collectErrorLogFiles(beforeDayXlog, files)
        //声网log
        collectAgoraFiles(beforeDayXlog, files)
        //音频数据
        collectAClogFiles(beforeDayXlog, files)

        // Nothing matched, so the callback is posted with whatever value it already held.
        if (files.size == 0) {
            postCallback(callback)
            return
        }
        // Applies only when isIncludeLog is set. The list is rebuilt with today's yyyyMMdd as both
        // bounds for the main_ and tt-audio-aac_ xlogs; the agora_ xlogs under mainLogDir are not
        // collected again in this pass, while the other three collectors still use the original
        // start.
        if (isOverSizeLimit(files) && isIncludeLog) {
            // 清空已添加的文件
            files.clear()
            // 超过大小限制时只收集当天的日志
            val time = SimpleDateFormat("yyyyMMdd").format(Date())
            collectXlogFiles(mainLogDir, "main_", files, time, time, isIncludeLog)
            collectXlogFiles(trackLogDir, "tt-audio-aac_", files, time, time, isIncludeLog)
            collectErrorLogFiles(beforeDayXlog, files)
            //声网log
            collectAgoraFiles(beforeDayXlog, files)
            //音频数据
            collectAClogFiles(beforeDayXlog, files)
        }

        // The zip goes to the lup folder inside the log directory, named <imId>-<millis>.zip; a
        // missing user or imId puts the text null into the name.
        val cacheDir = SDLog.getLogDir() + File.separator + LOG_UPLOAD_DIR
        val cacheFile = File(cacheDir)
        if (!cacheFile.exists()) {
            cacheFile.mkdirs()
        }
        val srcPath = (cacheDir + File.separator) + UserController.getInstance()
            .userInfo?.imId + "-" + System.currentTimeMillis() + ".zip"
        // The 20 MB figure passed to ZipUtils is the same threshold isOverSizeLimit tests against.
        if (ZipUtils.zipFiles(
                files,
                srcPath,
                20 * 1024 * 1024L,
                strings,
                UserController.getInstance().userInfo?.imId.toString(),
                true
            )
        ) {
            callback.setValue(srcPath)
            postCallbackFinish(callback)
        } else {
            SDLog.i(TAG, "zip file failed")
            callback.setValue("zip file failed")
            postCallback(callback)
        }
    }

    /**
     * Adds every entry of the AClogs folder in the external cache directory, each as one path,
     * with no date filtering.
     */
    private fun collectAClogFiles(s: String, files: MutableList<String>) {

        val AClogs = File(AppHelper.getContext().externalCacheDir, "AClogs")
        if (AClogs.exists() && AClogs.isDirectory) {
            AClogs.listFiles().forEach {
                files.add(it.absolutePath)
            }
        }
    }

    /**
     * Adds every entry of filesDir/agora with no date filtering; this folder is separate from the
     * mainLogDir/agora folder that collectXlogFiles scans.
     */
    private fun collectAgoraFiles(s: String, files: MutableList<String>) {

        val agoraLog = File(AppHelper.getContext().filesDir, "agora")
        if (agoraLog.exists() && agoraLog.isDirectory) {
            agoraLog.listFiles().forEach {
                files.add(it.absolutePath)
            }
        }
    }

    /**
     * Keeps errorLog files whose name, at characters 11 to 20, compares at or above s as plain
     * strings. That acts as a date test only when both sides use the same fixed-width format,
     * since "9" sorts above "10" as text; each name needs at least 21 characters for the substring
     * call.
     */
    private fun collectErrorLogFiles(s: String, files: MutableList<String>) {

        val errorLog = File(AppHelper.getContext().externalCacheDir, "errorLog")
        if (errorLog.exists() && errorLog.isDirectory) {
            errorLog.listFiles().forEach {
                // 文件名中的日期部分
                val logdata = it.name.substring(11,21)
                if (logdata >= s)
                {
                    SDLog.d(TAG,String.format("begintime: %s \n add error: %s",s,it.name))
                    files.add(it.absolutePath)
                }

            }
        }
    }

    /**
     * With any date bound, adds every file that DateRangeLogFilter accepts. With none, adds the
     * last file after sorting with LastModifiedComparator, then looks up files matching that log's
     * base name through PrefixFileFilter and adds the last one after the second sort.
     */
    private fun collectXlogFiles(
        dir: File,
        prefix: String,
        files: MutableList<String>,
        begin: String,
        end: String,
        isIncludeLog: Boolean
    ) {
        val fileList = dir.listFiles(DateRangeLogFilter(prefix, begin, end))

        if (fileList == null || fileList.isEmpty()) {
            // 目录为空或无权限
            return
        }
        // 指定了时间范围时收集全部匹配文件，否则只取最新的日志
        if (!isBlank(begin) || !isBlank(end)) {
            for (file in fileList) {
                files.add(file.absolutePath)
            }
            return
        }
        fileList.sortWith(LastModifiedComparator)
        val lastXlog = fileList[fileList.size - 1]
        files.add(lastXlog.absolutePath)

        // Cuts the name at the first .xlog to get the base name for the second lookup; the chosen
        // file's name must contain .xlog, or indexOf gives -1 and substring throws.
        val name = lastXlog.name.substring(0, lastXlog.name.indexOf(".xlog"))
        val logList = dir.listFiles(PrefixFileFilter(name))

        if (logList == null || logList.isEmpty()) {
            // 目录为空或无权限
            return
        }
        logList.sortWith(LastModifiedComparatorAlt)
        val last = logList[logList.size - 1]
        files.add(last.absolutePath)
    }


    /**
     * Reads only the image bounds, then returns the 20 to 100 quality from
     * calculateCompressQuality, not a power-of-two sample size. options is left with
     * inJustDecodeBounds set, so a caller reusing it must clear the flag before a real decode. An
     * undecodable file leaves width and height at -1, whose product is 1, giving 100.
     */
    fun calculateSampleSize(options: BitmapFactory.Options, path: String): Int {
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val orgWidth = options.outWidth
        val orgHeight = options.outHeight
        return calculateCompressQuality(orgWidth, orgHeight)
    }

    /**
     * Entry for a UU_GetUploadSignRsp the caller already holds; every argument is passed to
     * uploadToHost unchanged.
     */
    fun uploadFileWithSign(
        HostUrl: String?, FilePath: String?, configs: UuAccount.UU_GetUploadSignRsp,
        uploadMarkDown: Boolean, huaweiImage: String?, resultFunc: (Boolean, String?) -> Unit
    ) {
        uploadToHost(HostUrl, FilePath, configs, uploadMarkDown, huaweiImage, resultFunc)
    }

    private fun uploadToHost(
        HostUrl: String?, FilePath: String?, rsp : UuAccount.UU_GetUploadSignRsp,
        uploadMarkDown: Boolean, huaweiImage: String?, resultFunc: (Boolean, String?) -> Unit
    ): Unit {
        val file = File(FilePath)
        // A missing local file ends the call with resultFunc(false, null) before any network work.
        if (!file.exists()) {
            Log.e(HuaweiUploader.getTag(), "File Not Found! path:${FilePath}")
            resultFunc.invoke(false, null)
            return
        }
        val tmpUrl = "https://${rsp.host}/${HostUrl}"
        val url = "https://${rsp.host}/${HostUrl}?${rsp.sign}"
        // downUrl is built from MetaDataController's host and is used only for this log line.
        val downUrl = "${MetaDataController.getInstance().host}$HostUrl"
        SDLog.i(TAG, "downUrl = $downUrl")
        if (huaweiImage.isNotNullOrEmpty()) {
            uploadWithHuawei(HostUrl, FilePath, rsp, uploadMarkDown, huaweiImage, resultFunc)
            return
        } else {
            val md5 = Md5Utils.getFileMd5(File(FilePath))
            // HostUrl and FilePath must be non-null on this path, or the !! operators throw; the
            // file's MD5 is computed before the upload starts and handed to the callback.
            HuaweiUploader.uploadWithHeaders(
                url, file, HostUrl!!, null,
                UploadResponseCallback(uploadMarkDown, FilePath!!, resultFunc, md5, tmpUrl, HostUrl)
            )
            return
        }
    }

    /**
     * Requests a second sign for the thumbnail name with type 2 and image/jpeg, then hands the
     * original file, both URLs, two fresh BooleanRef flags and resultFunc to HuaweiSignRspHandler,
     * which receives the sign reply.
     */
    fun uploadWithHuawei(
        HostUrl: String?, FilePath: String?, configs: UuAccount.UU_GetUploadSignRsp,
        uploadMarkDown: Boolean, huaweiImage: String?, resultFunc: (Boolean, String?) -> Unit
    ) {
        val file = File(FilePath)
        if (!file.exists()) {
            Log.e(HuaweiUploader.getTag(), "File Not Found! path:${FilePath}")
            return
        }
        val tmpUrl = "https://${configs.host}/${HostUrl}"
        val url = "https://${configs.host}/${HostUrl}?${configs.sign}"
        MetaDataController.getInstance().host
        SDLog.i(TAG, "huaweiDealWith")
        // 缩略图与原图同名，目录由 big 换成 small
        val huaweiImgName = HostUrl?.replace("big", "small")
        // A null HostUrl makes huaweiImgName null, and the !! below throws before any request is
        // made.
        UserController.getInstance().reqGetUploadSignReq(
            huaweiImgName!!,
            2,
            "image/jpeg",
            HuaweiSignRspHandler(huaweiImgName, FilePath, url, file, HostUrl, tmpUrl, Ref.BooleanRef(), Ref.BooleanRef(), resultFunc).let { handler -> { rsp: UuAccount.UU_GetUploadSignRsp? -> handler(rsp); Unit } }
        )
    }

    /**
     * Starts a new plain thread on every call, with no queue or limit, so overlapping calls
     * collect and zip at the same time, each into its own timestamped zip.
     */
    fun uploadLogsAsync(
        isIncludeLog: Boolean,
        begin: String?,
        end: String?,
        callback: ValueHolder<String>,
        context: Context? = null
    ) {
        Thread(Runnable {
            collectAndUploadLogs(context, isIncludeLog, begin, end, callback)
        }).start()
    }

    /**
     * Posts PrimaryTaskRunnable for the callback to the main looper, so the value set on the
     * worker thread is read on the main thread; postCallbackFinish differs only in posting
     * SecondaryTaskRunnable, and collectAndUploadLogs uses it only after a successful zip.
     */
    fun postCallback(callback: ValueHolder<String>) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(PrimaryTaskRunnable(callback))
    }

    fun postCallbackFinish(callback: ValueHolder<String>) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(SecondaryTaskRunnable(callback))
    }

    /**
     * These wrappers use quality 100 through the three-argument uploadFile; only
     * uploadChannelMsgImg and uploadImImg pass a quality chosen by the caller.
     */
    fun uploadAvatar(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.userAvatar, localFilePath, resultFunc)
    }


    fun uploadChannelCover(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.channelCover, localFilePath, resultFunc)
    }

    fun uploadSkillCover(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.skillCover, localFilePath, resultFunc)
    }

    fun uploadGroupIcon(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.GROUP_ICON, localFilePath, resultFunc)
    }

    fun uploadCircleIcon(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.CIRCLE_ICON, localFilePath, resultFunc)
    }

    fun uploadImVoice(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.IM_VOICE, localFilePath, resultFunc)
    }

    fun uploadRecordVoice(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.RECORD_VOICE, localFilePath, resultFunc)
    }

    fun uploadRecordVoiceMix(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.RECORD_VOICE_MIX, localFilePath, resultFunc)
    }

    fun uploadRecordVoiceChecktone(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.record_voice_checktone, localFilePath, resultFunc)
    }

    fun uploadInform(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.Inform, localFilePath, resultFunc)
    }

    /**
     * imgQuality only shapes the thumbnail rule, where it becomes style/imgScale<imgQuality>.
     */
    fun uploadChannelMsgImg(localFilePath: String, imgQuality: Int, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.CHANNEL_MSG_IMG, imgQuality, localFilePath, resultFunc)
    }

    fun uploadImImg(localFilePath: String, imgQuality: Int, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.IM_IMG, imgQuality, localFilePath, resultFunc)
    }

    fun uploadVoiceBackgroundImg(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.VOICE_BACKGROUND_IMG, localFilePath, resultFunc)
    }

    fun uploadTestVoiceLoopDelay(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.testVoiceLoopDelay, localFilePath, resultFunc)
    }

    fun uploadTestVoiceLoopDelayAccept(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.testVoiceLoopDelayAccpet, localFilePath, resultFunc)
    }

    fun uploadTestSacePcm(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.testSacePcm, localFilePath, resultFunc)
    }

    fun uploadRecordTransformCartoon(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.Record_Transform_Cartoon, localFilePath, resultFunc)
    }

    fun uploadSLogVideo(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.SLogVideo, localFilePath, resultFunc)
    }

    fun uploadSlogResUrlDir(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.SlogResUrlDir, localFilePath, resultFunc)
    }

    fun uploadSlogDisplayUrl(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.SlogDisplayUrl, localFilePath, resultFunc)
    }

    //圈子百科 上传md文件url
    fun uploadCircleBaikeOrigin(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.CircleBaiKeOriginUrl, localFilePath, resultFunc)
    }

    fun uploadCircleBaikeMarkdown(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.CircleBaikeMarkdownUrl, localFilePath, resultFunc)
    }

    /**
     * 圈子百科上传图片
     */
    fun uploadCircleBaikeImg(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.CircleBaiKeImg, localFilePath, resultFunc)
    }

    /**
     * 上传用户相册
     */
    fun uploadUserAlbum(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.UserAlbum, localFilePath, resultFunc)
    }

    // 本地音乐
    fun uploadLocalMusic(localFilePath: String, resultFunc: (String) -> Unit) {
        uploadFile(UploadFileType.LocalMusic, localFilePath, resultFunc)
    }

    /**
     * Picks the remote object name from uploadFileType, mostly as <folder><uid><millis><ext>; a
     * null user or uid puts the text null into the name. Four types (channelCover, GUILD_COVER,
     * IM_IMG, CHANNEL_MSG_IMG) also build scaleRule for a small copy, which changes the sign
     * request's second argument from 0 to 2. The handler's result goes to resultFunc, with null
     * turned into an empty string.
     */
    fun uploadFile(
        uploadFileType: UploadFileType,
        imgQuality: Int,
        localFilePath: String,
        resultFunc: (String) -> Unit
    ) {
        // 缩略图规则，非空时走华为云
        var scaleRule = ""
        // ext is read only by IM_IMG and CHANNEL_MSG_IMG, which fall back to HcConstants.jpgExt
        // when it is empty.
        val ext = FileUtils.getExtension(localFilePath)

        val fileName = when (uploadFileType) {
            UploadFileType.CIRCLE_ICON -> {
                "${HcConstants.circleIconFolder}/${UserController.getInstance().userInfo?.uid}${System.currentTimeMillis()}${HcConstants.jpgExt}"
            }
            UploadFileType.GROUP_ICON -> {
                "${HcConstants.groupIconFolder}/${UserController.getInstance().userInfo?.uid}${System.currentTimeMillis()}${HcConstants.jpgExt}"
            }
            UploadFileType.userAvatar -> {
                "${HcConstants.userIconDir}${UserController.getInstance().userInfo?.uid}${System.currentTimeMillis()}${HcConstants.jpgExt}"
            }
            // Big and small copies share nameFile and differ only in folder; the small path gets a
            // leading slash because it becomes the rule's fileid, while the returned big name has
            // none.
            UploadFileType.channelCover -> {
                val nameFile =
                    "${UserController.getInstance().userInfo?.uid}${System.currentTimeMillis()}${HcConstants.jpgExt}"
                val smallName = "/${HcConstants.channelDir}${HcConstants.smallDir}${nameFile}"
                scaleRule = buildImageScaleUrl(imgQuality, smallName)

                "${HcConstants.channelDir}${HcConstants.bigDir}${nameFile}"
            }
            UploadFileType.skillCover -> {
                "${HcConstants.skillCoverDir}${UserController.getInstance().userInfo?.uid}_${System.currentTimeMillis()}${HcConstants.jpgExt}"
            }
            UploadFileType.GUILD_COVER -> {
                val nameFile = "${UserController.getInstance().userInfo?.uid}${System.currentTimeMillis()}${HcConstants.jpgExt}"
                val smallName = "/${HcConstants.guildDir}${HcConstants.smallDir}${nameFile}"
                scaleRule = buildImageScaleUrl(imgQuality, smallName)

                "${HcConstants.guildDir}${HcConstants.bigDir}${nameFile}"
            }
            // Uses a random UUID instead of a timestamp, so two voice uploads in the same
            // millisecond still get different names.
            UploadFileType.IM_VOICE -> {
                "${HcConstants.imVoiceDir}${UserController.getInstance().userInfo?.uid}${UUID.randomUUID()}${HcConstants.m4aExt}"
            }

            UploadFileType.RECORD_VOICE -> {
                "${HcConstants.voiceCardRawDir}a_${UserController.getInstance().userInfo?.uid}_raw_${System.currentTimeMillis()}${DeviceUtils.getDeviceTag()}${HcConstants.m4aExt}"
            }

            UploadFileType.Inform -> {
                "${HcConstants.informDir}${UserController.getInstance().userInfo?.uid}_${System.currentTimeMillis()}${HcConstants.jpgExt}"
            }

            UploadFileType.RECORD_VOICE_MIX -> {
                val timeStamp: Long = System.currentTimeMillis()
                "${HcConstants.voiceCardMixedDir}a_${UserController.getInstance().userInfo?.uid}_mix_${timeStamp}${HcConstants.m4aExt}"
            }

            UploadFileType.VOICE_BACKGROUND_IMG -> {
                "${HcConstants.userUploadVoiceImgDir}${UserController.getInstance().userInfo?.uid}_${System.currentTimeMillis()}${HcConstants.jpgExt}"
            }
            // Keeps the source extension; a path without a dot yields an empty extension, so the
            // name ends in a bare dot, as in <dir><uid>_<millis>. for the path song.
            UploadFileType.VOICE_BACKGROUND_MUSIC -> {
                "${HcConstants.userUploadVoiceBgmDir}${UserController.getInstance().userInfo?.uid}_${System.currentTimeMillis()}.${localFilePath.substringAfterLast(".", "")}"
            }
            UploadFileType.record_voice_checktone -> {
                "${HcConstants.voiceCardCheckToneDir}a_${UserController.getInstance().userInfo?.uid}_tone_${File(localFilePath).name}"
            }

            // Test uploads are grouped into version-string and yyyy-MM-dd folders joined with
            // File.separator, which is / on Android.
            UploadFileType.testVoiceLoopDelay -> {
                val date = SimpleDateFormat("yyyy-MM-dd")
                val time = date.format(Date())
                "${HcConstants.testVoiceLoopDelayDir}${DeviceUtils.getVersionString()}${File.separator}${time}${File.separator}${File(
                    localFilePath
                ).name}"

            }
            UploadFileType.testVoiceLoopDelayPcm -> {
                val date = SimpleDateFormat("yyyy-MM-dd")
                val time = date.format(Date())
                "${HcConstants.testVoiceLoopDelayPcmDir}${time}${File.separator}${DeviceUtils.getVersionString()}${File.separator}${File(
                    localFilePath
                ).name}"

            }
            // Uses Date().toString() rather than a yyyy-MM-dd format, so this folder name carries
            // weekday, time and time-zone text.
            UploadFileType.testVoiceLoopDelayAccpet -> {
                "${HcConstants.testVoiceLoopDelayAcceptDir}a_${Date()}${File.separator}${DeviceUtils.getVersionString()}${File.separator}${File(
                    localFilePath
                ).name}"

            }

            UploadFileType.vcReportShare -> {
                val date = SimpleDateFormat("yyyy-MM-dd")
                val time = date.format(Date())
                "${HcConstants.vcReportShareDir}${time}${"_"}${File(
                    localFilePath
                ).name}"

            }

            UploadFileType.testSacePcm -> {
                val date = SimpleDateFormat("yyyy-MM-dd")
                val time = date.format(Date())
                "${HcConstants.testSaecDir}${DeviceUtils.getVersionString()}${File.separator}${time}${File.separator}${File(
                    localFilePath
                ).name}"
            }
            // The prefix is the MD5 of the uid text followed by a random UUID, so every upload by
            // one user shares the same prefix while each name stays different.
            UploadFileType.IM_IMG -> {
                val md5 = Md5Utils2.md5(UserController.getInstance().userInfo?.uid.toString())
                val nameFile =
                    "$md5${UUID.randomUUID()}${(if (TextUtils.isEmpty(ext)) HcConstants.jpgExt else ext)}"
                val smallName = "/${HcConstants.imChatSmallDir}${nameFile}"
                scaleRule = buildImageScaleUrl(imgQuality, smallName)

                "${HcConstants.imChatBigDir}${nameFile}"
            }
            UploadFileType.CHANNEL_MSG_IMG -> {
                val md5 = Md5Utils2.md5(UserController.getInstance().userInfo?.uid.toString())
                val nameFile =
                    "$md5${UUID.randomUUID()}${(if (TextUtils.isEmpty(ext)) HcConstants.jpgExt else ext)}"
                val smallName = "/${HcConstants.channelChatSmallDir}${nameFile}"
                scaleRule = buildImageScaleUrl(imgQuality, smallName)

                "${HcConstants.channelChatBigDir}${nameFile}"
            }
            // These types keep the local file's own name under a fixed folder, so uploading a file
            // with the same name again targets the same object name.
            UploadFileType.Record_Transform_Cartoon -> {
                val zipFile = File(localFilePath)
                "${HcConstants.cartoonZipPath}${File.separator}${zipFile.name}"
            }
            UploadFileType.SLogVideo->{
                val zipFile = File(localFilePath)
                "${HcConstants.voiceCardVideoDir}${File.separator}${zipFile.name}"
            }
            UploadFileType.SlogResUrlDir->{
                val zipFile = File(localFilePath)
                "${HcConstants.voiceCardGzDir}${File.separator}${zipFile.name}"
            }
            UploadFileType.SlogDisplayUrl->{
                val zipFile = File(localFilePath)
                "${HcConstants.voiceCardDisplayDir}${File.separator}${zipFile.name}"
            }
            UploadFileType.CircleBaiKeOriginUrl,
            UploadFileType.CircleBaikeMarkdownUrl -> {
                val filaFile = File(localFilePath)
                "${HcConstants.circleBaikeFileDir}${File.separator}${filaFile.name}"
            }
            UploadFileType.CircleBaiKeImg -> {
                "${HcConstants.circleBaikeImgDir}/${UserController.getInstance().userInfo?.uid}_${System.currentTimeMillis()}${HcConstants.jpgExt}"
            }
            UploadFileType.UserAlbum -> {
                "${HcConstants.userAlbumDir}${UserController.getInstance().userInfo?.uid}_${System.currentTimeMillis()}${HcConstants.jpgExt}"
            }
            UploadFileType.Invoice -> {
                "${HcConstants.invoiceDir}${UserController.getInstance().userInfo?.uid}_${System.currentTimeMillis()}${HcConstants.jpgExt}"
            }
            // Named by the file's MD5 plus a UUID and always given HcConstants.mp3Ext, whatever
            // the source format.
            UploadFileType.LocalMusic -> {
                "${HcConstants.channelMusicAudioDir}${Md5Utils.getFileMd5(File(localFilePath))}_${UUID.randomUUID()}${HcConstants.mp3Ext}"
            }
        }


        // getMimeType sees the remote name, so the content type follows the extension chosen
        // above, not the local file's.
        UserController.getInstance()
            .reqGetUploadSignReq(
                fileName,
                if (!TextUtils.isEmpty(scaleRule)) 2 else 0,
                getMimeType(fileName),
                UploadFileSignHandler(this, Ref.ObjectRef<String>().apply { element = fileName }, localFilePath, uploadFileType,
                    Ref.ObjectRef<String>().apply { element = scaleRule }) { resultFunc(it ?: "") }.let { handler -> { rsp: UuAccount.UU_GetUploadSignRsp? -> handler(rsp); Unit } }
            )
    }

    /**
     * Runs uploadFileBody through launchMain with the caller's remoteFilePath as given; no name is
     * generated here.
     */
    fun uploadFile(
        remoteFilePath: String,
        localFilePath: String,
        uploadMarkDown: Boolean,
        resultFunc: (String?) -> Unit
    ) {
        launchMain { uploadFileBody(remoteFilePath, localFilePath, uploadMarkDown, resultFunc) }
    }

    /**
     * Uploads [localPath] under the object name [remoteName] (the caller chose the folder); when
     * [deleteLocal] the local file is removed once the upload ended. [resultFunc] gets the url
     * (null/empty: failed).
     */
    fun uploadImage(remoteName: String, localPath: String, deleteLocal: Boolean, resultFunc: (String?) -> Unit) {
        // Deletion happens inside the result callback, so the local file stays until the upload
        // reports back, whether it succeeded or not; delete's boolean result is ignored, only
        // exceptions are logged, and resultFunc runs either way.
        uploadFile(remoteName, localPath, false) { url ->
            if (deleteLocal) {
                try {
                    File(localPath).delete()
                } catch (e: Exception) {
                    SDLog.e(TAG, e)
                }
            }
            resultFunc(url)
        }
    }

    /**
     * The default quality of 100 matters only for the four types that build a thumbnail rule.
     */
    fun uploadFile(uploadFileType: UploadFileType, localFilePath: String, resultFunc: (String) -> Unit) {
        return uploadFile(uploadFileType, 100, localFilePath, resultFunc)
    }

    /**
     * Serializes to JSON such as
     * {"is_pic_info":1,"rules":[{"fileid":"/dir/small/x.jpg","rule":"style/imgScale30"}]} for
     * quality 30; HashMap keeps no key order, so the field order in the text can differ.
     */
    fun buildImageScaleUrl(imgQuality: Int, fileid: String): String {
        val map = HashMap<String, Any>()
        val rule = HashMap<String, Any>()
        rule["fileid"] = fileid
        rule["rule"] = "style/imgScale$imgQuality"
        val rules = arrayOf<Any>(rule)
        map["is_pic_info"] = 1
        map["rules"] = rules
        return GsonUtil.getGson().toJson(map)
    }

    /**
     * Sums File.length over each non-empty path, counting a missing file as 0. The integer
     * division reaches 1 exactly when the total is at least 20,971,520 bytes, so 20,971,519 bytes
     * is still under the limit.
     */
    private fun isOverSizeLimit(files: List<String>): Boolean {
        var totalSize = 0L
        // 待压缩文件总大小是否超过 20MB
        for (path in files) {
            if (TextUtils.isEmpty(path)) {
                continue
            }
            val file = File(path)
            totalSize += file.length()
        }

        if (totalSize / (20 * 1024 * 1024) >= 1) {
            return true
        }
        return false
    }
}
