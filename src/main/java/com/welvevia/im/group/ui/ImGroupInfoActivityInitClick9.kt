/*
 * Asks the user to confirm deleting and leaving the group when a view on the group info screen is
 * clicked. The two-button dialog's choice goes to ImGroupInfoActivityInitClick9Callback, which is
 * built with this handler.
 */
package com.welvevia.im.group.ui

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog

class ImGroupInfoActivityInitClick9(val activity: ImGroupInfoActivity) : Function1<View, Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(p1: View) {
        // When a Robust patch claims this method, the proxy reports it as supported, and the
        // patched code runs instead of the dialog.
        if (PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 16606, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        OneMsgOneTitleTwoBtnDialog(activity).setTitle("删除并退出").setMessage("删除并退出后，将不再接收该群的信息")
                .setOnOptionSelected(ImGroupInfoActivityInitClick9Callback(this)).show()
    }
}
