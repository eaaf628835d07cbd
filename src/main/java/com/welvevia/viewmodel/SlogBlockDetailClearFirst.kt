/*
 * Clears the detail live value by posting null to it when invoked.
 */
package com.welvevia.viewmodel

import kotlin.coroutines.Continuation

class SlogBlockDetailClearFirst(
    private val scene: SLogViewModel,
    private val continuation: Continuation<*>
) : () -> Unit {
    override fun invoke() {
        scene.detailLive.postValue(null)
    }
}
