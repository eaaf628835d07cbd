package com.welvevia

import android.os.Looper
import android.view.KeyEvent
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.controller.ChannelController
import com.welvevia.floatUtils.FloatViewController
import com.welvevia.floatroom.FloatRoomEngine
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** A kick out of a minimized room. A class of its own (see [RoomExtrasJobs]). */
class FloatingRoomKickTest : RoomExtrasJobs() {
    @Test
    fun aUserKickedWhileTheRoomFloatsIsToldAndTheBubbleGoes() {
        ShadowSettings.setCanDrawOverlays(true)
        val owner = member("13900008701")
        val screen = enterRoomScreen(owner, member("13900008702"))
        val roomId = ChannelController.instance.channelId
        // back minimizes the room into its bubble
        screen.get().onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        screens.remove(screen.pause().stop().destroy())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val bubble = FloatViewController.getRoomFloatView()!!
        assertTrue(bubble.parent != null)

        // the owner kicks us out for good: we are told, the bubble goes and we are out of the room
        owner.ask(UuChannel.UU_ChannelFreezeUserReq().apply { channelId = roomId; targetUid = myUid },
            UuChannel.UU_ChannelFreezeUserRsp())
        AppWiring.waitFor { AppWiring.toasted("你已被踢出房间") }
        AppWiring.waitFor { FloatViewController.getRoomFloatView() == null && bubble.parent == null }
        assertTrue(!FloatRoomEngine.isInRoom() && !FloatRoomEngine.isFloatRoomShowing())
    }
}
