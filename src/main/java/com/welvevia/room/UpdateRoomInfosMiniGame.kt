/*
 * Suspends while it asks which mini game is playing, then fetches that game's detail info only
 * when the request succeeded and ChannelController accepts the returned template id as a mini
 * game.
 */
package com.welvevia.room

import com.welvevia.controller.ChannelController
import com.welvevia.controller.MiniGameController
import com.welvevia.utils.isOk

suspend fun updateRoomInfosMiniGame(){
    val result = MiniGameController.getInstance().reqGetMiniGamePlayingGameReq()
    if(result.baseRsp.isOk() && ChannelController.getInstance().isMiniGame(result.gameTemplateId)){
        MiniGameController.getInstance().reqGetMiniGameDetailInfoReq()
    }
}
