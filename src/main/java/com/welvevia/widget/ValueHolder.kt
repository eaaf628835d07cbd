/*
 * Wraps one value of type T for subclasses, which implement load against a TipDisplay and a
 * library-package ValueHolder; count is readable anywhere but writable only here.
 */
package com.welvevia.widget

import com.meituan.robust.ChangeQuickRedirect

abstract class ValueHolder<T>(private val value: T) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    var count = 0
        private set

    abstract fun load(tipDisplay: TipDisplay<T, *>?, holder: com.rennonix.happy.hclibrary.base.view.ValueHolder<*>?)
}
