/*
 * Invoking it sets the model's topics live data value to null, clearing the held list.
 */
package com.welvevia.viewmodel

import kotlin.coroutines.Continuation

class NearBbsClearer(
    private val model: SLogViewModel,
    private val continuation: Continuation<*>,
) : () -> Unit {
    override fun invoke() {
        model.getTopicsLive().value = null
    }
}
