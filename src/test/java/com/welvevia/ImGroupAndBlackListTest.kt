package com.welvevia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.idlefish.flutterboost.FlutterBoost
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.MainActivity
import com.welvevia.activity.NewChatActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ImController
import com.welvevia.database.AppDatabaseManager
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.im.group.ui.ImGroupInfoActivity
import com.welvevia.op.OP
import com.welvevia.view.HomeImPage
import com.welvevia.viewmodel.ImIndexPageViewModel
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The group and black-list jobs, each from its start, with a second user on its own socket. */
@RunWith(RobolectricTestRunner::class)
class ImGroupAndBlackListTest {

    private lateinit var backend: BackendStandIn
    private lateinit var other: OtherMember
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The app user's uid, taken from its login answer; groups, messages and the block request are
     * addressed with it.
     */
    private var myUid = 0
    /**
     * Controllers of the activities opened through open, so that disconnect can tear each of them
     * down.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        // The app's own user logs in first; the peer then logs in on its own connection to the
        // same backend.
        myUid = AppWiring.logIn(backend, "13900000301").uuUserInfo.uid
        other = OtherMember(backend, "13900000302").logIn()
        // clicks set with setPreventClickListener count from 500 ms on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun disconnect() {
        // Reversed, so a screen opened later, such as a chat over the main screen, is destroyed
        // before the screens under it.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        // The peer's socket closes before the backend is disconnected.
        other.closeBlocking()
        AppWiring.disconnect(backend)
        // the next test's user gets the same uid: its chats are read from its own database file
        AppDatabaseManager.instance.closeDatabase()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // The controller is recorded before get returns, so teardown still covers the screen if a
        // later assertion fails.
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        // Runs the work posted during create and resume before the screen is handed back.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** Opens the activity that the app started last. */
    private fun <T : Activity> openStarted(type: Class<T>): T {
        // nextStartedActivity consumes the intent, so each started screen is opened only once; if
        // nothing was started, the assertion fails on a null class name.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(type.name, started?.component?.className)
        return open(type, started)
    }

    /** The texts shown under a view. */
    private fun texts(view: View): List<String> = when {
        // A hidden view adds nothing, not even its children's texts, so a hidden row or label is
        // never matched.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Walks depth-first in child order; for example, a row holding a name label and a message
        // label gives [name, message].
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(view: View) {
        // Moves the clock one second first, so this click falls after the 500 ms guard of the
        // previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // performClick returns false when the view has no click listener, so a click on a dead
        // view fails here.
        assertTrue(view.performClick())
        // Runs whatever the click posted, such as a started activity or a dialog.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row of a list whose texts include text. */
    private fun row(list: View, text: String): View? = (list as ViewGroup).let { group ->
        (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.contains(text) } }
    }

    /** The IM tab's list of the main screen. */
    private fun imList(): View {
        // Each call opens a new MainActivity and switches it to the IM tab.
        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        click(main.binding.mainBottomBarCell.getImRadioButton())
        val pager = main.binding.mainViewPage
        // first throws if the pager has not created its HomeImPage child.
        return (0 until pager.childCount).map { pager.getChildAt(it) }.first { it is HomeImPage }.findViewById(R.id.chatListView)
    }

    private fun openGroupChat(groupId: Int, name: String): GroupChatActivity {
        val chat = open(GroupChatActivity::class.java, Intent(app, GroupChatActivity::class.java)
            .putExtra(GroupChatActivity.EXTRA_GROUP_ID, groupId)
            .putExtra("EXTRA_GROUP_NAME", name))
        // The chat counts as ready once the input field exists and the more icon shows; the tests
        // type or open the info screen only after that.
        AppWiring.waitFor { chat.findViewById<View>(R.id.inputEdit) != null && chat.findViewById<View>(R.id.moreIcon).isShown }
        return chat
    }

    private fun sendToGroup(groupId: Int, text: String) {
        // The peer sends a text message (msgType 0) whose content is JSON carrying the text under
        // msg.
        other.ask(UuGroup.UU_SendGroupMsgReq().apply {
            msgInfo = UuCommon.UU_SendGroupMsgInfo().apply {
                this.groupId = groupId
                msgInfo = UuCommon.UU_ImMsgInfo().apply { msgType = 0; msgContent = "{\"msg\":\"$text\"}" }
            }
        }, UuGroup.UU_SendGroupMsgRsp())
    }

    /** What I send in a group shows on the group's row without being counted as unread. */
    @Test
    fun myOwnGroupMessageIsNotCountedUnread() {
        val list = imList()
        // The group is made after the list is open, so its row has to arrive through the list's
        // own updates.
        val groupId = backend.openGroup("Count group", other.uid, myUid)
        val chat = openGroupChat(groupId, "Count group")
        chat.findViewById<EditText>(R.id.inputEdit).setText("mine to group")
        click(chat.findViewById(R.id.txtSend))
        AppWiring.waitFor { row(list, "mine to group") != null }
        // contains on the list matches whole texts only, so a badge reading exactly "1" fails the
        // check, while a name or time with a 1 inside does not; the failure message prints the
        // row's texts.
        assertFalse(texts(row(list, "mine to group")!!).toString(), texts(row(list, "mine to group")!!).contains("1"))
    }

    /**
     * The group's info screen, from the chat's more button, shows when the group was made and its admins;
     * do-not-disturb is switched on and off again.
     */
    @Test
    fun theGroupInfoShowsItsDateAndDoNotDisturbTogglesBothWays() {
        val list = imList()
        val groupId = backend.openGroup("Quiet group", other.uid, myUid)
        // A message from the peer gives the group a row in the list before the chat is opened.
        sendToGroup(groupId, "hello all")
        AppWiring.waitFor { row(list, "Quiet group") != null }
        val chat = openGroupChat(groupId, "Quiet group")
        // Each call clicks more and opens a new info screen, returning only after the group's
        // nickname has loaded.
        fun infoScreen(): ImGroupInfoActivity {
            click(chat.findViewById(R.id.moreIcon))
            val info = openStarted(ImGroupInfoActivity::class.java)
            AppWiring.waitFor { info.findViewById<TextView>(R.id.groupNick).text.toString() == "Quiet group" }
            return info
        }

        val info = infoScreen()
        // The creation line is compared with today's date in the screen's format.
        assertEquals("本群创建于" + SimpleDateFormat("yyyy年MM月dd日").format(Date()),
            info.findViewById<TextView>(R.id.groupCreatTime).text.toString())
        assertEquals("0/5", info.findViewById<TextView>(R.id.adminNum).text.toString())
        // The first pass expects the switch off, turns it on and waits for the view model to
        // report the group as disturbed; the second pass turns it off again.
        for (on in listOf(true, false)) {
            val switch = infoScreen().findViewById<CheckBox>(R.id.msgNoOff)
            assertEquals(!on, switch.isChecked)
            click(switch)
            // Waits on the view model's state rather than on the checkbox, since the checkbox
            // changes as soon as it is clicked.
            AppWiring.waitFor { ImIndexPageViewModel.isDisturbed(groupId) == on }
            // opened again, the screen shows the switch as it was left
            assertEquals(on, infoScreen().findViewById<CheckBox>(R.id.msgNoOff).isChecked)
        }
    }

    /** The group's info screen, told by the group's Flutter page that the group changed, loads it again once, not over and over. */
    @Test
    fun theGroupInfoScreenReloadsOnceWhenTheGroupChanged() {
        // Sets up FlutterBoost so that the engine cache holds the engine the method channel is
        // called on.
        FlutterBoostHelper.setupFlutterBoost()
        val groupId = backend.openGroup("Busy group", other.uid, myUid)
        ImGroupInfoActivity.launch(open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java)), groupId, true)
        val info = openStarted(ImGroupInfoActivity::class.java)
        AppWiring.waitFor { info.findViewById<TextView>(R.id.groupNick).text.toString() == "Busy group" }
        val updates = mutableListOf<OP.GroupInfoUpdate>()
        // EventBus finds the @Subscribe method on this object and adds each OP.GroupInfoUpdate it
        // receives.
        val heard = object {
            @Subscribe
            fun on(update: OP.GroupInfoUpdate) {
                updates.add(update)
            }
        }
        EventBusHelper.register(heard)
        try {
            val engine = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!
            // Calling from the Dart side stands for the group's Flutter page telling the platform
            // that the group changed.
            MethodChannel(engine.dartExecutor.dartSide, "com.sd.platform_channel/group").invokeMethod("updateGroupInfo", null)
            // the page's own call, then the screen's one broadcast of the group it loaded again
            AppWiring.waitFor { updates.size >= 2 }
            // For two seconds of real time, the looper advances in 10 ms steps with sleeps, so a
            // repeated reload posted later would still be counted.
            val end = System.nanoTime() + Duration.ofSeconds(2).toNanos()
            while (System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
            assertEquals(2, updates.size)
        } finally {
            // Unregistered in finally, so a failed wait does not leave the subscriber on the bus.
            EventBusHelper.unregister(heard)
        }
    }

    /** A pick in the group's invite sheet, left with the back key, is not still picked when the sheet opens again. */
    @Test
    fun anInvitePickLeftWithBackIsGoneWhenTheSheetOpensAgain() {
        // A third member, outside the group; its message below gives it a row in my IM list, and
        // the invite sheet is expected to list it.
        val third = OtherMember(backend, "13900000303").logIn()
        try {
            val list = imList()
            third.ask(UuIm.UU_SendImMsgReq().apply { toUid = myUid; msgType = 0; msgContent = "{\"msg\":\"hi from 0303\"}" },
                UuIm.UU_SendImMsgRsp())
            AppWiring.waitFor { row(list, "hi from 0303") != null }
            // The group holds only me and the peer, leaving the third member to be invited.
            val groupId = backend.openGroup("Invite group", myUid, other.uid)
            val info = open(ImGroupInfoActivity::class.java, Intent(app, ImGroupInfoActivity::class.java)
                .putExtra("groupId", groupId).putExtra("notFromSearch", true))
            val avatars = info.findViewById<ViewGroup>(R.id.rvAvator)
            AppWiring.waitFor { avatars.childCount > 1 }
            fun openSheet(): DialogFragment {
                // The last cell of the avatar row is the one clicked to open the invite sheet.
                click(avatars.getChildAt(avatars.childCount - 1))
                // The cast throws if no fragment is shown under that tag.
                return info.supportFragmentManager.findFragmentByTag("ImGroupInviteFragment") as DialogFragment
            }

            val sheet = openSheet()
            val friends = sheet.requireView().findViewById<View>(R.id.rvfriend)
            AppWiring.waitFor { row(friends, "User0303") != null }
            click(row(friends, "User0303")!!)
            // The invite button shows once a friend is picked.
            assertTrue(sheet.requireView().findViewById<View>(R.id.invite).isShown)
            sheet.requireDialog().onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            // The back key dismissed the sheet and removed it from the fragment manager.
            assertFalse(sheet.isAdded)

            val again = openSheet().requireView()
            AppWiring.waitFor { row(again.findViewById(R.id.rvfriend), "User0303") != null }
            // A hidden invite button on the reopened sheet means no pick was carried over.
            assertFalse(again.findViewById<View>(R.id.invite).isShown)
        } finally {
            third.closeBlocking()
        }
    }

    /** Once the other blocked me, my text is refused in our chat and its messages no longer reach me either. */
    @Test
    fun aBlockedUsersMessagesAreRefusedBothWays() {
        other.ask(UuIm.UU_AddToImBlackListReq().apply { uid = myUid }, UuIm.UU_AddToImBlackListRsp())
        assertTrue(NewChatActivity.start(open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java)),
            other.uid, "User0302", mastNew = true))
        val chat = openStarted(NewChatActivity::class.java)
        AppWiring.waitFor { chat.findViewById<View>(R.id.inputEdit) != null }
        chat.findViewById<EditText>(R.id.inputEdit).setText("let me in")
        click(chat.findViewById(R.id.txtSend))
        // Waits for the refusal notice shown in my chat's list.
        AppWiring.waitFor { texts(chat.findViewById(R.id.chatListView)).contains("消息已发出，但被对方拒收了") }
        // pushed gives null when none of the peer's pushes match, so my text never reached it.
        assertNull(other.pushed { p -> p.sendImMsgPush.imMsg.takeIf { it.fromUid == myUid } })

        // and I block it back: what it sends is refused and never shows in my chat
        AppWiring.callbackOf<Int> { done -> ImController.instance.addToImBlackListReq(other.uid, 0) { done(it) } }
        val sent = other.ask(UuIm.UU_SendImMsgReq().apply { toUid = myUid; msgType = 0; msgContent = "{\"msg\":\"hear me\"}" },
            UuIm.UU_SendImMsgRsp())
        // A nonzero ret means the server refused the peer's message.
        assertNotEquals(0, sent.baseRsp.ret)
        // Checked straight after the refused answer, without waiting.
        assertFalse(texts(chat.findViewById(R.id.chatListView)).contains("hear me"))
    }

    /** A picture picked in a group chat reaches the group as the uploaded picture, not a path on my phone. */
    @Test
    fun aPictureSentToAGroupReachesItUploaded() {
        // The permissions are granted so that the photo button goes on to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val groupId = backend.openGroup("Picture group", other.uid, myUid)
        val chat = openGroupChat(groupId, "Picture group")
        click(chat.findViewById(R.id.btnPhoto))
        val picker = shadowOf(app).nextStartedActivity
        val photo = File(app.cacheDir, "group.png")
        // A 40 by 30 red PNG in the cache folder serves as the picked photo.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delivers the picker's answer to the chat as if the photo had been picked.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", arrayListOf(photo.path)))

        // Picks group pushes whose message type is 16, as the picture tests use; safe calls skip
        // pushes that carry no group message.
        val picture = { p: UuPush.UU_Push_Proto -> p.sendGroupMsgPush?.msgInfo?.msgInfo?.takeIf { it.msgType == 16 } }
        AppWiring.waitFor { other.pushed(picture) != null }
        val got = other.pushed(picture)!!
        val img = com.google.gson.Gson().fromJson(got.msgContent, com.welvevia.data.ImMsgImg::class.java)
        // The image path must start with the IM big-picture folder, showing it is the uploaded
        // path rather than the local file path.
        assertTrue(img.img, img.img.startsWith(com.rennonix.happy.hclibrary.HcConstants.imChatBigDir))
        val shown = java.net.URL(img.getRealUrl()).openConnection() as java.net.HttpURLConnection
        // The full picture URL is fetched and must answer 200.
        assertEquals(200, shown.responseCode)
    }
}
