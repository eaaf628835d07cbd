/*
 * Supplies a new HomeChatInfoAdapter on each call, as a no-argument function object that can be
 * passed wherever an adapter factory is expected.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.adapter.HomeChatInfoAdapter

internal object HomeImPageAdapter2 : () -> HomeChatInfoAdapter {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(): HomeChatInfoAdapter {
        // Robust hot-fix dispatch
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 24761, arrayOf<Class<*>>(), HomeChatInfoAdapter::class.java)
        // When the patch handles the call, its result is returned; otherwise a fresh adapter is
        // built every time, never cached.
        if (result.isSupported) {
            return result.result as HomeChatInfoAdapter
        }
        return HomeChatInfoAdapter()
    }
}
