package com.welvevia.viewholder

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(data: T)

    /**
     * Unless a patch handles it or a subclass overrides it, this does nothing, and bind is not
     * called.
     */
    open fun bindWithBundle(data: T, bundle: Bundle) {
        // Robust hot-patch hook: a loaded patch may replace this method
        if (PatchProxy.proxy(
                arrayOf<Any?>(data, bundle), this, changeQuickRedirect, false, 36900,
                arrayOf<Class<*>>(Any::class.java, Bundle::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    open fun onRecycle() {}

    companion object {
        /**
         * JvmField makes this a plain static field of BaseViewHolder.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
