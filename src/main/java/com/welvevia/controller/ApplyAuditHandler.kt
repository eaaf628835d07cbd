/*
 * Takes a chat id and schedules ApplyAcceptedAction on the main thread, but only when the audit
 * push reports status 2; any other status does nothing.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlin.jvm.internal.Ref

internal class ApplyAuditHandler(
    val controller: ImController,
    val msg: UuPush.UU_RelationStarApplyAuditPush,
    val uid: Ref.IntRef
) : (Int) -> Unit {
    override fun invoke(chatId: Int) {
        if (msg.status == 2) { // accepted
            controller.onMainThread(ApplyAcceptedAction(this, chatId))
        }
    }
}
