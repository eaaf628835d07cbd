/*
 * Click handler for a QQ friend share of a ShareCircleDialog's circle. It reports the share
 * statistic, passes the dialog's circle info and share URL to ShareUtil, and then closes the
 * dialog.
 */
package com.welvevia.view

import android.app.Activity
import android.view.View
import com.welvevia.controller.StatController
import com.welvevia.utils.ShareType
import com.welvevia.utils.ShareUtil

private class ShareQqFriendClickListener(private val dialog: ShareCircleDialog): (View) -> Unit {

    override fun invoke(view: View) {
        StatController
            .getInstance()
            .reportShareCircle(dialog.circleInfo.circleId,
                    ShareType.SHARE_TYPE_QQ_FRIEND.value,
                    3)
        ShareUtil.shareToQqFriend(dialog.host.activity as Activity, dialog.circleInfo, dialog.circleShareUrl)
        dialog.cancelDialog()
    }
}
