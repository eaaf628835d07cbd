package com.welvevia

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.rennonix.UU.model.proto.nano.UuGroup
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.database.AppDatabaseManager
import com.welvevia.im.group.GroupChatActivity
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

/** The stand-in's pushes that a job waits for, each job from where a user starts it. */
@RunWith(RobolectricTestRunner::class)
class GroupChatApplyBellTest {

    private lateinit var backend: BackendStandIn
    private lateinit var other: OtherMember
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by connect from the login answer; the group is opened with this user as owner.
     */
    private var myUid = 0
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900006101").uuUserInfo.uid
        other = OtherMember(backend, "13900006102").logIn()
    }

    @After
    fun disconnect() {
        // Reversed so the most recently opened screen is torn down first.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        other.closeBlocking()
        AppWiring.disconnect(backend)
        AppDatabaseManager.instance.closeDatabase()
    }

    @Test
    fun anApplyWhileTheOwnersGroupChatIsOpenRingsItsBell() {
        val groupId = backend.openGroup("Bell group", myUid)
        val chat = Robolectric.buildActivity(GroupChatActivity::class.java, Intent(app, GroupChatActivity::class.java)
            .putExtra(GroupChatActivity.EXTRA_GROUP_ID, groupId)
            .putExtra("EXTRA_GROUP_NAME", "Bell group")).setup().also { screens.add(it) }.get()
        // Runs the work that setup posted on the main thread before any view is read.
        shadowOf(Looper.getMainLooper()).idle()
        // the chat has loaded the group (its applies first, none yet): no bell
        val title = chat.findViewById<TextView>(R.id.titleName)
        // The title changing to this text marks that the group has loaded, so the hidden bar is
        // checked against a loaded chat.
        AppWiring.waitFor { title.text.toString() == "Bell group(1)" }
        val bell = chat.findViewById<View>(R.id.tl_group_message_tip)
        assertEquals(View.GONE, bell.visibility)

        // The request goes from the other member's own connection, so the owner's screen learns of
        // it only through a server push.
        other.ask(UuGroup.UU_ApplyJoinGroupReq().apply { this.groupId = groupId }, UuGroup.UU_ApplyJoinGroupRsp())

        // Polls because the push and its handling arrive asynchronously.
        AppWiring.waitFor { bell.isShown }
        assertEquals("User6102 申请加入群聊", chat.findViewById<TextView>(R.id.tv_toolbar_msg).text.toString())
    }
}
