package com.welvevia.view

import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the follow button or the followed state depending on the follow status of the user.
 */
internal class FollowStatusCallback constructor(
    private val uid: Ref.IntRef,
    private val info: UuCommon.UU_UserLiteInfo,
    private val dialog: MicSeatOperationDialog,
    private val scope: CoroutineScope,
) : Function2<Map<Int, Int>?, Int, Unit> {
    override fun invoke(followStatus: Map<Int, Int>?, code: Int) {
        scope.onMainThread {
            // A null or empty map, or one without this uid, leaves mutualFollow null, so the
            // follow button shows.
            val mutualFollow = if (!followStatus.isNullOrEmpty()) {
                // uid is read through its Ref when this runs, so later changes to it are seen.
                followStatus[uid.element]
            } else null

            // Status 1 and 3 mean the user is already followed
            if (mutualFollow == null || mutualFollow != 1 && mutualFollow != 3) {
                dialog.showFollowButton(uid.element)
            } else {
                dialog.showFollowed(uid.element)
            }
        }
    }
}
