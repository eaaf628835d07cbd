/*
 * Loads a NinePannel's grid metadata and default punishment, either from the given arguments or,
 * when data is null, by fetching the template for templateId. It then requests the current grids
 * game and passes it to updateGame. When that game has status 5 and the signed-in user's uid
 * equals its signStartUid, a PunishOpsDialog is shown.
 */
package com.welvevia.view.nineGame

import com.welvevia.controller.GameController
import com.welvevia.controller.UserController
import com.welvevia.view.game.PunishOpsDialog
import com.welvevia.view.game.UIGameStatus
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hclibrary.common.SDLog

internal suspend fun NinePannel.loadGameDataCoroutine(data: UuGame.UU_GameGridsMetaData?, templateId: Int, punish: UuGame.UU_GamePunishInfo?) {
    if (data != null) {
        gridsMetaData = data
        defaultPunish = punish
    } else {
        val resp = GameController.instance().reqGetGameTemplateInfoReq(templateId)
        // A null response leaves gridsMetaData and defaultPunish unchanged.
        resp?.let {
            val metaData = it.metaData
            gridsMetaData = metaData.gridsMetaData
            defaultPunish = metaData.defaultPunish
        }
    }
    SDLog.d(TAG, "loadGameData" + gridsMetaData)
    GameController.instance().reqGridsGetGameReq { rsp: UuGame.UU_GridsGetGameRsp? ->
        rsp?.let {
            updateGame(it.game, it.baseRsp.seq, false, UIGameStatus.None)
            if (it.game.gameInfo.status == 5) {
                val startGameUid = it.game.gameInfo.signStartUid
                if (UserController.instance.getUserInfo()?.uid == startGameUid) {
                    PunishOpsDialog(NinePannel.contextOf(this)).show()
                }
            }
        }
    }
}
