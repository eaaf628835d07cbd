/*
 * Refreshes the activity's ultraViewPager and then applies the activity's current multiScreen
 * value to it. PatchProxy is consulted first, and if it reports support, its result is returned
 * and the pager is left untouched.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.UltraViewPagerEx

class ImgOprRefresh(private val activity: NewSlogCreateActivity) {

    companion object {

        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    suspend fun invokeSuspend(`$result`: Any?): Any? {
        val proxy = PatchProxy.proxy(
            arrayOf(`$result`), this, changeQuickRedirect, false, 1995,
            arrayOf<Class<*>>(Any::class.java), Any::class.java
        )
        if (proxy.isSupported) return proxy.result
        activity.findViewById<UltraViewPagerEx>(R.id.ultraViewPager).refresh()
        // The pager is looked up again by id rather than reused, and the multiScreen setting is
        // applied after the refresh.
        activity.findViewById<UltraViewPagerEx>(R.id.ultraViewPager).setMultiScreen(activity.multiScreen)
        return Unit
    }

}
