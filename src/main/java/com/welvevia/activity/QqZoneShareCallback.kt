package com.welvevia.activity

import com.welvevia.qq.ShareCallback
import com.welvevia.utils.ShareType

/** QQ reports the result card shared (QQ Zone); a cancelled share is not counted. */
class QqZoneShareCallback(private val activity: VoiceIdentifyResultActivity) : ShareCallback {
    override fun onComplete(any: Any?) {
        activity.shareByType(ShareType.SHARE_TYPE_QQ_ZONE)
    }

    override fun onCancel() {
    }
}
