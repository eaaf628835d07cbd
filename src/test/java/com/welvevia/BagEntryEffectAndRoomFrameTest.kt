package com.welvevia

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.welvevia.activity.MyPackageActivity
import com.welvevia.activity.RoomFrameSettingActivity
import com.welvevia.controller.ChannelController
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.view.myPackage.JoinShowPackage
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The bag's entry effects, from the bag screen as the Me page opens it. A class of its own, run in a
 * process of its own (see [RoomStandInJobs]).
 */
class BagEntryEffectTest : RoomStandInJobs() {
    @Test
    fun anEntryEffectFromTheBagIsMarkedInUse() {
        // an entrance effect held seven more days
        backend.giveItem(myUid, 202, 7)

        val bag = open(MyPackageActivity::class.java, Intent(app, MyPackageActivity::class.java))
        val pager = bag.findViewById<ViewPager>(R.id.packagePager)
        val pages = { (0 until pager.childCount).map { pager.getChildAt(it) } }
        AppWiring.waitFor { pages().any { it is JoinShowPackage } }
        val effects = pages().first { it is JoinShowPackage }.findViewById<RecyclerView>(R.id.recyclerView)
        AppWiring.waitFor { effects.childCount == 1 }
        val mark = { effects.getChildAt(0).findViewById<View>(R.id.iv_join_show_selected).visibility }
        assertEquals(false, mark() == View.VISIBLE)

        click(effects.getChildAt(0))
        AppWiring.waitFor { mark() == View.VISIBLE }
        assertEquals(View.VISIBLE, mark())
    }
}

/** The bag's room frames, from their link while in our own room. A class of its own (see [RoomStandInJobs]). */
class BagRoomFrameTest : RoomStandInJobs() {
    @Test
    fun aRoomFrameFromTheBagIsPutInUseInOurRoom() {
        // a room frame held seven more days, and our own room entered
        backend.giveItem(myUid, 401, 7)
        val roomId = backend.openRoom("Frame talk", myUid)
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)

        // the room frames: the frame with its days, not in use; a tap on it puts it in use
        val host = open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java))
        CustomUrlHandle.handleUrl(host, "youyou://room_frame_setting", 0, null, false, false, false)
        val frames = openStarted(RoomFrameSettingActivity::class.java).findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        val row = { frames.getChildAt(0) }
        AppWiring.waitFor { row()?.findViewById<TextView>(R.id.text_name)?.text?.toString() == "星河边框" }
        assertEquals("剩余7天" to View.GONE, row().findViewById<TextView>(R.id.textTime).text.toString() to row().findViewById<View>(R.id.imgSelected).visibility)
        click(row().findViewById(R.id.itemImg))
        AppWiring.waitFor { row().findViewById<View>(R.id.imgSelected).visibility == View.VISIBLE }
    }
}
