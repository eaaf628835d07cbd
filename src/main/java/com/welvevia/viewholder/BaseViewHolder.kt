package com.welvevia.viewholder

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Binds a whole row. Holders either override this or [onBind], which it hands on to.
     */
    open fun bind(data: T) {
        onBind(data)
    }

    /** The row's content; holders that override [bind] instead leave this empty. */
    open fun onBind(item: T) {}

    /** A partial update of the row, from the payload Bundle the adapter got. */
    open fun onBindPayloads(item: T, bundle: Bundle) {}

    /**
     * Unless a patch handles it or a subclass overrides it, this hands the payload to
     * onBindPayloads; bind is not called.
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
        onBindPayloads(data, bundle)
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
