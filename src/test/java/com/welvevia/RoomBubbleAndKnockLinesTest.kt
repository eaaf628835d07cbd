package com.welvevia

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.activity.MainActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.controller.ChannelController
import com.welvevia.floatUtils.FloatViewController
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.view.RoomKnockDialogFragment
import com.welvevia.view.RoomKnockView
import io.agora.rtc.RtcEngine
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings

/** The floating room's bubble. A class of its own (see [RoomExtrasJobs]). */
class FloatingRoomBubbleTest : RoomExtrasJobs() {
    @Test
    @Config(qualifiers = "w412dp-h915dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBubbleIsDraggedOverTheDeleteAreaAndDroppedThereLeavesTheRoom_aTapOpensIt() {
        ShadowSettings.setCanDrawOverlays(true)
        val third = member("13900008302")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        screens.add(main)
        val screen = enterRoomScreen(member("13900008301"), third)
        val roomId = ChannelController.instance.channelId
        screen.get().onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        screens.remove(screen.pause().stop().destroy())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val bubble = FloatViewController.getRoomFloatView()!!
        val delete = FloatViewController.getBottomDeleteView()!!
        // a touch on the bubble's picture (its middle), at a point of the screen
        val picture = bubble.findViewById<View>(R.id.imgRoom)
        val x0 = bubble.windowManagerLayoutParams.x + bubble.width / 2f
        val y0 = bubble.windowManagerLayoutParams.y + bubble.height / 2f
        fun touch(action: Int, rawX: Float, rawY: Float) {
            val event = MotionEvent.obtain(0, 0, action, rawX, rawY, 0)
            event.setLocation(picture.width / 2f, picture.height / 2f)
            picture.dispatchTouchEvent(event)
            idle()
        }

        // a tap opens the room again; its touch-down alone does not
        touch(MotionEvent.ACTION_DOWN, x0, y0)
        assertNull(shadowOf(app).nextStartedActivity)
        touch(MotionEvent.ACTION_UP, x0, y0)
        assertEquals(RoomActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // a drag (3 s on: taps within 3 s count once) moves the bubble with the finger, shows the delete area, opens nothing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        touch(MotionEvent.ACTION_DOWN, x0, y0)
        touch(MotionEvent.ACTION_MOVE, x0 - 200, y0 + 250)
        assertEquals(listOf(x0 - 200, y0 + 250), bubble.windowManagerLayoutParams.let { listOf(it.x + bubble.width / 2f, it.y + bubble.height / 2f) })
        assertTrue(bubble.isShown && delete.isShown)
        assertNull(shadowOf(app).nextStartedActivity)
        // the screen with the two overlay windows where the window manager puts them (bottom; the bubble's x, y)
        val shot = main.get().window.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).also { b -> it.draw(Canvas(b)) } }
        Canvas(shot).apply {
            save(); translate(0f, (shot.height - delete.height).toFloat()); delete.draw(this); restore()
            translate(bubble.windowManagerLayoutParams.x.toFloat(), bubble.windowManagerLayoutParams.y.toFloat()); bubble.draw(this)
        }
        File("target/bubble_dragged.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // dropped on the delete area, where the bubble finds it on the screen: the room is left, the others hear it, the voice stops and the bubble goes
        val at = IntArray(2).also { delete.getLocationOnScreen(it) }
        touch(MotionEvent.ACTION_MOVE, at[0] + delete.width / 2f, at[1] + delete.height / 2f)
        touch(MotionEvent.ACTION_UP, at[0] + delete.width / 2f, at[1] + delete.height / 2f)
        val quit = heardBy(third) { p -> p.quitChannelInf?.takeIf { it.uid == myUid } }
        assertEquals(roomId, quit.baseInf.channelId)
        AppWiring.waitFor { ChannelController.instance.channelId == 0 && RtcEngine.last!!.channel == null && bubble.parent == null }
        assertTrue(!FloatRoomEngine.isFloatRoomShowing() && !delete.isShown)
    }
}

/** Knock lines in the room chat. A class of its own (see [RoomChatJobs]). */
class RoomChatKnockLinesTest : RoomChatJobs() {
    @Test
    @Config(qualifiers = "w412dp-h915dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun knockLinesTakeOneLineEachAndTheChatAroundThemShows() {
        val roomId = backend.openRoom("Knock line talk", myUid)
        val talker = member("13900008310")
        val room = enterRoom(roomId, talker)
        talker.ask(UuChannel.UU_SendChatMsgReq().apply { channelId = roomId; msgType = 0; content = "before the knocks" },
            UuChannel.UU_SendChatMsgRsp())
        waitForLine(room, "before the knocks")
        AppWiring.callbackOf<Boolean> { done -> ChannelController.instance.lockChannelReq(true, "2468") { done(it) } }
        for (k in listOf(member("13900008311"), member("13900008312"))) {
            joined(k, roomId)
            k.ask(UuChannel.UU_KnockChannelReq().apply { channelId = roomId }, UuChannel.UU_KnockChannelRsp())
        }
        // the knock list: one let in, the other ignored
        val knocks = room.findViewById<RoomKnockView>(R.id.roomKnockView)
        AppWiring.waitFor { knocks.isShown }
        knocks.performClick()
        var list: RecyclerView? = null
        AppWiring.waitFor {
            list = room.supportFragmentManager.fragments.firstOrNull { it is RoomKnockDialogFragment }?.view?.findViewById(R.id.recycler_view)
            list?.childCount == 2
        }
        list!!.getChildAt(0).findViewById<View>(R.id.txt_agree).performClick()
        AppWiring.waitFor { list!!.childCount == 1 }
        list!!.getChildAt(0).findViewById<View>(com.shengdao.R.id.txt_dismiss).performClick()
        (room.supportFragmentManager.fragments.first { it is RoomKnockDialogFragment } as RoomKnockDialogFragment).dismiss()

        // each knock line is one line high, and the earlier chat still shows above them
        val chat = room.getRoomView()!!.findViewById<RecyclerView>(R.id.chatListView)
        fun knockRows() = (0 until chat.childCount).map { chat.getChildAt(it) }
            .filter { it.findViewById<android.widget.TextView>(R.id.txt_tips)?.text?.contains("敲门进房") == true }
        AppWiring.waitFor { knockRows().size == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        knockRows().forEach { assertEquals(it.findViewById<View>(R.id.txt_tips).height, it.height) }
        assertTrue(chatLines(room).any { it.contains("before the knocks") })
        room.window.decorView.let { v -> Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) } }
            .compress(Bitmap.CompressFormat.PNG, 100, File("target/knock_lines.png").outputStream())
    }
}
