/*
 * Receives the looked-up user for a magic-channel show push. When a user is present, it hands
 * MagicBannerNameLambda to the main thread to post the banner message.
 */
package com.welvevia.livedata

import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.view.onMainThread

class MagicBannerUserLambda(
    internal val data: RoomChatLiveData,
    internal val inf: UuPush.UU_MagicChannelShowMsgInf,
    internal val giftInfo: UuGift.UU_GiftMetaInfo
) : (UuCommon.UU_UserLiteInfo?) -> Unit {
    override fun invoke(info: UuCommon.UU_UserLiteInfo?) {
        // A null user posts nothing.
        info?.let {
            onMainThread(data, MagicBannerNameLambda(it, this))
        }
    }

}
