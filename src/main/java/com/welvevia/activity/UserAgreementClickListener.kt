/*
 * Handles a click by writing an empty string to the default preferences under the key from
 * SpInnerHostKey.getSpInnerHost(); the clicked view is not used.
 */
package com.welvevia.activity

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.SpInnerHostKey
import com.rennonix.happy.hclibrary.base.util.SpUtils

object UserAgreementClickListener : View.OnClickListener {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun onClick(view: View?) {
        // When the patch proxy reports the call as supported, the preference write below is
        // skipped.
        if (PatchProxy.proxy(
                arrayOf<Any?>(view),
                this,
                changeQuickRedirect,
                false,
                1188,
                arrayOf<Class<*>?>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        SpUtils.getDefault().putString3(SpInnerHostKey.getSpInnerHost(), "")
    }
}
