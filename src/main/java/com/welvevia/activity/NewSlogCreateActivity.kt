package com.welvevia.activity

import com.dorratro.base.extensions.isNotEmpty
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.controller.MetaDataController
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.view.ChangeMusicOrVolumeDialog
import com.welvevia.view.IndicatorSeekBar
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog

    private fun showPrePublishDlgV2() {
        // The dialog is built once and reused, so the preview info and headset flag passed here
        // are read only on first creation.
        if (bgmDialog == null) {
            bgmDialog = ChangeMusicOrVolumeDialog(this,
                    draftsInfo?.previewInfo,
                    object : ChangeMusicOrVolumeDialog.Callback {
                        override fun onBgmSelected(item: SlogInfoWrapper.BgmInfo) {
                            setBgmInfo(item)
                            applyBgmChange()
                        }

                        override fun onSetFilterBgm(isFilter: Boolean) {
                            SDLog.d(tagName, "onSetFilterBgm isFilter:$isFilter")
                            audioTrackManager.setFilterBgm(isFilter)
                        }

                        override fun onResetVolume() {
                            // Seek bars are only updated after the track manager is ready, and the
                            // view work runs on the main thread.
                            audioTrackManager.whenReady {
                                onMainThread {
                                    val maxMusic = audioTrackManager.maxMusicVolume
                                    val curMusic = audioTrackManager.currentMusicVolume
                                    val maxVoice = audioTrackManager.maxVoiceVolume
                                    val curVoice = audioTrackManager.currentVoiceVolume
                                    SDLog.i(tagName, "initCallback  getPgMaxMusicVolume $maxMusic getPgCurrentMusicVolume $curMusic getPgMaxVoiceVolume $maxVoice getPgCurrentVoiceVolume $curVoice")
                                    bgmDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarMusic)?.setMax(maxMusic)
                                    bgmDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarMusic)?.setValue(curMusic)
                                    bgmDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarVolume)?.setMax(maxVoice)
                                    bgmDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarVolume)?.setValue(curVoice)
                                }

                            }
                        }

                        override fun onSeekBarVolume(progress: Int) {
                            SDLog.i(tagName, "onSeekBarVolume progress:$progress")
                            audioTrackManager.setVoiceVolume(progress)
                            val draftsInfo = draftsInfo
                            // The volume is also kept in the draft; nothing is stored when there
                            // is no draft.
                            draftsInfo?.voiceVolume = progress
                        }

                        override fun onSeekBarMusic(progress: Int) {
                            SDLog.i(tagName, "onSeekBarMusic progress:$progress")
                            audioTrackManager.setMusicVolume(progress)
                            val draftsInfo = draftsInfo
                            draftsInfo?.bgmVolume = progress
                        }


                    }, draftsInfo?.userHeadSet ?: isPlaybackStarted, false)
            if (isNotEmpty(userInfoText)) {
                bgmDialog?.userInfoText = userInfoText
            }
        }
        bgmDialog?.show()

        // Background music can only be changed before anything is recorded, so this is re-checked
        // on every show rather than only when the dialog is built.
        bgmDialog?.setBgmEnabled(draftsInfo?.recordTotalTime() == 0L)
        // Unlike the creation path, this assigns the text even when it is empty.
        bgmDialog?.userInfoText = userInfoText
    }
    private class StartRecordTask(private val activity: NewSlogCreateActivity) :
        Task.Action {
        override fun exec(): Task.Result {
            // If the float view does not report RECORDING, recording is finished and this task
            // stops.
            if (activity.tryShowFloatView() != SLogOperStatus.RECORDING) {
                activity.finishRecord()
                return Task.Result.Stop
            }
            val recordInfo = activity.recorder?.voiceInfo
            if (recordInfo != null) {
                // A failed clip is removed from the current edit and deleted, the drafts are
                // refreshed on the IO side, and the recorder is dropped so no further progress is
                // read from it.
                if (recordInfo.recordStatus == RecordCardVoiceInfo.RecordStatus.RecordError) {
                    activity.run {
                        setOperStatus(SLogOperStatus.DEF)
                        stopWaveAnimation()
                        draftsInfo?.let { draftsInfo->
                            draftsInfo.nowEditRecordCardEditInfo.voiceInfo.remove(recordInfo)
                            recordInfo.delete()
                        }
                        doIOLaunch {
                            fetchVideoViewModel()?.refreshDrafts()
                        }
                        recorder = null
                    }
                    return Task.Result.Stop
                }
                //刷新时间
                activity.setDuration(activity.draftsInfo!!.recordTotalTime())
                // Recording ends once the total reaches the configured maximum video time.
                if (activity.draftsInfo!!.recordTotalTime() >= MetaDataController.getInstance().slog2VideoMaxTime) {
                    activity.finishRecord()
                    return Task.Result.Stop
                }
            }
            return Task.Result.Next
        }

    }
