/*
 * Supplies a property delegate built on ObservableProperty whose change hook does nothing beyond
 * casting the new and old values to String?, unless a PatchProxy redirect takes over the call. A
 * non-string value therefore makes the hook throw ClassCastException.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PropertyChangeObserver(value: Any?) :
    ObservableProperty<Any?>(value) {
    /**
     * ObservableProperty calls this only after the new value has been stored, so a failing cast
     * below leaves that value in place.
     */
    public override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(property, oldValue, newValue),
                this,
                PropertyChangeObserver.Companion.changeQuickRedirect,
                false,
                2402,
                arrayOf<Class<*>>(
                    KProperty::class.java,
                    Any::class.java,
                    Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only the value types are checked; the change itself is ignored
        newValue as String?
        oldValue as String?
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
