/*
 * Stores the first entry of an experience-info response as the user's V2 charm info, then calls
 * both V2 add methods with zero.
 */
package com.welvevia.room

import com.welvevia.controller.UserController
import com.rennonix.UU.model.proto.nano.UuAccount

object CharmExpInfoV2Handler: Function1<UuAccount.UU_GetUserExpInfoRsp?,Unit> {
    override fun invoke(rsp: UuAccount.UU_GetUserExpInfoRsp?) {
        // A null response, null list or empty list is ignored, so the previous V2 info is kept.
        if (rsp?.infoList != null && rsp.infoList.isNotEmpty()) {
            UserController.getInstance().charmExpInfoV2 = rsp.infoList[0]
            UserController.getInstance().addCharmExpV2(0)
            UserController.getInstance().addPrestigeExpV2(0)
        }
    }
}
