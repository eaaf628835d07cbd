package com.welvevia.lottie

import android.content.Context
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.common.box.Box
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.addHost

/**
 * Loads the full-screen effect package of a gift (its fullSvrUrl) by the gift's id.
 */
object LottieEffectLoader {

    /** [effects] are the package's layers, empty after a preload and null when it couldn't be had. */
    class LoadResult(val effectId: Int, val effects: List<LottieEffectParams>?) {
        val isSuccess: Boolean
            get() = effects != null
    }

    /**
     * With [preload] the package is only downloaded and unpacked for later; otherwise its layers
     * are read too.
     */
    suspend fun load(context: Context, effectId: Int, preload: Boolean): LoadResult {
        val url = MetaDataController.getInstance().getGiftInfoByGiftId(effectId)?.fullSvrUrl
        if (url.isNullOrEmpty()) {
            return LoadResult(effectId, null)
        }
        val fullUrl = url.addHost()
        if (preload) {
            val fileManager = Box.get3(FileManager::class.java) ?: return LoadResult(effectId, null)
            val dir = fileManager.getUnZipFileDirectoryByUrl(fullUrl)
            return LoadResult(effectId, if (dir != null) emptyList() else null)
        }
        return LoadResult(effectId, LottieManager.loadCompositionList(context, fullUrl))
    }
}
