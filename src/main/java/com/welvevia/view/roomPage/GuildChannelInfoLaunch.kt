package com.welvevia.view.roomPage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.O00o00
import kotlinx.coroutines.launch

class GuildChannelInfoLaunch(val cell: RoomTopWidgetCell, val scope: CoroutineScope) {
    fun run() {
        // The work is launched in scope, so cancelling scope cancels it; run() returns without
        // waiting.
        scope.launch(O00o00.O00000o()) {
            GuildChannelInfoWork(cell).run()
        }
    }
}
