package com.welvevia.view

import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Lambda from show to handle UU_GetGiftWallDataRsp */
class ShowGiftWallLambda(
    private val uid: Ref.IntRef,
    private val outer: ShowScope,
    private val scope: CoroutineScope
) : (UuGift.UU_GetGiftWallDataRsp) -> Unit {
    override fun invoke(rsp: UuGift.UU_GetGiftWallDataRsp) {
        // The callback's thread is not fixed here, so the gift wall is filled in through
        // onMainThread; uid.element is read when that block runs, so it uses the shared ref's
        // latest value.
        scope.onMainThread {
            GiftWallDisplay(this@ShowGiftWallLambda.outer.dialog, uid.element, rsp).invoke()
        }
    }
}
