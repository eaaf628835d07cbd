package com.welvevia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuGroup
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.database.AppDatabaseManager
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.im.group.ImGroupInviteInfoAdapter
import com.welvevia.im.group.ImGroupInviteInfoListActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A group's apply, as its owner sees it: the apply list's row, its agree button and the outcome it shows. */
@RunWith(RobolectricTestRunner::class)
class GroupApplyUiTest {

    private lateinit var backend: BackendStandIn
    private lateinit var other: OtherMember
    private val app get() = RuntimeEnvironment.getApplication()
    private var myUid = 0
    /**
     * Every controller that open builds, kept so disconnect can destroy each one.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        // This uid becomes the owner of the groups the tests open.
        myUid = AppWiring.logIn(backend, "13900000381").uuUserInfo.uid
        other = OtherMember(backend, "13900000382").logIn()
        // clicks set with setPreventClickListener count from 500 ms on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun disconnect() {
        // Newest first, so a screen started on top goes before the one beneath it.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        other.closeBlocking()
        AppWiring.disconnect(backend)
        AppDatabaseManager.instance.closeDatabase()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // setup() runs the activity up to resumed and visible, so its views can be measured and
        // found.
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // performClick is false when the view has no click listener, so a dead button fails here.
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theOwnerAgreesToAnApplyFromTheApplyList() {
        val groupId = backend.openGroup("Apply here", myUid)
        // The apply exists before the chat opens, so the chat has something to show in its tip.
        other.ask(UuGroup.UU_ApplyJoinGroupReq().apply { this.groupId = groupId }, UuGroup.UU_ApplyJoinGroupRsp())

        val chat = open(GroupChatActivity::class.java, Intent(app, GroupChatActivity::class.java)
            .putExtra(GroupChatActivity.EXTRA_GROUP_ID, groupId)
            .putExtra("EXTRA_GROUP_NAME", "Apply here"))
        val tip = chat.findViewById<View>(R.id.tl_group_message_tip)
        // The tip may be filled in after the chat has loaded, so it is polled rather than checked
        // once.
        AppWiring.waitFor { tip.isShown }
        click(tip)
        // Robolectric only records the started intent; the test checks its target and opens it
        // itself below.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ImGroupInviteInfoListActivity::class.java.name, started?.component?.className)
        val list = open(ImGroupInviteInfoListActivity::class.java, started).findViewById<RecyclerView>(R.id.rvInviteList)
        AppWiring.waitFor { list.childCount > 0 }
        val row = list.getChildAt(0)
        val agree = row.findViewById<TextView>(R.id.tv_agree_apply)
        assertEquals(app.getString(R.string.group_apply_agree), agree.text.toString())
        // A width above zero shows the button was laid out and not merely marked visible.
        assertTrue(agree.isShown && agree.width > 0)

        click(agree)
        // This is a lambda so each read takes the row bound now, since the row may be rebound once
        // the agree is handled.
        val result = { list.getChildAt(0).findViewById<TextView>(R.id.tv_deal_result) }
        AppWiring.waitFor { result().isShown }
        assertEquals("已同意", result().text.toString())
        assertFalse(list.getChildAt(0).findViewById<View>(R.id.tv_agree_apply).isShown)
        // The other member asks for the member list, which shows the agree reached the backend and
        // not just the screen.
        val members = other.ask(UuGroup.UU_GetGroupMemberReq().apply { this.groupId = groupId }, UuGroup.UU_GetGroupMemberRsp())
        assertTrue(members.memberInfoList.any { it.memberUid == other.uid })
    }

    /** With more applies than one page holds, scrolling to the list's end brings the rest, none skipped. */
    @Test
    fun theApplyListLoadsEveryApplyPastItsFirstPage() {
        val groupId = backend.openGroup("Many applies", myUid)
        // 21 applies, one more than the 20 that the first page is awaited to hold below.
        repeat(21) { other.ask(UuGroup.UU_ApplyJoinGroupReq().apply { this.groupId = groupId }, UuGroup.UU_ApplyJoinGroupRsp()) }

        val list = open(ImGroupInviteInfoListActivity::class.java, Intent(app, ImGroupInviteInfoListActivity::class.java)
            .putExtra("groupId", groupId)).findViewById<RecyclerView>(R.id.rvInviteList)
        val applies = list.adapter as ImGroupInviteInfoAdapter
        AppWiring.waitFor { applies.data.size == 20 }
        // once the list has checked (50 ms on) that the first page fills it, its end asks for the rest
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Reaching the last of the 20 rows is what asks for the next page, which should bring the
        // one remaining apply.
        list.scrollToPosition(applies.itemCount - 1)
        AppWiring.waitFor { applies.data.size == 21 }
        // 21 distinct apply ids among 21 rows means none was repeated, so none was skipped.
        assertEquals(21, applies.data.map { it.applyId }.distinct().size)
    }
}
