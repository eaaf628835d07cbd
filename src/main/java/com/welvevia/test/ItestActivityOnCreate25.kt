/*
 * Clicking starts a burst of coroutines that call runConcurrencyTest with staggered delays, so the
 * calls overlap and arrive in mixed order.
 */
package com.welvevia.test

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch
import kotlinx.coroutines.delay

class ItestActivityOnCreate25(private val activity: ItestActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 21671, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Starts 100 coroutines, each waiting a delay that shrinks with its index before running two test calls
        for (i in 1..100) {
            activity.doLaunch {
                // Integer division: i=1 waits 1000 ms, i=3 waits 333 ms, i=100 waits 10 ms, so
                // high indices tend to run first.
                delay((1000 / i).toLong())
                activity.runConcurrencyTest(i)
                // Adding 100 gives ids 101 to 200, which never collide with the first call's 1 to
                // 100.
                activity.runConcurrencyTest(i + 100)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
