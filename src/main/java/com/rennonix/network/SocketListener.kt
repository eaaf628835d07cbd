/*
 * Callbacks the socket handler raises on open, close, error and each incoming binary frame, plus
 * connect and send entry points.
 */
package com.rennonix.network

import java.nio.ByteBuffer

interface SocketListener {
    /**
     * 开始连接
     */
    fun onConnetting()

    /**
     * socket 打开
     */
    fun onOpend()

    fun onClosed()

    fun onError()

    /**
     * 必要时尝试连接
     */
    fun connectIfNeed(): Boolean

    /**
     * 发送消息
     */
    fun sendMessage(message: ByteArray?)

    /**
     * 接受到消息
     */
    fun onMessageArrived(msg: ByteBuffer)


}
