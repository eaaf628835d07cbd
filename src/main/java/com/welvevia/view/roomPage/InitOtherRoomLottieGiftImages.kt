/*
 * Builds the five bitmaps for another room's gift banner, adding each bitmap it produces to
 * bitmapList and recording the avatar URLs on giftWrapper.
 */
package com.welvevia.view.roomPage

import android.graphics.Bitmap
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.loadBitmap
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing

// Loads the bitmaps of another room's banner and returns them as
// [user A avatar, user B avatar, user A name, user B name, gift].
suspend fun LottieGiftAnimationBanner.loadOtherRoomImages(
    showInfo: UuPush.UU_FlowBannerInfo,
    giftUrl: String,
    fromUserName: String,
    toUserName: String
): Array<Bitmap?> {
    val images: Array<Bitmap?> = arrayOfNulls(5)
    // If the activity is finishing, all five slots come back null and nothing is loaded.
    if (isActivityFinishing(mContext)) return images

    // Slot 4, the gift, is requested with a 90 by 90 override; like every slot, it joins
    // bitmapList only when non-null.
    images[4] = ImageLoader.with(mContext).asBitmap().loadBitmap(giftUrl).override(90, 90).submit().getBitmapSafely()
    images[4]?.let {
        bitmapList.add(it)
    }

    // Entry 0 fills slot 0 and fromUserUrl, entry 1 fills slot 1 and toUserUrl; later entries are
    // ignored, and an empty list leaves both slots null.
    showInfo.showInfo.imgCustom.takeIf { it.isNotEmpty() }
        ?.let {
            for (i in it.indices) {
                when (i) {
                    0 -> {
                        images[0] = ImageLoader2.loadTextBitmap(mContext, it[0], 40, 80, 80)
                        images[0]?.let {
                            bitmapList.add(it)
                        }
                        // The URL is stored even when no bitmap was produced for it.
                        giftWrapper.fromUserUrl = it[0]
                    }
                    1 -> {
                        images[1] = ImageLoader2.loadTextBitmap(mContext, it[1], 40, 80, 80)
                        images[1]?.let {
                            bitmapList.add(it)
                        }
                        giftWrapper.toUserUrl = it[1]
                    }
                }
            }
        }

    // Name slots are built whether or not custom images exist.
    images[2] = BitmapUtils.createTextBitmapEllipsize(fromUserName, 195, 90, 40)
    images[2]?.let {
        bitmapList.add(it)
    }
    images[3] = BitmapUtils.createTextBitmapEllipsize(toUserName, 195, 90, 40)
    images[3]?.let {
        bitmapList.add(it)
    }
    return images
}
