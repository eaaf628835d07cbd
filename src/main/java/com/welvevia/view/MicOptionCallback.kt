/*
 * Runs the action of the mic option at a fixed position when invoked; a null action does nothing.
 */
package com.welvevia.view

import com.welvevia.view.roomPage.mic.MicSeatPresenter

internal class MicOptionCallback(
    private val micOptions: MutableList<MicSeatPresenter.MicOption>,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        micOptions[position].action?.invoke()
    }
}
