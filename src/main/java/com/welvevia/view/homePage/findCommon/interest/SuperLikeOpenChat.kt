/*
 * For a one-way super-like, opens NewChatActivity to targetUid tagged OnwWayAppreciate; when both
 * sides like, it posts a card event for targetUid instead.
 */
package com.welvevia.view.homePage.findCommon.interest

import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.NewChatActivity

internal class SuperLikeOpenChat(private val owner: SuperLikeTask600): () -> Unit {
    override fun invoke() {
        if (!owner.owner.bothLike) {
            NewChatActivity.start(owner.owner.page.mContext, owner.owner.targetUid, analysisFrom = DorratroAnalyticsConstant.OpenImPageFrom.OnwWayAppreciate.ordinal)
        } else {
            owner.owner.page.postCardEvent(owner.owner.targetUid)
        }
    }
}
