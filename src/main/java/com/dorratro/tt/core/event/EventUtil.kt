package com.dorratro.tt.core.event

import org.greenrobot.eventbus.EventBus

/**
 * EventBus registration of the tt libraries.
 */
object EventUtil {

    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
