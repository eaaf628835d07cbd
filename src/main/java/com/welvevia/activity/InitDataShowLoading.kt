/*
 * Suspend wrapper that calls showLoading on this activity, for use as a coroutine step.
 */
package com.welvevia.activity

import com.welvevia.utils.showLoading

internal suspend fun NewSlogCreateActivity.initDataShowLoading() {
    showLoading()
}
