/*
 * Handles the reply to a voice card query from FindFriendPage. Both paths first quit the auto-play
 * channel, tagging the call with the page TAG. They then open MyVoiceCardActivity for an existing
 * card, or RecordCardActivity when there is none.
 */
package com.welvevia.view.homePage.findCommon.voice

import android.app.Activity
import com.welvevia.activity.MyVoiceCardActivity
import com.welvevia.activity.RecordCardActivity
import com.welvevia.controller.AutoPlayController
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import kotlin.jvm.functions.Function3

class VoiceCardClickLambda(private val page :FindFriendPage) : Function3<UuVoiceCard.UU_GetVoiceCardRsp?,Int,String,Unit> {
    override fun invoke(rsp: UuVoiceCard.UU_GetVoiceCardRsp?, errorId: Int, errorMsg: String) {
        //查看自己已经完成的声鸣
        if (rsp!= null && rsp.cardInfo != null) {
            AutoPlayController.getInstance().quitChannel(page.TAG + " onVoiceCardClick")
            // Here the context is cast to Activity, while the recording path passes it unchanged.
            MyVoiceCardActivity.start(page.context as Activity, rsp.cardInfo)
        } else {
            //去录制声鸣页面录制声鸣
            AutoPlayController.getInstance().quitChannel(page.TAG + " onVoiceCardClick")
            RecordCardActivity.start(page.context, 3, true, 0)
        }
    }
}
