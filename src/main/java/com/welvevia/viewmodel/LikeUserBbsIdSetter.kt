/*
 * Invoking it stores the given list of Long ids as the model's likeUserBbsIdsLive value.
 */
package com.welvevia.viewmodel

import kotlin.coroutines.Continuation

class LikeUserBbsIdSetter(
    private val limitExposeList: List<Long>,
    private val model: SLogViewModel,
    private val continuation: Continuation<*>,
) : () -> Unit {
    override fun invoke() {
        model.likeUserBbsIdsLive.value = limitExposeList
    }
}
