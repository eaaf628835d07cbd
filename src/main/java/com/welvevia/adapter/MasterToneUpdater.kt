/*
 * Asks VoiceCardController for the adapter user's voice tag info. When the reply carries a
 * non-empty master tone, posts a ShowVoiceIdentifyResult event and opens the result screen with
 * tvMastertone's context.
 */
package com.welvevia.adapter

import android.text.TextUtils
import android.widget.TextView
import com.welvevia.activity.VoiceIdentifyResultActivity
import com.welvevia.controller.VoiceCardController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper

/**
 * 更新音色
 */
class MasterToneUpdater(private val adapter: FriendVoiceCardAdapter, private val tvMastertone: TextView) : () -> Unit {

    override fun invoke() {
        // No user set means no request.
        val uid = adapter.userInfo?.uid
        uid?.let {
            VoiceCardController.getInstance().reqGetUserVoiceTagInfoReq(it) { rsp ->
                if (rsp?.userVoiceTagInfo != null && !TextUtils.isEmpty(rsp.userVoiceTagInfo?.masterTone)) {
                    EventBusHelper.post(OP.ShowVoiceIdentifyResult())
                    VoiceIdentifyResultActivity.start(tvMastertone.context, rsp, true)
                }
            }
        }
    }
}
