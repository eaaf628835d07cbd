/*
 * Room and main-screen jobs driven through real activities against a local backend, while other
 * members act by sending requests on their own sockets. The abstract base holds the reading
 * helpers: chat lines from the attached rows of the room's chat list, the shown texts under a
 * view, a star gift sent by another member, and a wait for a chat line. Each job follows the same
 * order. It prepares backend data first (rooms, gifts, credit, picks), then lets members join and
 * act, then enters the room or opens a screen and clicks views. The results are read back by
 * polling with AppWiring.waitFor until the views or the singleton controllers (ChannelController,
 * PartyController) show them. Where pending timers must run before a click or a negative check,
 * the main looper's clock is advanced with idleFor.
 */
package com.welvevia

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.UU.model.proto.nano.UuTraffic
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.google.protobuf.nano.MessageNano
import com.idlefish.flutterboost.FlutterBoost
import com.rennonix.UU.model.proto.nano.UuMagicGift
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.team.model.proto.nano.UuPacketType
import com.welvevia.activity.MainActivity
import com.welvevia.activity.MyPackageActivity
import com.welvevia.activity.TopicPartyActivity
import com.welvevia.controller.PartyController
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.view.myPackage.PackageShowPackage
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import androidx.viewpager.widget.ViewPager
import com.welvevia.activity.RoomVipSettingActivity
import com.welvevia.blinddate.LoveWallDialog
import com.welvevia.view.NobleNamePlate
import com.welvevia.view.roomPage.PublicLoveDialog
import com.welvevia.view.roomPage.RoomWishPositionDialog
import com.welvevia.view.roomPage.convene.ConveneTipView
import com.welvevia.view.roomPage.online.OnlineListDialogFragment
import com.welvevia.activity.RoomActivity
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import com.welvevia.room.VerticalViewPager
import com.welvevia.view.RoomKnockDialogFragment
import com.welvevia.view.RoomKnockView
import com.welvevia.view.RoomTemplateDialog
import com.welvevia.view.roomPage.RoomBottomBarCell
import com.welvevia.view.roomPage.mic.MicLoveDateLayout
import com.welvevia.view.roomPage.mic.MicPiaLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Room jobs, each from the view a user reaches in the room, with other members on their own sockets.
 * Each job is a class of its own, run in a process of its own: the room's controllers keep a test's room.
 */
abstract class RoomChatJobs : RoomWithMembersJobs() {

    /**
     * The jobs below expect each member's name to be User plus the last four digits of its phone,
     * so this login shows as User5100 and member 13900005101 as User5101.
     */
    override val phone = "13900005100"

    /** The lines that the chat of the room on screen shows. */
    protected fun chatLines(room: RoomActivity): List<String> {
        // Throws if the room has no room view yet.
        val list = room.getRoomView()!!.findViewById<RecyclerView>(R.id.chatListView)
        // Only the rows the RecyclerView has attached are read, so lines scrolled out of the list
        // are not returned. Rows without a view of id text, such as the knock rows that hold their
        // text in txt_tips, are dropped by mapNotNull and do not appear as nulls.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.text)?.text?.toString() }
    }

    /** The texts a view shows. */
    protected fun texts(view: View): List<String> = when {
        // A hidden view ends the walk for its whole subtree, because no descendant of it can be
        // shown.
        !view.isShown -> emptyList()
        // ViewGroups are tested before TextViews, so a view that is both is walked for its
        // children and never read as text itself.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Blank texts are skipped, so containsAll and indexOf calls on the result only see
        // non-empty strings.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** A star (price 100 of currency 11) from m to the user. */
    protected fun star(m: OtherMember, toUid: Int, amount: Int) = m.ask(UuGift.UU_SendGiftReq().apply {
        // 30001 is the id the jobs register with backend.offerGift(30001, "Star", 100, 11, 1, 1)
        // before sending. amount is the number of stars: 2 stars cost 200 of currency 11.
        giftInfo = UuGift.UU_GiftInfo().apply { giftId = 30001; giftAmount = amount }
        // Only the target's uid is filled in; the rest of the user info is left at its defaults.
        toUser = UuCommon.UU_ChannelUserInfo().apply { userLite = UuCommon.UU_UserLiteInfo().apply { uid = toUid } }
        // The result is the response's ret code, and the callers check it against 0.
        fromWhere = 1
    }, UuGift.UU_SendGiftRsp()).baseRsp.ret

    /** Waits until the room's chat shows a line that holds text; fails with the lines it shows. */
    protected fun waitForLine(room: RoomActivity, text: String) {
        // The polling wait's own AssertionError carries no context, so it is replaced.
        try {
            AppWiring.waitFor { chatLines(room).any { it.contains(text) } }
        } catch (e: AssertionError) {
            // chatLines is read again at failure time, so the message lists the lines shown when
            // the wait gave up.
            throw AssertionError("no chat line with \"$text\" in ${chatLines(room)}")
        }
    }
}

class RoomChatEntryLineTest : RoomChatJobs() {
    @Test
    @Config(qualifiers = "w412dp-h915dp")
    fun anotherMembersEntryShowsInTheChat() {
        // Called without an owner uid, unlike the jobs that pass myUid or a member's uid to own
        // the room.
        val roomId = backend.openRoom("Entry talk")
        val room = enterRoom(roomId)

        joined(member("13900005101"), roomId)
        // Any shown line holding the member's name passes, so the line's exact wording is not
        // checked.
        waitForLine(room, "User5101")
    }
}

class RoomKnockListCountTest : RoomChatJobs() {
    @Test
    fun theKnockListCountsOnlyTheKnocksStillWaiting() {
        val roomId = backend.openRoom("Knock list talk", myUid)
        val room = enterRoom(roomId)
        // Locks the room with a password before anyone else joins; callbackOf waits until the
        // lock's callback answers.
        AppWiring.callbackOf<Boolean> { done -> ChannelController.instance.lockChannelReq(true, "2468") { done(it) } }
        val knockers = listOf(member("13900005102"), member("13900005103"))
        for (k in knockers) {
            // A join to the locked room is expected to answer 15015 rather than 0, and only then
            // does the member knock.
            assertEquals(15015, joined(k, roomId).baseRsp.ret)
            k.ask(UuChannel.UU_KnockChannelReq().apply { channelId = roomId }, UuChannel.UU_KnockChannelRsp())
        }
        val knocks = room.findViewById<RoomKnockView>(R.id.roomKnockView)
        // The badge must count both knocks before the list opens.
        AppWiring.waitFor { knocks.isShown && knocks.findViewById<TextView>(R.id.txt_count).text.toString() == "2" }
        knocks.performClick()
        // Kept outside the lambda so that the view found inside the wait can still be used once
        // the wait ends.
        var dialog: View? = null
        AppWiring.waitFor {
            // firstOrNull, because the dialog fragment may not be attached yet on the first polls.
            dialog = room.supportFragmentManager.fragments.firstOrNull { it is RoomKnockDialogFragment }?.view
            (dialog?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) == 2
        }
        val list = dialog!!.findViewById<RecyclerView>(R.id.recycler_view)
        val title = dialog!!.findViewById<TextView>(com.shengdao.R.id.txt_title)
        // The title carries the count of knocks waiting, 2 here.
        assertEquals("有人敲门 (2人)", title.text.toString())

        // one is let in; the list's countdown ticks on over the one left
        list.getChildAt(0).findViewById<View>(R.id.txt_agree).performClick()
        // After one knock is agreed to, both the row count and the title's count drop from 2 to 1.
        AppWiring.waitFor { list.childCount == 1 && title.text.toString() == "有人敲门 (1人)" }
        // Advancing the clock 3 s runs any countdown ticks that are due. The remaining row and the
        // title's count of 1 must still be there afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        AppWiring.waitFor { list.childCount == 1 }
        assertEquals("有人敲门 (1人)", title.text.toString())
    }
}

class RoomSwipedChatTest : RoomChatJobs() {
    @Test
    @Config(qualifiers = "w412dp-h915dp")
    fun theRoomSwipedToShowsItsOwnChatOnly() {
        val first = backend.openRoom("Morning chat")
        val next = backend.openRoom("Noon chat")
        val talker = member("13900005104")
        // the next room is the busiest, so the recommendations list it
        val inNext = listOf(member("13900005105"), member("13900005106")).onEach { joined(it, next) }
        val room = enterRoom(first, talker)
        talker.ask(UuChannel.UU_SendChatMsgReq().apply { channelId = first; msgType = 0; content = "said in the morning" },
            UuChannel.UU_SendChatMsgRsp())
        waitForLine(room, "said in the morning")

        val pager = room.findViewById<VerticalViewPager>(R.id.room_view_page)
        // Both rooms must be in the pager before the swipe, or item 1 would not exist.
        AppWiring.waitFor { pager.adapter!!.count == 2 }
        // Setting the page directly stands in for a swipe. The wait that follows checks both the
        // controller's channel and the shown title, so the old room's view cannot pass it.
        pager.currentItem = 1
        AppWiring.waitFor { ChannelController.instance.channelId == next && room.getRoomView()!!.tvTitle.text.toString() == "Noon chat" }
        inNext[0].ask(UuChannel.UU_SendChatMsgReq().apply { channelId = next; msgType = 0; content = "said at noon" },
            UuChannel.UU_SendChatMsgRsp())
        waitForLine(room, "said at noon")
        // The lines are passed as the assertion message, so a failure prints the whole chat.
        assertFalse(chatLines(room).toString(), chatLines(room).any { it.contains("said in the morning") })
    }
}

class RoomQueueModeTipTest : RoomChatJobs() {
    @Test
    @Config(qualifiers = "w412dp-h915dp")
    fun theOwnersSwitchToQueueModeShowsItsTipInTheChat() {
        val roomId = backend.openRoom("Mode talk", myUid)
        val room = enterRoom(roomId, member("13900005107"))
        // The menu is opened only after the controller reports us as owner, and the micMode button
        // is then awaited inside its admin options.
        AppWiring.waitFor { ChannelController.instance.isRoomOwner() }
        val bar = room.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)
        bar.findViewById<View>(R.id.ivMoremenu).performClick()
        val admin = bar.bottomMoreOptionsView!!.findViewById<View>(R.id.adminOptionView)
        AppWiring.waitFor { admin.findViewById<View>(R.id.micMode).isShown }
        // Runs the tasks posted with up to one second of delay while the menu opened, before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        admin.findViewById<View>(R.id.micMode).performClick()
        // The expected tip comes from the string resource, so it follows whatever locale text the
        // app shows.
        val tip = room.getString(R.string.mic_mode_lineup)
        waitForLine(room, tip)
        // The controller's mode is checked as well as the chat line.
        assertTrue(ChannelController.instance.isMicModeInQueue())
    }
}

class RoomBlindDateTemplateTest : RoomChatJobs() {
    @Test
    @Config(qualifiers = "w412dp-h915dp")
    fun theOwnerPicksBlindDateAndTheRoomShowsItsSeats() {
        val roomId = backend.openRoom("Date template talk", myUid)
        val room = enterRoom(roomId)
        val roomView = room.getRoomView()!!
        val template = roomView.imgRoomTitleTemplate
        AppWiring.waitFor { template.isShown }
        template.performClick()
        var picker: RoomTemplateDialog? = null
        // The safe cast skips dialogs of other types, and the found picker is kept through also.
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? RoomTemplateDialog)?.takeIf { it.isShowing }?.also { picker = it } != null }
        val list = picker!!.findViewById<RecyclerView>(R.id.rvTemplate)
        var date: View? = null
        AppWiring.waitFor {
            // Rows are matched by their shown label; only the attached rows are searched.
            date = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvBase)?.text?.toString() == "Blind date" }
            date != null
        }
        date!!.performClick()
        val love = roomView.findViewById<MicLoveDateLayout>(R.id.micLoveDateLayout)
        // Compared by identity, so only this exact layout instance counts as the current mic
        // layout.
        AppWiring.waitFor { roomView.currentMicLayout() === love }
        // The default seat layout must be gone, not just covered.
        assertTrue(love.isShown && roomView.findViewById<View>(R.id.micLayout).visibility == View.GONE)
        // the chat tells the room the template's name
        waitForLine(room, "User5100 changed the game template to 相亲")
    }
}

class RoomPiaOnlineRowTest : RoomChatJobs() {
    @Test
    fun aPiaRoomsOnlineRowShowsWhoIsOffTheSeatsAndOpensTheirCards() {
        val owner = member("13900005108")
        val roomId = backend.openRoom("Pia row talk", owner.uid)
        joined(owner, roomId)
        // The owner picks the pia template and takes seat 1 before we enter, so the room loads
        // already in that state.
        owner.ask(UuGame.UU_ChooseGameTemplateReq().apply { gameTemplateId = ChannelController.piaTemplate() }, UuGame.UU_ChooseGameTemplateRsp())
        owner.ask(UuMic.UU_JoinMicReq().apply { seat = 1 }, UuMic.UU_JoinMicRsp())
        val room = enterRoom(roomId)
        val pia = room.getRoomView()!!.findViewById<MicPiaLayout>(R.id.micPiaLayout)
        val row = pia.findViewById<RecyclerView>(R.id.onlineRecycleView)
        // we are off the seats: our picture is in the row, the seated owner's is not
        AppWiring.waitFor { room.getRoomView()!!.currentMicLayout() === pia && row.childCount > 0 }
        // The list is compared exactly: only our uid may be in it. The seated owner or any extra
        // entry would make it fail.
        assertEquals(listOf(myUid), pia.adapter.data.map { it.uid })

        // Tapping our own picture must open a card dialog showing our name.
        row.getChildAt(0).performClick()
        AppWiring.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tvNickname)?.text?.toString() == "User5100" } }
    }
}

class RoomLoveWallMatchTest : RoomChatJobs() {
    @Test
    fun theHostPublishesTwoGuestsWhoPickedEachOtherAndTheWallShowsTheirMatch() {
        val owner = member("13900005110")
        val guests = listOf(member("13900005111"), member("13900005112"))
        val roomId = backend.openRoom("Date wall talk", owner.uid)
        (listOf(owner) + guests).forEach { joined(it, roomId) }
        owner.ask(UuGame.UU_ChooseGameTemplateReq().apply { gameTemplateId = ChannelController.loveTemplate() }, UuGame.UU_ChooseGameTemplateRsp())
        guests.forEachIndexed { i, g -> g.ask(UuMic.UU_JoinMicReq().apply { seat = i + 1 }, UuMic.UU_JoinMicRsp()) }
        // the guests picked each other, and the date is at its stage of publishing
        backend.lovePick(guests[0].uid, guests[1].uid)
        // Each guest picks the other, one pick each way.
        backend.lovePick(guests[1].uid, guests[0].uid)
        owner.ask(UuGame.UU_LoveDateSetStatusReq().apply { status = 3 }, UuGame.UU_LoveDateSetStatusRsp())
        // the owner makes us a manager and seats us as the host
        val room = enterRoom(roomId) {
            owner.ask(UuChannel.UU_SettingChannelRoleReq().apply { channelId = roomId; targetUid = myUid; roleId = 15; isSet = true },
                UuChannel.UU_SettingChannelRoleRsp())
            owner.ask(UuMic.UU_JoinMicReq().apply { seat = 0; targetUid = myUid }, UuMic.UU_JoinMicRsp())
        }
        val roomView = room.getRoomView()!!
        val next = roomView.findViewById<MicLoveDateLayout>(R.id.micLoveDateLayout).findViewById<View>(R.id.btnGoNext)
        // The next button alone is not enough; the controller must also see us as an admin before
        // the click.
        AppWiring.waitFor { next.isShown && ChannelController.instance.isRoomAdmin() }
        // Lets two seconds of delayed tasks run, so the click is not lost to pending work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        next.performClick()
        var publish: PublicLoveDialog? = null
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? PublicLoveDialog)?.takeIf { it.isShowing }?.also { publish = it } != null }
        val rows = publish!!.findViewById<RecyclerView>(R.id.recyclerView)
        // Returns the publish button of the row whose nick equals name, or null while no such row
        // is attached. It is looked up again on each call because rows can be rebound.
        val button = { name: String ->
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvNick).text.toString() == name }?.findViewById<TextView>(R.id.tvPublic)
        }
        // Both rows must show their unpublished label before any click.
        AppWiring.waitFor { button("User5111")?.text?.toString() == "公布" && button("User5112")?.text?.toString() == "公布" }
        for (name in listOf("User5111", "User5112")) {
            // One second passes between the two clicks, and each click waits for its row's label
            // to change before the next.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            button(name)!!.performClick()
            AppWiring.waitFor { button(name)?.text?.toString() == "已公布" }
        }
        // Closed before the wall entrance is tapped.
        publish!!.dismiss()

        // the wall entrance opens the wall, with their match
        roomView.findViewById<View>(R.id.loveWallEntrance).performClick()
        var wall: LoveWallDialog? = null
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? LoveWallDialog)?.takeIf { it.isShowing }?.also { wall = it } != null }
        val list = wall!!.findViewById<RecyclerView>(R.id.wallRecycleview)
        // the wall's title, then its top places: the published match is on its first screen
        val onScreen = { (0 until list.childCount).flatMap { texts(list.getChildAt(it)) } }
        AppWiring.waitFor { onScreen().containsAll(listOf("User5111", "User5112")) }
        // its top counts the room's matches
        val total = wall!!.findViewById<TextView>(R.id.txtTotalMatch)
        // One published pair gives a count of 1 after the label's colon.
        AppWiring.waitFor { total.isShown && total.text.toString() == "已牵手：1" }
    }
}

class RoomLoveSelectOrderTest : RoomChatJobs() {
    @Test
    fun thePublishListPutsTheSeatedGuestFirstAndKeepsTheOffMicGuestsInTheirOrder() {
        val owner = member("13900005130")
        val guests = listOf(member("13900005131"), member("13900005132"), member("13900005133"))
        val roomId = backend.openRoom("Date order talk", owner.uid)
        (listOf(owner) + guests).forEach { joined(it, roomId) }
        owner.ask(UuGame.UU_ChooseGameTemplateReq().apply { gameTemplateId = ChannelController.loveTemplate() }, UuGame.UU_ChooseGameTemplateRsp())
        guests[0].ask(UuMic.UU_JoinMicReq().apply { seat = 1 }, UuMic.UU_JoinMicRsp())
        // two guests off the seats pick first, then the seated one
        backend.lovePick(guests[1].uid, guests[0].uid)
        // Picks go guest 1, then guest 2, then guest 0, the only seated guest.
        backend.lovePick(guests[2].uid, guests[0].uid)
        backend.lovePick(guests[0].uid, guests[1].uid)
        owner.ask(UuGame.UU_LoveDateSetStatusReq().apply { status = 3 }, UuGame.UU_LoveDateSetStatusRsp())
        val room = enterRoom(roomId) {
            owner.ask(UuChannel.UU_SettingChannelRoleReq().apply { channelId = roomId; targetUid = myUid; roleId = 15; isSet = true },
                UuChannel.UU_SettingChannelRoleRsp())
            owner.ask(UuMic.UU_JoinMicReq().apply { seat = 0; targetUid = myUid }, UuMic.UU_JoinMicRsp())
        }
        val next = room.getRoomView()!!.findViewById<MicLoveDateLayout>(R.id.micLoveDateLayout).findViewById<View>(R.id.btnGoNext)
        AppWiring.waitFor { next.isShown && ChannelController.instance.isRoomAdmin() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        next.performClick()
        var publish: PublicLoveDialog? = null
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? PublicLoveDialog)?.takeIf { it.isShowing }?.also { publish = it } != null }
        val rows = publish!!.findViewById<RecyclerView>(R.id.recyclerView)
        val names = { (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvNick).text.toString() } }
        // Rows can be attached before their nick is bound, so the wait needs three rows with
        // non-empty names.
        AppWiring.waitFor { names().size == 3 && names().all { it.isNotEmpty() } }
        // The seated guest 5131 comes first even though it picked last, then 5132 and 5133 in the
        // order they picked.
        assertEquals(listOf("User5131", "User5132", "User5133"), names())
    }
}

class RoomWishSeatRankTest : RoomChatJobs() {
    @Test
    fun theListeningRoomsWishSeatRanksWhoGaveTheAnchorMost() {
        val anchor = member("13900005113")
        val givers = listOf(member("13900005114"), member("13900005115"))
        // Registers the gift that star sends: id 30001, price 100 in currency 11.
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
        // 1200 each covers the larger gift below: 11 stars cost 1100.
        givers.forEach { backend.credit(it.uid, 11, 1200) }
        val roomId = backend.openRoom("Wish talk", anchor.uid)
        (listOf(anchor) + givers).forEach { joined(it, roomId) }
        anchor.ask(UuGame.UU_ChooseGameTemplateReq().apply { gameTemplateId = ChannelController.TEMPLATE_LISTEN }, UuGame.UU_ChooseGameTemplateRsp())
        anchor.ask(UuMic.UU_JoinMicReq().apply { seat = 0 }, UuMic.UU_JoinMicRsp())
        // Both return codes are paired so one assertion checks them. Giver 5114 gives 2 stars
        // (200) and giver 5115 gives 11 (1100), so 5115 should rank first.
        assertEquals(0 to 0, star(givers[0], anchor.uid, 2) to star(givers[1], anchor.uid, 11))
        val room = enterRoom(roomId)
        val listen = room.getRoomView()!!.getmicLayoutListen()!!
        // Waits for the listening layout to be current and for its first seat to hold the anchor.
        AppWiring.waitFor { room.getRoomView()!!.currentMicLayout() === listen && listen.micInfoList.firstOrNull()?.uid == anchor.uid }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        listen.findViewById<View>(R.id.rl_xyw).performClick()
        var wishes: View? = null
        AppWiring.waitFor {
            wishes = room.supportFragmentManager.fragments.firstOrNull { it is RoomWishPositionDialog }?.view
            // The top wish slot must name 5115, the larger giver.
            wishes?.findViewById<TextView>(R.id.wish_user_nick)?.text?.toString() == "User5115"
        }
        val ranked = wishes!!.findViewById<RecyclerView>(R.id.rv_wish)
        AppWiring.waitFor { texts(ranked).containsAll(listOf("User5115", "User5114")) }
        // A lower index means higher on the list: 5115 above 5114.
        assertTrue(texts(ranked).indexOf("User5115") < texts(ranked).indexOf("User5114"))
    }
}

class RoomOnlineListNobleTest : RoomChatJobs() {
    @Test
    fun theOnlineListShowsTheNoblesPlateOnTheNoblesRow() {
        val owner = member("13900005116")
        val guest = member("13900005123")
        backend.setNobleLevel(owner.uid, 3)
        // Entering with the owner and the guest puts three users in the room, counting us.
        val room = enterRoom(backend.openRoom("Noble list talk", owner.uid), owner, guest)
        val count = room.findViewById<TextView>(R.id.tvOnlineCount)
        AppWiring.waitFor { count.text.toString() == "3" }

        count.performClick()
        // Finds the list, the row and the plate again on each call, and gives null until the
        // online dialog and that row are attached.
        val plate = { name: String ->
            val list = room.supportFragmentManager.fragments.firstOrNull { it is OnlineListDialogFragment }?.view
                ?.findViewById<RecyclerView>(R.id.onlineRecycleView)
            list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
                ?.firstOrNull { it.findViewById<TextView>(R.id.onlineUserName).text.toString() == name }
                ?.findViewById<NobleNamePlate>(R.id.nobleNamePlate)
        }
        // Waits for the guest's row to exist, so that the hidden plate asserted next is not just a
        // missing row.
        AppWiring.waitFor { plate("User5116")?.isShown == true && plate("User5123") != null }
        assertFalse(plate("User5123")!!.isShown)
    }
}

class MainConveneTipTest : RoomChatJobs() {
    @Test
    fun theConvenesWeGotShowOnTheMainScreenUntilWeClearThem() {
        val caller = member("13900005117")
        val callersRoom = backend.openRoom("Calling talk", caller.uid)
        joined(caller, callersRoom)
        // Sends a convene to our uid only, so the tip should count one caller.
        caller.ask(UuTraffic.UU_BatchConveneUserReq().apply { uidList = intArrayOf(myUid) }, UuTraffic.UU_BatchConveneUserRsp())

        // The screen is added to screens after setup.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tip = main.findViewById<ConveneTipView>(R.id.ll_enter_convene)
        // The tip must be shown and hold the text for one caller.
        AppWiring.waitFor { tip.isShown && texts(tip).contains("1人召唤你") }
        tip.findViewById<View>(R.id.iv_clear_convene).performClick()
        var confirm: android.app.Dialog? = null
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.also { confirm = it } != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The view textView34 of the latest dialog is clicked to confirm, and the toast wait that
        // follows checks that the clear went through.
        confirm!!.findViewById<View>(com.shengdao.R.id.textView34).performClick()
        AppWiring.waitFor { AppWiring.toasted("已清空") }

        // a main screen opened again shows none
        val again = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().also { screens.add(it) }.get()
        // With no condition to wait on for an absent tip, the clock is advanced 3 s so that
        // loading can run before the negative check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(again.findViewById<ConveneTipView>(R.id.ll_enter_convene).isShown)
    }
}

class RoomVipCardTakeBackTest : RoomChatJobs() {
    @Test
    fun theOwnerTakesAGuestsVipCardBackFromTheVipPage() {
        val guest = member("13900005118")
        val roomId = backend.openRoom("Vip back talk", myUid)
        joined(guest, roomId)
        val room = enterRoom(roomId)
        // The card is set through the controller, and its ret must be 0 before the page opens.
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqSetUserChannelVip(roomId, guest.uid, 1, 7) }.baseRsp.ret)

        // Each call starts the page from the room and builds an activity from the intent just
        // started, so every call gives a new page loaded from the backend.
        val vipPage = {
            RoomVipSettingActivity.start(room, guest.uid, roomId)
            Robolectric.buildActivity(RoomVipSettingActivity::class.java, shadowOf(room).nextStartedActivity)
                .setup().also { screens.add(it) }.get()
        }
        val page = vipPage()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val cancel = page.findViewById<View>(R.id.tvVipCancel)
        AppWiring.waitFor { cancel.isShown }
        cancel.performClick()
        var confirm: android.app.Dialog? = null
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.also { confirm = it } != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        confirm!!.findViewById<View>(com.shengdao.R.id.textView34).performClick()
        // Success is read from the toast, whose text comes from the string resource.
        AppWiring.waitFor { AppWiring.toasted(page.getString(R.string.room_vip_cancel_success)) }

        // the guest's page opened again offers no card to take back
        val again = vipPage()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Checked after a fixed 3 s, not a wait, since the button must stay hidden.
        assertFalse(again.findViewById<View>(R.id.tvVipCancel).isShown)
    }
}

class RoomNewRoomsRankTest : RoomChatJobs() {
    @Test
    fun theNewRoomsRankOfAPartyRoomHoldsThePartyRoomsOnly() {
        val owner = member("13900005119")
        val dj = member("13900005120")
        val giver = member("13900005121")
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
        // 500 covers the 4 stars sent below: 3 in the radio hall (300) and 1 in the party hall
        // (100).
        backend.credit(giver.uid, 11, 500)
        val radio = backend.openRoom("Radio hall", dj.uid)
        listOf(dj, giver).forEach { joined(it, radio) }
        // The radio hall takes the listening template, which leaves the party hall as the only
        // party room.
        dj.ask(UuGame.UU_ChooseGameTemplateReq().apply { gameTemplateId = ChannelController.TEMPLATE_LISTEN }, UuGame.UU_ChooseGameTemplateRsp())
        assertEquals(0, star(giver, dj.uid, 3))
        val party = backend.openRoom("Party hall", owner.uid)
        listOf(owner, giver).forEach { joined(it, party) }
        // The radio hall has the larger total of gifts, so a rank by gifts alone would list it
        // too.
        assertEquals(0, star(giver, owner.uid, 1))
        val room = enterRoom(party)

        room.getRoomView()!!.findViewById<View>(R.id.newRecommendView).performClick()
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val rank = ShadowDialog.getLatestDialog()
        assertEquals("新厅榜", rank.findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        val rows = rank.findViewById<RecyclerView>(com.shengdao.R.id.recyclerView)
        // Exactly one row must be in the adapter, not just one attached.
        AppWiring.waitFor { rows.adapter?.itemCount == 1 && rows.childCount > 0 }
        assertEquals("Party hall", rows.getChildAt(0).findViewById<TextView>(com.shengdao.R.id.tv_room_name).text.toString())
    }
}

class MagicFragmentsExchangeTest : RoomChatJobs() {
    @Test
    fun fragmentsExchangedOnTheMagicPageBringAFrameToTheBag() {
        // Puts 30 of item 3/1 in our bag, matching the itemType, itemId and itemNum of the request
        // below.
        backend.giveBagItem(myUid, 3, 1, 30)
        // the magic page (Dart) exchanges 30 fragments for seven days of a frame
        FlutterBoostHelper.setupFlutterBoost()
        val req = UuMagicGift.UU_MagicFragmentsExchangeReq().apply { itemType = 3; itemId = 1; itemNum = 30; objectType = 1; objectId = 201; objectNum = 7 }
        var answer: Any? = null
        // Sends sendProtocReq on the common channel through the cached engine's dartSide
        // messenger, with the serialized request and its packet type.
        MethodChannel(FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!.dartExecutor.dartSide, "com.sd.platform_channel/common")
            .invokeMethod("sendProtocReq", mapOf("req" to MessageNano.toByteArray(req), "packetType" to UuPacketType.CMD_UU_MagicFragmentsExchangeReq,
                "showErrorToast" to false), object : MethodChannel.Result {
                // On success the answer is the response bytes. An error stores its code and
                // notImplemented stores a text, so any outcome ends the wait.
                override fun success(result: Any?) { answer = result }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
                override fun notImplemented() { answer = "not implemented" }
            })
        AppWiring.waitFor { answer != null }
        // The cast throws if the answer was an error code or a text rather than bytes. The parsed
        // response must carry ret 0.
        assertEquals(0, MessageNano.mergeFrom(UuMagicGift.UU_MagicFragmentsExchangeRsp(), answer as ByteArray).baseRsp.ret)

        // the bag's frames list the frame, seven days left
        val bag = Robolectric.buildActivity(MyPackageActivity::class.java, Intent(app, MyPackageActivity::class.java)).setup().also { screens.add(it) }.get()
        val pager = bag.findViewById<ViewPager>(R.id.packagePager)
        val pages = { (0 until pager.childCount).map { pager.getChildAt(it) } }
        // Only pages the ViewPager has already created are its children, so this waits until the
        // page of type 1 exists.
        AppWiring.waitFor { pages().any { it is PackageShowPackage && it.packageType == 1 } }
        val frames = pages().first { it is PackageShowPackage && it.packageType == 1 }.findViewById<RecyclerView>(R.id.recyclerView)
        AppWiring.waitFor { frames.childCount == 1 }
        // The row's description and validity are compared as one pair, so a mismatch shows both
        // values.
        assertEquals("头像框" to "剩余7天", frames.getChildAt(0).findViewById<TextView>(R.id.packageDesc).text.toString() to
            frames.getChildAt(0).findViewById<TextView>(R.id.packageValidity).text.toString())
    }
}

class TopicPartyPageTest : RoomChatJobs() {
    @Test
    fun aTopicsPartyCardShowsTheTopicAndTheOwnersText() {
        val owner = member("13900005122")
        val roomId = backend.openRoom("Topic card talk", owner.uid)
        joined(owner, roomId)
        owner.ask(UuVoiceCard.UU_SetPartyTopicReq().apply { channelId = roomId; topicType = 3; topicContent = "come play" },
            UuVoiceCard.UU_SetPartyTopicRsp())
        FlutterBoostHelper.setupFlutterBoost()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().also { screens.add(it) }.get()
        // The URL is handled only after the party controller has loaded topic 3, since the page
        // shows data of that type.
        AppWiring.waitFor { PartyController.instance.partyTopicMap[3] != null }

        CustomUrlHandle.handleUrl(main, "youyou://topic_party_activity?topicType=3", 0, null, false, false, false)
        val topic = Robolectric.buildActivity(TopicPartyActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { screens.add(it) }.get()
        // The page must show both the topic's tag and the owner's text anywhere under its window.
        AppWiring.waitFor { texts(topic.window.decorView).containsAll(listOf("#游戏", "come play")) }
    }

    @Test
    fun thePreviewPlaysThePartysVoiceUntilThePageCloses() {
        // Audio permission is granted before the page starts the voice.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val owner = member("13900005123")
        val roomId = backend.openRoom("Preview talk", owner.uid)
        joined(owner, roomId)
        owner.ask(UuVoiceCard.UU_SetPartyTopicReq().apply { channelId = roomId; topicType = 3; topicContent = "hear us" },
            UuVoiceCard.UU_SetPartyTopicRsp())
        FlutterBoostHelper.setupFlutterBoost()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().also { screens.add(it) }.get()
        AppWiring.waitFor { PartyController.instance.partyTopicMap[3] != null }
        CustomUrlHandle.handleUrl(main, "youyou://topic_party_activity?topicType=3", 0, null, false, false, false)
        // This controller is not added to screens; the job drives its destroy itself.
        val page = Robolectric.buildActivity(TopicPartyActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        // the first party's voice plays: the engine is in its channel as audience, the mic not sent
        AppWiring.waitFor { RtcEngine.last?.run { channel == "$roomId" && clientRole == IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE && localAudioMuted } == true }
        page.get().findViewById<View>(R.id.ivBack).performClick()
        // Back only finishes the activity; the lifecycle steps that follow bring it to destroy,
        // after which the engine must leave the channel.
        assertTrue(page.get().isFinishing)
        page.pause().stop().destroy()
        AppWiring.waitFor { RtcEngine.last!!.channel == null }
    }
}

class RoomLikeTipTest : RoomChatJobs() {
    @Test
    fun theTipToLikeTheSeatedUserLoadsTheirPicture() {
        val owner = member("13900005126")
        val roomId = backend.openRoom("Like tip talk", owner.uid)
        joined(owner, roomId)
        owner.ask(UuMic.UU_JoinMicReq().apply { seat = 0 }, UuMic.UU_JoinMicRsp())
        val room = enterRoom(roomId)
        // a few seconds in, the room offers to like the seated user we don't like yet, with their picture
        val tips = room.getRoomView()!!.findViewById<ViewGroup>(R.id.mutualTipsLayout)
        var head: View? = null
        AppWiring.waitFor {
            head = tips.findViewById(R.id.likeMicUserOne)
            // A non-null Glide view-target tag shows that an image request was bound to the head
            // view, not just that the view is shown.
            head?.isShown == true && head?.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null
        }
    }
}
