/*
 * Wraps a native WebSocket handle. The constructor joins the protocols into one comma-separated
 * string, creates the native object and registers a listener for its handle. That listener
 * re-posts each native event onto TDispatchers.diskIO before handing it to mListener. Every query,
 * send and close goes through checkNotNullAndSync, which locks this instance and skips the call
 * when the handle is 0. After release() the handle is 0, so later calls are only logged as errors
 * and the query methods return false.
 */
package com.dorratro.tt.websockets

import com.dorratro.tt.core.coroutine.TDispatchers
import com.dorratro.tt.core.coroutine.launch
import com.dorratro.tt.core.log.Log

class TWebSocket(val url: String, protocols: List<String>? = null, caFilePath: String = "", private var mListener: TWebSocketListener? = null) {
    companion object {
        private const val TAG = "TWebSocket"

        /**
         * Not cached: every read calls into the native library again.
         */
        val tTUdpProtocol: String
            get() = TWebSocketNative.getTTUdpProtocol()
    }

    private val mNativeListener: ITWebSocketNativeListener

    /**
     * Native handle returned by newObject; 0 means released, and it is read and reset only under
     * the lock in checkNotNullAndSync.
     */
    private var mWebSocket: Long = 0
    /**
     * Stays empty when protocols is null; for example, listOf("a", "b") becomes "a,b".
     */
    private var mProtocols: String = ""


    init {
        if (protocols != null) {
            val sb = StringBuffer()
            // Index of the last element, so no comma follows it; for an empty list it is -1 and
            // mProtocols becomes empty.
            val size = protocols.size - 1
            for ((index, protocol) in protocols.withIndex()) {
                sb.append(protocol)
                if (index != size) {
                    sb.append(",")
                }
            }
            mProtocols = sb.toString()
            Log.i(TAG, "protocol $mProtocols")
        }

        // mProtocols must be built before this call, because newObject receives it as one string.
        mWebSocket = TWebSocketNative.newObject(
            url, mProtocols, caFilePath
        )

        // Native callbacks are forwarded to the listener on the disk IO dispatcher
        mNativeListener = object : ITWebSocketNativeListener {
            override fun onOpen() {
                TDispatchers.diskIO.launch {
                    // mListener is read when the coroutine runs, not when the event arrives, so a
                    // listener set through setListener in between gets the earlier event.
                    mListener?.onOpen(this@TWebSocket)
                }
            }

            override fun onClose() {
                TDispatchers.diskIO.launch {
                    mListener?.onClose(this@TWebSocket)
                }
            }

            override fun onError() {
                TDispatchers.diskIO.launch {
                    mListener?.onError(this@TWebSocket)
                }
            }

            override fun onMessage(buffer: ByteArray) {
                TDispatchers.diskIO.launch {
                    mListener?.onMessage(this@TWebSocket, buffer)
                }
            }

        }
        // The handle is the key, so events from native code reach this object only after this
        // registration.
        TWebSocketNative.setListener(mWebSocket, mNativeListener)
    }

    /**
     * Not guarded by the lock; the coroutines read the new value the next time they run.
     */
    fun setListener(listener: TWebSocketListener) {
        mListener = listener
    }

    fun isOpen(): Boolean {
        // Stays false when the handle is 0, so a released socket reports neither open nor closed.
        var result = false
        checkNotNullAndSync {
            result = TWebSocketNative.isOpen(mWebSocket)
        }
        return result
    }

    fun isUdp(): Boolean {
        var result = false
        Log.i(TAG, "check is udp")
        checkNotNullAndSync {
            result = TWebSocketNative.isUdp(mWebSocket)
        }
        Log.i(TAG,"check is udp end")
        return result
    }

    fun isClosed(): Boolean {
        var result = false
        checkNotNullAndSync {
            result = TWebSocketNative.isClosed(mWebSocket)
        }
        return result
    }

    fun send(msg: String) {
        checkNotNullAndSync {
            TWebSocketNative.sendStr(mWebSocket, msg)
        }
    }

    fun send(byteArray: ByteArray) {
        checkNotNullAndSync {
            TWebSocketNative.sendByteArray(mWebSocket, byteArray, byteArray.size)
        }
    }

    fun send(charArray: CharArray) {
        checkNotNullAndSync {
            TWebSocketNative.sendCharArray(mWebSocket, charArray, charArray.size)
        }
    }

    fun close() {
        checkNotNullAndSync {
            TWebSocketNative.close(mWebSocket)
        }
    }

    fun close(code: Int, reason: String) {
        checkNotNullAndSync {
            TWebSocketNative.closeReason(mWebSocket, code, reason)
        }
    }

    fun release() {
        checkNotNullAndSync {
            TWebSocketNative.release(mWebSocket)
            // Zeroed inside the same lock, so a concurrent send or query sees the released state
            // rather than a freed handle.
            mWebSocket = 0
        }
    }

    private fun checkNotNullAndSync(block: () -> Unit) {
        // Locks on this instance, so sends, queries and release on one socket never overlap.
        synchronized(this) {
            if (mWebSocket != 0L) {
                Log.i(TAG,"checkNotNullAndSync start")
                block.invoke()
                Log.i(TAG,"checkNotNullAndSync end")
            } else {
                Log.e(TAG, "checkNotNullAndSync and socket is 0")
            }
        }
    }

}
