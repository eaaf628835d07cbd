package com.welvevia.activity

import android.content.DialogInterface

/**
 * One shared instance serves every dialog, since it holds no state.
 */
object OpenNotificationDismissListener: DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        // Nothing to do when the dialog is dismissed.
    }
}
