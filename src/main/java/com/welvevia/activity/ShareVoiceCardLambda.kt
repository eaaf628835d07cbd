package com.welvevia.activity

import com.welvevia.utils.ShareType
import com.welvevia.utils.ShareUtil

/**
 * Sends the saved result card to QQ ([ShareType.SHARE_TYPE_QQ_FRIEND] or
 * [ShareType.SHARE_TYPE_QQ_ZONE]); the QQ callbacks report the share back to the activity.
 */
class ShareVoiceCardLambda(val outer: ShareVoiceCardListener, val shareType: ShareType) : () -> Unit {
    override fun invoke() {
        val activity = outer.activity
        val imagePath = activity.getShareText() ?: return
        when (shareType) {
            ShareType.SHARE_TYPE_QQ_FRIEND -> ShareUtil.shareQqFriend(activity, imagePath, ShareCallbackOne(this))
            ShareType.SHARE_TYPE_QQ_ZONE -> ShareUtil.shareQqZone(activity, imagePath, ShareCallbackTwo(this))
            else -> {}
        }
    }
}
