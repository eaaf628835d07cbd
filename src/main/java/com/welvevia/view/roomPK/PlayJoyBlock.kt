package com.welvevia.view.roomPK

import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CoroutineScope
// The dialog's member playJoy (which launches this block) hides the extension of the same
// signature, so the extension is reached under another name.
import com.welvevia.view.roomPK.playJoy as playJoyResult

/**
 * The coroutine that plays the joy result: PKResultDialog.playJoy with the values given to
 * playJoy.
 */
class PlayJoyBlock(
    val dialog: PKResultDialog,
    val battleChannelInfo: UuPush.UU_BattleChannelInfo,
    val userMap: Map<Int, UuCommon.UU_UserLiteInfoV2>,
    val channelInfo: UuCommon.UU_ChannelInfo?,
    val battleResultType: PKResultDialog.BattleResultType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.playJoyResult(battleResultType, battleChannelInfo, userMap, channelInfo)
    }
}
