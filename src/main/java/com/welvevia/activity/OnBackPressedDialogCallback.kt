/*
 * Configures a leave-confirmation dialog: it sets the title and the 离开 and 取消 button texts, and
 * attaches a positive-button action that finishes the activity. A Robust patch proxy check guards
 * both the dialog setup and the button action, returning early when a patch handles the call.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.view.CustomBaseDialog

internal class OnBackPressedDialogCallback(private val activity: SlogPublishActivity) : Function1<CustomBaseDialog, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(it: CustomBaseDialog) {
        if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 3707, arrayOf<Class<*>>(CustomBaseDialog::class.java), Void.TYPE).isSupported) {
            return
        }
        it.dialogTitle = if (activity.hasPreparedVoice) "现在离开录音会丢失哦~" else "现在离开录音会丢失哦~"
        it.positiveText = "离开"
        it.negativeText = "取消"
        // Only the positive button gets a callback here, and it finishes the activity.
        it.positiveCallback = negative@{
            if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 3708, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@negative
            }
            activity.finish()
        }
    }
}
