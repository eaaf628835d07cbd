package com.welvevia.view

import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Lambda from show to handle UU_GetGiftWallDataRsp */
class ShowGiftWallLambda(
    private val uid: Ref.IntRef,
    private val outer: MicSeatOperationDialogShow1,
    private val scope: CoroutineScope
) : (UuGift.UU_GetGiftWallDataRsp) -> Unit {
    override fun invoke(rsp: UuGift.UU_GetGiftWallDataRsp) {
        // The callback's thread is not fixed here, so the toast and the dialog are both shown
        // through onMainThread.
        scope.onMainThread {
            val gifts = rsp.packBackList?.map { it.gift.toMemberGift() }
            // A missing list and an empty list both end in the toast, never in an empty dialog.
            if (gifts.isNullOrEmpty()) {
                this@ShowGiftWallLambda.outer.dialog.showToast("暂无礼物")
            } else {
                // uid.element is read when this block runs, so it uses the shared ref's latest
                // value.
                this@ShowGiftWallLambda.outer.dialog.showGiftDialog(gifts as ArrayList<MemberGift>, uid.element)
            }
        }
    }
}
