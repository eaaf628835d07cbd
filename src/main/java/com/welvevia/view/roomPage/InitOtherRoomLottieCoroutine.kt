/*
 * Loads a Lottie banner composition for a gift shown from another room, renders the sender,
 * receiver and gift images into one strip, and plays it on the banner's animation view. The
 * composition is loaded first, then names are read from the push info, images are fetched, and the
 * view is reset and given the new composition. The combined strip replaces the animation's image_0
 * asset only when every piece is valid. Bitmaps created along the way go into banner.bitmapList,
 * which is cleared after playback starts.
 */
package com.welvevia.view.roomPage

import android.graphics.Bitmap
import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.updateBitmapEx
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.withMain

/**
 * Loads the other-room banner animation, fills in the user and gift images and plays it.
 */
suspend fun initOtherRoomLottieCoroutine(
    banner: LottieGiftAnimationBanner,
    lottieUrl: String,
    isSpiritBanner: Boolean,
    giftId: Int,
    showInfo: UuPush.UU_FlowBannerInfo?
) {
    // Bails out before any loading if the hosting activity is already closing.
    if (isActivityFinishing(banner.mContext)) return

    val lb = withMain {
        val context = banner.context
        if (banner.useDefaultLottie) {
            LottieManager.loadFromFileManager(context, lottieUrl, true)
        } else {
            // Spirit banners share one cache name, while other gifts get a per-gift path, e.g.
            // giftId 12 gives gift_hengfu_12/gift_hengfu_otherroom_12.
            val cacheName = if (isSpiritBanner) {
                "gift_hengfu_otherroom_spirit"
            } else {
                "gift_hengfu_${giftId}/gift_hengfu_otherroom_$giftId"
            }
            // If the per-gift load yields null, the default other-room animation is used instead.
            LottieManager.loadFromFileAndUrl(context, cacheName, lottieUrl, true)
                ?: LottieManager.loadFromFileManager(context, banner.DEFAULT_OTHER_ROOM_LOTTIE, true)
        }
    }
    var imgA: Bitmap? = null
    var imgB: Bitmap? = null
    var nameABitmap: Bitmap? = null
    var nameBBitmap: Bitmap? = null
    var giftBitmap: Bitmap? = null
    var mergedBitmap: Bitmap? = null
    // 从服务器返回的参数
    var nickNameA = ""
    var nickNameB = ""
    var giftName = ""
    // Only the first image parameter is read, as the gift name; a null entry becomes an empty
    // string.
    if (showInfo?.showInfo?.imgParams != null && showInfo.showInfo.imgParams.isNotEmpty()) {
        giftName = showInfo.showInfo.imgParams[0] ?: ""
    }
    if (showInfo?.showInfo?.textParams?.isNotEmpty() == true) {
        val tempArray = showInfo.showInfo.textParams
        // Only indices 0 and 2 are used, so ["A", "x", "B"] gives nameA "A" and nameB "B", and
        // index 1 is skipped.
        for (i in 0 until tempArray.size) {
            when (i) {
                0 -> {
                    nickNameA = tempArray[0]
                    banner.giftWrapper.apply {
                        nameA = tempArray[0]
                    }
                }
                2 -> {
                    nickNameB = tempArray[2]
                    banner.giftWrapper.apply {
                        nameB = tempArray[2]
                    }
                }
            }
        }
    }
    withMain {
        // loadImage (blocking picture loads, so off the main thread)
        // [user A avatar, user B avatar, user A name, user B name, gift]
        val images = showInfo?.let { banner.loadOtherRoomImages(it, giftName, nickNameA, nickNameB) } ?: arrayOfNulls(5)
        giftBitmap = images[4]
        imgA = images[0]
        imgB = images[1]
        nameABitmap = images[2]
        nameBBitmap = images[3]
    }
    // Images are fetched before this check, but with no composition the view is left untouched.
    if (lb == null) {
        return
    }
    val animationView = banner.findViewById<MyLottieAnimationView>(R.id.lottieBanner)
    // Stops and clears the previous animation before the new delegate and composition are
    // attached.
    animationView.cancelAnimation()
    animationView.setImageDrawable(null)
    isShown(animationView)
    animationView.setImageAssetDelegate(lb.delegate)
    animationView.setComposition(lb.composition!!)
    withMain {
        // 避免切换界面的时候，图片刚好生成
        if (isActivityFinishing(banner.mContext)) return@withMain
        val anchorBitmap = BitmapUtils.createTextBitmapSkew(
            "送给",
            90,
            90,
            40,
            "#FBFF00"
        )?.apply {
            banner.bitmapList.add(this)
        }

        // All six bitmaps must pass isBitmapValid; if any fails, the animation plays without
        // replacing image_0.
        if (banner.isBitmapValid(imgA) && banner.isBitmapValid(imgB) &&
            banner.isBitmapValid(nameABitmap) && banner.isBitmapValid(nameBBitmap) &&
            banner.isBitmapValid(giftBitmap) && banner.isBitmapValid(anchorBitmap)
        ) {
            // Left-to-right order of the strip: avatar A, name A, the anchor text, avatar B, name
            // B, gift.
            val arrayBitmap = arrayListOf(
                imgA!!,
                nameABitmap!!,
                anchorBitmap!!,
                imgB!!,
                nameBBitmap!!,
                giftBitmap!!
            )

            mergedBitmap = BitmapUtils.mergeBitmapsHorizontal(
                20,
                828,
                90,
                *arrayBitmap.toTypedArray()
            )
            mergedBitmap?.apply {
                banner.bitmapList.add(this)
            }
        }
    }
    if (mergedBitmap != null) {
        animationView.updateBitmapEx("image_0", mergedBitmap)
    }
    animationView.playAnimation()
    banner.bitmapList.clear()
}
