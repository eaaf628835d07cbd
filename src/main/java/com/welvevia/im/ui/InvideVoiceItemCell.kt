/*
 * A row inflated from a layout and bound to one voice. Playback goes through the shared
 * ExoPlayerWrapper, and every change of play state is announced on UIBus so all rows redraw their
 * play icons. Sending goes through ImController and, on success, is handed to the open dialog as
 * an EventBus event.
 */
package com.welvevia.im.ui

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.VoiceAcceptActivity
import com.welvevia.controller.ImController
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * One of my voices in the invite dialog (InvideVoiceDialog): tap the voice to hear it, tap send to
 * send it to [uid] as an invitation to sing along.
 */
class InvideVoiceItemCell(private val mContext: Context, private val uid: Int) : FrameLayout(mContext) {

    /**
     * Null until bindVoiceInfo; both buttons do nothing until then.
     */
    private var voiceInfo: UuCommon.UU_VoiceInfo? = null

    init {
        inflate2(R.layout.invide_voice_item_cell)
        findViewById<ImageView>(R.id.invideVoicePlay).setPreventClickListener { togglePlay() }
        findViewById<TextView>(R.id.invideVoiceSend).apply {
            text = "发送"
            setPreventClickListener { sendInvite() }
        }
    }

    fun bindVoiceInfo(info: UuCommon.UU_VoiceInfo) {
        voiceInfo = info
        findViewById<TextView>(R.id.invideVoiceTitle).text = info.title
        // totalTime is in seconds
        findViewById<TextView>(R.id.invideVoiceDuration).text = "${info.totalTime}\""
        // The play icon is selected only while the shared player plays this very voiceId, so a row
        // rebound to another voice loses it.
        findViewById<ImageView>(R.id.invideVoicePlay).isSelected =
            ExoPlayerWrapper.instance.isPlaying() && ExoPlayerWrapper.instance.getVoiceId() == info.voiceId
    }

    /** Only one voice plays at a time; every page redraws its rows on UpdateInvidePlayingVoice. */
    private fun togglePlay() {
        val info = voiceInfo ?: return
        if (ExoPlayerWrapper.instance.isPlaying() && ExoPlayerWrapper.instance.getVoiceId() == info.voiceId) {
            ExoPlayerWrapper.instance.stopAll()
        } else {
            // The callback posts the update again, so the icons reset when playback stops on its
            // own.
            ExoPlayerWrapper.instance.playVoiceInfo(info, 0, 0, 0) { UIBus.post(OP.UpdateInvidePlayingVoice()) }
        }
        // Posted after both branches, so the rows redraw at once whether playing started or
        // stopped.
        UIBus.post(OP.UpdateInvidePlayingVoice())
    }

    private fun sendInvite() {
        val info = voiceInfo ?: return
        // A null videoUrl is sent as an empty string.
        ImController.getInstance().sendVoiceToImReq(uid, info.voiceId, "", info.videoUrl ?: "",
            DorratroAnalyticsConstant.OpenImPageFrom.UnKnown.ordinal) { rsp ->
            if (rsp.baseRsp.ret == 0) {
                // On success the dialog, not this cell, closes itself in response to this event.
                EventBusHelper.post(VoiceAcceptActivity.SendDynamicMsgRspEvent(rsp))
            } else {
                ToastUtils.showToast(rsp.baseRsp.rspMsg)
            }
        }
    }
}
