package com.welvevia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuBattle
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.activity.MainActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.UserController
import com.welvevia.view.PartyPageCell
import com.welvevia.view.PartyPageGameCell
import com.welvevia.view.RoomTemplateDialog
import com.welvevia.view.homePage.ChatTopCell
import com.welvevia.view.homePage.FmPage
import com.welvevia.view.homePage.PartyAdapter
import com.welvevia.view.roomPage.mic.MicPiaLayout
import com.welvevia.view.roomPage.piatemplate.DramaSuspensionView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The owner's template picker offers listening, team war, pia and get-together; a pia pick lays out its seats and floats its drama bar. */
class RoomTemplatePickerTest : RoomWithMembersJobs() {

    /**
     * The user's phone for this class, handed to the base class through this override.
     */
    override val phone = "13900005700"

    @Test
    fun theOwnerPicksPiaAmongTheTemplatesOnOffer() {
        val roomView = enterRoom(backend.openRoom("Pia pick talk", myUid)).getRoomView()!!
        // The template button is clicked only once it shows, since the room view fills in after
        // entry.
        AppWiring.waitFor { roomView.imgRoomTitleTemplate.isShown }
        roomView.imgRoomTitleTemplate.performClick()
        var picker: RoomTemplateDialog? = null
        // Only a showing RoomTemplateDialog counts; also keeps that very instance in picker for
        // the lines below.
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? RoomTemplateDialog)?.takeIf { it.isShowing }?.also { picker = it } != null }
        val list = picker!!.findViewById<RecyclerView>(R.id.rvTemplate)
        // Rows with no tvBase text are dropped, so only named tiles are counted.
        val tiles = { (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.tvBase) != null } }
        val name = { tile: View -> tile.findViewById<TextView>(R.id.tvBase).text.toString() }
        // containsAll, not equality, so extra templates or another order still pass.
        AppWiring.waitFor { tiles().map(name).containsAll(listOf("Listening", "Team war", "Script reading", "Get-together")) }

        // single fails if no tile, or more than one, has this name.
        tiles().single { name(it) == "Script reading" }.performClick()
        val pia = roomView.findViewById<MicPiaLayout>(R.id.micPiaLayout)
        // Identity check: the room's current mic layout must be this very pia layout, not just any
        // layout.
        AppWiring.waitFor { roomView.currentMicLayout() === pia }
        assertTrue(pia.isShown)
        // the drama bar that opens the scripts floats over the room as at a pia room's entry
        val drama = roomView.findViewById<DramaSuspensionView>(R.id.dramaSuspension)
        val title = drama.findViewById<TextView>(R.id.tv_title_drama)
        AppWiring.waitFor { drama.isShown && title.text.toString() == "暂未选择剧本" }
    }
}

/** The Party tab: its list of party rooms and its fast-join game grid. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    private lateinit var backend: BackendStandIn
    private val others = mutableListOf<OtherMember>()
    /**
     * Kept so disconnect can tear down every activity these tests opened.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        // The uid is not kept; tests that need it read it from UserController.
        AppWiring.logIn(backend, "13900005710")
        // as SplashActivity starts it (AppInitializer.init)
        FlutterBoostHelper.setupFlutterBoost()
    }

    @After
    fun disconnect() {
        // Reverse order: the screen opened last is destroyed first.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    /** A room that its owner (a user of this phone) opened and is in. */
    private fun roomOf(phone: String, name: String, joy: Boolean = false): Pair<OtherMember, Int> {
        val owner = OtherMember(backend, phone).logIn().also { others.add(it) }
        // Joy rooms come from openJoyRoom, all others from openRoom.
        val roomId = if (joy) backend.openJoyRoom(name, owner.uid) else backend.openRoom(name, owner.uid)
        // The owner joins, so its room has one member at the start.
        owner.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        return owner to roomId
    }

    private fun <T : Activity> open(type: Class<T>): T {
        // setup drives the activity to resumed; the idle below runs what the main looper was
        // posted meanwhile.
        val screen = Robolectric.buildActivity(type, Intent(app, type)).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /**
     * Depth first, the view itself first; a view that is no ViewGroup yields only itself, so a
     * group with two plain children gives three views.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    /** The list item that holds a view. */
    private fun itemOf(view: View): View = generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }

    @Test
    fun thePartyTabListsThePartyRoomsOnly() {
        val party = roomOf("13900005711", "Party talk").second
        roomOf("13900005712", "Joy talk", joy = true)

        val main = open(MainActivity::class.java)
        // single requires exactly one PartyPageCell in the window.
        val list = descendants(main.window.decorView).filterIsInstance<PartyPageCell>().single()
            .findViewById<RecyclerView>(R.id.partyRecyclerView)
        // Reads the adapter's data, not its laid-out rows, so rows off screen count too.
        val listed = { (list.adapter as PartyAdapter).partyCells.map { it.info!!.channelId } }
        AppWiring.waitFor { listed().isNotEmpty() }
        // The list must be exactly the party room, so the joy room opened beside it must be
        // missing.
        assertEquals(listOf(party), listed())
    }

    @Test
    fun theFastJoinGridCountsThoseInEachGamesRooms() {
        val (owner, _) = roomOf("13900005713", "Draw talk")
        // The owner, already in its room from roomOf, chooses game template 8 there.
        owner.ask(UuGame.UU_ChooseGameTemplateReq().apply { gameTemplateId = 8 }, UuGame.UU_ChooseGameTemplateRsp())

        val main = open(MainActivity::class.java)
        val grid = descendants(main.window.decorView).filterIsInstance<PartyPageGameCell>().single()
            .findViewById<RecyclerView>(R.id.rcyFastEntranceHor)
        val cells = {
            (0 until grid.childCount).map { grid.getChildAt(it) }
                .map { it.findViewById<TextView>(R.id.name).text.toString() to it.findViewById<TextView>(R.id.usernum).text.toString() }
        }
        // One player: the owner is its room's only member.
        AppWiring.waitFor { cells().contains("你画我猜" to "1人在玩") }
        // The grid's text is the failure message, so a miss shows what the grid held.
        assertTrue(cells().toString(), cells().contains("派对" to "0人在玩"))
    }

    @Test
    fun anFmCardShowsThePkBadgeWhileItsRoomsPkRuns() {
        val (anchor, _) = roomOf("13900007611", "Pk radio")
        val (rival, _) = roomOf("13900007612", "Rival radio")
        roomOf("13900007613", "Quiet radio")
        // The apply's id ties the rival's answer below to this apply.
        val applyId = anchor.ask(UuBattle.UU_StartBattleApplyReq().apply { targetUid = rival.uid }, UuBattle.UU_StartBattleApplyRsp()).applyId
        rival.ask(UuBattle.UU_DoingBattleApplyReq().apply { this.applyId = applyId; doType = 4 }, UuBattle.UU_DoingBattleApplyRsp())

        // the FM tab (the first) shows a card for each room: the two in the pk with its badge, the other without
        val main = open(MainActivity::class.java)
        val fm = descendants(main.window.decorView).filterIsInstance<FmPage>().single()
        // Each shown room name maps to whether its item's pk icon shows with a drawable set;
        // associate keeps the last entry for a repeated name.
        val badges = {
            descendants(fm).filter { it.id == R.id.fmChannelName && it.isShown }
                .associate { (it as TextView).text.toString() to itemOf(it).findViewById<ImageView>(R.id.anim_pk_icon).let { pk -> pk.isShown && pk.drawable != null } }
        }
        // Waits for all three cards, then the map must match exactly, badges included.
        AppWiring.waitFor { badges().size == 3 }
        assertEquals(mapOf("Pk radio" to true, "Rival radio" to true, "Quiet radio" to false), badges())
    }

    @Test
    fun theImTabShowsAFollowedUserWhoIsInARoom() {
        val friend = roomOf("13900007621", "Friend talk").first
        roomOf("13900007622", "Stranger talk")
        // callbackOf turns the follow callback into a return value; 0 is the success code the test
        // expects.
        assertEquals(0, AppWiring.callbackOf<Int> { done -> UserController.instance.reqSetUserLikeOprReq(friend.uid, true, 0) { ret, _ -> done(ret) } })

        val main = open(MainActivity::class.java)
        // Moves the main looper clock on by a second before the tab is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        main.binding.mainBottomBarCell.getImRadioButton().performClick()
        // the friend's chat fills the list (an empty list shows its empty view without the top cell)
        friend.ask(UuIm.UU_SendImMsgReq().apply { toUid = UserController.instance.userInfo!!.uid; msgType = 0; msgContent = "{\"msg\":\"hi\"}" }, UuIm.UU_SendImMsgRsp())
        val shown = {
            descendants(main.window.decorView).filterIsInstance<ChatTopCell>().flatMap { descendants(it) }
                .filter { it.id == R.id.name && it.isShown }.map { (it as TextView).text.toString() }
        }
        AppWiring.waitFor { shown().contains("User7621") }
        // The stranger is in a room as well but not followed, so its name must stay out of the top
        // cell.
        assertTrue(shown().toString(), "User7622" !in shown())
    }
}
