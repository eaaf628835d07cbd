/*
 * Holds one gift award result: a user id, the user's lite info, the award details and a private
 * gift index.
 */
package com.welvevia.gashapon

import com.rennonix.youyou.model.proto.nano.UuCommon

class GashaponResult {
    var uid: Int = 0
    var user: UuCommon.UU_UserLiteInfo? = null
    var awardInfo: UuCommon.UU_MagicGiftAwardInfo? = null
    private var giftIndex = 0

    fun setGiftIndex(giftIndex: Int) {
        this.giftIndex = giftIndex
    }
}
