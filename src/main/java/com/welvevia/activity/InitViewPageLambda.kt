/*
 * Receives a topic count and, through the activity's onMainThread helper, writes it into the
 * CircleSlogCount text view formatted by StringUtils.formatCount. It also stores the raw count in
 * totalNumber, which the share click later passes to its dialog.
 */
package com.welvevia.activity

import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread

class InitViewPageLambda(private val activity: CircleTopicActivity) : Function1<Int, Unit> {

    override fun invoke(count: Int) {
        // Robust hot-patch hook
        if (PatchProxy.proxy(arrayOf<Any>(count), this, changeQuickRedirect, false, 458, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        activity.onMainThread {
            if (PatchProxy.proxy(arrayOf<Any>(), this@InitViewPageLambda, changeQuickRedirect, false, 459, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@onMainThread
            }
            // The label shows the formatted text, but the field keeps the unformatted number.
            activity.findViewById<TextView>(R.id.CircleSlogCount).text = StringUtils.formatCount(count)
            // Because this runs in the same block as the label update, the label and totalNumber
            // change together.
            activity.totalNumber = count
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
