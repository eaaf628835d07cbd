/*
 * Requests a level-up of type 1 through UserController. When the reply's user info has both a
 * prestige level and prestige exp, it passes the reply to _handleLeveUp. It then stores the new
 * prestige exp and level on the UserController singleton's userInfo. exec returns Stop right away,
 * and the callback reads the shared prevExp and maxExp cells when the reply arrives.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.jvm.internal.Ref

class PrestigeLevelUpTask internal constructor(
    private val prevExp: Ref.IntRef,
    private val maxExp: Ref.IntRef,
    private val userController: UserController,
    private val levelType: Int
) : Task.Action {


    override fun exec(): Task.Result {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10145, arrayOf<Class<*>>(), Task.Result::class.java)
        if (result.isSupported) return (result.result as Task.Result)
        userController.reqLevelUpReqV2(1) { rsp ->
            if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 10146, arrayOf(UuAccount.UU_LevelUpRsp::class.java), Void.TYPE).isSupported) return@reqLevelUpReqV2
            if (rsp == null) return@reqLevelUpReqV2
            rsp.info?.let { levelUpInfo ->
                // Skip when the returned user info has no prestige level or no prestige exp
                val show = levelUpInfo.userLiteInfo?.prestigeLevelV2 == 0 || levelUpInfo.userLiteInfo?.prestigeExp == 0
                // A null userLiteInfo makes both comparisons false, so such a reply is still
                // processed.
                if (show) return@let
                // prevExp 9000 and currentExp 10000 give 1 - 0 = 1, so true; any currentExp below
                // 10000 is never a level-up.
                val hasLevelUp = levelUpInfo.currentExp >= 10000 && levelUpInfo.currentExp / 10000 - prevExp.element / 10000 > 0
                userController._handleLeveUp(levelUpInfo, hasLevelUp)
                // Prestige exp never falls below maxExp: currentExp 12000 with maxExp 15000 stores
                // 15000.
                UserController.getInstance().userInfo?.prestigeExp = Math.max(levelUpInfo.currentExp, maxExp.element)
                SDLog.i(userController.TAG, "reqLevelUpReqV2 prestigeLevelV2 :${levelUpInfo.toLevel}")
                // The level is written after the log line, so the log shows the value about to be
                // stored.
                UserController.getInstance().userInfo?.prestigeLevelV2 = levelUpInfo.toLevel
            }
        }
        return Task.Result.Stop
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
