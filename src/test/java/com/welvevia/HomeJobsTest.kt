package com.welvevia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import com.elroro.FlutterPage
import com.google.protobuf.nano.MessageNano
import com.idlefish.flutterboost.FlutterBoost
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hcservice.server.UuCurrencyServer
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.team.model.proto.nano.UuPacketType
import com.sun.net.httpserver.HttpServer
import com.welvevia.activity.ImViewMeActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.MoneyBagActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.RechargeActivity
import com.welvevia.activity.RegisterProfileEditActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.activity.SplashActivity
import com.welvevia.activity.WebViewActivity
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.activity.ui.circle.CircleRoomPage
import com.welvevia.adapter.RecentJoinRoomAdapter
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.rennonix.UU.model.proto.nano.UuGame
import com.welvevia.database.AppDatabaseManager
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.flutterPatch.FlutterPatchManager
import com.welvevia.utils.AppSettings
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.view.GuideJoinRoomDialog
import com.welvevia.view.PhotoListCell
import com.welvevia.view.RoomCubeDialogFragment
import com.welvevia.bean.PhotoInfo
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.addHost
import com.welvevia.view.IndicatorSeekBar
import com.welvevia.view.homePage.MePageHeadCell
import com.welvevia.view.homePage.TopicGroupCell
import com.welvevia.view.homePage.entertainment.AmusePage
import com.welvevia.view.homePage.entertainment.RoomCollectionActivity
import com.welvevia.view.recharge.RechargeDialog
import com.welvevia.view.roomPage.RoomBottomBarCell
import com.welvevia.view.roomPage.magic.MagicBallRechargeDialog
import com.welvevia.ypwebview.JsBridgeApi
import com.welvevia.ypwebview.YouyouJsBridge
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.loader.HotFixLoadLibrary
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController

/** Home, profile, games, wallet, Flutter pages and H5: each job from where a user (or Dart) starts it. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private lateinit var backend: BackendStandIn
    private val others = mutableListOf<OtherMember>()
    private val screens = mutableListOf<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication()
    private var myUid = 0

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900000291").uuUserInfo.uid
        // as SplashActivity starts it (AppInitializer.init)
        FlutterBoostHelper.setupFlutterBoost()
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    private fun other(phone: String) = OtherMember(backend, phone).logIn().also { others.add(it) }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T {
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /**
     * Calls a method on a channel as Dart does and waits for its answer (null when none came); a method
     * that answers nothing (replies = false) only has its posted work run.
     */
    private fun dart(channel: String, method: String, args: Map<String, Any?>? = null, replies: Boolean = true): Any? {
        val engine = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!
        var answer: Any? = null
        var answered = false
        MethodChannel(engine.dartExecutor.dartSide, "com.sd.platform_channel/$channel")
            .invokeMethod(method, args, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    answer = result
                    answered = true
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    answer = errorCode
                    answered = true
                }

                override fun notImplemented() {
                    answered = true
                }
            })
        if (replies) AppWiring.waitFor { answered } else shadowOf(Looper.getMainLooper()).idle()
        return answer
    }

    /** A protocol request that Dart sends through the common channel; the answer's bytes merged into rsp. */
    private fun <T : MessageNano> dartRequest(req: MessageNano, cmd: Int, rsp: T): T {
        val bytes = dart("common", "sendProtocReq",
            mapOf("req" to MessageNano.toByteArray(req), "packetType" to cmd, "showErrorToast" to false))
        assertTrue("no answer bytes: $bytes", bytes is ByteArray)
        return MessageNano.mergeFrom(rsp, bytes as ByteArray)
    }

    // ---------------------------------------------------------------- search; a room made from Dart

    @Test
    fun dartSearchesRoomsAndGroupsAndCreatesARoom() {
        backend.openRoom("Tea house")
        backend.openRoom("Coffee corner")
        backend.openRoom("Tea garden")
        val groupId = backend.openGroup("Tea lovers", myUid)
        // the entertainment page's search opens the Flutter search page, which sends the search
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.imgSearch).performClick()
        assertEquals(FlutterPage.Search.value, shadowOf(app).nextStartedActivity.getStringExtra("url"))
        val search = dartRequest(UuChannel.UU_SearchChannelReq().apply { keyword = "Tea" },
            UuPacketType.CMD_UU_SearchChannelReq, UuChannel.UU_SearchChannelRsp())
        assertEquals(listOf("Tea house", "Tea garden"), search.channelLiteList.map { it.channelName })
        val byId = dartRequest(UuGroup.UU_SearchInfoByIdReq().apply { id = myUid },
            UuPacketType.CMD_UU_SearchInfoByIdReq, UuGroup.UU_SearchInfoByIdRsp())
        assertEquals(listOf(myUid), byId.userLiteInfoList.map { it.uid })
        val byGroupId = dartRequest(UuGroup.UU_SearchInfoByIdReq().apply { id = groupId },
            UuPacketType.CMD_UU_SearchInfoByIdReq, UuGroup.UU_SearchInfoByIdRsp())
        assertEquals(listOf("Tea lovers"), byGroupId.groupInfoList.map { it.groupName })

        val created = dartRequest(UuChannel.UU_CreateNewChannelReq().apply { channelName = "Made in Dart" },
            UuPacketType.CMD_UU_CreateNewChannelReq, UuChannel.UU_CreateNewChannelRsp())

        assertEquals(0, created.baseRsp.ret)
        assertNotEquals(0, created.channelId)
        // the room stands on the server, owned by its maker, for another user too
        val lite = other("13900000292").ask(UuChannel.UU_BatchGetChannelLiteReq().apply { channelIdList = intArrayOf(created.channelId) },
            UuChannel.UU_BatchGetChannelLiteRsp()).channelLiteList.single()
        assertEquals("Made in Dart", lite.channelName)
        assertEquals(myUid, lite.channelOwnId)
    }

    // ---------------------------------------------------------------- the profile edited in Flutter

    @Test
    fun dartSavesTheProfileAndRefusesOneWithoutAvatar() {
        fun save(imgUrl: String) = dart("user", "updateUserInfo", mapOf("nickName" to "Renamed", "sex" to 1,
            "sign" to "hello", "ageTime" to "2000-01-01", "imgUrl" to imgUrl))

        // the Me page's edit entry opens the Flutter profile page, which saves through the user channel
        val main = open(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(R.id.goToModifyDataLL).performClick()
        assertEquals(FlutterPage.EditUserInfoPage.value, shadowOf(app).nextStartedActivity.getStringExtra("url"))

        // the first commit's rule: no avatar, no request
        assertEquals(false, save(""))
        assertEquals(true, save("https://127.0.0.1/user_icon/a.png"))

        val seen = other("13900000293").ask(UuAccount.UU_GetUserInfoByUidReq().apply { userId = myUid },
            UuAccount.UU_GetUserInfoByUidRsp())
        assertEquals("Renamed", seen.userInfo.nickName)
        assertEquals("hello", seen.userInfo.sign)
    }

    // ---------------------------------------------------------------- the album edited in Flutter

    @Test
    fun dartUploadsTwoAlbumPicturesAndMyPageShowsTheSavedAlbum() {
        // FlutterBoost, set up once, tracks the first test's application: set up again for this one's activities
        FlutterEngineCache.getInstance().remove(FlutterBoost.ENGINE_ID)
        FlutterBoostHelper.setupFlutterBoost()
        val main = open(MainActivity::class.java)
        // the album page uploads each picked picture, then saves the album of their photo ids through common
        val uploaded = listOf("a", "b").map { name ->
            val picture = File(app.cacheDir, "$name.jpg").apply { writeText("picture $name") }
            val json = dart("user", "uploadUserAblumImg", mapOf("imgPaths" to listOf(picture.path), "imageType" to "user_album/"))
            GsonUtil.gson.fromJson(json as String, Array<PhotoInfo>::class.java).single()
        }
        assertEquals(2, uploaded.map { it.photoId }.filter { it != 0 }.toSet().size)
        assertEquals(0, dartRequest(UuAccount.UU_UpdateUserAlbumReq().apply { photoIdList = uploaded.map { it.photoId }.toIntArray() },
            UuPacketType.CMD_UU_UpdateUserAlbumReq, UuAccount.UU_UpdateUserAlbumRsp()).baseRsp.ret)

        // my page (a tap on my head opens it) pages through the two pictures
        PersonalHomePageActivity.start(main, myUid, analysis = 0)
        val cell = open(PersonalHomePageActivity::class.java, shadowOf(app).nextStartedActivity).findViewById<PhotoListCell>(R.id.photoListView)
        AppWiring.waitFor { cell.urlList.size == 2 }
        assertEquals(uploaded.map { addHost(it.url) }, cell.urlList)
    }

    // ---------------------------------------------------------------- the guide card on the Me page

    @Test
    fun theMeHeadOffersARoomWhereOthersAre() {
        val roomId = backend.openRoom("Guide room")
        other("13900000294").ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        val main = open(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the main screen offers it once a day on its own: that one is closed first
        (main.supportFragmentManager.findFragmentByTag("GuideJoinRoomDialog") as? GuideJoinRoomDialog)?.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("GuideJoinRoomDialog"))

        main.findViewById<MePageHeadCell>(R.id.mePageHeadCell).performClick()
        AppWiring.waitFor { main.supportFragmentManager.findFragmentByTag("GuideJoinRoomDialog") != null }

        val guide = main.supportFragmentManager.findFragmentByTag("GuideJoinRoomDialog") as GuideJoinRoomDialog
        assertEquals(roomId, guide.channelId)
        // with the operators' guide tags
        val tags = guide.requireView().findViewById<ViewGroup>(R.id.dragLayout)
        AppWiring.waitFor { tags.childCount == 2 }
        assertEquals(listOf("声音好听", "一起聊天"), (0 until tags.childCount).map { tags.getChildAt(it).findViewById<TextView>(R.id.desc).text.toString() })
    }

    // ---------------------------------------------------------------- quick recharge from a Flutter page

    @Test
    fun aFlutterPageOverTheMainScreenOpensTheRechargeDialog() {
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens.add(it) }
        FlutterBoostHelper.openPage(mainScreen.get(), FlutterPage.MorePage)
        val started = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started)
            .also { screens.add(it) }
        mainScreen.pause()
        page.setup()
        mainScreen.stop()

        dart("utils", "recharge", mapOf("productId" to 2, "buyGcNum" to 0, "eventId" to 0), replies = false)
        // a Flutter page is no fragment host: the dialog goes to the main screen beneath it
        AppWiring.waitFor { mainScreen.get().supportFragmentManager.findFragmentByTag("RechargeDialog") != null }
        page.pause().stop()
        mainScreen.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = mainScreen.get().supportFragmentManager.findFragmentByTag("RechargeDialog") as RechargeDialog
        assertTrue(dialog.dialog!!.isShowing)
    }


    private fun md5(bytes: ByteArray) =
        java.security.MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    // ---------------------------------------------------------------- the Flutter patch at start

    @Test
    fun theStartLoadsAndDownloadsTheFlutterPatchThenTriesItsApply() {
        val patch = "patch bytes".toByteArray()
        val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val host = "http://127.0.0.1:${files.address.port}"
        files.createContext("/") { exchange ->
            asked.add(exchange.requestURI.path)
            val body = when (exchange.requestURI.path) {
                "/app/flutterPatch/inner/${AppVersion.getVersionCode()}/package.json" ->
                    ("""{"patchInfoList":[{"versionCode":${AppVersion.getVersionCode()},"v8patchUrl":"$host/libapp.patch",""" +
                        """"v8md5":"${md5(patch)}","v8resultMd5":"0"}]}""").toByteArray()
                "/libapp.patch" -> patch
                else -> ByteArray(0)
            }
            exchange.sendResponseHeaders(if (body.isEmpty()) 404 else 200, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        files.start()
        try {
            SpUtils.getDefault().putString3(AppConfigManager.SP_INNER_STATIC_HOST_KEY, host)
            // an arm64 phone; the shell here can't tell
            FlutterPatchManager.setCpuType(FlutterPatchManager.CPUTYPE.V8a)

            open(SplashActivity::class.java)
            // a folder the download removes while the walk is in it ends that look; the wait looks again
            fun downloads() = runCatching { File(FlutterPatchManager.getCacheDirPath()).walk().filter { it.name == "libapp.patch" }.toList() }.getOrDefault(emptyList())
            AppWiring.waitFor { downloads().any { it.length() == patch.size.toLong() } }
            assertTrue(AppSettings.instance.isFlutterPatchEnabled())
            val downloaded = downloads().single()
            assertArrayEquals(patch, downloaded.readBytes())

            // the next start finds the patch listed and the engine library in place: it applies the download
            // (the installed app's library folder, which Robolectric leaves unset)
            app.applicationInfo.nativeLibraryDir = File(app.filesDir.parentFile, "lib").also { it.mkdirs() }.path
            File(app.applicationInfo.nativeLibraryDir, "libapp.so").writeBytes("engine".toByteArray())
            asked.clear()
            val next = open(SplashActivity::class.java)
            // its loading bar fills once the patch was tried; this run is logged in already, so the screen stays
            AppWiring.waitFor { next.findViewById<IndicatorSeekBar>(R.id.seekBarPathLoad)?.getValue() == 100 }
            // the listed patch is asked for again and the cached download is used; the patch tool stand-in
            // can't rebuild the library, so the engine keeps its own
            assertEquals(listOf("/app/flutterPatch/inner/${AppVersion.getVersionCode()}/package.json"), asked.distinct())
            assertEquals(null, HotFixLoadLibrary.libAppFilePath)
            assertFalse(File(FlutterPatchManager.getResultSoPath()).exists())
        } finally {
            files.stop(0)
        }
    }

    // ---------------------------------------------------------------- an H5 page sets up its title bar

    @Test
    fun aPageScriptShowsTheTitleBarAndBackButton() {
        val main = open(MainActivity::class.java)
        WebViewActivity.startWithOptions(main, "http://127.0.0.1:${backend.httpPort()}/h5/page.html", hadWrap = false, showBack = false)
        val page = open(WebViewActivity::class.java, shadowOf(app).nextStartedActivity)
        val back = page.findViewById<View>(R.id.ivBack)
        assertEquals(View.GONE, back.visibility)
        val webView = page.findViewById<ViewGroup>(R.id.layoutNormal).getChildAt(0) as WebView
        val bridge = shadowOf(webView).getJavascriptInterface("youyouJSBridge") as YouyouJsBridge

        // the page's script calls on its own thread and waits for the answer
        var answer: String? = null
        Thread { answer = bridge.postMessage("setupTitle", """{"isShowTitle":1,"isShowBack":1}""", "1") }.start()
        AppWiring.waitFor { answer != null && back.visibility == View.VISIBLE }

        assertEquals("", answer)
        assertEquals(View.VISIBLE, back.visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.layoutHadWrap).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.layoutNormal).visibility)
    }

    // ---------------------------------------------------------------- an H5 page asks for a contract without its link

    @Test
    fun aContractDownloadWithoutItsLinkStillAnswersThePage() {
        val main = open(MainActivity::class.java)
        WebViewActivity.startWithOptions(main, "http://127.0.0.1:${backend.httpPort()}/h5/page.html", hadWrap = false, showBack = false)
        val page = open(WebViewActivity::class.java, shadowOf(app).nextStartedActivity)
        val webView = page.findViewById<ViewGroup>(R.id.layoutNormal).getChildAt(0) as WebView
        val bridge = shadowOf(webView).getJavascriptInterface("youyouJSBridge") as YouyouJsBridge

        // the page's script calls on its own thread and waits for the answer; with nothing to download it still gets one
        var answer: String? = null
        Thread { answer = bridge.postMessage("downloadContractPDF", "{}", "3") }.apply { isDaemon = true }.start()
        AppWiring.waitFor { answer != null }

        assertEquals("", answer)
    }

    // ---------------------------------------------------------------- the H5 game link

    @Test
    fun theCatGameLinkOpensTheGamePageOnThisMachine() {
        val main = open(MainActivity::class.java)
        CustomUrlHandle.handleUrl(main, "youyou://cat_game_page", 0, null, false, false, false)
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == WebViewActivity::class.java.name }

        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("http://127.0.0.1:${backend.httpPort()}/fish/mainpage_yp/index.html", started.getStringExtra("url"))
        assertEquals(true, started.getBooleanExtra("showBack", false))
    }

    @Test
    fun backOnTheGamePageGoesBackWithinThePage() {
        val main = open(MainActivity::class.java)
        CustomUrlHandle.handleUrl(main, "youyou://cat_game_page", 0, null, false, false, false)
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == WebViewActivity::class.java.name }
        val page = open(WebViewActivity::class.java, shadowOf(app).nextStartedActivity)
        val webView = page.findViewById<ViewGroup>(R.id.layoutNormal).getChildAt(0) as WebView
        // a tap in the game led to its next page
        shadowOf(webView).setCanGoBack(true)

        page.onBackPressed()

        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(page.isFinishing)
    }

    // ---------------------------------------------------------------- the H5 game's token stays with the game's host

    @Test
    fun aPageThatALinkLedToGetsNoGameToken() {
        val token = AppWiring.callbackOf<String> { done -> UserController.instance.reqGetGameTokenReq { done(it) } }
        val game = AppConfigManager.getGameUrl()
        val page = open(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java)
            .putExtra("url", game).putExtra("hadWrap", true).putExtra("inject_js_name", "ttplatform.js"))
        val webView = page.findViewById<ViewGroup>(R.id.gamewebView).getChildAt(0) as WebView
        val bridge = shadowOf(webView).getJavascriptInterface("TTJSBridge") as JsBridgeApi
        // from here on each page loads as on a device: it starts and finishes
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        webView.loadUrl(game)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(token, bridge("ttJSBridge", "getToken"))

        // a link on the game page leads to another site, loaded in place
        webView.loadUrl("https://elsewhere.example/page.html")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", bridge("ttJSBridge", "getToken"))
    }

    // ---------------------------------------------------------------- events that Flutter pages post to native screens

    @Test
    fun tagsEditedInFlutterShowOnTheMeHead() {
        MePageHeadCell.labelIdsLiveData.value = null
        open(MainActivity::class.java)
        // the tag page saves the tags, then tells the app
        dartRequest(UuAccount.UU_UpdateMyPersonalLabelReq().apply { labelIdList = intArrayOf(3, 5) },
            UuPacketType.CMD_UU_UpdateMyPersonalLabelReq, UuAccount.UU_UpdateMyPersonalLabelRsp())
        assertEquals("", dart("interest", "updatePersonTag"))
        AppWiring.waitFor { MePageHeadCell.labelIdsLiveData.value != null }

        assertEquals(listOf(3, 5), MePageHeadCell.labelIdsLiveData.value)
    }

    @Test
    fun theFlutterRegistrationEndingClosesTheProfileScreen() {
        val register = open(RegisterProfileEditActivity::class.java)
        assertFalse(register.isFinishing)

        dart("user", "registerProgressComplete", replies = false)

        assertTrue(register.isFinishing)
    }

    // ---------------------------------------------------------------- personal pages and their visitors

    @Test
    fun homePageVisitsShowInTheVisitorList() {
        val other = other("13900000295")
        // I look at the other's page
        val main = open(MainActivity::class.java)
        PersonalHomePageActivity.start(main, other.uid, analysis = 0)
        open(PersonalHomePageActivity::class.java, shadowOf(app).nextStartedActivity)
        var seenBy: UuIm.UU_GetViewHomeMsgListRsp? = null
        AppWiring.waitFor {
            seenBy = other.ask(UuIm.UU_GetViewHomeMsgListReq().apply { limit = 20 }, UuIm.UU_GetViewHomeMsgListRsp())
            seenBy!!.msgList.isNotEmpty()
        }
        assertEquals(myUid, seenBy!!.msgList.single().withUid)
        // the other looks at mine twice
        repeat(2) { other.ask(UuAccount.UU_ViewUserHomeReq().apply { targetUid = myUid }, UuAccount.UU_ViewUserHomeRsp()) }

        CustomUrlHandle.handleUrl(main, "youyou://view_me_activity", 0, null, false, false, false)
        val visitors = open(ImViewMeActivity::class.java, shadowOf(app).nextStartedActivity)
        val list = visitors.findViewById<RecyclerView>(R.id.recyclerView)
        AppWiring.waitFor { list.childCount > 0 }

        val row = list.getChildAt(0)
        assertEquals("User0295", row.findViewById<TextView>(R.id.txtName).text.toString())
        assertEquals("2次", row.findViewById<TextView>(R.id.txtOption).text.toString())
    }

    // ---------------------------------------------------------------- the rooms I entered lately, with who is in them now

    @Test
    fun theCollectionShowsARecentRoomWithItsOnlineCount() {
        val roomId = backend.openRoom("Recent talk")
        other("13900000296").ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        val main = open(MainActivity::class.java)
        // entered from a list earlier (the room screen itself is not started here)
        RoomDispatcher.startRoom(main, roomId, false, true, 0)
        AppWiring.waitFor { AppDatabaseManager.getDatabase().getRecentJoinRoomDao().getRecentJoinRoom(roomId) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        while (shadowOf(app).nextStartedActivity != null) Unit

        main.findViewById<View>(R.id.imgCollection).performClick()
        val collection = open(RoomCollectionActivity::class.java, shadowOf(app).nextStartedActivity)
        val list = collection.findViewById<RecyclerView>(R.id.rvRecntRoom)
        val adapter = list.adapter as RecentJoinRoomAdapter
        AppWiring.waitFor { adapter.data.isNotEmpty() }

        // the row as the list binds it
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.onBindViewHolder(it, 0) }.itemView
        assertEquals(1, adapter.data.size)
        assertEquals("Recent talk", row.findViewById<TextView>(com.shengdao.R.id.name).text.toString())
        assertEquals("1人在线", row.findViewById<TextView>(R.id.onlinenum).text.toString())
    }

    // ---------------------------------------------------------------- a user's level page asks for their experience

    @Test
    fun dartGetsAUsersExperience() {
        val other = other("13900000297")

        val answer = dart("roomRank", "userRank", mapOf("uid" to other.uid))

        val exp = UuAccount.ExpInfo.parseFrom(answer as ByteArray)
        assertEquals(other.uid, exp.uid)
        // nobody gave or got anything yet
        assertEquals(0, exp.exp)
    }

    // ---------------------------------------------------------------- the party tab's topics

    @Test
    fun thePartyTabOffersTheServersTopics() {
        val main = open(MainActivity::class.java)
        val topics = descendants(main.window.decorView).filterIsInstance<TopicGroupCell>().single()
            .findViewById<ViewGroup>(R.id.topicViewGroupLayout)
        AppWiring.waitFor { topics.childCount > 2 }

        val names = (0 until topics.childCount).map { topics.getChildAt(it).findViewById<TextView>(com.shengdao.R.id.desc).text.toString() }
        // the app's own two first, then the server's by weight
        assertEquals(listOf("匹配", "全部", "聊天", "唱歌", "游戏"), names)
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    // ---------------------------------------------------------------- the magic cube in a room

    @Test
    fun theCubeFromTheRoomsMoreMenuAsksForBallsItCantHave() {
        val roomId = backend.openRoom("Cube room")
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)
        val room = open(RoomActivity::class.java,
            Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId))
        // the room enters 100 ms after its start; then it asks whether the cube is on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppWiring.waitFor { ChannelController.instance.magicCubeEntry }

        val bar = room.getRoomView()!!.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)
        bar.findViewById<View>(R.id.ivMoremenu).performClick()
        val cubeEntry = bar.bottomMoreOptionsView!!.findViewById<View>(R.id.tvCube)
        assertEquals(View.VISIBLE, cubeEntry.visibility)
        cubeEntry.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val cube = room.supportFragmentManager.findFragmentByTag("RoomCubeDialogFragment")!!

        // the cube shows the balls I hold (none) before I draw
        AppWiring.waitFor { (cube as RoomCubeDialogFragment).viewModel.normalBallCountLiveData.value == 0 }
        // ten spins: the user holds no balls, and balls are bought, so the app offers them instead of a draw
        cube.requireView().findViewById<View>(R.id.img_ten).performClick()
        AppWiring.waitFor { room.supportFragmentManager.findFragmentByTag(MagicBallRechargeDialog.getTag()) != null }

        assertTrue(room.supportFragmentManager.findFragmentByTag(MagicBallRechargeDialog.getTag()) is MagicBallRechargeDialog)
        // its amounts of lucky stars, the first picked and priced; I hold no coins, so Buy offers a recharge
        val buy = room.supportFragmentManager.findFragmentByTag(MagicBallRechargeDialog.getTag())!!.requireView()
            .findViewById<TextView>(R.id.tv_btn_recharge)
        AppWiring.waitFor { buy.text.toString() == "确定购买（200金币）" }
        buy.performClick()
        AppWiring.waitFor {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.let { ArrayList<View>().apply { it.findViewsWithText(this, "Not enough gold coins", View.FIND_VIEWS_WITH_TEXT) } }
                ?.isNotEmpty() == true
        }
        assertFalse(AppWiring.toasted("暂不可购买魔力球"))
    }

    @Test
    fun theCubeReopenedDoesNotPopTheBallRechargeByItself() {
        val roomId = backend.openRoom("Cube again room")
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)
        val room = open(RoomActivity::class.java,
            Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val bar = room.getRoomView()!!.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)
        AppWiring.waitFor { bar.showCubeEntry }
        val openCube = {
            bar.findViewById<View>(R.id.ivMoremenu).performClick()
            bar.bottomMoreOptionsView!!.findViewById<View>(R.id.tvCube).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            room.supportFragmentManager.findFragmentByTag("RoomCubeDialogFragment") as RoomCubeDialogFragment
        }
        val recharge = { room.supportFragmentManager.findFragmentByTag(MagicBallRechargeDialog.getTag()) }

        // no balls: ten spins offer the recharge; I close it and the cube
        val cube = openCube()
        AppWiring.waitFor { cube.viewModel.normalBallCountLiveData.value == 0 }
        cube.requireView().findViewById<View>(R.id.img_ten).performClick()
        AppWiring.waitFor { recharge() != null }
        recharge()!!.requireView().findViewById<View>(R.id.tv_close).performClick()
        cube.requireView().findViewById<View>(R.id.imgClose).performClick()
        AppWiring.waitFor { recharge() == null && room.supportFragmentManager.findFragmentByTag("RoomCubeDialogFragment") == null }

        // opened again without a draw, the cube does not offer the recharge by itself
        openCube()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(recharge())
        // leave the room: its cube switch is not the next test's
        AppWiring.awaitOf { ChannelController.instance.quitChannelAwait() }
        ChannelController.instance.magicCubeEntry = false
    }

    // ---------------------------------------------------------------- wallet: my profit (H5) leads to the withdraw page (Flutter)

    @Test
    fun myProfitPageOnThisMachineOpensTheWithdrawPage() {
        val main = open(MainActivity::class.java)
        CustomUrlHandle.handleUrl(main, "youyou://my_profit", 0, null, false, false, false)
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertTrue(started.getStringExtra("url")!!.startsWith("http://127.0.0.1:${backend.httpPort()}/my_profit/index.html"))
        val profit = open(WebViewActivity::class.java, started)
        val webView = descendants(profit.window.decorView).filterIsInstance<WebView>().single()
        val bridge = shadowOf(webView).getJavascriptInterface("youyouJSBridge") as YouyouJsBridge

        var answer: String? = null
        Thread { answer = bridge.postMessage("jumpToFlutterPage", """{"route":"sd://withdraw","urlParams":{}}""", "2") }.start()
        AppWiring.waitFor { answer != null && shadowOf(app).peekNextStartedActivity() != null }

        assertEquals(FlutterPage.Withdraw.value, shadowOf(app).nextStartedActivity.getStringExtra("url"))
    }

    // ---------------------------------------------------------------- wallet: a recharge stays unpaid

    @Test
    fun aRechargeFromTheWalletIsNotPaid() {
        val wallet = open(MoneyBagActivity::class.java)
        wallet.findViewById<View>(R.id.myCoin).performClick()
        val recharge = open(RechargeActivity::class.java, shadowOf(app).nextStartedActivity)
        val products = recharge.findViewById<GridView>(R.id.rechargeGridView)
        AppWiring.waitFor { products.adapter?.count == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // the first product is picked; pay it by WeChat
        recharge.findViewById<View>(R.id.btnPayIt).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pay = recharge.supportFragmentManager.findFragmentByTag("RechargePayTypeDialog")!!
        pay.requireView().findViewById<View>(R.id.tv_btn_recharge).performClick()
        // no WeChat here, and the order is refused (the app reuses one toast: the later text stays):
        // the dialog stays for another try
        AppWiring.waitFor { AppWiring.toasted("请检测是否安装微信和安装最新版微信") || AppWiring.toasted("1 unpaid: nothing can be paid on this stand-in") }
        assertTrue(pay.isAdded)
        val balance = AppWiring.awaitOf { UuCurrencyServer.getBalanceReq(1) }
        assertEquals(0L, balance.balance.toLong())
    }

    @Test
    fun anOverLongCustomAmountIsCappedAtTheMost() {
        val wallet = open(MoneyBagActivity::class.java)
        wallet.findViewById<View>(R.id.myCoin).performClick()
        val recharge = open(RechargeActivity::class.java, shadowOf(app).nextStartedActivity)
        AppWiring.waitFor { recharge.findViewById<GridView>(R.id.rechargeGridView).adapter?.count == 2 }

        // an 11-digit amount is pasted into the custom field: it becomes the most one may recharge
        val amount = recharge.findViewById<EditText>(R.id.ed_recharge)
        amount.requestFocus()
        amount.setText("12345678901")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("￥20000", amount.text.toString())
        assertEquals("立即支付: 20000元", recharge.findViewById<TextView>(R.id.btnPayIt).text.toString())
    }

    // ---------------------------------------------------------------- Flutter pages that lead to native ones

    @Test
    fun flutterPagesOpenTheWalletAndAPersonalPage() {
        val other = other("13900000298")
        open(MainActivity::class.java)

        // a Flutter page's link (as the search page and banners hand them on)
        dart("utils", "paresJump", mapOf("url" to "youyou://money_bag_activity", "isFromeSearch" to true), replies = false)
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MoneyBagActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // a user tapped in a Flutter list
        dart("user", "jumpPersonalHomePageOrChatPage", mapOf("uid" to other.uid, "isGroup" to false, "username" to "User0298", "avatar" to ""), replies = false)
        val personal = shadowOf(app).nextStartedActivity
        assertEquals(PersonalHomePageActivity::class.java.name, personal.component!!.className)
        assertEquals(other.uid, personal.getIntExtra("KEY_USER_ID", 0))
    }

    // ---------------------------------------------------------------- quick entry: matched into a room where others are

    @Test
    fun theQuickEntryMatchesARoomWithMembersOrSaysThereIsNone() {
        val main = open(MainActivity::class.java)
        val page = descendants(main.window.decorView).filterIsInstance<AmusePage>().single()
        val grid = page.findViewById<RecyclerView>(R.id.rcyFastEntranceGrid)
        AppWiring.waitFor { grid.childCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // nobody is in any room yet
        grid.getChildAt(0).performClick()
        AppWiring.waitFor { AppWiring.toasted("暂无可进入的房间，可以去逛逛其他的~") }

        // a room of the first entrance's template (blind date), with its owner in it
        val owner = other("13900000299")
        val roomId = backend.openRoom("Match room", owner.uid)
        owner.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        owner.ask(UuGame.UU_ChooseGameTemplateReq().apply { gameTemplateId = ChannelController.loveTemplate() }, UuGame.UU_ChooseGameTemplateRsp())
        // pulled down, the entrance counts its owner
        page.findViewById<SmartRefreshLayout>(R.id.hcSwipeLayout).autoRefresh()
        AppWiring.waitFor { grid.getChildAt(0).findViewById<TextView>(R.id.ctvNum).text.toString() == "1" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        grid.getChildAt(0).performClick()
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }

        assertEquals(roomId, shadowOf(app).nextStartedActivity.getIntExtra(NavigationKeys.gotoRoomWithChannelId, 0))
    }

    // ---------------------------------------------------------------- a room made in a circle shows on the circle's room page

    @Test
    fun aRoomMadeInACircleShowsOnItsRoomPage() {
        val circleId = dartRequest(UuBbs.UU_CreateCircleReq().apply { name = "Tea circle" },
            UuPacketType.CMD_UU_CreateCircleReq, UuBbs.UU_CreateCircleRsp()).circleId
        val main = open(MainActivity::class.java)
        CircleDetailActivity.launch(main, circleId)
        val circle = open(CircleDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        val roomPage = descendants(circle.window.decorView).filterIsInstance<CircleRoomPage>().single()
        val tips = roomPage.findViewById<TextView>(R.id.txtTips)
        assertEquals("房间数0/0", tips.text.toString())

        // the create page (opened with the circle) makes the room, then tells the app
        val created = dartRequest(UuChannel.UU_CreateNewChannelReq().apply { channelName = "Circle room"; this.circleId = circleId },
            UuPacketType.CMD_UU_CreateNewChannelReq, UuChannel.UU_CreateNewChannelRsp())
        dart("room", "createRoomSuccess", mapOf("channelId" to created.channelId), replies = false)
        AppWiring.waitFor { tips.text.toString() == "房间数1/1" }
        assertEquals("房间数1/1", tips.text.toString())

        // a second one, made elsewhere; a Flutter page asks for the list again
        dartRequest(UuChannel.UU_CreateNewChannelReq().apply { channelName = "Second room"; this.circleId = circleId },
            UuPacketType.CMD_UU_CreateNewChannelReq, UuChannel.UU_CreateNewChannelRsp())
        dart("utils", "refreshCircleDetailRoomList", replies = false)
        AppWiring.waitFor { tips.text.toString() == "房间数2/2" }
        assertEquals("房间数2/2", tips.text.toString())
    }
}
