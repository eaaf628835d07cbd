/*
 * Preloads each emoji image for the given ids from the metadata host plus its imgUrl; a null
 * lookup preloads nothing.
 */
package com.welvevia.room

import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ImageLoaderUtils

internal suspend fun preloadEmojiImages(emoList: ArrayList<Int>?) {
    MetaDataController.instance.getEmojiInfoListByIdList(emoList)?.forEach {
        ImageLoaderUtils.preLoadImage(MetaDataController.instance.host + it.imgUrl)
    }
}
