/*
 * Suspend wrapper that calls hideLoading on this activity.
 */
package com.welvevia.activity

import com.welvevia.utils.hideLoading

internal suspend fun NewSlogCreateActivity.initDataHideLoading() {
    hideLoading()
}
