/*
 * Looks up emoji metadata by id, builds the URL from the metadata host plus its lottieUrl, and
 * passes the bundle loaded by LottieManager.loader to result, or null for an unknown id.
 */
package com.welvevia.lottie

import android.content.Context
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.controller.MetaDataController

internal suspend fun EmotionInfoLoader(emotionId: Int        , result: (LottieManager.LottieBundle?) -> Unit, context: Context        , isUserCache: Boolean) {
    val info = MetaDataController.getInstance().getEmojiInfoById(emotionId)
    if (info == null) {
        result.invoke(null)
        return
    }
        val url = MetaDataController.getInstance().getHost() + info.lottieUrl
    SDLog.i("getEmotinDataInfo", url)
        val loadFromFileManager = LottieManager.loader.loadFromFileManager(context, url, isUserCache)
        result.invoke(loadFromFileManager)
}
