package com.welvevia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.welvevia.activity.MoneyBagActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.im.group.GroupChatFragment
import com.welvevia.op.OP
import com.welvevia.viewmodel.GroupChatMsgViewModel
import com.welvevia.widget.ViewPagerEx
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The gift panel, the wallet and the group chat come up, with someone logged in, without a missing class or resource. */
@RunWith(RobolectricTestRunner::class)
class WalletGiftGroupScreensTest {

    private lateinit var backend: BackendStandIn
    private val others = mutableListOf<OtherMember>()
    private val app get() = RuntimeEnvironment.getApplication()
    private var myUid = 0

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900000031").uuUserInfo.uid
    }

    /** The screens built, closed after each test so that none of their views runs in the next. */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("${type.simpleName} finished", screen.isFinishing)
        return screen
    }

    @Test
    fun theGiftPanelOpensInAJoinedRoom() {
        val roomId = backend.openRoom("Gift talk")
        val joined = AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }
        assertEquals(0, joined!!.baseRsp.ret)
        val room = open(RoomActivity::class.java,
            Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId))
        // the room enters 100 ms after its start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // the room's gift button
        room.getRoomView()!!.findViewById<View>(R.id.giftBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = room.getRoomView()!!.giftlayout!!
        val coins = panel.findViewById<TextView>(R.id.myMoneyCount)
        AppWiring.waitFor { coins.text.isNotEmpty() }

        assertTrue(panel.isShowing)
        assertTrue(panel.findViewById<ViewPagerEx>(R.id.viewPager).isShown)
        assertEquals("0", coins.text.toString())
        panel.dismiss()
    }

    @Test
    fun theWalletShowsTheUnpaidBalance() {
        // as OpenMoneyBagAction opens it from the me page
        val wallet = open(MoneyBagActivity::class.java, Intent(app, MoneyBagActivity::class.java))
        val coins = wallet.findViewById<TextView>(R.id.myCoinCount)
        val income = wallet.findViewById<TextView>(R.id.myIncomeCount)
        val daily = wallet.findViewById<TextView>(R.id.dailyIncome)
        AppWiring.waitFor { income.text.isNotEmpty() && daily.text.isNotEmpty() && coins.text.isNotEmpty() }

        assertEquals("(0)", coins.text.toString())
        assertEquals("(0)", income.text.toString())
        assertEquals("+0", daily.text.toString())
        assertEquals("我的钱包", wallet.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun theGroupChatOpensAGroupIBelongTo() {
        val other = OtherMember(backend, "13900000032").logIn().also { others.add(it) }
        val groupId = backend.openGroup("Group talk", other.uid, myUid)
        // as GroupChatActivity.start builds it (start itself needs an activity to launch from)
        val intent = Intent(app, GroupChatActivity::class.java)
            .putExtra(GroupChatActivity.EXTRA_GROUP_ID, groupId)
            .putExtra(GroupChatActivity.EXTRA_GROUP_NAME, "Group talk")

        val chat = open(GroupChatActivity::class.java, intent)
        // the fragment asks for the group's first page of messages once it is added
        val messages = ViewModelProvider(chat).get(GroupChatMsgViewModel::class.java).msgs
        // the more button shows once the group is known to be one of ours
        val more = chat.findViewById<View>(R.id.moreIcon)
        AppWiring.waitFor { messages.value != null && more.visibility == View.VISIBLE }

        val fragment = chat.supportFragmentManager.findFragmentById(com.shengdao.R.id.groupChatContent)
        assertTrue(fragment is GroupChatFragment && fragment.isAdded)
        assertEquals(0, messages.value!!.size)
        assertEquals(View.VISIBLE, more.visibility)
        // the title carries the member count once the group's info is in
        AppWiring.waitFor { chat.findViewById<TextView>(R.id.titleName).text.toString() == "Group talk(2)" }
        assertEquals("Group talk(2)", chat.findViewById<TextView>(R.id.titleName).text.toString())
    }
}
