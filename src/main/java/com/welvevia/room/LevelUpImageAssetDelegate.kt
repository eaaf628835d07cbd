/*
 * Supplies images to the level-up Lottie animation. It returns an already loaded bitmap when one
 * is available, and otherwise reads the file from the animation's folder through FileManager.
 */
package com.welvevia.room

import android.graphics.Bitmap
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.box.Box
import java.io.File
import kotlin.jvm.internal.Ref

class LevelUpImageAssetDelegate(
    private val cachedBitmap: Ref.ObjectRef<Any?>,
    private val outer: ShowLevelUpAnimationAction,
    private val t: Ref.ObjectRef<*>,
    private val levelCount: Ref.ObjectRef<String?>,
    private val showCount: Ref.IntRef,
    private val fileUrl: Ref.ObjectRef<String?>
) : ImageAssetDelegate {
    // "image_0" uses the preloaded bitmap while it is still usable, other images come from the animation's images folder
    override fun fetchBitmap(asset: LottieImageAsset?): Bitmap? {
        // The cached value is typed Any?, so it is cast here. The isRecycled check matters because
        // drawing a recycled bitmap fails. The fallback path is the part of fileUrl plus
        // "/data01.json" before the last "/", followed by "images" and the asset's file name.
        return if (asset?.id == "image_0" && cachedBitmap.element != null && !(cachedBitmap.element as Bitmap).isRecycled) {
            cachedBitmap.element as Bitmap
        } else {
            (Box.get(FileManager::class)
                    .getAssetLottieBitmap(
                            outer.roomView.roomActivity,
                            "${AppHelper.substringBeforeLast(fileUrl.element + "/data01.json", "/")}${File.separator}images${File.separator}${asset?.fileName ?: null}"
                    ))
        }
    }
}
