/*
 * Handles a successful gift metadata response by persisting it through MetaUtil under its gift
 * version, then flattening every gift group into the controller's map, keyed by gift id, and an
 * ordered id list. It records the version and resumes the waiting coroutine with the response.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuGift
import com.welvevia.utils.MetaUtil
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class GiftMetaDataSuccessCallback<T>(private val continuation: CancellableContinuation<T>, private val controller: MetaDataController) : ResponseCallbacks.SuccessCallback<UuGift.UU_GetGiftMetaDataRsp?> {

    override fun onResponse(t: UuGift.UU_GetGiftMetaDataRsp?) {
        onGiftMetaDataSuccess(t)
    }

    fun onGiftMetaDataSuccess(rsp: UuGift.UU_GetGiftMetaDataRsp?) {
        controller.logSuccessRsp(rsp)
        if (rsp != null) {
            MetaUtil.saveMeta("UU.IUU_GiftMetaData", rsp.giftMetaData.giftVersion, rsp)
            controller.giftMetaInfoLocalMap.clear()
            controller.giftIdList.clear()
            val data = rsp.giftMetaData
            // Groups whose gifts array is null are skipped; a gift id appearing in two groups
            // keeps the last entry in the map but is listed twice.
            for (g in data.giftGroupInfo) {
                if (g.gifts != null) {
                    for (info in g.gifts) {
                        controller.giftMetaInfoLocalMap[info.giftId] = info
                        controller.giftIdList.add(info.giftId)
                    }
                }
            }
            controller.giftMetaInfoVersion = rsp.giftMetaData.giftVersion
        }
        // This sits outside the null check, so a null response still resumes the coroutine, with
        // null.
        if (continuation.isActive) {
            val result = Result.success(rsp as T)
            continuation.resumeWith(result)
        }
    }
}
