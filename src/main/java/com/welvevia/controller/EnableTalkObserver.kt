/*
 * Logs every assignment to the Boolean property it backs as a delegate, tagging each entry with
 * the controller's TAG; unlike the seat and mute observers, it passes nothing on to a callback.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class EnableTalkObserver(initialValue: Boolean, private val controller: MicController) :
    ObservableProperty<Boolean>(initialValue) {
    /**
     * afterChange runs after every set, even when oldValue equals newValue, so writing true over
     * true still logs; the body is skipped when PatchProxy.proxy reports isSupported.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(property, oldValue, newValue), this, changeQuickRedirect, false, 9431,
                arrayOf<Class<*>>(KProperty::class.java, Any::class.java, Any::class.java), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(controller.TAG, "enableTalk oldValue:$oldValue,newValue:$newValue")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
