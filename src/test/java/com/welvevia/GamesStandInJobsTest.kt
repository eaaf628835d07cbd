/*
 * Shared setup for room-game tests that each run in a subclass of their own. The abstract base
 * logs the test user in against the backend, opens rooms on it and enters them the way the app
 * does, and tears everything down in a fixed order. Each subclass holds one test over one game
 * entry: the heat rank dialog, the spaceship's multiples and ticket purchase, the dragon dialog
 * and the love generator. Entering needs a set order: the owner joins, our join must succeed on
 * the server, then RoomActivity is built and the looper advanced a second.
 */
package com.welvevia

import com.welvevia.view.universe.SpaceshipRechargeDialog
import org.junit.Assert.assertFalse
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuActivity
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.RoomActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import com.welvevia.view.marqueen.MarqueeView
import com.welvevia.view.roomPage.RoomBottomBarCell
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
import org.robolectric.shadows.ShadowDialog

/**
 * A room's games and ranks from the view a user reaches in the room, over what the stand-in
 * computes or seeds from its data file. Each job is a class of its own (the room's controllers keep a test's room).
 */
@RunWith(RobolectricTestRunner::class)
abstract class GamesStandInJobs {

    /**
     * Set in connect before every test. Subclasses use it to offer gifts, credit balances and open
     * rooms.
     */
    protected lateinit var backend: BackendStandIn
    protected val others = mutableListOf<OtherMember>()
    protected val screens = mutableListOf<ActivityController<*>>()
    protected val app get() = RuntimeEnvironment.getApplication()
    /**
     * Our uid, taken from the login in connect. Tests compare server answers and view data against
     * it.
     */
    protected var myUid = 0

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900003801").uuUserInfo.uid
    }

    @After
    fun disconnect() {
        // Screens are destroyed newest first, then the channel is left, then other members close,
        // and only then is the backend disconnected.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        // The quit waits at most 30 seconds. withTimeout throws on a stuck quit, so teardown fails
        // instead of hanging.
        runBlocking { withTimeout(30_000) { ChannelController.instance.quitChannelAwait() } }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    /**
     * Every logged-in member is kept in others, so that disconnect closes it.
     */
    protected fun member(phone: String) = OtherMember(backend, phone).logIn().also { others.add(it) }

    /** The owner's room, with the owner in it; we enter it as RoomDispatcher opens it. */
    protected fun enterRoom(owner: OtherMember, name: String, joy: Boolean = false): RoomActivity {
        // joy opens the backend's other kind of room, which the love generator test needs.
        val roomId = if (joy) backend.openJoyRoom(name, owner.uid) else backend.openRoom(name, owner.uid)
        // The owner is in the room before we join it.
        owner.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        // Joins through the app's own controller first. ret 0 means the server accepted the join;
        // the screen built next reads the room id from its intent.
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)
        val screen = Robolectric.buildActivity(RoomActivity::class.java,
            Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId)).setup()
        // Kept so that disconnect destroys it.
        screens.add(screen)
        // the room enters 100 ms after its start; clicks count once the clock passed 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen.get()
    }

    /** m, in room roomId, gives uid count stars (100 each). */
    protected fun give(m: OtherMember, roomId: Int, uid: Int, count: Int) {
        // The giver joins the room first and sends the gift from inside it.
        m.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        // Only the recipient's uid is filled in; the rest of the user info keeps its defaults.
        val to = UuCommon.UU_ChannelUserInfo().apply { userLite = UuCommon.UU_UserLiteInfo().apply { this.uid = uid } }
        val sent = m.ask(UuGift.UU_SendGiftReq().apply {
            // count stars of gift 30001 go in one request, not in count requests.
            giftInfo = UuGift.UU_GiftInfo().apply { giftId = 30001; giftAmount = count }
            toUser = to
            fromWhere = 1
        }, UuGift.UU_SendGiftRsp())
        // A non-zero ret fails here, so a refused gift surfaces at once and not later as a wrong
        // rank.
        assertEquals(0, sent.baseRsp.ret)
    }
}

/**
 * One giver gives 3 stars (300) to a room we never enter and 1 star (100) to ours. Credit of 400
 * covers both.
 */
class RoomHeatRankTest : GamesStandInJobs() {
    @Test
    fun theRoomsHeatRankListsTheRoomsByTodaysGiftsWithOursAmongThem() {
        val owner = member("13900003802")
        val giver = member("13900003803")
        // Offers gift 30001 at 100 a star, the price the heat numbers below rest on.
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
        // 400 covers exactly the 3 + 1 stars given below at 100 each.
        backend.credit(giver.uid, 11, 400)
        // This room is opened but never entered by us, and it gets 300.
        give(giver, backend.openRoom("Busy hall", owner.uid), owner.uid, 3)
        val room = enterRoom(owner, "Our hall")
        // Gives in the room we just entered, whose id is read from the controller; ours gets 100.
        give(giver, ChannelController.instance.channelId, owner.uid, 1)

        room.getRoomView()!!.findViewById<View>(R.id.hotChannelView).performClick()
        // Waits for the dialog that the click opens.
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RecyclerView>(com.shengdao.R.id.recyclerView)
        val ours = dialog.findViewById<TextView>(R.id.tv_room_deco)
        // Two rooms must be listed, rows laid out and our own line filled before anything is read.
        AppWiring.waitFor { rows.adapter?.itemCount == 2 && rows.childCount > 0 && ours.text.isNotEmpty() }
        // the busier room on top, ours below it (the list scrolled to each), 200 behind it
        val names = (0 until 2).map { position ->
            rows.scrollToPosition(position)
            // Lays out the scrolled-to row so that its view holder exists.
            shadowOf(Looper.getMainLooper()).idle()
            rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(com.shengdao.R.id.tv_room_name).text.toString()
        }
        assertEquals(listOf("Busy hall", "Our hall"), names)
        // Ours has 100 and the room above has 300, so it is 300 - 100 = 200 behind.
        assertEquals("100 | 距上一名还差200热度", ours.text.toString())
    }
}

/**
 * Credits 3 tickets, opens the spaceship from the bottom bar's more menu and then tries to buy
 * more tickets.
 */
class RoomSpaceshipMultiplesTest : GamesStandInJobs() {
    @Test
    fun theSpaceshipShowsOurTicketsAndTheRoundsStarMultiples() {
        // three tickets, as if bought with coins
        backend.credit(myUid, 21, 3)
        val room = enterRoom(member("13900003804"), "Space hall")

        val bar = room.getRoomView()!!.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)
        // The spaceship entry lives in the more-options view, which exists only after the more
        // icon is clicked; the !! on the next line relies on that order.
        bar.findViewById<View>(R.id.ivMoremenu).performClick()
        bar.bottomMoreOptionsView!!.findViewById<View>(R.id.tvSpaceship).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is found by its tag. requireView fails if the fragment has no view yet, which
        // the idle above gives it time to build.
        val universe = room.supportFragmentManager.findFragmentByTag("RoomUniverseDialogFragment")!!.requireView()
        val tickets = universe.findViewById<TextView>(R.id.txt_ticket_count)
        // Reads the multiple text inside one planet's own view, looked up by the planet's id.
        val multiple = { planet: Int -> universe.findViewById<View>(planet).findViewById<TextView>(R.id.txt_multiple).text.toString() }
        AppWiring.waitFor { tickets.text.toString() == "3" && multiple(R.id.mercury) == "x2倍" }
        assertEquals(listOf("x2倍", "x3倍"), listOf(multiple(R.id.mercury), multiple(R.id.venus)))
        assertEquals(View.GONE, universe.findViewById<View>(R.id.universe_disable).visibility)

        // more tickets, bought with coins: the first amount picked and priced; I hold no coins, so Buy offers a recharge
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Tapping the ticket count itself opens the purchase dialog.
        tickets.performClick()
        AppWiring.waitFor { room.supportFragmentManager.findFragmentByTag(SpaceshipRechargeDialog.getTag())?.view != null }
        val buy = room.supportFragmentManager.findFragmentByTag(SpaceshipRechargeDialog.getTag())!!.requireView()
            .findViewById<TextView>(R.id.tv_btn_recharge)
        // Waits until the button shows its price before clicking it.
        AppWiring.waitFor { buy.text.toString() == "确定购买（10金币）" }
        buy.performClick()
        // Succeeds once a showing dialog's window holds a view with that English text.
        // findViewsWithText fills the list in place.
        AppWiring.waitFor {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.let { ArrayList<View>().apply { it.findViewsWithText(this, "Not enough gold coins", View.FIND_VIEWS_WITH_TEXT) } }
                ?.isNotEmpty() == true
        }
        // The refusal came from the coin balance, not from the ship being unavailable.
        assertFalse(AppWiring.toasted("暂不可购买远航者"))
    }
}

/**
 * The dragon entrance is tapped with raw down and up events, not performClick.
 */
class RoomDragonEntranceTest : GamesStandInJobs() {
    @Test
    fun theDragonEntranceOpensTheRoomsDragonAtFullHp() {
        val room = enterRoom(member("13900003805"), "Dragon hall")
        // the room asked for its dragon when it was entered
        AppWiring.waitFor { ChannelController.instance.dragonChannelInfo?.roundId ?: 0 > 0 }

        // a tap on the dragon entrance
        val entrance = room.getRoomView()!!.findViewById<ViewGroup>(R.id.ddv_drag).getChildAt(0)
        // Both events take the current uptime, 50 ms apart, so the view sees a short press at (5,
        // 5).
        val now = SystemClock.uptimeMillis()
        entrance.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        entrance.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // Waits for the dialog the tap opens.
        AppWiring.waitFor { room.supportFragmentManager.findFragmentByTag("RoomDragonDialogFragment")?.view != null }

        val dragon = room.supportFragmentManager.findFragmentByTag("RoomDragonDialogFragment")!!
        val hp = dragon.requireView().findViewById<View>(R.id.progress_group)
        AppWiring.waitFor { hp.visibility == View.VISIBLE }
        // it stays open on the dragon's answer, with what we did to it so far
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Still added after a second, so the dialog did not close itself on the dragon's answer.
        assertTrue(dragon.isAdded)
        // We have not attacked, so our attack reads 0.
        assertEquals("0", dragon.requireView().findViewById<TextView>(R.id.txt_my_attack).text.toString())
    }
}

/**
 * Another member, renamed Lucky, completes the first phase of task 7001 and plays, so the server
 * has a win to show.
 */
class RoomLoveGeneratorTest : GamesStandInJobs() {
    @Test
    fun theLoveGeneratorOffersTheDaysFirstPhaseAndShowsAnothersWin() {
        // another user watched the day's first phase, claimed it and played it
        val lucky = member("13900003806")
        lucky.ask(UuAccount.UU_SetUserInfoReq().apply { setUUUserInfo(UuRegister.UU_UserInfo().apply { nickName = "Lucky" }) },
            UuAccount.UU_SetUserInfoRsp())
        // Seconds since the epoch; both phase requests carry this same time.
        val now = (System.currentTimeMillis() / 1000).toInt()
        lucky.ask(UuActivity.UU_SubmitDailyPhaseReq().apply { taskId = 7001; phaseId = 1; submitTime = now }, UuActivity.UU_SubmitDailyPhaseRsp())
        lucky.ask(UuActivity.UU_AddDailyEnergyReq().apply { taskId = 7001; phaseId = 1; clidTime = now }, UuActivity.UU_AddDailyEnergyRsp())
        // ret 0 here is the play that the marquee later reports.
        assertEquals(0, lucky.ask(UuActivity.UU_PlayGashaponReq(), UuActivity.UU_PlayGashaponRsp()).baseRsp.ret)

        // in the room our first phase is reached at once: the entry offers it
        // the love generator is played in entertainment and FM rooms (LoveGeneratorViewModel)
        val room = enterRoom(member("13900003807"), "Love hall", joy = true)
        // The bottom bar cell holds both the entry's text and its layout.
        val bar = room.getRoomView()!!.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)
        val tip = bar.findViewById<TextView>(R.id.loveGeneratorTxt)
        // Waits on the entry's text exactly as it stands.
        AppWiring.waitFor { tip.text.toString() == "可领取" }
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.loveGeneratorLayout).visibility)

        // The layout, not the text, takes the click that opens the dialog.
        bar.findViewById<View>(R.id.loveGeneratorLayout).performClick()
        AppWiring.waitFor { room.supportFragmentManager.findFragmentByTag("LoveGeneratorDialog")?.view != null }
        val generator = room.supportFragmentManager.findFragmentByTag("LoveGeneratorDialog")!!.requireView()
        // the day's five phases, each with its time to watch
        val phases = listOf(R.id.powaerNum1, R.id.powaerNum2, R.id.powaerNum3, R.id.powaerNum4, R.id.powaerNum5)
            .map { generator.findViewById<TextView>(it) }
        // Waits for all five texts to fill, then checks the five values in order.
        AppWiring.waitFor { phases.all { it.text.isNotEmpty() } }
        assertEquals(listOf("60", "300", "600", "1200", "1800"), phases.map { it.text.toString() })
        val wins = generator.findViewById<MarqueeView<*, *>>(R.id.txt_gift_tip)
        // The marquee has a child once a win line is bound.
        AppWiring.waitFor { wins.childCount > 0 }
        val win = wins.getChildAt(0).findViewById<TextView>(com.shengdao.R.id.txt_name)
        // the line shows whole inside the marquee
        val seen = Rect()
        // A visible rect as tall as the view means no part of the line is clipped.
        assertTrue("the win's line is cut", win.getGlobalVisibleRect(seen) && seen.height() == win.height)
        assertEquals("恭喜 Lucky 在[为爱发电]中获得", win.text.toString())
        // Our own play count reads 0.
        assertEquals("0", generator.findViewById<TextView>(R.id.count).text.toString())
    }
}
