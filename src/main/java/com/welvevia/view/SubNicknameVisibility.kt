/*
 * Makes the dialog's tvSubNickname view visible once a non-empty remark name arrives through
 * RemarkNameCallback; UserLiteLoader fills the text of this same view.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.visible
import com.dorratro.base.extensions.isNotNullOrEmpty
import android.widget.TextView

class SubNicknameVisibility(private val dialog: MicSeatOperationDialog, private val it: String) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    suspend fun invokeSuspend() {
        if (PatchProxy.proxy(arrayOf<Any>(Unit), this, changeQuickRedirect, false, 25194, arrayOf<Class<*>>(Any::class.java), Any::class.java).isSupported) {
            return
        }
        // An empty name changes nothing, so the view keeps whatever visibility it already has.
        if (it.isNotNullOrEmpty()) {
            // If the dialog has no such view, the ?. skips the call.
            dialog.findViewById<TextView>(R.id.tvSubNickname)?.visible()
        }
    }
}
