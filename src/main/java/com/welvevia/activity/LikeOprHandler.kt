/*
 * Reacts to a like-operation push. It looks up the pushed user's stored like state, then posts one
 * of four action objects to the main thread, each given this handler.
 */
package com.welvevia.activity

import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.onMainThread

class LikeOprHandler(
    private val activity: MainActivity,
    val push: UuPush.UU_SetUserLikeOprPush
) : (Map<Int, Int>?, Int) -> Unit {
    override fun invoke(selfOpr: Map<Int, Int>?, lockBitLike: Int) {
        // A null map, or a map with no entry for push.uid, runs nothing.
        if (selfOpr == null) return
        // Only the stored state of the pushed user decides which callback runs
        val likeOprType: Int = selfOpr.get(push.uid) ?: return

        // When opr is 0, only a stored 3 or 2 acts. Any nonzero opr checks 1 or 0, so opr 5 with a
        // stored 0 posts LikeDeleteSecondAction.
        if (push.opr == 0) {
            if (likeOprType == 3) onMainThread(activity, LikeInsertThreeAction(this))
            else if (likeOprType == 2) onMainThread(activity, LikeDeleteFirstAction(this))
        } else {
            if (likeOprType == 1) onMainThread(activity, LikeInsertOneAction(this))
            else if (likeOprType == 0) onMainThread(activity, LikeDeleteSecondAction(this))
        }
    }
}
