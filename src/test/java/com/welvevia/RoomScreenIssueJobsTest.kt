package com.welvevia

import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.welvevia.controller.ChannelController
import com.welvevia.floatUtils.FloatViewController
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.room.competition.CompetitionDragView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * The room screen as laid out (issues 50 and 51): the event widget lies on the room's screen and unfolds from its
 * fold tab, and the header's more opens the room's menu, whose minimize floats the room. Each job is a class of its
 * own, run in a process of its own (see [RoomExtrasJobs]).
 */
class RoomScreenJob45Test : RoomExtrasMoreJobs() {
    @Test
    fun job45_theEventWidgetLiesWholeOnTheRoomsScreen() {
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

class RoomScreenJob36Test : RoomExtrasJobs() {
    @Test
    fun job36_theHeadersMoreOpensTheMenuWhoseMinimizeFloatsTheRoom() {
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
