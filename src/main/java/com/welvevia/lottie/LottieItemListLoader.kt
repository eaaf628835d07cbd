/*
 * Builds effect parameters from a parsed LottieJson. Each listed item's directory under
 * originalPath is loaded as a bundle and paired with its matching replace entry, the json's total
 * time and originalPath, and the finished list goes to the callback.
 */
package com.welvevia.lottie

import android.content.Context
import com.welvevia.lottie.keepJson.EffectionLottieItem
import com.welvevia.lottie.keepJson.LottieJson
import com.welvevia.lottie.keepJson.ReplaceItem
import java.io.File

/**
 * 加载effectionjson中的动画列表
 */
suspend fun loadLottieItemList(
    lottieJson: LottieJson?,
    callback: (lottieList: List<LottieEffectParams>?) -> Unit,
    context: Context,
    originalPath: String
) {
    val lottieImageInfoList = mutableListOf<LottieEffectParams>()
    // A null json or a null item list reports null rather than an empty list.
    if (lottieJson?.list == null) {
        callback.invoke(null)
        return
    }

    if (null == lottieJson) {
        callback.invoke(lottieImageInfoList)
        return
    }
    val effectionLottieItemList = lottieJson?.list ?: run {
        callback.invoke(lottieImageInfoList)
        return
    }
    effectionLottieItemList?.let { it ->
        for (effectionLottieItem: EffectionLottieItem in it) {
            // The directory is originalPath, a separator, the packageName and a trailing
            // separator, for example root/fire/.
            val lottieBundle = LottieManager.loader.loadFromDirectory(
                context,
                originalPath + File.separator + effectionLottieItem.packageName + File.separator
            )
            var replaceItem: ReplaceItem? = null
            // If several replace entries match, the last one wins; if none match, the entry stays
            // null.
            lottieJson.replacInfo?.forEach { item ->
                if (item.lottie_path == effectionLottieItem.packageName) {
                    replaceItem = item
                }
            }
            // Items whose directory fails to load are skipped, so the list can be shorter than the
            // json's list.
            lottieBundle?.let {
                lottieImageInfoList.add(
                    LottieEffectParams(
                        effectionLottieItem,
                        lottieBundle,
                        replaceItem,
                        lottieJson.totalTime,
                        originalPath
                    )
                )
            }
        }

        callback.invoke(lottieImageInfoList)
        return
    }
}
