package com.dorratro.tt.websockets

/**
 * Events of one native socket, as the native dispatcher delivers them.
 */
interface ITWebSocketNativeListener {
    fun onOpen()

    fun onClose()

    fun onError()

    fun onMessage(buffer: ByteArray)
}
