/*
 * Backs an Int seat property as a delegate: each assignment is logged under the controller's TAG
 * and the new value is forwarded to the controller's _micStatuCallback through onJoinSeatChanged.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class JoinSeatObserver(initialValue: Int, private val controller: MicController) :
    ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(property, oldValue, newValue), this, changeQuickRedirect, false, 9428,
                arrayOf<Class<*>>(KProperty::class.java, Any::class.java, Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // This fires on every assignment, even an unchanged one, so setting 3 over 3 still logs
        // and notifies with 3.
        SDLog.d(controller.TAG, "joinSeat oldValue:$oldValue,newValue:$newValue")
        // A null callback means only the log line runs.
        controller._micStatuCallback?.onJoinSeatChanged(newValue)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
