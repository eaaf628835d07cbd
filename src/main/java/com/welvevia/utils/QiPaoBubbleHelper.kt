/*
 * Loads chat-bubble skins from unzipped archives and applies them to RecyclerView item views.
 * loadBubbleAnimation picks the item whose animation URL to use, and loadQiPaoBean turns that URL
 * into a QiPaoBean with absolute asset paths. applyBubbleToView then decodes the background image
 * and sets text padding, Lottie anchoring and playback on the views passed in. Decoded images are
 * shared through a weak-reference cache that clearBitmapCache can recycle and empty at any time,
 * so readers must check isRecycled.
 */
package com.welvevia.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.google.gson.Gson
import com.welvevia.FeatureFlags
import com.welvevia.MainApplication
import com.welvevia.bean.QiPaoBean
import com.welvevia.bean.QiPaoPosition
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.UU.model.proto.nano.UuNoble
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.view.dpThirdToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.box.Box
import com.dorratro.base.extensions.isNotNullOrEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * 气泡动画处理工具类
 * 负责加载、缓存和应用气泡动画
 */
object QiPaoBubbleHelper {

    // 文件加载互斥锁
    val mutex = Mutex()

    // 气泡图片缓存（弱引用）
    private val bitmapCache = mutableMapOf<String, WeakReference<Bitmap>>()

    /**
     * 从URL加载气泡配置和资源
     */
    suspend fun loadQiPaoBean(aniUrl: String): QiPaoBean? {
        // The work runs on the IO dispatcher, and a missing FileManager in Box yields null before
        // anything else is checked.
        return withContext(Dispatchers.IO) {
            var qipaoBean = QiPaoBean()
            val bus = Box.get(FileManager::class.java) ?: return@withContext null

            // The URL only has to contain ".zip" somewhere, so the contains check alone decides.
            if (!(aniUrl.endsWith(".zip") || aniUrl.contains(".zip"))) {
                return@withContext null
            }

            // The early null returns inside this block still release the lock, because withLock
            // unlocks in a finally block.
            mutex.withLock {
                val unZipDir = bus.getUnZipFileDirectoryByUrl(aniUrl) ?: return@withContext null
                if (!unZipDir.exists()) return@withContext null

                val jsonFile = bus.findFileByName(unZipDir, ".json")
                if (jsonFile == null || !jsonFile.exists()) return@withContext null

                val jsonData = MetaUtil.readTextFile(jsonFile) ?: return@withContext null
                // Malformed JSON is caught and becomes null instead of an exception.
                val qiPaoBeanTmp = runCatching { Gson().fromJson(jsonData, QiPaoBean::class.java) }.getOrNull() ?: return@withContext null
                qipaoBean = qiPaoBeanTmp

                // 更新所有文件路径，使用正确的文件夹名称
                var baseDir = jsonFile.absolutePath.removeSuffix(jsonFile.name)
                if (qiPaoBeanTmp.lottie_file_name.isNotNullOrEmpty()) {
                    // hadLottie is set only here, so applyBubbleToView positions and plays an
                    // animation only for configs that name a Lottie file.
                    qipaoBean.hadLottie = true
                    qipaoBean.lottie_file_name = baseDir + qiPaoBeanTmp.lottie_file_name
                }
                if (qiPaoBeanTmp.img.isNotNullOrEmpty()) {
                    qipaoBean.img = baseDir + qiPaoBeanTmp.img
                }

                qipaoBean
            }
        }
    }

    /**
     * 缓存气泡图片
     */
    fun putBitmap(key: String, bitmap: Bitmap) {
        // Only a weak reference is kept, so the bitmap can be collected once no view holds it.
        bitmapCache[key] = WeakReference(bitmap)
    }

    /**
     * 获取缓存的气泡图片
     */
    fun getBitmap(key: String): Bitmap? {
        // Returns null both for a missing key and for a bitmap that has already been collected.
        return bitmapCache[key]?.get()
    }

    /**
     * 清除所有缓存的气泡图片
     */
    fun clearBitmapCache() {
        // Bitmaps are recycled before the map is cleared, so a caller still holding one from
        // getBitmap is left with a recycled bitmap.
        bitmapCache.values.forEach { ref ->
            ref?.get()?.let { bitmap ->
                BitmapUtils.recycleBitmap(bitmap)
            }
        }
        bitmapCache.clear()
    }

    // 动画气泡 ItemId 映射缓存（userId -> itemId）
    val itemIdMap: MutableMap<Int, Int> = mutableMapOf()

    /**
     * 判断用户是否有动态气泡特权
     *
     * @param userId 用户ID
     * @return 用户是否有动态气泡特权
     */
    fun hasAnimatedBubble(userId: Int): Boolean {
        // The check follows noble level, then noble meta, then the item named by bubblePrivilege,
        // and is true only when that item has a non-empty itemAniUrlV2.
        val nobleLevel = ChannelController.getInstance().userNobleLevelMap[userId]
        nobleLevel?.let {
            val aNobleMeta = MetaDataController.getInstance().nobleMetaInfoMap[it]
            aNobleMeta?.takeIf { it.bubblePrivilege > 0 }?.let {
                val bubbleItemInfo = MetaDataController.getInstance().itemMetaInfoLocalMap[it.bubblePrivilege]
                if (bubbleItemInfo != null && bubbleItemInfo.itemAniUrlV2.isNotNullOrEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 加载气泡动画资源
     *
     * @param itemId 气泡物品ID
     * @param userId 用户ID
     * @return 加载成功的气泡数据对象
     */
    suspend fun loadBubbleAnimation(itemId: Int, userId: Int): QiPaoBean? {
        // 解析 itemId
        val itemInfo = when {
            // Int.MAX_VALUE means no explicit item, and the item is then looked up through
            // itemIdMap by userId.
            itemId != Int.MAX_VALUE -> {
                MetaDataController.getInstance().itemMetaInfoLocalMap[itemId]
            }
            else -> {
                itemIdMap[userId]?.let { id ->
                    MetaDataController.getInstance().itemMetaInfoLocalMap[id]
                }
            }
        }

        // 尝试从配置加载
        val itemAniUrlV2 = itemInfo?.itemAniUrlV2
        if (!itemAniUrlV2.isNullOrEmpty()) {
            // When the resolved item has a URL, its result is returned as is, even if null,
            // without trying the fallbacks below.
            return loadQiPaoBean(itemAniUrlV2)
        }

        // Debug 特殊处理
        if (FeatureFlags.isDebugMode()) {
            // This branch always returns, so in debug mode the noble-level fallback below is never
            // reached.
            val debugUrl = itemInfo?.itemAniUrlV2 ?: "http://203.0.113.10:8088/files/qipao_3005.zip?sj8"
            return loadQiPaoBean(debugUrl)
        }

        // 兜底：从贵族等级配置中获取
        val nobleLevel = ChannelController.getInstance().userNobleLevelMap[userId]
        // This fallback uses the same lookup chain as hasAnimatedBubble.
        nobleLevel?.let { level ->
            val aNobleMeta = MetaDataController.getInstance().nobleMetaInfoMap[level]
            aNobleMeta?.takeIf { it.bubblePrivilege > 0 }?.let { meta ->
                val privilegeItemInfo = MetaDataController.getInstance().itemMetaInfoLocalMap[meta.bubblePrivilege]
                privilegeItemInfo?.takeIf { it.itemAniUrlV2.isNotNullOrEmpty() }?.let {
                    return loadQiPaoBean(it.itemAniUrlV2)
                }
            }
        }

        return null
    }

    /**
     * 将气泡应用到 ViewHolder
     *
     * @param qiPaoBean 气泡数据
     * @param position RecyclerView 位置
     * @param itemView 气泡容器视图
     * @param text 文字视图
     * @param ssb 可展开文字
     * @param qipaoLottie Lottie 动画视图
     * @return 是否应用成功
     */
    suspend fun applyBubbleToView(
        force: Boolean,
        qiPaoBean: QiPaoBean,
        position: Int,
        itemView: ConstraintLayout,
        text: TextView,
        ssb: SpannableStringBuilder,
        qipaoLottie: MyLottieAnimationView
    ): Boolean {
        // 1. 加载并显示气泡背景图片
        var bitmap: Bitmap? = getBitmap(qiPaoBean.img)
        // A cached bitmap that clearBitmapCache has recycled is treated like a missing one and
        // decoded again.
        if (bitmap == null || bitmap.isRecycled) {
            val imageBytes = withMain {
                RootCardHelper.readFile(qiPaoBean.img)
            }
            imageBytes?.takeIf { it.isNotEmpty() }?.let { data ->
                val options = BitmapFactory.Options().apply {
                    // RGB_565 stores 2 bytes per pixel instead of 4.
                    inPreferredConfig = Bitmap.Config.RGB_565
                    inDensity = 480
                    // The image is scaled from 480 dpi to the device density, so on a 320 dpi
                    // screen a 300 px wide source decodes to 200 px.
                    inTargetDensity = AppHelper.getResources(MainApplication.instance).displayMetrics.densityDpi
                }
                // 解码 Bitmap
                bitmap = withMain {
                    BitmapFactory.decodeByteArray(data, 0, data.size, options)
                }
                // The decoded bitmap is cached under its file path, the same key used for the
                // lookup above.
                bitmap?.let { putBitmap(qiPaoBean.img, it) }
            }
        }

        // Only a missing background makes this method fail, and it then returns before any view is
        // changed.
        if (bitmap == null) return false

        // 设置背景
        itemView.background = BitmapUtils.toDrawable(bitmap!!, itemView.context)

        // 设置文字边距
        text.setPadding(
            qiPaoBean.text_edge_left.dpThirdToPx(),
            qiPaoBean.text_edge_top.dpThirdToPx() + 3.dpToPxInt(),
            qiPaoBean.text_edge_right.dpThirdToPx(),
            qiPaoBean.text_edge_bottom.dpThirdToPx() + 3.dpToPxInt()
        )

        // 重置布局参数
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // The cast requires itemView to be a direct child of a RecyclerView, or it throws
        // ClassCastException.
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = 0

        // 2. 设置 Lottie 动画位置
        if (qiPaoBean.hadLottie) {
            // The constraints are cloned from the current layout so that only the Lottie view's
            // anchors change.
            val constraintSet = ConstraintSet()
            constraintSet.clone(itemView)
            // All six anchors are cleared so constraints left over from a recycled holder cannot
            // conflict with the new corner.
            constraintSet.clear(qipaoLottie.id, ConstraintSet.LEFT)
            constraintSet.clear(qipaoLottie.id, ConstraintSet.TOP)
            constraintSet.clear(qipaoLottie.id, ConstraintSet.RIGHT)
            constraintSet.clear(qipaoLottie.id, ConstraintSet.BOTTOM)
            constraintSet.clear(qipaoLottie.id, ConstraintSet.END)
            constraintSet.clear(qipaoLottie.id, ConstraintSet.START)

            // lottie_position is compared with the enum constant names, so the JSON must hold
            // names such as "right_top".
            when (qiPaoBean.lottie_position) {
                QiPaoPosition.left_top.name -> {
                    constraintSet.connect(qipaoLottie.id, ConstraintSet.LEFT, text.id, ConstraintSet.LEFT)
                    constraintSet.connect(qipaoLottie.id, ConstraintSet.TOP, text.id, ConstraintSet.TOP)
                }
                QiPaoPosition.left_bottom.name -> {
                    constraintSet.connect(qipaoLottie.id, ConstraintSet.LEFT, text.id, ConstraintSet.LEFT)
                    constraintSet.connect(qipaoLottie.id, ConstraintSet.BOTTOM, text.id, ConstraintSet.BOTTOM)
                }
                QiPaoPosition.right_top.name -> {
                    constraintSet.connect(qipaoLottie.id, ConstraintSet.RIGHT, text.id, ConstraintSet.RIGHT)
                    constraintSet.connect(qipaoLottie.id, ConstraintSet.TOP, text.id, ConstraintSet.TOP)
                }
                QiPaoPosition.right_bottom.name -> {
                    constraintSet.connect(qipaoLottie.id, ConstraintSet.RIGHT, text.id, ConstraintSet.RIGHT)
                    constraintSet.connect(qipaoLottie.id, ConstraintSet.BOTTOM, text.id, ConstraintSet.BOTTOM)
                }
                else -> {
                    // Unknown or missing positions fall back to the left_top placement.
                    constraintSet.connect(qipaoLottie.id, ConstraintSet.LEFT, text.id, ConstraintSet.LEFT)
                    constraintSet.connect(qipaoLottie.id, ConstraintSet.TOP, text.id, ConstraintSet.TOP)
                }
            }

            constraintSet.applyTo(itemView)

            // 3. 加载 Lottie 动画
            val bundle = withMain {
                // A null bundle skips playback, but the method still returns true.
                LottieManager.loadFromUrl(itemView.context.applicationContext, qiPaoBean.lottie_file_name, true)
            }
            bundle?.let {
                // The previous animation is cleared before the new delegate and composition are
                // set, so a recycled view does not keep playing the old one.
                LottieUtils.clearAnimation(qipaoLottie)
                qipaoLottie.visible()
                qipaoLottie.setImageAssetDelegate(it.delegate)
                // This throws if a bundle comes back without a composition.
                qipaoLottie.setComposition(it.composition!!)
                qipaoLottie.repeatCount = LottieDrawable.INFINITE
                qipaoLottie.playAnimation()
            }
        }

        return true
    }
}
