/*
 * Backs the user-status mute flag as a delegate: each assignment is logged under the controller's
 * TAG and forwarded to _micStatuCallback.onUserStatuMuteChanged.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class UserStatuMuteObserver(initialValue: Boolean, private val controller: MicController) :
    ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Returns before logging or notifying when PatchProxy.proxy reports isSupported; otherwise
        // every set notifies, even an unchanged value, and a null callback is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(property, oldValue, newValue), this, changeQuickRedirect, false, 9430,
                arrayOf<Class<*>>(KProperty::class.java, Any::class.java, Any::class.java), Void.TYPE).isSupported) {
            return
        }
        SDLog.d(controller.TAG, "userStatuMute oldValue:$oldValue,newValue:$newValue")
        controller._micStatuCallback?.onUserStatuMuteChanged(newValue)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
