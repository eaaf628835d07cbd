package com.welvevia

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import android.widget.TextView
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.SpInnerHostKey
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.util.ToastUtil
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.network.SocketConnectionHandler
import com.rennonix.network.SocketQueueHandler
import com.welvevia.aidl.agora.AgoraService
import com.welvevia.backend.BackendStandIn
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.UserController
import com.welvevia.sd_grpc.GrpcPushClient
import io.grpc.ManagedChannel
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/**
 * The app (MainApplication, started by Robolectric from the manifest) pointed at a backend
 * stand-in on 127.0.0.1 by its host settings, and the waits the tests share.
 */
object AppWiring {

    /** The clock at the end of the last test: Robolectric starts each test's clock again, the app's click guards keep theirs. */
    private var clockAtEnd = 0L

    /** Starts a stand-in and connects the app's socket to it the way MainApplication opens it. */
    fun connect(): BackendStandIn {
        // Box keeps the first test's parts; they serve this test's application
        AppHelper.setContext(RuntimeEnvironment.getApplication())
        // the manifest's voice service, created as the host creates a bound service: bindService connects its binder
        // (to its own intent, so that a test's other bound service doesn't take its place)
        val app = RuntimeEnvironment.getApplication()
        val voice = Intent(app, AgoraService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(voice, ComponentName(app, AgoraService::class.java),
            Robolectric.buildService(AgoraService::class.java).create().get().onBind(voice))
        ShadowSystemClock.advanceBy(Duration.ofMillis(maxOf(0L, clockAtEnd - SystemClock.elapsedRealtime())))
        // ToastUtil's one toast and the text it last showed belong to the last test's application
        for (name in listOf("currentToast", "lastText")) {
            ToastUtil::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val backend = BackendStandIn.start(0, 0)
        SpUtils.getDefault().putString3(SpInnerHostKey.getSpInnerHost(), backend.wsUrl())
        SpUtils.getDefault().putString3(AppConfigManager.SP_HTTP_BASE_KEY, backend.httpBaseUrl())
        // patches and upgrade packages of the inner tier are looked for on this machine too
        SpUtils.getDefault().putString3(AppConfigManager.SP_INNER_STATIC_HOST_KEY, "http://127.0.0.1:" + backend.httpPort())
        HcConstants.statusIdle = 2
        // the gRPC push stream's host is reached through the stand-in, as through an HTTPS proxy
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", backend.grpcProxyPort().toString())
        // the process keeps the push stream's channel: it looks for the proxy again, and at once
        (GrpcPushClient.instance.mChannel as? ManagedChannel)?.run { enterIdle(); resetConnectBackoff() }
        SocketConnectionHandler.get().open(AppConfigManager.hostList)
        // a reconnect loop left by the last test would wait out its interval first
        SocketConnectionHandler.get().reconnectTask.cancel()
        SocketConnectionHandler.get().reconnet()
        return backend
    }

    fun disconnect(backend: BackendStandIn) {
        clockAtEnd = SystemClock.elapsedRealtime()
        val connection = SocketConnectionHandler.get()
        connection.reconnectTask.cancel()
        val closing = connection.webSocketClient
        connection.close("test over")
        // the app answers a dropped connection by connecting again: that socket ends with the stand-in
        settle { closing == null || connection.webSocketClient !== closing }
        backend.stop()
        // a pending request may have reconnected meanwhile: that socket is closed too
        connection.reconnectTask.cancel()
        connection.close("test over")
        settle { connection.webSocketClient == null }
        SocketQueueHandler.get().handler?.looper?.quitSafely()
        UserController.instance.clearUserCache()
        connection.setLogined(false)
        // the next test's application starts on the default tier: the inner tier's hosts are this machine only while a
        // test has set them
        HcConstants.statusIdle = 0
    }

    /** Logs in by phone code as CodeInputActivity does: code over HTTP, check, then the login. */
    fun logIn(backend: BackendStandIn, phone: String): UuRegister.UU_PhoneLoginNativeAppRsp {
        awaitOf { HttpMetaDataController.instance.reqGetPhoneVerifyCodeReq(phone, 0) }
        val check = awaitOf { HttpMetaDataController.instance.reqCheckPhoneVerifyCodeReq(phone, 0, backend.codeFor(phone)) }
        return loginWith(phone, backend.codeFor(phone), check!!.identifyToken)
    }

    fun loginWith(phone: String, code: String, identifyToken: String): UuRegister.UU_PhoneLoginNativeAppRsp =
        callbackOf { done -> UserController.instance.requestPhoneCodeLogin(phone, code, identifyToken, true) { done(it!!) } }

    /** Runs a suspending call of the app and idles the main looper until it ends. */
    fun <T> awaitOf(block: suspend () -> T): T {
        val call: Deferred<T> = CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) { block() }
        waitFor { call.isCompleted }
        assertTrue("no answer came", call.isCompleted)
        @Suppress("OPT_IN_USAGE")
        return call.getCompleted()
    }

    /** Calls an app function that answers through a callback and waits for the answer. */
    fun <T : Any> callbackOf(call: ((T) -> Unit) -> Unit): T {
        var answer: T? = null
        call { answer = it }
        waitFor { answer != null }
        return answer ?: throw AssertionError("no callback came")
    }

    /**
     * Whether the toast shows text: ToastUtil keeps one toast and sets its text, or adds the text as another line
     * when it comes within a second of the last one.
     */
    fun toasted(text: String): Boolean {
        val toast = ShadowToast.getLatestToast() ?: return false
        val lines = toast.view as? ViewGroup
        return ShadowToast.getTextOfLatestToast() == text ||
            lines != null && (0 until lines.childCount).any { (lines.getChildAt(it) as? TextView)?.text?.toString() == text }
    }

    fun assertToasted(text: String) = assertTrue("no toast \"$text\" (the toast: ${ShadowToast.getTextOfLatestToast()})", toasted(text))

    /** A clean-up wait: a socket slow to close ends with the stand-in, and the rest of the clean-up runs all the same. */
    private fun settle(done: () -> Boolean) {
        try {
            waitFor(done = done)
        } catch (slow: AssertionError) {
            System.err.println("disconnect: ${slow.message}")
        }
    }

    /**
     * Runs the main looper until done holds, for at most [seconds] of real time; its clock moves on
     * with the real one, so that the app's delayed tasks come due. Fails when done doesn't come.
     */
    fun waitFor(seconds: Long = 30, done: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (!done()) {
            if (System.nanoTime() >= end) throw AssertionError("what the test waited for did not come within $seconds s")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }
}
