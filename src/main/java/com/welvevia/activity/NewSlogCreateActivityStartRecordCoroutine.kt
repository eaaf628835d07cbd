package com.welvevia.activity

import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.media.recoder.RecordSession

class NewSlogCreateActivityStartRecordCoroutine(private val activity: NewSlogCreateActivity) {
    suspend operator fun invoke() {
        // Stop any running recorder first so two sessions never record at once.
        activity.getRecorder()?.stopAndResolve();
        val draftsInfo = activity.getDraftsInfo()

        // Without a draft there is nothing to attach audio to, so fall back to NO_READ and stop
        // the wave.
        if (draftsInfo == null) {
            activity.setOperStatus(NewSlogCreateActivity.SLogOperStatus.NO_READ)
            activity.stopWaveAnimation()

            return
        }
        activity.setRecorder(RecordSession(activity.getDraftsInfo()!!.id))
        val recordCardVoiceInfo = activity.getRecorder()!!.startRecorder()

        // A null result means recording did not start; reset to DEF.
        if (recordCardVoiceInfo == null) {
            activity.setOperStatus(NewSlogCreateActivity.SLogOperStatus.DEF)
            activity.stopWaveAnimation()
            return
        }
        // Reset every existing clip before appending, so only the new clip is left in a non-DEF
        // state.
        activity.getDraftsInfo()!!.nowEditRecordCardEditInfo.voiceInfo.forEach {
            it.recordStatus = RecordCardVoiceInfo.RecordStatus.DEF
        }

        activity.getDraftsInfo()!!.nowEditRecordCardEditInfo.voiceInfo.add(recordCardVoiceInfo)

        activity.fetchVideoViewModel()?.refreshDrafts()
        activity.refreshRecordView()

        activity.getDraftsInfo()!!.status = RecordStatus.Edit
        // recording
        activity.getSharedTask().scheduleRepeating(1L, 500L, StartRecordRepeatAction(this))
    }
}
