/*
 * Stores received drama info on ChannelController and posts an IdChangeEvent from the old id to
 * info.dramaId; null info is ignored.
 */
package com.welvevia.room

import com.welvevia.controller.ChannelController
import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlin.jvm.internal.Ref

internal class RoomViewOn7(private val oldId: Ref.IntRef) : (UuPiaGame.UU_DramaInfo?) -> Unit {
    override fun invoke(info: UuPiaGame.UU_DramaInfo?) {
        if (info != null) {
            ChannelController.instance.dramaInfo = info
            // oldId is read at this point, not when the callback was built.
            EventBusHelper.post(OP.IdChangeEvent(oldId.element, info.dramaId))
        }
    }
}
