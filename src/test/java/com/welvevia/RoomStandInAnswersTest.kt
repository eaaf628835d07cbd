package com.welvevia

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.protobuf.nano.MessageNano
import com.idlefish.flutterboost.FlutterBoost
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.team.model.proto.nano.UuPacketType
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.MainActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.view.MicSeatOperationDialog
import com.welvevia.view.roomPage.RoomBottomBarCell
import com.welvevia.view.roomPage.magic.MagicBallRechargeDialog
import com.welvevia.view.roomPage.mic.MicCell
import com.welvevia.view.universe.SpaceshipRechargeDialog
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The stand-in's answers that stopped jobs, each job from where a user starts it. The cube's balls and
 * the ship tickets are bought with the coins a test credits, the seat count runs its time.
 */
class RoomMagicCubeBallsTest : GamesStandInJobs() {
    @Test
    fun ballsBoughtWithCoinsAreDrawnForAnAward() {
        // 200 coins are credited, which is exactly the price the recharge button shows below, so
        // the purchase spends the whole balance.
        backend.credit(myUid, 11, 200)
        val room = enterRoom(member("13900005701"), "Cube hall")
        val bar = room.getRoomView()!!.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)
        // The more menu is opened only after the controller reports the cube entry, so the cube
        // option is looked up once that flag is set.
        AppWiring.waitFor { com.welvevia.controller.ChannelController.instance.magicCubeEntry }
        bar.findViewById<View>(R.id.ivMoremenu).performClick()
        bar.bottomMoreOptionsView!!.findViewById<View>(R.id.tvCube).performClick()
        // Idling lets the fragment transaction commit, so findFragmentByTag can find the cube
        // dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val cube = room.supportFragmentManager.findFragmentByTag("RoomCubeDialogFragment")!!.requireView()

        // one spin: no balls yet, so the app offers them; the first amount (10 for 200 coins) is bought
        cube.findViewById<View>(R.id.normal_lottie).performClick()
        // The wait is on the fragment's view rather than on the fragment, because the button is
        // read from that view.
        AppWiring.waitFor { room.supportFragmentManager.findFragmentByTag(MagicBallRechargeDialog.getTag())?.view != null }
        val buy = room.supportFragmentManager.findFragmentByTag(MagicBallRechargeDialog.getTag())!!.requireView()
            .findViewById<TextView>(R.id.tv_btn_recharge)
        // The button text shows the first amount's price; it must read 200 coins before the click.
        AppWiring.waitFor { buy.text.toString() == "确定购买（200金币）" }
        buy.performClick()
        AppWiring.waitFor { AppWiring.toasted("购买成功") }
        // the cube counts the ten bought
        val balls = cube.findViewById<TextView>(R.id.txt_gift_value)
        // The ball count goes from none to the 10 just bought.
        AppWiring.waitFor { balls.text.toString() == "10" }

        // the spin again: a ball is drawn for one of the pool's awards, nine are left
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The second spin now has balls, so it draws instead of offering a purchase.
        cube.findViewById<View>(R.id.normal_lottie).performClick()
        val award = cube.findViewById<TextView>(R.id.txt_gift_count)
        // The award text stays empty until the draw's answer arrives.
        AppWiring.waitFor { award.text.isNotEmpty() }
        // The award must be one of the three pool entries; the actual text is the failure message.
        assertTrue(award.text.toString(), award.text.toString() in setOf("爱心气球 x1", "星光头像框 x1", "玫瑰 x3"))
        // One ball is spent per draw, so 10 become 9.
        AppWiring.waitFor { balls.text.toString() == "9" }
    }
}

/**
 * Buys tickets with 10 credited coins through the recharge dialog opened from the ticket count.
 */
class RoomSpaceshipTicketsTest : GamesStandInJobs() {
    @Test
    fun shipTicketsBoughtWithCoinsShowInTheSpaceship() {
        // 10 coins, the exact price the button must show.
        backend.credit(myUid, 11, 10)
        val room = enterRoom(member("13900005702"), "Voyage hall")
        val bar = room.getRoomView()!!.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)
        bar.findViewById<View>(R.id.ivMoremenu).performClick()
        bar.bottomMoreOptionsView!!.findViewById<View>(R.id.tvSpaceship).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val universe = room.supportFragmentManager.findFragmentByTag("RoomUniverseDialogFragment")!!.requireView()
        val tickets = universe.findViewById<TextView>(R.id.txt_ticket_count)
        // Waiting for 0 first makes the later 100 come from the purchase alone.
        AppWiring.waitFor { tickets.text.toString() == "0" }

        // one voyager, 10 coins: the hundred tickets that the dialog tells
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A click on the ticket count opens the recharge dialog.
        tickets.performClick()
        AppWiring.waitFor { room.supportFragmentManager.findFragmentByTag(SpaceshipRechargeDialog.getTag())?.view != null }
        val dialog = room.supportFragmentManager.findFragmentByTag(SpaceshipRechargeDialog.getTag())!!.requireView()
        val buy = dialog.findViewById<TextView>(R.id.tv_btn_recharge)
        AppWiring.waitFor { buy.text.toString() == "确定购买（10金币）" }
        // The expected line is the spaceship_recharge_get string formatted with "100".
        assertEquals(room.getString(R.string.spaceship_recharge_get, "100"), dialog.findViewById<TextView>(R.id.tv_get_ticket).text.toString())
        buy.performClick()
        AppWiring.waitFor { AppWiring.toasted("购买成功") }
        // The count goes from 0 to the 100 bought.
        AppWiring.waitFor { tickets.text.toString() == "100" }
    }
}

class RoomSeatCountTest : RoomWithMembersJobs() {
    /**
     * Runs with a 412 by 915 dp screen set by the Config qualifiers.
     */
    @Test
    @Config(qualifiers = "w412dp-h915dp")
    fun theSeatCountRunsItsTimeOnTheSeats() {
        val guest = member("13900005703")
        val roomId = backend.openRoom("Count talk", myUid)
        // The block makes the guest take seat 2 as part of entering.
        val room = enterRoom(roomId, guest) { guest.ask(UuMic.UU_JoinMicReq().apply { seat = 2 }, UuMic.UU_JoinMicRsp()) }
        val cell = room.getRoomView()!!.currentMicLayout()!!
            .findViewById<MicCell>(room.resources.getIdentifier("miccell2", "id", room.packageName))
        // The cell is checked only once it is bound to the guest's uid.
        AppWiring.waitFor { cell.micSeat?.uid == guest.uid }
        val admin = adminOptions(room)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The micCount option toggles the count: this click starts it, and the same click further
        // down stops it.
        admin.findViewById<View>(R.id.micCount).performClick()
        val counting = cell.findViewById<TextView>(R.id.tvMicCounting)
        // Both the controller's counting flag and the cell's counting view must be up.
        AppWiring.waitFor { MicController.instance.micSeatCounting && counting.isShown }
        assertEquals("0", counting.text.toString())
        // a star given to the guest counts on their seat; ten seconds on, the count still runs, with its time left
        val giver = member("13900005704")
        // Registers gift 30001 named Star with value 100; that value is what the guest's count
        // reaches below.
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
        // Refreshes gift metadata so the app knows gift 30001 before it is sent.
        AppWiring.awaitOf { MetaDataController.instance.reqGetGiftMetaDataReq() }
        // The giver gets 100 coins, enough for one star.
        backend.credit(giver.uid, 11, 100)
        joined(giver, roomId)
        giver.ask(UuGift.UU_SendGiftReq().apply {
            giftInfo = UuGift.UU_GiftInfo().apply { giftId = 30001; giftAmount = 1 }
            toUser = UuCommon.UU_ChannelUserInfo().apply { userLite = UuCommon.UU_UserLiteInfo().apply { uid = guest.uid } }
            fromWhere = 1
        }, UuGift.UU_SendGiftRsp())
        // One star moves the guest's count from 0 to 100.
        AppWiring.waitFor { MicController.instance.micSeatCountMap[guest.uid]?.value == 100 }
        // Advancing the main looper clock ten seconds checks that the count keeps running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(MicController.instance.micSeatCounting && counting.isShown)
        assertEquals("100", counting.text.toString())
        val left = admin.findViewById<TextView>(R.id.micCountSwitchTip).text.toString()
        // Accepts any time left from 00:04:40 to 00:04:59, which leaves slack for the seconds
        // spent around the ten-second idle.
        assertTrue(left, left.matches(Regex("00:04:[45]\\d")))

        // we stop the count: the chat tells who stopped it
        admin.findViewById<View>(R.id.micCount).performClick()
        val chat = room.getRoomView()!!.findViewById<RecyclerView>(R.id.chatListView)
        // The expected chat line is sb_close_mic_seat_count formatted with User3500.
        val stopped = room.getString(R.string.sb_close_mic_seat_count, "User3500")
        // Only the laid-out children of the chat list are searched.
        AppWiring.waitFor { (0 until chat.childCount).any { chat.getChildAt(it).findViewById<TextView>(R.id.text)?.text?.toString() == stopped } }
    }
}

class RoomSeatKickTest : RoomWithMembersJobs() {
    @Test
    fun aGuestKickedFromTheirSeatLeavesAndCantComeBack() {
        val guest = member("13900005705")
        val roomId = backend.openRoom("Kick talk", myUid)
        val room = enterRoom(roomId, guest) { guest.ask(UuMic.UU_JoinMicReq().apply { seat = 2 }, UuMic.UU_JoinMicRsp()) }
        val cell = room.getRoomView()!!.currentMicLayout()!!
            .findViewById<MicCell>(room.resources.getIdentifier("miccell2", "id", room.packageName))
        AppWiring.waitFor { cell.micSeat?.uid == guest.uid }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // the guest's card: the option that shows the kick icon, then its confirmation
        cell.findViewById<View>(R.id.rtMicseatContainer).performClick()
        // Set inside the waitFor lambda once the seat's operation dialog shows.
        var card: MicSeatOperationDialog? = null
        // Takes the last shown MicSeatOperationDialog that is still showing.
        AppWiring.waitFor { (ShadowDialog.getShownDialogs().lastOrNull { it is MicSeatOperationDialog && it.isShowing } as MicSeatOperationDialog?)?.also { card = it } != null }
        val grid = card!!.findViewById<GridView>(R.id.gvMicseat)
        // The kick option is found by its icon's drawable resource, not by its position; first
        // throws if no option has that icon.
        val kick = (0 until grid.childCount).first {
            grid.getChildAt(it).findViewById<ImageView>(R.id.ivOperate).drawable?.let { d -> shadowOf(d).createdFromResId } == R.drawable.room_btn_admin_02
        }
        // performItemClick runs the grid's item click listener as a tap would.
        grid.performItemClick(grid.getChildAt(kick), kick, 0)
        var confirm: CustomBaseDialog? = null
        // The confirmation is the latest dialog, once it is a showing CustomBaseDialog.
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? CustomBaseDialog)?.takeIf { it.isShowing }?.also { confirm = it } != null }
        confirm!!.findViewById<View>(R.id.btnPositive).performClick()

        // the guest is told, their seat empties on our screen, and their way back is shut for the 15 minutes
        assertEquals(1, heardBy(guest) { p -> p.channelFreezeUserInf.takeIf { it.isFreeze == 1 } }.channelFreezeUserType)
        // A uid of 0 means the seat is empty on our screen.
        AppWiring.waitFor { cell.micSeat?.uid == 0 }
        val back = guest.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        assertEquals(15142, back.baseRsp.ret)
    }
}

class NewPartyRoomTopicsTest : RoomWithMembersJobs() {
    @Test
    fun aUserInTheirNewPartyRoomIsOfferedItsTopics() {
        // as SplashActivity starts it; the home screen is under the Flutter create page
        FlutterBoostHelper.setupFlutterBoost()
        // The main screen is kept in screens so it is torn down after the test.
        screens.add(Robolectric.buildActivity(MainActivity::class.java).setup())
        // Creates the room through the common channel's sendProtocReq: the request goes as bytes
        // with its packet type, and the returned bytes are merged into a CreateNewChannelRsp.
        val created = MessageNano.mergeFrom(UuChannel.UU_CreateNewChannelRsp(), dart("common", "sendProtocReq", mapOf(
            "req" to MessageNano.toByteArray(UuChannel.UU_CreateNewChannelReq().apply { channelName = "My party" }),
            "packetType" to UuPacketType.CMD_UU_CreateNewChannelReq, "showErrorToast" to false)) as ByteArray)
        // paresJump opens the room by its link; the helper does not wait for its answer.
        dart("utils", "paresJump", mapOf("url" to "youyou://channel/${created.channelId}", "isFromeSearch" to false))
        // The room screen starts later, so the test waits for a started activity before taking it.
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RoomActivity::class.java.name, started.component!!.className)
        screens.add(Robolectric.buildActivity(RoomActivity::class.java, started).setup())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // the room has no topic yet: its owner is offered the data file's three
        var topics: RecyclerView? = null
        // Each round idles the main looper, because the topic dialog is posted.
        AppWiring.waitFor {
            shadowOf(Looper.getMainLooper()).idle()
            // Only a showing dialog whose topic list holds three items counts.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<RecyclerView>(com.shengdao.R.id.rcvTopic)
                ?.takeIf { it.adapter?.itemCount == 3 }?.also { topics = it } != null
        }
        assertTrue(topics!!.isShown)

        // a topic picked, its subject dialog lists the data file's subjects of that topic type (聊天)
        val topicsDialog = ShadowDialog.getLatestDialog()
        // performClick returns true only if a listener handled the tap.
        assertTrue(topics!!.getChildAt(0).performClick())
        var subjects: List<String> = emptyList()
        AppWiring.waitFor {
            shadowOf(Looper.getMainLooper()).idle()
            // The subject dialog uses the same rcvTopic id, so the topic dialog is excluded by
            // identity.
            val list = ShadowDialog.getLatestDialog()?.takeIf { it !== topicsDialog && it.isShowing }?.findViewById<RecyclerView>(com.shengdao.R.id.rcvTopic)
            // Reads each laid-out row's desc text; an absent list gives an empty list and the wait
            // goes on.
            subjects = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(com.shengdao.R.id.desc).text.toString() } }.orEmpty()
            subjects.isNotEmpty()
        }
        // Both subjects must appear, in this order.
        assertEquals(listOf("今天过得怎么样", "聊聊最近看的剧"), subjects)
    }

    /** Calls a method on a Flutter channel as Dart does; its answer. */
    private fun dart(channel: String, method: String, args: Map<String, Any?>): Any? {
        // Stays null if the call ends in error or notImplemented.
        var answer: Any? = null
        var answered = false
        // The channel is opened on the Dart side of the cached FlutterBoost engine, so calls reach
        // the app's platform handlers under com.sd.platform_channel/ plus the channel name.
        MethodChannel(FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!.dartExecutor.dartSide, "com.sd.platform_channel/$channel")
            .invokeMethod(method, args, object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result; answered = true }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answered = true }
                override fun notImplemented() { answered = true }
            })
        // Idles until a Result callback fires; paresJump returns at once, and its answer stays
        // null.
        AppWiring.waitFor { shadowOf(Looper.getMainLooper()).idle(); answered || method == "paresJump" }
        return answer
    }
}
