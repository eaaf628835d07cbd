/*
 * Clears the category live value by setting it to null when invoked as a no-argument function.
 */
package com.welvevia.viewmodel

import kotlin.coroutines.Continuation

class CategoryLiveClear constructor(
    private val self: SLogViewModel,
    private val showUid: String,
    private val continuation: Continuation<*>
) : () -> Unit {
    override fun invoke() {
        self.getCategoryLive().value = null
    }
}
