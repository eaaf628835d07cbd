/*
 * A private singleton function with no arguments that does nothing and returns Unit.
 */
package com.welvevia.view.homePage.findCommon.voice

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
