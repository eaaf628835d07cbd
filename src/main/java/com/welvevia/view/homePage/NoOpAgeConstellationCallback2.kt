/*
 * A zero-argument callback whose invocation has no effect and returns Unit.
 */
package com.welvevia.view.homePage

private object NoOpAgeConstellationCallback2 : Function0<Unit> {
    override fun invoke() = Unit
}
