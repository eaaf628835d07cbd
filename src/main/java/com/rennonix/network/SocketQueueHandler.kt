/*
 * Queues outgoing socket requests by priority and sends them one at a time, pairing each response
 * or timeout with the request's callback. sendMessage and trySendNextRequest run under the
 * instance lock: they pick the next request, record it in requestSendingMap and post it to a
 * single handler thread. That thread writes the request to SocketConnectionHandler and arms a
 * timeout Task in requestSendingTimerMap. Incoming buffers are posted to the same thread and
 * dispatched by head cmd. Most matched responses, expired timers and opened sockets lead back to
 * trySendNextRequest. init must run before anything is sent, and release notifies queued and
 * in-flight requests before clearing all three maps.
 */
package com.rennonix.network

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ResultHolder
import com.rennonix.happy.hclibrary.RoomEventNames
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.connection.ServerConnection
import com.rennonix.happy.hcservice.request.ProtoRegistry
import java.nio.ByteBuffer
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class SocketQueueHandler : SocketListenerAdapter() {

    /**
     * Pending requests, one FIFO queue per priority. A queue is created on the first add for its
     * priority and is replaced whole by requeueAtHead.
     */
    private val requestQueueMap = ConcurrentHashMap<TTRequestData.TTRequestPriority, ConcurrentLinkedQueue<TTRequestData>>()
    /**
     * Requests handed to the send thread and still waiting for a response, keyed by seq. An entry
     * leaves on its response, its timeout, a failed post or onError.
     */
    private val requestSendingMap = ConcurrentHashMap<Int, TTRequestData>()//等待返回的
    /**
     * Timeout task for each in-flight seq, put by the send thread right after the write.
     * handleRequestTimeout reports a timeout only while the entry is still here.
     */
    internal val requestSendingTimerMap = ConcurrentHashMap<Int, Task>()

    /**
     * Bound to the send thread's looper by init. While it is null, sendSocketMessage fails each
     * request and received buffers are dropped.
     */
    var handler: Handler? = null

    /**
     * Callbacks run first, while the maps still hold the requests to notify. The clears and timer
     * cancels come after, so no pending request outlives the release.
     */
    fun release(isConnectionReach: Boolean) {
        SDLog.i(TAG, "release")
        handleConnectionReach(isConnectionReach)
        // Drops sends and received buffers still waiting on the send thread; a message already
        // being handled is not stopped.
        handler?.removeMessages(MSG_REQUEST_SEND)
        handler?.removeMessages(MSG_REQUEST_RECEIVE)
        requestQueueMap.clear()
        requestSendingMap.clear()
        for ((_, value) in requestSendingTimerMap)
            value.cancel()
        requestSendingTimerMap.clear()

    }

    /**
     * A notified request leaves the sending map, so the release that follows a failed socket does
     * not notify it a second time. Every in-flight request must carry a callback, or the !! throws.
     */
    override fun onError() {
        super.onError()
        LogUtil2.logInfo("SocketQueueHandler onError start")
        for (entry in requestSendingMap.entries) {
            val data = entry.value
            requestSendingMap.remove(entry.key)
            SDLog.w(TAG, "handleRequestTimeout " + data.seq)
            data.requestResultCallback!!.invoke(data, null, DataParseHandler.SendMessageResultType.socketCloseAbnormal)

        }

    }

    override fun onMessageArrived(msg: ByteBuffer) {
        SDLog.d(TAG, "onMessageArrived")
        receiveMessageData(msg)
    }

    /** A request queued while no socket was there (it started the reconnect) goes out once one is open. */
    override fun onOpend() {
        trySendNextRequest()
    }


    companion object {
        internal const val MSG_REQUEST_SEND = 0
        internal const val MSG_REQUEST_RECEIVE = 1

        private const val TAG = "SocketQueueHandler"

        fun get(): SocketQueueHandler {
            return Box.get(SocketQueueHandler::class)
        }
    }

    private fun initHandler() {
        SDLog.i(TAG, "ConnectionCore initHandler")
        val sendThread = HandlerThread("Conn_Send_Thread")
        sendThread.start()
        // One thread handles both socket writes and response parsing. A timer put for a seq is
        // therefore already in the map when that seq's response is handled, so
        // cancleSendRequestTimer can find it.
        handler = object : Handler(sendThread.looper) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_REQUEST_SEND -> {
                        //send worker thread
                        val data = msg.obj as TTRequestData
                        // packV2 is called again here; sendSocketMessage only checked that it is
                        // non-null.
                        SocketConnectionHandler.get().sendMessage(data.packV2())
                        val seq = data.seq
                        val timeout = data.timeout
                        val task = Task.create("sendTask")
                        // Fires handleRequestTimeout for this seq once data.timeout has passed as
                        // Task.schedule counts it, unless a matching response or release cancels
                        // it first.
                        task.schedule(timeout.toLong()) {
                            this@SocketQueueHandler.handleRequestTimeout(seq)
                            null
                        }
                        requestSendingTimerMap.put(seq, task)
                    }

                    MSG_REQUEST_RECEIVE -> handleMessageData(msg.obj as ByteBuffer)
                }
            }
        }
    }

    /**
     * Registers this as the connection's listener and starts the send thread. It must run before
     * any sendMessage, since handler stays null until then.
     */
    fun init() {
        SocketConnectionHandler.get().socketListener = this
        initHandler()
    }

    /**
     * Polls, so reading it removes the request. Order is SUPER, then HIGH, DEFAULT and LOW; e.g.
     * with LOW holding A and HIGH holding B, B comes out and A stays queued.
     */
    private val nextRequest: TTRequestData?
        get() {
            var requestData = getNextRequestWithPriority(TTRequestData.TTRequestPriority.SUPER)
            if (requestData == null) {
                requestData = getNextRequestWithPriority(TTRequestData.TTRequestPriority.HIGH)
            }

            if (requestData == null) {
                requestData = getNextRequestWithPriority(TTRequestData.TTRequestPriority.DEFAULT)
            }

            if (requestData == null) {
                requestData = getNextRequestWithPriority(TTRequestData.TTRequestPriority.LOW)
            }
            return requestData

        }

    /**
     * Above 60 in-flight requests, a request whose cmd already has more than 30 in flight is
     * dropped with only a log, and its callback is never called. The first request of a priority
     * and the four listed cmds skip the count. E.g. 61 in flight with 31 of cmd X: a new X is
     * dropped, a new Y is queued.
     */
    private fun addRequest(requestData: TTRequestData) {
        val priority = requestData.priority
        var queue: ConcurrentLinkedQueue<TTRequestData>? = requestQueueMap[priority]
        var addRequestItem = false

        if (queue == null) {
            queue = ConcurrentLinkedQueue()//组包发送的队列
            addRequestItem = true
        } else {
            // 这些cmd不受等待返回数量的限制
            if (requestData.cmd == 3505
                    || requestData.cmd == 3513
                    || requestData.cmd == 3531
                    || requestData.cmd == 3533) {
                addRequestItem = true
            } else {
                val requestSendingSize = requestSendingMap.size
                SDLog.d(TAG, "addRequest等待返回的数量 size $requestSendingSize")
                if (requestSendingSize > 60) {
                    val sameCmdSendingMap = LinkedHashMap<Int, TTRequestData>()
                    for ((key, value) in requestSendingMap) {
                        if (value.cmd == requestData.cmd) {
                            sameCmdSendingMap[key] = value
                        }
                    }
                    val sameCmdSendingSize = sameCmdSendingMap.size
                    if (sameCmdSendingSize > 30) {
                        SDLog.e(TAG, "addRequest等待返回的数量，不发送 size $sameCmdSendingSize  cmd=${requestData.cmd}")
                    } else {
                        addRequestItem = true
                    }
                } else {
                    addRequestItem = true
                }
            }
        }
        if (addRequestItem) {
            queue.add(requestData)
            // Storing it back matters only for a newly made queue; an existing one is the same
            // object.
            requestQueueMap[priority] = queue
        }


    }

    /**
     * A kicked-out connection drops the request without a callback. Otherwise the request is
     * queued before any other check, so the reconnect and no-login returns below leave it waiting
     * for onOpend or a later call.
     */
    @Synchronized
    fun sendMessage(requestData: TTRequestData) {

        if (SocketConnectionHandler.get().kickout) {
            // 被踢掉了
            SDLog.w(TAG, "sendMessage ignore kickout")
            return
        }

        addRequest(requestData)
        // Measures the time since the last response; e.g. a last response 20000 ms ago with
        // serverTimeOut 15000 forces a close and reconnect. A lastRspMsgTime of 0 skips the check.
        val lastRspIntervalMillis = System.currentTimeMillis() - SocketConnectionHandler.lastRspMsgTime
        if (SocketConnectionHandler.lastRspMsgTime > 0 && lastRspIntervalMillis > SocketConnectionHandler.serverTimeOut) {
            SDLog.i(TAG, "webSocket time out $lastRspIntervalMillis")
            SocketConnectionHandler.lastRspMsgTime = System.currentTimeMillis()//重连这里由于没有收到响应，又会反复进该判断，所以这里设为当前时间
            SocketConnectionHandler.get().close("webSocket time out")
            SocketConnectionHandler.get().reconnet()
            return
        }
        // 日志等消息不需要登录状态
        if (!isLogCmd(requestData.cmd) && !SocketConnectionHandler.get().hasLogined && !cmdFilterCheckLogined(requestData.cmd)) {
            SDLog.w(TAG, "sendMessage ignore no login")
            // The request stays queued; returning here skips trySendNextRequest, so nothing goes
            // out on this call.
            SocketConnectionHandler.get().reconnet()
            return
        }

        trySendNextRequest()
    }

    /**
     * Sends at most one request per call. Further sends are driven by a response, a timeout or a
     * socket that opens (onOpend), each calling back in here.
     */
    @Synchronized
    fun trySendNextRequest() {
        // When this is false nothing is polled and every request stays queued.
        val checkReConnect = SocketConnectionHandler.get().checkReConnect()
        SDLog.d(TAG, "trySendNextRequest checkReConnect $checkReConnect")
        if (checkReConnect) {
            val holder: ResultHolder<TTResponseData> = CallbackDefaults
            val nextRequest = nextRequest
            if (nextRequest != null) {
                if (!isLogCmd(nextRequest.cmd) && !SocketConnectionHandler.get().hasLogined && !cmdFilterCheckLogined(nextRequest.cmd)) {
                    SDLog.w(TAG, "trySendNextRequest ignore no login")
                    // It waits for the login at the head of its queue, as the requests that sendMessage holds back do.
                    requeueAtHead(nextRequest)
                    return
                }
                // Recorded before the post, so a response or onError still finds the request.
                // sendSocketMessage removes it again if the post fails.
                requestSendingMap[nextRequest.seq] = nextRequest

                SDLog.d(TAG, "trySendNextRequest nextRequest seq(" + nextRequest.seq + ") cmd " + nextRequest.cmd)

                sendSocketMessage(nextRequest)
            }
        }
    }

    /**
     * Builds a new queue with the request first and the old contents after, then swaps it in; e.g.
     * queue [B, C] with A requeued becomes [A, B, C].
     */
    private fun requeueAtHead(requestData: TTRequestData) {
        val queue = ConcurrentLinkedQueue<TTRequestData>()
        queue.add(requestData)
        requestQueueMap[requestData.priority]?.let { queue.addAll(it) }
        requestQueueMap[requestData.priority] = queue
    }

    /**
     * sendTime is set before posting, so checkServerTimeout measures from here. If packing yields
     * null, handler is null or the post is refused, the request fails with socketCloseAbnormal and
     * the next one is tried at once, so repeated failures drain the queues one request per
     * recursive call.
     */
    private fun sendSocketMessage(requestData: TTRequestData) {
        requestData.sendTime = System.currentTimeMillis()

        if (requestData.packV2() != null) {
            val msg = Message.obtain()
            msg.what = MSG_REQUEST_SEND
            msg.obj = requestData
            if (handler?.sendMessage(msg) == true) {
                return
            }
        }
        requestSendingMap.remove(requestData.seq)
        requestData.requestResultCallback?.invoke(requestData, null, DataParseHandler.SendMessageResultType.socketCloseAbnormal)
        trySendNextRequest()


    }

    /**
     * A missing queue counts as empty; the temporary queue is not stored.
     */
    private fun getNextRequestWithPriority(priority: TTRequestData.TTRequestPriority): TTRequestData? {
        var queue: ConcurrentLinkedQueue<TTRequestData>? = requestQueueMap[priority]
        if (queue == null)
            queue = ConcurrentLinkedQueue()
        return if (queue.size == 0) null else queue.poll()

    }

    /**
     * A seq whose timer was already cancelled by its response is not reported; this call only
     * moves sending on. If the timer is present but the request has left the sending map, as after
     * onError, it returns without trying the next request.
     */
    internal fun handleRequestTimeout(seq: Int) {
        if (requestSendingTimerMap[seq] != null) {
            requestSendingTimerMap.remove(seq)

            if (requestSendingMap.containsKey(seq)) {
                val requestData = requestSendingMap[seq]
                requestSendingMap.remove(seq)
                if (requestData != null && requestData.requestResultCallback != null) {
                    // Passing true marks the report as coming from an expired timer.
                    checkServerTimeout(requestData, true)
                    SDLog.w(TAG, "handleRequestTimeout $seq")
                    requestData.requestResultCallback!!.invoke(requestData, null, DataParseHandler.SendMessageResultType.timeout)
                }
            } else {
                return
            }
        }
        trySendNextRequest()
    }

    /**
     * Moves parsing onto the send thread, where buffers are handled one at a time in the order
     * they were posted.
     */
    private fun receiveMessageData(data: ByteBuffer) {
        val msg = Message.obtain()
        msg.obj = data
        msg.what = MSG_REQUEST_RECEIVE
        handler?.sendMessage(msg)
    }

    /**
     * Head cmd 2000 goes to the push handler, 5 to handleKickout and any other to
     * handleResponseData. In all three cases the timer for the packet's seq is cancelled after
     * dispatch.
     */
    internal fun handleMessageData(packetData: ByteBuffer) {
        TTResponseData.getPacketDataInfo(packetData) { data, packetData ->
            if (data != null) {
                val responseData = TTResponseData(data)
                when (responseData.headCmd) {
                    2000 -> Box.get(IDataParseHandler::class).onPushData(responseData)
                    5 -> handleKickout(responseData)
                    else -> handleResponseData(responseData)
                }
                cancleSendRequestTimer(responseData.seq)
            } else {
                SDLog.e(TAG, "handleMessageData error")
            }
        }

    }

    /**
     * Acts only when the packet's taskId is non-null and equals the local connectTaskId. It also
     * returns early when AppHelper.isRepeatedWithin reports the kickout event within 1000.
     */
    private fun handleKickout(responseData: TTResponseData) {
        val receiveTaskId: Int? = responseData.contentPackage?.taskId
        val localTaskId = SocketConnectionHandler.get().connectTaskId
        SDLog.w(TAG, "handleKickout receiveTaskId:$receiveTaskId,localTaskId:$localTaskId")
        if (receiveTaskId == null) {
            return
        }
        if (receiveTaskId != localTaskId) {
            return
        }
        if (AppHelper.isRepeatedWithin(RoomEventNames.getKickoutEvent(), 1000)) {
            return
        }
        SDLog.i(TAG, "to handleKickout")
        // Requests stop here until a login clears the flag (SocketConnectionHandler.setLogined).
        SocketConnectionHandler.get().kickout = true
        UIBus.post(ServerConnection.KickoutEvent())
    }

    /**
     * A seq with no timer, already expired or cleared, is a no-op.
     */
    private fun cancleSendRequestTimer(seq: Int) {
        SDLog.d(TAG, "cancleSendRequestTimer")

        val task = requestSendingTimerMap[seq]
        if (task != null) {
            task.cancel()
            requestSendingTimerMap.remove(seq)
        }
    }

    /**
     * Reports when the time since sendTime exceeds the engine's defaultTime, and a defaultTime of
     * -1 turns reporting off. E.g. sent 4500 ms ago with defaultTime 3000: reported with
     * localDuration 4500.
     */
    fun checkServerTimeout(requestData: TTRequestData, isActualTimeout: Boolean = false) {
        val localDuration = (System.currentTimeMillis() - requestData.sendTime).toInt()
        val defaultTime = Box.get(IReportTimeoutEngine::class).defaultTime
        val cmd = requestData.cmd.toLong()
        SDLog.d(TAG, "seq:${requestData.seq} checkServerTimeout cmd:${cmd} localDuration:$localDuration defaultTime:$defaultTime isActualTimeout:$isActualTimeout")
        if (defaultTime == -1) {
            return
        }
        if (localDuration > defaultTime) {
            SDLog.d(TAG, "reportTimeoutInterface")
            Box.get(IReportTimeoutEngine::class).reportTimeoutInterface(cmd, localDuration, defaultTime, isActualTimeout)
        }
    }

    /**
     * A seq missing from the sending map, because it already timed out or failed, is dropped and
     * does not trigger the next send. A ret of 0 maps to success and any other value to
     * retfailfromServer; the response is passed to the callback either way.
     */
    private fun handleResponseData(responseData: TTResponseData) {
        val seq = responseData.seq

        if (requestSendingMap[seq] == null) {
            SDLog.i(TAG, "requestSendingMap[seq] ==null")
            return
        }
        val requestData = requestSendingMap[seq]
        requestSendingMap.remove(seq)
        if (requestData != null) {
            checkServerTimeout(requestData)
        }
        if (requestData?.requestResultCallback != null) {
            if (responseData.ret() == 0)
                requestData.requestResultCallback!!.invoke(requestData, responseData, DataParseHandler.SendMessageResultType.success)
            else
                requestData.requestResultCallback!!.invoke(requestData, responseData, DataParseHandler.SendMessageResultType.retfailfromServer)
        }
        //退出账号成功后不再继续发送
        if (checkQuitLoginRspSuccess(responseData)) {
            SDLog.e(TAG, "checkQuitLoginRspSuccess")
            return
        }

        trySendNextRequest()//收到响应后再发下一条
    }

    /**
     * True only when ret is 0 and the body, parsed with the header wrapper for its protocolType,
     * carries cmd 4616. A parse failure, or a null parse result that makes the !! throw, is caught
     * and gives false.
     */
    fun checkQuitLoginRspSuccess(responseData: TTResponseData): Boolean {
        try {
            if (responseData.ret() == 0) {
                val contentPackage = responseData.contentPackage
                if (contentPackage != null) {
                    val wrapper = ProtoRegistry.getHeaderWrapper(contentPackage.protocolType)
                    return wrapper.getCmd(wrapper.parse(contentPackage.body)!!) == 4616
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }


    /**
     * One result is chosen for all requests. No local connection gives noNetwork; otherwise
     * isConnectionReach true gives reconnectedError and false gives socketCloseAbnormal. Queued
     * requests are notified first, and in-flight ones whose seq is also queued are skipped so no
     * seq is notified twice. Nothing is removed here; release clears the maps afterwards.
     */
    fun handleConnectionReach(isConnectionReach: Boolean) {
        val result = if (!SocketConnectionHandler.get().localIsConnected)
            DataParseHandler.SendMessageResultType.noNetwork
        else if (isConnectionReach)
            DataParseHandler.SendMessageResultType.reconnectedError
        else
            DataParseHandler.SendMessageResultType.socketCloseAbnormal

        val requestQueueSeqList: MutableList<Int> = mutableListOf()
        for (entry in requestQueueMap.entries) {
            val dataList = entry.value
            requestQueueSeqList.addAll(dataList.map { it.seq })
            for (data in dataList) {
                checkServerTimeout(data)
                data.requestResultCallback!!.invoke(data, null, result)
            }
        }
        SDLog.w(TAG, "requestQueueSeqList $requestQueueSeqList")
        SDLog.w(TAG, "requestSendingMap ${requestSendingMap.values.map { it.seq }}")
        for (entry in requestSendingMap.entries) {
            val data = entry.value
            if (requestQueueSeqList.contains(data.seq)) {
                SDLog.w(TAG, "ignore seq:${data.seq}")
                continue
            }
            checkServerTimeout(data)
            data.requestResultCallback!!.invoke(data, null, result)
        }

    }


    /**
     * A cmd for which this returns true may be sent without login; only 5905 does.
     */
    fun cmdFilterCheckLogined(cmd: Int): Boolean {
        when (cmd) {
            5905 -> return true
            else -> return false
        }


    }

    /**
     * The listed cmds bypass the login check in both sendMessage and trySendNextRequest.
     */
    fun isLogCmd(cmd: Int): Boolean {
        when (cmd) {
            4605,
            4617,
            11002,
            4609,
            4649,
            4619,
            5903,
            5919,
            5917,
            5921 -> return true
        }
        return false
    }


}
