/*
 * Logs every assignment to a Boolean property that uses this as its delegate.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * @Description  //用户加入状态变化时记录日志
 */
class JoinStateObserver(initialValue: Boolean, private val controller: MiniGameController) : ObservableProperty<Boolean>(initialValue) {

    /**
     * Hot-patch hook; null means afterChange runs its own code.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * ObservableProperty calls this after each assignment, including one that writes the same
     * value again, so equal old and new values can appear in the log.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // The Booleans are boxed here, which is why the parameter types are given as Any.
        if (PatchProxy.proxy(arrayOf(property, oldValue, newValue), this, changeQuickRedirect, false, 9543, arrayOf(KProperty::class.java, Any::class.java, Any::class.java), Void.TYPE).isSupported) return
        // The message text is fixed, and the controller's TAG groups it with the controller's
        // other logs.
        SDLog.i(controller.TAG, "isJoin oldValue:$oldValue,newValue:$newValue")
    }
}
