/*
 * Invoking it stores the given BbsItem list, named rsp, as the model's topics live data value.
 */
package com.welvevia.viewmodel

import kotlin.coroutines.Continuation

class NearBbsSetter(
    private val rsp: List<SLogViewModel.BbsItem>,
    private val model: SLogViewModel,
    private val continuation: Continuation<*>,
) : () -> Unit {
    override fun invoke() {
        model.getTopicsLive().value = rsp
    }
}
