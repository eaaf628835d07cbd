/*
 * Starts a voice recording for the current draft. It opens a RecordSession keyed by the draft id,
 * appends the returned voice entry to the editing card, refreshes the view model and draft view,
 * marks the draft Edit and schedules a repeating StartRecordTask. With no draft or no recorder
 * result, it sets a status and stops the wave animation instead.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.view.withIO
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.media.recoder.RecordSession

class NewSlogCreateActivityStartRecordCoroutine(private val activity: NewSlogCreateActivity) {
    suspend operator fun invoke() {
        // Any running session is stopped before the recorder reference is replaced below.
        activity.recorder?.stopAndResolve();
        val draftsInfo = activity.draftsInfo

        if (draftsInfo == null) {
            activity.operStatus = NewSlogCreateActivity.SLogOperStatus.NO_READ
            activity.stopWaveAnimation()

            return
        }
        activity.recorder = RecordSession(activity.draftsInfo!!.id)
        val recordCardVoiceInfo = activity.recorder!!.startRecorder()

        if (recordCardVoiceInfo == null) {
            activity.operStatus = NewSlogCreateActivity.SLogOperStatus.DEF
            activity.stopWaveAnimation()
            return
        }
        // Earlier voice entries drop back to DEF before the new one is appended.
        activity.draftsInfo!!.getNowEditRecordCardEditInfo().voiceInfo.forEach {
            it.recordStatus = RecordCardVoiceInfo.RecordStatus.DEF
        }

        activity.draftsInfo!!.getNowEditRecordCardEditInfo().voiceInfo.add(recordCardVoiceInfo)

        activity.fetchVideoViewModel()?.refreshDrafts()
        withIO { activity.draftsInfo?.let { activity.refreshDraftView(it) } }

        activity.draftsInfo!!.status = RecordStatus.Edit
        // recording
        activity.task.scheduleRepeating(1L, 500L, NewSlogCreateActivity.StartRecordTask(activity))
    }
}
