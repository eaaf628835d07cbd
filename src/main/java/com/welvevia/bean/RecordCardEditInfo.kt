/*
 * Holds the editing state of one record card: its original, compressed, cartoon and cropped
 * picture paths, its voice clips and several status flags. checkToCartoonFinish finds a cartoon
 * version of the compressed picture, either as a local file or from the remote cartoon folder, and
 * moves isSubmitTransformCartoon to False or Failed. getImgPath and loadImg then pick which path
 * to show from the same flags, and delDropFile or resetStyle clear the cropped copies. The class
 * keeps no locking, so callers should not change the fields from several threads at once.
 */
package com.welvevia.bean

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.signature.ObjectKey
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.DraftsManager
import com.welvevia.media.muxer.audio.AudioFileDeleter
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File

class RecordCardEditInfo {
    val TAG: String = this::class.java.simpleName

    var localImgPath: String = "" //本地图片地址
    var compressImgPath: String = "" //压缩后的图片地址
    var cartoonImgPath: String = "" //卡通图片地址
    var isCartoon: Boolean = false //是否使用卡通
    var isCartoonSuccess: Boolean = false //卡通换图是否成功
    var isSubmitTransformCartoon: SubmitTransformStatus = SubmitTransformStatus.False //是否进行了卡通图提交
    var cropImgPath: String = "" //截取的图片路径
    var cropCartoonImgPath: String = "" //截取的卡通图片路径
    var cropUpdateTime: String = "" // 截取图更新时间, 用来清除glide缓存
    var voiceInfo: MutableList<RecordCardVoiceInfo> = mutableListOf() //音频信息
    var type: RecordCardType = RecordCardType.Normal //唱片类型
    var uid: Int = 0 //用户id
    var isSelect: Boolean = false //是否选中
    var faceRecognitionStatus: FaceRecognitionStatus = FaceRecognitionStatus.UnKnow // 人脸识别状态
    var cartoonType: CartoonType = CartoonType.DEF // 卡通化生成类型

    /**
     * Checks a local file first and the network second, and only ever sets isCartoonSuccess to
     * true. With isCache true, a card still marked True that finds no cartoon is treated as a
     * failed transform.
     */
    suspend fun checkToCartoonFinish(isCache: Boolean = false) {
        if (compressImgPath.isEmpty()) return
        // 直接判断卡通文件夹
        val name = compressImgPath.substring(compressImgPath.indexOf("/") + 1)
        val cartoonUrl = addHost(HcConstants.cartoonDir + name)
        val cartoonUrlFile = File(cartoonImgPath)
        // A local cartoon file whose path contains DouYin_Cartoon_File_Flag is not accepted here,
        // so that case falls through to the remote check.
        if (cartoonImgPath.isNotNullOrEmpty() && cartoonUrlFile.exists() && !cartoonImgPath.contains(DouYin_Cartoon_File_Flag)) {
            isCartoonSuccess = true
        } else {
            if (OkHttpUtils.isUrlExists(cartoonUrl)) {
                // A null result leaves cartoonImgPath and isCartoonSuccess unchanged.
                val path = DraftsManager.zipFolderToFile(cartoonUrl, compressImgPath)
                if (path != null) {
                    cartoonImgPath = path
                    isCartoonSuccess = true
                }
            }
        }
        SDLog.i(TAG, "cartoonUrl:$cartoonUrl , isCartoonSuccess:$isCartoonSuccess")
        // Every branch moves the status away from True, so isToCartoon is false after this call
        // unless the status is set to True again.
        when {
            isCartoonSuccess -> {
                isSubmitTransformCartoon = SubmitTransformStatus.False
            }
            isCache && isSubmitTransformCartoon == SubmitTransformStatus.True -> {
                // 说明开启缓存后依然转换失败了
                cartoonImgPath = ""
                isSubmitTransformCartoon = SubmitTransformStatus.Failed
            }
            else -> {
                isSubmitTransformCartoon = SubmitTransformStatus.False
            }
        }
    }

    /**
     * 获取语音总时长
     */
    fun getTotalVoiceTime(): Long{
        // An empty voiceInfo list gives 0.
        var totalTime: Long = 0
        for (item in voiceInfo)
        {
            totalTime += item.totalTime
        }
        return totalTime
    }

    /**
     * 是否需要转换卡通
     */
    fun isToCartoon() : Boolean {
        return isCartoon && isSubmitTransformCartoon == SubmitTransformStatus.True
    }

    override fun toString(): String {
        return "RecordCardEditInfo(TAG='$TAG', localImgPath='$localImgPath', compressImgPath='$compressImgPath', cartoonImgPath='$cartoonImgPath', isCartoon=$isCartoon, isCartoonSuccess=$isCartoonSuccess, isSubmitTransformCartoon=$isSubmitTransformCartoon, cropImgPath='$cropImgPath', cropCartoonImgPath='$cropCartoonImgPath', voiceInfo=$voiceInfo, type=$type, uid=$uid, isSelect=$isSelect, faceRecognitionStatus=$faceRecognitionStatus)"
    }

    /**
     * The order of checks gives the uncartooned crop first, then the cartoon crop, then the whole
     * cartoon, then the compressed picture. For example, isCartoon true with a cropCartoonImgPath
     * but isCartoonSuccess false returns compressImgPath.
     */
    fun getImgPath(): String {
        return if (!isCartoon && cropImgPath.isNotNullOrEmpty()) {
            cropImgPath
        } else if (isCartoon && cropCartoonImgPath.isNotNullOrEmpty() && isCartoonSuccess && cartoonImgPath.isNotNullOrEmpty()) {
            cropCartoonImgPath
        } else if (isCartoon && isCartoonSuccess && cartoonImgPath.isNotNullOrEmpty()) {
            cartoonImgPath
        } else {
            compressImgPath
        }
    }

    fun loadImg(mContext: Context, imageView: ImageView) {
        SDLog.d(TAG, "info = $this")
        // Cards of type NoPhoto always show the bundled default image and ignore every path.
        if (type == RecordCardType.NoPhoto) {
            ImageLoader.with(mContext)
                    .load(AppHelper.getDrawable(R.drawable.default_img))
                    .into(imageView)
            return
        }

        // 卡通与原图切换
        when {
            !isCartoon && cropImgPath.isNotNullOrEmpty() -> {
                // The signature turns a new cropUpdateTime into a new Glide cache entry, so a
                // changed crop shows even when its path is the same.
                ImageLoader.with(mContext).load(cropImgPath).signature(ObjectKey(cropUpdateTime)).into(imageView)
            }
            isCartoon && cropCartoonImgPath.isNotNullOrEmpty() && isCartoonSuccess && cartoonImgPath.isNotNullOrEmpty() -> {
                ImageLoader.with(mContext).load(cropCartoonImgPath).signature(ObjectKey(cropUpdateTime)).into(imageView)
            }
            // Unlike getImgPath, this branch does not check isCartoonSuccess; a non-empty
            // cartoonImgPath is enough.
            isCartoon && cartoonImgPath.isNotNullOrEmpty() -> {
                ImageLoader.with(mContext).load(cartoonImgPath).into(imageView)
            }
            else -> {
                ImageLoader.with(mContext).load(compressImgPath).into(imageView)
            }
        }
    }

    fun resetStyle(context: Context?) {
        // Crop files are dropped before isCartoon is cleared, so the card falls back to
        // compressImgPath or the cartoon path.
        delDropFile(context)
        isCartoon = false
    }

    fun delDropFile(context: Context?) {
        if (context != null) {
            // The paths are copied first because the fields are emptied below, before the launched
            // IO block runs.
            val cropPath = cropImgPath
            val cropCartoonPath = cropCartoonImgPath
            context.doIOLaunch {
                if (cropPath.isNotEmpty()) {
                    AudioFileDeleter.delete(cropPath)
                }
                if (cropCartoonPath.isNotEmpty()) {
                    AudioFileDeleter.delete(cropCartoonPath)
                }
            }
        }
        // The fields are cleared even when context is null, in which case the files stay on disk.
        cropImgPath = ""
        cropCartoonImgPath = ""
    }

    enum class RecordCardType {
        Normal, //正常
        ReCreation, //编辑转二创
        NoPhoto //无图
    }

    enum class FaceRecognitionStatus {
        UnKnow, // 未识别，默认状态
        True, // 识别推荐判定为可转换原图
        False // 识别推荐不可转换原图
    }

    // 卡通提交转换状态
    enum class SubmitTransformStatus {
        True, // 已提交转换
        False, // 未提交
        Failed // 转换失败
    }

    enum class CartoonType {
        DEF, // 系统自带转换
        DouYin // 抖音接口转换
    }

    companion object {
        /**
         * Used by checkToCartoonFinish to reject a matching local cartoon path.
         */
        val DouYin_Cartoon_File_Flag = "douYin_cartoon_" // 抖音卡通化生成的图片文件名前缀
        val WelveVia_Cartoon_File_Flag = "welvevia_cartoon_" // 待渲染音卡卡通化生成的图片文件名前缀

        val LocalImgPath = "localImgPath"
        val CompressImgPath = "compressImgPath"

        /** Name prefix of a cartoon picture fetched from the server's transform (beside the compressed picture). */
        val PREFIX = DouYin_Cartoon_File_Flag

        fun getCartoonDir(): String = DouYin_Cartoon_File_Flag

        /** Name prefix of a cartoon picture made on the device (CartoonIconHelper). */
        fun getDir(): String = WelveVia_Cartoon_File_Flag

        fun getCartoonPrefix(): String = WelveVia_Cartoon_File_Flag
    }
}
