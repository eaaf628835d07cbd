/*
 * Posts a cube chat message built from the resolved user's nickname, the gift metadata, and the
 * push's giftAccount, lotteryNumbers and magicType. MagicBannerUserLambda runs it on the main
 * thread.
 */
package com.welvevia.livedata

import com.welvevia.data.RoomCubeMsg
import com.rennonix.youyou.model.proto.nano.UuCommon

class MagicBannerNameLambda(
    private val info: UuCommon.UU_UserLiteInfo,
    private val owner: MagicBannerUserLambda
) : () -> Unit {
    override fun invoke() {
        owner.data.postMessages(
            listOf(
                RoomCubeMsg(
                    info.nickName, owner.giftInfo.giftPrice, owner.giftInfo.giftImageUrl,
                    owner.giftInfo.giftName, owner.inf.giftAccount, owner.inf.lotteryNumbers,
                    owner.inf.magicType
                )
            )
        )
    }
}
