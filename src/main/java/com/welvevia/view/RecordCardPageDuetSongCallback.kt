/*
 * Takes a string result, drops it when null, and otherwise runs a RecordCardPageDuetSongAction
 * built from the string and this callback on the page's main thread, unless the Robust patch proxy
 * reports the call as handled.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.view.onMainThread

class RecordCardPageDuetSongCallback(val page: RecordCardPage) : (String?) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(p1: String?) {
        if (PatchProxy.proxy(
                arrayOf(p1), this,
                changeQuickRedirect, false, 26281, arrayOf(String::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        p1?.let { onMainThread(page, RecordCardPageDuetSongAction(it, this)) }

    }
}
