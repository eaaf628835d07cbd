package com.welvevia

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.team.model.proto.nano.UuPacketType
import com.welvevia.controller.ChannelController
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Room jobs that kept a state of the entry, each from where a user starts it in the room. Each job
 * is a class of its own, run in a process of its own: the room's controllers keep a test's room.
 */
class RoomLockSwitchTest : RoomWithMembersJobs() {

    override val phone = "13900006000"

    @Test
    fun theRoomsLockShowsAsTheServerHoldsItForEveryoneInTheRoom() {
        // the owner made us one of the room's managers
        val owner = member("13900006001")
        val roomId = backend.openRoom("Lock talk", owner.uid)
        val room = enterRoom(roomId, owner) {
            owner.ask(UuChannel.UU_SettingChannelRoleReq().apply { channelId = roomId; targetUid = myUid; roleId = 15; isSet = true },
                UuChannel.UU_SettingChannelRoleRsp())
        }
        AppWiring.waitFor { ChannelController.instance.isChannelManager() }
        val mark = room.getRoomView()!!.findViewById<View>(R.id.lock_icon)
        val switch = adminOptions(room).findViewById<View>(R.id.roomLock)
        val tip = switch.findViewById<TextView>(R.id.roomLockSwitchTip)
        AppWiring.waitFor { switch.isShown && tip.text.toString() == "已关闭" }
        assertFalse(mark.isShown)

        // the owner locks the room from their password page: our mark and switch show it
        owner.ask(UuChannel.UU_LockChannelReq().apply { channelId = roomId; isLock = true; passwd = "2468" }, UuChannel.UU_LockChannelRsp())
        AppWiring.waitFor { mark.isShown && tip.text.toString() == "已开启" }

        // our switch now unlocks it, and the owner is told
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        switch.performClick()
        heardBy(owner) { p -> p.takeIf { it.packetType == UuPacketType.CMD_UU_LockChannelInf && !it.lockChannelInf.isLock } }
        AppWiring.waitFor { !mark.isShown && tip.text.toString() == "已关闭" }
        assertFalse(owner.ask(UuChannel.UU_BatchGetChannelLockReq().apply { channelIdList = intArrayOf(roomId) },
            UuChannel.UU_BatchGetChannelLockRsp()).list.single().isLock)
    }
}
