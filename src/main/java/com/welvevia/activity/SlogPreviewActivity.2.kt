package com.welvevia.activity

import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.media.muxer.audio.AudioFileDeleter
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.view.ChangeMusicOrVolumeDialog
import com.welvevia.view.IndicatorSeekBar
import com.welvevia.view.moodAnim.PlayMoodAnimationView
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File

class SlogPreviewActivity : BaseActivity() {
    private fun showPrePublishDlgV2() {
        // The dialog is built only once. Later calls reuse it, so hasDraftBgm and the listener
        // keep the values from the first call.
        if (this.musicVolumeDialog == null) {
            val previewInfo = recordDraftsInfo.previewInfo
            val hasDraftBgm: Boolean
            val initCallback = object : ChangeMusicOrVolumeDialog.OnChangeListener {
                override fun onBgmChanged(bgmInfo: SlogInfoWrapper.BgmInfo) {
                    setBgmInfo(bgmInfo)
                    refreshBgmUi()
                }

                override fun onResetVolume() {
                    // Seek bars are filled only after the track manager reports its volumes.
                    // onMainThread is used because the dialog views are touched.
                    trackManager.whenVolumeReady {
                        onMainThread {
                            val max = trackManager.pgMaxMusicVolume
                            val progress = trackManager.pgCurrentMusicVolume
                            val pgMaxVoiceVolume = trackManager.pgMaxVoiceVolume
                            val pgVoiceVolume = trackManager.pgCurrentVoiceVolume
                            SDLog.i(
                                tagName,
                                "initCallback  getPgMaxMusicVolume " + max +
                                        " getPgCurrentMusicVolume " + progress +
                                        " getPgMaxVoiceVolume " + pgMaxVoiceVolume +
                                        " getPgCurrentVoiceVolume " + pgVoiceVolume
                            )

                            musicVolumeDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarMusic)
                                ?.max = max
                            musicVolumeDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarMusic)
                                ?.value = progress
                            musicVolumeDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarVolume)
                                ?.max = pgMaxVoiceVolume
                            musicVolumeDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarVolume)
                                ?.value = pgVoiceVolume
                        }
                    }
                }

                override fun onSeekBarVolume(progress: Int) {
                    SDLog.i(tagName, "onSeekBarVolume progress:$progress")
                    trackManager.setVoiceVolume(progress)
                    // Every volume change is saved right away.
                    saveDatasWithChecking()
                }

                override fun onSeekBarMusic(progress: Int) {
                    SDLog.i(tagName, "onSeekBarMusic progress:$progress")
                    trackManager.setMusicVolume(progress)
                    saveDatasWithChecking()
                }

                override fun onSetFilterBgm(isFilter: Boolean) {
                    SDLog.d(tagName, "onSetFilterBgm isFilter:$isFilter")
                    trackManager.setFilterBgm(isFilter)
                    saveDatasWithChecking()
                }
            }
            if (recordDraftsInfo.userHeadSet) {
                hasDraftBgm = true
            } else {
                val bgmPath = recordDraftsInfo.bgmPath
                // hasDraftBgm is true when the headset flag is set or when bgmPath is null or
                // empty. It is false only when a BGM path exists without the headset flag.
                hasDraftBgm = if (bgmPath != null && bgmPath.isNotEmpty()) false else true
            }
            this.musicVolumeDialog = ChangeMusicOrVolumeDialog(this, previewInfo, initCallback, hasDraftBgm)
        }
        musicVolumeDialog?.show()
        // The filter flag and BGM name are applied again on every show, not only when the dialog
        // is created.
        if (recordDraftsInfo.bgmPath.isNotNullOrEmpty()) {
            musicVolumeDialog?.setFilterBgm(false)
            musicVolumeDialog?.setBgmName(recordDraftsInfo.bgmName)
        }
    }
    private fun playMoodContent(moodJson: String?, duration: Int) {
        findViewById<PlayMoodAnimationView>(R.id.llMood).start(moodJson, duration, false, null)
    }

    // Toggles noise suppression, regenerates the preview PCM and reports whether it was renamed
    private fun isHideLoading() : Boolean {
        // The player is paused before the PCM files are regenerated and renamed.
        pausePlayer()
        // A null LiveData value counts as "not denoised". This branch switches suppression on and
        // writes to voiceNsPcmPath.
        val isDenoise = mViewModel.noiseSuppressLiveData.value == true
        val pcmPath: String
        var toSetName: String
        var isChanged = false
        if (!isDenoise) {
            val previewInfo = recordDraftsInfo.previewInfo
            // With no previewInfo, no file is touched and false is returned, but the flag is still
            // flipped below.
            if (previewInfo != null) {
                pcmPath = previewInfo.voiceNsPcmPath ?: ""
                val isNotExistBgmSub = recordDraftsInfo.userHeadSet || recordDraftsInfo.bgmPcmPath.isNullOrEmpty()
                soundEffectEngine.handleNsAll(previewInfo.audioInfos, isNotExistBgmSub)
                val voiceEffectHash = previewInfo.generateAudioName(auto = true)
                val voiceNsPcmPath = soundEffectEngine.apply(
                    audioList = previewInfo.audioInfos,
                    recordId = recordDraftsInfo.id
                )
                val oldFile = File(voiceNsPcmPath)
                // replace() swaps every occurrence of the file name in the path. For example,
                // "/d/tmp.pcm" with hash "h1" becomes "/d/h1.pcm".
                toSetName = oldFile.absolutePath.replace(oldFile.name, "$voiceEffectHash.pcm")
                SDLog.i(tagName, "voiceNsPcmPath:$pcmPath toSetName:$toSetName")
                // If the stored path already equals the hash-based name, no rename happens and
                // isChanged stays false.
                if (pcmPath != toSetName) {
                    isChanged = true
                    AudioFileDeleter.renameFile(oldFile, toSetName)
                    recordDraftsInfo.previewInfo?.voiceNsPcmPath = toSetName
                    SDLog.i(tagName, "renameFile toSetName:$toSetName")
                }
            }


        } else {
            // This branch switches suppression off and writes to voicePcmPath.
            val previewInfo = recordDraftsInfo.previewInfo
            if (previewInfo != null) {
                pcmPath = previewInfo.voicePcmPath ?: ""
                soundEffectEngine.handleNsAll(previewInfo.audioInfos)
                val voiceEffectHash = previewInfo.generateAudioName(auto = false)
                val voiceNsPcmPath = soundEffectEngine.apply(audioList = previewInfo.audioInfos,
                recordId = recordDraftsInfo.id)
                val oldFile = File(voiceNsPcmPath)
                toSetName = oldFile.absolutePath.replace(oldFile.name, "$voiceEffectHash.pcm")
                SDLog.i(tagName, "voicePcmPath:$pcmPath toSetName:$toSetName")
                if (pcmPath != toSetName) {
                    isChanged = true
                    AudioFileDeleter.renameFile(oldFile, toSetName)
                    recordDraftsInfo.previewInfo?.voicePcmPath = toSetName
                    SDLog.i(tagName, "renameFile toSetName:$toSetName")
                }
            }
        }
        val previewInfo = recordDraftsInfo.previewInfo
        previewInfo?.noiseSuppress=isDenoise.not()
        // postValue is asynchronous, so reading the LiveData right away can still return the old
        // state. previewInfo.noiseSuppress is updated synchronously.
        mViewModel.noiseSuppressLiveData.postValue(!isDenoise)
        return isChanged
    }
}
