/*
 * Works as a no-argument callback that, unless a Robust patch takes over, tells the page's
 * entrance adapter that its whole data set changed. This makes every entrance item rebind.
 */
package com.welvevia.view.homePage.entertainment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlinx.coroutines.CoroutineScope

class RequestListDataRefreshAction(private val request: RequestListData, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30532, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        request.page.mEntranceAdapter.notifyDataSetChanged()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
