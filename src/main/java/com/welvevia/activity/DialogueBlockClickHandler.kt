/*
 * Handles a tap on a guide dialogue block's view. A tap on the block that is already playing goes
 * to updatePlayState(true). Any other tap selects the view, posts its block id on the event bus,
 * shows loading and restarts that view's playback.
 */
package com.welvevia.activity

import android.view.View
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.op.OP
import com.welvevia.view.voicecard.VoiceAcceptViewV2
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideDialogueBlockInfo
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlin.jvm.internal.Ref

class DialogueBlockClickHandler(
    private val my: VoiceAcceptViewV2,
    private val blockInfo: UU_GuideDialogueBlockInfo,
    private val index: Ref.IntRef,
    private val activity: VoiceAcceptActivity,
    private val voiceInfo: VoiceInfo
) : (View) -> Unit {


    override fun invoke(view: View) {
        // The recording check runs first, so even the playing block ignores taps during recording.
        if (activity.isRecording) return
        if (my.isCurrentPlaying()) {
            my.updatePlayState(true)
            return
        }
        activity.isViewSelected(my)
        EventBusHelper.post(OP.IdHolder(blockInfo.blockId))
        activity.startLoading()
        my.resetAndPlay()
        activity.onPlayToggleClick()
        activity.onIndexChanged(my.index)
    }

}
