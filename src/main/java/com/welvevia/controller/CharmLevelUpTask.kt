/*
 * Asks UserController for a level-up of type 0 and, when the reply carries non-zero exp and level,
 * passes it to _handleLeveUp and writes the new exp and level into the charm exp info. prevExp and
 * maxExp are shared Ref.IntRef cells, read only when the reply arrives.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.task.Task
import kotlin.jvm.internal.Ref

class CharmLevelUpTask internal constructor(
    private val prevExp: Ref.IntRef,
    private val maxExp: Ref.IntRef,
    private val userController: UserController,
    private val levelType: Int
) : Task.Action {

    override fun exec(): Task.Result {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10142, arrayOf<Class<*>>(), Task.Result::class.java)
        if (result.isSupported) return (result.result as Task.Result)
        userController.reqLevelUpReqV2(0) { rsp ->
            if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 10143, arrayOf(UuAccount.UU_LevelUpRsp::class.java), Void.TYPE).isSupported) return@reqLevelUpReqV2
            if (rsp == null) return@reqLevelUpReqV2
            rsp.info?.let { info ->
                if (info.currentExp == 0 || info.toLevel == 0) return@let
                // A level-up counts only when exp crosses a 10000 boundary: prevExp 19500 and
                // currentExp 20100 give 2 - 1 = 1, so true; prevExp 20100 and currentExp 29000
                // give 0, so false.
                val hasLevelUp = info.currentExp >= 10000 && info.currentExp / 10000 - prevExp.element / 10000 > 0
                userController._handleLeveUp(info, hasLevelUp)
                // Stored exp never falls below maxExp: currentExp 15000 with maxExp 18000 stores
                // 18000.
                userController.getCharmExpInfoV2()?.exp = Math.max(info.currentExp, maxExp.element)
                userController.getCharmExpInfoV2()?.level = info.toLevel
            }
        }
        // Returns at once, without waiting; the reply is handled later in the callback.
        return Task.Result.Stop
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
