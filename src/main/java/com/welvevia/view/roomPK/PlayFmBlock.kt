package com.welvevia.view.roomPK

import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that plays the FM result: PKResultDialog.playFM with the values given to playFm.
 */
class PlayFmBlock(
    val dialog: PKResultDialog,
    val battleChannelInfo: UuPush.UU_BattleChannelInfo,
    val userMap: Map<Int, UuCommon.UU_UserLiteInfoV2>,
    val battleResultType: PKResultDialog.BattleResultType,
    val winStarNum: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.playFM(battleChannelInfo, userMap, battleResultType, winStarNum)
    }
}
