package com.welvevia.im.ui

internal class ResetInputAction constructor(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        // Always disables input and never re-enables it.
        fragment.setInputAllowed(false)
    }
}
