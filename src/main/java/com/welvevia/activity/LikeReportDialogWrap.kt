/*
 * Runs the activity's like report check in a coroutine via doLaunch, at once if
 * GuideRecordController's user test type request has finished.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.base.doLaunch
import com.welvevia.controller.GuideRecordController

class LikeReportDialogWrap(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        if (GuideRecordController.instance.isReqCheckUserTestTypeFinish) {
            doLaunch(activity){activity.checkLikeReport()}
        } else {
            SDLog.i(activity.tagName, "GuideRecord ControllertryShowUserPathTest showUserPathTest2")
            // Otherwise the check is queued on the controller's finish callbacks, so it waits for
            // that request.
            GuideRecordController.instance.reqCheckUserTestTypeFinishCallbacks.add {
                doLaunch(activity){activity.checkLikeReport()}
            }
        }
    }
}
