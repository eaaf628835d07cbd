package com.welvevia

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.LoadingActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import com.welvevia.room.VerticalViewPager
import com.welvevia.room.competition.CompetitionDragView
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.view.MicSeatOperationDialog
import com.welvevia.view.roomPage.mic.MicCell
import java.time.Duration
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.robolectric.shadows.ShadowDialog

/**
 * Room jobs that move from one room to another (a link, a swipe) and what the next room then shows,
 * with other members on their own sockets.
 */
@RunWith(RobolectricTestRunner::class)
class RoomSwitchTest {

    private lateinit var backend: BackendStandIn
    private val others = mutableListOf<OtherMember>()
    private val screens = mutableListOf<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication()
    private var myUid = 0

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900004400").uuUserInfo.uid
        // tag debounces of the last test hold times of its clock, which starts again at each test
        (Class.forName("com.welvevia.utils.ViewClickExt").getDeclaredField("debounceTagTimes")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        runBlocking { withTimeout(30_000) { ChannelController.instance.quitChannelAwait() } }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    private fun member(phone: String) = OtherMember(backend, phone).logIn().also { others.add(it) }

    private fun joined(m: OtherMember, roomId: Int) =
        m.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())

    @Suppress("UNCHECKED_CAST")
    private fun <T : android.app.Activity> start(intent: Intent): ActivityController<T> {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        screens.add(controller)
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /** The next activity that the app started from that context. */
    private fun started(from: android.content.ContextWrapper): Intent {
        var next: Intent? = null
        AppWiring.waitFor { (shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.also { next = it } != null }
        return next!!
    }

    /** A room link handed to the main screen, as a room card or a shared link does: the room screen it starts. */
    private fun openByLink(roomId: Int): ActivityController<RoomActivity> {
        val main = start<MainActivity>(Intent(app, MainActivity::class.java)).get()
        CustomUrlHandle.handleUrl(main, "youyou://channel/$roomId", 0, null, false, false, false)
        return start(started(main))
    }

    /** A push that m hears, while the app's main looper goes on running. */
    private fun <T : Any> heardBy(m: OtherMember, pick: (UuPush.UU_Push_Proto) -> T?): T {
        val got = CompletableFuture.supplyAsync { m.push(pick) }
        AppWiring.waitFor { got.isDone }
        return got.get()
    }

    /** The seat view of seat i in the room's mic layout, once the seat list came. */
    private fun seat(room: RoomActivity, i: Int): View {
        val cell = { room.getRoomView()!!.currentMicLayout()?.findViewById<MicCell>(room.resources.getIdentifier("miccell$i", "id", room.packageName)) }
        AppWiring.waitFor { cell()?.micSeat != null }
        return cell()!!.findViewById(R.id.rtMicseatContainer)
    }

    @Test
    fun aLinkFromOneRoomLeadsToAnotherWhereWeQueueForTheMic() {
        val owner = member("13900004401")
        val queued = member("13900004402")
        val first = backend.openRoom("First talk")
        val second = backend.openRoom("Queue talk", owner.uid)
        joined(owner, second)
        joined(queued, second)
        owner.ask(UuMic.UU_SetUpMicModeReq().apply { channelId = second; micMode = 1 }, UuMic.UU_SetUpMicModeRsp())
        queued.ask(UuMic.UU_StartUpMicQueueReq().apply { channelId = second; micMode = 1 }, UuMic.UU_StartUpMicQueueRsp())
        val firstScreen = openByLink(first)
        AppWiring.waitFor { ChannelController.instance.channelId == first }

        // the link in the first room goes through LoadingActivity to the second room's screen; the system then
        // clears the first room's screen
        CustomUrlHandle.handleUrl(firstScreen.get(), "youyou://channel/$second", 0, null, false, false, false)
        val loading = started(firstScreen.get())
        assertEquals(LoadingActivity::class.java.name, loading.component!!.className)
        val room = start<RoomActivity>(started(start<LoadingActivity>(loading).get())).get()
        AppWiring.waitFor { ChannelController.instance.channelId == second && ChannelController.instance.isMicModeInQueue() }
        screens.remove(firstScreen.pause().stop().destroy())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        seat(room, 3).performClick()
        var queue: android.app.Dialog? = null
        AppWiring.waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_btn_lineup) != null }?.also { queue = it } != null }
        val list = queue!!.findViewById<RecyclerView>(R.id.lineUpRecycleView)
        val names = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() } }
        AppWiring.waitFor { names() == listOf("User4402") }
        queue!!.findViewById<View>(R.id.tv_btn_lineup).performClick()
        assertEquals(myUid, heardBy(owner) { p -> p.updateUpMicQueueInf.userList.firstOrNull { it.uid == myUid } }.uid)
        AppWiring.waitFor { names() == listOf("User4402", "User4400") }
        assertEquals(second, ChannelController.instance.channelId)
    }

    /** Two rooms with a member each, the second the busier; we open the first by link, and a swipe up enters the second. */
    private fun swipedToTheSecondRoom(): Triple<RoomActivity, Int, Int> {
        val first = backend.openRoom("Morning talk")
        val next = backend.openRoom("Noon talk")
        joined(member("13900004403"), first)
        listOf("13900004404", "13900004405").forEach { joined(member(it), next) }
        val room = openByLink(first).get()
        val pager = room.findViewById<VerticalViewPager>(R.id.room_view_page)
        AppWiring.waitFor { ChannelController.instance.channelQueue.toList() == listOf(first, next) && pager.adapter!!.count == 2 }
        pager.currentItem = 1
        AppWiring.waitFor { ChannelController.instance.channelId == next && room.getRoomView()!!.tvTitle.text.toString() == "Noon talk" }
        return Triple(room, first, next)
    }

    @Test
    fun aSwipeBackReturnsToTheFirstRoom() {
        val (room, first, next) = swipedToTheSecondRoom()
        val pager = room.findViewById<VerticalViewPager>(R.id.room_view_page)
        // the second room's list of rooms to swipe to came: the room's page shows, the first room's page below it
        AppWiring.waitFor { ChannelController.instance.channelQueue.toList() == listOf(next, first) && pager.adapter!!.count == 2 && pager.currentItem == 0 }
        pager.currentItem = 1
        AppWiring.waitFor { ChannelController.instance.channelId == first && room.getRoomView()!!.tvTitle.text.toString() == "Morning talk" }
        assertEquals("Morning talk", room.getRoomView()!!.tvTitle.text.toString())
    }

    @Test
    fun aRoomLeftAfterASwipeLeavesNoRoomPushSubscribed() {
        val (room, _, next) = swipedToTheSecondRoom()
        AppWiring.waitFor { backend.pushChannelsOf(myUid) == setOf(next.toLong()) }
        // back leaves the room (without the overlay permission there is no floating bubble)
        room.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        screens.removeAt(screens.size - 1).pause().stop().destroy()
        AppWiring.waitFor { ChannelController.instance.channelId == 0 && backend.pushChannelsOf(myUid).isEmpty() }
        assertEquals(emptySet<Long>(), backend.pushChannelsOf(myUid))
    }

    /** A gift (its id and amount, paid from m's coins) that m gives to. */
    private fun give(m: OtherMember, to: OtherMember, giftId: Int, amount: Int) =
        m.ask(UuGift.UU_SendGiftReq().apply {
            giftInfo = UuGift.UU_GiftInfo().apply { this.giftId = giftId; giftAmount = amount }
            toUser = UuCommon.UU_ChannelUserInfo().apply { userLite = UuCommon.UU_UserLiteInfo().apply { uid = to.uid } }
            fromWhere = 1
        }, UuGift.UU_SendGiftRsp()).baseRsp.ret

    @Test
    fun theOwnersSeatCardShowsTheGiftsAndTheAchievementTheOwnerJustReceived() {
        val owner = member("13900004406")
        val giver = member("13900004407")
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
        backend.offerGift(30002, "Shell", 20, 11, 1, 1)
        backend.credit(giver.uid, 11, 120)
        val roomId = backend.openRoom("Wall talk", owner.uid)
        joined(owner, roomId)
        joined(giver, roomId)
        owner.ask(UuMic.UU_JoinMicReq().apply { seat = 0 }, UuMic.UU_JoinMicRsp())
        val room = openByLink(roomId).get()
        AppWiring.waitFor { ChannelController.instance.channelId == roomId }
        assertEquals(0 to 0, give(giver, owner, 30001, 1) to give(giver, owner, 30002, 1))

        // the owner's seat: its card's gift wall shows the two gifts it lit and the theme they make
        seat(room, 0).performClick()
        var card: MicSeatOperationDialog? = null
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? MicSeatOperationDialog)?.takeIf { it.isShowing }?.also { card = it } != null }
        val total = card!!.findViewById<TextView>(R.id.tv_gift_total)
        AppWiring.waitFor { total.isShown && total.text.toString() == "共点亮了2款礼物 | 1个成就" }
        assertEquals(View.VISIBLE to View.VISIBLE, card!!.findViewById<View>(R.id.gift_one).visibility to card!!.findViewById<View>(R.id.gift_two).visibility)
    }

    @Test
    fun enteredBeforeAnyGiftTheEventShowsItsRankedNamesAtTheNextRefresh() {
        val owner = member("13900004408")
        val third = member("13900004409")
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
        backend.credit(third.uid, 11, 300)
        backend.credit(owner.uid, 11, 200)
        val roomId = backend.openRoom("Event talk", owner.uid)
        joined(owner, roomId)
        joined(third, roomId)
        val room = openByLink(roomId).get()
        val event = room.getRoomView()!!.findViewById<CompetitionDragView>(R.id.competitionDragView)
        val ranked = { listOf(R.id.userNameA, R.id.userNameB).map { event.findViewById<TextView>(it)?.text?.toString() } }
        // the event shows (its id on this tier) with no one ranked yet
        AppWiring.waitFor { event.findViewById<TextView>(R.id.testEventId)?.text?.toString() == "9001" }
        assertEquals(listOf("", ""), ranked())

        // the third user gives the owner three stars, the owner gives two back: at the event's next refresh (once a
        // minute) both show, the bigger giver first
        assertEquals(0 to 0, give(third, owner, 30001, 3) to give(owner, third, 30001, 2))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        AppWiring.waitFor { ranked() == listOf("User4409", "User4408") }
        assertEquals(listOf("User4409", "User4408"), ranked())
    }
}
