/*
 * Requests the game template info for the room's template id inside withMain. A non-null response
 * is posted on the event bus as HasLoadedGameMeta, and a null response posts nothing.
 */
package com.welvevia.room

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.controller.GameController
import com.welvevia.op.OP

class RoomViewHandleGridGame(private val mRoomTemplateId: Int) {

    suspend fun run() {
        val metaRsp: UuGame.UU_GetGameTemplateInfoRsp? = withMain() {
            GameController.getInstance().reqGetGameTemplateInfoReq(mRoomTemplateId)
        }

        metaRsp?.run {
            EventBusHelper.post(OP.HasLoadedGameMeta(this))
        }


    }

}
