package com.welvevia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuBattle
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.RoomActivity
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GameController
import com.welvevia.controller.MicController
import com.welvevia.view.roomPage.RoomBottomBarCell
import com.welvevia.view.roomPK.AnchorPKReceiveView
import com.welvevia.view.roomPK.AnchorPKRequestDialog
import com.welvevia.view.roomPK.MicListenPKLayout
import com.welvevia.view.roomPK.PKInfoLayout
import io.agora.rtc.RtcEngine
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The anchor pk, from the invitation a user accepts in the room to the pk bar and the more menu. A class
 * of its own, run in a process of its own: the room's controllers keep a test's room (see [RoomWithMembersJobs]).
 */
class AnchorPkTest : RoomWithMembersJobs() {
    // an anchor: the operators gave this user the radio anchor label (the data file's operatorUsers)
    override val phone = "13900003510"

    @Test
    fun thePkBarShowsBothSidesAndTheirValuesASecondPkStartGivesItsToastAndTheHangUpStopsTheRelayAndEndsBothRoomsLink() {
        val other = member("13900003511")
        val viewer = member("13900004410")
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
        backend.credit(viewer.uid, 11, 300)
        val otherRoom = backend.openRoom("Their radio", other.uid)
        joined(other, otherRoom)
        joined(viewer, otherRoom)
        other.ask(UuMic.UU_JoinMicReq().apply { seat = 0 }, UuMic.UU_JoinMicRsp())
        val room = enterRoom(backend.openRoom("Our radio", myUid))
        // our room is a radio room (the listen template) with us on its first seat
        AppWiring.callbackOf<Int> { done -> GameController.instance.reqChooseGameTemplateReq(ChannelController.TEMPLATE_LISTEN) { done(it) } }
        AppWiring.callbackOf<Boolean> { done -> MicController.instance.reqJoinMic(0) { done(it) } }
        AppWiring.waitFor { ChannelController.instance.isListenTemplate && MicController.instance.micInfoList.firstOrNull()?.uid == myUid }
        // the more menu, opened before the pk, offers a pk launch
        val launch = adminOptions(room).findViewById<View>(R.id.fm_pk_launch)
        AppWiring.waitFor { launch.isShown }
        room.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell).bottomMoreOptionsView!!.dismissPopup()

        // the other anchor's invitation, accepted: the pk bar shows the other anchor on its side
        other.ask(UuBattle.UU_StartBattleApplyReq().apply { targetUid = myUid }, UuBattle.UU_StartBattleApplyRsp())
        val invitation = room.findViewById<AnchorPKReceiveView>(R.id.anchorPKReceiveView)
        AppWiring.waitFor { invitation.isShown && invitation.findViewById<TextView>(R.id.tv_name).text.toString() == "User3511" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        invitation.findViewById<View>(R.id.fm_pk_invite_accept).performClick()
        val pk = room.getRoomView()!!.findViewById<MicListenPKLayout>(R.id.micLayoutListenPk)
        AppWiring.waitFor { room.getRoomView()!!.currentMicLayout() === pk && pk.pkOther.micCell.micSeat?.uid == other.uid }

        // the viewer gives the other anchor three stars during the pk: both values show on the bar
        viewer.ask(UuGift.UU_SendGiftReq().apply {
            giftInfo = UuGift.UU_GiftInfo().apply { giftId = 30001; giftAmount = 3 }
            toUser = UuCommon.UU_ChannelUserInfo().apply { userLite = UuCommon.UU_UserLiteInfo().apply { uid = other.uid } }
            fromWhere = 1
        }, UuGift.UU_SendGiftRsp())
        val bar = pk.findViewById<PKInfoLayout>(R.id.pk_info_layout)
        val values = { listOf(R.id.my_count, R.id.other_count).map { bar.findViewById<TextView>(it).text.toString() } }
        AppWiring.waitFor { values() == listOf("我方 0", "300 对方") }
        assertEquals(listOf("我方 0", "300 对方"), values())

        // the more menu opened again shows its launch until its check comes back: a second pk started there is refused
        adminOptions(room)
        launch.performClick()
        AppWiring.assertToasted("当前正在PK中，无法重复发起")
        assertNull(room.supportFragmentManager.findFragmentByTag(AnchorPKRequestDialog.tag))

        // the pk's time up: its result and then its link to the other room, whose voice the pk relays; our
        // hang-up of the link stops the relay
        val engine = RtcEngine.last!!
        AppWiring.waitFor { engine.relay?.destInfos?.keys == setOf("$otherRoom") }
        backend.battleTimeUp(otherRoom)
        val hangUp = pk.findViewById<TextView>(R.id.txt_dismiss)
        AppWiring.waitFor { hangUp.isShown }
        hangUp.performClick()
        AppWiring.waitFor { engine.relay == null }
        assertNull(engine.relay)
        // both rooms leave the link screen: ours shows its radio seats again, theirs hears its template back
        AppWiring.waitFor { ChannelController.instance.isListenTemplate && room.getRoomView()!!.currentMicLayout().let { it != null && it !== pk } }
        assertFalse(hangUp.isShown)
        heardBy(other) { p -> p.chooseGameTemplateInf.takeIf { it.baseInf.channelId == otherRoom && it.templateInfo.gameTemplateId != ChannelController.TEMPLATE_LISTEN_PK } }

        // we hung up: our next pk starts from the more menu; the other anchor accepts it and hangs it up in turn,
        // and one more starts from our room
        val second = invite(room, other, 0)
        other.ask(UuBattle.UU_DoingBattleApplyReq().apply { applyId = second; doType = 4 }, UuBattle.UU_DoingBattleApplyRsp())
        AppWiring.waitFor { room.getRoomView()!!.currentMicLayout() === pk && ChannelController.instance.isFMBattleing }
        backend.battleTimeUp(otherRoom)
        AppWiring.waitFor { hangUp.isShown }
        val round = other.ask(UuBattle.UU_GetDoingBattleInfoReq().apply { channelId = otherRoom }, UuBattle.UU_GetDoingBattleInfoRsp()).roundId
        other.ask(UuBattle.UU_HangUpBattleingReq().apply { roundId = round }, UuBattle.UU_HangUpBattleingRsp())
        AppWiring.waitFor { ChannelController.instance.isListenTemplate && room.getRoomView()!!.currentMicLayout().let { it != null && it !== pk } }
        invite(room, other, second)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun inAFiveSeatRadioRoomsPkAGuestsSmallSeatShowsOneSeatAndNoPkPanel() {
        val other = member("13900003511")
        val guest = member("13900004410")
        val otherRoom = backend.openRoom("Their radio", other.uid)
        joined(other, otherRoom)
        other.ask(UuMic.UU_JoinMicReq().apply { seat = 0 }, UuMic.UU_JoinMicRsp())
        // our radio room has five seats: we on the first, the guest on the second
        val room = enterRoom(backend.openRoom("Our radio", myUid, 0, 5), guest)
        AppWiring.callbackOf<Int> { done -> GameController.instance.reqChooseGameTemplateReq(ChannelController.TEMPLATE_LISTEN) { done(it) } }
        AppWiring.callbackOf<Boolean> { done -> MicController.instance.reqJoinMic(0) { done(it) } }
        guest.ask(UuMic.UU_JoinMicReq().apply { seat = 1 }, UuMic.UU_JoinMicRsp())
        AppWiring.waitFor { MicController.instance.micInfoList.map { it?.uid } == listOf(myUid, guest.uid, 0, 0, 0) }
        // the other anchor's invitation, accepted: our side shows our seat and four small seats under it
        other.ask(UuBattle.UU_StartBattleApplyReq().apply { targetUid = myUid }, UuBattle.UU_StartBattleApplyRsp())
        val invitation = room.findViewById<AnchorPKReceiveView>(R.id.anchorPKReceiveView)
        AppWiring.waitFor { invitation.isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        invitation.findViewById<View>(R.id.fm_pk_invite_accept).performClick()
        val pk = room.getRoomView()!!.findViewById<MicListenPKLayout>(R.id.micLayoutListenPk)
        val small = { pk.micViewList.drop(1) }
        val name = { small().firstOrNull()?.findViewById<TextView>(R.id.tvmicinfonickname)?.text.toString() }
        AppWiring.waitFor { room.getRoomView()!!.currentMicLayout() === pk && small().size == 4 && name() == "User4410" }
        // each small seat is one seat, with no pk panel or pk sides of its own
        small().forEach { cell ->
            assertEquals(1, cell!!.childCount)
            assertNull(cell.findViewById(R.id.pk_info_layout))
        }
        val screen = room.window.decorView
        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        File("target/pk_small_seats.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Our anchor invites the other anchor from the more menu's pk launch: the id of the invitation they hear (newer than after). */
    private fun invite(room: RoomActivity, other: OtherMember, after: Int): Int {
        room.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell).bottomMoreOptionsView?.dismissPopup()
        val launch = adminOptions(room).findViewById<View>(R.id.fm_pk_launch)
        AppWiring.waitFor { launch.isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        launch.performClick()
        var list: RecyclerView? = null
        AppWiring.waitFor {
            list = (room.supportFragmentManager.findFragmentByTag(AnchorPKRequestDialog.tag) as? AnchorPKRequestDialog)?.view
                ?.findViewById(R.id.rv_anchor_pk_request_list)
            (list?.childCount ?: 0) > 0
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list!!.getChildAt(0).findViewById<View>(R.id.fm_pk_target_launch).performClick()
        return heardBy(other) { p -> p.startBattleApplyPush?.takeIf { it.fromUid == myUid && it.status == 1 && it.applyId > after } }.applyId
    }
}
