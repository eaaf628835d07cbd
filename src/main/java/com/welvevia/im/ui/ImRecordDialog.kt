/*
 * Shows a bottom-anchored recording panel that starts an AudioRecorder once the microphone is
 * available and runs a 30-second CountDownTimer from the moment recording succeeds. While more
 * than 11 seconds remain, each 100 ms tick redraws a ClipDrawable volume meter from the recorder
 * level; after that the panel switches to a whole-second countdown. Callers toggle showCancelState
 * and showRecordState, call stopRecord, then read getRecordPath, getRecordSeconds and isTimedOut.
 * When the timer runs out, it stops the recording itself, sets the timed-out flag and calls the
 * listener.
 */
package com.welvevia.im.ui

import android.graphics.drawable.ClipDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.welvevia.R
import com.welvevia.controller.MicController
import com.welvevia.fragment.BaseDialogFragment
import com.rennonix.happy.hclibrary.base.util.AudioUtils
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import java.io.File
import kotlin.math.log10

class ImRecordDialog : BaseDialogFragment() {
    private var recorder: AudioRecorder? = null
    /**
     * Set to true once less than 11 seconds remain and never reset, so every later showRecordState
     * call keeps the countdown visible instead of the microphone image.
     */
    private var countdownShown = false
    private lateinit var countDownTimer: CountDownTimer

    /**
     * Set only after the recorder reports a successful start, so it also marks when the timer was
     * started.
     */
    private var recordStartTime = 0L
    private var recordSeconds = 0
    private lateinit var clipDrawable: ClipDrawable

    /*录音状态*/
    private var recording = false

    private var listener: RecordListener? = null

    /** 是否在取消状态*/
    private var cancelState = false
    /** 停止时，由于录音时长超出了限制而停止*/
    private var timedOut = false

    interface RecordListener {
        fun onRecordFinished()
    }

    companion object {
        /**
         * The listener is stored in a field before the dialog is shown under the tag
         * "ImRecordDialog".
         */
        fun show(activity: FragmentActivity, listener: RecordListener?): ImRecordDialog {
            val dialog = ImRecordDialog()
            dialog.listener = listener
            dialog.show(activity.supportFragmentManager, "ImRecordDialog")
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(com.welvevia.R.layout.fragment_im_record, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The drawable is clipped vertically from the bottom, so level 0 hides the image and 10000
        // shows all of it.
        clipDrawable = ClipDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.message_toast_recordsound), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, ClipDrawable.VERTICAL)
        clipDrawable.level = 0
        requireView().findViewById<ImageView>(R.id.levelIcon).setImageDrawable(clipDrawable)
        startCountdown()
        // When lockRoomAudioPermission returns true, the start is delayed by 300 ms, and the
        // dialog is checked again because it may be destroyed by then.
        if (MicController.getInstance().lockRoomAudioPermission()) {
            onMainThreadDelay(this, 300) {
                if (isDestroyed) return@onMainThreadDelay
                if (AudioUtils.isMicAvailable()) {
                    startRecord()
                } else {
                    ToastHelper.showResToast(com.welvevia.R.string.no_usage_audio)
                }
            }
        } else {
            if (AudioUtils.isMicAvailable()) {
                startRecord()
            } else {
                ToastHelper.showResToast(com.welvevia.R.string.no_usage_audio)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches cannot close the dialog, so it closes only through
        // stopRecord or its own destruction.
        dialog?.setCancelable(false)
        dialog?.window?.setDimAmount(0F)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun showCancelState() {
        if (isDestroyed) return
        // Returns early when there is no view yet or it has no countdown view, which makes it safe
        // to call before onViewCreated.
        view?.findViewById<TextView>(R.id.countdown) ?: return
        cancelState = true
        requireView().findViewById<TextView>(R.id.countdown).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.levelIcon).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.image).setImageResource(R.drawable.message_toast_repeal)
        requireView().findViewById<TextView>(R.id.state).setBackgroundResource(R.drawable.im_record_state_cancel_bg)
    }

    fun showRecordState() {
        if (isDestroyed) return
        view?.findViewById<TextView>(R.id.countdown) ?: return
        cancelState = false
        requireView().findViewById<TextView>(R.id.state).background = null
        if (countdownShown) {
            requireView().findViewById<ImageView>(R.id.image).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.levelIcon).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.countdown).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.image).setImageResource(R.drawable.message_toast_record)
            requireView().findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.levelIcon).visibility = View.VISIBLE
            clipDrawable.level = 0
            requireView().findViewById<TextView>(R.id.countdown).visibility = View.GONE
        }
    }

    private fun startCountdown() {
        // Runs for 30000 ms in total, ticking every 100 ms. It is only built here; startRecord
        // starts it after the recorder starts.
        countDownTimer = object : CountDownTimer(30000, 100) {
            override fun onFinish() {
                if (isDestroyed) return
                countdownShown = true
                timedOut = true
                requireView().findViewById<TextView>(R.id.countdown).text = "0"
                stopRecord()
                listener?.onRecordFinished()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (isDestroyed) return
                // Integer division rounds the text down, so 10950 ms shows "10" and 950 ms shows
                // "0". A cancel state set by the caller is kept instead of being overwritten on
                // every tick.
                if (millisUntilFinished < 11000) {
                    countdownShown = true
                    requireView().findViewById<TextView>(R.id.countdown).text = "${millisUntilFinished / 1000}"
                    if (!cancelState) {
                        showRecordState()
                    }
                } else {
                    clipDrawable.level = calculateLevel()
                    SDLog.d("ImRecordDialog", "level = ${clipDrawable.level}")
                }
            }
        }
    }


    /** 根据音量分贝计算 ClipDrawable 的 level，最小为 1666*/
    private fun calculateLevel(): Int {
        // A missing recorder counts as volume 0, which gives the minimum level.
        val volume = recorder?.getLevel() ?: 0.0
        SDLog.d("ImRecordDialog", " volume = $volume")
        // Converts volume to decibels. For example, 1000 gives 60 and 100 gives 40, while values
        // of 1 or less give 0.
        val level = if (volume > 1) {
            20 * log10(volume)
        } else {
            0.0
        }
        // Anything at or below 50 shows a fixed sixth of the icon, 1666. Above that, the value is
        // scaled so 90.3 reaches 10000, so 60 gives 6644.
        return if (level <= 50) {
            1666
        } else {
            (level * 10000 / 90.3).toInt()
        }
    }

    /*开始录音*/
    private fun startRecord() {
        if (recorder == null) {
            recorder = AudioRecorder()
        }
        // If the recorder fails to start, recording stays false and the timer never starts, so
        // later stopRecord calls do nothing.
        launchMain {
            val res = recorder?.startRecord() ?: false
            if (!res) {
                return@launchMain
            }
            recording = true
            countDownTimer.start()
            recordStartTime = SystemClock.elapsedRealtime()
        }
    }

    /*停止录音*/
    fun stopRecord() {
        SDLog.i("ImRecordDialog", "stopRecord")
        // This guard lets both the timer's onFinish and the caller call stopRecord without
        // stopping or dismissing twice.
        if (!recording) {
            return
        }
        recorder?.stopRecorder()
        // The dialog is dismissed only while it is attached, and dismissal is allowed even after
        // the state has been saved.
        if (fragmentManager != null) {
            dismissAllowingStateLoss()
        }
        recording = false
        // Whole seconds are truncated, so 12.8 s gives 12. The result is capped at 30 because the
        // elapsed time can slightly exceed the 30-second timer.
        recordSeconds = ((SystemClock.elapsedRealtime() - recordStartTime) / 1000).toInt()
        if (recordSeconds > 30) {
            recordSeconds = 30
        }
    }

    /**
     * Cancelling the timer stops ticks from touching a destroyed view. Clearing the recorder makes
     * getRecordPath return null and deleteRecordFile do nothing afterwards, so callers must read
     * the path before this runs.
     */
    override fun onDestroyView() {
        recorder?.release()
        countDownTimer.cancel()
        recorder = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getRecordPath(): String? {
        return recorder?.outputPath
    }

    fun getRecordSeconds(): Int {
        return recordSeconds
    }

    /**
     * Works only while the recorder still exists, and the result of the delete is ignored.
     */
    fun deleteRecordFile() {
        recorder?.outputPath?.run {
            val file = File(this)
            file.delete()
        }
    }

    /** 由于录制时长超出了限制而结束录音*/
    fun isTimedOut(): Boolean{
        // Set only by the timer's onFinish, never by a stopRecord call from the caller.
        return timedOut
    }
}
