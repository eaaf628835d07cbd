package com.welvevia.activity

import com.welvevia.qq.ShareCallback
import com.welvevia.utils.ShareType

/** QQ reports the result card shared (QQ Friend); a cancelled share is not counted. */
class QqFriendShareCallback(private val activity: VoiceIdentifyResultActivity) : ShareCallback {
    override fun onComplete(any: Any?) {
        activity.shareByType(ShareType.SHARE_TYPE_QQ_FRIEND)
    }

    override fun onCancel() {
    }
}
