package com.welvevia.viewmodel

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import com.welvevia.viewmodel.SLogViewModel.SLogModel

/**
 * Assigns a shared result list to the category live value when invoked.
 */
class CategoryLiveSet constructor(
    private val results: Ref.ObjectRef<MutableList<SLogModel?>?>,
    private val self: SLogViewModel,
    private val showUid: String,
    private val continuation: Continuation<*>
) : () -> Unit {
    override fun invoke() {
        // Drops null entries; an unset reference assigns null instead.
        self.getCategoryLive().value = results.element?.filterNotNull()
    }
}
