package com.welvevia

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.RoomActivity
import com.welvevia.activity.RoomVipSettingActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.view.MicSeatOperationDialog
import com.welvevia.view.roomPage.mic.MicCell
import com.welvevia.view.roomPage.mic.MicWarLayout
import com.welvevia.view.roomPage.war.RoomTeamWarDonateListDialogFragment
import com.welvevia.view.roomPage.war.TeamWarCellLayout
import java.time.Duration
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
 * The last of the room's extras, each from the view a user reaches in the room. Each job is a class of
 * its own, run in a process of its own: the room's controllers keep a test's room after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class RoomExtrasLastJobs {

    protected lateinit var backend: BackendStandIn
    protected val others = mutableListOf<OtherMember>()
    protected val screens = mutableListOf<ActivityController<*>>()
    protected val app get() = RuntimeEnvironment.getApplication()
    protected var myUid = 0

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900000561").uuUserInfo.uid
        // tag debounces of the last test hold times of its clock, which starts again at each test
        val tagTimes = Class.forName("com.welvevia.utils.ViewClickExt").getDeclaredField("debounceTagTimes")
        tagTimes.isAccessible = true
        (tagTimes.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        // the room is left while the stand-in still answers, else the connection's close waits on the room's rejoins
        runBlocking { withTimeout(30_000) { ChannelController.instance.quitChannelAwait() } }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    protected fun member(phone: String) = OtherMember(backend, phone).logIn().also { others.add(it) }

    /** We join the room and open it as RoomDispatcher does; clicks count once the clock passed 500 ms. */
    protected fun openRoom(roomId: Int, seated: () -> Unit = {}): RoomActivity {
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)
        seated()
        val screen = Robolectric.buildActivity(RoomActivity::class.java,
            Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId)).setup()
        screens.add(screen)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen.get()
    }
}

class RoomSeatCardVipIconTest : RoomExtrasLastJobs() {
    @Test
    fun theSeatCardShowsTheVipIconThatOpensTheRoomsVipPage() {
        val guest = member("13900000562")
        val roomId = backend.openRoom("Vip icon talk", myUid)
        guest.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        guest.ask(UuMic.UU_JoinMicReq().apply { seat = 1 }, UuMic.UU_JoinMicRsp())
        val room = openRoom(roomId)
        val seat = { room.getRoomView()!!.currentMicLayout()?.findViewById<MicCell>(room.resources.getIdentifier("miccell1", "id", room.packageName)) }
        AppWiring.waitFor { seat()?.micSeat?.uid == guest.uid }

        // the guest's seat: its card shows the VIP icon, which opens the room's VIP page for the guest
        seat()!!.findViewById<View>(R.id.rtMicseatContainer).performClick()
        var card: MicSeatOperationDialog? = null
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? MicSeatOperationDialog)?.takeIf { it.isShowing }?.also { card = it } != null }
        val icon = card!!.findViewById<View>(R.id.ivVipIcon)
        assertEquals(View.VISIBLE, icon.visibility)
        icon.performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(RoomVipSettingActivity::class.java.name to guest.uid, page.component?.className to page.getIntExtra("KEY_UID", 0))
    }
}

class RoomTeamWarTest : RoomExtrasLastJobs() {
    @Test
    fun theHostStartsTheTeamWarAndAGiftRaisesTheTeamsPower() {
        val red = member("13900000563")
        val purple = member("13900000564")
        val blue = member("13900000565")
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
        backend.credit(purple.uid, 11, 200)
        val roomId = backend.openRoom("War talk", red.uid)
        for (m in listOf(red, purple, blue)) m.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        red.ask(UuGame.UU_ChooseGameTemplateReq().apply { gameTemplateId = ChannelController.warTemplate() }, UuGame.UU_ChooseGameTemplateRsp())
        listOf(red to 1, purple to 3, blue to 5).forEach { (m, s) -> m.ask(UuMic.UU_JoinMicReq().apply { seat = s }, UuMic.UU_JoinMicRsp()) }
        // the owner seats us as the host
        val room = openRoom(roomId) { red.ask(UuMic.UU_JoinMicReq().apply { seat = 0; targetUid = myUid }, UuMic.UU_JoinMicRsp()) }
        val war = room.getRoomView()!!.findViewById<MicWarLayout>(R.id.micWarLayout)
        AppWiring.waitFor { room.getRoomView()!!.currentMicLayout() === war && MicController.instance.isSelfPreside() }

        // the header's start: the war's first stage is on
        val header = war.teamWarHeader!!
        header.findViewById<View>(R.id.tv_start).performClick()
        val status = header.findViewById<TextView>(com.shengdao.R.id.tv_status)
        AppWiring.waitFor { status.text.toString() == "进行中" }
        assertEquals("进行中" to View.VISIBLE, status.text.toString() to status.visibility)

        // a star to the red team's user: the red team's power shows its price
        val toRed = UuCommon.UU_ChannelUserInfo().apply { userLite = UuCommon.UU_UserLiteInfo().apply { uid = red.uid } }
        purple.ask(UuGift.UU_SendGiftReq().apply {
            giftInfo = UuGift.UU_GiftInfo().apply { giftId = 30001; giftAmount = 1 }
            toUser = toRed
            fromWhere = 1
        }, UuGift.UU_SendGiftRsp())
        val power = { team: Int -> war.findViewById<TeamWarCellLayout>(team).findViewById<TextView>(R.id.txt_team_power_value).text.toString() }
        AppWiring.waitFor { power(R.id.team_red) == "100" }
        assertEquals("100", power(R.id.team_red))

        // a star to the blue team's user: blue's power shows it, the purple team has none
        purple.ask(UuGift.UU_SendGiftReq().apply {
            giftInfo = UuGift.UU_GiftInfo().apply { giftId = 30001; giftAmount = 1 }
            toUser = UuCommon.UU_ChannelUserInfo().apply { userLite = UuCommon.UU_UserLiteInfo().apply { uid = blue.uid } }
            fromWhere = 1
        }, UuGift.UU_SendGiftRsp())
        AppWiring.waitFor { power(R.id.team_blue) == "100" }
        assertEquals(listOf("100", "0", "100"), listOf(R.id.team_red, R.id.team_purpl, R.id.team_blue).map(power))
        // the header's energy stone holds both gifts
        val energy = header.findViewById<TextView>(R.id.tv_energy_stome)
        AppWiring.waitFor { energy.isShown && energy.text.toString() == "200/50000" }

        // the red team's power row lists its helpers: purple, with the star's price
        war.findViewById<TeamWarCellLayout>(R.id.team_red).findViewById<View>(R.id.layout_help).performClick()
        val row = { (room.supportFragmentManager.findFragmentByTag("RoomTeamWarDonateListDialogFragment") as? RoomTeamWarDonateListDialogFragment)
            ?.pages?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_donate_list)?.getChildAt(0) }
        AppWiring.waitFor { row()?.isShown == true }
        assertEquals("User0564" to "100", row()!!.findViewById<TextView>(R.id.iv_name).text.toString() to row()!!.findViewById<TextView>(R.id.tv_donate_value).text.toString())

        // the list stays when the room screen is recreated, as on a rotation
        val again = screens.last().recreate().get() as RoomActivity
        val restored = { (again.supportFragmentManager.findFragmentByTag("RoomTeamWarDonateListDialogFragment") as? RoomTeamWarDonateListDialogFragment)
            ?.childFragmentManager?.fragments?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_donate_list)?.getChildAt(0) }
        AppWiring.waitFor { restored()?.isShown == true }
        assertEquals("User0564", restored()!!.findViewById<TextView>(R.id.iv_name).text.toString())
    }
}
