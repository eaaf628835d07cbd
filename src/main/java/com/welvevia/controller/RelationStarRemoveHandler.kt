package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlin.jvm.internal.Ref

internal class RelationStarRemoveHandler(
    val controller: ImController,
    val msg: UuPush.UU_RelationStarRemovePush,
    val uid: Ref.IntRef
) : (Int) -> Unit {
    /**
     * Hands the chat id to RelationRemovedAction, which then runs on the main thread.
     */
    override fun invoke(chatId: Int) {
        controller.onMainThread(RelationRemovedAction(this, chatId))
    }
}
