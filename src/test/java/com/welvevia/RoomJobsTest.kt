/*
 * Robolectric tests that drive the voice-room screen through its real views, while other members,
 * each an OtherMember with its own connection to the backend, send requests and record the pushes
 * they receive. Before each test, connect logs the app user in and clears the shared click
 * debounce. After each test, disconnect destroys the started screens in reverse order, leaves the
 * room, closes the members and disconnects. A test opens its rooms on the backend, seats or joins
 * the members, and enters through openByLink. It then taps views and checks both the app's
 * controllers and what the other members heard through heard.
 */
package com.welvevia

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elroro.FlutterPage
import com.google.protobuf.nano.MessageNano
import com.idlefish.flutterboost.FlutterBoost
import com.rennonix.team.model.proto.nano.UuPacketType
import com.welvevia.view.roomPage.RoomDescriptDialog
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.welvevia.activity.LoadingActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.roomMusic.MusicFileDownloadHelper
import com.welvevia.activity.roomMusic.PlayMusicActivity
import com.welvevia.activity.roomMusic.PlayMusicItemCell
import com.welvevia.activity.RoomActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.aidl.agora.AgoraBridge
import com.welvevia.controller.AvController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.room.VerticalViewPager
import com.welvevia.view.roomPage.RoomBottomBarCell
import com.welvevia.view.roomPage.mic.MicCell
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.view.MicSeatOperationDialog
import com.welvevia.view.RoomTemplateDialog
import com.welvevia.view.SetPublishSwitchDialog
import com.welvevia.view.RoomKnockDialogFragment
import com.welvevia.view.RoomKnockView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The voice-room jobs, each from where a user starts it in the room screen, with a second
 * member of the room on its own socket.
 */
@RunWith(RobolectricTestRunner::class)
class RoomJobsTest {

    /**
     * Set fresh by connect before every test. Being lateinit, any use before connect throws
     * instead of reaching an old backend.
     */
    private lateinit var backend: BackendStandIn
    /**
     * Every member made through member() is recorded here, so disconnect can close each of them
     * even when a test fails midway.
     */
    private val others = mutableListOf<OtherMember>()
    /**
     * Every screen started by start() is kept here. Teardown walks the list reversed, so the room
     * screen goes down before the main screen that opened it.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * A getter, so each read gives the application of the test that is running, not one captured
     * earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        // The backend comes up first, since logIn needs it. The one simulated second of idling
        // runs what the login posted to the main looper before any test step.
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900000250")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the seats' shared click debounce keeps the last test's click times, while the clock starts over
        (Class.forName("com.welvevia.utils.ViewClickExt").getDeclaredField("debounceTagTimes")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun disconnect() {
        // runCatching keeps one screen that fails to pause, stop or destroy from skipping the
        // remaining screens and the rest of the teardown.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        // the user leaves the room, so that the next test starts outside any room
        AppWiring.awaitOf { ChannelController.instance.quitChannelAwait() }
        // Members are closed only after the user has left the room, and the backend is
        // disconnected last, after every connection to it is gone.
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    /**
     * The member is recorded only after logIn returns, so a failed login leaves nothing for
     * disconnect to close.
     */
    private fun member(phone: String) = OtherMember(backend, phone).logIn().also { others.add(it) }

    /** Hands a room link to the main screen, as a room card or a shared link does, and brings up the screen it starts. */
    private fun openByLink(roomId: Int): RoomActivity {
        // The main screen is started through start(), so it is also destroyed at teardown.
        val main = start<MainActivity>(Intent(app, MainActivity::class.java))
        CustomUrlHandle.handleUrl(main, "youyou://channel/$roomId", 0, null, false, false, false)
        var started: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so the lambda keeps it
        // in started at the moment it sees one, and returns true only then.
        AppWiring.waitFor { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        assertNotNull("no room screen started", started)
        // The room screen comes from the captured intent, which must name its component, because
        // start() reads the class from it.
        return start(started!!)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : android.app.Activity> start(intent: Intent): T {
        // An intent without a component fails here on the !!. The unchecked cast only fails where
        // the caller uses the result as a different activity type.
        val type = Class.forName(intent.component!!.className) as Class<T>
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are laid out before the test touches them.
        val controller = Robolectric.buildActivity(type, intent).setup()
        screens.add(controller)
        // Runs everything already queued on the main looper, such as work posted during onCreate
        // or onResume.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Test
    fun entersARoomThenALockedOneWithAWrongAndTheRightPassword() {
        // The first room has no owner among the members. The locked room belongs to the second
        // member, who joins it before locking it with the password "4321".
        val first = backend.openRoom("First talk")
        val owner = member("13900000251")
        val locked = backend.openRoom("Locked talk", owner.uid)
        owner.ask(UuChannel.UU_JoinChannelReq().apply { channelId = locked }, UuChannel.UU_JoinChannelRsp())
        owner.ask(UuChannel.UU_LockChannelReq().apply { channelId = locked; isLock = true; passwd = "4321" },
            UuChannel.UU_LockChannelRsp())

        // The first entry comes through the main screen, as any room card would.
        val room = openByLink(first)
        AppWiring.waitFor { ChannelController.instance.channelId == first }
        assertEquals("First talk", room.getRoomView()!!.tvTitle.text.toString())

        // a link opened inside the room goes through LoadingActivity, which leaves the first room
        CustomUrlHandle.handleUrl(room, "youyou://channel/$locked", 0, null, false, false, false)
        // The link opened inside the room starts the loading screen from the room screen itself,
        // so the intent is taken from the room's shadow.
        var next: Intent? = null
        AppWiring.waitFor { shadowOf(room).nextStartedActivity?.also { next = it } != null }
        assertEquals(LoadingActivity::class.java.name, next!!.component!!.className)
        // Starting the loading screen by hand is what makes it run. The room screen it opens next
        // is then looked for on the application's shadow.
        start<LoadingActivity>(next!!)
        var again: Intent? = null
        AppWiring.waitFor { shadowOf(app).nextStartedActivity?.also { again = it } != null }
        val second = start<RoomActivity>(again!!)
        // Entering the locked room without its password brings up a dialog, and the latest shown
        // dialog is taken as it.
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val password = ShadowDialog.getLatestDialog()
        val input = password.findViewById<EditText>(R.id.etPw)
        // No confirm button is tapped: the test sets the text and waits for the effect, so the
        // dialog acts on the entered text. "1111" is not the password and must produce the toast
        // checked next.
        input.setText("1111")
        AppWiring.waitFor { AppWiring.toasted("密码错误") }
        // The right password is entered into the same field, and the user ends up in the locked
        // room.
        input.setText("4321")
        AppWiring.waitFor { ChannelController.instance.channelId == locked }
        assertEquals("Locked talk", second.getRoomView()!!.tvTitle.text.toString())
        // A room is still recorded as open after the change from the first room to the second.
        assertTrue(RoomDispatcher.isRoomExist())
    }

    @Test
    fun theOwnerSeesAKnockAndLetsTheKnockerIn() {
        // The app user owns this room, so the knock is shown to them.
        val mine = backend.openRoom("My locked talk", UserController.instance.userInfo!!.uid)
        val room = openByLink(mine)
        AppWiring.waitFor { ChannelController.instance.channelId == mine }
        // callbackOf turns the callback of lockChannelReq into a result the test can wait on. The
        // lock takes effect before the knocker arrives.
        AppWiring.callbackOf<Boolean> { done -> ChannelController.instance.lockChannelReq(true, "2468") { done(it) } }
        val knocker = member("13900000252")
        // A plain join by the knocker must be refused with the ret code 15015 while the room is
        // locked. This is the state in which knocking makes sense.
        assertEquals(15015, knocker.ask(UuChannel.UU_JoinChannelReq().apply { channelId = mine }, UuChannel.UU_JoinChannelRsp()).baseRsp.ret)
        // A 1600-byte file is published at the knock sound's path before the knock, so the file is
        // there when the app goes to fetch it.
        backend.publish("/sd_app_res/room/knock/room_knocking.mp3", ByteArray(1600))
        knocker.ask(UuChannel.UU_KnockChannelReq().apply { channelId = mine }, UuChannel.UU_KnockChannelRsp())

        val knocks = room.findViewById<RoomKnockView>(R.id.roomKnockView)
        val count = knocks.findViewById<TextView>(R.id.txt_count)
        // The knock view is hidden until a knock arrives. Its counter must read "1" for the single
        // knocker.
        AppWiring.waitFor { knocks.isShown && count.text.toString() == "1" }
        assertEquals("1", count.text.toString())
        // the knock sounds among the voice engine's effects
        AppWiring.waitFor { RtcEngine.last?.audioEffectManager?.effects?.containsKey(AvController.EffectSoundId.RoomKnock.index) == true }
        // Tapping the knock view opens the knock list. That list is a fragment, so it is found by
        // its type among the room screen's fragments.
        knocks.performClick()
        var list: RecyclerView? = null
        AppWiring.waitFor {
            list = (room.supportFragmentManager.fragments.firstOrNull { it is RoomKnockDialogFragment }?.view as? ViewGroup)
                ?.findViewById(R.id.recycler_view)
            (list?.childCount ?: 0) > 0
        }
        // Agreeing to the first row, which belongs to the only knocker, answers the knock.
        list!!.getChildAt(0).findViewById<View>(R.id.txt_agree).performClick()
        // Once answered, the knock list is empty and the knock view hides again.
        AppWiring.waitFor { ChannelController.instance.knockInfoList.isEmpty() && !knocks.isShown }
        // After the owner agreed, the same join request that was refused before now succeeds with
        // ret 0.
        assertEquals(0, knocker.ask(UuChannel.UU_JoinChannelReq().apply { channelId = mine }, UuChannel.UU_JoinChannelRsp()).baseRsp.ret)
    }

    @Test
    fun swipesFromOneRoomToTheNext() {
        val first = backend.openRoom("Morning talk")
        // Neither room has an owner among the members. Only the order in which the rooms are
        // swiped through matters here.
        val next = backend.openRoom("Noon talk")
        // the next room is the busiest, so the recommendations list it
        listOf("13900000253", "13900000254").forEach {
            // Both members join the second room only, so it has more members than the first.
            member(it).ask(UuChannel.UU_JoinChannelReq().apply { channelId = next }, UuChannel.UU_JoinChannelRsp())
        }
        val room = openByLink(first)
        AppWiring.waitFor { ChannelController.instance.channelId == first }
        val pager = room.findViewById<VerticalViewPager>(R.id.room_view_page)
        // The pager gets its second page only after the recommendations arrive. Until then it
        // holds just the room that was opened.
        AppWiring.waitFor { pager.adapter!!.count == 2 }
        // The channel queue lists the opened room first and the recommended one after it, matching
        // the pager's pages.
        assertEquals(listOf(first, next), ChannelController.instance.channelQueue.toList())

        // a swipe up ends on the page below
        pager.currentItem = 1
        AppWiring.waitFor { ChannelController.instance.channelId == next }
        // The channel changes before the title does, so the title is waited for on its own.
        AppWiring.waitFor { room.getRoomView()!!.tvTitle.text.toString() == "Noon talk" }
        assertEquals("Noon talk", room.getRoomView()!!.tvTitle.text.toString())
    }

    /** The first push the other member got for which pick gives a value, while the app runs on. */
    private fun <T : Any> heard(other: OtherMember, pick: (UuPush.UU_Push_Proto) -> T?): T {
        // pick runs again for the returned value, so it must give the same answer on a second call
        // for the same pushes.
        AppWiring.waitFor { other.pushed(pick) != null }
        return other.pushed(pick) ?: throw AssertionError("no such push")
    }

    /** The dialog of that type that is on screen. */
    private inline fun <reified T : Dialog> shown(): T? =
        ShadowDialog.getShownDialogs().lastOrNull { it is T && it.isShowing } as T?

    /** The seat view of seat i in the room's mic layout, which a user taps. */
    private fun seat(room: RoomActivity, i: Int): View {
        // The mic layout is created after the room data arrives, so the seat lookup waits for it.
        AppWiring.waitFor { room.getRoomView()!!.currentMicLayout() != null }
        // The cell's id is looked up by its name "miccell" plus the seat number. A number without
        // such an id gives 0 from getIdentifier, and the lookup then fails.
        val cell = room.getRoomView()!!.currentMicLayout()!!
            .findViewById<MicCell>(room.resources.getIdentifier("miccell$i", "id", room.packageName))
        // the seat list came and the cell shows its seat
        AppWiring.waitFor { cell.micSeat != null }
        // The tap target is the seat's container inside the cell, not the cell itself.
        return cell.findViewById(R.id.rtMicseatContainer)
    }

    private fun joined(other: OtherMember, roomId: Int) =
        other.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())

    @Test
    fun takesASeatWithVoiceMutesItFromTheBarAndLeavesIt() {
        // The microphone permission is granted up front, so taking a seat does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Both static hooks are cleared first, so the later checks see only the bridge listener
        // and engine that this room creates.
        AgoraBridge.listener = null
        RtcEngine.last = null
        val roomId = backend.openRoom("Voice talk")
        val other = member("13900000255").also { joined(it, roomId) }
        val room = openByLink(roomId)
        AppWiring.waitFor { ChannelController.instance.channelId == roomId }
        // the room binds the voice service and fetches its token
        assertNotNull(AgoraBridge.listener)
        AppWiring.waitFor { ChannelController.instance.getAVToken(roomId) != null }
        // The token is checked only for its prefix: the room id followed by a colon.
        assertTrue(ChannelController.instance.getAVToken(roomId)!!.token.startsWith("$roomId:"))

        val me = UserController.instance.userInfo!!.uid
        AppWiring.waitFor { room.getRoomView()!!.currentMicLayout() != null }
        // A single tap on a free seat puts the user on it, as MicController.isInMic confirms next.
        seat(room, 1).performClick()
        AppWiring.waitFor { MicController.instance.isInMic() }
        // The other member must hear a seat list that puts the user on seat 1, and a publish
        // notice for the same seat.
        val taken = heard(other) { p -> p.updateMicSeatInf.seatList.firstOrNull { it.uid == me } }
        assertEquals(1, taken.seat)
        val published = heard(other) { p -> p.startPublishInf.pubInfoList.firstOrNull { it.uid == me } }
        assertEquals(1, published.seat)
        // the engine is in the room's channel, heard as a broadcaster
        val inChannelAs = { role: Int -> RtcEngine.last?.run { channel == "$roomId" && clientRole == role } == true }
        AppWiring.waitFor { inChannelAs(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER) && !RtcEngine.last!!.localAudioMuted }

        // the bar's Mic button mutes the voice (its icon turns off) and the other member hears it; a second click unmutes
        val mic = room.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell).findViewById<View>(R.id.micMute)
        // Each pair is the mute state after a click and the status the other member must hear: the
        // first click mutes (status 2), the second unmutes (status 0).
        for ((muted, status) in listOf(true to 2, false to 0)) {
            AppWiring.waitFor { mic.isShown }
            mic.performClick()
            // The icon is selected while the voice is on. So muted goes with unselected, and
            // unmuted goes with selected.
            AppWiring.waitFor { RtcEngine.last!!.localAudioMuted == muted && mic.isSelected != muted }
            heard(other) { p -> p.setUserMicStatusInf.takeIf { it.uid == me && it.status == status } }
            // The member also reads the seat list from the server, so the status is checked where
            // it is stored and not only in the push.
            val seats = other.ask(UuMic.UU_GetMicSeatListReq(), UuMic.UU_GetMicSeatListRsp()).micSeatList
            assertEquals(status, seats.first { it.uid == me }.userStatus)
        }

        // the own seat's card has the leave button
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        seat(room, 1).performClick()
        var card: Dialog? = null
        AppWiring.waitFor { shown<MicSeatOperationDialog>()?.also { card = it } != null }
        // On the user's own seat, the card offers leaving the seat through tvQuitMic.
        card!!.findViewById<View>(R.id.tvQuitMic).performClick()
        AppWiring.waitFor { !MicController.instance.isInMic() }
        // Only a non-empty seat list without the user counts. An empty list in a push would not
        // show that the user left.
        assertTrue(heard(other) { p -> p.updateMicSeatInf.takeIf { inf -> inf.seatList.isNotEmpty() && inf.seatList.none { it.uid == me } } } != null)
        // Off the seat, the engine stays in the channel but drops to the audience role.
        AppWiring.waitFor { inChannelAs(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE) }
        // off the seat the voice is no longer sent; the user's recording volume stays as set
        assertTrue(RtcEngine.last!!.localAudioMuted && RtcEngine.last!!.recordingSignalVolume == 100)

        // back leaves the room, and the engine its channel
        room.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The room screen is the last one started, so it is taken off screens and destroyed here.
        // Teardown then does not destroy it a second time.
        screens.removeAt(screens.size - 1).pause().stop().destroy()
        // Leaving sets the channel id to 0 and leaves the engine with no channel.
        AppWiring.waitFor { ChannelController.instance.channelId == 0 && RtcEngine.last!!.channel == null }
    }

    @Test
    fun theOwnerLocksASeatAndTakesAMemberOffItFromTheSeatsMenu() {
        // The app user owns the room, which is what gives the lock and off-seat options. The other
        // member sits on seat 2 before the user arrives.
        val roomId = backend.openRoom("Seat talk", UserController.instance.userInfo!!.uid)
        val other = member("13900000264").also { joined(it, roomId) }
        other.ask(UuMic.UU_JoinMicReq().apply { seat = 2 }, UuMic.UU_JoinMicRsp())
        val room = openByLink(roomId)
        // The room is ready once the user is known as owner and the member's seat info has come
        // in.
        AppWiring.waitFor { ChannelController.instance.isRoomOwner() && MicController.instance.micInfoListMap[other.uid] != null }
        // the lock and off-seat options have no label: each shows its icon, whose art carries its word
        val shows = { drawable: Drawable?, icon: Int -> drawable != null && shadowOf(drawable).createdFromResId == icon }

        // the empty seat 3's sheet: the row that shows the lock icon
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A simulated second first lets any earlier click debounce on the seats run out.
        seat(room, 3).performClick()
        var sheet: Dialog? = null
        // The sheet has no dialog type to look for, so it is taken as the last shown dialog that
        // holds the options container.
        AppWiring.waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.llOptionsContainer) != null }?.also { sheet = it } != null }
        val rows = sheet!!.findViewById<ViewGroup>(R.id.llOptionsContainer)
        // Every child of the container is treated as a TextView. first throws when no row carries
        // an image span drawn from the lock icon.
        val lock = (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { row ->
            (row.text as? Spanned)?.getSpans(0, row.text.length, ImageSpan::class.java).orEmpty().any { shows(it.drawable, R.mipmap.room_btn_mic_02) }
        }
        lock.performClick()
        // After the lock, the first seat list with seat 3 in a non-zero status must give that seat
        // status 1.
        assertEquals(1, heard(other) { p -> p.updateMicSeatInf.seatList.firstOrNull { it.seat == 3 && it.status != 0 } }.status)

        // seat 2's card: the option that shows the off-seat icon
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        seat(room, 2).performClick()
        var card: Dialog? = null
        AppWiring.waitFor { shown<MicSeatOperationDialog>()?.also { card = it } != null }
        val grid = card!!.findViewById<GridView>(R.id.gvMicseat)
        // The grid's children are searched for the one whose icon comes from the off-seat
        // drawable. Its position is then used for the item click.
        val i = (0 until grid.childCount).first { shows(grid.getChildAt(it).findViewById<ImageView>(R.id.ivOperate).drawable, R.drawable.room_btn_xiamai) }
        // performItemClick goes through the grid's item click listener, as a tap on that cell
        // would. The id 0 is passed as the row id.
        grid.performItemClick(grid.getChildAt(i), i, 0)
        // The member must hear a non-empty seat list without themselves, which shows they were
        // taken off seat 2.
        assertTrue(heard(other) { p -> p.updateMicSeatInf.takeIf { inf -> inf.seatList.isNotEmpty() && inf.seatList.none { it.uid == other.uid } } } != null)
    }

    @Test
    fun opensTheCardOfAMemberOnASeat() {
        val roomId = backend.openRoom("Card talk")
        val other = member("13900000256").also { joined(it, roomId) }
        // The member takes seat 2 before the user enters, so the seat list is already filled when
        // the room opens.
        other.ask(UuMic.UU_JoinMicReq().apply { seat = 2 }, UuMic.UU_JoinMicRsp())
        val room = openByLink(roomId)
        AppWiring.waitFor { MicController.instance.micInfoListMap[other.uid] != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        seat(room, 2).performClick()
        var card: Dialog? = null
        AppWiring.waitFor { shown<MicSeatOperationDialog>()?.also { card = it } != null }
        // The expected name is "User" plus the phone's last four digits, as every member name in
        // these tests follows.
        assertEquals("User0256", card!!.findViewById<TextView>(R.id.tvNickname).text.toString())
        assertEquals("ID:${other.uid}", card!!.findViewById<TextView>(R.id.tvImid).text.toString())
    }

    /** The lines that the room's chat list shows. */
    private fun chatLines(room: RoomActivity): List<String> {
        val list = room.findViewById<RecyclerView>(R.id.chatListView)
        // Only rows that are laid out are read, and rows without a text view are dropped. Lines
        // scrolled out of view are missing from the result.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.text)?.text?.toString() }
    }

    @Test
    @Config(qualifiers = "w412dp-h915dp")
    fun sendsTwoTextsFromTheChatEntryAndReadsBothSidesInTheRoomChat() {
        // The screen size qualifier gives the room a 412 by 915 dp screen to lay out on.
        val roomId = backend.openRoom("Chat talk")
        val other = member("13900000257").also { joined(it, roomId) }
        val room = openByLink(roomId)
        AppWiring.waitFor { ChannelController.instance.channelId == roomId }
        val input = room.getRoomView()!!.chatInputView
        // Tapping the chat entry shows the input view, which is checked before anything is typed.
        room.findViewById<View>(R.id.chatEntry).performClick()
        assertTrue(input.isShown)
        val me = UserController.instance.userInfo!!.uid
        for (text in listOf("first line", "second line")) {
            // A simulated second passes before each send, so the second send is not caught by a
            // click debounce set by the first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            input.findViewById<EditText>(R.id.inputEdit).setText(text)
            input.findViewById<View>(R.id.sendBtn).performClick()
            // Each text must reach the other member with the app user as its sender.
            assertEquals(me, heard(other) { p -> p.sendChatMsgInf.msgs.firstOrNull { it.msg == text } }.fromUser.userLite.uid)
        }
        // The member's own text goes out as message type 0.
        other.ask(UuChannel.UU_SendChatMsgReq().apply { channelId = roomId; msgType = 0; content = "hello both" },
            UuChannel.UU_SendChatMsgRsp())

        // Each line is expected to end with the sender's name, a colon and the text. Any leading
        // part of the line is ignored through endsWith.
        val expected = listOf("User0250: first line", "User0250: second line", "User0257: hello both")
        AppWiring.waitFor { chatLines(room).count { line -> expected.any { line.endsWith(it) } } == 3 }
        // Each shown line is mapped to the expected entry it ends with. The equality therefore
        // checks the display order and that no line shows twice.
        assertEquals(expected, chatLines(room).mapNotNull { line -> expected.firstOrNull { line.endsWith(it) } })
    }

    @Test
    @Config(qualifiers = "w412dp-h915dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun sendsAPictureFromTheChatEntryAndBothSidesSeeAPictureRow() {
        // Camera and storage permissions are granted, so the photo button goes straight to the
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val roomId = backend.openRoom("Picture talk")
        val other = member("13900000258").also { joined(it, roomId) }
        val room = openByLink(roomId)
        AppWiring.waitFor { ChannelController.instance.channelId == roomId }
        room.findViewById<View>(R.id.chatEntry).performClick()
        val photoButton = room.getRoomView()!!.chatInputView.findViewById<View>(R.id.room_img)
        // The tap must start the picker screen, whose intent is read once and then reused below
        // for the result.
        photoButton.performClick()
        val picker = shadowOf(app).nextStartedActivity
        assertEquals(com.welvevia.activity.fix.BGAPhotoPickerActivityFix::class.java.name, picker?.component?.className)
        // A 60 by 40 red PNG in the cache directory is the photo that the picker returns.
        val photo = java.io.File(app.cacheDir, "room.png")
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888)
            .apply { eraseColor(android.graphics.Color.RED) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // The picker's answer is delivered by hand: a success result with the photo's path under
        // the key EXTRA_SELECTED_PHOTOS.
        shadowOf(room).receiveResult(picker, android.app.Activity.RESULT_OK,
            Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", arrayListOf(photo.path)))

        // the other member gets a picture message (type 1) with its size, and sends one back
        val got = heard(other) { p -> p.sendChatMsgInf.msgs.firstOrNull { it.msgType == 1 } }
        // imgWeight is the field holding the width here. Width and height must be 60 and 40 from
        // the bitmap.
        assertEquals(listOf(60, 40), listOf(got.imgWeight, got.imgHeight))
        // The member sends the same image URL back as a type 1 message, with the same size.
        other.ask(UuChannel.UU_SendChatMsgReq().apply { channelId = roomId; msgType = 1; content = got.imgUrl; imgWidth = 60; imgHeight = 40 },
            UuChannel.UU_SendChatMsgRsp())
        // both pictures show in my room chat as pictures, under their senders' names
        val list = room.findViewById<RecyclerView>(R.id.chatListView)
        // A row counts as a picture only once its image view holds a decoded bitmap, not a
        // placeholder.
        fun pictures() = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { (it.findViewById<ImageView>(R.id.imgMsg)?.drawable as? android.graphics.drawable.BitmapDrawable) != null }
        AppWiring.waitFor { pictures().size == 2 }
        // The last nine characters of the trimmed text are the sender tag, for example
        // "User0250:". The user's picture comes first, then the member's.
        assertEquals(listOf("User0250:", "User0258:"), pictures().map { it.findViewById<TextView>(R.id.text).text.toString().trim().takeLast(9) })
        // No chat line shows a URL, so the pictures are not rendered as plain text.
        assertTrue(chatLines(room).none { it.contains("http") })
        // Renders the whole screen into a bitmap and writes it to a PNG file for viewing. Nothing
        // asserts on the image.
        room.window.decorView.let { v -> android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888).also { v.draw(android.graphics.Canvas(it)) } }
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, java.io.File("/tmp/room_chat_pictures.png").outputStream())

        // a second picture at once: the time tip, and no picker
        photoButton.performClick()
        AppWiring.assertToasted(room.getString(R.string.channel_send_img_time_tips))
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun sendsAnEmotionFromTheOwnSeat() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val roomId = backend.openRoom("Emotion talk")
        val other = member("13900000262").also { joined(it, roomId) }
        val room = openByLink(roomId)
        AppWiring.waitFor { ChannelController.instance.channelId == roomId }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Tapping seat 1 puts the user on it. The emotion button is then waited for until it
        // shows.
        seat(room, 1).performClick()
        val emotion = room.findViewById<View>(R.id.emotionImg)
        AppWiring.waitFor { emotion.isShown }

        emotion.performClick()
        var page: RecyclerView? = null
        AppWiring.waitFor {
            // The expression dialog is found by its fragment tag, and its first page is the
            // pager's first child as a RecyclerView.
            page = (room.supportFragmentManager.findFragmentByTag("ExpressionDialog")?.view
                ?.findViewById<ViewGroup>(R.id.expressionViewPager)?.getChildAt(0) as? RecyclerView)
            (page?.childCount ?: 0) > 0
        }
        assertEquals("微笑", page!!.getChildAt(0).findViewById<TextView>(R.id.expressionName).text.toString())
        // The first expression is the one picked, and the member must hear it as emotion id 1 from
        // the user.
        page!!.getChildAt(0).performClick()
        val me = UserController.instance.userInfo!!.uid
        val sent = heard(other) { p -> p.sendEmotionInf.takeIf { it.fromUser.userLite.uid == me } }
        assertEquals(1, sent.emotionId)
    }

    @Test
    fun favouritesTheRoomFromItsHeader() {
        val roomId = backend.openRoom("Favourite talk")
        val other = member("13900000258").also { joined(it, roomId) }
        val room = openByLink(roomId)
        AppWiring.waitFor { ChannelController.instance.channelId == roomId }
        val collect = room.getRoomView()!!.roomCollect
        AppWiring.waitFor { collect.isShown }

        // The favourite button hides once the room is favourited.
        collect.performClick()
        AppWiring.waitFor { !collect.isShown }
        assertTrue(ChannelController.instance.myLikeChannelIdList.containsKey(roomId))
        // The member asks for the user's favourites by uid. Exactly this room must be listed,
        // which confirms the server stored it.
        val liked = other.ask(UuChannel.UU_GetUserLikeChannelListReq().apply { uid = UserController.instance.userInfo!!.uid },
            UuChannel.UU_GetUserLikeChannelListRsp())
        assertEquals(listOf(roomId), liked.channelIdList.toList())
    }

    /** Calls a method on a Flutter channel as Dart does and waits for its answer. */
    private fun dart(channel: String, method: String, args: Map<String, Any?>): Any? {
        var answer: Any? = null
        // The channel is built on the Dart side's messenger, so the call reaches the app's
        // platform handler as a call from Dart would.
        MethodChannel(FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!.dartExecutor.dartSide,
            "com.sd.platform_channel/$channel").invokeMethod(method, args, object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            // An error answers with its code, and a missing handler answers with a fixed string.
            // The caller then sees either one as the result.
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
            override fun notImplemented() { answer = "not implemented" }
        })
        // A handler that answers success with null leaves answer null, and the wait does not see
        // it.
        AppWiring.waitFor { answer != null }
        return answer
    }

    @Test
    fun theOwnerSetsANoticeInTheRoomEditAndTheRoomsNoticeShowsIt() {
        val roomId = backend.openRoom("Notice talk", UserController.instance.userInfo!!.uid)
        val other = member("13900000263").also { joined(it, roomId) }
        val room = openByLink(roomId)
        // the room is in (its swipe list came, which lays the pages out again) and the user owns it
        AppWiring.waitFor { ChannelController.instance.channelQueue.contains(roomId) && ChannelController.instance.isRoomOwner() }
        // Thread.sleep passes real time, which idle() does not, and idle then runs what was posted
        // to the main looper in the meantime.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        val bar = room.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)
        bar.findViewById<View>(R.id.ivMoremenu).performClick()
        // The more menu holds the room edit entry, which shows only after the menu opens.
        val edit = bar.bottomMoreOptionsView!!.findViewById<View>(R.id.roomEdit)
        AppWiring.waitFor { edit.isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        edit.performClick()
        // The edit entry brings up Flutter: the engine is cached under FlutterBoost's id, and the
        // started screen's url extra names the room edit page.
        AppWiring.waitFor { FlutterEngineCache.getInstance().contains(FlutterBoost.ENGINE_ID) }
        assertEquals(FlutterPage.RoomEdit.value, shadowOf(app).nextStartedActivity.getStringExtra("url"))

        // the edit page saves the notice (property 6 on the stand-in) through the common channel
        val req = UuChannel.UU_UpdateChannelPropertyReq().apply { channelId = roomId; propertyId = 6; propertyInfo = "Be kind" }
        // The request goes in as serialized bytes together with its packet type. The answer comes
        // back as the bytes of the response.
        val saved = dart("common", "sendProtocReq", mapOf("req" to MessageNano.toByteArray(req),
            "packetType" to UuPacketType.CMD_UU_UpdateChannelPropertyReq, "showErrorToast" to false))
        assertEquals(0, UuChannel.UU_UpdateChannelPropertyRsp.parseFrom(saved as ByteArray).baseRsp.ret)
        // The member must hear the new notice as an update of property 6.
        assertEquals("Be kind", heard(other) { p -> p.updateChannelPropertyInf.takeIf { it.propertyId == 6 } }.propertyInfo)

        // Tapping the room's notice opens the notice dialog, which shows the saved text.
        room.getRoomView()!!.roomNotice.performClick()
        var notice: RoomDescriptDialog? = null
        AppWiring.waitFor { shown<RoomDescriptDialog>()?.also { notice = it } != null }
        assertEquals("Be kind", notice!!.findViewById<TextView>(R.id.content).text.toString())
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theOwnerPlaysTwoSongsOfHisPlayListInTurnInHisJoinedRoom() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val me = UserController.instance.userInfo!!.uid
        // two songs the user uploaded earlier and put on the play list (5 s and 3 s at 128 kbit/s)
        val files = listOf("music/night.mp3" to 80_000, "music/day.mp3" to 48_000)
        // Each file is published at its path with a leading slash, and the song is uploaded with
        // the bare path as its url. The songIds come back in list order.
        val ids = listOf("Night song", "Day song").zip(files).map { (name, file) ->
            backend.publish("/${file.first}", ByteArray(file.second))
            AppWiring.awaitOf {
                UuChannelServer.uploadMusicDataReq(UuChannel.UU_MusicInfoV2().apply { songName = name; author = "Someone"; url = file.first })
            }.songId
        }
        // The play list holds the two songs in the order uploaded: the night song, then the day
        // song.
        AppWiring.awaitOf { UuChannelServer.updateMyPlayMusicListReq(ids.toIntArray()) }
        // the player reads each song's length from its file (Robolectric's MediaPlayer knows only what it is told)
        ids.forEachIndexed { i, id -> org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(MusicFileDownloadHelper.getMusicFile(files[i].first, id).absolutePath), org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(5000 - 2000 * i, 0)) }
        val roomId = backend.openRoom("Music talk", me)
        val room = openByLink(roomId)
        AppWiring.waitFor { ChannelController.instance.channelQueue.contains(roomId) && ChannelController.instance.isRoomOwner() }
        // the owner on a seat, where songs play
        AppWiring.callbackOf<Boolean> { done -> MicController.instance.reqJoinMic(1) { done(it) } }
        AppWiring.waitFor { MicController.instance.isInMic() }

        // the more menu's music, then the player's list: the music screen opens on the play list
        val bar = room.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)
        bar.findViewById<View>(R.id.ivMoremenu).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bar.bottomMoreOptionsView!!.findViewById<View>(R.id.tvPlayMusic).performClick()
        bar.playMusicView!!.findViewById<View>(R.id.iv_list).performClick()
        // The music screen is started from the intent that the tap on the list button queued on
        // the application.
        val music = start<PlayMusicActivity>(shadowOf(app).nextStartedActivity)
        // Walks the view tree and collects every shown row. Hidden branches are skipped, so rows
        // of a hidden page are not counted.
        fun rows(v: View): List<PlayMusicItemCell> = when {
            !v.isShown -> emptyList()
            v is PlayMusicItemCell -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
            else -> emptyList()
        }
        // first throws when no shown row has that song name.
        fun row(name: String) = rows(music.window.decorView).first { it.findViewById<TextView>(R.id.tvSong).text.toString() == name }
        AppWiring.waitFor { rows(music.window.decorView).size == 2 }
        // a tap on each row fetches its song; a tap on the first then plays it, mixed into the joined room
        listOf("Night song", "Day song").forEach { row(it).findViewById<View>(R.id.drag_content).performClick() }
        // Both songs are waited for until the progress map gives -1 for their ids. The test takes
        // that as fetched.
        AppWiring.waitFor { ids.all { MusicFileDownloadHelper.progressMap[it] == -1 } }
        // until the fetched song is playable the tap answers "下载中，请稍候"; the user taps again
        AppWiring.waitFor {
            org.robolectric.shadows.ShadowToast.reset()
            row("Night song").findViewById<View>(R.id.drag_content).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != "下载中，请稍候"
        }
        val engine = RtcEngine.last!!
        val seek = music.findViewById<SeekBar>(R.id.seekbar)
        // The tapped song is mixed from the same local file that its length was registered for.
        AppWiring.waitFor { engine.mixingFile == MusicFileDownloadHelper.getMusicFile(files[0].first, ids[0]).absolutePath }
        // The seek bar's maximum is the first song's 5000 ms length.
        assertEquals(5000, seek.max)
        music.findViewById<View>(R.id.btnpause).performClick()
        // The pause button pauses the engine's mixing, and the start button resumes it and brings
        // the pause button back.
        assertTrue(engine.mixingPaused)
        music.findViewById<View>(R.id.btnstart).performClick()
        assertFalse(engine.mixingPaused)
        assertTrue(music.findViewById<View>(R.id.btnpause).isShown)
        music.window.decorView.let { v -> android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888).also { v.draw(android.graphics.Canvas(it)) } }
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, java.io.File("/tmp/music_playing.png").outputStream())
        // the room's music panel's volume slider, dragged
        val volume = bar.playMusicView!!.findViewById<SeekBar>(R.id.seekbarVolume)
        // The listener is called directly with fromUser true, as a drag to 30 would call it. The
        // mixing volume must follow to 30.
        shadowOf(volume).onSeekBarChangeListener.onProgressChanged(volume, 30, true)
        assertEquals(30, engine.audioMixingVolume)

        // at the first song's end the next one mixes, the room still joined
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        AppWiring.waitFor { engine.mixingFile == MusicFileDownloadHelper.getMusicFile(files[1].first, ids[1]).absolutePath }
        // The second song's 3000 ms length replaces the first song's on the seek bar.
        assertEquals(3000, seek.max)
        // The engine is still in the room's channel while the music changes songs.
        assertEquals("$roomId", engine.channel)
    }

    @Test
    fun theOwnerSwitchesToQueueModeAndToThePcMicDevice() {
        val roomId = backend.openRoom("Owner talk", UserController.instance.userInfo!!.uid)
        val other = member("13900000259").also { joined(it, roomId) }
        val room = openByLink(roomId)
        // the room is in (its swipe list came, which lays the pages out again) and the user owns it
        AppWiring.waitFor { ChannelController.instance.channelQueue.contains(roomId) && ChannelController.instance.isRoomOwner() }
        // Thread.sleep passes real time, which idle() does not, and idle then runs what was posted
        // to the main looper in the meantime.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        val bar = room.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)
        bar.findViewById<View>(R.id.ivMoremenu).performClick()
        val admin = bar.bottomMoreOptionsView!!.findViewById<View>(R.id.adminOptionView)
        val tip = admin.findViewById<TextView>(R.id.micModeSwitchTip)
        // the owner's switches and the room's edit entry show
        val edit = admin.findViewById<View>(R.id.roomEdit)
        // Before the switch, the mode tip shows its first text, and the mode switch and edit entry
        // are shown to the owner.
        AppWiring.waitFor { admin.findViewById<View>(R.id.micMode).isShown && tip.text.toString() == "自由麦模式" && edit.isShown }
        assertTrue(edit.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        admin.findViewById<View>(R.id.micMode).performClick()
        // A click on the mode switch must reach the member as mic mode 1, and the app then reports
        // queue mode.
        assertEquals(1, heard(other) { p -> p.setUpMicModeNotifyInf.takeIf { it.micMode == 1 } }.micMode)
        AppWiring.waitFor { ChannelController.instance.isMicModeInQueue() }
        assertTrue(ChannelController.instance.isMicModeInQueue())

        // the mic device switch: the room's seats publish from the PC client
        admin.findViewById<View>(R.id.publishSwitch).performClick()
        var devices: Dialog? = null
        AppWiring.waitFor { shown<SetPublishSwitchDialog>()?.also { devices = it } != null }
        devices!!.findViewById<View>(R.id.llpc).performClick()
        assertEquals(2, heard(other) { p -> p.setPublishSwitchPush.takeIf { it.publishSwitch == 2 } }.publishSwitch)
        // The dialog closes after the choice, and MicController keeps the value 2.
        AppWiring.waitFor { !devices!!.isShowing }
        assertEquals(2, MicController.instance.publishSwitch)
    }

    @Test
    fun theOwnerPicksAGameTemplate() {
        val roomId = backend.openRoom("Template talk", UserController.instance.userInfo!!.uid)
        val room = openByLink(roomId)
        AppWiring.waitFor { ChannelController.instance.channelId == roomId }
        // The template icon in the title shows for the owner.
        val template = room.getRoomView()!!.imgRoomTitleTemplate
        AppWiring.waitFor { template.isShown }
        template.performClick()
        var picker: RoomTemplateDialog? = null
        AppWiring.waitFor { shown<RoomTemplateDialog>()?.also { picker = it } != null }
        val list = picker!!.findViewById<RecyclerView>(R.id.rvTemplate)
        var game: View? = null
        AppWiring.waitFor {
            // The template list is searched for the row whose game name matches. The wait repeats
            // until that row is laid out.
            game = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvGameName)?.text?.toString() == "你画我猜" }
            game != null
        }
        game!!.performClick()
        // The room takes the mini game template, and the picker closes.
        AppWiring.waitFor { ChannelController.instance.roomTemplateId == ChannelController.miniGameTemplate() && !picker!!.isShowing }
        assertEquals(ChannelController.miniGameTemplate(), ChannelController.instance.roomTemplateId)
    }

    @Test
    fun queuesForASeatInQueueMode() {
        // Both members log in before the room opens, because the owner's uid is needed to open it.
        val owner = member("13900000261")
        val first = member("13900000265")
        val roomId = backend.openRoom("Queue talk", owner.uid)
        joined(owner, roomId)
        joined(first, roomId)
        // The owner switches the room to mic mode 1, the queue mode, before anyone queues.
        owner.ask(UuMic.UU_SetUpMicModeReq().apply { channelId = roomId; micMode = 1 }, UuMic.UU_SetUpMicModeRsp())
        // a user queued before we came
        first.ask(UuMic.UU_StartUpMicQueueReq().apply { channelId = roomId; micMode = 1 }, UuMic.UU_StartUpMicQueueRsp())
        val room = openByLink(roomId)
        AppWiring.waitFor { ChannelController.instance.isMicModeInQueue() }

        // In queue mode, tapping an empty seat opens the queue dialog. It is found by its queue
        // button, not by a dialog type.
        seat(room, 3).performClick()
        var queue: Dialog? = null
        AppWiring.waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_btn_lineup) != null }?.also { queue = it } != null }
        val list = queue!!.findViewById<RecyclerView>(R.id.lineUpRecycleView)
        // Reads the names of the rows that are laid out, in display order.
        val names = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() } }
        AppWiring.waitFor { names() == listOf("User0265") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The user joins the queue, and the owner must hear a queue update that lists the user.
        queue!!.findViewById<View>(R.id.tv_btn_lineup).performClick()
        val me = UserController.instance.userInfo!!.uid
        assertEquals(me, heard(owner) { p -> p.updateUpMicQueueInf.userList.firstOrNull { it.uid == me } }.uid)
        // we queue after them
        AppWiring.waitFor { names() == listOf("User0265", "User0250") }
        assertEquals(listOf("User0265", "User0250"), names())
    }
}
