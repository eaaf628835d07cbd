package com.welvevia

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuPush
import com.welvevia.view.share.ShareConfirmDialog
import com.welvevia.view.share.ShareListView
import com.welvevia.viewmodel.ImIndexPageViewModel
import java.util.concurrent.CompletableFuture
import org.robolectric.shadows.ShadowDialog
import com.elroro.FlutterPage
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.rennonix.UU.model.proto.nano.UuSweetDate
import com.rennonix.happy.hcservice.server.UuSweetDateServer
import com.welvevia.activity.MainActivity
import com.rennonix.UU.model.proto.nano.UuAccount
import com.welvevia.controller.UserController
import com.welvevia.view.roomPage.convene.ConveneOpView
import com.welvevia.view.roomPage.convene.ConveneSloganView
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.room.competition.CompetitionDragView
import com.welvevia.view.roomPK.MicListenPKLayout
import org.junit.Assert.assertSame
import com.welvevia.activity.RoomVipSettingActivity
import com.welvevia.view.roomPage.mic.MicCell
import com.welvevia.view.MicSeatOperationDialog
import com.rennonix.UU.model.proto.nano.UuSkillCard
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.view.skillCard.RoomSkillCardDialogFragment
import com.welvevia.blinddate.LoveWallDialog
import com.welvevia.view.roomPage.mic.MicLoveDateLayout
import com.welvevia.view.roomPage.piatemplate.DramaStorageDialog
import com.welvevia.view.roomPage.piatemplate.DramaSuspensionView
import com.rennonix.happy.hcservice.server.UuNobleServer
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.activity.RoomActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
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
import com.rennonix.happy.hcservice.server.UuSkillCardServer
import org.junit.Assert.assertFalse

/**
 * The rest of the room's extras, each from the view or menu a user reaches in the room,
 * the chat or the main screen, with the owner and a third user in the room. Each job is a class of its own, run in a
 * process of its own: the room's controllers keep a test's room after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class RoomExtrasMoreJobs {

    protected lateinit var backend: BackendStandIn
    protected val others = mutableListOf<OtherMember>()
    protected val screens = mutableListOf<ActivityController<*>>()
    protected val app get() = RuntimeEnvironment.getApplication()
    protected var myUid = 0

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900000361").uuUserInfo.uid
        // tag debounces of the last test hold times of its clock, which starts again at each test
        val tagTimes = Class.forName("com.welvevia.utils.ViewClickExt").getDeclaredField("debounceTagTimes")
        tagTimes.isAccessible = true
        (tagTimes.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        // the room is left while the stand-in still answers: the screen's own quit waits for a main looper that the
        // test's end drops, and a room kept joined meets the next test's room of the same id
        runBlocking { withTimeout(30_000) { ChannelController.instance.quitChannelAwait() } }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    protected fun member(phone: String) = OtherMember(backend, phone).logIn().also { others.add(it) }

    /**
     * The owner's room with the owner on a seat and a third user in it (and we one of its managers, if asked); we enter
     * it as RoomDispatcher opens it.
     */
    protected fun enterRoom(owner: OtherMember, third: OtherMember, name: String = "Extras talk", template: Int = 0, manager: Boolean = false): RoomActivity {
        val roomId = backend.openRoom(name, owner.uid)
        for (m in listOf(owner, third)) {
            m.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        }
        if (template != 0) owner.ask(UuGame.UU_ChooseGameTemplateReq().apply { gameTemplateId = template }, UuGame.UU_ChooseGameTemplateRsp())
        if (manager) owner.ask(UuChannel.UU_SettingChannelRoleReq().apply { channelId = roomId; targetUid = myUid; roleId = 15; isSet = true },
            UuChannel.UU_SettingChannelRoleRsp())
        owner.ask(UuMic.UU_JoinMicReq().apply { seat = 0 }, UuMic.UU_JoinMicRsp())
        val joined = AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }
        assertEquals(0, joined!!.baseRsp.ret)
        val screen = Robolectric.buildActivity(RoomActivity::class.java,
            Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId)).setup()
        screens.add(screen)
        // the room enters 100 ms after its start; clicks count once the clock passed 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // once the rooms to swipe to came, the screen rebuilds its pages (RoomActivity.joinSuccessTail, after a hop
        // through the IO threads): its views detach, and their bus subscriptions drop what the bus holds for them
        AppWiring.waitFor { ChannelController.instance.getChannelQueue().firstOrNull() == roomId }
        AppWiring.awaitOf { withContext(Dispatchers.IO) { withContext(Dispatchers.Main) { } } }
        return screen.get()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A push that m hears, while the app's main looper goes on running. */
    protected fun <T : Any> heardBy(m: OtherMember, pick: (UuPush.UU_Push_Proto) -> T?): T {
        val got = CompletableFuture.supplyAsync { m.push(pick) }
        AppWiring.waitFor { got.isDone }
        return got.get()
    }
}

class RoomNobleLevelUpTest : RoomExtrasMoreJobs() {
    @Test
    fun aNobleLevelReachedPlaysOnceOverTheRoomAndItsPrivilegesOpen() {
        val owner = member("13900000362")
        val third = member("13900000363")
        backend.setNobleLevel(myUid, 3)
        val room = enterRoom(owner, third)

        val noble = room.getRoomView()!!.nobleRankView
        AppWiring.waitFor { noble.visibility == View.VISIBLE }
        // its privileges page opens and the layer goes
        noble.findViewById<View>(R.id.privilege).performClick()
        idle()
        assertTrue(shadowOf(app).nextStartedActivity != null)
        assertEquals(View.GONE, noble.visibility)
        // the app told the server it played level 3: asked again, nothing is left to play
        assertEquals(0, AppWiring.awaitOf { UuNobleServer.getNobleLevelUpPlayReq() }.newLevel)
    }
}

class RoomShareToChatTest : RoomExtrasMoreJobs() {
    @Test
    fun theRoomsShareIconSharesTheRoomToAChatOfOurs() {
        val owner = member("13900000364")
        val third = member("13900000365")
        val friend = member("13900000366")
        // a chat with the friend stands in our list, as the main screen's IM tab keeps it
        ImIndexPageViewModel.instance.loadChatList()
        friend.ask(UuIm.UU_SendImMsgReq().apply { toUid = myUid; msgType = 0; msgContent = "{\"msg\":\"hi\"}" }, UuIm.UU_SendImMsgRsp())
        val hasChat = { ImIndexPageViewModel.instance.itemsLiveData.value?.any { it.chatInfo.uid == friend.uid } == true }
        AppWiring.waitFor(done = hasChat)
        assertTrue(hasChat())
        val room = enterRoom(owner, third)
        val roomView = room.getRoomView()!!

        // the header's share icon, then the "chat" target: our chats are listed
        roomView.findViewById<View>(R.id.roomShare).performClick()
        val targets = roomView.findViewById<View>(R.id.shareTypeSelectView)
        assertEquals(View.VISIBLE, targets.visibility)
        targets.findViewById<View>(R.id.insideFriend).performClick()
        idle()
        val list = roomView.findViewById<ShareListView>(R.id.shareListView)
        assertEquals(View.GONE to View.VISIBLE, targets.visibility to list.visibility)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // the friend's row shows its name and its last message
        val friendsRow = {
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.userName)?.text?.toString() == "User0366" }
        }
        AppWiring.waitFor { friendsRow()?.findViewById<TextView>(R.id.userSign)?.text?.toString() == "hi" }

        // the friend's row, then the confirm dialog's send: the friend gets the room's share card
        friendsRow()!!.performClick()
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? ShareConfirmDialog)?.isShowing == true }
        val confirm = ShadowDialog.getLatestDialog() as ShareConfirmDialog
        assertEquals("User0366", confirm.findViewById<TextView>(R.id.userName).text.toString())
        confirm.findViewById<View>(R.id.sendBtn).performClick()
        val card = heardBy(friend) { p -> p.sendImMsgPush?.imMsg?.msgInfo?.takeIf { it.msgType == 5 } }
        assertTrue(card.msgContent.contains("${ChannelController.instance.channelId}"))
    }
}

class RoomSweetDateApplyTest : RoomExtrasMoreJobs() {
    @Test
    fun aSweetDateApplyHeardInTheRoomOpensItsPageAndTheMainScreenTakesUsBackToTheDate() {
        val owner = member("13900000367")
        val third = member("13900000368")
        enterRoom(owner, third, "Sweet talk")
        val roomId = ChannelController.instance.channelId
        while (shadowOf(app).nextStartedActivity != null) { }

        // Dart's stored preferences hold no sweet-date type of ours: it answers the default
        FlutterBoostHelper.setupFlutterBoost()
        val engine = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!
        MethodChannel(engine.dartExecutor.dartSide, "com.sd.platform_channel/utils").setMethodCallHandler { call, result ->
            if (call.method == "getFlutterSPValue") result.success(call.argument<Any>("defaultValue")) else result.notImplemented()
        }
        // the owner asks us for a sweet date from the room: its accept page opens with the apply
        owner.ask(UuSweetDate.UU_StartSweetDateApplyReq().apply { type = 1; setTargetUidList(intArrayOf(myUid)); priceId = 1 },
            UuSweetDate.UU_StartSweetDateApplyRsp())
        var page: Intent? = null
        // the room's bar and ChannelController hear the push on different threads
        AppWiring.waitFor { (page ?: shadowOf(app).nextStartedActivity?.also { page = it }) != null && ChannelController.instance.sweetDateApplyInfo != null }
        assertEquals(FlutterPage.SweetAcceptPage.value, page!!.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        val applyId = ChannelController.instance.sweetDateApplyInfo!!.applyId
        assertEquals(applyId, (page!!.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>)["apply_id"])

        // we accept on that page and leave the room; the main screen, opened again, takes us back to the date
        assertEquals(0, AppWiring.awaitOf { UuSweetDateServer.doingSweetDateApplyReq(applyId, 1) }.baseRsp.ret)
        screens.removeAt(0).pause().stop().destroy()
        assertTrue(AppWiring.awaitOf { ChannelController.instance.quitChannelAwait() })
        screens.add(Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup())
        var room: Intent? = null
        AppWiring.waitFor { (room ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == RoomActivity::class.java.name }
            ?.also { room = it }) != null }
        assertEquals(roomId, room!!.getIntExtra(NavigationKeys.gotoRoomWithChannelId, 0))
    }
}

class RoomConveneTest : RoomExtrasMoreJobs() {
    @Test
    fun theRoomsConveneIconCallsOurFriendAndThenCountsDown() {
        val owner = member("13900000369")
        val third = member("13900000370")
        val friend = member("13900000371")
        // the friend and we follow each other
        friend.ask(UuAccount.UU_SetUserLikeOprReq().apply { targetUserId = myUid; oprType = 0 }, UuAccount.UU_SetUserLikeOprRsp())
        assertEquals(0, AppWiring.callbackOf<Int> { done -> UserController.instance.reqSetUserLikeOprReq(friend.uid, true, 0) { ret, _ -> done(ret) } })
        val room = enterRoom(owner, third)
        val roomView = room.getRoomView()!!

        // the header's convene icon: our friend is listed and picked
        roomView.findViewById<View>(R.id.roomConvene).performClick()
        val panel = roomView.findViewById<ConveneOpView>(R.id.conveneOpView)
        assertEquals(View.VISIBLE, panel.visibility)
        val rows = panel.findViewById<RecyclerView>(R.id.conveneFriendRecycleView)
        val button = panel.findViewById<TextView>(R.id.tv_btn_convene)
        AppWiring.waitFor { rows.childCount == 1 && button.text.toString() == "召集(1人)" }
        assertEquals("User0371", rows.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("召集(1人)", button.text.toString())

        // the button: the slogan picker shows the data file's slogans; the second one, then the picker's convene button
        // calls the friend with it, and the panel closes
        val picker = panel.findViewById<ConveneSloganView>(R.id.view_convene_slogan)
        AppWiring.waitFor { picker.hasSlogans() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
        val slogans = { picker.findViewById<RecyclerView>(R.id.conveneSloganRecycleView)?.takeIf { picker.isShown && it.childCount == 2 } }
        AppWiring.waitFor { slogans() != null }
        assertEquals(listOf("快来我的房间一起聊天吧", "有你在，房间才热闹"),
            (0 until 2).map { slogans()!!.getChildAt(it).findViewById<TextView>(R.id.tv_slogan).text.toString() })
        slogans()!!.getChildAt(1).performClick()
        picker.findViewById<View>(R.id.tv_btn_convene_slogan).performClick()
        val called = heardBy(friend) { p -> p.conveneUserPush?.convene }
        assertEquals(myUid, called.fromUid)
        assertEquals("有你在，房间才热闹", backend.conveneSloganOf(myUid))
        AppWiring.waitFor { panel.visibility == View.GONE }
        AppWiring.assertToasted("已成功发送召集令")

        // opened again while the convene holds: the friend shows as called and the button counts down
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        roomView.findViewById<View>(R.id.roomConvene).performClick()
        val countdown = Regex("召集\\(\\d\\d:\\d\\d\\)")
        AppWiring.waitFor { button.text.matches(countdown) && rows.childCount == 1 &&
            rows.getChildAt(0).findViewById<TextView>(R.id.tv_status).text.toString() == "已召集" }
        assertTrue(button.text.toString(), button.text.matches(countdown))
        assertEquals("已召集", rows.getChildAt(0).findViewById<TextView>(R.id.tv_status).text.toString())
    }
}

class PiaRoomDramaTest : RoomExtrasMoreJobs() {
    @Test
    fun aPiaRoomFloatsItsDramaAndItsManagerPicksOneOfItsScripts() {
        val room = enterRoom(member("13900000372"), member("13900000373"), template = ChannelController.piaTemplate(), manager = true)
        val drama = room.getRoomView()!!.findViewById<DramaSuspensionView>(R.id.dramaSuspension)
        val title = drama.findViewById<TextView>(R.id.tv_title_drama)
        // no drama is in use in the room yet
        AppWiring.waitFor { drama.visibility == View.VISIBLE && title.text.isNotEmpty() }
        assertEquals("暂未选择剧本", title.text.toString())

        // its scripts, the data file's two
        drama.findViewById<View>(R.id.ctv_drama_storage).performClick()
        var scripts: RecyclerView? = null
        AppWiring.waitFor { (room.supportFragmentManager.findFragmentByTag("DramaStorageDialog") as? DramaStorageDialog)?.view
            ?.findViewById<RecyclerView>(R.id.rcy_list)?.takeIf { it.childCount == 2 }?.also { scripts = it } != null }
        val titles = (0 until 2).map { scripts!!.getChildAt(it).findViewById<TextView>(com.shengdao.R.id.tv_title).text.toString() }
        assertEquals(listOf("雨夜来客", "长安旧梦"), titles)

        // the second one's "use": the room's float shows it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scripts!!.getChildAt(1).findViewById<View>(com.shengdao.R.id.tv_choose).performClick()
        AppWiring.waitFor { title.text.toString() == "长安旧梦" }
        assertEquals("长安旧梦", title.text.toString())
    }
}

class LoveDateRoomTest : RoomExtrasMoreJobs() {
    @Test
    fun aLoveDateRoomShowsTheStagesTheHostLeadsAndItsMatchWall() {
        val owner = member("13900000374")
        val room = enterRoom(owner, member("13900000375"), template = ChannelController.loveTemplate())
        val roomView = room.getRoomView()!!
        val love = roomView.findViewById<MicLoveDateLayout>(R.id.micLoveDateLayout)
        val stage = love.findViewById<TextView>(R.id.txtStatusOne)
        AppWiring.waitFor { roomView.currentMicLayout() === love && stage.text.isNotEmpty() }
        assertEquals("1.嘉宾上座", stage.text.toString())

        // the host starts the date: the guests talk
        owner.ask(UuGame.UU_LoveDateSetStatusReq().apply { status = 1 }, UuGame.UU_LoveDateSetStatusRsp())
        AppWiring.waitFor { stage.text.toString() == "1.嘉宾交流" }
        assertEquals("1.嘉宾交流", stage.text.toString())

        // the wall entrance opens the match wall
        val wall = roomView.findViewById<View>(R.id.loveWallEntrance)
        assertEquals(View.VISIBLE, wall.visibility)
        wall.performClick()
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? LoveWallDialog)?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog() is LoveWallDialog)
    }
}

class AnchorSkillCardRoomTest : RoomExtrasMoreJobs() {
    @Test
    fun anAnchorsSkillCardOpensItsRoomWithItsSkillsAndOneIsUsedOnIt() {
        val anchor = member("13900000376")
        member("13900000377")
        // the anchor's card holds one skill
        anchor.ask(UuSkillCard.UU_SubmitSkillCardReq().apply { faceUrl = "skill/face.png" }, UuSkillCard.UU_SubmitSkillCardRsp())
        anchor.ask(UuSkillCard.UU_SetSkillSortWeightReq().apply { setSkillList(arrayOf(UuSkillCard.UU_SkillWeight().apply { skillId = 1; weight = 1 })) },
            UuSkillCard.UU_SetSkillSortWeightRsp())
        val roomId = backend.openRoom("Skill talk", anchor.uid)
        anchor.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        anchor.ask(UuMic.UU_JoinMicReq().apply { seat = 0 }, UuMic.UU_JoinMicRsp())

        // the room opens as the home's skill card opens it, on the anchor
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().also { screens.add(it) }.get()
        RoomDispatcher.startRoom(main, roomId, false, true, 58, arrayListOf("${anchor.uid}"))
        var intent: Intent? = null
        AppWiring.waitFor { (intent ?: shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == RoomActivity::class.java.name }
            ?.also { intent = it }) != null }
        val room = Robolectric.buildActivity(RoomActivity::class.java, intent).setup().also { screens.add(it) }.get()
        var dialog: RoomSkillCardDialogFragment? = null
        AppWiring.waitFor { (room.supportFragmentManager.findFragmentByTag("RoomSkillCardDialogFragment") as? RoomSkillCardDialogFragment)
            ?.takeIf { it.view?.findViewById<RecyclerView>(R.id.recycler_skill_card)?.childCount == 1 }?.also { dialog = it } != null }
        val skills = dialog!!.requireView().findViewById<RecyclerView>(R.id.recycler_skill_card)

        // its skill used: the anchor hears it, and the dialog closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        skills.getChildAt(0).performClick()
        val used = heardBy(anchor) { p -> p.useAnchorSkillCardInf?.takeIf { it.skillId != 0 } }
        assertEquals(Triple(1, myUid, anchor.uid), Triple(used.skillId, used.sendUser.userLite.uid, used.targetUser.userLite.uid))
        AppWiring.waitFor { AppWiring.toasted("已向主播发起互动") }
    }
}

class SkillCardErrorToastTest : RoomExtrasMoreJobs() {
    @Test
    fun aRefusedSkillShowsItsErrorOnlyWhenTheCallerAsks() {
        // a background call: refused, and quiet
        assertEquals(1, AppWiring.awaitOf { UuSkillCardServer.useAnchorSkillCardReq(1, null, null) }.baseRsp.ret)
        idle()
        assertFalse(AppWiring.toasted("1 not in a room"))
        // the user's own use: the error shows
        AppWiring.awaitOf { UuSkillCardServer.useAnchorSkillCardReq(1, null, null, true) }
        AppWiring.waitFor { AppWiring.toasted("1 not in a room") }
    }
}

class RoomVipCardGrantTest : RoomExtrasMoreJobs() {
    @Test
    fun theOwnerGivesASeatedUserARoomVipCardFromTheSeatCard() {
        val guest = member("13900000378")
        val roomId = backend.openRoom("Vip talk", myUid)
        guest.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        guest.ask(UuMic.UU_JoinMicReq().apply { seat = 1 }, UuMic.UU_JoinMicRsp())
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)
        val room = Robolectric.buildActivity(RoomActivity::class.java,
            Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId)).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the seat shown holds the guest (the seats are bound on the main thread after the list came)
        val seat = { room.getRoomView()!!.currentMicLayout()?.findViewById<MicCell>(room.resources.getIdentifier("miccell1", "id", room.packageName)) }
        AppWiring.waitFor { seat()?.micSeat?.uid == guest.uid }

        // the guest's seat, then its card's VIP icon: the room's VIP page for the guest
        seat()!!.findViewById<View>(R.id.rtMicseatContainer).performClick()
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? MicSeatOperationDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivVipIcon).performClick()
        var page: Intent? = null
        AppWiring.waitFor { (page ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == RoomVipSettingActivity::class.java.name }
            ?.also { page = it }) != null }
        // the page shows the guest
        val vipPage = Robolectric.buildActivity(RoomVipSettingActivity::class.java, page).setup()
        val vip = vipPage.get()
        val levels = vip.findViewById<RecyclerView>(R.id.rvVipLevel)
        AppWiring.waitFor { levels.childCount == 2 && vip.findViewById<TextView>(R.id.tvNickname).text.toString() == "User0378" }

        // the first level, then send: the room hears the guest's card
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        levels.getChildAt(0).performClick()
        val pageRsp = RoomVipSettingActivity::class.java.getDeclaredField("settingPageRsp").apply { isAccessible = true }
        val beforeGrant = pageRsp.get(vip)
        vip.findViewById<View>(com.shengdao.R.id.tvMoreBase).performClick()
        val card = heardBy(guest) { p -> p.sendChannelUserVipCardInf?.takeIf { it.targetUid != 0 } }
        assertEquals(guest.uid to 1, card.targetUid to card.identityCardLevel)
        // the page shows the guest's card with its days
        val days = vip.findViewById<TextView>(R.id.tvVipTip)
        AppWiring.waitFor { days.text.toString() == vip.getString(R.string.room_vip_times, "7") }
        assertEquals(vip.getString(R.string.room_vip_times, "7"), days.text.toString())
        // the grant reloads the page: it is closed once the reload came, while we are still in the room
        AppWiring.waitFor { pageRsp.get(vip) !== beforeGrant }
        shadowOf(Looper.getMainLooper()).idle()
        vipPage.pause().stop().destroy()
    }
}

class PkRoomHostSeatTest : RoomExtrasMoreJobs() {
    @Test
    fun aPkRoomSeatsItsHostOnItsSideOfThePk() {
        val owner = member("13900000381")
        val room = enterRoom(owner, member("13900000382"), template = ChannelController.listenPkTemplate())
        val roomView = room.getRoomView()!!
        val pk = roomView.findViewById<MicListenPKLayout>(R.id.micLayoutListenPk)
        AppWiring.waitFor { roomView.currentMicLayout() === pk && pk.pkMy.micCell.micSeat?.uid == owner.uid }
        assertSame(pk, roomView.currentMicLayout())
        assertEquals(owner.uid, pk.pkMy.micCell.micSeat!!.uid)
    }
}

class RoomEventRankingTest : RoomExtrasMoreJobs() {
    @Test
    fun theRoomShowsItsEventWithWhoGaveMostOnTopAndRanksTheGiftsGivenSince() {
        val owner = member("13900000383")
        val third = member("13900000384")
        // in an earlier room the third user gave the owner two stars
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
        backend.credit(third.uid, 11, 200)
        backend.credit(owner.uid, 11, 300)
        val earlier = backend.openRoom("Earlier talk", owner.uid)
        for (m in listOf(owner, third)) m.ask(UuChannel.UU_JoinChannelReq().apply { channelId = earlier }, UuChannel.UU_JoinChannelRsp())
        val star = { to: OtherMember, amount: Int -> UuGift.UU_SendGiftReq().apply {
            giftInfo = UuGift.UU_GiftInfo().apply { giftId = 30001; giftAmount = amount }
            toUser = UuCommon.UU_ChannelUserInfo().apply { userLite = UuCommon.UU_UserLiteInfo().apply { uid = to.uid } }
            fromWhere = 1
        } }
        assertEquals(0, third.ask(star(owner, 2), UuGift.UU_SendGiftRsp()).baseRsp.ret)

        val room = enterRoom(owner, third)
        val event = room.getRoomView()!!.findViewById<CompetitionDragView>(R.id.competitionDragView)
        AppWiring.waitFor { event.findViewById<TextView>(R.id.userNameA)?.text?.toString() == "User0384" }
        assertEquals(View.VISIBLE, event.visibility)
        assertEquals("User0384", event.findViewById<TextView>(R.id.userNameA).text.toString())

        // the owner gives three stars in the room: at the event's next refresh (once a minute) the owner leads
        assertEquals(0, owner.ask(star(third, 3), UuGift.UU_SendGiftRsp()).baseRsp.ret)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        val ranked = { listOf(R.id.userNameA, R.id.userNameB).map { event.findViewById<TextView>(it).text.toString() } }
        AppWiring.waitFor { ranked() == listOf("User0383", "User0384") }
        assertEquals(listOf("User0383", "User0384"), ranked())
    }
}

class RoomManagerOwnSeatCardTest : RoomExtrasMoreJobs() {
    @Test
    fun aManagerOnASeatFindsTheSeatsMuteAndLockOnItsOwnSeatCard() {
        val room = enterRoom(member("13900000385"), member("13900000386"), manager = true)
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val cell = { room.getRoomView()!!.currentMicLayout()?.findViewById<MicCell>(room.resources.getIdentifier("miccell1", "id", room.packageName)) }
        AppWiring.waitFor { cell()?.micSeat != null }
        // a manager's tap on the empty seat 1 opens its sheet, whose first row (the seat's number) takes it
        val seat = cell()!!.findViewById<View>(R.id.rtMicseatContainer)
        seat.performClick()
        var sheet: android.app.Dialog? = null
        AppWiring.waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.llOptionsContainer) != null }?.also { sheet = it } != null }
        sheet!!.findViewById<android.view.ViewGroup>(R.id.llOptionsContainer).getChildAt(0).performClick()
        AppWiring.waitFor { com.welvevia.controller.MicController.instance.isInMic() }

        // our own seat's card offers the seat's mute and lock, each shown by its icon
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        seat.performClick()
        var card: MicSeatOperationDialog? = null
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? MicSeatOperationDialog)?.takeIf { it.isShowing }?.also { card = it } != null }
        val grid = card!!.findViewById<android.widget.GridView>(R.id.gvMicseat)
        idle()
        val icons = (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as com.welvevia.view.roomPage.mic.MicSeatPresenter.MicOption).type }
        assertEquals(listOf(R.mipmap.room_btn_mic_01, R.mipmap.room_btn_mic_02), icons)
    }
}
