/*
 * Launches through doLaunch and, inside withMain, calls onSelectedAllowed only when the activity's
 * checkSelectAllowed returns true.
 */
package com.welvevia.activity

import com.welvevia.base.doLaunch
import com.rennonix.happy.hclibrary.base.view.withMain

class PublishClickAction(private val activity: PreviewPublishVCActivity) : () -> Unit{
    override fun invoke() {
        activity.doLaunch {
            withMain {
                if (activity.checkSelectAllowed()) {
                    activity.onSelectedAllowed()
                }
            }
        }
    }

}
