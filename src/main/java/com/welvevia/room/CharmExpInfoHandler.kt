/*
 * Stores the first entry of an experience-info response as the user's charm info, then calls both
 * add methods with zero.
 */
package com.welvevia.room

import com.welvevia.controller.UserController
import com.rennonix.UU.model.proto.nano.UuAccount

object CharmExpInfoHandler: Function1<UuAccount.UU_GetUserExpInfoRsp?,Unit> {
    override fun invoke(rsp: UuAccount.UU_GetUserExpInfoRsp?) {
        // A null response, null list or empty list is ignored, so the stored info stays unchanged.
        if (rsp?.infoList != null && rsp.infoList.isNotEmpty()) {
            UserController.getInstance().charmExpInfo = rsp.infoList[0]
            UserController.getInstance().addCharmExp(0)
            UserController.getInstance().addPrestigeExp(0)
        }
    }
}
