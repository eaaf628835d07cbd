package com.welvevia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.elroro.FlutterPage
import com.google.gson.JsonParser
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.idlefish.flutterboost.containers.NormalThemeFlutterActivity
import com.rennonix.network.SocketConnectionHandler
import com.telneria.analytics.android.sdk.TelneRiaAPIHelper
import com.welvevia.activity.SplashActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/** The start's socket after a close, crash reports, the launcher's real-name gate. */
@RunWith(RobolectricTestRunner::class)
class StartSocketCrashRealNameTest {

    private lateinit var backend: BackendStandIn
    private val built = mutableListOf<ActivityController<out Activity>>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        backend = AppWiring.connect()
    }

    @After
    fun disconnect() {
        built.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppWiring.disconnect(backend)
    }

    // a request asked while no socket is open starts the reconnect and goes out on the new socket
    @Test
    fun aLoginAskedWhileTheSocketIsClosedIsAnsweredOnTheNewSocket() {
        val connection = SocketConnectionHandler.get()
        AppWiring.waitFor { connection.webSocketClient != null && !connection.reconnectTask.isScheduled() }
        val closed = connection.webSocketClient
        // a close that asks for no reconnect
        connection.close("closed")
        AppWiring.waitFor { connection.webSocketClient == null }
        assertNull(connection.webSocketClient)

        val me = AppWiring.logIn(backend, "13900002501")

        assertEquals(0, me.baseRsp.ret)
        assertTrue(connection.webSocketClient != null && connection.webSocketClient !== closed)
        assertTrue(connection.hasLogined)
        assertEquals(me.uuUserInfo.uid, UserController.instance.uid)
    }

    // the start puts Bugly in front of the app's own crash handler, which it hands each crash on to
    @Test
    fun aCrashOnAWorkerThreadGoesThroughBuglyToTheAppsCrashLogAndTheAppRunsOn() {
        // (the analytics SDK, started when an earlier start stored its key, stands in front and hands each crash on)
        assertTrue(Thread.getDefaultUncaughtExceptionHandler()!!.javaClass.name.let {
            it.startsWith("com.tencent.bugly.") || it.startsWith(TelneRiaAPIHelper::class.java.name)
        })

        val worker = Thread { throw IllegalStateException("a worker's fault") }
        worker.start()
        worker.join()

        assertTrue(ShadowLog.getLogsForTag("CrashHandler").any { it.msg == "handleException:java.lang.IllegalStateException: a worker's fault" })
        // a fault off the main thread ends only that thread
        assertEquals(0, AppWiring.awaitOf { HttpMetaDataController.instance.reqGetPhoneVerifyCodeReq("13900002520", 0) }!!.baseRsp.ret)
    }

    // the real-name gate from the launcher: a user registered since the real-name switch is sent to certification
    @Test
    fun theLauncherSendsAUserRegisteredSinceTheRealNameSwitchToCertification() {
        AppWiring.disconnect(backend)
        val data = JsonParser.parseString(File("stubs/com/welvevia/backend/metadata.json").readText()).asJsonObject
        data.getAsJsonObject("socketLoginMetaData").apply {
            addProperty("forceRealNameSwitch", 1)
            addProperty("forceRealNameSwitchOpenTime", 1)
        }
        val file = File.createTempFile("metadata", ".json").apply { deleteOnExit() }
        file.writeText(data.toString())
        System.setProperty("backend.metadata", file.path)
        try {
            backend = AppWiring.connect()
        } finally {
            System.clearProperty("backend.metadata")
        }
        val me = AppWiring.logIn(backend, "13900002509").uuUserInfo
        AppWiring.waitFor { MetaDataController.instance.forceRealNameSwitch == 1 }
        // a new process: the token and the switch stay, nothing else
        UserController.instance.userInfo = null
        SocketConnectionHandler.get().setLogined(false)
        SocketConnectionHandler.get().checkFirstSplashLogin = false
        FlutterBoostHelper.setupFlutterBoost()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { built += it }.setup().get()

        var next: Intent? = null
        AppWiring.waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(NormalThemeFlutterActivity::class.java.name, next?.component?.className)
        assertEquals(FlutterPage.RealNameCertificationPage.value, next!!.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        assertEquals(me.uid, UserController.instance.userInfo!!.uid)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
    }
}
