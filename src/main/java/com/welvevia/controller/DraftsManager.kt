package com.welvevia.controller

import android.content.Context
import android.graphics.Bitmap
import android.media.FaceDetector
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.dorratro.base.extensions.isValidFilePath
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

object DraftsManager {

    /**
     * 草稿排序
     */
    class RecordDraftsTimeComparator : Comparator<RecordDraftsInfo> {
        override fun compare(o1: RecordDraftsInfo, o2: RecordDraftsInfo): Int {
            // Sorts drafts by checkingSuccessTimeStamp, newest first; equal stamps still return -1
            // rather than 0.
            return if (o1.checkingSuccessTimeStamp < o2.checkingSuccessTimeStamp) 1 else -1
        }
    }

    /**
     * 自由编辑配置文件排序
     */
    class ComposeSlogTimeComparator : Comparator<ComposeSlogInfo> {
        override fun compare(o1: ComposeSlogInfo, o2: ComposeSlogInfo): Int {
            // Sorts by checkingSuccessTimeStamp, oldest first; equal stamps return 1.
            return if (o1.checkingSuccessTimeStamp >= o2.checkingSuccessTimeStamp) 1 else -1
        }
    }

    /**
     * 裁剪卡片图片（卡通图已生成时裁剪卡通图），输出到 SlogCrop 目录
     */
    class CropImageTask(private val info: RecordCardEditInfo,
                        private val context: Context,
                        private val position: Int) {

        fun crop() {
            val parentFile =
                AppHelper.getContext().getExternalFilesDir(null)!!
            // The crop output goes inside the ".nomedia" directory itself, which mkdirs creates.
            val path =
                parentFile.absolutePath+ File.separator+"SlogCrop"+File.separator+".nomedia"
            val file = File(path)
            if (!file.exists()) {
                SDLog.d(tag, "path:$file")
                file.mkdirs()
            }

            if (info.isCartoon && info.isCartoonSuccess && info.cartoonImgPath.isNotEmpty()) {
                // The name suffix comes from compressImgPath even for the cartoon source. For
                // example, draft id 5, position 2 and "/a/b/x.jpg" give "crop_cartoon_5_2x.jpg".
                // Without a "/", lastIndexOf gives -1, so the whole path is used.
                val fileName = "crop_cartoon_${DraftsManager.getCurrentDraftsId(context)}_$position${info.compressImgPath.substring(info.compressImgPath.lastIndexOf("/") + 1)}"
                val sourceFile = info.cartoonImgPath
                DraftsManager.startCropPhoto(context, Uri.fromFile(File(sourceFile)), Uri.fromFile(File(file, fileName)))
            } else {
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

        fun detect() {
            // Only the first card is checked; an empty list throws here.
            val imgUrl = recordCardEditInfo[0].compressImgPath
            // submit().get() blocks until the image loads, so this must run off the main thread.
            // FaceDetector only accepts RGB_565 bitmaps, hence the copy.
            val bitmap = Glide.with(context as FragmentActivity).asBitmap().load(imgUrl).submit().get()
                .copy(Bitmap.Config.RGB_565, true);
            val width = bitmap.width
            val height = bitmap.height
            var faces = arrayOfNulls<FaceDetector.Face>(1)
            // Detects at most one face, so number is 0 or 1.
            var faceDetector = FaceDetector(width, height, 1)
            var number = faceDetector.findFaces(bitmap, faces)
            ToastUtils.log("num:${number}")
        }
    }

    /**
     * 下载帖子的图片并生成再创作草稿，没有图片时返回 null
     */
    class BbsResourceLoader(private val pubUid: Int,
                            private val recordCardEditInfos: CopyOnWriteArrayList<RecordCardEditInfo>,
                            private val bbsInfo: UuCommon.UU_BbsInfo,
                            private val context: Context) {

        suspend fun load(): RecordDraftsInfo? {
            getPublishPictureNames(addHost(bbsInfo.resUrl))?.forEach { name ->
                val recordCardInfo = RecordCardEditInfo()
                recordCardInfo.type = RecordCardEditInfo.RecordCardType.ReCreation
                recordCardInfo.uid = pubUid
                // Entries starting with "http" are downloaded; anything else is used as a local
                // file path.
                if (name.startsWith("http")) {
                    val downloadFileDir = MediaController.getSLogFileDir()
                    val downloadUrl = name
                    // Naming by the URL's MD5 maps the same URL to the same local file.
                    val localFileName = Md5Utils2.md5(downloadUrl) + ".jpg"
                    var localImgPath = OkHttpUtils.downloadFile(downloadUrl, downloadFileDir.path, localFileName)
                    if (localImgPath != null) {
                        if (isValidFilePath(localImgPath)) {
                            // Named by content MD5 plus imId, so identical images share one
                            // compressed file.
                            val hashName = Md5Utils.getFileMd5(File(localImgPath)) + "_" + UserController.getInstance().userInfo?.imId + ".jpg"
                            val compressImagePath = compressAndSaveImage(File(localImgPath), hashName)
                            // A card whose compression fails is left out, unlike local paths,
                            // which are kept with an empty compressImgPath.
                            if (compressImagePath != null) {
                                recordCardInfo.localImgPath=localImgPath
                                recordCardInfo.compressImgPath = compressImagePath
                                recordCardEditInfos.add(recordCardInfo)
                            }
                        } else {
                            SDLog.i(tag, "file download fail $downloadUrl")
                        }
                    }
                } else {
                    var localImgPath = name
                    recordCardInfo.localImgPath=localImgPath
                    val hashName = Md5Utils.getFileMd5(File(localImgPath)) + "_" + UserController.getInstance().userInfo?.imId + ".jpg"
                    recordCardInfo.compressImgPath = compressAndSaveImage(File(localImgPath), hashName).orEmpty()
                    recordCardEditInfos.add(recordCardInfo)
                }
            }

            // Runs over every entry in the list, including any added before load.
            recordCardEditInfos.forEachIndexed { _, recordCardEditInfo ->
                recordCardEditInfo.checkToCartoonFinish()
            }

            if (recordCardEditInfos.size > 0) {
                var recordDraftsInfo = RecordDraftsInfo()
                recordDraftsInfo.recordPageInfo = recordCardEditInfos
                recordDraftsInfo.reCreation = ReCreation()
                // A positive resFromBbs takes priority over bbsId.
                recordDraftsInfo.reCreation?.bbsId = if (bbsInfo.resFromBbs > 0) bbsInfo.resFromBbs else bbsInfo.bbsId
                recordDraftsInfo.id = updateOrInsertDrafts(recordDraftsInfo)
                return recordDraftsInfo
            }
            return null
        }

    }
}
