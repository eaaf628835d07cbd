/*
 * When invoked as a plain function, shows the star tip on the PK layout for two seconds and then
 * hides it. First it asks PatchProxy whether the call is taken over; if so, it returns without
 * touching the view. Each call starts its own coroutine, so a quick second call can be hidden by
 * the first call's timer.
 */
package com.welvevia.view.roomPK

import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import kotlinx.coroutines.delay

class SetClickAction(private val layout: MicListenPKLayout) : () -> Unit {

    companion object {
        /**
         * PatchProxy reads this static field; when it is null, proxy reports no takeover and the
         * body runs.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                32842,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The delay needs a coroutine, and the view is looked up again after the wait.
        layout.context.doLaunch {
            layout.findViewById<TextView>(R.id.txt_star_tip).isVisible()
            delay(2000)
            layout.findViewById<TextView>(R.id.txt_star_tip).isGone()
        }
    }
}
