/*
 * Shows the summary of a finished appointment, driven by AppointmentViewModel taken from the
 * hosting Context, which must be both a ViewModelStoreOwner and a LifecycleOwner or the casts
 * throw at construction. Each non-null sweetDateInfoLiveData emission rebinds the close button and
 * chooses the body and duration text by status. Closing either marks the date closed locally and
 * hides the cell, or opens the channel's room through RoomDispatcher, depending on FeatureFlags.
 */
package com.welvevia.room.appointment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.welvevia.FeatureFlags
import com.welvevia.databinding.AppointmentFinishCellBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show

class AppointmentFinishCell(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    var TAG: String? = javaClass.simpleName

    private val viewBindingDelegate: ViewBindingDelegate<AppointmentFinishCellBinding> = ViewBindingDelegate { viewGroup ->
        AppointmentFinishCellBinding.inflate(viewGroup.layoutInflater, this, true)
    }

    private val viewBinding: AppointmentFinishCellBinding by viewBindingDelegate

    init {
        afterInit()
    }

    fun afterInit() {

        val model = ViewModelProvider(mContext as ViewModelStoreOwner).get(AppointmentViewModel::class.java)

        // A clickable background with an empty listener takes the taps landing on it, so they do
        // not fall through to views underneath this cell.
        viewBinding.appointmentBgClick.setOnClickListener(NoOpClickListener)

        model.sweetDateInfoLiveData.observe(mContext as LifecycleOwner) {
            if (it == null) return@observe
            viewBinding.btnAppointmentClose.setPreventClickListener { _ ->
                if (FeatureFlags.isLocalCloseEnabled()) {
                    // Mark the date as closed and hide this cell
                    model.sweetDateInfoLiveData.value?.let { value ->
                        value.status = 1
                        // Assigning the same object back re-emits to every observer, including
                        // this one, which then rebinds with status 1 and so takes the final
                        // branch.
                        model.sweetDateInfoLiveData.value = value
                    }
                    hide()
                } else {
                    RoomDispatcher.startRoom(
                            mContext,
                            it.channelId,
                            false,
                            true,
                            0,
                            null,
                            false,
                            false
                    )
                }
            }
            // Status 2 times the date from its own fields as etime minus ctime, status 4 shows
            // only the system body with no time, and any other status uses the channel's
            // timeTogether, or 0 when channelInfo is null.
            if (it.status == 2) {
                viewBinding.normalFinishBody.show()
                viewBinding.systemFinishBody.hide()
                viewBinding.totalTimeTxt.text = formatDuration(it.etime - it.ctime)
            } else if (it.status == 4) {
                viewBinding.normalFinishBody.hide()
                viewBinding.systemFinishBody.show()
            } else {
                viewBinding.normalFinishBody.show()
                viewBinding.systemFinishBody.hide()
                viewBinding.totalTimeTxt.text = formatDuration(model.channelInfo?.timeTogether ?: 0)
            }

        }
    }

    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) = Unit
    }

    /**
     * Splits the value by 60 and pads each part to two digits, for example 125 gives hour 2 and
     * min 5, so "02:05"; hours of 100 or more print unpadded.
     */
    fun formatDuration(dura: Int): String {
        val hour = dura / 60
        val min = dura % 60
        val hourStr = if (hour < 10) {
            "0$hour"
        } else {
            hour.toString()
        }

        val minStr = if (min < 10) {
            "0$min"
        } else {
            min.toString()
        }

        return "$hourStr:$minStr"
    }

}
