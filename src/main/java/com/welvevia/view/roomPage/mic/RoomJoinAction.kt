/*
 * A no-argument action for taking a seat. It launches a coroutine, runs the room view model's
 * name-auth check, and sends a join request for the presenter's seat only if the check passes.
 */
package com.welvevia.view.roomPage.mic

import androidx.lifecycle.ViewModelProvider
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.MicController
import com.welvevia.viewmodel.RoomViewModel

class RoomJoinAction(
    private val presenter: MicSeatPresenter) : Function0<Unit> {
    override fun invoke() {
        presenter.context.doLaunch {
            // The cast requires the presenter's context to be a BaseActivity; any other context
            // throws ClassCastException.
            val roomViewModel = ViewModelProvider(presenter.context as BaseActivity).get(RoomViewModel::class.java)
            val ok = roomViewModel.checkNameAuth(presenter.context)
            if (!ok) return@doLaunch
            MicController.get().joinMicCheckInMic(presenter.micSeat.seat)
        }
    }
}
