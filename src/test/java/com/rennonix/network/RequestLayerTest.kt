package com.rennonix.network

import android.app.Application
import android.os.Looper
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.SpInnerHostKey
import com.rennonix.happy.hclibrary.base.task.MainThreadHandlerManager
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.EventBusHolder
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.happy.hcservice.server.UuRegisterServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.backend.BackendStandIn
import com.welvevia.config.AppConfigManager
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Requests sent by a server object through BaseRequest, DataParseHandler, SocketQueueHandler and
 * SocketConnectionHandler to a WebSocket on 127.0.0.1, wired as BoxManager and MainApplication wire
 * them, with the host taken from the inner tier's host setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestLayerTest {

    /** Times nothing out of the ordinary: StatController's job in the app. */
    private class NoTimeoutReports : IReportTimeoutEngine {
        override var defaultTime = -1
        override fun reportTimeoutInterface(packetType: Long, time: Int, defaultTime: Int, isActualTimeout: Boolean) {}
    }

    private val servers = mutableListOf<() -> Unit>()

    @Before
    fun wireTheRequestLayer() {
        AppHelper.setContext(RuntimeEnvironment.getApplication())
        if (Box.get2(SocketConnectionHandler::class) == null) {
            Box.register(UIBus())
            Box.register(DirectBusUtil())
            Box.register(EventBusHolder())
            Box.register(MainThreadHandlerManager())
            Box.register(IDataParseHandler::class.java, DataParseHandler())
            Box.register(SocketQueueHandler())
            Box.register(SocketConnectionHandler())
            Box.register(IReportTimeoutEngine::class.java, NoTimeoutReports())
        }
        // the inner tier, where the host setting decides where the socket goes; the patches that the
        // app's start looks for there are looked for on this machine too (nothing listens on port 9)
        SpUtils.getDefault().putString3(AppConfigManager.SP_INNER_STATIC_HOST_KEY, "http://127.0.0.1:9")
        HcConstants.statusIdle = 2
    }

    @After
    fun disconnect() {
        val connection = SocketConnectionHandler.get()
        connection.reconnectTask.cancel()
        connection.close("test over")
        waitFor { connection.webSocketClient == null }
        SocketQueueHandler.get().handler?.looper?.quitSafely()
        servers.forEach { it() }
        HcConstants.statusIdle = 0
    }

    /** Points the app's socket at [url] by the host setting and opens the handlers as the app does. */
    private fun pointAt(url: String) {
        SpUtils.getDefault().putString3(SpInnerHostKey.getSpInnerHost(), url)
        SocketConnectionHandler.get().open(listOf("wss://app-host.invalid/"))
    }

    /**
     * As pointAt, then connects as the network callback does at once on a device (Robolectric's
     * connectivity manager doesn't report the current network on registration).
     */
    private fun connectTo(url: String) {
        pointAt(url)
        SocketConnectionHandler.get().reconnet()
    }

    private fun startBackend(): BackendStandIn =
        BackendStandIn.start(0, 0).also { servers.add(it::stop) }

    /** A WebSocket server that hands every frame to onFrame and never answers. */
    private fun startServer(onFrame: (WebSocket) -> Unit): String {
        val started = CountDownLatch(1)
        val server = object : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
            override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {}
            override fun onClose(conn: WebSocket, code: Int, reason: String, remote: Boolean) {}
            override fun onMessage(conn: WebSocket, message: String) {}
            override fun onMessage(conn: WebSocket, message: ByteBuffer) = onFrame(conn)
            override fun onError(conn: WebSocket?, ex: Exception) {}
            override fun onStart() = started.countDown()
        }
        server.isReuseAddr = true
        server.start()
        assertTrue(started.await(10, TimeUnit.SECONDS))
        servers.add { server.stop(1000) }
        return "ws://127.0.0.1:${server.port}/"
    }

    private fun <T> send(block: suspend () -> T): Deferred<Result<T>> =
        CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) { runCatching { block() } }

    /** Idles the main looper until done holds, for at most ten seconds of real time; fails when it doesn't. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (!done()) {
            if (System.nanoTime() >= end) throw AssertionError("what the test waited for did not come within 10 s")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun <T> Deferred<Result<T>>.outcome(): Result<T> {
        waitFor { isCompleted }
        assertTrue("no callback came", isCompleted)
        @Suppress("OPT_IN_USAGE")
        return getCompleted()
    }

    private fun codeRequest(phone: String) = send { UuRegisterServer.getPhoneIdentifyCodeTmpReq(phone, false, 1, 0) }

    private fun codeLogin(phone: String, code: String) = send {
        UuRegisterServer.phoneLoginNativeAppReq(phone, UuCommon.UU_PlatformInfo(), "", code, 0,
            UuRegister.UU_RegisterBindInfo(), 1, "", true, arrayOf(), 0, "", "", false)
    }

    @Test
    fun aRequestComesBackAsItsTypedResponseThroughTheSuccessCallback() {
        val backend = startBackend()
        connectTo(backend.wsUrl())

        val rsp = codeRequest("13800000001").outcome().getOrThrow()

        assertEquals(0, rsp.baseRsp.ret)
        // the backend holds the code it computed for the phone the request carried
        assertTrue(backend.codeFor("13800000001").matches(Regex("\\d{4}")))
    }

    @Test
    fun aRefusedRequestReachesTheFailureCallbackWithTheServersRet() {
        val backend = startBackend()
        connectTo(backend.wsUrl())
        codeRequest("13800000002").outcome().getOrThrow()

        val refused = send { UuRegisterServer.checkPhoneIdentifyCodeReq("13800000002", "wrong", 0, 0) }.outcome()

        assertEquals("1 wrong or expired code", refused.exceptionOrNull()?.message)
        // the right code still logs in: the refusal left the request layer usable
        val rsp = codeLogin("13800000002", backend.codeFor("13800000002")).outcome().getOrThrow()
        assertEquals(0, rsp.baseRsp.ret)
        assertTrue(rsp.accessToken.isNotEmpty())
    }

    @Test
    fun anUnansweredRequestTimesOutIntoTheFailureCallback() {
        val frames = AtomicInteger()
        connectTo(startServer { frames.incrementAndGet() })

        val call = codeRequest("13800000003")
        waitFor { frames.get() == 1 && SocketQueueHandler.get().requestSendingTimerMap.isNotEmpty() }
        assertEquals(1, frames.get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SocketConnectionHandler.rspTimeOut - 100L))
        assertTrue(call.isActive)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        assertEquals("${DataParseHandler.timeout} ${DataParseHandler.SendMessageResultType.timeout.value}",
            call.outcome().exceptionOrNull()?.message)
    }

    @Test
    fun aRequestWithNoServerToTakeItReachesTheFailureCallback() {
        val gone = BackendStandIn.start(0, 0)
        val url = gone.wsUrl()
        gone.stop()
        // the request itself starts the connection, as the app's first request does
        pointAt(url)

        val failed = codeRequest("13800000004").outcome()

        assertEquals("${DataParseHandler.socketCloseAbnormal} ${DataParseHandler.SendMessageResultType.socketCloseAbnormal.value}",
            failed.exceptionOrNull()?.message)
    }

    @Test
    fun aRequestInFlightWhenTheConnectionDropsReachesTheFailureCallbackOnce() {
        connectTo(startServer { it.closeConnection(1006, "gone") })
        val caller = object : BaseRequest(false) {}
        val req = caller.getProto(UuRegister.UU_GetPhoneIdentifyCodeTmpReq::class)
        req.phoneNum = "13800000005"
        val failures = CopyOnWriteArrayList<Int>()

        caller.req(req, ResponseCallbacks.SuccessCallback<UuRegister.UU_GetPhoneIdentifyCodeTmpRsp> { failures.add(0) })
            .onFailure(ResponseCallbacks.FailureCallback<UuRegister.UU_GetPhoneIdentifyCodeTmpRsp> { failures.add(it.baseRsp.ret) })
            .setShowLoading(false)
        waitFor { failures.isNotEmpty() }
        // the socket thread finishes its failure handling; then the request's timer would be due
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SocketConnectionHandler.rspTimeOut + 100L))

        assertEquals(listOf(DataParseHandler.socketCloseAbnormal), failures)
    }
}
