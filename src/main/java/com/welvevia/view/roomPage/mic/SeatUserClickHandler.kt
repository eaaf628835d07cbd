/*
 * Handles the user info loaded for a tapped seat. It stores the info on the presenter's seat and
 * opens the seat operation dialog with the given options. The work runs on the main thread and is
 * skipped once the activity is finishing. It also builds a quit-seat action for the dialog. In a
 * love-date channel, when that check applies, this action first awaits a confirmation. Otherwise
 * it either posts an event or leaves the seat directly.
 */
package com.welvevia.view.roomPage.mic

import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GameController
import com.welvevia.controller.LoveDateController
import com.welvevia.controller.MicController
import com.welvevia.op.OP
import com.welvevia.utils.getFragmentActivityFromContext
import com.welvevia.view.MicSeatOperationDialog
import com.welvevia.view.showMicSeat
import com.welvevia.viewmodel.RoomPKViewModel
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

class SeatUserClickHandler(
    private val presenter: MicSeatPresenter,
    private val temp: List<MicSeatPresenter.MicOption>): Function1<UuCommon.UU_ChannelUserInfo, Unit> {

    override fun invoke(info: UuCommon.UU_ChannelUserInfo) {
        presenter.onMainThread {
            // The info is stored before the dialog is built, so the seat passed to showMicSeat
            // already carries it.
            presenter.micSeat.chnUserInfo = info
            if (!presenter.context.isActivityFinishing()) {
                // This is handed to the dialog as a callback and is not run here.
                val quitMic: () -> Unit = {
                    if (ChannelController.getInstance().isLoveDate() && LoveDateController.checkLoveDateDownMic() && presenter.context is BaseActivity) {
                        presenter.context.doLaunch {
                            val ok =
                                presenter.awaitConfirm(presenter.context as BaseActivity, true)
                            // The seat is left only when the awaited answer is true; the
                            // completion callback is empty.
                            if (ok) {
                                MicController.get().quitSelfMic {

                                }
                            }
                        }
                    } else {
                        // The !! throws if no FragmentActivity can be found from the context.
                        val roomPKViewModel = ViewModelProvider(getFragmentActivityFromContext(presenter.context)!!).get(RoomPKViewModel::class.java)
                        // 0 号麦位在 FM PK 模板且 PK 状态为 4 时不下麦，改为发送事件
                        if (presenter.micSeat.seat == 0 && ChannelController.getInstance().isFMPKTemplate() && roomPKViewModel.battleStatus == 4) {
                            // For example, seat 0 in an FM PK template with battleStatus 4 posts
                            // this event and does not leave the seat.
                            EventBusHelper.post(OP.QuitMicInPKEvent())
                        } else {
                            // After leaving, a toast is shown if the user had joined a game before
                            // it started.
                            MicController.get().quitSelfMic {
                                if (GameController.getInstance().isSelfJoinGameBeforeStart)
                                    ToastHelper.showResToast(R.string.quitmic_befault_game)
                            }
                        }
                    }
                }
                // The dialog is shown from a coroutine, whose scope is passed as the last
                // argument.
                presenter.context.doLaunch {
                    MicSeatOperationDialog.create(presenter.context)
                        .showMicSeat(presenter.micSeat, temp, presenter.dismissCallback, quitMic, this)
                }
            }
        }
    }
}
