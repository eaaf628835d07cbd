/*
 * Robolectric tests that drive home-side screens and Flutter platform channels against a backend
 * connected afresh before each test, then check what a screen shows or what a channel answers.
 * connect logs a user in and sets up FlutterBoost, so the cached engine that dart and dartRequest
 * depend on exists. The other and open helpers record each member and screen they create, so
 * disconnect can tear them down. Tests seed the backend with gifts, credits and rooms, act as
 * other members through ask, and wait with AppWiring.waitFor for asynchronous results before
 * asserting.
 */
package com.welvevia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.protobuf.nano.MessageNano
import com.idlefish.flutterboost.FlutterBoost
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuGuild
import com.rennonix.UU.model.proto.nano.UuRank
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.team.model.proto.nano.UuPacketType
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.GuildRecommendActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.MoneyBagActivity
import com.welvevia.activity.TopicPartyActivity
import com.welvevia.activity.WebViewActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.PartyController
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.ypwebview.YouyouJsBridge
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Wallet, ranks, parties, programmes, guilds and H5 links: what the stand-in computes, from where a user (or Dart) starts it. */
@RunWith(RobolectricTestRunner::class)
class HomeStandInJobsTest {

    /**
     * Replaced in every connect call and handed to AppWiring.disconnect after each test.
     */
    private lateinit var backend: BackendStandIn
    /**
     * Members logged in through other; disconnect closes them only after the screens are down and
     * the channel has been quit.
     */
    private val others = mutableListOf<OtherMember>()
    /**
     * Controllers of the opened activities in opening order; disconnect walks them reversed, so
     * the last screen opened is paused, stopped and destroyed first.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The logged-in user's uid, used as the receiver of gifts and as the expected guild leader.
     */
    private var myUid = 0

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900003701").uuUserInfo.uid
        // as SplashActivity starts it (AppInitializer.init)
        FlutterBoostHelper.setupFlutterBoost()
    }

    @After
    fun disconnect() {
        // Teardown runs in the reverse of setup: the screens first, then the channel this user
        // joined, then the other members, then the backend connection.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        AppWiring.awaitOf { ChannelController.instance.quitChannelAwait() }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    /**
     * Logs one more member in with the given phone and registers it to be closed in disconnect.
     */
    private fun other(phone: String) = OtherMember(backend, phone).logIn().also { others.add(it) }

    /**
     * Takes the activity through its whole setup lifecycle and records its controller for
     * teardown. It then drains the main looper so that posted work has run before the screen is
     * returned; intent defaults to a plain one for type.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T {
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** Calls a method on a channel as Dart does and waits for its answer. */
    private fun dart(channel: String, method: String, args: Map<String, Any?>?): Any? {
        // The !! fails at once if no engine is cached under FlutterBoost.ENGINE_ID, so
        // setupFlutterBoost in connect must have run first.
        val engine = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!
        var answer: Any? = null
        // A separate flag instead of a null check, because a success may carry null and
        // notImplemented sets no answer.
        var answered = false
        MethodChannel(engine.dartExecutor.dartSide, "com.sd.platform_channel/$channel")
            .invokeMethod(method, args, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    answer = result
                    answered = true
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    // An error answers with its code string in place of a result, so callers that
                    // cast the answer fail on the cast.
                    answer = errorCode
                    answered = true
                }

                override fun notImplemented() {
                    // Not implemented ends the wait with answer still null.
                    answered = true
                }
            })
        AppWiring.waitFor { answered }
        return answer
    }

    /**
     * Serializes req the way Dart's sendProtocReq passes it, with cmd as the packet type and error
     * toasts off, then merges the returned bytes into rsp and returns rsp. An answer that is not a
     * ByteArray, such as an error code, makes the cast fail.
     */
    private fun <T : MessageNano> dartRequest(req: MessageNano, cmd: Int, rsp: T): T {
        val bytes = dart("common", "sendProtocReq",
            mapOf("req" to MessageNano.toByteArray(req), "packetType" to cmd, "showErrorToast" to false))
        return MessageNano.mergeFrom(rsp, bytes as ByteArray)
    }

    /** m, in room roomId, gives uid count stars (100 each). */
    private fun give(m: OtherMember, roomId: Int, uid: Int, count: Int) {
        // m joins the room first, so the gift is sent from inside it; the receiver is given only
        // by uid.
        m.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        val to = UuCommon.UU_ChannelUserInfo().apply { userLite = UuCommon.UU_UserLiteInfo().apply { this.uid = uid } }
        val sent = m.ask(UuGift.UU_SendGiftReq().apply {
            // Gift 30001 must have been offered on the backend beforehand, as both giving tests do
            // with offerGift; giftAmount is the number of gifts sent.
            giftInfo = UuGift.UU_GiftInfo().apply { giftId = 30001; giftAmount = count }
            toUser = to
            fromWhere = 1
        }, UuGift.UU_SendGiftRsp())
        // Any non-zero ret fails the calling test here, before anything else is checked.
        assertEquals(0, sent.baseRsp.ret)
    }

    // ---------------------------------------------------------------- the wallet's income of the day

    @Test
    fun theWalletShowsWhatTodaysGiftsToUsCameTo() {
        val giver = other("13900003702")
        // Worked numbers: the two stars given below cost 100 each, so the 300 credited covers them
        // and today's income is 2 × 100 = 200, shown as +200.
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
        backend.credit(giver.uid, 11, 300)
        give(giver, backend.openRoom("Gift talk", giver.uid), myUid, 2)

        val wallet = open(MoneyBagActivity::class.java)

        val income = wallet.findViewById<TextView>(R.id.dailyIncome)
        // The income text loads after the screen opens, so the test waits for the expected value
        // before asserting it.
        AppWiring.waitFor { income.text.toString() == "+200" }
        assertEquals("+200", income.text.toString())
    }

    // ---------------------------------------------------------------- the room's ranks and the rooms' income ranks

    @Test
    fun dartRanksTheRoomsGiversOfTheDayAndTheRoomsByTheirIncome() {
        val first = other("13900003703")
        val second = other("13900003704")
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
        backend.credit(first.uid, 11, 200)
        backend.credit(second.uid, 11, 200)
        // Both rooms are opened with 1 as the third argument, the same value as the labelId that
        // the income request asks for below.
        val roomId = backend.openRoom("Rank talk", first.uid, 1)
        // Worked numbers: in roomId, first gives 200 and second gives 100, so first ranks above
        // second as a giver.
        give(first, roomId, second.uid, 2)
        give(second, roomId, first.uid, 1)
        // This star goes to another room, so it must count neither in roomId's givers rank nor in
        // that room's income.
        give(second, backend.openRoom("Other talk", second.uid, 1), first.uid, 1)
        // The roomRank call below passes no room id, so this user joins roomId first.
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)

        // the room's rank page: the day's givers in this room
        val json = dart("roomRank", "roomRank", mapOf("rankType" to UuRank.DonationDayRank)) as String
        // Items are sorted by their ranking field, so the assertion does not depend on the JSON
        // order; each userLiteInfo is a Base64 protobuf that is decoded to its uid.
        val items = JSONArray(json).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.sortedBy { it.getInt("ranking") }
        val ranked = items.map {
            UuCommon.UU_UserLiteInfo.parseFrom(Base64.decode(it.getString("userLiteInfo"), Base64.NO_WRAP)).uid to it.getInt("score")
        }
        assertEquals(listOf(first.uid to 200, second.uid to 100), ranked)

        // the rooms' income ranking of the day, under the label the page asks for
        AppWiring.waitFor { MetaDataController.instance.classLabelWeightList.isNotEmpty() }
        val income = dart("room", "getIncomeRank",
            mapOf("rankType" to 0, "isGetDetail" to true, "isFrontWeek" to false, "labelId" to 1)) as Map<*, *>
        // single() requires exactly one label group. Its channel order is the income order: Rank
        // talk took 200 + 100 = 300 and Other talk took 100.
        val label = (income["rankList"] as List<*>).single() as Map<*, *>
        assertEquals("交友", label["labelName"])
        assertEquals(listOf("Rank talk", "Other talk"), (label["channelList"] as List<*>).map { (it as Map<*, *>)["channelName"] })
    }

    // ---------------------------------------------------------------- the topic's parties and the programmes

    @Test
    fun theTopicLinkListsTheRoomsPartyingOnThatTopic() {
        // Each owner opens a room, joins it and sets its party topic: names starting with Game get
        // topic 3 and the other gets 1, so topic 3 should list two rooms.
        listOf("13900003705" to "Game night", "13900003706" to "Chat corner", "13900003707" to "Game day").forEach { (phone, name) ->
            val owner = other(phone)
            val id = backend.openRoom(name, owner.uid)
            owner.ask(UuChannel.UU_JoinChannelReq().apply { channelId = id }, UuChannel.UU_JoinChannelRsp())
            owner.ask(UuVoiceCard.UU_SetPartyTopicReq().apply { channelId = id; topicType = if (name.startsWith("Game")) 3 else 1 },
                UuVoiceCard.UU_SetPartyTopicRsp())
        }
        // the party tab has loaded the topics
        val main = open(MainActivity::class.java)
        AppWiring.waitFor { PartyController.instance.partyTopicMap[3] != null }

        // Handling the link only queues an intent; the test takes it from the shadow application
        // and builds the activity itself.
        CustomUrlHandle.handleUrl(main, "youyou://topic_party_activity?topicType=3", 0, null, false, false, false)
        val topic = open(TopicPartyActivity::class.java, shadowOf(app).nextStartedActivity)

        // The parties arrive asynchronously; their names are compared as a set, so their order
        // does not matter.
        AppWiring.waitFor { topic.adapter.recommendParties.size == 2 }
        assertEquals("游戏", topic.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(setOf("Game night", "Game day"), topic.adapter.recommendParties.map { it.channelLite.channelName }.toSet())
    }

    @Test
    fun theProgrammeLinkListsTheProgrammesInTheirRoomsAndOneIsBooked() {
        // Two rooms are opened with no owner given, and the screen is then expected to show one
        // programme row for each.
        backend.openRoom("Evening songs")
        backend.openRoom("Late talk")
        val main = open(MainActivity::class.java)

        CustomUrlHandle.handleUrl(main, "youyou://programme", 0, null, false, false, false)
        val programmes = open(GuildRecommendActivity::class.java, shadowOf(app).nextStartedActivity)
        val rows = programmes.findViewById<RecyclerView>(R.id.recycleView)
        AppWiring.waitFor { rows.childCount == 2 }
        // Each row gives its theme and its room name, in layout order; the themes are not set by
        // this test but come back from the backend.
        assertEquals(listOf("晚安歌会" to "Evening songs", "深夜电台" to "Late talk"), (0 until 2).map {
            rows.getChildAt(it).findViewById<TextView>(R.id.theme).text.toString() to rows.getChildAt(it).findViewById<TextView>(R.id.roomname).text.toString()
        })

        // the first begins in an hour: it is booked from its button
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Clicks the join button of the first row, then waits for the booking toast before reading
        // the button's label.
        rows.getChildAt(0).findViewById<View>(R.id.joinRoom).performClick()
        AppWiring.waitFor { AppWiring.toasted("预约成功，将在开始前5分钟提醒你") }
        assertEquals("已预约", rows.getChildAt(0).findViewById<TextView>(R.id.joinRoom_tv).text.toString())
        // Asks the server which of programmes 1 and 2 this user has booked; only 1 may come back,
        // because only the first row was clicked.
        assertEquals(listOf(1), AppWiring.awaitOf { UuChannelServer.batchGetOrderProgrammeReq(intArrayOf(1, 2)) }.programmeIdList.toList())
    }

    // ---------------------------------------------------------------- my guild

    @Test
    fun theProgrammeListIsNotDoubledWhenItsScreenIsRecreated() {
        backend.openRoom("Evening songs")
        backend.openRoom("Late talk")
        val main = open(MainActivity::class.java)
        CustomUrlHandle.handleUrl(main, "youyou://programme", 0, null, false, false, false)
        val programmes = open(GuildRecommendActivity::class.java, shadowOf(app).nextStartedActivity)
        AppWiring.waitFor { programmes.findViewById<RecyclerView>(R.id.recycleView).childCount == 2 }
        // Counts every emission of programmeInfoLiveData from here on; observeForever needs no
        // lifecycle owner.
        var shown = 0
        // LiveData hands its current value to a new observer at once, so a list already loaded
        // makes shown 1 here, and the reload after recreation brings it to 2.
        programmes.viewModel!!.programmeInfoLiveData.observeForever { shown++ }

        // a second later (past the page throttle) the screen is recreated, as on a rotation, and loads the list again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Idling the looper moves only Robolectric's clock, so the sleep lets a real second pass
        // as well.
        Thread.sleep(1000)
        // recreate on the recorded controller yields a new activity instance; the same controller
        // stays in screens for teardown.
        val again = screens.last().recreate().get() as GuildRecommendActivity
        AppWiring.waitFor { shown == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        // Two items, not four: the reload after recreation must replace the list rather than add
        // to it.
        assertEquals(2, again.viewModel!!.allShowInfoList.size)
        assertEquals(2, again.findViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
    }

    @Test
    fun dartFindsMyGuildOnceIOwnOneOfItsRooms() {
        // Before this user owns any room, the guild answer carries guild id 0.
        val none = dartRequest(UuGuild.UU_GetMyGuildInfoReq(), UuPacketType.CMD_UU_GetMyGuildInfoReq, UuGuild.UU_GetMyGuildInfoRsp())
        assertEquals(0, none.guildInfo.guildId)

        // Creates a channel through the same Dart request path; its answer is not checked.
        dartRequest(UuChannel.UU_CreateNewChannelReq().apply { channelName = "Starlight hall" },
            UuPacketType.CMD_UU_CreateNewChannelReq, UuChannel.UU_CreateNewChannelRsp())

        val mine = dartRequest(UuGuild.UU_GetMyGuildInfoReq(), UuPacketType.CMD_UU_GetMyGuildInfoReq, UuGuild.UU_GetMyGuildInfoRsp())
        // The three fields are compared together as a Triple, so a failure shows the whole guild
        // at once.
        assertEquals(Triple(501, "星光公会", myUid), Triple(mine.guildInfo.guildId, mine.guildInfo.name, mine.guildInfo.leaderUid))
    }

    // ---------------------------------------------------------------- an H5 page's link to a file on the object store

    @Test
    fun aPageScriptGetsASignedLinkThatServesTheFile() {
        // Publishes the file under the path that the page's key names, minus the leading slash.
        backend.publish("/h5/contract.pdf", "a contract".toByteArray())
        val main = open(MainActivity::class.java)
        // The page URL points at the backend's own HTTP port on the loopback address.
        WebViewActivity.startWithOptions(main, "http://127.0.0.1:${backend.httpPort()}/h5/page.html", hadWrap = false, showBack = false)
        val page = open(WebViewActivity::class.java, shadowOf(app).nextStartedActivity)
        // The WebView is the first child of layoutNormal, and the bridge object that the page sees
        // as youyouJSBridge is taken from it.
        val webView = page.findViewById<ViewGroup>(R.id.layoutNormal).getChildAt(0) as WebView
        val bridge = shadowOf(webView).getJavascriptInterface("youyouJSBridge") as YouyouJsBridge

        // the page's script calls on its own thread and waits for the answer
        var answer: String? = null
        // answer is written on that thread and polled on this one until the bridge returns its
        // JSON string.
        Thread { answer = bridge.postMessage("getObsUrl", """{"key":"h5/contract.pdf"}""", "3") }.start()
        AppWiring.waitFor { answer != null }

        // The answer is JSON with a signedUrl field; fetching that URL must return the published
        // bytes.
        val url = JSONObject(answer!!).getString("signedUrl")
        assertEquals("a contract", AppWiring.awaitOf { OkHttpUtils.getString(url) })
    }
}
