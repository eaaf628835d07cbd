package com.welvevia.im.ui

internal class ResetInputAction constructor(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        // Re-enables input so the user can type again.
        fragment.setInputAllowed(true)
    }
}
