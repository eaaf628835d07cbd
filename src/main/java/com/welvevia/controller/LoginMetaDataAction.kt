/*
 * Runs once socket login metadata arrives: it picks which guide-record path to initialise for the
 * user, then logs and broadcasts the minor-mode status.
 */
package com.welvevia.controller

import com.welvevia.FeatureFlags
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

class LoginMetaDataAction(private val loginData: UuCommon.UU_SocketLoginMetaData,
                          private val controller: MetaDataController,
                          private val metaData: UuCommon.UU_SocketLoginMetaData
) : () -> Unit {

    override fun invoke() {
        // A missing user info counts as zero prestige, so the pay path then needs payFlagPrestige
        // of zero or less.
        val prestigeExp = UserController.getInstance().getUserInfo()?.prestigeExp ?: 0
        if (metaData.payFlagEnable && prestigeExp >= metaData.payFlagPrestige && !FeatureFlags.isPayUserPathDisabled()) {
            SDLog.i(controller.TAG, "is run PayUser Path ${prestigeExp} , ${metaData.payFlagPrestige}")
            GuideRecordController.getInstance().initPayAccountUser()
        } else if (!metaData.hideChannel) {
            GuideRecordController.getInstance().initUser(loginData.flagId, GuideRecordController.SetPathType.Login)
        }
        SDLog.i(controller.TAG, "immaturityModelStatus:${controller.getImmaturityModelStatus()}")
        // Posted sticky so subscribers that register later still receive it; the status comes from
        // loginData, not metaData.
        EventBusHelper.postSticky(OP.ImmaturityChangedEvent(loginData.immaturityModelStatus, true))
    }
}
