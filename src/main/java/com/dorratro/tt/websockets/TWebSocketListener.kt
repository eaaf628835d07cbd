package com.dorratro.tt.websockets

/**
 * Events of a [TWebSocket], delivered on the disk IO dispatcher.
 */
interface TWebSocketListener {
    fun onOpen(webSocket: TWebSocket)

    fun onClose(webSocket: TWebSocket)

    fun onError(webSocket: TWebSocket)

    fun onMessage(webSocket: TWebSocket, buffer: ByteArray)
}
