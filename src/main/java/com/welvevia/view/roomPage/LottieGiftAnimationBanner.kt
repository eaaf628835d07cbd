/*
 * A FrameLayout that shows gift banners through one Lottie view (lottieBanner) inside a container,
 * built from R.layout.lottie_gift_banner. The bind overload for a send-gift op gives the view a
 * 1125:315 ratio and loads a quanping zip on a background task. It then collects two decoded
 * bitmaps in bitmapList and merges them into image_0. The flow-banner overload sizes the container
 * by room, picks an animation path, and hands off to initCurrentRoomLottie or initOtherRoomLottie,
 * which swap the number picture into image_3. Each method first calls PatchProxy.proxy with
 * changeQuickRedirect and returns early, or returns its result, when that call isSupported.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.base.extensions.isHttpUrl
import com.welvevia.R
import com.welvevia.base.doAsync
import com.welvevia.bean.GiftWrapper
import com.welvevia.controller.MetaDataController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ResUtils
import com.welvevia.utils.ZipResManager
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.updateBitmapEx
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * mContext is kept as a field because the background callbacks need it later: for the zip cache,
 * for the cache directory and for starting a room on click.
 */
class LottieGiftAnimationBanner @JvmOverloads constructor(
        val mContext: Context,
        atr: AttributeSet?
) : FrameLayout(mContext, atr) {

    fun initViews() {
    }

    var TAG: String = javaClass.simpleName

    fun initData() {
    }

    /**
     * inflate2 runs before anything else, since every later method finds its views by
     * R.id.lottieBanner or R.id.container.
     */
    init {
        inflate2(R.layout.lottie_gift_banner)
        initViews()
        initData()

    }

    /**
     * Stops and blanks the animation and empties bitmapList, so a half-collected pair from an
     * earlier bind cannot merge with the next banner's parts.
     */
    fun clearBanner() {
        // When the proxy result isSupported the whole body is skipped; the same guard opens every
        // method below.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33187, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        findViewById<MyLottieAnimationView>(R.id.lottieBanner).cancelAnimation()
        findViewById<MyLottieAnimationView>(R.id.lottieBanner).setImageDrawable(null)
        bitmapList.clear()
    }

    /**
     * Starts true and is set false by the flow-banner bind whenever a gift or lucky-gift path
     * replaces the default; nothing in this class sets it back to true.
     */
    var useDefaultLottie = true

    /**
     * Builds the path from the gift's luckyGiftIndex, so index 3 gives
     * "sd_app_res/lucky_gift/spirit3/gift_hengfu_spirit3.zip" passed through addHost; an unknown
     * gift id falls back to the spirit1 zip.
     */
    private fun getHengfuSpiritZipPath(giftId: Int): String {
        val proxy = PatchProxy.proxy(arrayOf(giftId), this, changeQuickRedirect, false, 33188, arrayOf(Integer.TYPE), String::class.java)
        return if (proxy.isSupported) {
            proxy.result as String
        } else {
            MetaDataController.getInstance().getGiftInfoByGiftId(giftId)?.let {
                addHost("sd_app_res/lucky_gift/spirit${it.luckyGiftIndex}/gift_hengfu_spirit${it.luckyGiftIndex}.zip")
            } ?: addHost("sd_app_res/lucky_gift/spirit1/gift_hengfu_spirit1.zip")
        }
    }

    /**
     * Same lookup as the hengfu path, but an unknown gift falls back to gift_quanping.zip at the
     * lucky_gift root rather than to a spirit folder.
     */
    private fun getQuanpingSpiritZipPath(giftId: Int): String {
        val proxy = PatchProxy.proxy(arrayOf(giftId), this, changeQuickRedirect, false, 33189, arrayOf(Integer.TYPE), String::class.java)
        return if (proxy.isSupported) {
            proxy.result as String
        } else {
            MetaDataController.getInstance().getGiftInfoByGiftId(giftId)?.let {
                addHost("sd_app_res/lucky_gift/spirit${it.luckyGiftIndex}/gift_quanping_spirit${it.luckyGiftIndex}.zip")
            } ?: addHost("sd_app_res/lucky_gift/gift_quanping.zip")
        }
    }

    fun bind(giftOp: UuGift.UU_SendGiftOp) {
        if (PatchProxy.proxy(arrayOf<Any>(giftOp), this, changeQuickRedirect, false, 33190, arrayOf<Class<*>>(UuGift.UU_SendGiftOp::class.java), Void.TYPE).isSupported) {
            return
        }
        val giftId = giftOp.giftInfo.giftId
        val luckyGiftId = giftOp.luckyGiftId
        // A luckyGiftId of zero or below means no lucky gift, and the generic quanping zip is used
        // instead of a per-gift one.
        val hasLuckyGift = luckyGiftId > 0
        val giftBean = MetaDataController.getInstance().getGiftInfoByGiftId(giftId)
        // WRAP_CONTENT lets the container take its height from the ratio-sized Lottie view below.
        findViewById<ConstraintLayout>(R.id.container).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        findViewById<MyLottieAnimationView>(R.id.lottieBanner).scaleType = ImageView.ScaleType.FIT_XY
        findViewById<MyLottieAnimationView>(R.id.lottieBanner).adjustViewBounds = true
        (findViewById<MyLottieAnimationView>(R.id.lottieBanner).layoutParams as ConstraintLayout.LayoutParams).apply {
            height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            // With MATCH_CONSTRAINT height, the width sets the height: a 360 px wide view gets 360
            // × 315 / 1125 = 100.8 px.
            dimensionRatio = "1125:315"
        }
        // For a gift id that MetaDataController does not know, nothing is loaded and bitmapList is
        // left untouched.
        giftBean?.let { giftInfo ->
            val luckyGiftZipPath = if (hasLuckyGift) {
                getQuanpingSpiritZipPath(luckyGiftId)
            } else {
                addHost("sd_app_res/lucky_gift/gift_quanping.zip")
            }
            doAsync {
                // The callback can get a null file, and then no animation is set; the view update
                // is posted to the main dispatcher.
                ResUtils.cacheZipRes(mContext, luckyGiftZipPath, addHost(giftInfo.fullSvrUrl), giftInfo.userImgUrl2) { file ->
                    launch(Dispatchers.Main) {
                        file?.let { findViewById<MyLottieAnimationView>(R.id.lottieBanner).setAnimation(java.io.FileInputStream(it), null) }
                    }
                }
                // The zip name comes from luckyGiftId, for example 7 gives
                // "<cacheDir>/7_lottie.zip", and 0 when there is no lucky gift.
                val filePath: String = mContext.cacheDir.toString() + "/" + "${luckyGiftId}_lottie.zip"
                // luckyGiftValue is truncated by toInt. Only non-null, not recycled bitmaps are
                // counted toward the pair.
                ResUtils.unZipResAndSetImgAsset(mContext, filePath, findViewById<MyLottieAnimationView>(R.id.lottieBanner).imageAssetsFolder, giftOp.luckyGiftValue.toInt()) { bitmap ->
                    if (bitmap != null && isBitmapValid(bitmap)) {
                        bitmapList.add(bitmap)
                    }
                    // both parts are merged into the single "image_0" asset once they are loaded
                    if (bitmapList.size == 2) {
                        // The merge targets the view's current width and height; a null result
                        // leaves image_0 as it was.
                        ZipResManager.getInstance().mergeBitmap(bitmapList, findViewById<MyLottieAnimationView>(R.id.lottieBanner).width, findViewById<MyLottieAnimationView>(R.id.lottieBanner).height)?.let { mergeBitmap ->
                            launch(Dispatchers.Main) {
                                findViewById<MyLottieAnimationView>(R.id.lottieBanner).updateBitmapEx("image_0", mergeBitmap)
                            }
                        }
                        // Clearing once the pair is merged, even when the merge fails, makes the
                        // count restart, so the next two valid parts form a new pair.
                        bitmapList.clear()
                    }
                }
            }
        }
    }

    /**
     * Filled only by the unzip callback in bind(giftOp), and emptied after each pair, in
     * clearBanner and in onDetachedFromWindow.
     */
    val bitmapList = mutableListOf<Bitmap>()

    /**
     * The current room gets a 180 dp banner. Another room gets a 105 dp banner whose click opens
     * targetChannelId.
     */
    fun bind(showInfo: UuPush.UU_FlowBannerInfo, isCurrentRoom: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(showInfo, isCurrentRoom), this, changeQuickRedirect, false, 33191, arrayOf<Class<*>>(UuPush.UU_FlowBannerInfo::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        val giftId = showInfo.showInfo.giftId
        val giftInfo = MetaDataController.getInstance().getGiftInfoByGiftId(giftId)
        val layoutParams = findViewById<ConstraintLayout>(R.id.container).layoutParams
        val hasLuckyGift = showInfo.showInfo.luckyGiftId > 0
        // Path priority: the default json, then the gift's http fullSvrUrl, then the lucky gift's
        // http fullSvrUrl. If the lucky gift has no http url, its hengfu spirit zip is used with
        // quanping true, for example luckyGiftId 5 gives the spirit zip for 5.
        if (isCurrentRoom) {
            layoutParams.height = 180.dpToPxInt()
            // The params are assigned back so the view picks up the new height.
            findViewById<ConstraintLayout>(R.id.container).layoutParams = layoutParams
            var path = DEFAULT_CURRENT_ROOM_LOTTIE
            if ((giftInfo != null) && giftInfo.fullSvrUrl.isHttpUrl()) {
                path = giftInfo.fullSvrUrl
                useDefaultLottie = false
            }
            var quanping = false
            if (hasLuckyGift) {
                quanping = true
                val luckyGiftInfo = MetaDataController.getInstance().getGiftInfoByGiftId(showInfo.showInfo.luckyGiftId)
                if ((luckyGiftInfo != null) && luckyGiftInfo.fullSvrUrl.isHttpUrl()) {
                    path = luckyGiftInfo.fullSvrUrl
                    quanping = false
                } else {
                    path = getHengfuSpiritZipPath(showInfo.showInfo.luckyGiftId)
                }
                useDefaultLottie = false
            }
            initCurrentRoomLottie(giftId, showInfo, path, quanping)
        } else {
            var path = DEFAULT_OTHER_ROOM_LOTTIE
            if ((giftInfo != null) && giftInfo.fullSvrUrl.isHttpUrl()) {
                path = giftInfo.fullSvrUrl
                useDefaultLottie = false
                // Only this branch records the gift id in giftWrapper, which is handed to
                // RoomDispatcher on click.
                giftWrapper.giftId = giftId
            }
            layoutParams.height = 105.dpToPxInt()
            findViewById<ConstraintLayout>(R.id.container).layoutParams = layoutParams
            // A targetChannelId of 0 makes the click do nothing; callers set it through the public
            // property.
            findViewById<ConstraintLayout>(R.id.container).setPreventClickListener {
                if (targetChannelId != 0) {
                    RoomDispatcher.startRoom(mContext, targetChannelId, true, true, 16, giftWrapper = giftWrapper)
                }
            }
            var quanping = false
            if (hasLuckyGift) {
                quanping = true
                val luckyGiftInfo = MetaDataController.getInstance().getGiftInfoByGiftId(showInfo.showInfo.luckyGiftId)
                if ((luckyGiftInfo != null) && luckyGiftInfo.fullSvrUrl.isHttpUrl()) {
                    path = luckyGiftInfo.fullSvrUrl
                    quanping = false
                } else {
                    path = getHengfuSpiritZipPath(showInfo.showInfo.luckyGiftId)
                }
                useDefaultLottie = false
            }
            initOtherRoomLottie(giftId, showInfo, path, quanping)
        }
    }

    /**
     * Caches and opens the animation file, then on the main thread sets it and unpacks its image
     * assets for hengfuNumber. Only the asset named "hengfu_number_image_1" starts the fetch that
     * replaces image_3 with the number picture.
     */
    private fun initCurrentRoomLottie(giftId: Int, info: UuPush.UU_FlowBannerInfo, path: String, isQuanping: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(Integer.valueOf(giftId), info, path, java.lang.Boolean.valueOf(isQuanping)), this, changeQuickRedirect, false, 33192, arrayOf<Class<*>>(Integer.TYPE, UuPush.UU_FlowBannerInfo::class.java, String::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        doAsync {
            ResUtils.cacheZipRes(mContext, path, addHost(info.fullSvrUrl), info.userImgUrl2) { file ->
                file?.let { animationFile ->
                    launch(Dispatchers.Main) {
                        val lottieBanner = findViewById<MyLottieAnimationView>(R.id.lottieBanner)
                        // The current-room banner loads without caching (no cache key). The other-room
                        // banner caches it under its file path.
                        lottieBanner.setAnimation(java.io.FileInputStream(animationFile), null)
                        ResUtils.unZipResAndGetAssets(lottieBanner.imageAssetsFolder, info.showInfo.hengfuNumber.toInt(), isQuanping, giftId) { pair ->
                            // the number asset of the banner shows the gift count
                            if (pair != null && "hengfu_number_image_1" == pair.second) {
                                // first is a path under sd_app_res/lucky_gift/, and second is the
                                // size passed to ImageLoader2.getBitmap.
                                val pathAndWidth = ResUtils.getImageByNameAndSize(pair.second, info.showInfo.hengfuNumber)
                                // The picture is fetched off the main thread (a blocking load).
                                launch(Dispatchers.IO) {
                                    val bitmap = ImageLoader2.getBitmap(mContext, addHost("sd_app_res/lucky_gift/" + pathAndWidth.first), 0, pathAndWidth.second, 123)
                                    launch(Dispatchers.Main) { lottieBanner.updateBitmap("image_3", bitmap) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors initCurrentRoomLottie step for step except for the second setAnimation argument, so
     * a change to the number-picture swap has to be made in both.
     */
    private fun initOtherRoomLottie(giftId: Int, info: UuPush.UU_FlowBannerInfo, path: String, isQuanping: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(Integer.valueOf(giftId), info, path, java.lang.Boolean.valueOf(isQuanping)), this, changeQuickRedirect, false, 33193, arrayOf<Class<*>>(Integer.TYPE, UuPush.UU_FlowBannerInfo::class.java, String::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        doAsync {
            ResUtils.cacheZipRes(mContext, path, addHost(info.fullSvrUrl), info.userImgUrl2) { file ->
                file?.let { animationFile ->
                    launch(Dispatchers.Main) {
                        val lottieBanner = findViewById<MyLottieAnimationView>(R.id.lottieBanner)
                        lottieBanner.setAnimation(java.io.FileInputStream(animationFile), animationFile)
                        ResUtils.unZipResAndGetAssets(lottieBanner.imageAssetsFolder, info.showInfo.hengfuNumber.toInt(), isQuanping, giftId) { pair ->
                            // the number asset of the banner shows the gift count
                            if (pair != null && "hengfu_number_image_1" == pair.second) {
                                val pathAndWidth = ResUtils.getImageByNameAndSize(pair.second, info.showInfo.hengfuNumber)
                                launch(Dispatchers.IO) {
                                    val bitmap = ImageLoader2.getBitmap(mContext, addHost("sd_app_res/lucky_gift/" + pathAndWidth.first), 0, pathAndWidth.second, 123)
                                    launch(Dispatchers.Main) { lottieBanner.updateBitmap("image_3", bitmap) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33194, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // The list is emptied so that parts collected before detaching are not paired with parts
        // that arrive after the view is attached again.
        bitmapList.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Returns false for null and for a recycled bitmap, which keeps such bitmaps out of the merge
     * pair.
     */
    fun isBitmapValid(bitmap: Bitmap?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(bitmap), this, changeQuickRedirect, false, 33195, arrayOf(Bitmap::class.java), Boolean::class.javaPrimitiveType)
        return if (proxy.isSupported) {
            proxy.result as Boolean
        } else {
            bitmap != null && !bitmap.isRecycled
        }
    }

    /**
     * Relative data.json paths, used when neither the gift nor the lucky gift has an http
     * fullSvrUrl.
     */
    val DEFAULT_CURRENT_ROOM_LOTTIE = "gift_hengfu_myroom_normal/data.json"
    val DEFAULT_OTHER_ROOM_LOTTIE = "gift_hengfu_otherroom_normal/data.json"
    /**
     * One instance is reused across binds, so its giftId keeps the last value set until another
     * other-room bind with an http url.
     */
    val giftWrapper = GiftWrapper()
    var targetChannelId = 0

    companion object {
        /**
         * Null unless set from outside; passed to every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
