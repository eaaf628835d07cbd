package com.welvevia

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.idlefish.flutterboost.FlutterBoost
import com.welvevia.activity.ImNewFansActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.MyVoiceCardActivity
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.activity.SetRemarkNameActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.VoiceCardController
import com.welvevia.database.AppDatabaseManager
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.view.HomeImPage
import com.welvevia.view.homePage.SquarePage
import com.welvevia.view.homePage.findCommon.FindCommonFragment
import com.welvevia.view.homePage.findCommon.voice.FindFriendPage
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the app posts on its UI bus that the IM jobs answer with. */
class ImIndexAnswers {
    val pages = CopyOnWriteArrayList<UuIm.UU_GetImIndexPageByTabRsp>()

    @Subscribe
    fun on(rsp: UuIm.UU_GetImIndexPageByTabRsp) {
        pages.add(rsp)
    }
}

/** The IM, group and voice-card jobs, each from where a user starts it, with a second user on its own socket. */
@RunWith(RobolectricTestRunner::class)
class ImJobsTest {

    private lateinit var backend: BackendStandIn
    private lateinit var other: OtherMember
    private val app get() = RuntimeEnvironment.getApplication()
    private var myUid = 0
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900000271").uuUserInfo.uid
        other = OtherMember(backend, "13900000272").logIn()
        // clicks set with setPreventClickListener count from 500 ms on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        other.closeBlocking()
        AppWiring.disconnect(backend)
        // the next test's user gets the same uid: its chats are read from its own database file
        AppDatabaseManager.instance.closeDatabase()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** A screen of the app to start others from. */
    private val host by lazy { open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java)) }

    /** Opens the activity that the app started last. */
    private fun <T : Activity> openStarted(type: Class<T>): T {
        val started = shadowOf(app).nextStartedActivity
        assertEquals(type.name, started?.component?.className)
        return open(type, started)
    }

    /** The texts shown under a view. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun latestDialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    private fun fragmentDialog(activity: FragmentActivity, tag: String): Dialog {
        AppWiring.waitFor { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
    }

    /** The other's first push for which pick gives a value, while the app's main thread runs on. */
    private fun <T : Any> otherGets(pick: (UuPush.UU_Push_Proto) -> T?): T {
        val got = CompletableFuture.supplyAsync { other.push(pick) }
        AppWiring.waitFor { got.isDone }
        return got.get()
    }

    private fun sendFromOther(text: String) {
        other.ask(UuIm.UU_SendImMsgReq().apply { toUid = myUid; msgType = 0; msgContent = "{\"msg\":\"$text\"}" },
            UuIm.UU_SendImMsgRsp())
    }

    /** The row of the IM list whose texts include text. */
    private fun imRow(list: View, text: String): View? = (list as ViewGroup).let { group ->
        (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
    }

    /** Chats received and sent show in the IM tab's list with their last message and unread count. */
    @Test
    fun receivedAndSentChatsShowInTheImList() {
        val answers = ImIndexAnswers().also { UIBus.register(it) }
        try {
            val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
            sendFromOther("one")
            sendFromOther("two")
            val list = imList(main)
            AppWiring.waitFor { imRow(list, "User0272")?.let { texts(it).containsAll(listOf("two", "2")) } == true }
            assertTrue(texts(imRow(list, "User0272")!!).containsAll(listOf("User0272", "two", "2")))
            AppWiring.waitFor { answers.pages.isNotEmpty() }
            assertEquals(0, answers.pages.first().baseRsp.ret)

            click(imRow(list, "User0272")!!)
            val chat = openStarted(NewChatActivity::class.java)
            AppWiring.waitFor { chat.findViewById<View>(R.id.inputEdit) != null }
            chat.findViewById<EditText>(R.id.inputEdit).setText("three back")
            click(chat.findViewById(R.id.txtSend))
            otherGets { p -> p.sendImMsgPush.imMsg.takeIf { it.msgInfo.msgContent.contains("three back") } }
            AppWiring.waitFor { imRow(list, "User0272")?.let { texts(it).contains("three back") } == true }
            assertTrue(texts(imRow(list, "User0272")!!).contains("three back"))
        } finally {
            UIBus.unregister(answers)
        }
    }

    /** The IM tab's list of the main screen. */
    private fun imList(main: MainActivity): View {
        click(main.binding.mainBottomBarCell.getImRadioButton())
        val pager = main.binding.mainViewPage
        val imPage = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it is HomeImPage }
        return imPage.findViewById(R.id.chatListView)
    }

    /** Dart tells of the group it created; the group's chat opens and the group shows in the IM list. */
    @Test
    fun aGroupCreatedInDartOpensAndShowsInTheImList() {
        FlutterBoostHelper.setupFlutterBoost()
        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        val list = imList(main)
        // what Dart's own CreateGroup left on the server
        val groupId = backend.openGroup("Dart group", myUid, other.uid)

        val engine = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!
        MethodChannel(engine.dartExecutor.dartSide, "com.sd.platform_channel/group")
            .invokeMethod("createGroupSuccess", mapOf("groupId" to groupId))
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null && imRow(list, "Dart group") != null }

        val started = shadowOf(app).nextStartedActivity
        assertEquals(GroupChatActivity::class.java.name, started.component!!.className)
        assertEquals(groupId, started.getIntExtra(GroupChatActivity.EXTRA_GROUP_ID, 0))
        assertTrue(texts(imRow(list, "Dart group")!!).contains("Dart group"))
    }

    /** Once both sides have talked, the chat's photo button opens the picker; the picked picture shows in my chat and reaches the other. */
    @Test
    fun aPictureIsSentFromTheChat() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        assertTrue(NewChatActivity.start(host, other.uid, "User0272", mastNew = true))
        val chat = openStarted(NewChatActivity::class.java)
        AppWiring.waitFor { chat.findViewById<View>(R.id.inputEdit) != null }
        chat.findViewById<EditText>(R.id.inputEdit).setText("hi there")
        click(chat.findViewById(R.id.txtSend))
        otherGets { p -> p.sendImMsgPush.imMsg.takeIf { it.fromUid == myUid } }
        sendFromOther("hi back")
        val messages = chat.findViewById<View>(R.id.chatListView)
        AppWiring.waitFor { texts(messages).contains("hi back") }

        // the chat counts the rounds talked a few seconds after it opens; a round opens pictures
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        AppWiring.waitFor {
            click(chat.findViewById(R.id.btnPhoto))
            shadowOf(app).peekNextStartedActivity() != null
        }
        val picker = shadowOf(app).nextStartedActivity
        assertEquals(BGAPhotoPickerActivityFix::class.java.name, picker?.component?.className)
        val photo = File(app.cacheDir, "picked.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // what the picker answers once the photo is picked
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", arrayListOf(photo.path)))

        val got = otherGets { p -> p.sendImMsgPush.imMsg.takeIf { it.msgInfo.msgType == 16 } }
        assertEquals(myUid, got.fromUid)
        // the message carries the upload's path under the IM picture folder; the receiving side puts the resource
        // host before it, and there the uploaded picture is served
        val img = com.google.gson.Gson().fromJson(got.msgInfo.msgContent, com.welvevia.data.ImMsgImg::class.java)
        assertTrue(img.img, img.img.startsWith(com.rennonix.happy.hclibrary.HcConstants.imChatBigDir))
        val shown = java.net.URL(img.getRealUrl()).openConnection() as java.net.HttpURLConnection
        assertEquals(200, shown.responseCode)
        assertTrue(shown.inputStream.use { it.readBytes() }.isNotEmpty())
        // my chat shows it: its loading mark is gone once the picture came
        AppWiring.waitFor {
            val rows = (messages as ViewGroup).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            rows.any { it.findViewById<View>(R.id.imgMsg)?.isShown == true && it.findViewById<View>(R.id.tvTips)?.isShown == false }
        }
    }

    /** What another user records as its voice card (UU_SubmitVoiceReq); its voice id. */
    private fun recordCard(by: OtherMember, title: String): Long =
        by.ask(UuVoiceCard.UU_SubmitVoiceReq().apply {
            voiceInfo = UuCommon.UU_VoiceInfo().apply {
                this.title = title; textContent = "{\"title\":\"$title\"}"; userVoiceUrl = "http://127.0.0.1/voice.aac"; totalTime = 5000
            }
        }, UuVoiceCard.UU_SubmitVoiceRsp()).voiceInfo.voiceId

    /** The voice-card deck of the posts tab, as a user swipes to it. */
    private fun cardDeck(): FindFriendPage {
        // the voice page's match cell plays its animation on and on: its frames come as the clock moves, not at once
        ShadowChoreographer.setPaused(true)
        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        main.binding.mainBottomBarCell.getSlogRadioButton().isChecked = true
        AppWiring.waitFor { main.findViewById<SquarePage>(R.id.slogLay) != null }
        val square = main.findViewById<SquarePage>(R.id.slogLay)
        square.initPager(2) // what the engine-ready callback runs; no Flutter engine comes up here
        square.jumpToPage(0, -1)
        AppWiring.waitFor { main.supportFragmentManager.fragments.any { it is FindCommonFragment } }
        val find = main.supportFragmentManager.fragments.filterIsInstance<FindCommonFragment>().single()
        val friends = viewOf(find.requireView(), FindFriendPage::class.java)!!
        (friends.parent as ViewPager).currentItem = 1 // the voice tab
        shadowOf(Looper.getMainLooper()).idle()
        return friends
    }

    private fun <V : View> viewOf(view: View, type: Class<V>): V? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewOf(view.getChildAt(it), type) }
        else -> null
    }

    /** Another user's voice card shows in the deck; liking it tells the other who liked its voice. */
    @Test
    fun aVoiceCardInTheDeckIsLiked() {
        recordCard(other, "Evening song")
        val deck = cardDeck()
        val swipe = deck.findViewById<View>(R.id.swipeView)
        AppWiring.waitFor { swipe.isShown && (swipe as ViewGroup).childCount > 0 }
        assertTrue(swipe.isShown)
        assertFalse(deck.findViewById<View>(R.id.emptyCell).isShown)

        click(deck.findViewById(R.id.iv_like))
        AppWiring.waitFor {
            other.ask(UuIm.UU_GetVoiceLikeMsgListReq().apply { msgType = 1; limit = 20 }, UuIm.UU_GetVoiceLikeMsgListRsp())
                .msgList.any { it.withUid == myUid }
        }
        val likes = other.ask(UuIm.UU_GetVoiceLikeMsgListReq().apply { msgType = 1; limit = 20 }, UuIm.UU_GetVoiceLikeMsgListRsp())
        assertEquals(listOf(myUid), likes.msgList.map { it.withUid })
        AppWiring.waitFor { deck.findViewById<View>(R.id.emptyCell).isShown }
        assertTrue(deck.findViewById<View>(R.id.emptyCell).isShown)
    }

    /** The new-fans link lists who just followed me, from GetNewFansMsgList; following back marks us mutual. */
    @Test
    fun theNewFansListShowsWhoFollowedMe() {
        other.ask(UuAccount.UU_SetUserLikeOprReq().apply { targetUserId = myUid; oprType = 0 }, UuAccount.UU_SetUserLikeOprRsp())
        CustomUrlHandle.handleUrl(host, "youyou://new_fans_activity", 0, null, false, false, false)
        val fans = openStarted(ImNewFansActivity::class.java)
        val list = fans.findViewById<View>(R.id.recyclerView)
        AppWiring.waitFor { imRow(list, "User0272") != null }
        val row = imRow(list, "User0272")!!
        assertTrue(texts(row).any { it.endsWith("关注了你") })

        click(row.findViewById(R.id.txtOption))
        AppWiring.waitFor {
            other.ask(UuAccount.UU_GetLikeStatusReq().apply { uidList = intArrayOf(myUid) }, UuAccount.UU_GetLikeStatusRsp())
                .uidStatusMap?.get(myUid) == 3
        }
        val status = other.ask(UuAccount.UU_GetLikeStatusReq().apply { uidList = intArrayOf(myUid) }, UuAccount.UU_GetLikeStatusRsp())
        assertEquals(3, status.uidStatusMap[myUid])
    }

    /** From my voices, another one is made my card, then the old card is deleted. */
    @Test
    fun aVoiceIsMadeTheCardAndTheOldOneDeleted() {
        // what the recorder hands in once a voice is recorded (no microphone here)
        fun myRecording(title: String): Long = AppWiring.awaitOf {
            VoiceCardController.instance.awaitReqSubmitVoiceReq(
                UuCommon.UU_VoiceInfo().apply {
                    // a dialogue: the card shows its title in 《》
                    this.title = title; voiceType = 2; textContent = "{\"title\":\"$title\"}"; userVoiceUrl = "http://127.0.0.1/mine.aac"; totalTime = 4000
                }, 0, 0)
        }!!.voiceInfo.voiceId
        val first = myRecording("First take")
        val second = myRecording("Second take")
        val card = { other.ask(UuVoiceCard.UU_GetVoiceCardReq().apply { targetUid = myUid }, UuVoiceCard.UU_GetVoiceCardRsp()) }
        val voices = { other.ask(UuVoiceCard.UU_GetVoiceIdListReq().apply { targetUid = myUid }, UuVoiceCard.UU_GetVoiceIdListRsp()) }
        assertEquals(first, card().cardInfo.voiceId)

        // as the posts tab's voice entrance opens it for a user with a voice tag
        MyVoiceCardActivity.start(host, card().cardInfo)
        val mine = openStarted(MyVoiceCardActivity::class.java)
        val list = mine.findViewById<RecyclerView>(R.id.recyclerView)
        // the cards, then the list's footer
        AppWiring.waitFor { list.adapter?.itemCount == 3 }

        fun rowOf(position: Int): View {
            list.scrollToPosition(position)
            AppWiring.waitFor { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun settingsOf(position: Int): View = rowOf(position).findViewById(R.id.llSettingBtn)
        click(settingsOf(1)) // the second take's card
        click(latestDialogView().findViewById(R.id.textView25))
        AppWiring.waitFor { texts(rowOf(0)).contains("《Second take》") }
        assertEquals(second, card().cardInfo.voiceId)

        // the list puts the new card first: the first take is now the second row
        click(settingsOf(1))
        click(latestDialogView().findViewById(R.id.textView26))
        click(latestDialogView().findViewById(R.id.textView34))
        AppWiring.waitFor { list.adapter?.itemCount == 2 }
        assertEquals(listOf(second), voices().voiceIdList.toList())
        assertEquals(2, list.adapter?.itemCount)
    }

    /** Two sends from the group chat go out as SendGroupMsg; the other member's message shows in my chat. */
    @Test
    fun groupMembersExchangeMessagesInTheGroupChat() {
        val groupId = backend.openGroup("Group talk", other.uid, myUid)
        val chat = open(GroupChatActivity::class.java, Intent(app, GroupChatActivity::class.java)
            .putExtra(GroupChatActivity.EXTRA_GROUP_ID, groupId)
            .putExtra("EXTRA_GROUP_NAME", "Group talk"))
        AppWiring.waitFor { chat.findViewById<View>(R.id.inputEdit) != null && chat.findViewById<View>(R.id.moreIcon).isShown }
        val input = chat.findViewById<EditText>(R.id.inputEdit)

        for (text in listOf("first to group", "second to group")) {
            input.setText(text)
            click(chat.findViewById(R.id.txtSend))
            val got = otherGets { p -> p.sendGroupMsgPush.msgInfo.takeIf { it.msgInfo.msgContent.contains(text) } }
            assertEquals(myUid to groupId, got.fromUid to got.groupId)
        }
        assertNull(ShadowToast.getTextOfLatestToast())

        other.ask(UuGroup.UU_SendGroupMsgReq().apply {
            msgInfo = UuCommon.UU_SendGroupMsgInfo().apply {
                this.groupId = groupId
                msgInfo = UuCommon.UU_ImMsgInfo().apply { msgType = 0; msgContent = "{\"msg\":\"hello members\"}" }
            }
        }, UuGroup.UU_SendGroupMsgRsp())
        val list = chat.findViewById<View>(R.id.chatListView)
        AppWiring.waitFor { texts(list).containsAll(listOf("first to group", "second to group", "hello members")) }
        assertTrue("${texts(list)}", texts(list).containsAll(listOf("first to group", "second to group", "hello members")))
    }

    /** A remark is set from the profile's more dialog, then cleared by saving it empty. */
    @Test
    fun aRemarkIsSetAndClearedFromTheProfile() {
        fun openRemarkScreen(): SetRemarkNameActivity {
            PersonalHomePageActivity.start(host, other.uid, analysis = 0)
            val profile = openStarted(PersonalHomePageActivity::class.java)
            click(profile.findViewById(R.id.ivMore))
            val dialog = fragmentDialog(profile, "PersonMoreOptionDialog")
            val remarkButton = dialog.findViewById<View>(R.id.remarkNameBtn)
            AppWiring.waitFor { remarkButton.hasOnClickListeners() }
            click(remarkButton)
            return openStarted(SetRemarkNameActivity::class.java)
        }

        val setting = openRemarkScreen()
        setting.findViewById<EditText>(R.id.etRemarkName).setText("Old friend")
        click(setting.findViewById(R.id.tvSave))
        AppWiring.waitFor { setting.isFinishing }
        assertTrue(setting.isFinishing)
        assertEquals("Old friend", UserRemarkInfoController.getRemarkName(other.uid))

        val clearing = openRemarkScreen()
        assertEquals("Old friend", clearing.findViewById<EditText>(R.id.etRemarkName).text.toString())
        clearing.findViewById<EditText>(R.id.etRemarkName).setText("")
        click(clearing.findViewById(R.id.tvSave))
        AppWiring.waitFor { clearing.isFinishing }
        assertTrue(clearing.isFinishing)
        assertNull(UserRemarkInfoController.getRemarkName(other.uid))
        val remarks = AppWiring.awaitOf { com.rennonix.happy.hcservice.server.UuAccountServer.getUserRemarkListReq() }
        assertTrue(remarks.remarkList.isNullOrEmpty())
    }

    /** The more dialog's black-list button, confirmed, puts the user on my black list. */
    @Test
    fun aUserIsBlockedFromTheProfile() {
        PersonalHomePageActivity.start(host, other.uid, analysis = 0)
        val profile = openStarted(PersonalHomePageActivity::class.java)
        click(profile.findViewById(R.id.ivMore))
        val dialog = fragmentDialog(profile, "PersonMoreOptionDialog")
        click(dialog.findViewById(R.id.addBlack))
        val confirm = latestDialogView()
        click(confirm.findViewById(R.id.textView34))

        AppWiring.waitFor { !dialog.isShowing }
        assertFalse(dialog.isShowing)
        AppWiring.assertToasted(app.getString(R.string.string_operation_success))
        val mine = AppWiring.callbackOf<List<Int>> { done -> com.welvevia.controller.ImController.instance.getImBlackList { l, _ -> done(l ?: emptyList()) } }
        assertEquals(listOf(other.uid), mine)
    }
}
