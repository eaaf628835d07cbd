/*
 * Robolectric jobs in which the logged-in user drives RoomActivity while other members, each an
 * OtherMember with its own connection to the BackendStandIn, join rooms, take seats, send requests
 * and listen for pushes. The abstract base logs in before every test. After every test it destroys
 * the opened screens newest first, quits the channel, closes the members and disconnects.
 * enterRoom has the members join before we do, then builds the screen and waits on the clock, the
 * swipe queue and a trip through the IO threads before handing the screen back. heardBy and
 * adminOptions serve the checks that follow, and each concrete class holds a single test.
 */
package com.welvevia

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.rennonix.UU.model.proto.nano.UuBattle
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.activity.RoomActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GameController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.view.GiftPannel.GiftItemCell
import com.welvevia.view.GiftPannel.GiftMicItemCell
import com.welvevia.view.MicSeatOperationDialog
import com.welvevia.view.roomPK.AnchorPKLinkingView
import com.welvevia.view.roomPK.AnchorPKReceiveView
import com.welvevia.view.roomPK.AnchorPKRequestDialog
import com.welvevia.view.roomPK.MicListenPKLayout
import com.welvevia.view.roomPage.mic.MicCell
import com.welvevia.view.GiftPannel.GiftTopCell
import com.welvevia.view.recharge.RechargeDialog
import com.welvevia.view.roomPage.RoomBottomBarCell
import com.welvevia.view.roomPage.online.OnlineListDialogFragment
import java.time.Duration
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Room jobs, each from the view a user reaches in the room, with other members on their own
 * sockets. Each job is a class of its own, run in a process of its own: the room's controllers keep a test's room.
 */
@RunWith(RobolectricTestRunner::class)
abstract class RoomWithMembersJobs {

    /**
     * Set anew in connect for each test; members, room setup and the final disconnect all go
     * through it.
     */
    protected lateinit var backend: BackendStandIn
    /**
     * Every member made through member lands here, so disconnect closes each one even when an
     * assertion failed midway.
     */
    protected val others = mutableListOf<OtherMember>()
    /**
     * Controllers of the screens enterRoom built, kept so teardown can take each through the rest
     * of its lifecycle.
     */
    protected val screens = mutableListOf<ActivityController<*>>()
    protected val app get() = RuntimeEnvironment.getApplication()
    /**
     * Our own uid, taken from the login response; it stays 0 until connect has run.
     */
    protected var myUid = 0
    /**
     * Open so a job can log in as a different user; RoomPkInvitationSentTest does this to be an
     * anchor.
     */
    protected open val phone = "13900003500"

    @Before
    fun connect() {
        // The connection has to exist before logIn, which is given the backend it returned.
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, phone).uuUserInfo.uid
        // tag debounces of the last test hold times of its clock, which starts again at each test
        val tagTimes = Class.forName("com.welvevia.utils.ViewClickExt").getDeclaredField("debounceTagTimes")
        tagTimes.isAccessible = true
        (tagTimes.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun disconnect() {
        // Reversed so the newest screen is paused, stopped and destroyed first, in the order
        // Android would take them down.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        // Our channel is quit before the members close, and the wait is capped at 30 s; if it runs
        // out, withTimeout throws and the teardown fails instead of hanging.
        runBlocking { withTimeout(30_000) { ChannelController.instance.quitChannelAwait() } }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    /**
     * Logs a new member in and registers it for cleanup, returning the logged-in member.
     */
    protected fun member(phone: String) = OtherMember(backend, phone).logIn().also { others.add(it) }

    /**
     * Sends m's join request for the room and returns the response unchecked; callers rely on the
     * join having been answered before they go on.
     */
    protected fun joined(m: OtherMember, roomId: Int) =
        m.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())

    /** The room with the members in it; we enter it as RoomDispatcher opens it, once its swipe list came. */
    protected fun enterRoom(roomId: Int, vararg members: OtherMember, joinedUs: () -> Unit = {}): RoomActivity {
        // Members join before we do, so they are already in the channel when we enter; the online
        // list job counts on this.
        members.forEach { joined(it, roomId) }
        val rsp = AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }
        // A ret of 0 in the base response is the only outcome accepted; a null response fails on
        // the !! first.
        assertEquals(0, rsp!!.baseRsp.ret)
        // Runs after our own join but before the screen exists. None of the jobs shown pass it, so
        // by default nothing happens here.
        joinedUs()
        // setup() takes the activity through create, start, post-create, resume and visible, the
        // way the channel id extra would reach it from RoomDispatcher.
        val screen = Robolectric.buildActivity(RoomActivity::class.java,
            Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId)).setup()
        screens.add(screen)
        // the room enters 100 ms after its start; clicks count once the clock passed 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // once the rooms to swipe to came, the screen rebuilds its pages (after a hop through the IO threads)
        AppWiring.waitFor { ChannelController.instance.getChannelQueue().firstOrNull() == roomId }
        // The empty nested blocks do no work. Awaiting them waits for one trip onto the IO
        // dispatcher and back onto the main thread, the same path the page rebuild takes.
        AppWiring.awaitOf { withContext(Dispatchers.IO) { withContext(Dispatchers.Main) { } } }
        return screen.get()
    }

    /** A push that m hears, while the app's main looper goes on running. */
    protected fun <T : Any> heardBy(m: OtherMember, pick: (UuPush.UU_Push_Proto) -> T?): T {
        // m.push runs on the common pool, so its wait for a push keeps the test thread free to go
        // on with waitFor.
        val got = CompletableFuture.supplyAsync { m.push(pick) }
        AppWiring.waitFor { got.isDone }
        // Any failure inside push comes back here wrapped in an ExecutionException.
        return got.get()
    }

    /** The more menu of the room's bottom bar, opened; its admin part. */
    protected fun adminOptions(room: RoomActivity): View {
        // The bar's more options view only exists once the more menu icon has been clicked, hence
        // the !! after the click.
        val bar = room.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)
        bar.findViewById<View>(R.id.ivMoremenu).performClick()
        return bar.bottomMoreOptionsView!!.findViewById(R.id.adminOptionView)
    }
}

/**
 * The owner opens the room and, with one other member, joins before us, so the expected count is
 * 3. The expected names match the last four digits of the three phones.
 */
class RoomOnlineListTest : RoomWithMembersJobs() {
    @Test
    fun theOnlineListShowsTheOwnerUsAndTheOtherMember() {
        val owner = member("13900003501")
        val other = member("13900003502")
        val room = enterRoom(backend.openRoom("Online talk", owner.uid), owner, other)
        val count = room.findViewById<TextView>(R.id.tvOnlineCount)
        // Checks the header count first; the list is only opened once the screen agrees that three
        // are online.
        AppWiring.waitFor { count.text.toString() == "3" }

        count.performClick()
        var names = emptyList<String>()
        AppWiring.waitFor {
            // The dialog fragment and its list appear some time after the click, so they are
            // looked up again on each poll.
            val list = room.supportFragmentManager.fragments.firstOrNull { it is OnlineListDialogFragment }?.view
                ?.findViewById<RecyclerView>(R.id.onlineRecycleView)
            // Only rows the RecyclerView has laid out as children are read; until the list exists,
            // names stays empty and the wait goes on.
            names = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.onlineUserName).text.toString() } }.orEmpty()
            names.size == 3
        }
        // Compared as sets because the list's order is not part of the check.
        assertEquals(setOf("User3500", "User3501", "User3502"), names.toSet())
    }
}

/**
 * We open the room ourselves, so the admin part of the more menu belongs to us. Each switch is
 * checked twice, once by the tip on our screen and once by the other member asking the backend.
 */
class RoomOwnerSwitchesTest : RoomWithMembersJobs() {
    @Test
    fun theOwnersSwitchesShowTheirNewStates() {
        val other = member("13900003503")
        val roomId = backend.openRoom("Switch talk", myUid)
        val room = enterRoom(roomId, other)
        // Waits until our client counts us as the room's owner before opening the more menu.
        AppWiring.waitFor { ChannelController.instance.isRoomOwner() }
        val admin = adminOptions(room)
        val imgLimit = admin.findViewById<View>(R.id.imgLimit)
        val tip = admin.findViewById<TextView>(R.id.imgLimitSwitchTip)
        // Waits for the switch to show and for the tip to hold the off wording, the starting
        // state.
        AppWiring.waitFor { imgLimit.isShown && tip.text.toString() == "已关闭" }
        // Advances the clock one second so the next click lands past the window in which clicks do
        // not count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        imgLimit.performClick()
        AppWiring.waitFor { tip.text.toString() == "已开启" }
        // The other member reads the setting straight from the backend, proving the switch reached
        // it and not only our tip.
        assertTrue(other.ask(UuChannel.UU_GetAdminCanSendImgReq().apply { channelId = roomId }, UuChannel.UU_GetAdminCanSendImgRsp()).enable)

        // the room's showing on the home page, switched off the same way
        val showTip = admin.findViewById<TextView>(R.id.roomShowSwitchTip)
        AppWiring.waitFor { showTip.text.toString() == "已开启" }
        admin.findViewById<View>(R.id.roomShow).performClick()
        AppWiring.waitFor { showTip.text.toString() == "已关闭" }
        // After the second switch, the other member reads a channel status of 0 from the backend.
        assertEquals(0, other.ask(UuChannel.UU_GetChannelStatusReq().apply { channelId = roomId }, UuChannel.UU_GetChannelStatusRsp()).status)
    }
}

/**
 * The gift and our balance are set up so that, as the test's name says, the gift costs more than
 * we hold; pressing send must then bring up the recharge dialog instead of sending.
 */
class RoomGiftRechargeTest : RoomWithMembersJobs() {
    @Test
    fun aGiftDearerThanTheBalanceLeadsToTheRechargeDialog() {
        val owner = member("13900003504")
        backend.offerGift(30002, "Shell", 20, 11, 1, 1)
        backend.credit(myUid, 11, 10)
        // gifts are given in an entertainment room: a party room offers only its party gifts (GiftPanelDialog)
        val roomId = backend.openJoyRoom("Gift talk", owner.uid)
        // The owner joins and takes seat 0 before we enter, so the gift panel has a seat to send
        // to.
        joined(owner, roomId)
        owner.ask(UuMic.UU_JoinMicReq().apply { seat = 0 }, UuMic.UU_JoinMicRsp())
        val room = enterRoom(roomId)
        // Both the seat list and the room's gift list have to arrive before the gift button is
        // pressed.
        AppWiring.waitFor { MicController.instance.micInfoList.any { it?.uid == owner.uid } && ChannelController.instance.giftIdList.isNotEmpty() }
        room.getRoomView()!!.findViewById<View>(R.id.giftBtn).performClick()
        // Runs what the click posted so the gift panel exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val panel = room.getRoomView()!!.giftlayout!!
        val top = panel.findViewById<GiftTopCell>(R.id.giftTopCell)
        // Waits for seat cells in the panel's top row and for the metadata to know gift 30002.
        AppWiring.waitFor { top.childCount > 0 && MetaDataController.instance.getGiftInfoByGiftId(30002) != null }
        // Throws if no cell holds the owner; the cast assumes every child of the top row is a seat
        // cell.
        val cell = (0 until top.childCount).map { top.getChildAt(it) as GiftMicItemCell }.first { it.micSeat.uid == owner.uid }
        // Clicks only when the owner's cell is not yet selected, the aim being that the owner's
        // seat is the one selected at send.
        if (!cell.isMicSelected) cell.findViewById<View>(R.id.userImg).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the panel has picked its gift, as the user sees it marked
        AppWiring.waitFor { com.welvevia.controller.GiftController.get().selectedId == 30002 }

        panel.findViewById<View>(R.id.sendBtn).performClick()
        // The dialog is found by its fragment tag; being added to the manager is the final check.
        AppWiring.waitFor { room.supportFragmentManager.findFragmentByTag("RechargeDialog") is RechargeDialog }
        assertTrue(room.supportFragmentManager.findFragmentByTag("RechargeDialog")!!.isAdded)
    }
}

/** The gift panel's lucky tab offers the data file's lucky gift, and its send is heard in the room. */
class RoomLuckyGiftTabTest : RoomWithMembersJobs() {
    @Test
    fun theLuckyTabOffersTheLuckyGiftAndItsSendIsHeard() {
        val owner = member("13900003505")
        backend.offerGift(30002, "Shell", 20, 11, 1, 1)
        backend.credit(myUid, 11, 10)
        val roomId = backend.openJoyRoom("Lucky talk", owner.uid)
        joined(owner, roomId)
        owner.ask(UuMic.UU_JoinMicReq().apply { seat = 0 }, UuMic.UU_JoinMicRsp())
        val room = enterRoom(roomId)
        // Waits for the lucky gift list here, where the recharge job waits for the plain one.
        AppWiring.waitFor { MicController.instance.micInfoList.any { it?.uid == owner.uid } && ChannelController.instance.giftIdListLucky.isNotEmpty() }
        room.getRoomView()!!.findViewById<View>(R.id.giftBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = room.getRoomView()!!.giftlayout!!
        val top = panel.findViewById<GiftTopCell>(R.id.giftTopCell)
        // Gift 34001 is the one this job expects on the lucky tab.
        AppWiring.waitFor { top.childCount > 0 && MetaDataController.instance.getGiftInfoByGiftId(34001) != null }
        val cell = (0 until top.childCount).map { top.getChildAt(it) as GiftMicItemCell }.first { it.micSeat.uid == owner.uid }
        // Same seat selection as the recharge job: the owner's cell is clicked only if it is not
        // already selected.
        if (!cell.isMicSelected) cell.findViewById<View>(R.id.userImg).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // the lucky tab's page offers the lucky gift; picked and sent, the owner hears it
        panel.findViewById<View>(R.id.btnSpiritGiftTab).performClick()
        val pager = panel.findViewById<ViewPager>(R.id.viewPager)
        var grid: GridView? = null
        // The ViewPager keeps neighbouring pages as children; the page whose left edge equals the
        // pager's scrollX is the one on screen, and it counts only once it holds items.
        AppWiring.waitFor { grid = (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<GridView>().firstOrNull { it.left == pager.scrollX && it.childCount > 0 }; grid != null }
        val gift = grid!!.getChildAt(0) as GiftItemCell
        assertEquals("幸运精灵", gift.findViewById<TextView>(R.id.tvDesc).text.toString())
        // Picks the first gift of that page as a tap on it would, before send is pressed.
        grid!!.performItemClick(gift, 0, 0)
        panel.findViewById<View>(R.id.sendBtn).performClick()
        // Waits for a send-gift push to the owner that carries gift 34001.
        val op = heardBy(owner) { p -> p.sendGiftInf?.sendGiftOpList?.firstOrNull { it.giftInfo.giftId == 34001 } }
        // The push must name us as the sender.
        assertEquals(myUid, op.fromUser.userLite.uid)
    }
}

/**
 * The room has no owner; the anchor joins and takes seat 2, and tapping that seat opens its card
 * dialog.
 */
class RoomSeatCardLabelGuildTest : RoomWithMembersJobs() {
    @Test
    fun theSeatCardShowsTheLabelAndGuildThatTheOperatorsGaveTheAnchor() {
        val anchor = member("13900003521")
        val roomId = backend.openRoom("Card talk")
        joined(anchor, roomId)
        anchor.ask(UuMic.UU_JoinMicReq().apply { seat = 2 }, UuMic.UU_JoinMicRsp())
        val room = enterRoom(roomId)
        // A lambda so each call looks the cell up again in whichever seat layout is current; the
        // id is found by its name, miccell2, matching seat 2.
        val cell = { room.getRoomView()!!.currentMicLayout()?.findViewById<MicCell>(room.resources.getIdentifier("miccell2", "id", room.packageName)) }
        AppWiring.waitFor { cell()?.micSeat?.uid == anchor.uid }

        cell()!!.findViewById<View>(R.id.rtMicseatContainer).performClick()
        var card: MicSeatOperationDialog? = null
        // Keeps polling until the newest dialog is a showing MicSeatOperationDialog, and keeps it
        // in card.
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? MicSeatOperationDialog)?.takeIf { it.isShowing }?.also { card = it } != null }
        // the label's view is inflated when its template comes
        val label = { card!!.findViewById<View>(R.id.userLabel).findViewById<TextView?>(R.id.tv_label) }
        // The guild view exists from the start, unlike the label, so it is looked up once.
        val guild = card!!.findViewById<TextView>(R.id.guildInfo)
        AppWiring.waitFor { label()?.isShown == true && label()!!.text.toString() == "电台主播" && guild.text.toString().endsWith("星河公会") }
        // The guild line is the string resource's prefix followed by the guild's name, nothing
        // more.
        assertEquals(room.getString(R.string.room_userinfo_guild) + "星河公会", guild.text.toString())
    }
}

class RoomPkInvitationSentTest : RoomWithMembersJobs() {
    // an anchor: the operators gave this user the radio anchor label (the data file's operatorUsers)
    override val phone = "13900003510"

    @Test
    fun anAnchorInvitesAnotherRoomsAnchorToAPkFromTheAdminMenuAndCancels() {
        // The other anchor sits on seat 0 of its own room, which is where the request dialog will
        // list it.
        val other = member("13900003511")
        val otherRoom = backend.openRoom("Their radio", other.uid)
        joined(other, otherRoom)
        other.ask(UuMic.UU_JoinMicReq().apply { seat = 0 }, UuMic.UU_JoinMicRsp())
        // We open our own room, so we are its owner.
        val room = enterRoom(backend.openRoom("Our radio", myUid))
        // our room is a radio room (the listen template) with us on its first seat
        AppWiring.callbackOf<Int> { done -> GameController.instance.reqChooseGameTemplateReq(ChannelController.TEMPLATE_LISTEN) { done(it) } }
        AppWiring.callbackOf<Boolean> { done -> MicController.instance.reqJoinMic(0) { done(it) } }
        // The PK launch option is only checked once the client reflects both the template and our
        // seat.
        AppWiring.waitFor { ChannelController.instance.isListenTemplate && MicController.instance.micInfoList.firstOrNull()?.uid == myUid }

        val launch = adminOptions(room).findViewById<View>(R.id.fm_pk_launch)
        // The launch option has to be shown before the click.
        AppWiring.waitFor { launch.isShown }
        // Advances the clock one second so the click is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        launch.performClick()
        var list: RecyclerView? = null
        AppWiring.waitFor {
            // The request dialog is found by its tag, and its list is read once it has rows.
            list = (room.supportFragmentManager.findFragmentByTag(AnchorPKRequestDialog.tag) as? AnchorPKRequestDialog)?.view
                ?.findViewById(R.id.rv_anchor_pk_request_list)
            (list?.childCount ?: 0) > 0
        }
        val row = list!!.getChildAt(0)
        // The first row must be the other anchor.
        assertEquals("User3511", row.findViewById<TextView>(R.id.tv_name).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Advances past the click window again, then launches the PK against that row's anchor.
        row.findViewById<View>(R.id.fm_pk_target_launch).performClick()
        // The other anchor must hear an apply push from us with status 1.
        val invitation = heardBy(other) { p -> p.startBattleApplyPush?.takeIf { it.fromUid == myUid && it.status == 1 } }
        // The push must carry our current channel as the one the invitation came from.
        assertEquals(ChannelController.instance.channelId, invitation.fromChannelId)

        // the invitation going out shows on the room's screen with the other anchor and a worded cancel; the cancel
        // reaches that anchor and hides the view
        val linking = room.findViewById<AnchorPKLinkingView>(R.id.anchorPKLinkingView)
        // Waits for the linking view to show and to name the other anchor.
        AppWiring.waitFor { linking.isShown && linking.findViewById<TextView>(R.id.tv_anchor_2).text.toString() == "User3511" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val cancel = linking.findViewById<TextView>(R.id.tv_cancel_PK)
        assertTrue("the invitation is not on the room's screen",
            onScreen(linking.findViewById(R.id.tv_anchor_2)) && onScreen(cancel) && cancel.text.isNotBlank())
        cancel.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The cancel brings up a dialog, which is answered through its textView33 button.
        ShadowDialog.getLatestDialog().findViewById<View>(com.shengdao.R.id.textView33).performClick()
        // The other anchor must hear a push for the same applyId, now with status 2.
        assertEquals(2, heardBy(other) { p -> p.startBattleApplyPush?.takeIf { it.applyId == invitation.applyId && it.status == 2 } }.status)
        AppWiring.waitFor { !linking.isShown }
    }

    /** Drawn in the room's window: laid out with a size that no parent clips away. */
    private fun onScreen(v: View): Boolean {
        // isShown checks visibility up the parent chain; getGlobalVisibleRect returns false when
        // the view is clipped away entirely, and the empty check rejects a zero-sized rectangle.
        val r = Rect()
        return v.isShown && v.getGlobalVisibleRect(r) && !r.isEmpty
    }
}

/**
 * The other anchor sends the invitation from its own room. Our room must show it with the sender's
 * name and guild, and accepting must reach the sender and switch our seats to the PK layout.
 */
class RoomPkInvitationAcceptedTest : RoomWithMembersJobs() {
    @Test
    fun anotherAnchorsPkInvitationShowsInOurRoomAndOnAcceptThePkStarts() {
        val other = member("13900003512")
        val otherRoom = backend.openRoom("Their radio", other.uid)
        joined(other, otherRoom)
        other.ask(UuMic.UU_JoinMicReq().apply { seat = 0 }, UuMic.UU_JoinMicRsp())
        val room = enterRoom(backend.openRoom("Our radio", myUid))

        // The applyId from the response ties the later push to this very invitation.
        val applyId = other.ask(UuBattle.UU_StartBattleApplyReq().apply { targetUid = myUid }, UuBattle.UU_StartBattleApplyRsp()).applyId
        val invitation = room.findViewById<AnchorPKReceiveView>(R.id.anchorPKReceiveView)
        AppWiring.waitFor {
            invitation.isShown && invitation.findViewById<TextView>(R.id.tv_name).text.toString() == "User3512" &&
                invitation.findViewById<TextView>(R.id.tv_guild_name).text.toString() == "星河公会"
        }
        // Advances the clock one second so the accept click is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        invitation.findViewById<View>(R.id.fm_pk_invite_accept).performClick()

        // the other anchor hears the answer; our room turns to the pk layout with its bar
        assertEquals(4, heardBy(other) { p -> p.startBattleApplyPush?.takeIf { it.applyId == applyId && it.status == 4 } }.status)
        val pk = room.getRoomView()!!.findViewById<MicListenPKLayout>(R.id.micLayoutListenPk)
        val tip = pk.findViewById<TextView>(R.id.txt_star_tip)
        // Identity check: the PK layout itself has to be the current seat layout, and its tip has
        // to show with the expected opening.
        AppWiring.waitFor { room.getRoomView()!!.currentMicLayout() === pk && tip.isShown && tip.text.startsWith("双方总PK值达1000") }
        // Once the PK has started, the invitation view is no longer shown.
        assertFalse(invitation.isShown)
    }
}
