/*
 * Robolectric tests of the IM side: unread counts in the chat list, sending texts, picture
 * messages and their viewer, voice-like notices, home-page visitors, and the close-friend bind
 * started from a chat. Each test logs this user and one other member in against a freshly
 * connected backend, and the other member plays the remote side by sending requests through ask.
 * Links and starters only queue intents, so openStarted takes the next started intent, checks its
 * class and builds that activity. Screens built through open are recorded in screens and destroyed
 * in reverse in disconnect, which also closes the app database.
 */
package com.welvevia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuAccount
import com.google.gson.JsonParser
import com.google.protobuf.nano.MessageNano
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.team.model.proto.nano.UuPacketType
import com.welvevia.adapter.ChatAdapter
import com.welvevia.data.ImMsgText
import com.welvevia.data.ImMsgTip
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import com.welvevia.activity.ImViewMeActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.PictureViewActivity
import com.welvevia.activity.VoiceLikeActivity
import com.welvevia.controller.VoiceCardController
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hcservice.server.UuImServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.view.im.ImTopCell
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.MediaController
import com.welvevia.database.AppDatabaseManager
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.view.HomeImPage
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.junit.After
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

/** The IM jobs: read counts, my own texts, the picture viewer and my visitors, each from its start. */
@RunWith(RobolectricTestRunner::class)
class ImChatAndVisitorsTest {

    private lateinit var backend: BackendStandIn
    private lateinit var other: OtherMember
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This user's uid, the target of the other's messages, likes and home-page views.
     */
    private var myUid = 0
    /**
     * Controllers of the built activities in building order; disconnect destroys them reversed,
     * and tests that close a chat early remove its controller first.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900000291").uuUserInfo.uid
        // The remote side of every chat; tests find its rows by the text User0292.
        other = OtherMember(backend, "13900000292").logIn()
        // clicks set with setPreventClickListener count from 500 ms on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun disconnect() {
        // Screens go down first, then the other member and the backend connection, and the
        // database is closed last.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        other.closeBlocking()
        AppWiring.disconnect(backend)
        // the next test's user gets the same uid: its chats are read from its own database file
        AppDatabaseManager.instance.closeDatabase()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // Runs the full setup lifecycle and drains the main looper, so posted work has run before
        // the screen is returned.
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** A screen of the app to start others from. */
    private val host by lazy { open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java)) }

    /** Opens the activity that the app started last. */
    private fun <T : Activity> openStarted(type: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so each started activity can be
        // opened once; a null or a different class fails the assertion.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(type.name, started?.component?.className)
        return open(type, started)
    }

    /** The texts shown under a view. */
    private fun texts(view: View): List<String> = when {
        // A hidden view and everything under it yield nothing, so the list holds only what a user
        // could see.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(view: View) {
        // Moves the clock on a second first, so a click guarded by a 500 ms threshold counts.
        // performClick must then report a handled click, and the looper runs what the click
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown views with this id under a view, in layout order. */
    private fun viewsWithId(view: View, id: Int): List<View> = when {
        // A matching view is returned without searching its own children.
        view.id == id && view.isShown -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { viewsWithId(view.getChildAt(it), id) }
        else -> emptyList()
    }

    /** The row of a list whose texts include text. */
    private fun row(list: View, text: String): View? = (list as ViewGroup).let { group ->
        (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
    }

    private fun sendFromOther(text: String) {
        // msgType 0 carries the text inside a JSON msg field; the text is placed into the JSON as
        // given.
        other.ask(UuIm.UU_SendImMsgReq().apply { toUid = myUid; msgType = 0; msgContent = "{\"msg\":\"$text\"}" },
            UuIm.UU_SendImMsgRsp())
    }

    /** The IM tab's list of the main screen. */
    private fun imList(main: MainActivity): View {
        // Switches to the IM tab first; first() fails if no HomeImPage is among the pager's
        // children.
        click(main.binding.mainBottomBarCell.getImRadioButton())
        val pager = main.binding.mainViewPage
        val imPage = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it is HomeImPage }
        return imPage.findViewById(R.id.chatListView)
    }

    /** The other's two messages are counted on our row; once I have read our chat, the count is gone. */
    @Test
    fun aReadChatsRowLosesItsUnreadCount() {
        val list = imList(open(MainActivity::class.java, Intent(app, MainActivity::class.java)))
        sendFromOther("one")
        sendFromOther("two")
        // The row is found by the other's name and must show the last message and the count 2 for
        // the two unread messages.
        AppWiring.waitFor { row(list, "User0292")?.let { texts(it).containsAll(listOf("two", "2")) } == true }

        click(row(list, "User0292")!!)
        val chat = openStarted(NewChatActivity::class.java)
        AppWiring.waitFor { texts(chat.findViewById(R.id.chatListView)).contains("two") }
        // back to the list
        val closed = screens.removeAt(screens.lastIndex).pause().stop()
        AppWiring.waitFor { row(list, "User0292")?.let { texts(it).contains("two") && !texts(it).contains("2") } == true }
        closed.destroy()
    }

    /** The IM page's top cell tells how many liked my voice; a tap reads those notices and opens who liked it. */
    @Test
    fun theImPagesTopCellShowsAndReadsTheLikeNotices() {
        // Submits a voice of this user's own through VoiceCardController and keeps its id for the
        // other to like.
        val mine = AppWiring.awaitOf {
            VoiceCardController.instance.awaitReqSubmitVoiceReq(UuCommon.UU_VoiceInfo().apply {
                title = "Mine"; textContent = "{\"title\":\"Mine\"}"; userVoiceUrl = "http://127.0.0.1/mine.aac"; totalTime = 4000
            }, 0, 0)
        }!!.voiceInfo.voiceId
        other.ask(UuVoiceCard.UU_LikeVoiceReq().apply { voiceId = mine }, UuVoiceCard.UU_LikeVoiceRsp())
        // Reads the unread like count from the server each time it is called, so it can be
        // compared before and after the tap.
        val unread = { AppWiring.awaitOf { UuImServer.getVoiceLikeMsgListReq(1, 0, 20) }.redPointNum }
        assertEquals(1, unread())

        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        imList(main)
        val cell = main.findViewById<ImTopCell>(R.id.imTopCell)
        AppWiring.waitFor { texts(cell).contains("1人喜欢了你的声音") }
        click(cell)
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // The tap must start VoiceLikeActivity and bring the server's unread count from 1 to 0.
        assertEquals(VoiceLikeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals(0, unread())
    }

    /** A text I send shows in my chat as soon as it is sent. */
    @Test
    fun myTextShowsInMyChatAsISendIt() {
        // start must return true; the chat is then built from the intent it queued.
        assertTrue(NewChatActivity.start(host, other.uid, "User0292", mastNew = true))
        val chat = openStarted(NewChatActivity::class.java)
        // Waits until the input field exists before typing into it.
        AppWiring.waitFor { chat.findViewById<View>(R.id.inputEdit) != null }
        chat.findViewById<EditText>(R.id.inputEdit).setText("seen by me")
        click(chat.findViewById(R.id.txtSend))
        // The sent text must show in this user's own message list.
        AppWiring.waitFor { texts(chat.findViewById(R.id.chatListView)).contains("seen by me") }
    }

    /** With a first picture already viewed, the second one that comes in opens (and is saved) in the viewer. */
    @Test
    fun theSecondPictureOpensInTheViewer() {
        // The viewer's save writes to external storage, so the permission is granted up front.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A 40 by 30 PNG, matching the w and h given in the message JSON.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Publishes the bytes under im_chat/big/ and sends a msgType 16 message whose img key is
        // that path without the leading slash.
        fun sendPicture(name: String) {
            backend.publish("/im_chat/big/$name", png.toByteArray())
            other.ask(UuIm.UU_SendImMsgReq().apply {
                toUid = myUid; msgType = 16; msgContent = "{\"img\":\"im_chat/big/$name\",\"w\":40,\"h\":30}"
            }, UuIm.UU_SendImMsgRsp())
        }
        sendPicture("first.png")
        assertTrue(NewChatActivity.start(host, other.uid, "User0292"))
        val messages = openStarted(NewChatActivity::class.java).findViewById<View>(R.id.chatListView)
        AppWiring.waitFor { viewsWithId(messages, R.id.imgMsg).isNotEmpty() }
        // single() requires that exactly one picture is shown before the first click.
        click(viewsWithId(messages, R.id.imgMsg).single())
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // The first picture's viewer intent is consumed here but not built, so the second click
        // starts a fresh one.
        assertEquals(PictureViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        sendPicture("second.png")
        // The second picture arrives while the chat is open, so two image views show.
        AppWiring.waitFor { viewsWithId(messages, R.id.imgMsg).size == 2 }
        click(viewsWithId(messages, R.id.imgMsg)[1])
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val viewer = openStarted(PictureViewActivity::class.java)
        click(viewer.findViewById(R.id.imgSave))
        // The saved file must appear in MediaController's video dir with a name ending in the
        // picture's file name.
        AppWiring.waitFor { MediaController.getVideoDir().listFiles()?.any { it.name.endsWith("second.png") } == true }
    }

    /** Two users looked at my home page; the visitors' link lists both. */
    @Test
    fun theVisitorsOfMyHomePageAreListed() {
        // A second other member, closed in finally because disconnect closes only other.
        val third = OtherMember(backend, "13900000293").logIn()
        try {
            for (visitor in listOf(other, third)) {
                // Each visitor opens this user's home page, which the visitors' list must then
                // show.
                visitor.ask(UuAccount.UU_ViewUserHomeReq().apply { targetUid = myUid }, UuAccount.UU_ViewUserHomeRsp())
            }
            CustomUrlHandle.handleUrl(host, "youyou://view_me_activity", 0, null, false, false, false)
            val list = openStarted(ImViewMeActivity::class.java).findViewById<View>(R.id.recyclerView)
            AppWiring.waitFor { row(list, "User0292") != null && row(list, "User0293") != null }
        } finally {
            third.closeBlocking()
        }
    }

    /** A call on a platform channel as Dart makes it; its answer, once it came. */
    private fun dart(channel: String, method: String, args: Map<String, Any?>): Any? {
        // Needs the FlutterBoost engine, which the test that calls this sets up first.
        val engine = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!
        var answer: Any? = null
        MethodChannel(engine.dartExecutor.dartSide, "com.sd.platform_channel/$channel")
            .invokeMethod(method, args, object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
                // Not implemented answers with a fixed string so that the wait below can end.
                override fun notImplemented() { answer = "not implemented" }
            })
        AppWiring.waitFor { answer != null }
        return answer
    }

    /**
     * After five rounds of talk, the chat (opened again) fills its heart and shows the bind tip; the tip opens
     * the bind dialog, whose apply the other agrees to, and my chat tells of the bond.
     */
    @Test
    fun fiveRoundsOfTalkOpenTheBindAndTheBondIsMade() {
        // The bind dialog is a FlutterBoost page reached over a platform channel, so FlutterBoost
        // is set up here.
        FlutterBoostHelper.setupFlutterBoost()
        assertTrue(NewChatActivity.start(host, other.uid, "User0292", mastNew = true))
        val talk = openStarted(NewChatActivity::class.java)
        AppWiring.waitFor { talk.findViewById<View>(R.id.inputEdit) != null }
        // Reads the text messages held by the chat's adapter and skips other content types.
        val said = { (talk.findViewById<RecyclerView>(R.id.chatListView).adapter as ChatAdapter).getData().mapNotNull { (it.content as? ImMsgText)?.msg } }
        // Each round is one text from me and one reply from the other, each awaited before the
        // next.
        for (round in 1..5) {
            talk.findViewById<EditText>(R.id.inputEdit).setText("mine $round")
            click(talk.findViewById(R.id.txtSend))
            AppWiring.waitFor { said().contains("mine $round") }
            sendFromOther("yours $round")
            AppWiring.waitFor { said().contains("yours $round") }
        }
        // The first chat is closed completely and dropped from screens before the chat is opened
        // again.
        screens.removeAt(screens.lastIndex).pause().stop().destroy()

        // opened again, the chat counts its rounds a few seconds later
        assertTrue(NewChatActivity.start(host, other.uid, "User0292", mastNew = true))
        val chat = openStarted(NewChatActivity::class.java)
        // Each poll moves the looper clock on by 100 ms, so delayed work in the reopened chat runs
        // while the test waits for the bind tip.
        AppWiring.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            chat.findViewById<View>(R.id.ivClickBindTip).isShown
        }
        click(chat.findViewById(R.id.ivClickBindTip))
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val bind = shadowOf(app).nextStartedActivity
        // The tip starts a FlutterBoost container with the dialog's URL and the other's uid in its
        // URL parameters.
        assertEquals("sd://friendBindStatusDialog", bind.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        @Suppress("UNCHECKED_CAST")
        assertEquals(other.uid, (bind.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<String, Any>)["targetUid"])

        // what the dialog's Dart sends to bind us as close friends
        dart("common", "sendProtocReq", mapOf(
            "req" to MessageNano.toByteArray(UuRelationStar.UU_RelationStarApplyReq().apply { uid = other.uid; type = 11; source = 1 }),
            "packetType" to UuPacketType.CMD_UU_RelationStarApplyReq, "showErrorToast" to false))
        // Waits for the other member's push of a type 31 IM message and takes its content, the
        // JSON that carries apply_id.
        val apply = other.push { p -> p.sendImMsgPush.imMsg.takeIf { it.msgInfo.msgType == 31 }?.msgInfo?.msgContent }
        // The other member answers that apply by its id with status 2.
        other.ask(UuRelationStar.UU_RelationStarApplyAuditReq().apply {
            applyId = JsonParser.parseString(apply).asJsonObject["apply_id"].asInt; status = 2
        }, UuRelationStar.UU_RelationStarApplyAuditRsp())
        // The bond is shown as a tip message added to the open chat's adapter.
        val messages = chat.findViewById<RecyclerView>(R.id.chatListView)
        AppWiring.waitFor {
            (messages.adapter as ChatAdapter).getData().any { (it.content as? ImMsgTip)?.content == "你们已经成为【挚友】啦！" }
        }
    }
}
