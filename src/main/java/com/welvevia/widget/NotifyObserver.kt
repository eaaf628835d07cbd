/*
 * Relays each adapter notification to delegate, shifting every position by positionOffset while
 * leaving item counts and payloads unchanged. delegate must be assigned before the observed
 * adapter sends its first notification, otherwise the lateinit access throws.
 */
package com.welvevia.widget

import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class NotifyObserver : RecyclerView.AdapterDataObserver() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    lateinit var delegate: RecyclerView.AdapterDataObserver
    /**
     * Added to every forwarded position; for example, with offset 3 an insert at 0 reaches the
     * delegate as an insert at 3.
     */
    var positionOffset = 0

    override fun onChanged() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 39567, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // A full change carries no positions, so it passes through without any offset.
        delegate.onChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(positionStart, itemCount), this, changeQuickRedirect, false, 39568, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        delegate.onItemRangeChanged(positionStart + positionOffset, itemCount)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(positionStart, itemCount, payload), this, changeQuickRedirect, false, 39569, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, java.lang.Object::class.java), Void.TYPE).isSupported) {
            return
        }
        delegate.onItemRangeChanged(positionStart + positionOffset, itemCount, payload)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(positionStart, itemCount), this, changeQuickRedirect, false, 39570, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        delegate.onItemRangeInserted(positionStart + positionOffset, itemCount)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(fromPosition, toPosition, itemCount), this, changeQuickRedirect, false, 39571, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Both ends are shifted, so with offset 3 a move from 2 to 5 is reported as a move from 5
        // to 8.
        delegate.onItemRangeMoved(fromPosition + positionOffset, toPosition + positionOffset, itemCount)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(positionStart, itemCount), this, changeQuickRedirect, false, 39572, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // A removal of itemCount 4 at position 1 with offset 3 reaches the delegate as 4 items
        // removed from position 4.
        delegate.onItemRangeRemoved(positionStart + positionOffset, itemCount)
    }
}
