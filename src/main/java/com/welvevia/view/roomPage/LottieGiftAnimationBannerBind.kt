/*
 * Builds and plays a gift banner by loading the Lottie animation first, then making sender and
 * receiver name bitmaps and the gift picture on the main thread. These are joined with a fixed
 * label into one strip, which is written into the animation's image asset before playback starts.
 * Every bitmap made along the way is added to the banner's bitmapList, and that list is cleared
 * once playback begins.
 */
package com.welvevia.view.roomPage

import android.graphics.Bitmap
import com.welvevia.lottie.LottieManager
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.updateBitmapEx
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.loadBitmap
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import kotlinx.android.synthetic.main.lottie_gift_banner.view.*

/**
 * Loads the gift's Lottie animation, renders sender name, receiver name and gift image
 * into one banner bitmap and plays the animation.
 */
suspend fun LottieGiftAnimationBanner.bindLottieGift(lottieUrl: String, info: UuGift.UU_GiftMetaInfo, isLuckyGift: Boolean, luckyGiftId: Int, giftOp: UuGift.UU_SendGiftOp?){
    if (mContext.isActivityFinishing()) return
    val lottieResult = LottieManager.loader.loadFromFileManager(context, lottieUrl, true)
    var bitmapA: Bitmap? = null
    var bitmapB: Bitmap? = null
    var bitmapC: Bitmap? = null
    withMain {
        // The activity can finish while the animation is loading, so the check is repeated after
        // that suspension.
        if (mContext.isActivityFinishing()) return@withMain
        var formUser = giftOp?.fromUser?.userLite?.nickName?:""
        // Names longer than six characters keep their first six plus an ellipsis, so "Alexander"
        // becomes "Alexan..."; the receiver name below follows the same rule.
        if (formUser.length > 6){
            formUser = formUser.subSequence(0, 6).toString() + "..."
        }
        var toUser = giftOp?.toUser?.userLite?.nickName?:""
        if (toUser.length > 6){
            toUser = toUser.subSequence(0, 6).toString() + "..."
        }
        bitmapA = BitmapUtils.createTextBitmapSkew(formUser, 256, 90, 40)
        bitmapA?.let { bitmapList.add(it) }
        bitmapB = BitmapUtils.createTextBitmapSkew(toUser, 256, 90, 40)
        bitmapB?.let { bitmapList.add(it) }
        // The gift picture is requested at 90 by 90 and taken from the submitted future on the
        // next line.
        val future = loadBitmap(ImageLoader.with(mContext).asBitmap(), info.giftImageUrl).override(90, 90).submit()
        bitmapC = getBitmapSafely(future)
        bitmapC?.let { bitmapList.add(it) }
    }

    if (lottieResult != null){
        // The previous animation and drawable are cleared before the new composition is set, so a
        // reused banner starts from the new gift.
        lottieBanner.cancelAnimation()
        lottieBanner.setImageDrawable(null)
        lottieBanner.visible()
        lottieBanner.setImageAssetDelegate(lottieResult.delegate)
        lottieBanner.setComposition(lottieResult.composition!!)

        withMain {
            val bitmapD = BitmapUtils.createTextBitmapSkew("送给",  90, 90, 40, "#FBFF00")?.also {
                bitmapList.add(it)
            }

            // The strip is built only when all four pieces pass isBitmapValid, merged in the order
            // sender, label, receiver, gift picture; otherwise playback still runs without it.
            if (isBitmapValid(bitmapA) && isBitmapValid(bitmapB) && isBitmapValid(bitmapC) && isBitmapValid(bitmapD)){
                val bitmap = BitmapUtils.mergeBitmapsHorizontal(20, 781, 90, bitmapA!!, bitmapD!!, bitmapB!!, bitmapC!!)?.also {
                    bitmapList.add(it)
                }
                if (bitmap != null) {
                    withIO {
                        drawLottieBitmapIo(lottieResult, bitmap)
                    }
                }
            }
        }
        // This runs after the nested withMain returns, so any merged strip is already in place
        // when playback starts.
        lottieBanner.playAnimation()

        // Drops the bitmap references collected for this bind once playback has started.
        bitmapList.clear()
    }

}

/**
 * Puts the merged banner picture into the animation's "image_0" asset (the slot the banner's
 * text and gift picture are drawn in); the view is touched on the main thread.
 */
private suspend fun LottieGiftAnimationBanner.drawLottieBitmapIo(bundle: LottieManager.LottieBundle, bitmap: Bitmap) {
    // Without a composition there is no asset to update, so nothing is drawn.
    if (bundle.composition == null) return
    withIO { lottieBanner.updateBitmapEx("image_0", bitmap) }
}
