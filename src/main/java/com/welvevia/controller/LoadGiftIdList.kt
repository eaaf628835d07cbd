package com.welvevia.controller

import java.util.concurrent.CopyOnWriteArrayList

// Refreshes the gift metadata before handing back the cached id list.
suspend fun MetaDataController.loadGiftIdList(): CopyOnWriteArrayList<Int> {
    // Awaited first so the returned list reflects the refreshed metadata.
    this.reqGetGiftMetaDataReq()
    return giftIdList
}
