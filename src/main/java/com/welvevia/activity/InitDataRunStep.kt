package com.welvevia.activity

/**
 * Suspend wrapper over initData, callable from a coroutine step.
 */
internal suspend fun NewSlogCreateActivity.initDataRunStep() {
    initData()
}
