/*
 * Serves as an observable delegate for a RecordStatus property. Each assignment stores the new
 * value and then calls afterChange with the old and new values. afterChange only checks for a
 * Robust patch and otherwise does nothing, so status changes trigger no side effect from this
 * class unless a patch adds one.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.activity.VoiceIdentifyRecordActivity.RecordStatus
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * @description: 录制状态观察者
 **/
class RecordStatusObserver(initialValue: RecordStatus):  ObservableProperty<RecordStatus>(initialValue)  {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun afterChange(property: KProperty<*>, oldValue: RecordStatus, newValue: RecordStatus) {
        if (PatchProxy.proxy(
                arrayOf<Any>(property,oldValue,newValue),
                this,
                changeQuickRedirect,
                false,
                4458,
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
    }
}
