/*
 * Shared, stateless dismiss listener whose callback ignores the dismissed dialog and does nothing.
 */
package com.welvevia.activity

import android.content.DialogInterface

/**
 * MainActivity 用到的空实现 DialogInterface.OnDismissListener
 */
object NoOpDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // no-op
    }
}
