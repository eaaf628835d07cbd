/*
 * Hides the creation activity's loading indicator. The call first goes through PatchProxy, and
 * when the proxy reports support its result is returned instead and the indicator stays.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.utils.hideLoading

class ImgOprHideLoading(private val activity: NewSlogCreateActivity) {

    companion object {

        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    suspend fun invokeSuspend(`$result`: Any?): Any? {
        val proxy = PatchProxy.proxy(
            arrayOf(`$result`), this, changeQuickRedirect, false, 1998,
            arrayOf<Class<*>>(Any::class.java), Any::class.java
        )
        if (proxy.isSupported) return proxy.result
        activity.hideLoading()
        return Unit
    }

}
