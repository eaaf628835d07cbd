/*
 * Shows a countdown to an appointment's end time, with report and hang-up actions, in the top bar
 * of an appointment room. On construction it loads a font, gets the activity-scoped
 * AppointmentViewModel and observes sweetDateInfoLiveData. Each emission starts or stops a
 * one-second repeating Task that writes mm:ss text, rebinds the report button to enterChannel, and
 * for the owner shows a hang-up button whose confirmation dialog calls hangUp. The single
 * countdown task is shared across emissions and cancelled when the view is detached.
 */
package com.welvevia.room.appointment

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.welvevia.FlutterBoostHelper
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.databinding.AppointmentRoomTopViewBinding
import com.welvevia.delegate.viewGroupBinding
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.view.CustomBaseDialog

class AppointmentRoomTopView : FrameLayout {

    private val viewBinding by viewGroupBinding(AppointmentRoomTopViewBinding::inflate)

    lateinit var mContext: Context
    var TAG = this.javaClass.simpleName

    var viewModel: AppointmentViewModel? = null
    /**
     * One Task instance is reused for every emission, so the isScheduled check below can stop a
     * second timer from starting.
     */
    var countDownTask = Task.create()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops the timer from writing to the text view once the view has left the
        // window.
        countDownTask.cancel()
    }

    constructor(
        mContext: Context, attrs: AttributeSet?,
    ) : super(mContext, attrs) {
        this.mContext = mContext
        afterInit()
    }

    fun afterInit() {
        val author =
            Typeface.createFromAsset(this.context.assets, "fonts/DIN Alternate Bold.ttf")
        viewBinding.appointmentTimeText.typeface = author
        // The cast requires the view's context to be an AppCompatActivity, or it throws
        // ClassCastException; the ViewModel is shared with everything else scoped to that
        // activity.
        viewModel = ViewModelProvider(mContext as AppCompatActivity).get(AppointmentViewModel::class.java)

        viewModel?.sweetDateInfoLiveData?.observe(mContext as LifecycleOwner) { info ->
            if (info != null) {
                if (info.status == 1) {
                    // A running timer keeps the info captured when it started, so later emissions
                    // with status 1 do not change its end time.
                    if (!countDownTask.isScheduled) {
                        // Tick every second until the date's end time is reached
                        countDownTask.scheduleRepeating(1, 1000) {
                            // formatTime treats this difference as seconds; for example, etime
                            // 1000 and server time 875 leave 125, which is shown as "02:05".
                            val per =
                                (info.etime - MetaDataController.getInstance().serverTime()
                                    .toInt())
                            if (per <= 0) {
                                viewBinding.appointmentTimeText.text =
                                    "--:--"
                                // Stop ends the repetition, leaving the placeholder text in place.
                                return@scheduleRepeating Task.Result.Stop
                            }
                            viewBinding.appointmentTimeText.text =
                                formatTime(per)
                            return@scheduleRepeating Task.Result.Next
                        }
                    }
                } else {
                    // Any status other than 1 stops the countdown and resets the text.
                    countDownTask.cancel()
                    viewBinding.appointmentTimeText.text =
                        "--:--"
                }
                // The listener is replaced on each emission, so it always uses the latest round
                // and channel ids.
                viewBinding.reportImage.setPreventClickListener {
                    enterChannel(info.roundId, info.doingChannelId)
                }

                val uid = info.uid
                val me = UserController.getInstance().userInfo
                // Only the owner of the date may end it
                if (me != null && uid == me.uid) {
                    viewBinding.hangupImage.visible()
                    viewBinding.hangupImage.setPreventClickListener {
                        AnalyticsReporter.trackPageView("sweet_date_over_windows")
                        AnalyticsReporter.startTimer("sweet_date_over_windows")
                        CustomBaseDialog.show(mContext) {
                            dialogTitle = "结束后将不能再进入暖心小窝"
                            positiveText = "再考虑下"
                            negativeText = "确认结束"
                            // The negative button ends the round through hangUp; the positive
                            // button only closes the dialog.
                            negativeCallback = {
                                AnalyticsReporter.trackTimerEnd("sweet_date_over_windows")
                                AnalyticsReporter.trackClickWithProperties("sweet_date_confirm_over")
                                viewModel?.hangUp(info.roundId)
                            }
                            positiveCallback = {
                                AnalyticsReporter.trackTimerEnd("sweet_date_over_windows")
                                dismiss()
                            }
                        }.apply {
                            // The dialog can be closed only by its two buttons.
                            setCancelable(false)
                            setCanceledOnTouchOutside(false)
                        }
                    }
                }
            }
        }

    }

    /**
     * Minutes are not wrapped into hours, so 3700 gives "61:40"; a single-digit value gets a
     * leading zero.
     */
    fun formatTime(totalSeconds: Int): String {
        val minute = totalSeconds / 60
        val second = totalSeconds % 60
        val minutes = if (minute < 10) "0$minute" else minute.toString()
        val seconds = if (second < 10) "0$second" else second.toString()
        return "$minutes:$seconds"
    }

    fun enterChannel(roundId: Int, channelId: Int) {
        // Nothing is sent if the activity is finishing or the context is not an AppCompatActivity.
        if (mContext is AppCompatActivity && !(mContext as AppCompatActivity).isFinishing) {
            FlutterBoostHelper.sendChargeMsgNotice(mContext, roundId, channelId)
        }
    }
}
