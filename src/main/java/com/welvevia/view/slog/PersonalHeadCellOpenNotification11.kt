package com.welvevia.view.slog

import android.content.DialogInterface

/**
 * One stateless instance is shared by every dialog that sets it.
 */
object PersonalHeadCellOpenNotification11 : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // nothing to do when the notification dialog is dismissed
    }

}
