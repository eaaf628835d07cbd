/*
 * Robolectric checks that the main, room and chat screens come up for a logged-in user. Before
 * each test the user logs in on a fresh backend; after it, the members are closed and the backend
 * is disconnected. The shared open helper builds a screen, runs what it posted and fails if the
 * screen is finishing.
 */
package com.welvevia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.welvevia.activity.MainActivity
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screens the jobs use come up, with someone logged in, without a missing class or resource. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private lateinit var backend: BackendStandIn
    private val others = mutableListOf<OtherMember>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        // The login's response is not needed; these tests only need someone logged in.
        AppWiring.logIn(backend, "13900000021")
    }

    @After
    fun disconnect() {
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    /** Creates the screen through its whole start, lets what it posted run, and checks it stays. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("${type.simpleName} finished", screen.isFinishing)
        return screen
    }

    @Test
    fun theMainScreenShowsItsHomePages() {
        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // The main pager's adapter must hold five home pages.
        assertEquals(5, main.binding.mainViewPage.adapter!!.count)
        assertTrue(main.binding.mainBottomBarCell.getMainRadioButton().isShown)
    }

    @Test
    fun theRoomScreenShowsTheJoinedRoom() {
        val roomId = backend.openRoom("Screen talk")
        // Joins the channel first, so the room screen opens on a room we are already in.
        val joined = AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }
        assertEquals(0, joined!!.baseRsp.ret)
        // as RoomDispatcher opens it
        val intent = Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId)

        val room = open(RoomActivity::class.java, intent)
        val roomView = room.getRoomView()
        assertNotNull(roomView)
        // The room view has to be the direct child of the page container with that id.
        assertSame(room.findViewById<View>(R.id.room_view_page), roomView!!.parent)
        assertEquals(roomId, ChannelController.instance.channelId)
    }

    @Test
    fun theChatScreenOpensAChatWithAnotherUser() {
        val other = OtherMember(backend, "13900000022").logIn().also { others.add(it) }
        // start must report true, and the intent it started is taken from the application's queue
        // and opened as the chat screen.
        assertTrue(NewChatActivity.start(app, other.uid, "Other", mastNew = true))
        val started = shadowOf(app).nextStartedActivity

        val chat = open(NewChatActivity::class.java, started)
        assertEquals(other.uid, chat.uid)
        assertTrue(chat.fragment.isAdded)
        // The chat fragment's view has to sit directly inside the chatContent container.
        assertSame(chat.findViewById<View>(R.id.chatContent), chat.fragment.requireView().parent)
    }
}
