package com.welvevia.view.roomPage.mic

/**
 * No-op callback for callers that require a Boolean result handler.
 */
internal object OnFlagIgnored : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        // The result is intentionally ignored.
    }
}
