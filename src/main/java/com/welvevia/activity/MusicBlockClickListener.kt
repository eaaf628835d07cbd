/*
 * Click handler for one music block view on the voice accept screen. Clicks are ignored while the
 * activity is recording. Clicking the block that is already playing only calls
 * updatePlayState(true). Any other block is selected, announced, and restarted, in this order:
 * select the view, post the block id on the event bus, show loading, toggle playback in the
 * activity, reset and play the view, then report the view's index.
 */
package com.welvevia.activity

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.op.OP
import com.welvevia.view.voicecard.VoiceAcceptViewV2
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlin.jvm.internal.Ref

class MusicBlockClickListener(
    private val view: VoiceAcceptViewV2,
    private val block: UuVoiceCard.UU_GuideMusicBlockInfo,
    private val info: VoiceInfo,
    private val index: Ref.IntRef,
    private val activity: VoiceAcceptActivity,
    private val voiceCard: VoiceInfo
) : (View) -> Unit {

    override fun invoke(it: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 4286, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Recording takes priority: while recordingFlag is set, the click does nothing at all.
        if (activity.recordingFlag) {
            return
        }
        if (view.isCurrentPlaying()) {
            view.updatePlayState(true)
        } else {
            activity.isViewSelected(view)
            // Subscribers receive the block id before playback starts.
            EventBusHelper.post(OP.IdHolder(block.blockId))
            activity.startLoading()
            activity.onPlayToggleClick()
            // resetAndPlay follows onPlayToggleClick, so the view starts from the beginning after
            // the activity has toggled its state.
            view.resetAndPlay()
            // The index comes from the view itself, not from the captured index reference.
            activity.onIndexChanged(view.index)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
