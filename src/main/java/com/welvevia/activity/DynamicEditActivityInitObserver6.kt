/*
 * For the values 999 or 1000, it starts a coroutine tied to the activity, waits 50 ms, then makes
 * the picture RecyclerView inside DynamicPictureView redraw all its items.
 */
package com.welvevia.activity

import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.view.DynamicPictureView
import kotlinx.coroutines.delay

class DynamicEditActivityInitObserver6(private val activity: DynamicEditActivity) : Function1<Int, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun invoke(value: Int) {
        // If PatchProxy reports the call as supported, the method returns here and the body below
        // does not run.
        if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 666, arrayOf<Class<*>>(Int::class.javaObjectType), Void.TYPE).isSupported) return
        if (value <= 1000 && value >= 999) {
            doLaunch(activity) {
                delay(50)
                // The safe call skips the refresh when the RecyclerView has no adapter yet.
                activity.findViewById<DynamicPictureView>(R.id.dynamicPictureView).findViewById<RecyclerView>(R.id.pictureRV).adapter?.notifyDataSetChanged()
            }

        }
    }
}
