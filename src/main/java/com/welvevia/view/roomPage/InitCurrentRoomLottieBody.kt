/*
 * Loads the Lottie composition and five bitmaps for a current-room gift banner, then plays them on
 * lottieBanner; if no bundle comes back, the view is left as it was.
 */
package com.welvevia.view.roomPage

import android.graphics.Bitmap
import com.welvevia.utils.updateBitmapEx
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import kotlinx.android.synthetic.main.lottie_gift_banner.view.*

suspend fun LottieGiftAnimationBanner.initCurrentRoomLottieBody(
    lottieUrl: String?,
    isSpiritBanner: Boolean,
    giftId: Int,
    showInfo: UuPush.UU_FlowBannerInfo?
) {

    // Composition and image delegate of the banner animation
    val lottieBundle = withIO {
        // Nulls are swapped for an empty URL and a default-constructed banner info, so the loader
        // always gets non-null arguments.
        CurrentRoomLottieScope(
            this@initCurrentRoomLottieBody, lottieUrl ?: "", isSpiritBanner, giftId,
            showInfo ?: UuPush.UU_FlowBannerInfo()
        ).loadCurrentRoomLottie()
    }

    // Bitmaps for the "image_0".."image_4" slots of the animation
    var images: Array<Bitmap?> = arrayOfNulls(5)
    var giftImgUrl: String = ""
    var userAName: String = ""
    var userBName: String = ""
    // Only the first image param becomes the gift image; otherwise giftImgUrl stays empty.
    if (!showInfo?.showInfo?.imgParams.isNullOrEmpty()) {
        showInfo?.showInfo?.imgParams?.get(0)?.let { giftImgUrl = it }
    }
    showInfo?.showInfo?.textParams?.takeIf { it.isNotEmpty() }
        ?.let {
            for (i in it.indices) {
                // Text param 0 is user A and 2 is user B; other indices are ignored. Names over
                // four characters are cut to four plus an ellipsis, e.g. "Alexandra" becomes
                // "Alex..." while "Anna" stays as is.
                when (i) {
                    0 -> userAName = if (it[0].length > 4) it[0].subSequence(0, 4).toString() + "..." else it[0]
                    2 -> userBName = if (it[2].length > 4) it[2].subSequence(0, 4).toString() + "..." else it[2]
                }
            }
        }
    // All five slots are still null when passed here; the returned array replaces images as a
    // whole.
    withIO {
        images =
                buildCurrentRoomImages(
                    giftImgUrl,
                    showInfo,
                    images[0],
                    images[1],
                    images[2],
                    images[3],
                    images[4],
                    userAName,
                    userBName
                )
    }


    if (lottieBundle != null) {
        lottieBanner.cancelAnimation()
        lottieBanner.setImageDrawable(null)
        lottieBanner.visible()
        lottieBanner.setImageAssetDelegate(lottieBundle.delegate)
        lottieBanner.setComposition(lottieBundle.composition!!)
        // Null or recycled bitmaps are skipped, leaving that asset id untouched.
        images[0]?.takeIf { !it.isRecycled }
            ?.let {
                lottieBanner.updateBitmapEx("image_0", it)
            }
        images[1]?.takeIf { !it.isRecycled }
            ?.let {
                lottieBanner.updateBitmapEx("image_1", it)
            }
        images[2]?.takeIf { !it.isRecycled }
            ?.let {
                lottieBanner.updateBitmapEx("image_2", it)
            }
        images[3]?.takeIf { !it.isRecycled }
            ?.let {
                lottieBanner.updateBitmapEx("image_3", it)
            }
        images[4]?.takeIf { !it.isRecycled }
            ?.let {
                lottieBanner.updateBitmapEx("image_4", it)
            }
        lottieBanner.playAnimation()
        // Empties the list that loadOtherRoomImages fills, after the bitmaps are in the view;
        // nothing is recycled here.
        bitmapList.clear()
    }
}
