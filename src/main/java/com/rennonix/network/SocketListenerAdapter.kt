/*
 * Empty SocketListener implementation: the callbacks do nothing and connectIfNeed returns false,
 * so a subclass overrides only what it uses, as SocketQueueHandler does.
 */
package com.rennonix.network

import java.nio.ByteBuffer

open class SocketListenerAdapter : SocketListener {
    override fun onMessageArrived(msg: ByteBuffer) {

    }

    override fun onConnetting() {

    }

    override fun onOpend() {

    }

    override fun onError() {

    }

    override fun onClosed() {

    }

    override fun sendMessage(message: ByteArray?) {

    }

    override fun connectIfNeed(): Boolean {
        return false
    }

}
