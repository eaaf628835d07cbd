/*
 * Click handler for LoserListDialog. It dismisses the dialog, then opens
 * NineGameNewestRecordDialog from the dialog's host context.
 */
package com.welvevia.view.game

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class LoserListDialogClick(private val dialog  : LoserListDialog) : (View)->Unit {
    override fun invoke(it: View) {
        // If PatchProxy reports the call as supported through changeQuickRedirect, the redirected
        // code has already run, so this body is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 28823, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        dialog.dismiss()
        // This cast throws ClassCastException unless hostContext is a FragmentActivity, and
        // hostContext must already be set.
        val t = dialog.hostContext as FragmentActivity
        NineGameNewestRecordDialog.show(t)
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
