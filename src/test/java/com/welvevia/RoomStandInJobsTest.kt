package com.welvevia

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.rennonix.UU.model.proto.nano.UuMagicGift
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.activity.MyPackageActivity
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.RoomVipSettingActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.view.myPackage.JoinShowPackage
import com.welvevia.view.myPackage.PackageShowPackage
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

/**
 * Room and gift jobs whose result the backend stand-in computes (room VIP cards, dress-ups given for
 * fragments, the bag), each from where a user starts it. Each job is a class of its own, run in a process
 * of its own: the room's controllers keep a test's room after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class RoomStandInJobs {

    protected lateinit var backend: BackendStandIn
    protected val others = mutableListOf<OtherMember>()
    protected val screens = mutableListOf<ActivityController<*>>()
    protected val app get() = RuntimeEnvironment.getApplication()
    protected var myUid = 0

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900000601").uuUserInfo.uid
        // clicks set with setPreventClickListener count from 500 ms on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        // a room is left while the stand-in still answers, else the connection's close waits on the room's rejoins
        if (ChannelController.instance.channelId != 0) runBlocking { withTimeout(30_000) { ChannelController.instance.quitChannelAwait() } }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    protected fun member(phone: String) = OtherMember(backend, phone).logIn().also { others.add(it) }

    protected fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()

    /** The activity that the app started last, opened. */
    protected fun <T : android.app.Activity> openStarted(type: Class<T>): T {
        var started: Intent? = null
        AppWiring.waitFor { (started ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }?.also { started = it }) != null }
        return open(type, started!!)
    }

    protected fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }
}

class RoomVipCardBagFullTest : RoomStandInJobs() {
    @Test
    fun theVipPageRefusesANewCardToAGuestWhoseCardBagIsFull() {
        val guest = member("13900000605")
        val other = member("13900000606")
        // the guest holds a card in as many rooms as a card bag holds (the data file's totalNum)
        repeat(10) { i ->
            val cardRoom = backend.openRoom("Card talk $i", other.uid)
            other.ask(UuChannel.UU_SetUserChannelVipReq().apply { channelId = cardRoom; targetUid = guest.uid; vipId = 1; days = 7 },
                UuChannel.UU_SetUserChannelVipRsp())
        }
        val roomId = backend.openRoom("Full talk", myUid)
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)

        // in our room, its VIP page for the guest from its link: the bag shows full, and a new card is refused
        val host = open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java))
        CustomUrlHandle.handleUrl(host, "youyou://room_vip_setting?uid=${guest.uid}", 0, null, false, false, false)
        val vip = openStarted(RoomVipSettingActivity::class.java)
        val levels = vip.findViewById<RecyclerView>(R.id.rvVipLevel)
        val full = vip.findViewById<View>(R.id.tvFullTip)
        AppWiring.waitFor { levels.childCount == 2 && full.visibility == View.VISIBLE }
        click(levels.getChildAt(0))
        click(vip.findViewById(com.shengdao.R.id.tvMoreBase))
        AppWiring.assertToasted(vip.getString(R.string.room_vip_full))
    }
}

class ChatDressUpGiftReceiveTest : RoomStandInJobs() {
    @Test
    fun aDressUpAFriendGaveForFragmentsIsTakenFromOurChat() {
        val friend = member("13900000607")
        // the friend pays 30 fragments of its bag for seven days of a frame given to us
        backend.giveBagItem(friend.uid, 3, 1, 30)
        assertEquals(0, friend.ask(UuMagicGift.UU_MagicFragmentsExchangeGiveReq().apply {
            itemType = 3; itemId = 1; itemNum = 30; objectType = 1; objectId = 201; objectNum = 1; targetUid = myUid; expireDays = 7
        }, UuMagicGift.UU_MagicFragmentsExchangeGiveRsp()).baseRsp.ret)

        // our chat with the friend shows the give waiting for us; its row takes it
        val host = open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java))
        NewChatActivity.start(host, friend.uid, "User0607")
        val chat = openStarted(NewChatActivity::class.java)
        val receive = { chat.findViewById<View>(R.id.chatListView)?.findViewById<TextView>(R.id.tv_receive_btn) }
        AppWiring.waitFor { receive()?.text?.toString() == chat.getString(R.string.im_dress_given_receive) }
        val row = receive()!!.parent as View
        assertEquals("头像框 x7天", row.findViewById<TextView>(R.id.tv_dress_name).text.toString())
        click(row.findViewById(R.id.ll_container))
        AppWiring.waitFor { receive()?.text?.toString() == "已领取" }
        AppWiring.assertToasted(chat.getString(R.string.im_dress_given_receive_success))
    }
}

class MyBagItemsTest : RoomStandInJobs() {
    @Test
    fun theBagListsEachItemUnderItsKindAndPutsOneToUseButNotOneThatEnded() {
        // a frame held seven more days, and an entrance effect whose hold has ended
        backend.giveItem(myUid, 201, 7)
        backend.giveItem(myUid, 202, 0)

        // the bag, as the Me page opens it: the frames' page lists the frame, the effects' page the effect
        val bag = open(MyPackageActivity::class.java, Intent(app, MyPackageActivity::class.java))
        val pager = bag.findViewById<ViewPager>(R.id.packagePager)
        val pages = { (0 until pager.childCount).map { pager.getChildAt(it) } }
        AppWiring.waitFor { pages().size == 5 }
        val frames = pages().first { it is PackageShowPackage && it.packageType == 1 }.findViewById<RecyclerView>(R.id.recyclerView)
        val effects = pages().first { it is JoinShowPackage }.findViewById<RecyclerView>(R.id.recyclerView)
        AppWiring.waitFor { frames.childCount == 1 && effects.childCount == 1 }
        val frame = frames.getChildAt(0)
        val effect = effects.getChildAt(0)
        assertEquals("头像框" to "剩余7天", frame.findViewById<TextView>(R.id.packageDesc).text.toString() to
            frame.findViewById<TextView>(R.id.packageValidity).text.toString())
        assertEquals("进场特效" to View.VISIBLE, effect.findViewById<TextView>(R.id.tv_item_title).text.toString() to
            effect.findViewById<View>(R.id.expired).visibility)

        // the frame is put to use; the ended effect is refused
        click(frame)
        AppWiring.waitFor { frames.getChildAt(0).findViewById<View>(R.id.iv_package_show_selected).visibility == View.VISIBLE }
        click(effects.getChildAt(0))
        AppWiring.assertToasted("已过期")
    }
}
