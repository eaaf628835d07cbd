/*
 * Copies a positive prestige level from a successful level-up response into the shared
 * UserController's user info; null responses, nonzero ret codes and zero levels change nothing.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount

object PrestigeExpLevelUpHandler : (UuAccount.UU_LevelUpRsp?) -> Unit {
    override fun invoke(rsp: UuAccount.UU_LevelUpRsp?) {
        // Check if the operation was successful (ret == 0)
        if (rsp != null && rsp.baseRsp.ret == 0) {
            if (rsp.info.userLiteInfo.prestigeLevelV2 > 0) {
                UserController.getInstance().userInfo?.prestigeLevelV2 =
                    rsp.info.userLiteInfo.prestigeLevelV2
            }
        }
    }
}
