/*
 * Resumes the action's continuation with true when the minor-mode dialog is dismissed.
 */
package com.welvevia.activity

import android.content.DialogInterface
import kotlin.coroutines.resume

class YoungBoyDismissListener(private val action: ShowYoungBoyModelDialogAction) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        action.suspendCoroutine.resume(true)
    }

}
