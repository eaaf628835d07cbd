package com.rennonix.happy.hclibrary.common

import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.common.event.ValueHolder

/**
 * Kotlin entry to the UI event bus: every call hands on to UIBus, which posts through the default
 * EventBus registered in Box.
 */
object EventBusHelper {

    fun post(event: Any) = UIBus.post(event)

    fun postSticky(event: Any) = UIBus.postSticky(event)

    fun register(subscriber: Any) = UIBus.register(subscriber)

    fun unregister(subscriber: Any) = UIBus.unregister(subscriber)

    fun registerIfNeeded(subscriber: Any) = UIBus.registerIfNeeded(subscriber)

    fun unregisterIfNeeded(subscriber: Any) = UIBus.unregisterIfNeeded(subscriber)

    fun <T> removeStickyEvent(eventType: Class<T>): T? = UIBus.removeStickyEvent(eventType)

    fun removeSticky(event: Any) = UIBus.removeSticky(event)

    /**
     * Posted on the direct bus, whose subscribers fill the holder before this returns.
     */
    fun <T> postForResult(holder: ValueHolder<T>): T? = DirectBusUtil.postForResult(holder)
}
