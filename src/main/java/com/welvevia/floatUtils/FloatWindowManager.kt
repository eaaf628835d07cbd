package com.welvevia.floatUtils

import com.welvevia.controller.ChannelController
import com.welvevia.floatroom.FloatRoomEngine
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show

/**
 * While another full-screen voice room (the lover blind room) is open, the floating room windows
 * step aside: [enterPIPMode] hides them and [exitPIPMode] brings them back if a room is still
 * floating.
 */
object FloatWindowManager {

    var isPipMode = false
        private set

    fun enterPIPMode() {
        isPipMode = true
        onMainThread {
            FloatViewController.getRoomFloatView()?.gone()
            FloatViewController.getMagicFloatTipsView()?.hide()
            FloatViewController.getBottomDeleteView()?.gone()
        }
    }

    fun exitPIPMode() {
        if (!isPipMode) return
        isPipMode = false
        onMainThread {
            if (ChannelController.getChannelCompanion().channelId != 0 && FloatRoomEngine.isLivingOutOfRoom()) {
                FloatViewController.getRoomFloatView()?.show()
                FloatViewController.getMagicFloatTipsView()?.show()
            }
        }
    }
}
