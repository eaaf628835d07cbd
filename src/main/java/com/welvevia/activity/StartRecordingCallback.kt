/*
 * Runs when recording starts: it requests audio focus, marks VoiceCardController as recording and
 * posts an event on EventBusHelper, then resets the countdown display and starts a repeating
 * countdown task. The record layout is shown with a scale-up animation. Its duration,
 * bounceDuration, is also the first argument to scheduleRepeating, and the progress view appears
 * only when that animation ends. Swiping on the recommend card is then turned off, and the
 * activity's state is set to recording.
 */
package com.welvevia.activity

import android.graphics.Typeface
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.VoiceCardController
import com.welvevia.op.OP
import com.welvevia.view.voicecard.RecommendCardCell
import com.welvevia.widget.CompletedView
import com.rennonix.happy.hclibrary.base.util.AudioUtils
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.EventBusHelper

internal class StartRecordingCallback(private val activity: VoiceIdentifyRecordActivity) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        AudioUtils.requestFocusWithRetry()
        VoiceCardController.instance.setRecording(true)

        val event = OP.gm()
        EventBusHelper.post(event)

        activity.countDown = 0
        val typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DIN Alternate Bold.ttf")
        activity.findViewById<TextView>(R.id.txtCountDown).setTypeface(typeface)

        // remainingSeconds holds recordMaxDuration in whole seconds: 60000 ms gives 60, and 59999
        // ms gives 59 because the division truncates.
        activity.remainingSeconds = (activity.recordMaxDuration / 1000L).toInt()
        activity.findViewById<CompletedView>(R.id.completedView).setProgress(0.0f)
        activity.showRecordingLayout()

        activity.findViewById<TextView>(R.id.statusDesc).setText("点击停止")
        activity.preStartCountDownTask.scheduleRepeating(activity.bounceDuration, 1000L, activity.createCountDownTask())

        activity.findViewById<RelativeLayout>(R.id.recordLayout).show()
        // The record layout pops in; the progress ring shows once it has settled.
        activity.findViewById<RelativeLayout>(R.id.recordLayout).apply {
            scaleX = 0.8f
            scaleY = 0.8f
            animate().scaleX(1f).scaleY(1f).setDuration(activity.bounceDuration).withEndAction {
                activity.findViewById<CompletedView>(R.id.completedView).show()
            }.start()
        }

        activity.findViewById<RecommendCardCell>(R.id.recommendCardCell).setCanSwipe(false)
        activity.setRecordState(VoiceIdentifyRecordActivity.RecordState.recording)
    }
}
