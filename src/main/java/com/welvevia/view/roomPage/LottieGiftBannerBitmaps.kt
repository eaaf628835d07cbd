/*
 * Fills caller-owned Ref holders with the bitmaps a gift banner draws: the gift image, up to two
 * custom images and two rendered name labels. Each non-null bitmap is also appended to
 * banner.bitmapList, so the banner keeps hold of every bitmap produced here. Results reach the
 * caller only through the ObjectRef parameters, since the function returns nothing.
 */
package com.welvevia.view.roomPage

import android.graphics.Bitmap
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.loadBitmap
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import kotlin.jvm.internal.Ref

internal fun CurrentRoomLottieScope.loadGiftBannerBitmaps(
    giftBitmap: Ref.ObjectRef<Bitmap?>,
    giftUrl: Ref.ObjectRef<String>,
    userAImgBitmap: Ref.ObjectRef<Bitmap?>,
    userBImgBitmap: Ref.ObjectRef<Bitmap?>,
    userNameA: Ref.ObjectRef<Bitmap?>,
    fromUserName: Ref.ObjectRef<String>,
    userNameB: Ref.ObjectRef<Bitmap?>,
    toUserName: Ref.ObjectRef<String>
) {
    // If the activity is finishing, nothing is loaded and every Ref keeps the value it had.
    if (isActivityFinishing(this.banner.mContext)) return
    // The gift image is requested at 120x120. A null result is kept in the Ref but not added to
    // bitmapList.
    giftBitmap.element = getBitmapSafely(
        ImageLoader.with(this.banner.mContext).asBitmap().loadBitmap(giftUrl.element).override(120, 120).submit()
    )
    giftBitmap.element?.let { this.banner.bitmapList.add(it) }

    if (this.showInfo.showInfo.imgCustom.isNotEmpty()) {
        // Only indexes 0 and 1 are handled. With one entry userBImgBitmap is left unchanged, and
        // entries past the second are ignored.
        for (i in 0 until this.showInfo.showInfo.imgCustom.size) {
            when (i) {
                0 -> {
                    userAImgBitmap.element =
                        ImageLoader2.loadTextBitmap(
                            this.banner.mContext,
                            this.showInfo.showInfo.imgCustom[0],
                            60,
                            120,
                            120
                        )
                    userAImgBitmap.element?.let { this.banner.bitmapList.add(it) }
                }
                1 -> {
                    userBImgBitmap.element =
                        ImageLoader2.loadTextBitmap(
                            this.banner.mContext,
                            this.showInfo.showInfo.imgCustom[1],
                            60,
                            120,
                            120
                        )
                    userBImgBitmap.element?.let { this.banner.bitmapList.add(it) }
                }
            }
        }
    }

    // Both name labels are built with identical size, colour and flag arguments, so the sender and
    // receiver names render alike.
    userNameA.element =
        BitmapUtils.createTextBitmapWithOffset(fromUserName.element, 216, 54, 36, "#FFFFFF", false, true, 0f)
    userNameA.element?.let { this.banner.bitmapList.add(it) }
    userNameB.element =
        BitmapUtils.createTextBitmapWithOffset(toUserName.element, 216, 54, 36, "#FFFFFF", false, true, 0f)
    userNameB.element?.let { this.banner.bitmapList.add(it) }
}
