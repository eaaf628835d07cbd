/*
 * Contract for dialog content: provide the view, refresh, release.
 */
package com.welvevia.view

import android.view.View

/**
 *dialog 标准样式
 */
interface DialogContract {
    fun getContentView(): View
    fun refresh()
    fun release()
}
