package com.welvevia

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.HcConstants
import com.welvevia.log.UploadManager
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.welvevia.controller.ChannelController
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.robust.PatchManager
import com.welvevia.service.WhiteService
import java.io.File
import java.security.MessageDigest
import java.time.Duration
import com.google.protobuf.nano.MessageNano
import com.idlefish.flutterboost.FlutterBoost
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.network.SocketConnectionHandler
import com.rennonix.network.SocketQueueHandler
import com.rennonix.youyou.model.proto.nano.UuCommon
import androidx.fragment.app.FragmentActivity
import com.welvevia.activity.LoginActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.activity.SplashActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the app's start and a login set going (metadata, heartbeats, push, the gRPC
 * stream, analytics, the patch check), the socket's drop and kick-out, links from a browser and the
 * background services.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionJobsTest {

    private lateinit var backend: BackendStandIn
    private val others = mutableListOf<OtherMember>()
    private val screens = mutableListOf<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        if (System.getProperty("connection.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        backend = AppWiring.connect()
        // a fresh process: no emotion request is still under way from an earlier test's login
        MetaDataController.instance.setEmotionRequesting(false)
    }

    @After
    fun disconnect() {
        screens.forEach { it.pause().stop().destroy() }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    private fun dart(channel: String, method: String): Any? {
        FlutterBoostHelper.setupFlutterBoost()
        val engine = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!
        var answer: Any? = null
        MethodChannel(engine.dartExecutor.dartSide, channel).invokeMethod(method, null, object : MethodChannel.Result {
            override fun success(result: Any?) {
                answer = result
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                answer = errorCode
            }

            override fun notImplemented() {
                answer = "not implemented"
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        return answer
    }

    @Test
    fun aPhoneLoginHoldsTheLoginMetadataAndDartGetsIt() {
        val user = UserController.instance
        val meta = MetaDataController.instance
        val levelsBefore = meta.levelSetting
        val me = AppWiring.logIn(backend, "13900002401").uuUserInfo
        // the HTTP metadata (fetched after the phone login) names this machine as its H5 host
        AppWiring.waitFor { user.loginMetaData?.resHost == "http://127.0.0.1:${backend.httpPort()}/" }
        assertEquals(1, user.loginMetaData!!.userAgreementVersion)
        assertEquals(listOf("交友", "情感", "唱歌", "游戏"), user.loginMetaData!!.classLabelWeightList.map { it.labelName })
        assertEquals(3, meta.httpLoginMetaData!!.channelFmBattleCountUpperLimit)
        // the socket login's metadata brought the emotions, items and levels of its versions
        // (levels come last: once this login's are in, so are its emotions and items)
        AppWiring.waitFor { meta.levelSetting !== levelsBefore }
        assertEquals(listOf(1, 2, 3, 4), meta.emojiInfoList)
        assertEquals(listOf("头像框", "进场特效", "星河边框", "流星尾灯"), meta.itemMetaInfoList.map { it.itemName })
        assertEquals(1, meta.loginMetaData!!.emotionVersion)
        assertEquals("大笑", meta.emojiInfoMap[2]!!.name)
        assertEquals("财富1", meta.getLevelShowNameByExp(1000, 1))
        assertTrue(meta.serverTime() > 0)

        assertArrayEquals(MessageNano.toByteArray(user.loginMetaData!!),
            dart("com.sd.platform_channel/metaData", "getHttpLoginMetaData") as ByteArray)
        assertArrayEquals(MessageNano.toByteArray(meta.loginMetaData!!),
            dart("com.sd.platform_channel/metaData", "getSocketLoginMetaData") as ByteArray)
        assertEquals(me.uid, user.uid)
    }

    @Test
    fun aLoginSendsHeartbeatsAndADroppedSocketLogsInAgain() {
        val me = AppWiring.logIn(backend, "13900002402").uuUserInfo
        AppWiring.waitFor { backend.heartbeatsOf(me.uid).isNotEmpty() }
        // no screen is in front here
        assertEquals(listOf(false), backend.heartbeatsOf(me.uid))

        val connection = SocketConnectionHandler.get()
        val dropped = connection.webSocketClient!!
        dropped.cancel()
        AppWiring.waitFor { connection.webSocketClient !== dropped }
        // the next request (or one of the app's own) reconnects; the session logs in again with its
        // token, and the request is answered
        val info = AppWiring.awaitOf { UuAccountServer.getSelfUserInfoReq() }
        assertEquals(me.uid, info!!.userInfo.uid)
        assertTrue(connection.hasLogined)
        // the beats go on for the new login
        AppWiring.waitFor { backend.heartbeatsOf(me.uid).size >= 2 }
    }

    @Test
    fun theAccountLoggingInElsewhereEndsOnTheLoginScreen() {
        val phone = "13900002403"
        AppWiring.logIn(backend, phone)
        // the login's own requests (the metadata it refreshes) are answered first: one that reaches the stand-in
        // after the other login is refused, and its toast would cover the login screen's
        val sending = SocketQueueHandler::class.java.getDeclaredField("requestSendingMap").apply { isAccessible = true }
        var quiet = 0
        AppWiring.waitFor { quiet = if ((sending.get(SocketQueueHandler.get()) as Map<*, *>).isEmpty()) quiet + 1 else 0; quiet >= 50 }
        others += OtherMember(backend, phone).logIn()

        var next: Intent? = null
        AppWiring.waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertTrue(SocketConnectionHandler.get().kickout)
        assertEquals(null, UserController.instance.userInfo)
        // the login screen says why, and takes requests again
        screens += Robolectric.buildActivity(LoginActivity::class.java, next).setup()
        AppWiring.assertToasted(app.getString(R.string.kicked))
        assertFalse(SocketConnectionHandler.get().kickout)
    }

    @Test
    fun linksFromABrowserResolveToTheSplashScreen() {
        for (link in listOf("youyou://goto_tab?tab=party&sec_tab=recommend", "shengdao://goto_tab?tab=party")) {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            val resolved = app.packageManager.resolveActivity(view, 0)
            assertNotNull(link, resolved)
            assertEquals(SplashActivity::class.java.name, resolved!!.activityInfo.name)
        }
        val other = Intent(Intent.ACTION_VIEW, Uri.parse("othersite://goto_tab")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(null, app.packageManager.resolveActivity(other, 0))
    }

    @Test
    fun aLoginStartsPushAndItsTokenReachesThePushService() {
        // a fresh install: the consent SDKs have not started yet (the test JVM keeps the last test's); the login
        // screen's consent starts push, whose client id comes before anyone is logged in
        AppInitializer::class.java.getDeclaredField("sdkInited").apply { isAccessible = true }.set(AppInitializer.instance(), false)
        AppInitializer.instance().init2(app)
        shadowOf(Looper.getMainLooper()).idle()
        // the start's metadata names the common service that takes the push token
        AppWiring.waitFor { HttpMetaDataController.getInstance().acCommonServiceHost == "http://127.0.0.1:${backend.httpPort()}" }
        val me = AppWiring.logIn(backend, "13900002404").uuUserInfo

        AppWiring.waitFor { backend.devicePushTokenOf(me.uid) != null }
        // the client id that the push SDK handed the app's push service
        val token = backend.devicePushTokenOf(me.uid)!!
        assertEquals(SpUtils.getDefault().getString(PrefKeys.pushClientId), token)
        assertEquals(32, token.length)

        // a second account logs in after a log-out in the same process: the device's token is now theirs
        MainApplication.instance.backToLoginActivity(false, false, null)
        val second = AppWiring.logIn(backend, "13900002409").uuUserInfo
        AppWiring.waitFor { backend.devicePushTokenOf(second.uid) != null }
        assertEquals(token, backend.devicePushTokenOf(second.uid))
    }

    @Test
    fun theLoginSubscribesThePushStreamAndARoomItsPushes() {
        val me = AppWiring.logIn(backend, "13900002405").uuUserInfo
        AppWiring.waitFor { backend.hasPushSubscription(me.uid) }
        assertTrue(backend.hasPushSubscription(me.uid))

        val roomId = backend.openRoom("Stream talk")
        val joined = AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }
        assertEquals(0, joined!!.baseRsp.ret)
        AppWiring.waitFor { backend.pushChannelsOf(me.uid).contains(roomId.toLong()) }
        assertEquals(setOf(roomId.toLong()), backend.pushChannelsOf(me.uid))

        AppWiring.awaitOf { ChannelController.instance.quitChannelAwait() }
        AppWiring.waitFor { backend.pushChannelsOf(me.uid).isEmpty() }
        assertEquals(emptySet<Long>(), backend.pushChannelsOf(me.uid))
    }

    @Test
    fun theStartRunsTheBackgroundServiceAndTheRoomKeepsTheMicGoingBehindOthers() {
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), started.contains(BackgroundService::class.java.name))

        AppWiring.logIn(backend, "13900002406")
        val roomId = backend.openRoom("Mic talk")
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)
        val room = Robolectric.buildActivity(RoomActivity::class.java,
            Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId)).setup()
        screens += room
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        MicController.get().reqJoinMic(1) { }
        AppWiring.waitFor { MicController.get().isInMic() }
        assertTrue(MicController.get().isInMic())
        generateSequence { shadowOf(app).nextStartedService }.toList()

        // another app comes to the front: the room goes on as a foreground service
        room.pause()
        assertEquals(WhiteService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        // back in the room, the service ends
        room.resume()
        assertEquals(WhiteService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }

    @Test
    fun theStartFetchesTheHotFixPatchThatThePackageNames() {
        val version = AppVersion.getVersionCode()
        val patch = "a patch of this version".toByteArray()
        val md5 = MessageDigest.getInstance("MD5").digest(patch).joinToString("") { "%02x".format(it) }
        val root = "http://127.0.0.1:${backend.httpPort()}"
        backend.publish("/patch/$version/patch.jar", patch)
        backend.publish("/patch/$version/package.json",
            """{"patchInfoList":[{"versionCode":$version,"patchVersion":"1.0.1","patchUrl":"$root/patch/$version/patch.jar","md5":"$md5"}]}"""
                .toByteArray())

        // the app starts with its static host on this machine
        (app as MainApplication).onCreate()
        // (the load at this test's own start already ended: the patch is kept once it is written whole)
        fun kept() = File(PatchManager().patchRootDir).walk().filter { it.name == "patch.jar" }.toList()
        AppWiring.waitFor { kept().any { it.readBytes().contentEquals(patch) } && MainApplication.instance.isLoadPatchFinish }
        assertEquals(listOf("/patch/$version/package.json", "/patch/$version/patch.jar"), backend.servedPaths())
        val kept = kept()
        assertTrue(kept.toString(), kept.any { it.readBytes().contentEquals(patch) })
        assertTrue(MainApplication.instance.isLoadPatchFinish)
    }

    @Test
    fun aStartAndALoginReportTheUsersEventsToTheDataCenter() {
        // a start fetches the app config from this tier's static host; the next start's analytics read its key
        (app as MainApplication).onCreate()
        // (an earlier test's key, naming its stand-in, may still be stored: wait for this one's)
        AppWiring.waitFor { SpUtils.getDefault().getString("NEW_ANALYTICS_INNER_KEY").orEmpty().contains(":${backend.httpPort()}/") }
        (app as MainApplication).onCreate()
        val me = AppWiring.logIn(backend, "13900002407").uuUserInfo.uid

        // a look at my own page (as a tap on my head opens it): both SDKs report it, naming me
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        PersonalHomePageActivity.start(host, me, analysis = 0)
        fun byDorratro() = backend.reportedEvents().firstOrNull { it.get("element_id")?.asString == "c_look_personal_page" }
        fun bySe() = backend.reportedEvents().firstOrNull {
            it.getAsJsonObject("properties")?.get("\$element_id")?.asString == "c_look_personal_page"
        }
        AppWiring.waitFor { byDorratro() != null && bySe() != null }
        assertEquals(backend.reportedEvents().toString(), me, byDorratro()?.get("uid")?.asInt)
        assertEquals(backend.reportedEvents().toString(), me.toString(), bySe()?.get("login_id")?.asString)
    }

    // the uploads the jobs rest on (avatars, pictures, voices): the sign names the upload host
    @Test
    fun anUploadLandsOnTheUploadHostAndItsUrlComesBack() {
        val root = "http://127.0.0.1:${backend.httpPort()}"
        AppWiring.waitFor { HttpMetaDataController.getInstance().cdnUrl == "$root/" }
        val me = AppWiring.logIn(backend, "13900002408").uuUserInfo
        val bytes = "a picture".toByteArray()
        val picture = File(app.cacheDir, "avatar.jpg").apply { writeBytes(bytes) }
        val path = AppWiring.callbackOf<String> { done -> UploadManager.getInstance().uploadAvatar(picture.path) { done(it) } }

        // the app keeps the path; the upload host holds the file (put over HTTPS with its sign)
        assertTrue(path, path.startsWith("${HcConstants.userIconDir}${me.uid}"))
        assertArrayEquals(bytes, backend.uploaded("/$path"))
        // and shows it from the resource host that the metadata names
        assertEquals("$root/$path", path.addHost())
        assertEquals("a picture", AppWiring.awaitOf { OkHttpUtils.getString(path.addHost()) })
    }
}
