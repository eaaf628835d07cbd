/*
 * Reacts to an option label: only OPTION_YES quits the user's own mic, and the view model is told
 * only on success.
 */
package com.welvevia.view.roomPK

import com.welvevia.controller.MicController

internal class OptionClickListener(private val layout: MicListenPKLayout) : Function1<String, Unit> {
    override fun invoke(label: String) {
        when (label) {
            "OPTION_YES" -> MicController.get().quitSelfMic {
                if (it) {
                    layout.roomPkViewModel.onSelfMicQuit()
                }
            }
        }
    }
}
