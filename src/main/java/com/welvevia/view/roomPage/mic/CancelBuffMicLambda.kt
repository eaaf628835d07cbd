/*
 * Takes the same steps as the ban cancel: after a 300 ms suspending delay, hides and then resets
 * the cell's war status Lottie.
 */
package com.welvevia.view.roomPage.mic

import kotlinx.android.synthetic.main.layout_mic_cell.view.*
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.delay

class CancelBuffMicLambda(
    private val micCell: MicCell
) {
    suspend fun run() {
        delay(300)
        // hide the war status animation, then reset it
        micCell.warStatusLottie.isGone()
        // Only this log text differs from the ban-cancel steps.
        SDLog.i(micCell.TAG, "cancelBuffMic")
        micCell.resetLottie(micCell.warStatusLottie)
    }
}
