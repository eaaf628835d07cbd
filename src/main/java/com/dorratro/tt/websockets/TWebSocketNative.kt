/*
 * Loads the third-party native libraries and then TTWebSocket, once, on first access to this
 * object. It then passes one shared TWebSocketNativeListener to native code. Each external
 * function takes the handle that newObject returned. setListener and removeListener add and remove
 * the per-handle callbacks in that shared dispatcher.
 */
package com.dorratro.tt.websockets

object TWebSocketNative {

    private val nativeListener = TWebSocketNativeListener()

    init {
        // 第三方
        System.loadLibrary("z")
        System.loadLibrary("mbedcrypto")
        System.loadLibrary("mbedtls")
        System.loadLibrary("mbedx509")
        System.loadLibrary("uv")
        System.loadLibrary("websockets")

        // 自己
        System.loadLibrary("TTWebSocket")

        // Runs after all the loadLibrary calls because it is itself an external function; its
        // returned value is ignored.
        initListener(nativeListener)
    }

    external fun getTTUdpProtocol(): String
    private external fun initListener(listener: TWebSocketNativeListener): Long
    /**
     * The returned handle is also the key that setListener and removeListener use.
     */
    external fun newObject(url: String, protocols: String, caFilePath: String): Long
    external fun release(webSocket: Long)

    external fun close(webSocket: Long)
    external fun closeReason(webSocket: Long, code: Int, reason: String)
    external fun isOpen(webSocket: Long): Boolean
    external fun isUdp(webSocket: Long): Boolean
    external fun isClosed(webSocket: Long): Boolean

    external fun sendStr(webSocket: Long, message: String)
    external fun sendByteArray(webSocket: Long, byteArray: ByteArray, len: Int)
    external fun sendCharArray(webSocket: Long, charArray: CharArray, len: Int)


    fun setListener(webSocket: Long, listener: ITWebSocketNativeListener) {
        nativeListener.addListener(webSocket, listener)
    }

    fun removeListener(webSocket: Long) {
        nativeListener.removeListener(webSocket)
    }
}
