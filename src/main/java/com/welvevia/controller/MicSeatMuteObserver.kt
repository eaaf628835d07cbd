/*
 * Backs the mic-seat mute flag as a delegate, logging each assignment under the controller's TAG
 * and passing the new value to _micStatuCallback.onMicSeatMuteChanged.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MicSeatMuteObserver(initialValue: Boolean, private val controller: MicController) :
    ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(property, oldValue, newValue), this, changeQuickRedirect, false, 9429,
                arrayOf<Class<*>>(KProperty::class.java, Any::class.java, Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // afterChange fires on every set, so assigning false over false still notifies; with a
        // null callback only the log runs.
        SDLog.d(controller.TAG, "micSeatMute oldValue:$oldValue,newValue:$newValue")
        controller._micStatuCallback?.onMicSeatMuteChanged(newValue)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
