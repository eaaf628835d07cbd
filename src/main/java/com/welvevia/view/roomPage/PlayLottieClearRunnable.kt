/*
 * Delayed task that, when run, calls requestSweetLottie on the cell.
 */
package com.welvevia.view.roomPage

class PlayLottieClearRunnable(val cell: RoomTopWidgetCell) : Runnable {
    override fun run() {
        cell.requestSweetLottie()
    }
}
