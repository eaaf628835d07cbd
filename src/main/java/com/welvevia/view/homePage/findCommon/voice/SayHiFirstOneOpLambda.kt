/*
 * Main-thread step of SayHiFirstOneTask1 that branches on the op's bothLike flag. When it is
 * false, home-page audio is quit and a chat is opened with pubUid. When it is true, only a uid
 * paired with type 2 is posted on the UI bus.
 */
package com.welvevia.view.homePage.findCommon.voice

import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.NewChatActivity
import com.welvevia.controller.AutoPlayController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.event.UIBus

/**
 * Opens the chat with the greeted user, or posts an event when the op's condition is met.
 */
class SayHiFirstOneOpLambda(val task: SayHiFirstOneTask1):(()->Unit) {
    override fun invoke() {
        if (!task.owner.op.bothLike) {
            task.owner.op.pubUid?.let {
                val uid = it.toInt()
                //结束首页播放声音
                AutoPlayController.instance.quitChannel(task.owner.page.TAG + " OP.SayHiUpdate")
                NewChatActivity.start(task.owner.page.mContext, uid,
                        analysisFrom = DorratroAnalyticsConstant.OpenImPageFrom.OnwWayAppreciate.ordinal)
            }
        } else {
            // A null pubUid does nothing in either branch.
            task.owner.op.pubUid?.let { UIBus.post(OP.UidTypePair(it.toInt(), 2)) }
        }
    }
}
