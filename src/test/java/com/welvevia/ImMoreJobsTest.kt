package com.welvevia

import android.Manifest
import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.rennonix.UU.model.proto.nano.UuIm
import com.welvevia.activity.PictureViewActivity
import com.welvevia.controller.MediaController
import java.io.ByteArrayOutputStream
import java.io.File
import android.widget.GridView
import com.rennonix.UU.model.proto.nano.UuBbs
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.controller.BbsController
import com.welvevia.view.share.ShareConfirmDialog
import com.welvevia.view.share.ShareListView
import com.welvevia.viewmodel.ImIndexPageViewModel
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.webkit.WebView
import com.welvevia.activity.WebViewActivity
import com.welvevia.qq.QQActivity
import com.welvevia.ypwebview.YouyouJsBridge
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.rennonix.happy.hcservice.server.UuRandomLoverServer
import androidx.lifecycle.ViewModelProvider
import com.welvevia.loverblindbox.LoverBlindRoomActivity
import com.welvevia.loverblindbox.LoverMicRoomViewModel
import com.welvevia.loverblindbox.ReceiveLoverOrderDialog
import com.welvevia.utils.CustomUrlHandle
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.MainActivity
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.OneClickMatchLoadingActivity
import com.welvevia.adapter.ChatAdapter
import com.welvevia.data.ImMsgTip
import com.welvevia.activity.PersonMakeFriendVoiceListActivity
import com.welvevia.activity.VoiceAcceptActivity
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.view.VoiceCardView
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.database.AppDatabaseManager
import com.welvevia.view.findfriend.OneClickNormalCell
import com.welvevia.view.homePage.SquarePage
import com.welvevia.view.homePage.findCommon.FindCommonFragment
import com.welvevia.view.homePage.findCommon.interest.FindInterestPage
import com.welvevia.view.homePage.findCommon.voice.FindFriendPage
import java.time.Duration
import java.util.concurrent.CompletableFuture
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowChoreographer

/** More IM, group and voice-card jobs, each from where a user starts it, with a second user on its own socket. */
@RunWith(RobolectricTestRunner::class)
class ImMoreJobsTest {

    private lateinit var backend: BackendStandIn
    private lateinit var other: OtherMember
    private val app get() = RuntimeEnvironment.getApplication()
    private var myUid = 0
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900000281").uuUserInfo.uid
        other = OtherMember(backend, "13900000282").logIn()
        // clicks set with setPreventClickListener count from 500 ms on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        other.closeBlocking()
        AppWiring.disconnect(backend)
        // the next test's user gets the same uid: its chats are read from its own database file
        AppDatabaseManager.instance.closeDatabase()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** A screen of the app to start others from. */
    private val host by lazy { open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java)) }

    /** Opens the activity that the app started last. */
    private fun <T : Activity> openStarted(type: Class<T>): T {
        val started = shadowOf(app).nextStartedActivity
        assertEquals(type.name, started?.component?.className)
        return open(type, started)
    }

    /** The texts shown under a view. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <V : View> viewOf(view: View, type: Class<V>): V? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewOf(view.getChildAt(it), type) }
        else -> null
    }

    /** The other's first push for which pick gives a value, while the app's main thread runs on. */
    private fun <T : Any> otherGets(pick: (UuPush.UU_Push_Proto) -> T?): T {
        val got = CompletableFuture.supplyAsync { other.push(pick) }
        AppWiring.waitFor { got.isDone }
        return got.get()
    }

    /** What another user records as its voice card (UU_SubmitVoiceReq); its voice id. */
    private fun recordCard(by: OtherMember, title: String, type: Int = 0): Long =
        by.ask(UuVoiceCard.UU_SubmitVoiceReq().apply {
            voiceInfo = UuCommon.UU_VoiceInfo().apply {
                this.title = title; textContent = "{\"title\":\"$title\"}"; userVoiceUrl = "http://127.0.0.1/voice.aac"; totalTime = 5000
                voiceType = type
            }
        }, UuVoiceCard.UU_SubmitVoiceRsp()).voiceInfo.voiceId

    /** A page of the posts tab's find page (tab 0 the interest cards, 1 the voices), as a user swipes to it. */
    private fun <V : View> findPage(type: Class<V>, tab: Int): V {
        // the voice page's match cell plays its animation on and on: its frames come as the clock moves, not at once
        ShadowChoreographer.setPaused(true)
        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        main.binding.mainBottomBarCell.getSlogRadioButton().isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val square = main.findViewById<SquarePage>(R.id.slogLay)
        square.initPager(2) // what the engine-ready callback runs; no Flutter engine comes up here
        square.jumpToPage(0, -1)
        AppWiring.waitFor { main.supportFragmentManager.fragments.any { it is FindCommonFragment } }
        val find = main.supportFragmentManager.fragments.filterIsInstance<FindCommonFragment>().single()
        val page = viewOf(find.requireView(), type)!!
        (page.parent as ViewPager).currentItem = tab
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    /** The voice page's one-click match shows who is online and opens a chat with a matched card holder. */
    @Test
    fun oneClickMatchOpensAChatWithAMatchedUser() {
        recordCard(other, "Match me")
        val page = findPage(FindFriendPage::class.java, 1)
        val match = viewOf(page, OneClickNormalCell::class.java)!!
        // me and the other are online
        AppWiring.waitFor { texts(match).contains("2") }
        assertTrue(texts(match).contains("2"))

        click(match)
        openStarted(OneClickMatchLoadingActivity::class.java)
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(NewChatActivity::class.java.name, chat?.component?.className)
        assertEquals(other.uid, chat.getIntExtra("EXTRA_UID", 0))
        assertEquals("FROM_ONE_CLICK_MATCH", chat.getStringExtra("IS_SHOW_HEART_KEY_"))
    }

    /** A picture the other sent opens in the viewer from the chat; its save button keeps it, its report button opens the report page. */
    @Test
    fun aReceivedPictureIsSavedAndReportedFromTheViewer() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        FlutterBoostHelper.setupFlutterBoost()
        // the other's picture, as its upload left it on the resource host
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        backend.publish("/im_chat/big/seen.png", png.toByteArray())
        val sent = other.ask(UuIm.UU_SendImMsgReq().apply {
            toUid = myUid; msgType = 16; msgContent = "{\"img\":\"im_chat/big/seen.png\",\"w\":40,\"h\":30}"
        }, UuIm.UU_SendImMsgRsp())
        assertTrue(NewChatActivity.start(host, other.uid, "User0282"))
        val chat = openStarted(NewChatActivity::class.java)
        val messages = chat.findViewById<RecyclerView>(R.id.chatListView)
        AppWiring.waitFor { viewWithId(messages, R.id.imgMsg) != null }
        click(viewWithId(messages, R.id.imgMsg)!!)
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val viewer = openStarted(PictureViewActivity::class.java)
        assertEquals(View.VISIBLE to View.VISIBLE,
            viewer.findViewById<View>(R.id.imgSave).visibility to viewer.findViewById<View>(R.id.imgReport).visibility)

        click(viewer.findViewById(R.id.imgSave))
        AppWiring.waitFor { AppWiring.toasted(app.getString(R.string.save_img)) }
        assertTrue(MediaController.getVideoDir().listFiles()!!.any { it.name.endsWith("_${other.uid}seen.png") })

        click(viewer.findViewById(R.id.imgReport))
        val report = shadowOf(app).nextStartedActivity
        assertEquals("sd://inform", report?.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        @Suppress("UNCHECKED_CAST")
        val params = report.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<String, Any>
        assertEquals(listOf(other.uid, sent.imMsg.msgInfo.msgSeq), listOf(params["pubUid"], params["msgSeq"]))
    }

    private fun viewWithId(view: View, id: Int): View? = when {
        view.id == id && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithId(view.getChildAt(it), id) }
        else -> null
    }

    /** A post's share sheet shares it inside the app: the chat list, the confirm dialog, then the post card in the chat. */
    @Test
    fun aPostIsSharedIntoAChat() {
        // a chat with the other stands in my list, as the main screen's IM tab keeps it
        ImIndexPageViewModel.instance.loadChatList()
        other.ask(UuIm.UU_SendImMsgReq().apply { toUid = myUid; msgType = 0; msgContent = "{\"msg\":\"hi\"}" }, UuIm.UU_SendImMsgRsp())
        AppWiring.waitFor { ImIndexPageViewModel.instance.itemsLiveData.value?.any { it.chatInfo.uid == other.uid } == true }
        val written = UuCommon.UU_BbsInfo().apply { bbsType = 1; text = "worth sharing" }
        val bbsId = AppWiring.awaitOf {
            BbsController.getInstance().awaitReqSubmitBbsInfoReq(written, UuBbs.UU_SubmitExBbsInfoToDataCenter())
        }.bbsInfo.bbsId
        val post = AppWiring.awaitOf { BbsController.getInstance().reqBatchGetBbsInfoReq(listOf(bbsId)) }.infoList.single()
        SlogDetailActivity.open(host, post)
        val detail = openStarted(SlogDetailActivity::class.java)

        click(detail.findViewById(R.id.txtShare))
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.gdShareGrid) != null }
        val sheet = ShadowDialog.getLatestDialog()
        val grid = sheet.findViewById<GridView>(R.id.gdShareGrid)
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 600)
        val inside = (0 until grid.childCount).first { texts(grid.getChildAt(it)).contains("站内") }
        grid.performItemClick(grid.getChildAt(inside), inside, grid.adapter.getItemId(inside))
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.findViewById<ShareListView>(R.id.shareListView)?.isShown == true }
        val chats = ShadowDialog.getLatestDialog().findViewById<ShareListView>(R.id.shareListView).findViewById<RecyclerView>(R.id.recyclerView)
        AppWiring.waitFor { chats.childCount > 0 }
        click(chats.getChildAt(0))
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? ShareConfirmDialog)?.isShowing == true }
        val confirm = ShadowDialog.getLatestDialog() as ShareConfirmDialog
        assertEquals(listOf("User0282", "worth sharing"),
            listOf(R.id.userName, R.id.tv_share_content).map { confirm.findViewById<TextView>(it).text.toString() })

        click(confirm.findViewById(R.id.sendBtn))
        val card = otherGets { p -> p.sendImMsgPush.imMsg.takeIf { it.fromUid == myUid }?.msgInfo }
        assertTrue(card.msgContent, card.msgContent.contains("$bbsId"))
        assertFalse(confirm.isShowing)
        AppWiring.waitFor { AppWiring.toasted("分享成功") }

        // the post's card stands in our chat with its words
        assertTrue(NewChatActivity.start(host, other.uid, "User0282", mastNew = true))
        val chat = openStarted(NewChatActivity::class.java)
        AppWiring.waitFor { (viewWithId(chat.findViewById(R.id.chatListView), R.id.slogShareTitle) as? TextView)?.text?.toString() == "worth sharing" }
    }

    /** A page's share sheet hands the link to the WeChat SDK and to QQ, and shares it into a chat. */
    @Test
    fun aPagesShareSheetSharesToWeChatQqAndAChat() {
        // a phone with both apps: WeChat signed with the certificate that its SDK checks, read from the SDK itself
        val sdk = javaClass.classLoader!!.getResourceAsStream("com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!.use { it.readBytes() }
        val wxCert = Regex("[0-9a-f]{512,}").find(String(sdk, Charsets.ISO_8859_1))!!.value
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"; signatures = arrayOf(Signature(wxCert))
        })
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        ImIndexPageViewModel.instance.loadChatList()
        other.ask(UuIm.UU_SendImMsgReq().apply { toUid = myUid; msgType = 0; msgContent = "{\"msg\":\"hi\"}" }, UuIm.UU_SendImMsgRsp())
        AppWiring.waitFor { ImIndexPageViewModel.instance.itemsLiveData.value?.any { it.chatInfo.uid == other.uid } == true }
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        backend.publish("/h5/icon.png", png.toByteArray())
        val base = "http://127.0.0.1:${backend.httpPort()}/h5"
        WebViewActivity.startWithOptions(host, "$base/event.html", hadWrap = false)
        val page = openStarted(WebViewActivity::class.java)
        val webView = viewOf(page.window.decorView, WebView::class.java)!!
        val bridge = shadowOf(webView).getJavascriptInterface("youyouJSBridge") as YouyouJsBridge

        fun shareTo(target: String) {
            val before = ShadowDialog.getLatestDialog()
            // the page's script calls on its own thread and waits for the answer
            Thread { bridge.postMessage("shareActivity",
                """{"title":"Spring event","message":"Come along","imageUrl":"$base/icon.png","toUrl":"$base/event.html"}""", "1") }.start()
            AppWiring.waitFor { ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog()?.isShowing == true }
            val grid = ShadowDialog.getLatestDialog().findViewById<GridView>(R.id.gdShareGrid)
            grid.measure(0, 0)
            grid.layout(0, 0, 1080, 600)
            val i = (0 until grid.childCount).first { texts(grid.getChildAt(it)).contains(target) }
            grid.performItemClick(grid.getChildAt(i), i, grid.adapter.getItemId(i))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // WeChat: once the icon is in, the SDK hands the link card to WeChat's entry screen
        shareTo("微信好友")
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val wx = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", wx?.component?.packageName)

        // QQ zone: the link goes to the QQ share screen
        shareTo("QQ空间")
        val qq = shadowOf(app).nextStartedActivity
        assertEquals(QQActivity::class.java.name, qq?.component?.className)
        assertEquals(listOf(2, "$base/event.html", "Spring event"),
            listOf(qq.getIntExtra("KEY_SHARE_TYPE", 0), qq.getStringExtra("KEY_SHARE_URL"), qq.getStringExtra("KEY_SHARE_TITLE")))

        // in the app: the chat list, then the confirm dialog sends the link card to the other
        shareTo("站内")
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.findViewById<ShareListView>(R.id.shareListView)?.isShown == true }
        val chats = ShadowDialog.getLatestDialog().findViewById<ShareListView>(R.id.shareListView).findViewById<RecyclerView>(R.id.recyclerView)
        AppWiring.waitFor { chats.childCount > 0 }
        click(chats.getChildAt(0))
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? ShareConfirmDialog)?.isShowing == true }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sendBtn))
        val card = otherGets { p -> p.sendImMsgPush.imMsg.takeIf { it.fromUid == myUid }?.msgInfo }
        assertEquals(24, card.msgType)
        assertTrue(card.msgContent, card.msgContent.contains("Spring event"))
    }

    /** A page shared to QQ zone on a phone with QQ but without the QQ zone app: the share does not count as done. */
    @Test
    fun aPageSharedToQzoneWithoutItsAppIsNotToldShared() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        val base = "http://127.0.0.1:${backend.httpPort()}/h5"
        WebViewActivity.startWithOptions(host, "$base/event.html", hadWrap = false)
        val page = openStarted(WebViewActivity::class.java)
        val bridge = shadowOf(viewOf(page.window.decorView, WebView::class.java)!!).getJavascriptInterface("youyouJSBridge") as YouyouJsBridge
        Thread { bridge.postMessage("shareActivity",
            """{"title":"Spring event","message":"Come along","imageUrl":"$base/icon.png","toUrl":"$base/event.html"}""", "1") }.start()
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.findViewById<GridView>(R.id.gdShareGrid)?.isShown == true }
        val grid = ShadowDialog.getLatestDialog().findViewById<GridView>(R.id.gdShareGrid)
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 600)
        val i = (0 until grid.childCount).first { texts(grid.getChildAt(it)).contains("QQ空间") }
        grid.performItemClick(grid.getChildAt(i), i, grid.adapter.getItemId(i))
        shadowOf(Looper.getMainLooper()).idle()

        // the QQ share screen finds no QQ zone app: the user is told the share did not go out, not that it did
        openStarted(QQActivity::class.java)
        AppWiring.waitFor { AppWiring.toasted("分享已取消") }
    }

    /** Another's dialogue card, answered by voice from its card list: my take goes to the other's chat. */
    @Test
    fun aVoiceCardIsAnsweredByVoice() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // the microphone hands its samples (a 32 kHz tone) as fast as they are spoken
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size / 32L)
                for (i in offset until offset + size) data[i] = ((i % 64) * 256 - 8192).toShort()
                return size
            }
        })
        val cardId = recordCard(other, "Say it back", type = 2)
        val card = other.ask(UuVoiceCard.UU_BatchGetVoiceInfoReq().apply { voiceIdList = longArrayOf(cardId) },
            UuVoiceCard.UU_BatchGetVoiceInfoRsp()).vocieInfoList.single()
        PersonMakeFriendVoiceListActivity.start(host, VoiceInfo(card), other.uid)
        val cards = openStarted(PersonMakeFriendVoiceListActivity::class.java)
        AppWiring.waitFor { viewOf(cards.window.decorView, VoiceCardView::class.java) != null }
        click(viewOf(cards.window.decorView, VoiceCardView::class.java)!!.findViewById(R.id.textView28))
        val answer = openStarted(VoiceAcceptActivity::class.java)

        click(answer.findViewById(R.id.startRecord))
        // a 3 s countdown, then the take runs past its 5 s minimum, a second of it said
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        AppWiring.waitFor { File(answer.filesDir, "audio").listFiles()!!.any { it.name.endsWith("_m.pcm") && it.length() > 64000 } }
        click(answer.findViewById(R.id.stopRecord))
        AppWiring.waitFor { !answer.findViewById<View>(R.id.stopRecord).isShown }
        click(answer.findViewById(R.id.send))

        val got = otherGets { p -> p.sendImMsgPush.imMsg.takeIf { it.fromUid == myUid }?.msgInfo }
        val replyId = com.google.gson.JsonParser.parseString(got.msgContent).asJsonObject["id"].asLong
        val reply = other.ask(UuVoiceCard.UU_BatchGetVoiceInfoReq().apply { voiceIdList = longArrayOf(replyId) },
            UuVoiceCard.UU_BatchGetVoiceInfoRsp()).vocieInfoList.single()
        assertEquals(myUid, reply.pubUid)
        assertTrue(reply.textContent, reply.textContent.contains("Say it back"))
        // the take, cleaned (noise suppression, gain, 44.1 kHz stereo) and encoded, is what was uploaded
        val cleaned = File(answer.filesDir, "audio").listFiles()!!.single { it.name.endsWith("_mp.pcm") }
        assertArrayEquals(cleaned.readBytes(), backend.uploaded("/" + reply.userVoiceUrl))
        // the chat with the card's owner opens
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(NewChatActivity::class.java.name to other.uid, chat?.component?.className to chat?.getIntExtra("EXTRA_UID", 0))
    }

    /** The other asks to be bound as close friends; I agree in our chat, and both see the bond. */
    @Test
    fun aRelationApplyIsAgreedInTheChat() {
        // the other's chat filled its heart, then its relation page asked for the bond
        other.ask(UuRelationStar.UU_ActiveRelationStarReq().apply { targetUid = myUid }, UuRelationStar.UU_ActiveRelationStarRsp())
        other.ask(UuRelationStar.UU_RelationStarApplyReq().apply { uid = myUid; type = 11; source = 1 }, UuRelationStar.UU_RelationStarApplyRsp())
        assertTrue(NewChatActivity.start(host, other.uid, "User0282"))
        val chat = openStarted(NewChatActivity::class.java)
        val messages = chat.findViewById<RecyclerView>(R.id.chatListView)
        AppWiring.waitFor { viewWithId(messages, R.id.btn_yes) != null }
        assertTrue(texts(messages).containsAll(listOf("【挚友】", "User0282 申请与你绑定关系")))

        click(viewWithId(messages, R.id.btn_yes)!!)
        val agreed = otherGets { p -> p.relationStarApplyAuditPush.takeIf { it.applyId != 0 } }
        assertEquals(listOf(2, 11, other.uid, myUid), listOf(agreed.status, agreed.type, agreed.uid, agreed.targetUid))
        AppWiring.waitFor { texts(messages).contains("已同意") }
        assertTrue(texts(messages).contains("已同意"))
        // the chat's tip line under the card
        val tips = { (messages.adapter as ChatAdapter).getData().mapNotNull { (it.content as? ImMsgTip)?.content } }
        AppWiring.waitFor { tips().isNotEmpty() }
        assertEquals(listOf("你们已经成为【挚友】啦！"), tips())
    }

    /** The main screen, where the dates start (it binds the voice service). */
    private val main by lazy { open(MainActivity::class.java, Intent(app, MainActivity::class.java)) }

    /** The voice engine is in the date's channel and publishes the mic. */
    private fun joinedVoiceChannel(channelId: Int): Boolean = RtcEngine.last?.run {
        channel == "$channelId" && clientRole == IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER && !localAudioMuted
    } == true

    /** A user's date apply reaches me in a chat; I take it from the order list and the date's room joins its voice. */
    @Test
    fun aDateApplyIsTakenFromTheOrderList() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertTrue(NewChatActivity.start(main, other.uid, "User0282"))
        val chat = openStarted(NewChatActivity::class.java)
        val entrance = chat.findViewById<View>(R.id.acceptRandomLoveView)
        // the other's date page asks for a date
        other.ask(UuRandomLover.UU_StartRandomLoverApplyReq().apply { timbreTypeId = 1 }, UuRandomLover.UU_StartRandomLoverApplyRsp())
        // the entrance's icon shows, with a size on the screen
        val icon = entrance.findViewById<View>(R.id.box_lover_order_icon)
        AppWiring.waitFor { entrance.isShown && icon.width > 0 }
        click(icon)
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? ReceiveLoverOrderDialog)?.findViewById<View>(R.id.btnReceiveOrder) != null }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnReceiveOrder))

        val order = otherGets { p -> p.randomLoverStatusChangePush.randomLoverOrderInfo.takeIf { it.roundId != 0 } }
        assertEquals(listOf(1, other.uid, myUid), listOf(order.status, order.fromUid, order.targetUid))
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val date = openStarted(LoverBlindRoomActivity::class.java)
        AppWiring.waitFor { joinedVoiceChannel(order.virtualChannelId) }
        assertTrue(joinedVoiceChannel(order.virtualChannelId))
        assertTrue(date.findViewById<View>(R.id.loverMicRoomView).isShown)
        // the data file's introduction and its first two topics to talk about
        AppWiring.waitFor { texts(date.findViewById(R.id.loverMicRoomView)).containsAll(listOf("先介绍一下自己吧", "最喜欢的季节", "理想的周末")) }
    }

    /** My date page's apply waits in the matching room; once taken, the room shows the date and joins its voice. */
    @Test
    fun myDateApplyIsTakenWhileIWait() {
        // what my date page asks, then the link it opens
        val applyId = AppWiring.awaitOf { UuRandomLoverServer.startRandomLoverApplyReq(1, "", "") }!!.applyId
        CustomUrlHandle.handleUrl(main, "youyou://random_lover?wherefrom=1&isFemale=1&applyId=$applyId", 0, null, false, false, false)
        val date = openStarted(LoverBlindRoomActivity::class.java)
        assertTrue(date.findViewById<View>(R.id.loverMatchingView).isShown)

        val taken = other.ask(UuRandomLover.UU_AcceptRandomLoverApplyReq().apply { this.applyId = applyId }, UuRandomLover.UU_AcceptRandomLoverApplyRsp())
        AppWiring.waitFor { date.findViewById<View>(R.id.loverMicRoomView).isShown && joinedVoiceChannel(taken.virtualChannelId) }
        assertFalse(date.findViewById<View>(R.id.loverMatchingView).isShown)
        assertTrue(date.findViewById<View>(R.id.loverMicRoomView).isShown)
        assertTrue(joinedVoiceChannel(taken.virtualChannelId))
        // the room asked whether the other side is here: it is, so no "went away" tip
        val online = ViewModelProvider(date).get(LoverMicRoomViewModel::class.java).onlineStatus
        AppWiring.waitFor { online.value == 1 }
        assertFalse(date.findViewById<View>(R.id.otherOutLineTips).isShown)
        // the data file's introductions, in turn
        AppWiring.waitFor { texts(date.findViewById(R.id.loverMicRoomView)).contains("说说你的兴趣爱好") }
    }

    /** The other side of my date goes away (its socket closes): the date room says so. */
    @Test
    fun myDatesOtherSideGoesAway() {
        val applyId = AppWiring.awaitOf { UuRandomLoverServer.startRandomLoverApplyReq(1, "", "") }!!.applyId
        CustomUrlHandle.handleUrl(main, "youyou://random_lover?wherefrom=1&isFemale=1&applyId=$applyId", 0, null, false, false, false)
        val date = openStarted(LoverBlindRoomActivity::class.java)
        other.ask(UuRandomLover.UU_AcceptRandomLoverApplyReq().apply { this.applyId = applyId }, UuRandomLover.UU_AcceptRandomLoverApplyRsp())
        val tip = date.findViewById<View>(R.id.otherOutLineTips)
        AppWiring.waitFor { date.findViewById<View>(R.id.loverMicRoomView).isShown && ViewModelProvider(date).get(LoverMicRoomViewModel::class.java).onlineStatus.value == 1 }
        assertFalse(tip.isShown)

        other.closeBlocking()
        AppWiring.waitFor { tip.isShown }
    }

    /** My date's hang-up asks first: "keep chatting" keeps the date, "confirm hang-up" ends it for both. */
    @Test
    fun myDateHangsUpOnlyWhenIConfirm() {
        val applyId = AppWiring.awaitOf { UuRandomLoverServer.startRandomLoverApplyReq(1, "", "") }!!.applyId
        CustomUrlHandle.handleUrl(main, "youyou://random_lover?wherefrom=1&isFemale=1&applyId=$applyId", 0, null, false, false, false)
        val date = openStarted(LoverBlindRoomActivity::class.java)
        val taken = other.ask(UuRandomLover.UU_AcceptRandomLoverApplyReq().apply { this.applyId = applyId }, UuRandomLover.UU_AcceptRandomLoverApplyRsp())
        val hangUp = date.findViewById<View>(R.id.box_lover_hang_up)
        AppWiring.waitFor { hangUp.isShown && joinedVoiceChannel(taken.virtualChannelId) }

        click(hangUp)
        click(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnPositive).also { assertEquals("再聊聊看", it.text.toString()) })
        val round = AppWiring.awaitOf { UuRandomLoverServer.getRandomLoverOrderInfoReq(taken.roundId) }!!.randomLoverOrderInfo
        assertEquals(1, round.status)
        assertTrue(joinedVoiceChannel(taken.virtualChannelId))

        click(hangUp)
        click(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnNegative).also { assertEquals("确认挂断", it.text.toString()) })
        otherGets { p -> p.randomLoverStatusChangePush.randomLoverOrderInfo.takeIf { it.roundId == taken.roundId && it.status == 2 } }
        AppWiring.waitFor { !joinedVoiceChannel(taken.virtualChannelId) }
    }

    /** Another's interest card shows on the interest page; its say-hi super like opens our chat and tells the other. */
    @Test
    fun anInterestCardIsSuperLiked() {
        // what the other's interest editor left on the server
        backend.makeInterestCard(other.uid, 1, "Hiking")
        val page = findPage(FindInterestPage::class.java, 0)
        val swipe = page.findViewById<ViewGroup>(R.id.swipeView)
        AppWiring.waitFor { swipe.isShown && swipe.childCount > 0 }
        assertTrue(swipe.isShown && swipe.childCount > 0)

        click(page.findViewById(R.id.iv_say_hi))
        val liked = otherGets { p -> p.likeInterestSuperPush.takeIf { it.fromUid != 0 } }
        assertEquals(myUid to other.uid, liked.fromUid to liked.targetUid)
        AppWiring.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).peekNextStartedActivity() != null
        }
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(NewChatActivity::class.java.name to other.uid, chat?.component?.className to chat?.getIntExtra("EXTRA_UID", 0))
    }

    /** On a first visit the intro ends on another's interest card, with no "no friends" state over it. */
    @Test
    fun theFirstIntroEndsOnTheCardsWithoutTheEmptyState() {
        // what the other's interest editor left on the server
        backend.makeInterestCard(other.uid, 1, "Hiking")
        val page = findPage(FindInterestPage::class.java, 0)
        val swipe = page.findViewById<ViewGroup>(R.id.swipeView)
        AppWiring.waitFor { swipe.isShown && swipe.childCount > 0 }
        assertFalse(page.findViewById<View>(R.id.emptyCell).isShown)
    }
}
