package com.welvevia.view.roomPage.mic

/**
 * Separate no-op instance with the same behavior as OnFlagIgnored.
 */
internal object OnFlagIgnoredAlt : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        // The result is intentionally ignored.
    }
}
