package com.welvevia.utils

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that holds its value only weakly, so a screen or view kept in it can still be
 * collected. [initializer] gives the first value on the first read; a set replaces it, and null
 * clears it.
 */
class WeakRefDelegate<T>(private val initializer: () -> T) : ReadWriteProperty<Any?, T?> {

    private var reference: WeakReference<Any>? = null

    private var initialized = false

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        if (!initialized) {
            initialized = true
            reference = initializer()?.let { WeakReference<Any>(it) }
        }
        @Suppress("UNCHECKED_CAST")
        return reference?.get() as T?
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        initialized = true
        reference = value?.let { WeakReference<Any>(it) }
    }
}
