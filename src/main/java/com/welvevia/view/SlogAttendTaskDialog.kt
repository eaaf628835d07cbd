/*
 * Dialog built on CommonDialog whose content layout is dialog_slog_attend_activity; its
 * constructor is protected, so only this class and its subclasses can create it. onDialogCreated
 * first lets PatchProxy take over the call through changeQuickRedirect.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R

class SlogAttendTaskDialog protected constructor(host: DialogHost) : CommonDialog(host) {

    override fun onDialogCreated() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27568, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOf(), this, changeQuickRedirect, false, 27568, arrayOf(), Void.TYPE)
            return
        }
        TODO("Not yet implemented")
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_slog_attend_activity
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
