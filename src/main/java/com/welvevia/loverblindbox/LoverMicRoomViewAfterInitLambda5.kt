/*
 * Updates a mic-room view's two like buttons from a map of follow statuses keyed by user id,
 * looking up only the user held in a shared IntRef. A followed status swaps in the followed image,
 * wires the liked-click handlers only when a feature flag allows, and clears and hides both tip
 * texts.
 */
package com.welvevia.loverblindbox

import com.welvevia.R
import com.welvevia.FeatureFlags
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Reads otherUid.element on every call, so a change to the shared reference after construction
 * applies to the next invocation.
 */
internal class LoverMicRoomViewAfterInitLambda5(
    val otherUid: Ref.IntRef,
    val observer: LoverMicRoomViewAfterInitObserver9
) : Lambda<Unit>(2), Function2<Map<Int, Int>?, Int, Unit> {
    override fun invoke(p1: Map<Int, Int>?, p2: Int) {
        // A null or empty map, or one lacking the user's id, leaves the views unchanged; the Int
        // argument is never read.
        if (!p1.isNullOrEmpty() && p1.containsKey(otherUid.element)) {
            // a missing status leaves the views untouched; 1 and 3 show the followed state
            when (p1[otherUid.element] ?: return) {
                1, 3 -> {
                    LoverMicRoomView.bindingOf(observer.view)?.likeStatus?.setImageDrawable(AppHelper.getDrawable(R.drawable.mysterylover_btn_followed))
                    LoverMicRoomView.bindingOf(observer.view)?.receptionistLikeStatus?.setImageDrawable(AppHelper.getDrawable(R.drawable.mysterylover_btn_followed))
                    if (FeatureFlags.isLikedClickEnabled()) {
                        observer.view.setLikedClick(otherUid.element)
                        observer.view.setReceiveLikedClick(otherUid.element)
                    }
                    LoverMicRoomView.bindingOf(observer.view).receptionistTipsTxt.text = ""
                    LoverMicRoomView.bindingOf(observer.view).receptionistTipsTxt.isGone()
                    LoverMicRoomView.bindingOf(observer.view).likeTipsTxt.text = ""
                    LoverMicRoomView.bindingOf(observer.view).likeTipsTxt.isGone()
                }
                else -> {
                    LoverMicRoomView.bindingOf(observer.view)?.likeStatus?.setImageDrawable(AppHelper.getDrawable(R.drawable.mysterylover_btn_follow))
                    LoverMicRoomView.bindingOf(observer.view)?.receptionistLikeStatus?.setImageDrawable(AppHelper.getDrawable(R.drawable.mysterylover_btn_follow))
                    observer.view.setLikeClick(otherUid.element)
                    observer.view.setReceiveLikeClick(otherUid.element)
                }
            }
        }
    }
}
