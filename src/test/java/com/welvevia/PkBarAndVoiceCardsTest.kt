/*
 * Holds two Robolectric tests built on RoomChatJobs, whose inherited members (member, joined,
 * enterRoom, backend, screens, myUid) create other users and rooms and track the built screens.
 * The first test brings another user's room into a PK with ours after ours is switched to the
 * listen template. It then checks which of the two PK bars shows. The second test submits two
 * voice cards, opens MyVoiceCardActivity for the card another member reads, and sets the second
 * card as ours from its row's settings.
 */
package com.welvevia

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuBattle
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.MyVoiceCardActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GameController
import com.welvevia.controller.MicController
import com.welvevia.controller.VoiceCardController
import com.welvevia.view.roomPK.AnchorPKReceiveView
import com.welvevia.view.roomPK.MicListenPKLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A listen room's PK in a party room shows one PK bar. A class of its own, as room tests are. */
class PartyRoomListenPkBarTest : RoomChatJobs() {
    // an anchor: the operators gave this user the radio anchor label (the data file's operatorUsers)
    override val phone = "13900003510"

    @Test
    fun aListenRoomsPkInAPartyRoomShowsOnlyItsOwnBar() {
        // The other user opens a room, joins it and takes seat 0 before sending the PK invitation.
        val other = member("13900003511")
        val otherRoom = backend.openRoom("Their radio", other.uid)
        joined(other, otherRoom)
        other.ask(UuMic.UU_JoinMicReq().apply { seat = 0 }, UuMic.UU_JoinMicRsp())
        // our party room, turned into a radio room (the listen template) with us on its first seat
        val room = enterRoom(backend.openRoom("Our radio", myUid))
        // callbackOf turns each callback-style request into a wait for its answer, so the template
        // is chosen before seat 0 is asked for.
        AppWiring.callbackOf<Int> { done -> GameController.instance.reqChooseGameTemplateReq(ChannelController.TEMPLATE_LISTEN) { done(it) } }
        AppWiring.callbackOf<Boolean> { done -> MicController.instance.reqJoinMic(0) { done(it) } }
        // Waits until the controllers' own state shows both the template and us on the first seat,
        // not just the callbacks' answers.
        AppWiring.waitFor { ChannelController.instance.isListenTemplate && MicController.instance.micInfoList.firstOrNull()?.uid == myUid }

        // the other anchor's invitation, accepted: the PK's own bar shows, and the room's bar does not
        other.ask(UuBattle.UU_StartBattleApplyReq().apply { targetUid = myUid }, UuBattle.UU_StartBattleApplyRsp())
        val invitation = room.findViewById<AnchorPKReceiveView>(R.id.anchorPKReceiveView)
        AppWiring.waitFor { invitation.isShown }
        // Lets the main looper's posted work run for a second before the invitation's accept
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        invitation.findViewById<View>(R.id.fm_pk_invite_accept).performClick()
        val roomView = room.getRoomView()!!
        val pk = roomView.findViewById<MicListenPKLayout>(R.id.micLayoutListenPk)
        // Both the PK layout being the room's current mic layout and its other side showing the
        // other user's seat must hold before the bars are checked.
        AppWiring.waitFor { roomView.currentMicLayout() === pk && pk.pkOther.micCell.micSeat?.uid == other.uid }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ChannelController.instance.isPersonChannelType)
        assertTrue(pk.findViewById<View>(R.id.pk_info_layout).isShown)
        // The PK's bar inside micLayoutListenPk is shown while the room view's own pkInfoLayout is
        // not.
        assertFalse(roomView.findViewById<View>(R.id.pkInfoLayout).isShown)
    }
}

/** My second voice card comes on screen and is set as my card from there. */
class SecondVoiceCardSettingsTest : RoomChatJobs() {
    @Test
    fun theSecondVoiceCardsSettingsComeOnScreenAndMakeItTheCard() {
        // The cards are submitted in order and their voiceIds kept, so ids[1] is the second card's
        // id.
        val ids = listOf("First take", "Second take").map { title ->
            AppWiring.awaitOf {
                VoiceCardController.instance.awaitReqSubmitVoiceReq(UuCommon.UU_VoiceInfo().apply {
                    this.title = title; voiceType = 2; textContent = "{\"title\":\"$title\"}"; userVoiceUrl = "http://127.0.0.1/mine.aac"; totalTime = 4000
                }, 0, 0)
            }!!.voiceInfo.voiceId
        }
        val other = member("13900005530")
        // card() asks as another member on each call, so it reports anew what others see as our
        // current card.
        val card = { other.ask(UuVoiceCard.UU_GetVoiceCardReq().apply { targetUid = myUid }, UuVoiceCard.UU_GetVoiceCardRsp()).cardInfo }
        // A bare FragmentActivity serves as the host that MyVoiceCardActivity.start launches from;
        // the intent it starts is read back from the application's shadow.
        val host = Robolectric.buildActivity(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java)).setup().also { screens.add(it) }.get()
        MyVoiceCardActivity.start(host, card())
        val mine = Robolectric.buildActivity(MyVoiceCardActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible()
            .also { screens.add(it) }.get()
        val list = mine.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter holds three items once both submitted cards are listed; only that count is
        // waited on.
        AppWiring.waitFor { list.adapter?.itemCount == 3 }

        // scrolled to the list's end, the second card's settings are on screen
        list.scrollBy(0, 10_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val settings = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.llSettingBtn)
        val seen = Rect()
        // The button counts as on screen only if it is shown and its full height lies in its
        // visible rect, so a partly clipped button fails.
        assertTrue(settings.isShown && settings.getGlobalVisibleRect(seen) && seen.height() == settings.height)
        settings.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.window!!.decorView.findViewById<View>(R.id.textView25).performClick()
        // The click's result is seen only through the card the other member reads, which may
        // change after the dialog closes.
        AppWiring.waitFor { card().voiceId == ids[1] }
        assertEquals(ids[1], card().voiceId)
    }
}
