/*
 * Maps native handles to ITWebSocketNativeListener instances and forwards each event for a handle
 * to its listener. It does nothing when no listener is registered for that handle. Every access
 * locks listenerMap, so listener callbacks run while the lock is held.
 */
package com.dorratro.tt.websockets

import androidx.collection.LongSparseArray

class TWebSocketNativeListener {
    /**
     * Keyed by native handle; put replaces the listener of a handle that is already present.
     */
    private val listenerMap = LongSparseArray<ITWebSocketNativeListener>()

    fun addListener(webSocket: Long, listener: ITWebSocketNativeListener) {
        synchronized(listenerMap) {
            listenerMap.put(webSocket, listener)
        }
    }
    fun removeListener(webSocket: Long) {
        synchronized(listenerMap) {
            listenerMap.remove(webSocket)
        }
    }
    @Suppress("unused", "PropertyName")
    fun onOpen(webSocket: Long) {
        synchronized(listenerMap) {
            // Called under the lock; TWebSocket's listener only launches a coroutine here, so the
            // lock is held briefly.
            listenerMap.get(webSocket)?.onOpen()
        }
    }

    @Suppress("unused", "PropertyName")
    fun onClose(webSocket: Long) {
        synchronized(listenerMap) {
            listenerMap.get(webSocket)?.onClose()
            // Removed after notifying, so later events for this handle find no listener and are
            // dropped.
            listenerMap.remove(webSocket)
        }
    }
    @Suppress("unused", "PropertyName")
    fun onError(webSocket: Long) {
        synchronized(listenerMap) {
            listenerMap.get(webSocket)?.onError()
        }
    }
    @Suppress("unused", "PropertyName")
    fun onMessage(webSocket: Long, buffer: ByteArray) {
        synchronized(listenerMap) {
            listenerMap.get(webSocket)?.onMessage(buffer)
        }
    }
}
