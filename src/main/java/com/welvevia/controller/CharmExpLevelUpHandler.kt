/*
 * Applies a level-up response to the controller's charm experience info, setting its level and
 * experience; a null response, info or charm info changes nothing.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import kotlin.jvm.internal.Ref
import kotlin.math.max

class CharmExpLevelUpHandler(
    private val currentExp: Ref.IntRef,
    private val controller: UserController,
    private val expInlined: Int
) : (UuAccount.UU_LevelUpRsp?) -> Unit {
    override fun invoke(rsp: UuAccount.UU_LevelUpRsp?) {
        rsp?.info?.let { info ->
            controller.charmExpInfo?.exp = max(info.currentExp, currentExp.element)
            controller.charmExpInfo?.level = info.toLevel
        }
    }
}
