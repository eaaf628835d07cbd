/*
 * Turns a gift-list callback into the resumption of a suspended coroutine, so callers can await
 * gift metadata.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuGift
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GiftInfoCallback(private val suspendCoroutine: CancellableContinuation<List<UuGift.UU_GiftMetaInfo>>) : (List<UuGift.UU_GiftMetaInfo>) -> Unit {

    override fun invoke(giftList: List<UuGift.UU_GiftMetaInfo>) {
        // Resuming a continuation that has already completed throws, so inactive ones are skipped.
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(giftList)
        }
    }
}
