/*
 * Reacts to a Boolean mic state by swapping the mute button's icon and label and rebinding its
 * click handler to the opposite action. Each handler reports a click event, asks
 * RandomLoverController to close or open the mic, and on a zero result writes the new state to the
 * view model's enabled value.
 */
package com.welvevia.loverblindbox

import androidx.lifecycle.Observer
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.RandomLoverController
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.common.AppHelper

class MuteStateObserver<T>(
    private val roomView: LoverMicRoomView
) : Observer<T> {
    override fun onChanged(muteState: T) {
        // The cast throws for a non-Boolean value; true selects the open-mic icon and a handler
        // that closes the mic.
        if (muteState as Boolean) {
            roomView.viewBinding.muteImg.setImageDrawable(AppHelper.getDrawable(R.drawable.mysterylover_btn_mic_open))
            roomView.viewBinding.muteTxt.text = "闭麦"
            roomView.viewBinding.muteImg.setPreventClickListener {
                AnalyticsReporter.trackClickWithProperties(
                    "box_lover_mic", mutableMapOf<String, Any>(
                        "param1" to 0
                    )
                )
                // Only a zero return updates the view model and stops the sound animation; any
                // other result leaves the UI as it was.
                val ret = RandomLoverController.getInstance().closeMic()
                if (ret == 0) {
                    roomView.viewModel?.enabled?.value = false
                    LottieUtils.stopLottie(roomView.viewBinding.soundRightLottieView)
                }
            }
        } else {
            roomView.viewBinding.muteImg.setImageDrawable(AppHelper.getDrawable(R.drawable.mysterylover_btn_mic_close))
            roomView.viewBinding.muteTxt.text = "开麦"
            roomView.viewBinding.muteImg.setPreventClickListener {
                AnalyticsReporter.trackClickWithProperties(
                    "box_lover_mic", mutableMapOf<String, Any>(
                        "param1" to 1
                    )
                )
                val ret = RandomLoverController.getInstance().openMic()
                if (ret == 0) {
                    roomView.viewModel?.enabled?.value = true
                }
            }
        }
    }
}
