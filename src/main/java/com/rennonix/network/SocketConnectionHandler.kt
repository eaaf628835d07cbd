/*
 * Keeps one OkHttp WebSocket open to a host picked in turn from a list. It reconnects after
 * network changes and abnormal closes, and gives up after a bounded number of attempts. open
 * stores the hosts and starts a network listener. reconnet drives connetToServer on a repeating
 * task, and the socket callbacks update the shared webSocketClient, notify socketListener and post
 * connection-change events. setLogined marks the session logged in from outside, flushes
 * SocketQueueHandler, starts the heartbeat and runs the waiting success callbacks. A close with
 * most codes, or a failure of the current socket, clears the session through connectClose.
 */
package com.rennonix.network

import android.text.TextUtils
import com.rennonix.happy.hclibrary.SpInnerHostKey
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.OP
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.base.view.tagWithException
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.connection.ServerConnection
import com.rennonix.happy.hcservice.server.UuAccountServer
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URISyntaxException
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class SocketConnectionHandler {

    var checkFirstSplashLogin: Boolean = false

    var hosts: List<String> = emptyList()
    val testHost = ""

    val isVersion2 = true


    var kickout: Boolean = false

    /**
     * True only between a successful setLogined(true) and the next setLogined(false) or
     * connectClose; the heartbeat checks it on each tick.
     */
    var hasLogined: Boolean = false

    /**
     * Invoked once when a reconnet loop runs out of attempts, just before the queue is released
     * with true.
     */
    var connectReachCallback: (() -> Unit)? = null

    /**
     * Run once on the main thread 500 ms after an unfiltered login, then cleared; the
     * copy-on-write list lets callers add from any thread while it is iterated.
     */
    val loginedSuccessCallbacks = CopyOnWriteArrayList<(() -> Unit)?>()

    /**
     * Repeating task owned by reconnet; onOpen cancels it, and reconnet's isScheduled check keeps
     * a second call from starting a parallel loop.
     */
    var reconnectTask = Task.create("reconnectTask")

    /** While logged in, tells the server every [heartbeatInterval] ms whether the app is in the foreground. */
    var heartbeatTask = Task.create("heartbeatTask")


    /**
     * filter = true marks the session logged in without running the waiting success callbacks,
     * which then wait for a later unfiltered login or a clear.
     */
    fun setLogined(hasLogined: Boolean, filter: Boolean = false) {
        if (hasLogined) {
            this.kickout = false
        }
        this.hasLogined = hasLogined
        if (hasLogined) {
            // what waited for the login goes out now
            SocketQueueHandler.get().trySendNextRequest()
            startHeartbeat()
        } else {
            heartbeatTask.cancel()
        }
        if (hasLogined && !filter) {
            onMainThreadDelay(this, 500) {
                loginedSuccessCallbacks.forEach {
                    SDLog.i(TAG, "loginedSuccessCallbacks invoke")
                    it?.invoke()
                }
                // forEach walks a snapshot, so a callback added while the loop runs is cleared
                // here without being invoked.
                clearSuccessCallBacks()
            }
        }
    }

    private fun startHeartbeat() {
        // The first beat goes out at once, then one every heartbeatInterval, i.e. every 60 000 ms.
        heartbeatTask.scheduleRepeating(0, heartbeatInterval) {
            // A dropped connection (connectClose) ends the beats until the next login.
            if (!this.hasLogined) {
                return@scheduleRepeating Task.Result.Stop
            }
            // Runs in an IO coroutine so the tick returns without waiting for the server's reply.
            launchIO { UuAccountServer.userHeartbeatReq(ActivityLifecycleUtils.instance.isForeground, true) }
            Task.Result.Next
        }
    }

    fun handleConnectionReach() {
        SDLog.e(TAG, "handleConnectionReach")
        // Passes true, unlike connectClose, which passes false; SocketQueueHandler decides what
        // each flag does.
        SocketQueueHandler.get().release(true)
    }


    companion object {

        val TAG = "SocketConnectionHandler"

        /**
         * Attempts allowed per reconnet loop; the sixth tick that still finds no socket gives up.
         */
        val max = 5

        /**
         * Gap between reconnect ticks in ms, so the five attempts run at 0, 5, 10, 15 and 20 s,
         * and the loop gives up at 25 s.
         */
        val reConnectDuration = 5L * 1000L


        val connectionLostTimeout = 0

        val serverTimeOut = 240 * 1000

        val rspTimeOut = 20 * 1000

        val heartbeatInterval = 60 * 1000L

        /**
         * Shared through the companion; refreshed on open and on every incoming binary frame.
         */
        var lastRspMsgTime = 0L


        /**
         * 从 Box 获取实例
         */
        fun get(): SocketConnectionHandler {
            return Box.get(SocketConnectionHandler::class)
        }
    }

    fun clearSuccessCallBacks() {
        LogUtil2.logInfo("templateInfoList clearSuccessCallBacks")
        loginedSuccessCallbacks.clear()
    }


    /**
     * Does not connect by itself. The first network report only sets inited; each later one posts
     * the state and, when connected, starts reconnet. Calling open again replaces hosts but keeps
     * the first listener and its callback.
     */
    public fun open(websocketHost: List<String>) {
        this.hosts = websocketHost
        SocketQueueHandler.get().init()
        registerCheckNetwork {
            SDLog.i(TAG, "registerCheckNetwork inited:${inited}")
            if (!inited) {
                inited = true
            } else {
                EventBusHelper.post(OP.NetWorkChange(localIsConnected))
                if (localIsConnected) {
                    reconnet()
                }
            }
        }
    }


    /**
     * Only asks the current socket to close; the reference is cleared later in onClosed, so isOpen
     * stays true until then.
     */
    fun close(reason: String) {
        try {
            webSocketClient?.close(1010, reason)
        } catch (e: Exception) {
            SDLog.e(TAG, "close error ${e.localizedMessage}")
        }
    }

    var checkNetwork: CheckNetwork? = null
    var inited = false

    /**
     * Registers at most once per handler; the listener stores localIsConnected before running the
     * callback, so the callback reads the new state.
     */
    private fun registerCheckNetwork(callback: () -> Unit) {
        if (checkNetwork == null) {
            checkNetwork = CheckNetwork()
            checkNetwork?.let {
                it.setCheckNetworkListener(object : CheckNetwork.CheckNetworkListener {
                    override fun onNetworkChange(isConnected: Boolean) {
                        localIsConnected = isConnected
                        SDLog.i(TAG, "onNetworkChange $isConnected")
                        callback()
                    }
                })
                it.register()
            }
        }
    }

    private fun unregisterChecknetwork() {
        checkNetwork?.unregister()
    }


    /**
     * Outside debug builds the host passes through unchanged; in debug a non-empty stored override
     * wins, and the chosen host becomes the current tag.
     */
    private fun wrapperInnerHost(host: String): String {
        if (TtConfig.isDebug()) {
            val spInnerHost = SpUtils.getDefault().getString(SpInnerHostKey.getSpInnerHost())
            if (!TextUtils.isEmpty(spInnerHost)) {
                TtConfig.setCurrentTag(spInnerHost)
                return spInnerHost
            }
            TtConfig.setCurrentTag(host)
        }
        return host
    }


    /**
     * Rolling id from 1 to 127. It is persisted, so it keeps advancing across restarts. It is sent
     * as a cookie and picks the host.
     */
    var connectTaskId = 0

    private val taskIdTag = "taskIdTag"


    private fun connetToServer() {
        try {
            connectTaskId = SpUtils.getDefault().getInt(taskIdTag, 0) + 1
            if (connectTaskId > 127)
                connectTaskId = 1
            SpUtils.getDefault().putInt2(taskIdTag, connectTaskId)

            // hosts must be non-empty, since the modulo divides by its size. With three hosts and
            // a stored 4, the id becomes 5 and picks hosts[2]; a stored 127 wraps to 1 and picks
            // hosts[1].
            var host = hosts[connectTaskId % hosts.size]
            host = wrapperInnerHost(host)
            SDLog.i(TAG, "isVersion2 $isVersion2 connecting... connectTaskId:$connectTaskId host:$host")
            val request = Request.Builder().get().url(host)
                .addHeader("Cookie", "taskid=$connectTaskId").build()

            // At most one socket is held. While one exists, a call here only advances the stored
            // id. Its callbacks wait until it is stored: a refused connection fails at once.
            if (webSocketClient == null) synchronized(this) {
                webSocketClient = OkHttpUtils.getClient3().newWebSocket(
                    request,
                    object : WebSocketListener() {
                        override fun onOpen(webSocket: WebSocket, response: Response) {
                            super.onOpen(webSocket, response)
                            SDLog.i(TAG, "onOpen response:$response")
                            // Resetting the attempt counter gives a later drop a full set of
                            // retries.
                            count = 0

                            lastRspMsgTime = System.currentTimeMillis()
                            reconnectTask.cancel()
                            socketListener?.onOpend()
                            EventBusHelper.post(ServerConnection.ServerConnectionChange(true, localIsConnected))
                        }

                        // Only binary frames are forwarded; text frames fall to
                        // WebSocketListener's empty default.
                        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                            super.onMessage(webSocket, bytes)
                            SDLog.d(TAG, "onMessage")
                            lastRspMsgTime = System.currentTimeMillis()
                            try {
                                // A listener exception is logged here and does not propagate out
                                // of the socket callback.
                                socketListener?.onMessageArrived(bytes.asByteBuffer())
                            } catch (e: Exception) {
                                SDLog.e(TAG, "onMessage", e)
                            }
                        }

                        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                            super.onClosing(webSocket, code, reason)
                            SDLog.w(TAG, "onClosing code:$code reason:$reason")
                        }

                        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                            super.onClosed(webSocket, code, reason)
                            SDLog.w(TAG, "已经关闭 code:$code reason:$reason")
                            // A socket already replaced by a newer one leaves the newer one alone.
                            if (synchronized(this@SocketConnectionHandler) { webSocket !== webSocketClient }) {
                                return
                            }
                            socketListener?.onClosed()
                            webSocketClient = null
                            // 1000 is a normal close, so waiting login callbacks are dropped as
                            // well. Any other code except -1 marks the link down, and only 1006
                            // with the network up schedules a reconnect after 500 ms.
                            if (code == 1000) {
                                clearSuccessCallBacks()
                                connectClose()
                            } else if (code != -1) {
                                connectClose()
                                if (code == 1006 && localIsConnected) {   //Abnormal closure
                                    onMainThreadDelay(this, 500) {
                                        SDLog.i(TAG, "reconnet frome onClosed")
                                        reconnet()
                                    }
                                }
                            }
                        }

                        override fun onFailure(
                            webSocket: WebSocket,
                            t: Throwable,
                            response: Response?
                        ) {
                            super.onFailure(webSocket, t, response)
                            SDLog.e(TAG, tagWithException("SocketConnection onFailure", t))
                            if (synchronized(this@SocketConnectionHandler) { webSocket !== webSocketClient }) {
                                return
                            }
                            // ping works on a sub-thread and only logs, so failure handling goes
                            // on without waiting for it.
                            ping(host)
                            socketListener?.onError()
                            webSocketClient = null
                            connectClose()
                            response?.let {
                                SDLog.e(TAG, "onFailure response ${response.message()}")
                            }
                        }
                    })
            }

        } catch (e: URISyntaxException) {
            SDLog.e(TAG, e)
        }
    }

    private fun ping(host: String) {
        onSubThread {
            val result = StringBuffer()
            try {
                var ip = host.replace("ws://", "").replace("wss://", "")
                val indexOf = ip.indexOf(":")
                if (indexOf > 0) {
                    ip = ip.substring(0, indexOf)
                }
                val process = Runtime.getRuntime().exec("ping -c 2 $ip")
                try {
                    val input = BufferedReader(InputStreamReader(process.inputStream))
                    input.use {
                        var line: String? = ""
                        // The lambda reads one line and yields it, so the loop ends at end of
                        // stream.
                        while (({ line = input.readLine() ?: null; line }()) != null) {
                            result.append(line + "\r\n")
                        }
                    }
                    process.waitFor()
                } finally {
                    process.destroy()
                }
                SDLog.e(TAG, "ping result ${result.toString()}")
            } catch (e: Exception) {
                e.printStackTrace()
                SDLog.e(TAG, tagWithException("SocketConnection ping", e))
            }
        }
    }

    /**
     * Sets hasLogined directly rather than through setLogined, so the heartbeat is not cancelled
     * here but stops on its next tick.
     */
    private fun connectClose() {
        hasLogined = false
        SocketQueueHandler.get().release(false)
        EventBusHelper.post(ServerConnection.ServerConnectionChange(false, localIsConnected))
    }


    /**
     * Non-null from the moment newWebSocket returns, before onOpen, until the current socket's
     * onClosed or onFailure sets it to null.
     */
    var webSocketClient: WebSocket? = null

    var socketListener: SocketListener? = null

    /**
     * A null message, or a missing socket, is dropped without notice; a send taking over 100 ms is
     * logged as slow.
     */
    fun sendMessage(message: ByteArray?) {
        SDLog.d(TAG, "sendMessage")
        message?.let {
            if (isOpen(true)) {
                try {
                    val start = System.currentTimeMillis()
                    webSocketClient?.send(ByteString.of(ByteBuffer.wrap(message)))
                    val diff = System.currentTimeMillis() - start
                    if (diff > 100) {
                        SDLog.e(TAG, "Slow send: $diff")
                    } else {
                        SDLog.d(TAG, "Normal send: $diff")
                    }
                } catch (e: Exception) {
                    LogUtil2.logException(e)
                }
            }
        }
    }

    /**
     * Attempts made in the current reconnect loop; reset by onOpen and when the loop gives up.
     */
    internal var count = 0

    /**
     * Starts true before any report; updated by the network listener and carried in each
     * connection-change event.
     */
    var localIsConnected = true


    fun reconnet() {
        SDLog.i(TAG, "reconnet")
        if (reconnectTask.isScheduled()) {
            return
        }
        reconnectTask.scheduleRepeating(0, reConnectDuration, object : Task.Action {
            override fun exec(): Task.Result {
                // A socket that is still connecting counts as open, so the loop stops once one
                // exists. If that socket then fails, retrying needs a new reconnet call.
                if (!isOpen(false)) {
                    count++
                    if (count > max) {
                        connectReachCallback?.invoke()
                        handleConnectionReach()
                        count = 0
                        return Task.Result.Stop
                    } else {
                        SDLog.i(TAG, "第${count}次重连")
                        val handledReconnet = webSocketClient != null
                        SDLog.i(TAG, "reconneting")
                        connetToServer()
                        return Task.Result.Next
                    }
                } else {
                    return Task.Result.Stop
                }
            }
        }
        )
    }

    /**
     * The argument only affects logging; the result is true whenever a socket object exists,
     * including one not yet open.
     */
    fun isOpen(toSendMessage: Boolean): Boolean {
        val isOpen = webSocketClient != null
        SDLog.d(TAG, "isOpen $isOpen toSendMessage:$toSendMessage")
        return isOpen
    }

    /**
     * Shares the handler's monitor with socket creation, and returns the state from before any
     * reconnect it starts.
     */
    @Synchronized
    fun checkReConnect(): Boolean {
        val isOpen = webSocketClient != null
        SDLog.d(TAG, "checkConnect $isOpen")
        if (!isOpen) {
            reconnet()
        }
        return isOpen
    }

}
