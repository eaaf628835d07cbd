/*
 * Initialises task info, then refreshes event info with a block that runs the long-daily and
 * dragon checks.
 */
package com.welvevia.controller

import com.rennonix.happy.hclibrary.base.view.launchMain

internal suspend fun MetaDataController.checkSubMetaDataUpdate() {
    TaskController.getInstance().initTaskInfo()
    TaskController.getInstance().updateAllEventInfo {
        checkLongDaily()
        launchMain {
            checkDragonData()
        }
    }
}
