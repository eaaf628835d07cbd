package com.welvevia.activity

import android.widget.ImageView
import android.widget.TextView
import com.dorratro.base.extensions.isNullOrEmpty
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.MetaDataController
import com.welvevia.fragment.LoadingDialogFragment
import com.welvevia.media.recoder.RecordSession
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.audio.CheckHeadSet
import com.welvevia.view.ChangeMusicOrVolumeDialog
import com.welvevia.view.SinglePhotoTrafromDialog
import com.welvevia.view.slog.SLogEditAdapter
import com.welvevia.view.slog.SLogEditItemView
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

class NewSlogCreateActivity : BaseActivity(), SLogEditAdapter.AdapterCallback, SLogEditItemView.VoiceItemClickListener {
    
    companion object {}

    enum class SLogOperStatus {
        DEF, RECORDING, BAN_RECORD, PLAY_ALL_RECORD, NO_READ
    }

    private var draftsInfo: RecordDraftsInfo? = null
    private var recorder: RecordSession? = null
    private var recordIndex = 0
    private var checkHeadSet: CheckHeadSet? = null
    private var singlePhotoDialog: SinglePhotoTrafromDialog? = null
    private var loadingDialog: LoadingDialogFragment? = null
    private var changeMusicDialog: ChangeMusicOrVolumeDialog? = null
    private var editAdapter: SLogEditAdapter? = null
    private var operStatus = SLogOperStatus.DEF
    private val task = Task.create()
    private var formType = 0
    private var multiScreen = 0f

    private fun isAllResolved(tempDraftsInfo: RecordDraftsInfo?, isShowToast: Boolean): Boolean {
        var isOk = true
        tempDraftsInfo?.recordPageInfo?.forEach { recordPageInfo ->
            recordPageInfo.voiceInfo.forEach {
                SDLog.d(getTagName(), " resolveStatus  = ${it.resolveStatus}")
                // With isShowToast true, a ResolveFail item counts as done. With false, it blocks
                // the result. A null draft or one with no voices returns true.
                if (it.resolveStatus == RecordCardVoiceInfo.ResolveStatus.DEF
                    || it.resolveStatus == RecordCardVoiceInfo.ResolveStatus.ResolveIng
                    || !isShowToast && it.resolveStatus == RecordCardVoiceInfo.ResolveStatus.ResolveFail
                ) {
                    isOk = false
                }
            }
        }
        return isOk
    }

    var isEditMode = false

    private fun startSLogPreview() {
        onMainThread {
            hideLoadingDialog()
        }

        var totalSeconds = 0f
        var hasSound = false
        draftsInfo?.let { info ->
            info.recordPageInfo.forEach { recordPageInfo ->
                recordPageInfo.voiceInfo.forEach {
                    totalSeconds += it.realRecordTime
                    if (!hasSound && it.recordVolume) {
                        hasSound = true
                    }
                }
            }
        }

        // An empty draft totals 0 and stops here.
        if (totalSeconds < 1f) {
            ToastUtils.Instance.showToast("录音时长不能小于1秒")
            return
        }

        // Silence does not block the preview. It only sets rowVolume on the draft before
        // preparing.
        if (!hasSound) {
            ToastUtils.Instance.showResToast(R.string.audio_too_quiet)
            draftsInfo?.rowVolume = true
        }

        doIOLaunch {
            prepareSLogPreview()
        }
    }

    private fun startResolvePolling() {
        recordIndex = 0
        // A fresh task runs here rather than the `task` field, so `task.cancel()` in stopRecord
        // does not stop this polling. It ticks every 1000, and recordIndex adds 1000 per tick as
        // elapsed time.
        Task.create().scheduleRepeating(1, 1000) {
            // Time limit reached: anything still resolving is marked failed, so the finish handler
            // never sees ResolveIng.
            if (recordIndex >= sumRecordTimeBefore()) {
                draftsInfo?.recordPageInfo?.forEach { recordPageInfo ->
                    recordPageInfo.voiceInfo.forEach {
                        if (it.resolveStatus == RecordCardVoiceInfo.ResolveStatus.ResolveIng) {
                            it.resolveStatus = RecordCardVoiceInfo.ResolveStatus.ResolveFail
                        }
                    }
                }
                onResolveFinished()
                ToastUtils.Instance.showToast("网络状况差，部分语音识别失败")
                return@scheduleRepeating Task.Result.Stop
            }

            if (isAllResolved(draftsInfo, true)) {
                onResolveFinished()
                return@scheduleRepeating Task.Result.Stop
            } else {
                // Past half the limit, the loading message changes while polling goes on.
                if (recordIndex > sumRecordTimeBefore() / 2) {
                    loadingDialog?.setMessage(getString(R.string.slog_resolve_file))
                }
            }
            recordIndex += 1000
            Task.Result.Next
        }
    }

    private fun stopRecord() {
        SDLog.d(getTagName(), "stopRecord")
        recorder?.voiceInfo?.let {
            // Stopping under 1 returns before any state change, so recording keeps going.
            if (operStatus == SLogOperStatus.RECORDING && it.totalTime < 1L) {
                ToastUtils.Instance.showToast("录音时间不能小于1秒")
                return
            }
        }
        pauseBgm()

        if (draftsInfo?.bgmPath.isNullOrEmpty()) {
            setAddMusicState(false)
        }

        recorder?.voiceInfo?.recordStatus = RecordCardVoiceInfo.RecordStatus.DEF

        doIOLaunch {
            recorder?.stopAndResolve()
        }
        doIOLaunch {
            fetchVideoViewModel?.refreshDrafts()
        }
        task.cancel()
        val info = draftsInfo
        // Recording is banned once a photo page holds 9 voices or the total time reaches the
        // configured maximum.
        if (info != null && (!info.isNoPhoto && info.nowEditRecordCardEditInfo.voiceInfo.size == 9
                    || info.recordTotalTime() >= MetaDataController.instance.slog2VideoMaxTime)
        ) {
            operStatus = SLogOperStatus.BAN_RECORD
            findViewById<ImageView>(R.id.startRecord).setImageResource(R.drawable.slog_lz_record_gray)
        } else {
            operStatus = SLogOperStatus.DEF
            findViewById<ImageView>(R.id.startRecord).setImageResource(R.drawable.slog_lz_record)
        }
        stopWaveAnimation()

    }

    fun onNoAudioPermission() {
        ToastHelper.showResToast(R.string.no_permission_audio)
    }

    fun startRecord() {
        dismissPermissionDialog()
        showHeadSetView()

        // A missing recorder falls back to 2, so only a real recording under 1 is blocked.
        if (operStatus == SLogOperStatus.RECORDING && (recorder?.voiceInfo?.totalTime ?: 2L) < 1L) {
            ToastUtils.Instance.showResToast(R.string.slog_voice_error)
            return
        }

        // With no draft loaded, recording never starts and no state changes.
        draftsInfo?.let {
            //超过最大录制时间无法录制
            if (it.recordTotalTime() >= MetaDataController.instance.slog2VideoMaxTime) {
                ToastUtils.Instance.showToast(getString(R.string.slog_record_max_time))
                return
            }
            findViewById<TextView>(R.id.tvListen).isGone()
            operStatus = SLogOperStatus.RECORDING
            setAddMusicState(true)
            findViewById<ImageView>(R.id.startRecord).setImageResource(R.drawable.slog_lz_pause)
            playWaveAnimation()
            doIOLaunch {
                startRecordLoop()
            }
        }
    }

    private fun updateTimeTips(recordLength: Long) {
        // recordLength is formatted as whole seconds after toInt().
        findViewById<TextView>(R.id.tvTimeTips).text = "总时长 ${formatTime(recordLength.toInt())} / ${
            formatTime(MetaDataController.instance.slog2VideoMaxTime)
        }"
    }

    /**
     * For example, 125 gives "02:05" and 59 gives "00:59".
     */
    fun formatTime(seconds: Int): String {
        val m = seconds / 60
        val s = seconds % 60
        return "${padTwoDigits(m)}:${padTwoDigits(s)}"
    }

    private fun padTwoDigits(num: Int): String {
        // 10 and up stay as they are, 1 to 9 get a leading zero, and 0 or any negative gives "00".
        return if (num > 9) "$num" else if (num > 0) "0${num}" else "00"
    }

}
