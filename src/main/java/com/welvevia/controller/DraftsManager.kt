/*
 * Stores two kinds of slog drafts, record drafts and compose drafts, as database rows, and manages
 * the image files and cartoon conversions of their cards. Most database methods throw
 * IllegalStateException on the main thread, and the list and query methods copy each row's
 * lastModifyTime into the draft's modifyTime. Card images pass through compressAndSaveImage and
 * then get a cartoon, either from a local file or from a zip uploaded for server conversion. A
 * per-user daily counter in preferences tracks conversions. Deleting a record draft removes its
 * row, posts EventBus events and deletes card files that no other record draft uses; approved
 * drafts are trimmed by age and by count.
 */
package com.welvevia.controller

import android.content.Context
import android.graphics.Bitmap
import android.media.FaceDetector
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.dorratro.base.extensions.isValidPath
import com.welvevia.bean.ComposeSlogInfo
import com.welvevia.bean.ReCreation
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.io.File
import java.util.Comparator
import java.util.concurrent.CopyOnWriteArrayList
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.annotation.WorkerThread
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.rennonix.happy.hclibrary.base.view.asyncCommonPool
import com.google.gson.Gson
import com.tencent.mars.comm.PlatformComm
import com.yalantis.ucrop.UCrop
import com.welvevia.FeatureFlags
import com.welvevia.PrefKeys
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordStatus
import com.welvevia.cartoonicon.CartoonIconHelper
import com.welvevia.dao.data.ComposeDraftsInfo
import com.welvevia.dao.data.DraftsInfo
import com.welvevia.dao.data.RecordDraftsInfoConverter
import com.welvevia.database.AppDataBase
import com.welvevia.database.AppDatabaseManager
import com.welvevia.log.UploadManager
import com.welvevia.op.OP
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImgCompressUtil
import com.welvevia.utils.TimeUtils
import com.welvevia.viewmodel.SLogVideoViewModel
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.util.ZipUtils
import com.rennonix.happy.hclibrary.common.EventBusHelper
import java.util.ArrayList
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe

/**
 * A singleton, so convertInfoMap and overdueTask are shared by every caller in the process;
 * instance returns the object itself.
 */
object DraftsManager {

    /**
     * 草稿排序
     */
    class RecordDraftsTimeComparator : Comparator<RecordDraftsInfo> {
        /**
         * Orders record drafts by checkingSuccessTimeStamp, descending, so after sortWith the
         * newest approval comes first; cleanMissingDrafts relies on this to keep the first
         * maxKeepCount entries.
         */
        override fun compare(o1: RecordDraftsInfo, o2: RecordDraftsInfo): Int {
            return if (o1.checkingSuccessTimeStamp < o2.checkingSuccessTimeStamp) 1 else -1
        }
    }

    /**
     * 自由编辑配置文件排序
     */
    class ComposeSlogTimeComparator : Comparator<ComposeSlogInfo> {
        /**
         * Used by cleanMissingDrafts to order compose drafts before trimming them to maxKeepCount.
         */
        override fun compare(o1: ComposeSlogInfo, o2: ComposeSlogInfo): Int {
            // Sorts by checkingSuccessTimeStamp, newest first; equal stamps return -1.
            return if (o1.checkingSuccessTimeStamp < o2.checkingSuccessTimeStamp) 1 else -1
        }
    }

    /**
     * 裁剪卡片图片（卡通图已生成时裁剪卡通图），输出到 SlogCrop 目录
     */
    class CropImageTask(private val info: RecordCardEditInfo,
                        private val context: Context,
                        private val position: Int) {

        /**
         * Builds the output path and hands both URIs to startCropPhoto, which opens the square
         * crop screen; the context must be a BaseActivity for the crop to start, and
         * getCurrentDraftsId casts it to AppCompatActivity.
         */
        fun crop() {
            // getExternalFilesDir(null) can return null when shared storage is unavailable, and
            // the !! then throws NullPointerException.
            val parentFile =
                AppHelper.getContext().getExternalFilesDir(null)!!
            // The output folder is SlogCrop/.nomedia under the app's external files dir; mkdirs
            // below creates .nomedia as a directory, and every crop file goes inside it.
            val path =
                parentFile.absolutePath+ File.separator+"SlogCrop"+File.separator+".nomedia"
            val file = File(path)
            if (!file.exists()) {
                SDLog.d(TAG, "path:$file")
                file.mkdirs()
            }

            // The cartoon image is cropped only when the card is marked cartoon, its conversion
            // succeeded and a cartoon path is set; in every other case the compressed image is
            // used.
            if (info.isCartoon && info.isCartoonSuccess && info.cartoonImgPath.isNotEmpty()) {
                // The name is the prefix, the draft id, the position and then the compressed
                // file's name, with no separator before that name. Example: draft 42, position 1
                // and compress path /x/abc.jpg give crop_cartoon_42_1abc.jpg. The cartoon crop
                // takes the compressed file's name, not the cartoon file's.
                val fileName = "crop_cartoon_${DraftsManager.getCurrentDraftsId(context)}_$position${info.compressImgPath.substring(info.compressImgPath.lastIndexOf("/") + 1)}"
                val sourceFile = info.cartoonImgPath
                DraftsManager.startCropPhoto(context, Uri.fromFile(File(sourceFile)), Uri.fromFile(File(file, fileName)))
            } else {
                // Same pattern without the cartoon part, e.g. crop_42_1abc.jpg; the draft id is 0
                // when the view model holds no draft.
                val fileName = "crop_${DraftsManager.getCurrentDraftsId(context)}_$position${info.compressImgPath.substring(info.compressImgPath.lastIndexOf("/") + 1)}"
                val sourceFile = info.compressImgPath
                Uri.fromFile(File(sourceFile))?.let {
                    DraftsManager.startCropPhoto(context, it, Uri.fromFile(File(file, fileName)))
                }
            }
        }
    }

    /**
     * 检测第一张卡片图片中的人脸数并打印
     */
    class FaceDetectTask(private val recordCardEditInfo: List<RecordCardEditInfo>,
                         private val context: Context) {

        /**
         * Loads only the first card's compressed image, so an empty list throws
         * IndexOutOfBoundsException. Glide's submit().get() blocks the calling thread until the
         * bitmap is ready.
         */
        fun detect() {
            val imgUrl = recordCardEditInfo[0].compressImgPath
            // android.media.FaceDetector only accepts RGB_565 bitmaps, hence the copy in that
            // config.
            val bitmap = Glide.with(context as FragmentActivity).asBitmap().load(imgUrl).submit().get()
                .copy(Bitmap.Config.RGB_565, true);
            val width = bitmap.width
            val height = bitmap.height
            var faces = arrayOfNulls<FaceDetector.Face>(1)
            // Searches for at most one face, matching the single-slot faces array; the result is
            // only logged.
            var faceDetector = FaceDetector(width, height, 1)
            var number = faceDetector.findFaces(bitmap, faces)
            SDLog.i(TAG, "num:${number}")
        }
    }

    /**
     * 下载帖子的图片并生成再创作草稿，没有图片时返回 null
     */
    class BbsResourceLoader(private val pubUid: Int,
                            private val recordCardEditInfos: CopyOnWriteArrayList<RecordCardEditInfo>,
                            private val bbsInfo: UuCommon.UU_BbsInfo,
                            private val context: Context) {

        /**
         * Turns a post's pictures into a re-creation draft. getPublishPictureNames yields either
         * the resUrl itself or local paths unpacked from a zip. Each picture becomes a ReCreation
         * card owned by pubUid, and the draft is saved through updateOrInsertDrafts so that the
         * returned object carries its new id. Returns null when recordCardEditInfos ends up empty.
         */
        suspend fun load(): RecordDraftsInfo? {
            // A null list from getPublishPictureNames skips the loop entirely, which leads to the
            // null result below unless the caller's list already held cards.
            getPublishPictureNames(addHost(bbsInfo.resUrl))?.forEach { name ->
                val recordCardInfo = RecordCardEditInfo()
                recordCardInfo.type = RecordCardEditInfo.RecordCardType.ReCreation
                recordCardInfo.uid = pubUid
                // An http name is the single picture URL; any other name is a local path from an
                // unpacked zip.
                if (name.startsWith("http")) {
                    val downloadFileDir = MediaController.getSLogFileDir()
                    val downloadUrl = name
                    // The download is stored under the MD5 of its URL, so the same URL always maps
                    // to the same local file name.
                    val localFileName = Md5Utils2.md5(downloadUrl) + ".jpg"
                    var localImgPath = OkHttpUtils.downloadFile(downloadUrl, downloadFileDir, localFileName)
                    if (localImgPath != null) {
                        if (localImgPath.isValidPath()) {
                            // The compressed copy is named by the file's content MD5 plus the
                            // user's imId; without user info the imId part becomes the text null.
                            val hashName = Md5Utils.getFileMd5(File(localImgPath)) + "_" + UserController.getInstance().userInfo?.imId + ".jpg"
                            // A card from a download is added only when compression produced a
                            // path.
                            val compressImagePath = compressAndSaveImage(File(localImgPath), hashName)
                            if (compressImagePath != null) {
                                recordCardInfo.localImgPath=localImgPath
                                recordCardInfo.compressImgPath = compressImagePath
                                recordCardEditInfos.add(recordCardInfo)
                            }
                        } else {
                            SDLog.i(TAG, "file download fail $downloadUrl")
                        }
                    }
                } else {
                    var localImgPath = name
                    recordCardInfo.localImgPath=localImgPath
                    val hashName = Md5Utils.getFileMd5(File(localImgPath)) + "_" + UserController.getInstance().userInfo?.imId + ".jpg"
                    // For a local path the card is added even when compression fails; its
                    // compressImgPath is then empty.
                    recordCardInfo.compressImgPath = compressAndSaveImage(File(localImgPath), hashName).orEmpty()
                    recordCardEditInfos.add(recordCardInfo)
                }
            }

            // Runs over every card in the list, including any cards the caller put in before load.
            recordCardEditInfos.forEachIndexed { _, recordCardEditInfo ->
                recordCardEditInfo.checkToCartoonFinish()
            }

            if (recordCardEditInfos.size > 0) {
                var recordDraftsInfo = RecordDraftsInfo()
                recordDraftsInfo.recordPageInfo = recordCardEditInfos
                recordDraftsInfo.reCreation = ReCreation()
                // The draft points at resFromBbs when that is positive, otherwise at the post's
                // own bbsId.
                recordDraftsInfo.reCreation?.bbsId = if (bbsInfo.resFromBbs > 0) bbsInfo.resFromBbs else bbsInfo.bbsId
                // A new draft has id 0, so updateOrInsertDrafts gives it the current time in ms
                // and also writes that id into the draft.
                recordDraftsInfo.id = updateOrInsertDrafts(recordDraftsInfo)
                return recordDraftsInfo
            }
            return null
        }

    }


    private val TAG: String = DraftsManager::class.java.simpleName
    /**
     * Scheduler used by startCheckCartoonOverdueTask and exposed through getOverdueTask.
     */
    private var overdueTask = Task.create()
    /**
     * How many approved drafts of each kind cleanMissingDrafts keeps; getMaxCartoonCount returns
     * the same value.
     */
    private val maxKeepCount = 5

    fun getTag(): String = TAG

    val instance: DraftsManager
        get() = this

    /**
     * Pending server conversions keyed by upload zip key. The methods here only read and remove
     * entries, in on and clearExpiredConvertInfo, and getConvertInfoMap hands out this same
     * mutable map.
     */
    private var convertInfoMap: MutableMap<String, ConvertInfo> = mutableMapOf()

    /**
     * 清除脏数据
     */
    fun clearDirtyDrafts() {
        // Removes record drafts that are in Publishing but have no publishInfo; it reads the rows
        // and deletes the matches in two separate DAO calls, and it has no main-thread check of
        // its own.
        try {
            val deleteList = AppDatabaseManager.getDatabase().getDraftsInfoDao().getDraftsInfoList().filter { info ->
                SDLog.d(TAG, info.recordDraftsInfo.publishInfo?.sLogUploadState.toString())
                info.recordDraftsInfo.status == RecordStatus.Publishing && info.recordDraftsInfo.publishInfo == null
            }
            SDLog.i(TAG, "清除脏数据:$deleteList")
            AppDatabaseManager.getDatabase().getDraftsInfoDao().deleteList(deleteList.toMutableList())
        } catch (e: Exception) {
        }
    }

    /**
     * 获取草稿箱数据
     */
    @WorkerThread
    fun getRecordDraftsInfoList(): List<RecordDraftsInfo> {
        // Enforces the @WorkerThread contract at run time, because the annotation alone only
        // guides lint.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        val resultList = mutableListOf<RecordDraftsInfo>()
        try {
            // Drops drafts in Publishing unless their upload state is FAILURE_LOCAL, so a publish
            // that failed locally shows up again as a draft. A Publishing draft with null
            // publishInfo has a null state and is dropped too. Each kept draft gets the row's
            // lastModifyTime as modifyTime.
            resultList.addAll(
                AppDatabaseManager.getDatabase().getDraftsInfoDao().getDraftsInfoList()
                    ?.filter { info ->
                        !((info.recordDraftsInfo.status == RecordStatus.Publishing) && (info.recordDraftsInfo.publishInfo?.sLogUploadState != SlogInfoWrapper.Companion.SLogUploadState.FAILURE_LOCAL))
                    }
                    ?.map { info ->
                        info.recordDraftsInfo.modifyTime = info.lastModifyTime
                        info.recordDraftsInfo
                    } ?: listOf()
            )
        } catch (e: Exception) {
            // On a query error the list stays empty rather than partial, because addAll only runs
            // after the whole filtered list has been built.
            SDLog.e(TAG, e)
        }
        SDLog.i(TAG, "getRecordDraftsInfoList:${resultList.map { it.id }}")
        return resultList
    }

    /**
     * Copies record drafts from an older database into currentDB, using the same Publishing filter
     * as getRecordDraftsInfoList; each row keeps its draftsId through updateOrInsert.
     */
    @WorkerThread
    fun mergeOldDrafts(mOldeAppDatabase: AppDataBase, currentDB: AppDataBase): Int {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        val oldDraftsInfoList = mutableListOf<DraftsInfo>()
        try {
            oldDraftsInfoList.addAll(
                mOldeAppDatabase.getDraftsInfoDao().getDraftsInfoList()?.filter { info ->
                    !((info.recordDraftsInfo.status == RecordStatus.Publishing) && (info.recordDraftsInfo.publishInfo?.sLogUploadState != SlogInfoWrapper.Companion.SLogUploadState.FAILURE_LOCAL))
                } ?: listOf()
            )
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
        SDLog.i(TAG, "mergeDraftInfoOldVersionDate:${oldDraftsInfoList.map { it.draftsId }}")
        // Each row is written on its own, so a failing insert is logged and the remaining rows
        // still go through.
        oldDraftsInfoList.forEach { info ->
            try {
                SDLog.i(TAG, "updateOrInsertDrafts info:${StringUtils.formatJson(info)}")
                currentDB.getDraftsInfoDao().updateOrInsert(info)
            } catch (e: Exception) {
                SDLog.e(TAG, e)
            }
        }
        // Returns how many rows were read from the old database, not how many were written.
        return oldDraftsInfoList.size
    }

    /**
     * 获取草稿箱数据
     */
    @WorkerThread
    fun getComposeDraftsInfoList(): List<ComposeSlogInfo> {
        // Same filtering and modifyTime copy as getRecordDraftsInfoList, applied to the compose
        // table.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        val resultList = mutableListOf<ComposeSlogInfo>()
        try {
            resultList.addAll(
                AppDatabaseManager.getDatabase().getComposeDraftsInfoDao().getDraftsInfoList()
                    ?.filter { info ->
                        !((info.composeSlogInfo.status == RecordStatus.Publishing) && (info.composeSlogInfo.publishInfo?.sLogUploadState != SlogInfoWrapper.Companion.SLogUploadState.FAILURE_LOCAL))
                    }
                    ?.map { info ->
                        info.composeSlogInfo.modifyTime = info.lastModifyTime
                        info.composeSlogInfo
                    } ?: listOf()
            )
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
        SDLog.i(TAG, "getComposeDraftsInfoList:${resultList.map { it.id }}")
        return resultList
    }

    /**
     * Deletes a card's compressed and cartoon images unless a card in another record draft,
     * meaning any draft but draftsId, uses the same path. When both paths are empty it returns
     * before the main-thread check.
     */
    @WorkerThread
    fun deleteCartoonImages(draftsId: Long, compressImgPath: String, cartoonImgPath: String) {
        if (compressImgPath.isEmpty() && cartoonImgPath.isEmpty()) {
            return
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        try {
            // 查询其他草稿中是否使用了同一个图片地址
            var isDeleteCompressImgPath = true
            var isDeleteCartoonImgPath = true
            // Only the record draft table is searched for shared paths.
            val list = AppDatabaseManager.getDatabase().getDraftsInfoDao().queryExcludeById(draftsId)
            list?.forEach { recordDraftsInfo ->
                recordDraftsInfo.recordDraftsInfo.recordPageInfo.forEach { cardInfo ->
                    if (cardInfo.compressImgPath == compressImgPath) {
                        isDeleteCompressImgPath = false
                    }
                    if (cardInfo.cartoonImgPath == cartoonImgPath) {
                        isDeleteCartoonImgPath = false
                    }
                }
            }
            // A path used by another draft, or one that fails isValidPath, stays on disk. For
            // example, two drafts re-created from the same download share one compressed file
            // named by its MD5, so deleting one draft keeps the file for the other.
            if (isDeleteCompressImgPath && compressImgPath.isValidPath()) {
                File(compressImgPath).let { file ->
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
            if (isDeleteCartoonImgPath && cartoonImgPath.isValidPath()) {
                File(cartoonImgPath).let { file ->
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
    }

    /**
     * 删除卡片的图片和语音文件
     */
    @WorkerThread
    fun deleteCardFiles(draftsId: Long, info: RecordCardEditInfo) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        // Shared images go through the sharing check in deleteCartoonImages; the crop files below
        // are removed without any such check.
        deleteCartoonImages(draftsId, info.compressImgPath, info.cartoonImgPath)
        if (info.cropImgPath.isValidPath()) {
            File(info.cropImgPath).let { file ->
                if (file.exists()) {
                    FileUtils.deleteRecursively(file)
                }
            }
        }
        if (info.cropCartoonImgPath.isValidPath()) {
            File(info.cropCartoonImgPath).let { file ->
                if (file.exists()) {
                    FileUtils.deleteRecursively(file)
                }
            }
        }
        // Each voice entry deletes itself; this method does not touch the database.
        info.voiceInfo.forEach { voice ->
            voice.delete()
        }
    }

    /**
     * 不是发布中状态的草稿总数
     */
    @WorkerThread
    fun getDraftsCount(): Int {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        // Counts the same drafts the two list methods return, so Publishing drafts whose upload
        // failed locally are included; any error gives 0.
        var count = 0
        try {
            count += getRecordDraftsInfoList().size
            count += getComposeDraftsInfoList().size
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            return 0
        }
        return count
    }

    /**
     * Sums queryDraftsCount over both tables, with the status turned into its stored int by
     * RecordDraftsInfoConverter; the DAO query decides which rows the count includes. An error in
     * either table gives 0, not a partial sum.
     */
    @WorkerThread
    fun countDraftsExcept(exceptStatus: RecordStatus): Int {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        var count = 0
        try {
            count += AppDatabaseManager.getDatabase().getDraftsInfoDao()
                .queryDraftsCount(RecordDraftsInfoConverter.recordStatusToInt(exceptStatus))
            count += AppDatabaseManager.getDatabase().getComposeDraftsInfoDao()
                .queryDraftsCount(RecordDraftsInfoConverter.recordStatusToInt(exceptStatus))
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            return 0
        }
        return count
    }

    @WorkerThread
    @Synchronized
    suspend fun updateOrInsertDrafts(info: RecordDraftsInfo): Long {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        SDLog.i(TAG, "updateOrInsertDrafts id = ${info.id}")
        var fixId = info.id
        // A draft with id 0 has never been saved: a first save at time t gets id t, and later
        // saves reuse it.
        if (fixId == 0L) {
            fixId = System.currentTimeMillis()
        }
        val draftsInfo = DraftsInfo(fixId, info, System.currentTimeMillis(), info.status)
        try {
            // The id is written back to the caller's object before the insert, so even when the
            // insert throws, the draft keeps the id that is returned.
            info.id = fixId
            SDLog.i(TAG, "updateOrInsertDrafts info:${StringUtils.formatJson(draftsInfo)}")
            AppDatabaseManager.getDatabase().getDraftsInfoDao().updateOrInsert(draftsInfo)
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
        return fixId
    }

    /**
     * Same as updateOrInsertDrafts but for compose drafts; here the new id is set on info before
     * the row is built, outside the try.
     */
    @WorkerThread
    @Synchronized
    suspend fun updateOrInsertComposeDrafts(info: ComposeSlogInfo): Long {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        SDLog.i(TAG, "updateOrInsertComposeSlogInfoDrafts id = ${info.id}")
        var fixId = info.id
        if (fixId == 0L) {
            fixId = System.currentTimeMillis()
            info.id = fixId
        }
        val draftsInfo = ComposeDraftsInfo(fixId, info, System.currentTimeMillis(), info.status)
        try {
            SDLog.i(TAG, "updateOrInsertComposeSlogInfoDrafts info:${StringUtils.formatJson(draftsInfo)}")
            AppDatabaseManager.getDatabase().getComposeDraftsInfoDao().updateOrInsert(draftsInfo)
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
        return fixId
    }

    /**
     * Saves a slog draft of either kind (record or compose) on the IO dispatcher and returns its id
     * (a new draft gets one on first save).
     */
    suspend fun saveDraft(info: com.welvevia.bean.SlogBaseInfo): Long = kotlinx.coroutines.withContext(Dispatchers.IO) {
        // An info of any other SlogBaseInfo type is not saved, and its current id is returned
        // unchanged.
        when (info) {
            is RecordDraftsInfo -> updateOrInsertDrafts(info)
            is ComposeSlogInfo -> updateOrInsertComposeDrafts(info)
            else -> info.id
        }
    }

    /** Deletes a slog draft of either kind with its files. Not on the main thread. */
    @WorkerThread
    fun deleteDraft(info: com.welvevia.bean.SlogBaseInfo): Boolean = when (info) {
        is RecordDraftsInfo -> supDeleteElement(info)
        is ComposeSlogInfo -> supDeleteComposeElement(info)
        else -> false
    }

    /** Today's count of cartoon conversions (same as getTodayCartoonCount). */
    fun getNowDayCartoonCount(): Int = getTodayCartoonCount()

    /** How long an approved post stays among the drafts (so the user can see it went through). */
    private const val CHECKING_SUCCESS_KEEP_MS = 24 * 60 * 60 * 1000L

    /**
     * Deletes the drafts and compose drafts whose post was approved (CheckingSuccess) more than
     * CHECKING_SUCCESS_KEEP_MS ago. Not on the main thread.
     */
    fun cleanExpiredCheckingSuccess() {
        // One reading of the clock serves both tables. Example: a draft approved 25 hours ago has
        // now minus stamp above 86,400,000 ms and is deleted, while one approved 23 hours ago
        // stays. getRecordDraftsInfoList throws on the main thread, so this must run off it too.
        val now = System.currentTimeMillis()
        getRecordDraftsInfoList()
            .filter { it.status == RecordStatus.CheckingSuccess && now - it.checkingSuccessTimeStamp > CHECKING_SUCCESS_KEEP_MS }
            .forEach { supDeleteElement(it) }
        getComposeDraftsInfoList()
            .filter { it.status == RecordStatus.CheckingSuccess && now - it.checkingSuccessTimeStamp > CHECKING_SUCCESS_KEEP_MS }
            .forEach { supDeleteComposeElement(it) }
    }

    /**
     * Deletes only the compose row and posts the two change events; it removes no files. If the
     * delete throws, no event is posted and false is returned.
     */
    fun supDeleteComposeElement(info: ComposeSlogInfo): Boolean {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        try {
            SDLog.i(TAG, "ComposeSlogInfo supDeleteElement id = ${info.id}")
            AppDatabaseManager.getDatabase().getComposeDraftsInfoDao().deleteElement(info.id)
            EventBusHelper.post(OP.ReservedEventSixteen())
            EventBusHelper.post(OP.DraftsIdOp(info.id))
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            return false
        }
        return true
    }

    /**
     * Runs in this order: row, the two events, every card's files, the draft's own directory, then
     * the video files. An exception at any step stops the remaining steps and returns false, even
     * when the row is already gone.
     */
    @WorkerThread
    fun supDeleteElement(info: RecordDraftsInfo): Boolean {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        try {
            SDLog.i(TAG, "supDeleteElement id = ${info.id}")
            AppDatabaseManager.getDatabase().getDraftsInfoDao().deleteElement(info.id)
            EventBusHelper.post(OP.ReservedEventSixteen())
            EventBusHelper.post(OP.DraftsIdOp(info.id))
            info.recordPageInfo.forEach { card ->
                deleteCardFiles(info.id, card)
            }

            FileUtils.deleteRecursively(MediaController.getDraftDir(info.id))

            // The compressed video is always deleted; the source video is deleted only when its
            // path lies inside the dynamic video dir, so a source outside that directory stays.
            val videoInfo = info.photoTextInfo.videoInfo
            videoInfo?.let {
                FileUtils.deleteFile(it.compressVideoPath)

                // 只删除动态视频目录下的源文件
                if (it.videoPath.contains(MediaController.getDynamicVideoDir().absolutePath)) {
                    FileUtils.deleteFile(it.videoPath)
                }
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            return false
        }
        return true
    }

    /**
     * 压缩图片并以zip形式上传
     */
    suspend fun zipAndUploadImages(pathList: List<String>, draftId: Long): Boolean = suspendCancellableCoroutine { cont ->
        try {
            // Zips the given paths into transformToCartoonTemp under the external files dir as
            // <imId>-<ms>.zip and then uploads the zip. The coroutine resumes with false when
            // zipping fails, when the zip file is missing or when anything throws.
            val zipDir = "${AppHelper.getContext().getExternalFilesDir(null)!!.absolutePath}${File.separator}transformToCartoonTemp"
            val file = File(zipDir)
            if (!file.exists()) {
                SDLog.d(TAG, "path:$file")
                file.mkdirs()
            }
            val zipFileDestPath = "$zipDir${File.separator}${UserController.getInstance().getUserInfo()?.imId}-${System.currentTimeMillis()}.zip"
            // The imId argument is turned into text with toString, so it reads null when there is
            // no user info.
            val zipResult = ZipUtils.zipFiles(pathList.toList(), zipFileDestPath, 20971520L, mutableListOf<String>(), UserController.getInstance().getUserInfo()?.imId.toString(), false)
            val zipFile = File(zipFileDestPath)
            // The MD5 is taken before the result check and is used only in the log line.
            val md5 = Md5Utils.getFileMd5(zipFile)
            if (zipResult && zipFile.exists()) {
                // The result is true only when the upload callback receives a zip key.
                UploadManager.getInstance2().uploadRecordTransformCartoon(zipFileDestPath) { zipKey ->
                    SDLog.i(TAG, "upload zip:$zipKey md5:$md5 draftId:$draftId size:${pathList.size}")
                    cont.resume(zipKey.isNotEmpty())
                }
            } else {
                cont.resume(false)
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            cont.resume(false)
        }
    }

    /**
     * uploadTime is the ms when a zip was sent and is used to measure how long conversion took;
     * overDueTime is the ms after which clearExpiredConvertInfo drops the entry.
     */
    data class ConvertInfo(val uploadTime: Long, val overDueTime: Long)

    /**
     * 服务器获取压缩包进行转卡
     */
    fun submitTransformCartoon(context: Context, recordCardEditInfo: List<RecordCardEditInfo>) {
        SDLog.d(TAG, "submitTransformCartoon:$recordCardEditInfo")
        /**
         * The context must be an AppCompatActivity, or the cast throws ClassCastException.
         */
        val activity = context as AppCompatActivity
        val viewModel = ViewModelProvider(activity).get(SLogVideoViewModel::class.java)
        if (recordCardEditInfo.isEmpty()) {
            return
        }
        /**
         * With local cartoon enabled, every card also goes through convertCardToCartoon on an IO
         * coroutine; that coroutine is launched before the loop below, which works on the same
         * card objects.
         */
        if (FeatureFlags.isLocalCartoonEnabled()) {
            activity.doIOLaunch {
                recordCardEditInfo.forEach { card ->
                    convertCardToCartoon(context, card)
                }
            }
        }
        val cartoonUrlList = mutableListOf<UploadInfoBean>()
        /**
         * The loop runs only when the view model holds a draft; with none, no card is marked and
         * an empty list is handed to the upload.
         */
        viewModel.draftsLiveData.value?.let {
            for (index in recordCardEditInfo.indices) {
                recordCardEditInfo[index].isSelect = false

                // Cards that were already submitted or already converted are left alone, and so
                // are cards not marked cartoon.
                if (recordCardEditInfo[index].isSubmitTransformCartoon == RecordCardEditInfo.SubmitTransformStatus.True
                    || recordCardEditInfo[index].isCartoonSuccess) {
                    continue
                }
                if (!recordCardEditInfo[index].isCartoon) {
                    continue
                }
                // The card is flagged as submitted before its file is checked, so
                // hasPendingCartoon counts it as pending until the flag changes.
                recordCardEditInfo[index].isSubmitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.True
                recordCardEditInfo[index].cartoonType = RecordCardEditInfo.CartoonType.DEF
                val pathCompress = recordCardEditInfo[index].compressImgPath
                // The cartoon path puts getCartoonDir() in front of the compressed file's name in
                // the same folder. For example, /img/a.jpg with a prefix P gives /img/Pa.jpg, the
                // same name that zipFolderToFile downloads to.
                val pathCartoon = pathCompress.replace(File(pathCompress).name, RecordCardEditInfo.getCartoonDir() + File(pathCompress).name)
                // An existing cartoon file completes the card at once and clears its submitted
                // flag; otherwise the compressed file is queued together with its index.
                if (File(pathCartoon).exists()) {
                    recordCardEditInfo[index].isCartoonSuccess = true
                    recordCardEditInfo[index].cartoonImgPath = pathCartoon
                    recordCardEditInfo[index].isSubmitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.False
                } else if (pathCompress.isNotEmpty() && File(pathCompress).exists() && !recordCardEditInfo[index].isCartoonSuccess) {
                    cartoonUrlList.add(UploadInfoBean(recordCardEditInfo[index].compressImgPath, index))
                }
            }

            // Posting the same draft object back makes observers of draftsLiveData see the changed
            // flags.
            viewModel.draftsLiveData.postValue(it)
        }
        SDLog.d(TAG, "请求:$cartoonUrlList")
        /**
         * uploadImageList launches its own IO coroutine, so this outer launch only hands the work
         * off.
         */
        activity.doIOLaunch {
            uploadImageList(context, cartoonUrlList)
        }
    }

    /**
     * 服务端抖音特效转卡
     */
    fun submitDouYinCartoon(context: Context, list: List<RecordCardEditInfo>) {
        // Works like submitTransformCartoon but tags cards DouYin and has no local-file shortcut:
        // every pending cartoon card with an existing compressed file is zipped and uploaded.
        val uploadCardList = mutableListOf<RecordCardEditInfo>()
        val activity = context as AppCompatActivity
        val viewModel = ViewModelProvider(activity).get(SLogVideoViewModel::class.java)
        if (list.isEmpty()) {
            return
        }
        viewModel.draftsLiveData.value?.let {
            list.forEach { card ->
                if (card.isSubmitTransformCartoon == RecordCardEditInfo.SubmitTransformStatus.True
                    || card.isCartoonSuccess) {
                    // return@forEach skips to the next card, like continue.
                    return@forEach
                }
                if (!card.isCartoon) {
                    return@forEach
                }
                card.isSubmitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.True
                card.cartoonType = RecordCardEditInfo.CartoonType.DouYin
                val cardPathCompress = card.compressImgPath
                if (cardPathCompress.isNotEmpty() && File(cardPathCompress).exists() && !card.isCartoonSuccess) {
                    uploadCardList.add(card)
                }
            }

            viewModel.draftsLiveData.postValue(it)
        }
        activity.doIOLaunch {
            // The draft id, which is 0 when the view model holds none, is used only in the upload
            // log line.
            zipAndUploadImages(uploadCardList.map { it.compressImgPath }, viewModel.draftsLiveData.value?.id ?: 0L)
        }
    }

    /**
     * 使用本地卡通图片，没有时本地生成
     */
    fun convertCardToCartoon(context: Context, recordCardEditInfo: RecordCardEditInfo) {
        // A card whose conversion already succeeded keeps its cartoon.
        if (recordCardEditInfo.isCartoonSuccess) {
            return
        }

        val path = recordCardEditInfo.compressImgPath
        // Looks first for a file beside the compressed image with getDir() in front of its name.
        // This prefix comes from getDir(), not from getCartoonDir() as in submitTransformCartoon;
        // countMissingCartoonFiles checks the same getDir() name.
        val pathCartoon = path.replace(File(path).name, RecordCardEditInfo.getDir() + File(path).name)
        val pathLocal = if (File(pathCartoon).exists()) {
            pathCartoon
        } else {
            // Without that file, CartoonIconHelper is asked for a path; null means no cartoon
            // could be made.
            CartoonIconHelper.getCartoonPath(recordCardEditInfo.compressImgPath)
        }
        if (pathLocal != null) {
            // delDropFile runs before the new path is set, and only on success.
            recordCardEditInfo.delDropFile(context)
            recordCardEditInfo.cartoonImgPath = pathLocal
            recordCardEditInfo.isCartoonSuccess = true
            recordCardEditInfo.isSubmitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.False
        } else {
            // On failure the card is marked Failed with an empty path, so hasPendingCartoon no
            // longer counts it.
            ToastUtils.show(R.string.slog_comic_fail_tip)
            recordCardEditInfo.isCartoonSuccess = false
            recordCardEditInfo.isSubmitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.Failed
            recordCardEditInfo.cartoonImgPath = ""
        }
    }

    /**
     * Returns maxKeepCount, the same 5 that cleanMissingDrafts uses as its keep count.
     */
    fun getMaxCartoonCount(): Int = maxKeepCount

    /**
     * position is the card's index in the list given to submitTransformCartoon; uploadImageList
     * uses only the paths.
     */
    data class UploadInfoBean(val imgPath: String, val position: Int)

    /**
     * Zips and uploads the image paths on an IO coroutine tied to the activity; the result of
     * zipAndUploadImages is not used.
     */
    fun uploadImageList(context: Context, filePathList: List<UploadInfoBean>) {
        val activity = context as AppCompatActivity
        val viewModel = ViewModelProvider(activity).get(SLogVideoViewModel::class.java)
        activity.doIOLaunch {
            zipAndUploadImages(filePathList.map { it.imgPath }, viewModel.draftsLiveData.value?.id ?: 0L)
        }
    }

    /**
     * 是否有图片正在转卡中
     */
    fun hasPendingCartoon(context: Context): Boolean {
        // True if any card of the current draft is marked cartoon, not yet converted and
        // submitted; false when there is no draft. The loop goes on after a match, which does not
        // change the result.
        var hasCartoon = false
        val viewModel = ViewModelProvider(context as AppCompatActivity).get(SLogVideoViewModel::class.java)
        viewModel.draftsLiveData.value?.let {
            for (cardInfoI in it.recordPageInfo) {
                if (cardInfoI.isCartoon &&
                    !cardInfoI.isCartoonSuccess &&
                    cardInfoI.isSubmitTransformCartoon == RecordCardEditInfo.SubmitTransformStatus.True) {
                    hasCartoon = true
                }
            }
        }

        return hasCartoon
    }

    /**
     * Overdue delay per draft, in ms.
     */
    fun getDelayMillis() = 10000L

    /**
     * Schedules CartoonOverdueAction for id after 10,000 ms per draft, so 3 drafts give 30,000 ms.
     * A count or an id of zero or less schedules nothing.
     */
    fun startCheckCartoonOverdueTask(draftsCount: Int, id: Long) {
        SDLog.i(TAG, "startCheckToCartoonOverdueTask:$id")
        if (draftsCount <= 0 || id <= 0) {
            return
        }

        val delay = getDelayMillis() * draftsCount

        overdueTask.schedule(delay, CartoonOverdueAction(id))
    }

    /**
     * Loads one record draft by id and resets its conversion state. Every card's submitted flag
     * becomes False, and a card that had not finished converting loses its cartoon mark, so a
     * conversion that was under way when the draft was saved does not resume. Returns null when
     * the row is missing or the query throws.
     */
    @WorkerThread
    suspend fun queryRecordDraftsById(id: Long): RecordDraftsInfo? {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        var recordDraftsInfo: RecordDraftsInfo? = null

        try {
            SDLog.i(TAG, "queryByDraftsInfoId id = $id")
            recordDraftsInfo = AppDatabaseManager.getDatabase().getDraftsInfoDao().queryByDraftsInfoId(id)?.let {
                // The row key is written into the draft, and modifyTime comes from the row's
                // lastModifyTime.
                it.recordDraftsInfo.id = id
                it.recordDraftsInfo.modifyTime = it.lastModifyTime
                it.recordDraftsInfo.recordPageInfo?.forEach { info ->
                    info.isSubmitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.False
                    if (!info.isCartoonSuccess) {
                        if (info.isCartoon) {
                            info.isCartoon = false
                        }
                    }
                }
                it.recordDraftsInfo
            }
            SDLog.i(TAG, "queryByDraftsInfoId temp = $recordDraftsInfo")
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            return null
        }
        return recordDraftsInfo
    }

    /**
     * Same lookup for compose drafts, without any card reset.
     */
    @WorkerThread
    suspend fun queryComposeDraftsById(id: Long): ComposeSlogInfo? {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        var recordDraftsInfo: ComposeSlogInfo? = null

        try {
            SDLog.i(TAG, "queryByComposeDraftsInfoId id = $id")
            recordDraftsInfo = AppDatabaseManager.getDatabase().getComposeDraftsInfoDao().queryByDraftsInfoId(id)?.let {
                it.composeSlogInfo.id = id
                it.composeSlogInfo.modifyTime = it.lastModifyTime
                it.composeSlogInfo
            }
            SDLog.i(TAG, "queryByComposeDraftsInfoId temp = $recordDraftsInfo")
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            return null
        }
        return recordDraftsInfo
    }

    /**
     * Returns the id of the draft in the activity's SLogVideoViewModel, or 0 when there is none;
     * the context must be an AppCompatActivity.
     */
    fun getCurrentDraftsId(context: Context): Long {
        val viewModel = ViewModelProvider(context as AppCompatActivity).get(SLogVideoViewModel::class.java)
        viewModel.draftsLiveData.value?.let {
            return it.id
        }
        return 0L
    }

    /**
     * Zips one path to zipDestPath on a GlobalScope IO coroutine; it resumes with zipDestPath on
     * success and with an empty string otherwise.
     */
    suspend fun zipPathAsync(zipDestPath: String, path: String): String = suspendCancellableCoroutine { cont ->
        GlobalScope.launch(Dispatchers.IO) {
            val zipResult = ZipUtils.zipFiles(listOf(path), zipDestPath, 20971520L, mutableListOf<String>(), "", false)
            cont.resume(if (zipResult) zipDestPath else "")
        }
    }

    /**
     * Runs convertCardToCartoon through launchMain; the position argument does not affect what
     * happens.
     */
    fun convertCardToCartoonAsync(context: Context, info: RecordCardEditInfo, position: Int) {
        launchMain {
            convertCardToCartoon(context, info)
        }
    }

    /**
     * Opens UCrop with a fixed 1:1 ratio and the app's dark toolbar colors, and does nothing when
     * the activity is finishing. The crop result goes back to the BaseActivity that the context is
     * cast to.
     */
    fun startCropPhoto(context: Context, uri: Uri, destination: Uri) {
        val uCrop = UCrop.of(uri, destination)
        if (!isActivityFinishing(context)) {
            val squareCrop = uCrop.withAspectRatio(1.0f, 1.0f)
            val options = UCrop.Options()
            options.setToolbarColor(ActivityCompat.getColor(context, R.color.color_FF1E1B2B))
            options.setStatusBarColor(ActivityCompat.getColor(context, R.color.color_FF1E1B2B))
            // An empty title leaves the toolbar without text.
            options.setToolbarTitle("")
            options.setDimmedLayerColor(ActivityCompat.getColor(context, R.color.color_8009081B))
            options.setToolbarWidgetColor(ActivityCompat.getColor(context, R.color.white))
            options.setActiveWidgetColor(ActivityCompat.getColor(context, R.color.color_FF1E1B2B))
            squareCrop.withOptions(options)
            squareCrop.start(context as BaseActivity)
        }
    }

    /**
     * 再创作的帖子生成草稿
     */
    suspend fun initFromReCreation(context: Context, info: UuCommon.UU_BbsInfo): RecordDraftsInfo? = suspendCancellableCoroutine { cont ->
        if (info.bbsType != 4 && info.bbsType != 5) {
            // Any bbsType other than 4 or 5 resumes with null at once, without starting IO work.
            cont.resume(null)
        } else {
            SDLog.i(TAG, "initFromReCreation pubUid:${info.pubUid} resFromUid:${info.resFromUid}")
            val cardList = CopyOnWriteArrayList<RecordCardEditInfo>()
            // The card owner is resFromUid when that is positive, otherwise pubUid.
            val uid = if (info.resFromUid > 0) info.resFromUid else info.pubUid
            context.doIOLaunch {
                SDLog.i(TAG, "initFromReCreation uid:$uid size:${cardList.size}")
                // Resumes only if the caller has not been cancelled in the meantime.
                if (cont.isActive) {
                    cont.resume(null)
                }
            }
        }
    }

    /**
     * Keeps the paths that pass isValidPath and drops everything up to and including the first
     * slash: /data/a.jpg gives data/a.jpg and dir/a.jpg gives a.jpg. A path with no slash stays
     * whole, because indexOf gives -1.
     */
    fun getVerifyImgFileNames(info: RecordDraftsInfo): List<String> = info.getToVerifyImgPaths().filter { it.isValidPath() }.map { it.substring(it.indexOf("/") + 1) }

    /**
     * The same names joined with commas, built on a GlobalScope IO coroutine.
     */
    suspend fun getVerifyImgNamesAsync(info: RecordDraftsInfo): String = suspendCancellableCoroutine { cont ->
        GlobalScope.launch(Dispatchers.IO) {
            cont.resume(getVerifyImgFileNames(info).joinToString(","))
        }
    }

    /**
     * Computes the MD5 of the file at path on an IO coroutine.
     */
    suspend fun getFileMd5Async(path: String): String = suspendCancellableCoroutine { cont ->
        GlobalScope.launch(Dispatchers.IO) {
            cont.resume(Md5Utils.getFileMd5(File(path)))
        }
    }

    /**
     * Zips the draft's images into PublishPictureZip in the cache dir under a name made from the
     * time in ms. It resumes with null when there are no images, when zipping fails or when the
     * zip is missing.
     */
    suspend fun zipPublishPictures(info: RecordDraftsInfo): String? = suspendCancellableCoroutine { cont ->
        val zipDir = "${AppHelper.getContext().cacheDir.absolutePath}${File.separator}PublishPictureZip"
        val dirFile = File(zipDir)
        if (!dirFile.exists()) {
            SDLog.d(TAG, "path:$dirFile")
            dirFile.mkdirs()
        }
        val imgPaths = info.getImgPaths()
        if (imgPaths.isNullOrEmpty()) {
            cont.resume(null)
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                val zipPath = "$zipDir${File.separator}${System.currentTimeMillis()}.zip"
                val zipResult = ZipUtils.zipFiles(imgPaths, zipPath, 20971520L, mutableListOf<String>(), "", false)
                cont.resume(if (zipResult && File(zipPath).exists()) zipPath else null)
            }
        }
    }

    suspend fun getPublishPictureZip(info: RecordDraftsInfo): String? = suspendCancellableCoroutine { cont ->
        SDLog.i(TAG, "getPublishPictureZip id:${info.id}")
        val zipDir = "${AppHelper.getContext().cacheDir.absolutePath}${File.separator}PublishPictureZip"
        val dirFile = File(zipDir)
        if (!dirFile.exists()) {
            SDLog.d(TAG, "path:$dirFile")
            dirFile.mkdirs()
        }
        GlobalScope.launch(Dispatchers.IO) {
            // Unlike zipPublishPictures, the zip is named by draft id, so zipping the same draft
            // again reuses <id>.zip, and an empty image list is still passed to zipFiles.
            val zipPath = "$zipDir${File.separator}${info.id}.zip"
            val zipResult = ZipUtils.zipFiles(info.getImgPaths(), zipPath, 20971520L, mutableListOf<String>(), "", false)
            cont.resume(if (zipResult && File(zipPath).exists()) zipPath else null)
        }
    }

    /**
     * 再创作时检查是否还保留了其他用户的卡片
     */
    fun checkReCreationDeleteCard(context: Context) {
        // Looks for a card owned by someone other than the current user, that is, a uid that is
        // neither 0 nor the user's uid; the last such card wins.
        val viewModel = ViewModelProvider(context as AppCompatActivity).get(SLogVideoViewModel::class.java)
        var uid = 0
        viewModel.draftsLiveData.value?.recordPageInfo?.forEach { info ->
            if (info.uid != 0 && info.uid != (UserController.getInstance().getUserInfo()?.uid ?: 0)) {
                uid = info.uid
            }
        }
        SDLog.i(TAG, "checkReCreationDeleteCard uid:$uid")
        // With no such card, the shown author is cleared. Otherwise the author is fetched only
        // when none is set yet, so an existing value stays as it is.
        if (uid == 0) {
            viewModel.userInfoLiveData.postValue(null)
        } else if (viewModel.userInfoLiveData.value == null) {
            UserInfoStashController.getInstance().getUserInfobyUid(uid) { userInfo ->
                viewModel.userInfoLiveData.postValue(userInfo)
            }
        }
    }

    suspend fun unzipPublishPictures(zipPath: String): List<String>? = suspendCancellableCoroutine { cont ->
        run {
            val pathList = mutableListOf<String>()
            // Only a path with no .zip anywhere in it takes this branch, which resumes with that
            // path when the file exists and with an empty list otherwise.
            if (!zipPath.endsWith(".zip") && !zipPath.contains(".zip")) {
                val zipDir = "${AppHelper.getContext().getExternalFilesDir(null)!!.absolutePath}${File.separator}PublishPictureZip"
                val file = File(zipDir)
                if (!file.exists()) {
                    SDLog.d(TAG, "path:$file")
                    file.mkdirs()
                }
                GlobalScope.launch(Dispatchers.IO) {
                    if (File(zipPath).exists()) {
                        pathList.add(zipPath)
                    }
                    cont.resume(pathList)
                }
            } else {
                // A zip is unpacked on the common pool; an error resumes with null and success
                // resumes with the unpacked paths.
                asyncCommonPool {
                    try {
                        pathList.addAll(unzip(zipPath))
                    } catch (e: Exception) {
                        SDLog.e(TAG, e)
                        cont.resume(null)
                        return@asyncCommonPool
                    }
                    cont.resume(pathList)
                }
            }
        }
    }

    /**
     * Unpacks the pictures of a zip into a folder named after it beside it; the paths of the files.
     */
    private fun unzip(zipPath: String): List<String> {
        // The target folder is the zip path without its last .zip, so /a/pics.zip unpacks into
        // /a/pics.
        val dir = File(zipPath.substringBeforeLast(".zip"))
        dir.mkdirs()
        val paths = mutableListOf<String>()
        ZipInputStream(File(zipPath).inputStream()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                if (!entry.isDirectory) {
                    // Entry names are cut to their last segment, so x/1.jpg and y/1.jpg both land
                    // in dir/1.jpg; the second overwrites the first, while both paths are listed.
                    val file = File(dir, File(entry.name).name)
                    // copyTo reads only the current entry, because the ZipInputStream stream ends
                    // at the end of that entry.
                    file.outputStream().use { zip.copyTo(it) }
                    paths.add(file.absolutePath)
                }
                entry = zip.nextEntry
            }
        }
        return paths
    }

    /**
     * The pictures of a published post: a zip is downloaded and unpacked to local paths, a single
     * picture is handed back as it is.
     */
    suspend fun getPublishPictureNames(resUrl: String): List<String>? {
        // A resUrl without .zip is returned whole; BbsResourceLoader then downloads it if it
        // starts with http.
        if (!resUrl.contains(".zip")) {
            return listOf(resUrl)
        }
        // The zip is saved as the MD5 of the URL plus .zip in the SLog file dir, so the same URL
        // reuses that name.
        val zipPath = OkHttpUtils.downloadFile(resUrl, MediaController.getSLogFileDir(), Md5Utils2.md5(resUrl) + ".zip")
            ?: return null
        return unzipPublishPictures(zipPath)
    }

    /**
     * Downloads the cartoon image at [url] beside [compressImgPath], named as the cartoon files
     * are (getCartoonDir() before the image's name); its path, null when the download failed.
     */
    suspend fun zipFolderToFile(url: String, compressImgPath: String): String? {
        // A path with no parent folder gives null without any download.
        val file = File(compressImgPath)
        val dir = file.parent ?: return null
        return OkHttpUtils.downloadFile(url, dir, RecordCardEditInfo.getCartoonDir() + file.name)
    }

    @WorkerThread
    fun queryDraftsByStatus(status: RecordStatus): List<RecordDraftsInfo>? {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        // Returns null when the query throws and an empty list when the DAO gives null, so callers
        // can tell a failure from no rows; modifyTime is set from the row as in the other queries.
        var recordDraftsInfoLiveData: MutableList<RecordDraftsInfo>? = mutableListOf()
        try {
            recordDraftsInfoLiveData?.addAll(
                AppDatabaseManager.getDatabase().getDraftsInfoDao().queryByStatus(RecordDraftsInfoConverter.recordStatusToInt(status))
                    ?.map { info ->
                        info.recordDraftsInfo.modifyTime = info.lastModifyTime
                        info.recordDraftsInfo
                    } ?: listOf()
            )
        } catch (e: Exception) {
            recordDraftsInfoLiveData = null
            SDLog.e(TAG, e)
        }
        return recordDraftsInfoLiveData
    }

    /** Same as markDraftsUploadFailed. */
    suspend fun markPublishFailed(id: Long) = markDraftsUploadFailed(id)

    /** Same as initFromReCreation. */
    suspend fun initFromRecreation(context: Context, info: UuCommon.UU_BbsInfo): RecordDraftsInfo? = initFromReCreation(context, info)

    /**
     * 把草稿的上传状态标记为本地失败
     */
    suspend fun markDraftsUploadFailed(id: Long) {
        // The id is looked up in both tables, and each match is marked. A draft is saved again
        // even when its publishInfo is null and no state was set, which still refreshes
        // lastModifyTime. Once FAILURE_LOCAL, a Publishing draft shows up again in the draft
        // lists; query errors are not caught here.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        val draftsInfo = AppDatabaseManager.getDatabase().getDraftsInfoDao().queryByDraftsInfoId(id)
        if (draftsInfo != null) {
            draftsInfo.recordDraftsInfo.publishInfo?.sLogUploadState = SlogInfoWrapper.Companion.SLogUploadState.FAILURE_LOCAL
            updateOrInsertDrafts(draftsInfo.recordDraftsInfo)
        }
        val composeDraftsInfo = AppDatabaseManager.getDatabase().getComposeDraftsInfoDao().queryByDraftsInfoId(id)
        if (composeDraftsInfo != null) {
            composeDraftsInfo.composeSlogInfo.publishInfo?.sLogUploadState = SlogInfoWrapper.Companion.SLogUploadState.FAILURE_LOCAL
            updateOrInsertComposeDrafts(composeDraftsInfo.composeSlogInfo)
        }
    }

    /**
     * Same as queryDraftsByStatus, but for the compose table.
     */
    @WorkerThread
    fun queryComposeDraftsByStatus(status: RecordStatus): List<ComposeSlogInfo>? {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        var recordDraftsInfoLiveData: MutableList<ComposeSlogInfo>? = mutableListOf()
        try {
            recordDraftsInfoLiveData?.addAll(
                AppDatabaseManager.getDatabase().getComposeDraftsInfoDao().queryByStatus(RecordDraftsInfoConverter.recordStatusToInt(status))
                    ?.map { info ->
                        info.composeSlogInfo.modifyTime = info.lastModifyTime
                        info.composeSlogInfo
                    } ?: listOf()
            )
        } catch (e: Exception) {
            recordDraftsInfoLiveData = null
            SDLog.e(TAG, e)
        }
        return recordDraftsInfoLiveData
    }

    /**
     * Passes both statuses as stored ints to the two-argument queryByStatus, and the DAO decides
     * which rows that selects; returns null on error and an empty list when the DAO gives null.
     */
    @WorkerThread
    fun queryDraftsByStatusRange(status: RecordStatus, status2: RecordStatus): List<RecordDraftsInfo>? {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        var recordDraftsInfoLiveData: MutableList<RecordDraftsInfo>? = mutableListOf()
        try {
            recordDraftsInfoLiveData?.addAll(
                AppDatabaseManager.getDatabase().getDraftsInfoDao().queryByStatus(
                    RecordDraftsInfoConverter.recordStatusToInt(status),
                    RecordDraftsInfoConverter.recordStatusToInt(status2)
                )
                    ?.map { info ->
                        info.recordDraftsInfo.modifyTime = info.lastModifyTime
                        info.recordDraftsInfo
                    } ?: listOf()
            )
        } catch (e: Exception) {
            recordDraftsInfoLiveData = null
            SDLog.e(TAG, e)
        }
        return recordDraftsInfoLiveData
    }

    /**
     * Same as queryDraftsByStatusRange, but for the compose table.
     */
    @WorkerThread
    fun queryComposeDraftsByStatusRange(status: RecordStatus, status2: RecordStatus): List<ComposeSlogInfo>? {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }
        var recordDraftsInfoLiveData: MutableList<ComposeSlogInfo>? = mutableListOf()
        try {
            recordDraftsInfoLiveData?.addAll(
                AppDatabaseManager.getDatabase().getComposeDraftsInfoDao().queryByStatus(
                    RecordDraftsInfoConverter.recordStatusToInt(status),
                    RecordDraftsInfoConverter.recordStatusToInt(status2)
                )
                    ?.map { info ->
                        info.composeSlogInfo.modifyTime = info.lastModifyTime
                        info.composeSlogInfo
                    } ?: listOf()
            )
        } catch (e: Exception) {
            recordDraftsInfoLiveData = null
            SDLog.e(TAG, e)
        }
        return recordDraftsInfoLiveData
    }

    /**
     * 获取没有本地卡通图片的卡片数量
     */
    fun countMissingCartoonFiles(recordCardEditInfos: List<RecordCardEditInfo>): Int {
        // Counts the cards that lack the getDir()-named file beside their compressed image, the
        // same file convertCardToCartoon looks for; an empty list gives 0.
        return recordCardEditInfos.filter {
            val path = it.compressImgPath
            val pathCartoon = path.replace(File(path).name, RecordCardEditInfo.getDir() + File(path).name)
            !File(pathCartoon).exists()
        }.size
    }

    /**
     * 获取当前的卡通化数量
     *
     * @return
     */
    fun getTodayCartoonCount() = SpUtils.getDefault().getString(PrefKeys.maxCartoonNumDaily + UserController.getInstance().getUserInfo()?.uid).run {
        // The preference under maxCartoonNumDaily plus the user's uid holds a day and a count
        // joined by an underscore, with the day as TimeUtils.formatToday gives it. On the same
        // day, <today>_3 returns 3. A value from another day is reset to <today>_0 and 0 is
        // returned. An empty or missing value returns 0 without any write.
        var count = 0
        if (!isNullOrEmpty()) {
            val value = split("_")
            val today = TimeUtils.formatToday()
            if (value[0] == today) {
                count = value[1].toInt()
            } else {
                SpUtils.getDefault().putString3(PrefKeys.maxCartoonNumDaily + UserController.getInstance().getUserInfo()?.uid, "${today}_0")
            }
        }

        count
    }

    /**
     * 当前的卡通化数量未超出当天允许的最大卡通数时
     */
    fun canCartoonMore(plus: Int) = getTodayCartoonCount() + plus <= MetaDataController.getInstance().getMaxCartoonNumDaily()

    /**
     * 是否需要重置今日最大卡通化数量
     */
    fun needsDailyReset(): Boolean {
        // Reads a separate key, maxCartoonNumDailyDialog plus uid, which resetDailyCartoonCount
        // sets to today's formatted day. The result is true unless that value passes isValidPath
        // and equals today, so it stays false for the rest of the day after a reset and turns true
        // again when the day changes.
        val maxCartoonNumDaily = SpUtils.getDefault().getString(PrefKeys.maxCartoonNumDailyDialog + UserController.getInstance().getUserInfo()?.uid)
        val today = TimeUtils.formatToday()
        return !(maxCartoonNumDaily.isValidPath() && today == maxCartoonNumDaily)
    }

    /**
     * 重置今日最大卡通化数量
     */
    fun resetDailyCartoonCount() = SpUtils.getDefault().putString3(PrefKeys.maxCartoonNumDailyDialog + UserController.getInstance().getUserInfo()?.uid, TimeUtils.formatToday())

    /**
     * 添加今日最大卡通化数量
     *
     * @param plus
     */
    fun addDailyCartoonCount(plus: Int) {
        // Adds plus to today's count: a stored <today>_3 with plus 2 becomes <today>_5, while a
        // value from another day, or none, becomes <today>_2. The stored value is checked with
        // isValidPath before it is split.
        val maxCartoonNumDaily = SpUtils.getDefault().getString(PrefKeys.maxCartoonNumDaily + UserController.getInstance().getUserInfo()?.uid)
        val today = TimeUtils.formatToday()
        if (maxCartoonNumDaily.isValidPath()) {
            val value = maxCartoonNumDaily.split("_")
            val currentDay = TimeUtils.formatToday()
            if (value[0] == currentDay) {
                SpUtils.getDefault().putString3(PrefKeys.maxCartoonNumDaily + UserController.getInstance().getUserInfo()?.uid, "${currentDay}_${plus + value[1].toInt()}")
            } else {
                SpUtils.getDefault().putString3(PrefKeys.maxCartoonNumDaily + UserController.getInstance().getUserInfo()?.uid, "${currentDay}_$plus")
            }
        } else {
            SpUtils.getDefault().putString3(PrefKeys.maxCartoonNumDaily + UserController.getInstance().getUserInfo()?.uid, "${today}_$plus")
        }
    }

    /**
     * Returns the live map rather than a copy, so changes made by the caller are seen by on and
     * clearExpiredConvertInfo.
     */
    fun getConvertInfoMap(): MutableMap<String, ConvertInfo> = convertInfoMap

    /**
     * EventBus handler for conversion-finished pushes. A push whose zipKey is not in
     * convertInfoMap is ignored. A known key is removed and reported with the ms since upload: as
     * a success when failedImgList is null or empty, and otherwise with that list as JSON.
     */
    @Subscribe
    fun on(push: UuPush.UU_ConvertImgFinishedPush) {
        SDLog.i(TAG, "UU_ConvertImgFinishedPush push key:${push.zipKey}")
        convertInfoMap[push.zipKey]?.let { convertInfo ->
            val blockTime = System.currentTimeMillis() - convertInfo.uploadTime
            convertInfoMap.remove(push.zipKey)
            if (push.failedImgList.isNullOrEmpty()) {
                StatController.getInstance().reportCoverCartoon(push.zipKey, blockTime)
            } else {
                StatController.getInstance().reportCoverCartoon(push.zipKey, blockTime, false, false, Gson().toJson(push.failedImgList))
            }
        }
    }

    fun getOverdueTask(): Task = overdueTask

    fun clearExpiredConvertInfo() {
        try {
            // Keys are gathered first and removed after the loop, because removing from the map
            // while forEach iterates it would throw ConcurrentModificationException.
            val removeKeyList = mutableListOf<String>()
            convertInfoMap.forEach {
                // An entry expires once the current time passes its overDueTime, and each expired
                // key is reported before it is removed.
                if (System.currentTimeMillis() > it.value.overDueTime) {
                    StatController.getInstance().reportCoverCartoon(it.key, it.value.overDueTime - System.currentTimeMillis(), true, false, "")
                    removeKeyList.add(it.key)
                }
            }
            removeKeyList.forEach {
                convertInfoMap.remove(it)
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
    }

    /**
     * A bbsId of 0 returns false. Among CheckingInit drafts, the last one whose publishInfo bbsId
     * matches is deleted with supDeleteElement, and true is returned once a match is found,
     * whatever the delete returns. queryDraftsByStatus throws on the main thread, so this must run
     * off it.
     */
    fun deleteDraftByBbsId(bbsId: Long): Boolean {
        if (bbsId == 0L) {
            return false
        }
        var recordDraftsInfo: RecordDraftsInfo? = null
        queryDraftsByStatus(RecordStatus.CheckingInit)?.forEach {
            if (it.publishInfo?.bbsId == bbsId) {
                recordDraftsInfo = it
            }
        }
        return if (recordDraftsInfo == null) {
            false
        } else {
            SDLog.i(TAG, "supDeleteElement supDeleteCheckingInitByBbsId $bbsId ,${recordDraftsInfo!!.id}")
            supDeleteElement(recordDraftsInfo!!)
            true
        }
    }

    /**
     * Writes a copy of the image into the image cache dir as formatFileName and returns that path.
     * The copy is scaled to 720 px on its shorter side when both sides exceed 720, and both sides
     * are cut to multiples of 8. Returns null when decoding or cropping gives no bitmap.
     */
    fun compressAndSaveImage(file: File, formatFileName: String): String? {
        val path = file.path
        var targetFile: String?
        var resultBmp: Bitmap?
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // An EXIF rotation of 90 or 270 first produces a rotated copy named
        // degree_<formatFileName> in the image cache dir; from then on the path used is whatever
        // rotateAndSaveImage returns.
        val temp = BitmapUtils.getExifRotation(path)
        val mutiImageFilePath = if (temp == 90 || temp == 270) {
            File(MediaController.getImageCacheDir(), "degree_" + formatFileName).absolutePath.run {
                BitmapUtils.rotateAndSaveImage(temp, path, this)
            }
        } else {
            path
        }
        val raw = 720
        // options has inJustDecodeBounds set, and width and height are read from it after
        // calculateSampleSize.
        UploadManager.getInstance2().calculateSampleSize(options, mutiImageFilePath)
        var width: Int = options.outWidth
        var height: Int = options.outHeight
        val maxSize = 720

        // The shorter side is scaled to 720 with the ratio kept only when both sides exceed 720:
        // 1000x800 gives 900x720 and 1440x1080 gives 960x720. If either side is 720 or less, as in
        // 2000x600, the file is decoded at full size.
        if (width > maxSize && height > maxSize) {
            if (width > height) {
                width = (raw.toFloat() / height * width).toInt()
                height = raw
            } else {
                height = (raw.toFloat() / width * height).toInt()
                width = raw
            }
            resultBmp = BitmapUtils.decodeScaledBitmap(
                mutiImageFilePath,
                width,
                height
            )
        } else {
            // Dithering is off; decodeFile returns null when the file cannot be decoded.
            val newOpts = BitmapFactory.Options()
            newOpts.inDither = false
            resultBmp = BitmapFactory.decodeFile(mutiImageFilePath, newOpts)
        }

        // 宽高裁剪为8的倍数
        val cropWidth = width % 8
        val cropHeight = height % 8
        if (resultBmp != null) {
            // The remainder is split so the crop stays centered. Width 900 has remainder 4, so 2
            // px come off the left and the kept width is 896. A remainder of 5 takes 2 px from the
            // left and 3 px from the right. A size that is already a multiple of 8, like 720, is
            // kept whole.
            resultBmp = BitmapUtils.cropBitmap(resultBmp, cropWidth / 2, cropHeight / 2, width - cropWidth, height - cropHeight)

            if (resultBmp != null) {
                val savePath = File(MediaController.getImageCacheDir(), formatFileName).absolutePath
                ImageUtils.saveAndScanBitmap(AppHelper.getContext(), resultBmp, savePath)
                targetFile = savePath
                return targetFile
            }
        }
        return null
    }

    /**
     * Returns the last path whose file name equals fileName, or null when none matches.
     */
    private fun findPathByName(imgOriginalPaths: ArrayList<String>, fileName: String): String? {
        var uri: String? = null
        imgOriginalPaths.forEach { path ->
            if (FileUtils.getFileName(path) == fileName) {
                uri = path
            }
        }
        return uri
    }

    /**
     * 压缩图片获取metadata
     */
    suspend fun queryImageMetaList(imgOriginalPaths: ArrayList<String>): List<Map<String, String>> = suspendCoroutine { cont ->
        val metaList = mutableListOf<Map<String, String>>()
        // The coroutine resumes only through CompressListener, which receives the list to fill,
        // the continuation and the original paths; PlatformComm.context!! throws if that context
        // is not set.
        ImgCompressUtil.compress(PlatformComm.context!!.applicationContext, imgOriginalPaths, CompressListener(metaList, cont, imgOriginalPaths))
    }

    /**
     * 清理验证成功后超期或超出保留数量的草稿
     */
    fun cleanMissingDrafts() {
        // Logs the current stack trace first, then refuses to run on the main thread.
        SDLog.logStackTrace("supQueryByStatus")
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot invoke in MainThree please user IO launch")
        }

        try {
            // Approved record drafts older than 604,800,000 ms (7 days) are deleted, and of the
            // rest only the newest maxKeepCount survive. Example: with 8 approved drafts within
            // the week, sorted newest first, indexes 0 to 4 are kept and the 3 oldest are deleted.
            queryDraftsByStatus(RecordStatus.CheckingSuccess)?.let {
                val deleteExceedLimit = mutableListOf<RecordDraftsInfo>()
                val checkingSuccessSort = mutableListOf<RecordDraftsInfo>()
                it.forEach { info ->
                    val diff = System.currentTimeMillis() - info.checkingSuccessTimeStamp
                    if (diff > 604800000) { // 超过一周
                        deleteExceedLimit.add(info)
                    } else {
                        checkingSuccessSort.add(info)
                    }
                }
                deleteExceedLimit.forEach { info ->
                    SDLog.i(TAG, "supDeleteElement deleteExceedLimit ${info.id}")
                    supDeleteElement(info)
                }
                // 超出保留数量的需要删除
                if (checkingSuccessSort.size > maxKeepCount) {
                    checkingSuccessSort.sortWith(RecordDraftsTimeComparator())
                    if (checkingSuccessSort.size > maxKeepCount) {
                        // subList is a view over the sorted list from index maxKeepCount onward;
                        // it is only read here.
                        val deleteList = checkingSuccessSort.subList(maxKeepCount, checkingSuccessSort.size)
                        deleteList.forEach { info ->
                            SDLog.i(TAG, "deleteExceedLimit supDeleteElement ${info.id}")
                            supDeleteElement(info)
                        }
                    }
                }
            }

            // The same age and count rules apply to compose drafts on their own, so up to 5
            // approved drafts of each kind are kept.
            queryComposeDraftsByStatus(RecordStatus.CheckingSuccess)?.let {
                val deleteExceedLimit = mutableListOf<ComposeSlogInfo>()
                val checkingSuccessSort = mutableListOf<ComposeSlogInfo>()
                it.forEach { info ->
                    val diff = System.currentTimeMillis() - info.checkingSuccessTimeStamp
                    if (diff > 604800000) { // 超过一周
                        deleteExceedLimit.add(info)
                    } else {
                        checkingSuccessSort.add(info)
                    }
                }
                deleteExceedLimit.forEach { info ->
                    SDLog.i(TAG, "supDeleteElement supComposeQueryByStatus deleteExceedLimit ${info.id}")
                    supDeleteComposeElement(info)
                }
                // 超出保留数量的需要删除
                if (checkingSuccessSort.size > maxKeepCount) {
                    checkingSuccessSort.sortWith(ComposeSlogTimeComparator())
                    if (checkingSuccessSort.size > maxKeepCount) {
                        val deleteList = checkingSuccessSort.subList(maxKeepCount, checkingSuccessSort.size)
                        deleteList.forEach { info ->
                            SDLog.i(TAG, "supDeleteElement supComposeQueryByStatus deleteExceedLimit ${info.id}")
                            supDeleteComposeElement(info)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An error in the record pass also skips the compose pass, because both share this
            // catch.
            SDLog.e(TAG, e)
        }
    }
}
