/*
 * Invoking it resets the model's hotTopicsLive value to null, clearing whatever list was held
 * there.
 */
package com.welvevia.viewmodel

import kotlin.coroutines.Continuation

class LikeUserBbsIdClearer(
    private val model: SLogViewModel,
    private val continuation: Continuation<*>,
) : () -> Unit {
    override fun invoke() {
        model.hotTopicsLive.value = null
    }
}
