/*
 * Handles a tap on a ShareTopicDialog's QQ friend entry: it reports the share statistic, shares
 * only when the dialog's shareUrl is set, and then closes the dialog in either case.
 */
package com.welvevia.view

import android.view.View
import com.welvevia.controller.StatController
import com.welvevia.utils.ShareType
import com.welvevia.utils.ShareUtil

class QqFriendShareClickListener(private val dialog: ShareTopicDialog, private val headerUrl: String) : (View) -> Unit {
    override fun invoke(view: View) {
        StatController.get().reportShareTopic(dialog.topicInfo.topicId,ShareType.SHARE_TYPE_QQ_FRIEND.value)
        dialog.shareUrl?.let {
            ShareUtil.shareToQqFriend(dialog.activity, dialog.topicInfo, headerUrl, it)
        }
        dialog.cancelDialog()
    }
}
