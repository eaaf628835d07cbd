/*
 * Loads one bundle per listed item from that item's data_h.json under originalPath. The items that
 * loaded are then passed to the callback.
 */
package com.welvevia.lottie

import android.content.Context
import com.welvevia.lottie.keepJson.LottieJson

suspend fun loadLottieItems(
    lottieJson: LottieJson?,
    callback: (List<LottieEffectParams>?) -> Unit,
    context: Context,
    originalPath: String
) {
    val result = mutableListOf<LottieEffectParams>()
    // A missing JSON or list reports null instead of an empty list.
    if (lottieJson?.list == null) { callback(null); return }
    val items = lottieJson?.list?: run { callback(result); return }

    for (item in items) {
        val bundle = LottieManager.loadFromFileManager(context, "$originalPath/${item.packageName}/data_h.json", true)
        // Items whose bundle fails to load are dropped, so the result can be shorter than the
        // input list.
        if (bundle != null) {
            result += LottieEffectParams(item, bundle, null, 10000, originalPath)
        }
    }

    callback(result)
}
