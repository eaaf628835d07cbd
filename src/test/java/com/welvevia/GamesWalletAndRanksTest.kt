/*
 * Exercises games, wallet, ranks and a report through the screens and Flutter channels a user
 * reaches. Each outcome is checked on screen and also by asking the backend through another
 * member. Setup logs us in and offers gift 30001. Rooms come from enterRoom, gifts from give and
 * Flutter calls from dart, which starts the engine and waits for the first reply. Teardown runs in
 * a fixed order: screens newest first, a channel quit capped at 30 seconds, other members closed,
 * then the backend disconnected. The universe tests first wait for a supply stage with enough time
 * left, since their supplies must land before it ends.
 */
package com.welvevia

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.protobuf.nano.MessageNano
import com.idlefish.flutterboost.FlutterBoost
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuExploreUniverse
import com.rennonix.UU.model.proto.nano.UuFightDragon
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hcservice.server.UuActivityServer
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.team.model.proto.nano.UuPacketType
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.MainActivity
import com.welvevia.activity.MoneyBagActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.view.homePage.RankActivity
import com.welvevia.view.homePage.RankingListAdapter
import com.welvevia.view.nineGame.NinePannel
import com.welvevia.view.roomPage.RoomBottomBarCell
import com.welvevia.viewmodel.RoomDragonViewModel
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayOutputStream
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.robolectric.shadows.ShadowChoreographer

/**
 * Games, wallet and ranks from where a user starts them, over what the stand-in computes from its state and
 * data file: the dragon's attack, the love generator's prize, the universe supply, a sign-up quit, the income, the
 * label ranks and a report.
 */
@RunWith(RobolectricTestRunner::class)
class GamesWalletAndRanksTest {

    private lateinit var backend: BackendStandIn
    private val others = mutableListOf<OtherMember>()
    private val screens = mutableListOf<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Our uid from the login in connect.
     */
    private var myUid = 0

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900004601").uuUserInfo.uid
        // Offered before every test, so give and the rank tests price stars at 100 each.
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        // The quit is capped at 30 seconds. withTimeout throws instead of letting teardown hang.
        runBlocking { withTimeout(30_000) { ChannelController.instance.quitChannelAwait() } }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    /**
     * Kept in others so that disconnect closes it.
     */
    private fun member(phone: String) = OtherMember(backend, phone).logIn().also { others.add(it) }

    /** The owner's room (in class label [label]), with the owner in it; we enter it as RoomDispatcher opens it. */
    private fun enterRoom(owner: OtherMember, name: String, label: Int = 0, joy: Boolean = false): RoomActivity {
        // Only a normal room is opened with a label; a joy room is opened without one.
        val roomId = if (joy) backend.openJoyRoom(name, owner.uid) else backend.openRoom(name, owner.uid, label)
        owner.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        // Our join through the app's controller must return ret 0 before the screen is built.
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)
        val screen = Robolectric.buildActivity(RoomActivity::class.java,
            Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId)).setup()
        screens.add(screen)
        // the room enters 100 ms after its start; clicks count once the clock passed 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen.get()
    }

    /** A giver, credited for it, gives uid count stars (100 each) in room roomId. */
    private fun give(giver: OtherMember, roomId: Int, uid: Int, count: Int) {
        // Credits exactly 100 per star before giving, so each call pays for itself. For example, 3
        // stars credit 300.
        backend.credit(giver.uid, 11, 100 * count)
        // The giver joins the room that the gift is sent in.
        giver.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        val sent = giver.ask(UuGift.UU_SendGiftReq().apply {
            giftInfo = UuGift.UU_GiftInfo().apply { giftId = 30001; giftAmount = count }
            toUser = UuCommon.UU_ChannelUserInfo().apply { userLite = UuCommon.UU_UserLiteInfo().apply { this.uid = uid } }
            fromWhere = 1
        }, UuGift.UU_SendGiftRsp())
        // A refused gift fails the test here.
        assertEquals(0, sent.baseRsp.ret)
    }

    /** Calls a method on a channel as Dart does and waits for its answer. */
    private fun dart(channel: String, method: String, args: Map<String, Any?>): Any? {
        // Called on every use of dart, so an engine is cached under FlutterBoost.ENGINE_ID before
        // the channel is built on its Dart side.
        FlutterBoostHelper.setupFlutterBoost()
        // Each callback writes a non-null value, so the wait below ends on success, error or
        // notImplemented alike. A success that carries null would keep it waiting.
        var answer: Any? = null
        MethodChannel(FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!.dartExecutor.dartSide, "com.sd.platform_channel/$channel")
            .invokeMethod(method, args, object : MethodChannel.Result {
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
        // Polls until a reply arrives. The value returned is the raw success result, the error
        // code or the fixed text.
        AppWiring.waitFor { answer != null }
        return answer
    }

    // ---------------------------------------------------------------- the dragon

    @Test
    fun threeAttacksLowerTheDragonsHpAndShowOurAttack() {
        val owner = member("13900004602")
        val room = enterRoom(owner, "Dragon hall")
        // A round id above 0 shows the dragon asked for on entry has been stored.
        AppWiring.waitFor { ChannelController.instance.dragonChannelInfo?.roundId ?: 0 > 0 }
        val entrance = room.getRoomView()!!.findViewById<ViewGroup>(R.id.ddv_drag).getChildAt(0)
        // Raw down and up events, 50 ms apart at the current uptime, tap the entrance.
        val now = SystemClock.uptimeMillis()
        entrance.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        entrance.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        AppWiring.waitFor { room.supportFragmentManager.findFragmentByTag("RoomDragonDialogFragment")?.view != null }
        val fragment = room.supportFragmentManager.findFragmentByTag("RoomDragonDialogFragment")!!
        val dragon = fragment.requireView()
        // the day's knives (entering the room gave some) and the dragon's hp are in
        val knives = ViewModelProvider(fragment)[RoomDragonViewModel::class.java].dailyKillEnergy
        // Both must be in place before attacking: the hp group shown and at least one knife.
        AppWiring.waitFor { dragon.findViewById<View>(R.id.progress_group).visibility == View.VISIBLE && (knives.value ?: 0) > 0 }

        // Three attacks, each after 50 ms of looper clock, so no two clicks land at the same
        // instant.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            dragon.findViewById<View>(R.id.img_attack).performClick()
        }

        val myAttack = dragon.findViewById<TextView>(R.id.txt_my_attack)
        // Our attack count must reach exactly 3, one for each click.
        AppWiring.waitFor { myAttack.text.toString() == "3" }
        // The server's hp, read by the owner, must be 9997 after the three attacks.
        assertEquals(9997, owner.ask(UuFightDragon.UU_GetChannelDragonInfoReq(), UuFightDragon.UU_GetChannelDragonInfoRsp()).dragonInfo.hp)
    }

    // ---------------------------------------------------------------- the love generator

    @Test
    fun aPlayOfTheLoveGeneratorShowsItsPrize() {
        // the generator's animations loop: their frames come as the clock moves, not at once (each would move the clock
        // on, and the prize's 3.5 s on show would pass before the test looks)
        ShadowChoreographer.setPaused(true)
        // the prizes' pictures are on the host
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        listOf(5001, 5002, 5003).forEach { backend.publish("/award/$it.png", png.toByteArray()) }
        // we watched the day's first phase and claimed its play
        val now = (System.currentTimeMillis() / 1000).toInt()
        // Claims the play through the server calls as ourselves, before the room opens.
        AppWiring.awaitOf { UuActivityServer.submitDailyPhaseReq(7001, 1, now) }
        AppWiring.awaitOf { UuActivityServer.addDailyEnergyReq(7001, 1, now) }
        // the love generator is played in entertainment and FM rooms (LoveGeneratorViewModel)
        val room = enterRoom(member("13900004603"), "Love hall", joy = true)
        val bar = room.getRoomView()!!.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)
        bar.findViewById<View>(R.id.loveGeneratorLayout).performClick()
        AppWiring.waitFor { room.supportFragmentManager.findFragmentByTag("LoveGeneratorDialog")?.view != null }
        val generator = room.supportFragmentManager.findFragmentByTag("LoveGeneratorDialog")!!.requireView()
        // Count 1 is the single play claimed above.
        AppWiring.waitFor { generator.findViewById<TextView>(R.id.count).text.toString() == "1" }

        generator.findViewById<View>(R.id.stashBtn).performClick()

        // the award comes over the network: its picture and name show in the generator's place
        val prize = generator.findViewById<TextView>(R.id.giftName)
        val picture = generator.findViewById<ImageView>(R.id.giftIcon)
        // Name and picture must both be set, and the picture is loaded from the published PNG.
        AppWiring.waitFor { prize.text.isNotEmpty() && picture.drawable != null }
        // Any of the three prizes may come up. The message shows the actual text on failure.
        assertTrue(prize.text.toString(), prize.text.toString() in setOf("爱心气球x1", "星光头像框x1", "玫瑰x3"))
        for (shown in listOf(prize, picture)) {
            // isShown, an alpha above 0 and a visible rect together mean the prize is on screen,
            // not only set.
            assertTrue("the prize is not on screen", shown.isShown && shown.alpha > 0f && shown.getGlobalVisibleRect(Rect()))
        }
    }

    // ---------------------------------------------------------------- the universe

    @Test
    fun aSupplyToAPlanetSpendsTicketsAndItsRoundWaitsForItsResultInMyLogs() {
        // 500 tickets; the first supply (the data file's, 100 tickets) is among the gifts on offer
        backend.credit(myUid, 21, 500)
        val owner = member("13900004604")
        // the round's supply stage has a while to run (a stage too near its end is waited out first: each wait is
        // under thirty seconds)
        val supplyTime = {
            val round = owner.ask(UuExploreUniverse.UU_GetExploreUniverseStatusReq(), UuExploreUniverse.UU_GetExploreUniverseStatusRsp())
            if (round.status != 1) null else round.endTs - System.currentTimeMillis() / 1000 >= 15
        }
        // First waits out a stage too near its end, then waits until a status-1 stage with time
        // left begins.
        AppWiring.waitFor { supplyTime() != false }
        AppWiring.waitFor { supplyTime() == true }
        val room = enterRoom(owner, "Space hall")
        val bar = room.getRoomView()!!.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)
        bar.findViewById<View>(R.id.ivMoremenu).performClick()
        bar.bottomMoreOptionsView!!.findViewById<View>(R.id.tvSpaceship).performClick()
        AppWiring.waitFor { room.supportFragmentManager.findFragmentByTag("RoomUniverseDialogFragment")?.view != null }
        val universe = room.supportFragmentManager.findFragmentByTag("RoomUniverseDialogFragment")!!.requireView()
        val tickets = universe.findViewById<TextView>(R.id.txt_ticket_count)
        // The 500 credited tickets.
        AppWiring.waitFor { tickets.text.toString() == "500" }
        // the four supplies' tiles show their prices in tickets
        val prices = { listOf(R.id.layout_ticket_1, R.id.layout_ticket_2, R.id.layout_ticket_3, R.id.layout_ticket_4)
            .map { universe.findViewById<View>(it).findViewById<TextView>(R.id.txt_count).text.toString() } }
        // The four tiles' prices, in tile order.
        AppWiring.waitFor { prices() == listOf("100", "500", "1000", "2000") }

        // Picks mercury, then the 100-ticket supply.
        universe.findViewById<View>(R.id.mercury).performClick()
        universe.findViewById<View>(R.id.layout_ticket_1).performClick()

        // 500 - 100 = 400 once the supply is taken.
        AppWiring.waitFor { tickets.text.toString() == "400" }
        universe.findViewById<View>(R.id.img_more).performClick()
        // The log entry sits behind the more button clicked just before it.
        universe.findViewById<View>(R.id.txt_my_explore).performClick()
        AppWiring.waitFor { room.supportFragmentManager.findFragmentByTag("SpaceshipWinLogDialog")?.view != null }
        // the round still runs: it is listed once it has its result, not as lost before
        val none = room.supportFragmentManager.findFragmentByTag("SpaceshipWinLogDialog")!!.requireView()
            .findViewById<TextView>(R.id.tv_none_txt)
        // The empty text shows while the round runs with no result yet.
        AppWiring.waitFor { none.isShown }
        assertEquals("You haven't won anything yet", none.text.toString())
    }

    @Test
    fun aPlanetsSuppliesSortedByPriceKeepTheirOwnCounts() {
        // two supplies of 500 tickets and one of 100
        backend.credit(myUid, 21, 1200)
        val owner = member("13900004610")
        // the round's supply stage has a while to run: three supplies land before it ends
        val supplyTime = {
            val round = owner.ask(UuExploreUniverse.UU_GetExploreUniverseStatusReq(), UuExploreUniverse.UU_GetExploreUniverseStatusRsp())
            if (round.status != 1) null else round.endTs - System.currentTimeMillis() / 1000 >= 40
        }
        // The first wait gets 45 as its limit, since a stage near its end must run out before a
        // new one starts.
        AppWiring.waitFor(45) { supplyTime() != false }
        AppWiring.waitFor { supplyTime() == true }
        val room = enterRoom(owner, "Space hall")
        val bar = room.getRoomView()!!.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)
        bar.findViewById<View>(R.id.ivMoremenu).performClick()
        bar.bottomMoreOptionsView!!.findViewById<View>(R.id.tvSpaceship).performClick()
        AppWiring.waitFor { room.supportFragmentManager.findFragmentByTag("RoomUniverseDialogFragment")?.view != null }
        val universe = room.supportFragmentManager.findFragmentByTag("RoomUniverseDialogFragment")!!.requireView()
        val tickets = universe.findViewById<TextView>(R.id.txt_ticket_count)
        AppWiring.waitFor { tickets.text.toString() == "1200" }
        val prices = { listOf(R.id.layout_ticket_1, R.id.layout_ticket_2, R.id.layout_ticket_3, R.id.layout_ticket_4)
            .map { universe.findViewById<View>(it).findViewById<TextView>(R.id.txt_count).text.toString() } }
        AppWiring.waitFor { prices() == listOf("100", "500", "1000", "2000") }
        val mercury = universe.findViewById<View>(R.id.mercury)
        val slot1 = mercury.findViewById<View>(R.id.my_supplay_1)
        val slot2 = mercury.findViewById<View>(R.id.my_supplay_2)
        val count = { slot: View -> slot.findViewById<TextView>(R.id.txt_count).text.toString() }
        // a tile skips a tap that comes within 150 ms of the one before (on the clock and on the wall clock)
        val tap = { tile: Int ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            Thread.sleep(300)
            universe.findViewById<View>(tile).performClick()
        }
        // Selects mercury before any tile is tapped.
        mercury.performClick()

        // the 500 supply twice: it lands in the first slot
        tap(R.id.layout_ticket_2)
        // 1200 - 500 = 700, and the first slot shows +1.
        AppWiring.waitFor { tickets.text.toString() == "700" && slot1.isShown && count(slot1) == "+1" }
        tap(R.id.layout_ticket_2)
        // 700 - 500 = 200, and the same slot's count becomes +2.
        AppWiring.waitFor { tickets.text.toString() == "200" && count(slot1) == "+2" }
        // then the 100 supply once: the cheaper one takes the first slot, the 500 one moves to the second with its two
        tap(R.id.layout_ticket_1)
        // 200 - 100 = 100, and the second slot appears.
        AppWiring.waitFor { tickets.text.toString() == "100" && slot2.isShown }

        // Slot 1 now holds the 100 supply at +1, and slot 2 the 500 supply at +2.
        assertEquals(listOf("+1", "+2"), listOf(count(slot1), count(slot2)))
    }

    // ---------------------------------------------------------------- the nine-grid sign-up

    @Test
    fun aUserSeatedAfterTheSignUpOpenedSignsUpAndCancelsItFromThePanel() {
        val owner = member("13900004605")
        val roomId = backend.openRoom("Game room", owner.uid)
        owner.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        owner.ask(UuGame.UU_ChooseGameTemplateReq().apply { gameTemplateId = ChannelController.gridGameTemplate() }, UuGame.UU_ChooseGameTemplateRsp())
        // The sign-up opens before we join, so our panel starts with the button dimmed.
        owner.ask(UuGame.UU_GameSignUpStartReq(), UuGame.UU_GameSignUpStartRsp())
        // Our join goes through the app's controller and must return ret 0.
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)
        val screen = Robolectric.buildActivity(RoomActivity::class.java,
            Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId)).setup().also { screens.add(it) }
        // One second of clock passes, beyond the room's delayed entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val panel = screen.get().getRoomView()!!.findViewById<NinePannel>(R.id.ninePannel)
        val signUp = panel.findViewById<ImageView>(R.id.joinGameNormalBtn)
        AppWiring.waitFor { panel.findViewById<TextView>(R.id.pannelTitleDesc).text.toString() == "报名开始了，赶紧抢坑" }

        // we take a seat after the sign-up opened: the sign-up lights up
        MicController.instance.reqJoinMic(1) {}
        // Both the seat and the lit button are awaited before the click.
        AppWiring.waitFor { MicController.instance.isInMic() && signUp.alpha == 1f }
        // The first click signs us up.
        signUp.performClick()
        AppWiring.waitFor { panel.adapter.userInfoList.isNotEmpty() }

        // A second click on the same button cancels the sign-up.
        signUp.performClick()

        AppWiring.waitFor { panel.adapter.userInfoList.isEmpty() }
        // The server's list of signed-up users is empty too.
        assertEquals(emptyList<Int>(), owner.ask(UuGame.UU_GridsGetGameReq(), UuGame.UU_GridsGetGameRsp()).game.userList.map { it.uid })
    }

    // ---------------------------------------------------------------- the wallet

    @Test
    fun giftsWeReceivedShowInMyIncome() {
        val giver = member("13900004606")
        // Two rooms give us 2 and 3 stars: 200 + 300 = 500 income.
        give(giver, backend.openRoom("Gift talk", giver.uid), myUid, 2)
        give(giver, backend.openRoom("Song talk", giver.uid), myUid, 3)

        val wallet = Robolectric.buildActivity(MoneyBagActivity::class.java, Intent(app, MoneyBagActivity::class.java))
            .setup().also { screens.add(it) }.get()

        val income = wallet.findViewById<TextView>(R.id.myIncomeCount)
        // The income is shown in brackets, as (500).
        AppWiring.waitFor { income.text.toString() == "(500)" }
        assertEquals("(500)", income.text.toString())
    }

    // ---------------------------------------------------------------- a label's income rank

    @Test
    fun aLabelsIncomeRankHoldsOnlyThatLabelsRooms() {
        val giver = member("13900004607")
        // The label-1 room gets 1 star and the label-3 room 2; only the label-1 room should come
        // back.
        give(giver, backend.openRoom("Chat corner", giver.uid, 1), giver.uid, 1)
        give(giver, backend.openRoom("Song corner", giver.uid, 3), giver.uid, 2)
        // Label names come from the metadata, so the call waits until they are loaded.
        AppWiring.waitFor { MetaDataController.instance.classLabelWeightList.isNotEmpty() }

        val income = dart("room", "getIncomeRank",
            mapOf("rankType" to 0, "isGetDetail" to true, "isFrontWeek" to false, "labelId" to 1)) as Map<*, *>

        // single fails if more or fewer than one label comes back.
        val label = (income["rankList"] as List<*>).single() as Map<*, *>
        assertEquals("交友", label["labelName"])
        assertEquals(listOf("Chat corner"), (label["channelList"] as List<*>).map { (it as Map<*, *>)["channelName"] })
    }

    // ---------------------------------------------------------------- the rank page

    @Test
    fun theRankPageShowsEachLabelsRoomsByTheirGifts() {
        val giver = member("13900004608")
        // Two label-1 rooms with 1 and 3 stars, and a label-3 room with 2 stars.
        give(giver, backend.openRoom("Small chat", giver.uid, 1), giver.uid, 1)
        give(giver, backend.openRoom("Big chat", giver.uid, 1), giver.uid, 3)
        give(giver, backend.openRoom("Song hall", giver.uid, 3), giver.uid, 2)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()

        // The rank entry starts RankActivity by intent, which is picked up from the shadow
        // application.
        main.findViewById<View>(R.id.lavRank).performClick()
        val ranks = Robolectric.buildActivity(RankActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { screens.add(it) }.get()

        val cards = ranks.findViewById<RecyclerView>(com.shengdao.R.id.recyclerView).adapter as RankingListAdapter
        AppWiring.waitFor { cards.items.isNotEmpty() }
        // Each label shows only its top room: Big chat with 3 stars beats Small chat with 1, and
        // labels without gifts show empty lists.
        assertEquals(listOf("交友" to listOf("Big chat"), "情感" to emptyList(), "唱歌" to listOf("Song hall"), "游戏" to emptyList()),
            cards.items.map { card -> card.label.labelName to card.channelInfo.orEmpty().map { it.channelInfo.channelName } })
        // each label's card is on the screen under the page's title
        shadowOf(Looper.getMainLooper()).idle()
        // The page title and the four label headers, in view-tree order, among visible texts with
        // the rank suffix.
        assertEquals(listOf("排行榜", "交友榜", "情感榜", "唱歌榜", "游戏榜"), onScreen(ranks.window.decorView).filter { it.endsWith("榜") })
    }

    /** The texts a user sees: shown, and with some of their area inside the window. */
    private fun onScreen(view: View): List<String> = when {
        // A hidden view hides its whole subtree, so the recursion stops here.
        !view.isShown -> emptyList()
        // Depth-first in child order, so texts come in view-tree order.
        view is ViewGroup -> (0 until view.childCount).flatMap { onScreen(view.getChildAt(it)) }
        // Counts only non-blank texts with part of their area inside the window.
        view is TextView && view.text.isNotBlank() && view.getGlobalVisibleRect(Rect()) -> listOf(view.text.toString())
        else -> emptyList()
    }

    // ---------------------------------------------------------------- a report

    @Test
    fun theReportFormsReportIsKept() {
        val other = member("13900004609")
        // The request is built here and sent as bytes, the way Dart sends it.
        val req = UuAccount.UU_UserChargeReq().apply {
            type = 2
            beChargingId = other.uid.toLong()
            illegalFlag = 3
            imgUrl = "http://127.0.0.1:${backend.httpPort()}/im_chat/big/a.png"
            msgSeq = 7
        }

        // sendProtocReq takes the serialized request, its packet type and a flag to skip error
        // toasts. The answer is the response bytes.
        val answer = dart("common", "sendProtocReq",
            mapOf("req" to MessageNano.toByteArray(req), "packetType" to UuPacketType.CMD_UU_UserChargeReq, "showErrorToast" to false))

        // The response bytes must decode to ret 0.
        assertEquals(0, MessageNano.mergeFrom(UuAccount.UU_UserChargeRsp(), answer as ByteArray).baseRsp.ret)
        // single requires exactly one kept report.
        val kept = backend.reports().single()
        // Each stored field is read as an int, in the order of the names, and compared with the
        // request's values and our uid.
        assertEquals(listOf(myUid, 2, other.uid, 3, 7), listOf("uid", "type", "beChargingId", "illegalFlag", "msgSeq").map { kept.get(it).asInt })
    }
}
