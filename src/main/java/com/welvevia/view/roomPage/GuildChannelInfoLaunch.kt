/*
 * Runs GuildChannelInfoWork for the cell in a coroutine launched on the supplied scope's IO
 * dispatcher.
 */
package com.welvevia.view.roomPage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuildChannelInfoLaunch(val cell: RoomTopWidgetCell, val scope: CoroutineScope) {
    fun run() {
        scope.launch(Dispatchers.IO) {
            GuildChannelInfoWork(cell).run()
        }
    }
}
