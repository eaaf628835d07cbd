package com.welvevia.activity

/**
 * Suspend wrapper over applyInitData, callable from a coroutine step.
 */
internal suspend fun NewSlogCreateActivity.initDataRunStep() {
    applyInitData()
}
