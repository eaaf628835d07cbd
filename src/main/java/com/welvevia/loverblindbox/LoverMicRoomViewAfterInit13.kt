/*
 * Handles a click by showing a confirmation dialog: the positive button only dismisses it, while
 * the negative one hangs up in a coroutine launched on the room view and then updates the order.
 */
package com.welvevia.loverblindbox

import android.view.View
import com.welvevia.base.doLaunch
import com.rennonix.happy.hclibrary.view.CustomBaseDialog

class LoverMicRoomViewAfterInit13(private val roomView: LoverMicRoomView) : Function1<View, Unit> {

    override fun invoke(it: View) {
        CustomBaseDialog.show(roomView.mContext) {
            dialogTitle = "是否跟他再聊聊看?"
            positiveText = "再聊聊看"
            negativeText = "确认挂断"
            // This button hangs up and marks the order status 2.
            negativeCallback = {
                roomView.doLaunch {
                    roomView.viewModel?.hangUpRandomLover()
                    // This runs only after hangUpRandomLover returns; the order object is changed
                    // in place and written back through value so the holder's setter runs, and a
                    // null orderInfo or value leaves everything unchanged.
                    roomView.viewModel?.orderInfo?.value?.let {
                        it.status = 2
                        roomView.viewModel?.orderInfo?.value = it
                    }
                }
            }
            positiveCallback = { dismiss() }
        }.apply {
            // Back presses and outside taps cannot close the dialog, so the user must pick one of
            // the two buttons.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}
