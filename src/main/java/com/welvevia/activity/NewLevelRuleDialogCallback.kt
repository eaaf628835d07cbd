/*
 * Stores the response's first experience entry as the charm experience, then on the main thread
 * shows the level upgrade tip dialog if prestige or charm experience is at least 1000; the
 * new-level flag is set either way.
 */
package com.welvevia.activity

import com.welvevia.controller.UserController
import com.welvevia.view.LevelNewUpgradeTipDialog
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.view.onMainThread

/**
 * 获取用户经验信息后的回调
 */
class NewLevelRuleDialogCallback(val activity: MainActivity) : (UuAccount.UU_GetUserExpInfoRsp?) -> Unit  {
    override fun invoke(p1: UuAccount.UU_GetUserExpInfoRsp?) {
        // A null response or empty list leaves the previous charm info unchanged.
        p1?.infoList?.let {
            if (it.isNotEmpty()) {
                UserController.getInstance().charmExpInfoV2 = it[0]
            }
        }
        activity.onMainThread {
            // Nulls count as 0, e.g. prestige 1200 with charm 0 shows the dialog.
            if ((UserController.getInstance().userInfo?.prestigeExp ?: 0) < 1000 &&
                    (UserController.getInstance().charmExpInfoV2?.exp ?: 0) < 1000) {
                SpUtils.getDefault().putBoolean2(SpUtils.showNewLevelKey, true)
            } else {
                val newRuleDialog = LevelNewUpgradeTipDialog(activity.activity)
                newRuleDialog.show()
                SpUtils.getDefault().putBoolean2(SpUtils.showNewLevelKey, true)
            }
        }
    }
}
