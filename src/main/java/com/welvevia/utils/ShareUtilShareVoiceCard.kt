/*
 * Builds a callback that, given the chosen share target, runs ShareUtil.share with the captured
 * voice, user and topic data 200 ms later.
 */
package com.welvevia.utils

import android.os.Handler
import com.welvevia.base.BaseActivity
import com.rennonix.youyou.model.proto.nano.UuCommon

fun shareVoiceCardCallback(
        voiceInfo: UuCommon.UU_VoiceInfo,
        userInfo: UuCommon.UU_UserLiteInfo,
        activity: BaseActivity,
        isMyVoice: Boolean,
        topicId: Int,
        shareType: ShareUtil.SHARE_TYPE): (ShareType) -> Unit {

    return { shareChoice ->
        Handler().postDelayed({
            ShareUtil.share(voiceInfo, userInfo, shareChoice, activity, isMyVoice, topicId, shareType, true)
        }, 200)
    }
}
