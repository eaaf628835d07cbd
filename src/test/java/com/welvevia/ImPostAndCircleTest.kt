package com.welvevia

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.idlefish.flutterboost.FlutterBoost
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.network.SocketConnectionHandler
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.activity.FindAnchorActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.MoodEditActivity
import com.welvevia.activity.MyVoiceCardActivity
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.NewSlogCreateActivity
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.activity.SlogPreviewActivity
import com.welvevia.activity.SlogTopicListActivity
import com.welvevia.activity.WebpicksActivity
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.BbsController
import com.welvevia.controller.VoiceCardController
import com.welvevia.data.ImCardTips
import com.welvevia.data.ImMsg
import com.welvevia.database.AppDatabaseManager
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.im.group.ImGroupInviteInfoListActivity
import com.welvevia.im.group.ui.ImGroupInfoActivity
import com.welvevia.im.ui.ImLabelCircleCardView
import com.welvevia.slogComment.SlogNoticeActivity
import com.welvevia.slogv2.DraftMixUploader
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.view.SlogItemCell
import com.welvevia.view.circle.SlogNewCirclePage
import com.welvevia.view.circle.SlogRecommendCirclePage
import com.welvevia.viewmodel.SlogSoundEffectType
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowDialog

/** The IM, post and circle jobs, each from its start, with a second user on its own socket. */
@RunWith(RobolectricTestRunner::class)
class ImPostAndCircleTest {

    private lateinit var backend: BackendStandIn
    private lateinit var other: OtherMember
    private val app get() = RuntimeEnvironment.getApplication()
    private var myUid = 0
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900000451").uuUserInfo.uid
        other = OtherMember(backend, "13900000452").logIn()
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
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(type.name, started?.component?.className)
        return open(type, started)
    }

    private fun link(url: String) = CustomUrlHandle.handleUrl(host, url, 0, null, false, false, false)

    /** The texts shown under a view. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts a user sees under a view: shown, not transparent, and within the window. */
    private fun seen(view: View): List<String> = when {
        !view.isShown || view.alpha == 0f || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { seen(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A call on a platform channel as Dart makes it. */
    private fun dart(channel: String, method: String, args: Map<String, Any?>) {
        FlutterBoostHelper.setupFlutterBoost()
        val engine = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!
        MethodChannel(engine.dartExecutor.dartSide, "com.sd.platform_channel/$channel").invokeMethod(method, args)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sendFromOther(text: String) {
        other.ask(UuIm.UU_SendImMsgReq().apply { toUid = myUid; msgType = 0; msgContent = "{\"msg\":\"$text\"}" },
            UuIm.UU_SendImMsgRsp())
    }

    /** A chat closed after two rounds of talk, opened again and closed at once, counts its rounds without a crash. */
    @Test
    fun aChatOpenedAgainAfterItsRoundsClosesWithoutACrash() {
        fun openChat(): View {
            assertTrue(NewChatActivity.start(host, other.uid, "User0452", mastNew = true))
            val chat = openStarted(NewChatActivity::class.java)
            AppWiring.waitFor { chat.findViewById<View>(R.id.inputEdit) != null }
            return chat.findViewById(R.id.chatListView)
        }
        val talk = openChat()
        for (round in 1..2) {
            talk.rootView.findViewById<EditText>(R.id.inputEdit).setText("mine $round")
            click(talk.rootView.findViewById(R.id.txtSend))
            AppWiring.waitFor { texts(talk).contains("mine $round") }
            sendFromOther("yours $round")
            AppWiring.waitFor { texts(talk).contains("yours $round") }
        }
        screens.removeAt(screens.lastIndex).pause().stop().destroy()

        // opened again, the chat counts the rounds kept three seconds on (off the main thread) and is closed meanwhile
        val again = openChat()
        AppWiring.waitFor { texts(again).contains("yours 2") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Thread.sleep(300)
        screens.removeAt(screens.lastIndex).pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** A voice deleted from my voices leaves the list. */
    @Test
    fun aDeletedVoiceLeavesMyVoices() {
        for (title in listOf("Kept take", "Dropped take")) {
            AppWiring.awaitOf {
                VoiceCardController.instance.awaitReqSubmitVoiceReq(UuCommon.UU_VoiceInfo().apply {
                    this.title = title; voiceType = 2; textContent = "{\"title\":\"$title\"}"; userVoiceUrl = "http://127.0.0.1/mine.aac"; totalTime = 4000
                }, 0, 0)
            }
        }
        val card = other.ask(UuVoiceCard.UU_GetVoiceCardReq().apply { targetUid = myUid }, UuVoiceCard.UU_GetVoiceCardRsp()).cardInfo
        MyVoiceCardActivity.start(host, card)
        val list = openStarted(MyVoiceCardActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        // the cards, above the list's footer
        fun shown(): List<String> = (0 until (list.adapter?.itemCount ?: 1) - 1).flatMap { position ->
            list.scrollToPosition(position)
            AppWiring.waitFor { list.findViewHolderForAdapterPosition(position) != null }
            texts(list.findViewHolderForAdapterPosition(position)!!.itemView)
        }
        AppWiring.waitFor { list.adapter?.itemCount == 3 }
        assertTrue(shown().toString(), shown().containsAll(listOf("《Kept take》", "《Dropped take》")))

        list.scrollToPosition(1)
        AppWiring.waitFor { list.findViewHolderForAdapterPosition(1) != null }
        click(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.llSettingBtn))
        click(ShadowDialog.getLatestDialog().window!!.decorView.findViewById(R.id.textView26))
        click(ShadowDialog.getLatestDialog().window!!.decorView.findViewById(R.id.textView34))
        // one card left, above the footer
        AppWiring.waitFor { list.adapter?.itemCount == 2 }
        val left = shown()
        assertTrue(left.toString(), left.contains("《Kept take》") && !left.contains("《Dropped take》"))
    }

    /** The owner's apply list shows who applied, with its ID and the time of the apply. */
    @Test
    fun anApplyRowShowsTheApplicantAndWhenItCame() {
        val groupId = backend.openGroup("Apply rows", myUid)
        val applied = SimpleDateFormat("HH:mm").format(Date())
        other.ask(UuGroup.UU_ApplyJoinGroupReq().apply { this.groupId = groupId }, UuGroup.UU_ApplyJoinGroupRsp())

        val chat = open(GroupChatActivity::class.java, Intent(app, GroupChatActivity::class.java)
            .putExtra(GroupChatActivity.EXTRA_GROUP_ID, groupId)
            .putExtra("EXTRA_GROUP_NAME", "Apply rows"))
        val tip = chat.findViewById<View>(R.id.tl_group_message_tip)
        AppWiring.waitFor { tip.isShown }
        click(tip)
        val list = openStarted(ImGroupInviteInfoListActivity::class.java).findViewById<RecyclerView>(R.id.rvInviteList)
        AppWiring.waitFor { list.childCount > 0 && texts(list.getChildAt(0)).contains("User0452") }
        val row = texts(list.getChildAt(0))
        assertTrue(row.toString(), row.contains("ID: ${other.uid}"))
        assertTrue(row.toString(), row.contains(applied) || row.contains(SimpleDateFormat("HH:mm").format(Date())))
    }

    /** One tap on apply, on the info screen of a group I am not in, sends my apply. */
    @Test
    fun oneTapOnApplySendsIt() {
        val groupId = backend.openGroup("Let me in", other.uid)
        // as a Flutter group card opens it over the screen in front
        host
        dart("utils", "jumpGroupOrInfo", mapOf("groupId" to groupId, "isChat" to false))
        val info = openStarted(ImGroupInfoActivity::class.java)
        val apply = info.findViewById<TextView>(R.id.apply)
        AppWiring.waitFor { info.findViewById<TextView>(R.id.groupNick).text.toString() == "Let me in" && apply.isShown }
        click(apply)
        AppWiring.waitFor { apply.text.toString() == "已发送申请" }
        val applies = other.ask(UuGroup.UU_GetApplyJoinGroupMsgReq().apply { this.groupId = groupId; limit = 20 },
            UuGroup.UU_GetApplyJoinGroupMsgRsp())
        assertEquals(listOf(myUid), applies.applyMsgList.map { it.applyUid })
    }

    /** The likes tab of my post notices lists the other's like of my post. */
    @Test
    fun theLikesTabListsALikeOfMyPost() {
        val post = AppWiring.awaitOf {
            com.welvevia.controller.BbsController.getInstance().awaitReqSubmitBbsInfoReq(
                UuCommon.UU_BbsInfo().apply { bbsType = 2; profile = "like this" }, UuBbs.UU_SubmitExBbsInfoToDataCenter())
        }.bbsInfo.bbsId
        other.ask(UuBbs.UU_LikeBbsInfoReq().apply { bbsId = post; isLike = true }, UuBbs.UU_LikeBbsInfoRsp())
        link("youyou://slogmessage/riseupme")
        val list = openStarted(SlogNoticeActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        AppWiring.waitFor { texts(list).containsAll(listOf("User0452", "赞了你的动态", "like this")) }
    }

    /** Once I joined a circle, its sign-in shows; the sign-in Dart reports counts the day. */
    @Test
    fun aJoinedCircleShowsItsSignInAndCountsTheDay() {
        val circleId = other.ask(UuBbs.UU_CreateCircleReq().apply { name = "Sign here" }, UuBbs.UU_CreateCircleRsp()).circleId
        FlutterBoostHelper.setupFlutterBoost()
        link("youyou://circle_detail?circleId=$circleId")
        val circle = openStarted(CircleDetailActivity::class.java)
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val signIn = circle.findViewById<View>(R.id.ctvSignIn)
        AppWiring.waitFor { signIn.isShown }

        click(signIn)
        dart("circle", "signInSuccess", mapOf("circleId" to circleId))
        AppWiring.waitFor { texts(circle.window.decorView).contains("已连签1天") }
    }

    /** My circle's member is removed from their comment's menu, and the removal is lifted from it again. */
    @Test
    fun aCircleOwnerRemovesAMemberAndLiftsIt() {
        val circleId = AppWiring.awaitOf { BbsController.instance.reqCreateCircle("My circle") }.circleId
        other.ask(UuBbs.UU_JoinCircleReq().apply { this.circleId = circleId.toLong() }, UuBbs.UU_JoinCircleRsp())
        val post = other.ask(UuVoiceCard.UU_SubmitBbsInfoReq().apply {
            bbsInfo = UuCommon.UU_BbsInfo().apply { bbsType = 2; profile = "in the circle"; this.circleId = circleId }
        }, UuVoiceCard.UU_SubmitBbsInfoRsp()).bbsInfo.bbsId
        other.ask(UuBbs.UU_CommentOnBbsInfoReq().apply { bbsId = post; content = "hello all" }, UuBbs.UU_CommentOnBbsInfoRsp())
        // the member's post, tapped in the circle's Hot tab
        link("youyou://circle_detail?circleId=$circleId")
        val circle = openStarted(CircleDetailActivity::class.java)
        AppWiring.waitFor { viewsOf(circle.window.decorView, SlogItemCell::class.java).any { it.isShown } }
        click(viewsOf(circle.window.decorView, SlogItemCell::class.java).first { it.isShown })
        val detail = openStarted(SlogDetailActivity::class.java)
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        AppWiring.waitFor { list.childCount > 0 && detail.getBbsItem().circleInfo != null }
        fun menuOption(option: String): View {
            list.getChildAt(0).findViewById<View>(R.id.rl_user_content).performLongClick()
            var found: View? = null
            AppWiring.waitFor {
                found = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { menu -> viewsOf(menu.window!!.decorView, TextView::class.java).firstOrNull { it.text.toString() == option } }
                found != null
            }
            return found!!
        }

        // the confirm tells the removals left today (the data file's three), and the member is banned
        click(menuOption("踢出圈子"))
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_msg)?.text?.contains("3") == true }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right))
        AppWiring.waitFor { AppWiring.toasted("已踢出，可在圈成员列表-禁言名单查看") }
        assertTrue(AppWiring.awaitOf { UuBbsServer.isCircleBanUserReq(circleId, other.uid) }.isCircleBan)

        // a second try for them offers the lift instead
        click(menuOption("取消踢出"))
        AppWiring.waitFor { AppWiring.toasted("已恢复相关权限") }
        assertFalse(AppWiring.awaitOf { UuBbsServer.isCircleBanUserReq(circleId, other.uid) }.isCircleBan)
    }

    /** A circle's Hot and New tabs list its members' posts the first time its page opens. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h1000dp")
    fun aCirclesTabsListItsMembersPostsOnFirstOpen() {
        val circleId = AppWiring.awaitOf { BbsController.instance.reqCreateCircle("Our circle") }.circleId
        other.ask(UuBbs.UU_JoinCircleReq().apply { this.circleId = circleId.toLong() }, UuBbs.UU_JoinCircleRsp())
        AppWiring.awaitOf { BbsController.instance.awaitReqSubmitBbsInfoReq(
            UuCommon.UU_BbsInfo().apply { bbsType = 2; profile = "mine in the circle"; this.circleId = circleId }, UuBbs.UU_SubmitExBbsInfoToDataCenter()) }
        other.ask(UuVoiceCard.UU_SubmitBbsInfoReq().apply {
            bbsInfo = UuCommon.UU_BbsInfo().apply { bbsType = 2; profile = "theirs in the circle"; this.circleId = circleId }
        }, UuVoiceCard.UU_SubmitBbsInfoRsp())
        val posts = listOf("mine in the circle", "theirs in the circle")
        link("youyou://circle_detail?circleId=$circleId")
        val circle = openStarted(CircleDetailActivity::class.java)
        AppWiring.waitFor { seen(viewsOf(circle.window.decorView, SlogRecommendCirclePage::class.java).single()).containsAll(posts) }
        click(circle.findViewById(R.id.btnSlogNew))
        // the frames drawn move the pager's scroll to New on, as the screen's refreshes do
        val root = circle.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        AppWiring.waitFor { root.draw(Canvas(shot)); seen(viewsOf(root, SlogNewCirclePage::class.java).single()).containsAll(posts) }
        File("/tmp/circle_new_tab.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun <V : View> viewsOf(view: View, type: Class<V>): List<V> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { viewsOf(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /** From the post editor's voice button, a take of two seconds is recorded: the main screen and the take's page. */
    private fun recordATake(): Pair<MainActivity, NewSlogCreateActivity> {
        // the phone's video encoder and media reader
        MediaDeviceStandIn.installVideoEncoder()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the microphone hears a tone, in real time (16-bit samples at 32 kHz)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(size * 1000L / 64_000)
                for (i in 0 until size / 2) (8000 * Math.sin(i * 0.1)).toInt().let { data[offset + 2 * i] = it.toByte(); data[offset + 2 * i + 1] = (it shr 8).toByte() }
                return size
            }
        })
        // the main screen, under the screens a post is made on
        FlutterBoostHelper.setupFlutterBoost()
        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // the editor as it opens once a topic is picked
        val editor = open(DynamicEditActivity::class.java, Intent(app, DynamicEditActivity::class.java)
            .putExtra("TOPIC_ID", 1).putExtra("TOPIC_NAME", "今天吃什么"))
        click(editor.findViewById(R.id.slogBtn))
        val post = openStarted(NewSlogCreateActivity::class.java)
        val status = post.findViewById<TextView>(R.id.tvStatus)
        // the draft is loaded in the background: until it is, a tap starts nothing; the draft handed in (the editor's)
        // is settled half a second after it loads, as a user sees the page
        AppWiring.waitFor { status.text.toString() == app.getString(R.string.click_start_record_read) && post.draftsInfo != null }
        Thread.sleep(1000)
        val record = post.findViewById<ImageView>(R.id.startRecord)
        click(record)
        // the take runs until the second tap
        AppWiring.waitFor { (post.recorder?.voiceInfo?.totalTime ?: 0L) >= 2 }
        click(record)
        AppWiring.waitFor { post.findViewById<View>(R.id.tvNext).isShown }
        return main to post
    }

    /** A voice post, begun from the post editor's voice button, is recorded, previewed with an effect, published and listed. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h1000dp", shadows = [MediaDeviceStandIn.Codec::class, MediaDeviceStandIn.InputSurface::class, MediaDeviceStandIn.Reader::class])
    fun aVoicePostRecords() {
        val (main, post) = recordATake()
        // back asks before leaving the take; keep editing stays on the page, so back asks again
        repeat(2) {
            post.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            val exit = ShadowDialog.getLatestDialog()
            assertTrue(exit.isShowing)
            val keep = exit.findViewById<TextView>(R.id.textView34)
            assertEquals(app.getString(R.string.slog_exit_consider), keep.text.toString())
            click(keep)
            assertFalse(post.isFinishing)
        }
        click(post.findViewById(R.id.tvNext))
        // the take's words are asked for (no answer here), then the preview opens
        val preview = openStarted(SlogPreviewActivity::class.java)
        AppWiring.waitFor { seen(preview.window.decorView).contains(app.getString(R.string.posts_preview_sound_effect)) }
        // the take reached the preview
        AppWiring.waitFor { preview.recordDraftsInfo.previewInfo?.audioInfos?.isNotEmpty() == true }
        click(preview.findViewById(R.id.slogPreviewSoundEffectBtn))
        val effects = ShadowDialog.getLatestDialog()
        click(effects.window!!.decorView.findViewById<RecyclerView>(R.id.soundEffectItemRV).getChildAt(1).findViewById(R.id.clickAreaLL))
        assertEquals(SlogSoundEffectType.SOUND_EFFECT_DASHU, preview.viewModel.currentSoundEffectType.value)
        // the effect is made on the take; once the page closes the preview's voice is mixed with it and plays
        val previewInfo = preview.recordDraftsInfo.previewInfo!!
        AppWiring.waitFor { previewInfo.audioInfos[0].voiceType == SlogSoundEffectType.SOUND_EFFECT_DASHU }
        effects.dismiss()
        val time = preview.findViewById<TextView>(R.id.slogPreviewProgressTxt)
        AppWiring.waitFor { time.text.matches(Regex(".* / 00:0[1-9]")) && File(previewInfo.voicePcmPath).name == "0slog_raw2.pcm" }
        // a line typed on the text page shows as a caption while the take plays (held at its second frame for a while: the
        // page pauses the take for the edit once the frame is written)
        val held = CountDownLatch(1)
        var frames = 0
        ShadowAudioTrack.addAudioDataListener { _, _, _ -> if (++frames == 2) held.await(10, TimeUnit.SECONDS) }
        click(preview.findViewById(R.id.slogPreviewEditTextBtn))
        val lines = openStarted(MoodEditActivity::class.java)
        lines.findViewById<RecyclerView>(R.id.rviewMoodEdit).getChildAt(0).findViewById<EditText>(R.id.etContent).append("今天天气真好")
        click(lines.findViewById(R.id.ivOk))
        shadowOf(preview).receiveResult(lines.intent, shadowOf(lines).resultCode, shadowOf(lines).resultIntent)
        fun caption(v: View): Boolean = v.isShown && v.alpha > 0f && v.scaleX > 0f && if (v is TextView) v.text.toString() == "今天天气真好" && Color.alpha(v.currentTextColor) > 0
            else v is ViewGroup && (0 until v.childCount).any { caption(v.getChildAt(it)) }
        AppWiring.waitFor(60) { !preview.findViewById<View>(R.id.slogPreviewPlayBtn).isShown && caption(preview.findViewById(R.id.llMood)) }
        held.countDown()
        val root = preview.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        File("/tmp/voice_post_preview.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // published: the preview's Publish opens the post editor with the take, whose Publish hands it on
        click(preview.findViewById<View>(R.id.ctTitle).findViewById(R.id.tvMoreBase))
        val publish = openStarted(DynamicEditActivity::class.java)
        publish.findViewById<EditText>(R.id.slogContentTxt).setText("我的声音动态")
        click(publish.findViewById(R.id.tvMoreBase))
        // the main screen beneath encodes, composes, uploads and submits it
        AppWiring.waitFor { other.ask(UuBbs.UU_GetBbsIdListReq().apply { uid = myUid; limit = 20 }, UuBbs.UU_GetBbsIdListRsp()).bbsIdList.isNotEmpty() }
        // my posts, on the main screen's Me tab, list it
        main.binding.mainBottomBarCell.getPersonalRadioButton().isChecked = true
        AppWiring.waitFor { seen(main.window.decorView).any { it.contains("我的声音动态") } }
        val listed = main.window.decorView
        val page = Bitmap.createBitmap(listed.width, listed.height, Bitmap.Config.ARGB_8888).also { listed.draw(Canvas(it)) }
        File("/tmp/voice_post_listed.png").outputStream().use { page.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A voice post's effect goes to every page only when "Sure" is tapped on its "Apply to all" question. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h1000dp", shadows = [MediaDeviceStandIn.Codec::class, MediaDeviceStandIn.InputSurface::class, MediaDeviceStandIn.Reader::class])
    fun aVoicePostsEffectIsAppliedToAllOnSure() {
        val (_, post) = recordATake()
        click(post.findViewById(R.id.tvNext))
        val preview = openStarted(SlogPreviewActivity::class.java)
        AppWiring.waitFor { preview.recordDraftsInfo.previewInfo?.audioInfos?.isNotEmpty() == true }
        click(preview.findViewById(R.id.slogPreviewSoundEffectBtn))
        val effects = ShadowDialog.getLatestDialog()
        val row = effects.window!!.decorView.findViewById<RecyclerView>(R.id.soundEffectItemRV).getChildAt(1)
        click(row.findViewById(R.id.clickAreaLL))
        AppWiring.waitFor { preview.recordDraftsInfo.previewInfo!!.audioInfos[0].voiceType == SlogSoundEffectType.SOUND_EFFECT_DASHU }

        // the picked effect's "Apply to all" asks first; "Sure" applies it and the button shows it as taken
        val applyAll = row.findViewById<TextView>(R.id.applyAllBtn)
        assertTrue(applyAll.isShown)
        click(applyAll)
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing && texts(ask.window!!.decorView).contains(app.getString(R.string.sound_effect_apply_all_tips)))
        click(listOf(R.id.btnNegative, R.id.btnPositive).map { ask.findViewById<TextView>(it) }
            .first { it.text.toString() == app.getString(R.string.sure) })
        assertEquals(true, preview.viewModel.isPreviewLoading.value)
        assertTrue(applyAll.isSelected)
    }

    /** A voice post with music has its mix and its voice encoded and uploaded as files of their own. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h1000dp", shadows = [MediaDeviceStandIn.Codec::class, MediaDeviceStandIn.InputSurface::class, MediaDeviceStandIn.Reader::class])
    fun aPostWithMusicUploadsItsMixAndItsVoiceApart() {
        // one second of voice and of music (16-bit stereo at 44.1 kHz)
        val voice = File(app.cacheDir, "take.pcm").apply { writeBytes(ByteArray(176_400) { (it % 7).toByte() }) }
        val music = File(app.cacheDir, "music.pcm").apply { writeBytes(ByteArray(176_400) { (it % 5).toByte() }) }
        val draft = RecordDraftsInfo().apply {
            id = 4242L
            previewInfo = SlogInfoWrapper.PreviewInfo().apply {
                bgmInfo = SlogInfoWrapper.BgmInfo()
                bgmPcmPath = music.absolutePath
                voicePcmResultPath = voice.absolutePath
                duration = 1
                mixMode = true
            }
        }
        // the publisher's audio step: the mix and the voice are encoded and uploaded at once
        val handled = CompletableFuture.supplyAsync { runBlocking { DraftMixUploader(draft).handleDraft() } }
        AppWiring.waitFor(60) { handled.isDone }
        val info = draft.previewInfo!!
        assertTrue(info.mixResultAACPath.isNotEmpty() && info.voiceAACResultPath.isNotEmpty())
        assertNotEquals(info.mixResultAACPath, info.voiceAACResultPath)
    }

    /** The topic square lists the topics that stand on the server, each name after one mark. */
    @Test
    fun theTopicSquareListsTheTopics() {
        SlogTopicListActivity.start(host)
        val square = openStarted(SlogTopicListActivity::class.java)
        // the hot topics first
        AppWiring.waitFor { seen(square.window.decorView).contains("#今天吃什么") }
        assertFalse(seen(square.window.decorView).contains("#"))
    }

    /** The picks screen shows the topic voted on now, its heading and rules once, and the next one to record for. */
    @Test
    fun thePicksShowTheTopicVotedOnNow() {
        WebpicksActivity.start(host)
        val picks = openStarted(WebpicksActivity::class.java)
        // a first visit opens with the guide over the pages
        AppWiring.waitFor { seen(picks.window.decorView).contains(app.getString(R.string.webpicks_tips_ok)) }
        click(picks.findViewById(R.id.btnTips))
        val shown = seen(picks.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("周末去哪儿", "一句晚安")))
        assertEquals(1, shown.count { it == "本期投票中" })
        assertEquals(1, shown.count { it == app.getString(R.string.webpicks_rule) })
    }

    /** The find-anchor page, asked for women, lists the women who hold a voice card and no men. */
    @Test
    fun findAnchorListsOnlyTheSexAskedFor() {
        val third = OtherMember(backend, "13900000453").logIn()
        try {
            for ((member, sex) in listOf(other to 2, third to 1)) {
                member.ask(UuAccount.UU_SetUserInfoReq().apply { uuUserInfo = UuRegister.UU_UserInfo().apply { this.sex = sex } }, UuAccount.UU_SetUserInfoRsp())
                member.ask(UuVoiceCard.UU_SubmitVoiceReq().apply {
                    voiceInfo = UuCommon.UU_VoiceInfo().apply { title = "Hi"; textContent = "{\"title\":\"Hi\"}"; userVoiceUrl = "http://127.0.0.1/voice.aac"; totalTime = 5000 }
                }, UuVoiceCard.UU_SubmitVoiceRsp())
            }
            val anchors = open(FindAnchorActivity::class.java, Intent(app, FindAnchorActivity::class.java))
            val list = anchors.findViewById<View>(R.id.recyclerView)
            click(anchors.findViewById(com.shengdao.R.id.tvMoreBase))
            click(ShadowDialog.getLatestDialog().window!!.decorView.findViewById(R.id.tv_female))
            AppWiring.waitFor { texts(list).contains("User0452") }
            assertFalse(texts(list).contains("User0453"))
        } finally {
            third.closeBlocking()
        }
    }

    /** The chat's card of the other's circles and posts, bound while the phone is offline, ends its load. */
    @Test
    fun theChatCardEndsItsLoadWhileOffline() {
        val chat = open(AppCompatActivity::class.java, Intent(app, AppCompatActivity::class.java))
        val card = ImLabelCircleCardView(chat)
        // the network is down, as CheckNetwork tells the socket: each request fails at once
        SocketConnectionHandler.get().localIsConnected = false
        try {
            // as ChatAdapter binds the card tips of a chat with the other
            card.bind(ImMsg(-1, 0, other.uid, 0, ImCardTips()))
            AppWiring.waitFor(10) { chat.lifecycleScope.coroutineContext[Job]!!.children.none() }
        } finally {
            SocketConnectionHandler.get().localIsConnected = true
        }
    }
}
