/*
 * Callback that, unless a patch takes over, sets the remark sync state in UserRemarkInfoController
 * to -1 and returns 0.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.utils.UserRemarkInfoController

internal object HomeImPageInitDataObserver1 : () -> Int {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(): Int {
        // Robust hot-fix dispatch
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 24766, arrayOf<Class<*>>(), Int::class.javaObjectType)
        if (result.isSupported) {
            return result.result as Int
        }
        UserRemarkInfoController.setRemarkSyncState(-1)
        // The returned 0 is fixed and does not depend on the sync state just set.
        return 0
    }
}
