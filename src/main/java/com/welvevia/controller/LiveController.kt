package com.welvevia.controller

/**
 * The live (video) room's listener on the voice engine, held while such a room shows.
 */
class LiveController {

    companion object {
        private val holder = LiveController()

        fun instance(): LiveController = holder
    }

    private var liveCallback: AvController.AvCallback? = null

    /** Takes the live room's listener off the voice engine. */
    fun removeLiveCallback() {
        liveCallback?.let { AvController.instance.removeCallback(it) }
        liveCallback = null
    }
}
