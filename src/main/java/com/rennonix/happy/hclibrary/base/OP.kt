package com.rennonix.happy.hclibrary.base

import com.rennonix.happy.hclibrary.common.event.ValueHolder

class OP {
    data class NetWorkChange(
        val isConnected: Boolean
    )

    /**
     * Starts true, so the network counts as connected until a change is reported.
     */
    class ConnectedState : ValueHolder<Boolean>() {
        init {
            setValue(true)
        }
    }

    data class SLogSelectPhotoEvent(
        val event: String
    )

    /**
     * These carry no data; the type itself is the signal.
     */
    class SignalEvent
    class NoticeEvent
    class TriggerEvent

    /**
     * Posted when a dialog that held back card voice is dismissed.
     */
    class DialogDismissed
}
