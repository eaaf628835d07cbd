/*
 * Runs on the main thread and sets the influence ImageView to the drawable id in the shared
 * IntRef. It reaches the view through the public cell field of the coroutine.
 */
package com.welvevia.view.slog

import android.widget.ImageView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import kotlin.jvm.internal.Ref

class InfluenceIconUpdate(private val Obj: GetInfluenceCoroutine, private val res: Ref.IntRef) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        // When the patch proxy reports the call as supported, the body is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 35791, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        (Obj.cell.findCachedViewById(R.id.ivInfluence) as ImageView).setImageResource(res.element)
    }
}
