package com.welvevia

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.UU.model.proto.nano.UuMic
import com.welvevia.activity.MainActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.controller.ChannelController
import com.welvevia.floatUtils.FloatViewController
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.room.competition.CompetitionDragView
import com.welvevia.utils.CustomUrlHandle
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * The room screen as laid out: the event widget lies on the room's screen and unfolds from its
 * fold tab, and the header's more opens the room's menu, whose minimize floats the room. Each job is a class of its
 * own, run in a process of its own (see [RoomExtrasJobs]).
 */
class RoomEventWidgetLayoutTest : RoomExtrasMoreJobs() {
    @Test
    fun theEventWidgetLiesWholeOnTheRoomsScreen() {
        val room = enterRoom(member("13900000395"), member("13900000396"))
        val event = room.getRoomView()!!.findViewById<CompetitionDragView>(R.id.competitionDragView)
        AppWiring.waitFor { event.findViewById<View>(R.id.testEventId)?.isShown == true }
        idle()

        // the widget's whole height shows inside the room's window
        val seen = Rect()
        val onScreen = event.getGlobalVisibleRect(seen)
        val window = Rect(0, 0, room.window.decorView.width, room.window.decorView.height)
        assertTrue("the event widget is off the screen at $seen", onScreen && window.contains(seen))
        assertEquals(event.height, seen.height())

        // a tap on its fold tab, where the user sees it: the widget unfolds to its page, still on the screen
        val tab = Rect()
        assertTrue("the fold tab is not on the screen", event.findViewById<View>(R.id.imgFoldStatus).getGlobalVisibleRect(tab) && !tab.isEmpty)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            room.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, tab.exactCenterX(), tab.exactCenterY(), 0))
        }
        idle()
        val page = event.findViewById<View>(R.id.imgBg)
        assertTrue("the widget did not unfold", page.isShown && page.getGlobalVisibleRect(seen) && window.contains(seen))
    }
}

class RoomMenuMinimizeTest : RoomExtrasJobs() {
    @Test
    fun theHeadersMoreOpensTheMenuWhoseMinimizeFloatsTheRoom() {
        ShadowSettings.setCanDrawOverlays(true)
        val screen = enterRoomScreen(member("13900000397"), member("13900000398"))
        val roomId = ChannelController.instance.channelId
        val roomView = screen.get().getRoomView()!!

        // the header's more: the room's menu shows
        roomView.findViewById<View>(R.id.btnMore).performClick()
        val menu = roomView.findViewById<View>(R.id.roomMoreCell)
        assertTrue(menu.isShown)

        // its minimize (taken once the room has been open five seconds): the room screen closes into the floating
        // room, still in the room
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        menu.findViewById<View>(R.id.btnHandUp).performClick()
        idle()
        assertTrue(screen.get().isFinishing)
        screens.remove(screen.pause().stop().destroy())
        idle()
        assertTrue(FloatViewController.getRoomFloatView()?.parent != null)
        assertTrue(FloatRoomEngine.isFloatRoomShowing())
        assertEquals(roomId, ChannelController.instance.channelId)
        FloatRoomEngine.release(true)
    }
}

/** A party room entered from its link on the main screen. A class of its own (see [RoomStandInJobs]). */
class RoomScreenEntryTest : RoomStandInJobs() {
    @Test
    fun aPartyRoomShowsItsTopicItsCountItsGuardEntranceAndItsFreeSeatsOnEntry() {
        val owner = member("13900000399")
        val roomId = backend.openRoom("Entry talk", owner.uid)
        owner.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        owner.ask(UuMic.UU_JoinMicReq().apply { seat = 1 }, UuMic.UU_JoinMicRsp())
        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        CustomUrlHandle.handleUrl(main, "youyou://channel/$roomId", 0, null, false, false, false)
        val room = openStarted(RoomActivity::class.java).getRoomView()!!

        // the header: the room's party topic on its ID line and the two of us online
        val shown = { id: Int -> room.findViewById<TextView>(id).takeIf { it.isShown }?.text?.toString() }
        AppWiring.waitFor { shown(R.id.tvOnlineCount) == "2" }
        assertEquals("聊天", shown(R.id.tvRoomId))
        // a party room's guard entrance, with its word, and the chat under the seats
        assertEquals("Guard", shown(R.id.guardEntrance))
        assertTrue(room.findViewById<View>(R.id.roomChatView).isShown)
        // the owner's seat shows the owner's name, a free seat its word
        val seats = room.currentMicLayout()!!
        val seat = { n: Int -> seats.findViewById<ViewGroup>(room.resources.getIdentifier("miccell$n", "id", room.context.packageName)).findViewById<TextView>(R.id.tvmicinfonickname) }
        assertEquals("User0399", seat(1).text.toString())
        assertEquals("" to "Empty seat", seat(2).text.toString() to seat(2).hint.toString())
        assertTrue(seat(2).isShown)
    }
}
