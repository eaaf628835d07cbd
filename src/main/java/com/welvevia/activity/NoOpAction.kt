/*
 * A shared do-nothing function for any () -> Unit callback.
 */
package com.welvevia.activity

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
