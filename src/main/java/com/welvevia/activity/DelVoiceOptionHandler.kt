/*
 * Handles the answer from a delete-voice prompt. On OPTION_YES the voice leaves the current card
 * at once, while an IO coroutine deletes it and refreshes drafts. Then playback stops for the
 * active voice, and a draft with no recorded time leaves edit mode and rewinds.
 */
package com.welvevia.activity

import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.SDLog

class DelVoiceOptionHandler(
    private val activity: NewSlogCreateActivity,
    private val op: OP.RecordCardVoiceHolder
) : Function1<String, Unit> {

    override fun invoke(option: String) {
        if (option == "OPTION_YES") {
            activity.draftsInfo?.let {
                it.getNowEditRecordCardEditInfo().voiceInfo.remove(op.item)
                activity.doIOLaunch {
                    op.item.delete()
                    op.item.recordStatus = RecordCardVoiceInfo.RecordStatus.DEF
                    activity.fetchVideoViewModel()?.refreshDrafts()
                    activity.operStatus = NewSlogCreateActivity.SLogOperStatus.DEF
                }
            }
        }
        // Checked for every option, so the active voice stops even when deletion is declined.
        if (op.item == activity.voiceInfo) {
            activity.stopPlay()
        }
        activity.draftsInfo?.let {
            if (it.recordTotalTime() == 0L) {
                SDLog.i(activity.tagName, "no voices if no 0sec voice")
                activity.isEditMode = false
                activity.mediaPlayer?.seekTo(0)
            }
        }
    }
}
