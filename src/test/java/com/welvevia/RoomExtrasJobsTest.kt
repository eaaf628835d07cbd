package com.welvevia

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rennonix.UU.model.proto.nano.UuAnchorGuard
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.UU.model.proto.nano.UuMic
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.data.ImMsgInvite
import com.welvevia.im.ui.InvideFriendConfirmDialog
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.AvController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.floatUtils.FloatViewController
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.view.MicSeatOperationDialog
import com.welvevia.view.roomPage.mic.MicCell
import com.welvevia.view.GiftPannel.GiftMicItemCell
import com.welvevia.view.GiftPannel.GiftPanelDialog
import com.welvevia.view.GiftPannel.GiftTopCell
import com.welvevia.view.GiftPannel.PackageGiftItemCell
import com.welvevia.view.recharge.RechargeDialog
import com.welvevia.widget.DotRadioButton
import io.agora.rtc.RtcEngine
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CompletableFuture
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
import org.robolectric.shadows.ShadowSettings

/**
 * The room's extras, each from the view or menu a user reaches in the room, the chat or
 * the Me page, with the owner and a third user in the room. Each job is a class of its own, run in a process of its
 * own: the room's controllers keep a test's room after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class RoomExtrasJobs {

    protected lateinit var backend: BackendStandIn
    protected val others = mutableListOf<OtherMember>()
    protected val screens = mutableListOf<ActivityController<*>>()
    protected val app get() = RuntimeEnvironment.getApplication()
    protected var myUid = 0

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900000261").uuUserInfo.uid
        // tag debounces of the last test hold times of its clock, which starts again at each test
        val tagTimes = Class.forName("com.welvevia.utils.ViewClickExt").getDeclaredField("debounceTagTimes")
        tagTimes.isAccessible = true
        (tagTimes.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        // the room is left while the stand-in still answers: the screen's own quit waits for a main looper that the
        // test's end drops, and a room kept joined meets the next test's room of the same id
        runBlocking { withTimeout(30_000) { ChannelController.instance.quitChannelAwait() } }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    protected fun member(phone: String) = OtherMember(backend, phone).logIn().also { others.add(it) }

    /** The owner's room with the owner on a seat and a third user in it; we enter it as RoomDispatcher opens it. */
    protected fun enterRoom(owner: OtherMember, third: OtherMember, joy: Boolean = false): RoomActivity =
        enterRoomScreen(owner, third, joy).get()

    protected fun enterRoomScreen(owner: OtherMember, third: OtherMember, joy: Boolean = false): ActivityController<RoomActivity> {
        val roomId = if (joy) backend.openJoyRoom("Extras talk", owner.uid) else backend.openRoom("Extras talk", owner.uid)
        for (m in listOf(owner, third)) {
            m.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        }
        owner.ask(UuMic.UU_JoinMicReq().apply { seat = 0 }, UuMic.UU_JoinMicRsp())
        val joined = AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }
        assertEquals(0, joined!!.baseRsp.ret)
        val screen = Robolectric.buildActivity(RoomActivity::class.java,
            Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId)).setup()
        screens.add(screen)
        // the room enters 100 ms after its start; clicks count once the clock passed 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A push that m hears, while the app's main looper goes on running. */
    protected fun <T : Any> heardBy(m: OtherMember, pick: (UuPush.UU_Push_Proto) -> T?): T {
        val got = CompletableFuture.supplyAsync { m.push(pick) }
        AppWiring.waitFor { got.isDone }
        return got.get()
    }

    /** The gift button of the room's bottom bar, then the seated user picked in the panel's top row. */
    protected fun openGiftPanelFor(room: RoomActivity, uid: Int): GiftPanelDialog {
        // the room is loaded: its seats and its template's gifts
        AppWiring.waitFor { MicController.instance.micInfoList.any { it?.uid == uid } && ChannelController.instance.giftIdList.isNotEmpty() }
        room.getRoomView()!!.findViewById<View>(R.id.giftBtn).performClick()
        idle()
        val panel = room.getRoomView()!!.giftlayout!!
        val top = panel.findViewById<GiftTopCell>(R.id.giftTopCell)
        AppWiring.waitFor { top.childCount > 0 }
        val cell = (0 until top.childCount).map { top.getChildAt(it) as GiftMicItemCell }.first { it.micSeat.uid == uid }
        if (!cell.isMicSelected) cell.findViewById<View>(R.id.userImg).performClick()
        return panel
    }

    /** We take the empty seat i with a tap, and a second tap on it opens our own seat card. */
    protected fun ownSeatCard(room: RoomActivity, i: Int): MicSeatOperationDialog {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // the seat shown is bound to the room's seat list (on the main thread, after the list came)
        val cell = { room.getRoomView()!!.currentMicLayout()?.findViewById<MicCell>(room.resources.getIdentifier("miccell$i", "id", room.packageName)) }
        AppWiring.waitFor { cell()?.micSeat != null }
        val seat = cell()!!.findViewById<View>(R.id.rtMicseatContainer)
        seat.performClick()
        AppWiring.waitFor { MicController.instance.isInMic() }
        // seat taps within 200 ms of each other count once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        seat.performClick()
        var card: MicSeatOperationDialog? = null
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? MicSeatOperationDialog)?.takeIf { it.isShowing }?.also { card = it } != null }
        return card!!
    }
}

class RoomGiftSendFromBagOrBalanceTest : RoomExtrasJobs() {
    @Test
    fun aBagGiftSendsWhileTheBagHoldsItAndABalanceGiftIsRefusedForWantOfBalance() {
        val owner = member("13900000262")
        val third = member("13900000263")
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
        // the bag holds two of the data file's fireworks, a gift with an effect package
        backend.giveBagItem(myUid, 1, 33001, 2)
        // gifts are given in an entertainment room: a party room offers only its party gifts (GiftPanelDialog)
        val room = enterRoom(owner, third, joy = true)
        val panel = openGiftPanelFor(room, owner.uid)

        // the bag tab, once the bag is read: the firework is picked, sent once, and the room hears it
        AppWiring.waitFor { panel.viewModel?.bagItems?.value?.isNotEmpty() == true }
        panel.findViewById<DotRadioButton>(R.id.btnPackageTab).performClick()
        // the send needs the gift's info, which the app asks for once the room's template came
        AppWiring.waitFor { GiftPanelDialog.currentSlot.linkId == 33001 && MetaDataController.instance.getGiftInfoByGiftId(33001) != null }
        panel.findViewById<View>(R.id.sendBtn).performClick()
        val heard = heardBy(third) { p -> p.sendGiftInf?.sendGiftOpList?.firstOrNull() }
        assertEquals(Triple(33001, myUid, owner.uid), Triple(heard.giftInfo.giftId, heard.fromUser.userLite.uid, heard.toUser.userLite.uid))
        AppWiring.waitFor { panel.viewModel.getBagCount(33001, 1) == 1 }
        assertEquals(1, panel.viewModel.getBagCount(33001, 1))
        // its effect package is fetched and unpacked, and its sound plays among the voice engine's effects
        var sound: String? = null
        AppWiring.waitFor { RtcEngine.last?.audioEffectManager?.effects?.get(AvController.EffectSoundId.GiftEffect.index)?.also { sound = it } != null }
        assertTrue(sound!!.endsWith("firework.m4a") && File(sound!!).exists())

        // the gift tab's star costs 100 coins of a balance of 0: the recharge dialog answers
        panel.findViewById<DotRadioButton>(R.id.btnGiftTab).performClick()
        // sends within 500 ms of each other count once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppWiring.waitFor { MetaDataController.instance.getGiftInfoByGiftId(30001) != null }
        panel.findViewById<View>(R.id.sendBtn).performClick()
        AppWiring.waitFor { room.supportFragmentManager.findFragmentByTag("RechargeDialog") != null }
        assertTrue(room.supportFragmentManager.findFragmentByTag("RechargeDialog") is RechargeDialog)
        assertEquals(1, panel.viewModel.getBagCount(33001, 1))
    }
}

class RoomBackKeyTest : RoomExtrasJobs() {
    @Test
    fun backLeavesTheRoomWithQuitChannelOrShrinksItIntoTheFloatingBubble() {
        val owner = member("13900000264")
        val third = member("13900000265")
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)

        // without the overlay permission, back leaves: the others hear us quit
        val first = enterRoomScreen(owner, third)
        val left = ChannelController.instance.channelId
        first.get().onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(first.get().isFinishing)
        screens.remove(first.pause().stop().destroy())
        val quit = heardBy(third) { p -> p.quitChannelInf?.takeIf { it.uid == myUid } }
        assertEquals(left, quit.baseInf.channelId)
        AppWiring.waitFor { ChannelController.instance.channelId == 0 }
        assertEquals(0, ChannelController.instance.channelId)

        // with it, back shrinks the room into the floating bubble and the room stays joined
        ShadowSettings.setCanDrawOverlays(true)
        val second = enterRoomScreen(owner, third)
        val floating = ChannelController.instance.channelId
        second.get().onKeyDown(KeyEvent.KEYCODE_BACK, back)
        screens.remove(second.pause().stop().destroy())
        idle()
        assertTrue(FloatViewController.getRoomFloatView()?.parent != null)
        assertTrue(FloatRoomEngine.isFloatRoomShowing())
        assertEquals(floating, ChannelController.instance.channelId)
        FloatRoomEngine.release(true)
    }
}

class RoomSeatCardGuardTest : RoomExtrasJobs() {
    @Test
    fun ourSeatCardShowsTheGuardThatAnotherUserPaidFor() {
        val owner = member("13900000266")
        val third = member("13900000267")
        // guarding is paid from coins: refused at a balance of 0, taken once the balance covers it
        val guard = UuAnchorGuard.UU_ApplyAnchorGuardReq().apply { anchorUid = myUid; guarderUid = third.uid; anchorGuardLevel = 1; effectiveDays = 7; price = 300 }
        assertEquals(12025, third.ask(guard, UuAnchorGuard.UU_ApplyAnchorGuardRsp()).baseRsp.ret)
        backend.credit(third.uid, 11, 300)
        assertEquals(0, third.ask(guard, UuAnchorGuard.UU_ApplyAnchorGuardRsp()).baseRsp.ret)
        val room = enterRoom(owner, third)

        val card = ownSeatCard(room, 2)
        val guardEntry = card.findViewById<View>(R.id.layout_guard)
        AppWiring.waitFor { guardEntry.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, guardEntry.visibility)
        card.dismiss()
    }
}

class RoomSeatCardGiftWallTest : RoomExtrasJobs() {
    @Test
    fun ourSeatCardShowsTheGiftWallOfWhatWeReceived() {
        val owner = member("13900000268")
        val third = member("13900000269")
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
        val room = enterRoom(owner, third)
        // the third user gives us two stars from coins a test credited
        backend.credit(third.uid, 11, 200)
        val toMe = UuCommon.UU_ChannelUserInfo().apply { userLite = UuCommon.UU_UserLiteInfo().apply { uid = myUid } }
        val sent = third.ask(UuGift.UU_SendGiftReq().apply {
            giftInfo = UuGift.UU_GiftInfo().apply { giftId = 30001; giftAmount = 2 }
            toUser = toMe
            fromWhere = 1
        }, UuGift.UU_SendGiftRsp())
        assertEquals(0, sent.baseRsp.ret)

        val card = ownSeatCard(room, 2)
        val wall = card.findViewById<View>(R.id.rl_gift_enter)
        val firstGift = card.findViewById<View>(R.id.gift_one)
        AppWiring.waitFor { wall.visibility == View.VISIBLE && firstGift.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE to View.VISIBLE, wall.visibility to firstGift.visibility)
        card.dismiss()
    }
}

class ChatRoomInviteTest : RoomExtrasJobs() {
    @Test
    fun theChatsInviteButtonSendsTheRoomInviteThatTheOtherUserGets() {
        val owner = member("13900000270")
        val friend = member("13900000271")
        val roomId = backend.openRoom("Invite talk", owner.uid)
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)
        assertTrue(NewChatActivity.start(app, friend.uid, "Friend", mastNew = true))
        val chat = Robolectric.buildActivity(NewChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // the chat input's invite button, then the dialog's send
        chat.findViewById<View>(R.id.btnInvide).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as InvideFriendConfirmDialog
        dialog.findViewById<View>(R.id.btnSend).performClick()
        val invite = heardBy(friend) { p -> p.sendImMsgPush?.imMsg?.msgInfo?.takeIf { it.msgType == 11 } }
        assertEquals("{\"cid\":$roomId,\"imageUrl\":\"\"}", invite.msgContent)
        // our side shows the invite card (ImMsgInvite) in the chat
        AppWiring.waitFor { chat.fragment.adapter.getData().any { it.content is ImMsgInvite } }
        assertTrue(chat.fragment.adapter.getData().any { (it.content as? ImMsgInvite)?.cid == roomId })
    }
}

class GiftPanelBagTabTest : RoomExtrasJobs() {
    @Test
    fun theGiftPanelsBagTabShowsWhatTheBagHolds() {
        val owner = member("13900000272")
        val third = member("13900000273")
        backend.offerGift(30176, "Rose", 10, 11, 2, 1)
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
        backend.giveBagItem(myUid, 1, 30176, 3)
        // gifts are given in an entertainment room: a party room offers only its party gifts (GiftPanelDialog)
        val room = enterRoom(owner, third, joy = true)
        val panel = openGiftPanelFor(room, owner.uid)

        AppWiring.waitFor { panel.viewModel.bagItems.value?.isNotEmpty() == true }
        panel.findViewById<DotRadioButton>(R.id.btnPackageTab).performClick()
        val page = panel.pagerAdapter.packageViews.single() as ViewGroup
        AppWiring.waitFor { page.childCount > 0 && (page.getChildAt(0) as PackageGiftItemCell).findViewById<TextView>(R.id.tvDesc).text.isNotEmpty() }
        val rose = page.getChildAt(0) as PackageGiftItemCell
        assertEquals("Rose" to "x3", rose.findViewById<TextView>(R.id.tvDesc).text.toString() to rose.findViewById<TextView>(R.id.itemCount).text.toString())
        assertEquals(1, page.childCount)
    }
}
