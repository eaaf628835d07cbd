/*
 * Robolectric tests that open screens and dialogs the way a user reaches them, then answer them by
 * clicks or direct handler calls and check what follows. Each test logs in, if it needs to, on a
 * fresh backend; open builds a screen, records its controller for teardown, lets its posted work
 * run and fails if the screen is finishing. Screens started by the app are taken from the
 * application's started intents, with a check that the class is the one expected. click moves the
 * clock past the ignored window first, and texts reads what is visible under a view.
 */
package com.welvevia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.idlefish.flutterboost.FlutterBoost
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.CodeInputActivity
import com.welvevia.activity.LoginActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.PhoneLoginActivity
import com.welvevia.activity.RegisterProfileEditActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.activity.WebpicksActivity
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.backend.BackendStandIn
import com.welvevia.controller.BbsController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.loverblindbox.LoverBlindFinishCell
import com.welvevia.loverblindbox.LoverBlindRoomActivity
import com.welvevia.view.AgreementDialog
import com.welvevia.view.CodeEditText
import com.welvevia.view.EditTextExt
import com.welvevia.view.RoomTemplateDialog
import com.welvevia.view.SexChooseDialog
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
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
import org.robolectric.shadows.ShadowDialog

/**
 * Screens and dialogs that stopped on a shared cause (the app context, an asset, a layout that lacked its
 * views), each opened from where a user reaches it and answered.
 */
@RunWith(RobolectricTestRunner::class)
class SharedCausesTest {

    private lateinit var backend: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        backend = AppWiring.connect()
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        AppWiring.disconnect(backend)
    }

    /**
     * Runs what is due on the main looper now, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T {
        // With a null intent, or one aimed at another class, this fails with the two class names
        // instead of building the wrong screen.
        assertEquals(type.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        idle()
        assertFalse("${type.simpleName} finished", screen.isFinishing)
        return screen
    }

    /**
     * Takes the oldest intent the app started and not yet taken; when nothing was started, it is
     * null and the check in open fails.
     */
    private fun <T : Activity> openStarted(type: Class<T>): T = open(type, shadowOf(app).nextStartedActivity)

    /** Clicks as a user does: past the first 500 ms that setPreventClickListener ignores. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A hidden view fails here rather than taking a click no user could make.
        assertTrue(view.isShown)
        view.performClick()
        idle()
    }

    /** The texts shown under a view. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theCodeScreenOpensFromThePhoneScreenAndShowsTheCodeWasSent() {
        val phoneScreen = open(PhoneLoginActivity::class.java, Intent(app, PhoneLoginActivity::class.java))
        phoneScreen.findViewById<EditTextExt>(R.id.etPhone).text = "13900002201"
        // With a number typed in, the get-code click starts the code screen, which is opened next.
        click(phoneScreen.findViewById(R.id.tvGetCode))

        val codeScreen = openStarted(CodeInputActivity::class.java)
        val tips = codeScreen.findViewById<TextView>(R.id.tvTips)
        AppWiring.waitFor { tips.isShown }
        // The number is accepted either in groups of digits or as typed.
        assertTrue(tips.text.contains("139 0000 2201") || tips.text.contains("13900002201"))
        assertTrue(codeScreen.findViewById<CodeEditText>(R.id.etCode).isShown)
        // the resend button counts down while the code is fresh (its timer's first tick)
        AppWiring.waitFor { !codeScreen.findViewById<TextView>(R.id.tvCountDown).isEnabled }
    }

    @Test
    fun theConsentDialogIsAnsweredOnTheLoginScreen() {
        val login = open(LoginActivity::class.java, Intent(app, LoginActivity::class.java))
        // the agreement of the version the metadata names, or the plain consent when none is known yet
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Reads every visible text in the dialog's window and accepts either of the two expected
        // wordings.
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("《用户协议》") || it == login.getString(R.string.login_secondary_tips) })
        // The dialog's two buttons come from the library's resources; both must carry text, and
        // the first must be shown.
        val no = dialog.findViewById<TextView>(com.shengdao.R.id.textView33)
        val yes = dialog.findViewById<TextView>(com.shengdao.R.id.textView34)
        assertTrue(no.isShown && no.text.isNotEmpty() && yes.text.isNotEmpty())

        click(yes)
        // Answering yes closes the dialog and leaves the login screen open.
        assertFalse(dialog.isShowing)
        assertFalse(login.isFinishing)
    }

    @Test
    fun theRegisterScreenFillsItsDefaultsAndItsAvatarOpensThePicker() {
        // A bare activity serves as the context that starts the register screen.
        val host = open(Activity::class.java, Intent(app, Activity::class.java))
        // as the code screen opens it for a number with no account
        RegisterProfileEditActivity.startWithPhone(host, "13900002202", "123456", "", "", "token")
        val register = openStarted(RegisterProfileEditActivity::class.java)

        // a name put together from register_local_data.json, and a sex picked
        val name = register.findViewById<EditTextExt>(R.id.etPwd).text
        // The name must be one of the four the pattern allows, two choices in each of two places.
        assertTrue(name, Regex("(快乐的|安静的)小(星|云)").matches(name))
        assertTrue(register.findViewById<RadioButton>(R.id.radioMale).isChecked || register.findViewById<RadioButton>(R.id.radioFemale).isChecked)
        // The textView2 view has to be enabled once the defaults are filled.
        assertTrue(register.findViewById<View>(R.id.textView2).isEnabled)

        // Both permissions are already granted when the avatar is clicked.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(register.findViewById(R.id.ivAvatar))
        val picker = openStarted(BGAPhotoPickerActivityFix::class.java)
        // The picker is started for a single image.
        assertEquals(1, picker.intent.getIntExtra("EXTRA_MAX_CHOOSE_COUNT", 0))
    }

    /** Joins a room on the stand-in and brings up its screen as RoomDispatcher opens it. */
    private fun enterRoom(roomId: Int): RoomActivity {
        // Unlike the base class of the room jobs, this opens the room without waiting for its
        // swipe list.
        val joined = AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }
        assertEquals(0, joined!!.baseRsp.ret)
        return open(RoomActivity::class.java, Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId))
    }

    @Test
    fun theRoomInfoMenuOpensTheBottomOptionsToReportTheRoom() {
        // Logs in before joining; enterRoom needs a logged-in user.
        AppWiring.logIn(backend, "13900002203")
        val room = enterRoom(backend.openRoom("Menu talk"))
        click(room.getRoomView()!!.findViewById(R.id.tvTitle))
        val info = ShadowDialog.getLatestDialog()
        assertTrue(info.isShowing)

        click(info.findViewById(R.id.btnRoomMore))
        val options = ShadowDialog.getLatestDialog()
        assertTrue(options.isShowing)
        val report = room.getString(R.string.report)
        val rows = options.findViewById<ViewGroup>(R.id.llOptionsContainer)
        // The options hold exactly one visible row, the report row, plus a cancel button.
        assertEquals(listOf(report), texts(rows))
        assertEquals(room.getString(R.string.cancel), options.findViewById<TextView>(R.id.tvCancel).text.toString())

        click(rows.getChildAt(0))
        // Tapping the report row closes both the options and the room info dialog under it.
        assertFalse(options.isShowing)
        assertFalse(info.isShowing)
    }

    @Test
    fun theOwnersRoomTitleOffersThePartyTopic() {
        // We own the joy room, which is what shows the owner's topic row.
        val me = AppWiring.logIn(backend, "13900002205").uuUserInfo.uid
        val room = enterRoom(backend.openJoyRoom("Topic talk", me))
        click(room.getRoomView()!!.findViewById(R.id.tvTitle))
        val info = ShadowDialog.getLatestDialog()
        assertTrue(info.isShowing)

        // the owner sees the topic row with its set-topic icon
        assertTrue(info.findViewById<TextView>(R.id.tvTopicTitle).isShown)
        val topic = info.findViewById<TextView>(R.id.roomTopic)
        assertTrue(topic.isShown)
        // tapping the icon opens the party topic picker
        (topic.text as Spanned).getSpans(0, topic.text.length, ClickableSpan::class.java).single().onClick(topic)
        idle()
        val picker = ShadowDialog.getLatestDialog()
        assertTrue(picker.isShowing)
        assertEquals(room.getString(R.string.select_party_topic), picker.findViewById<TextView>(R.id.textView8).text.toString())
    }

    @Test
    fun theOwnerPicksATemplateFromSectionsWithTheirHeaders() {
        val me = AppWiring.logIn(backend, "13900002204").uuUserInfo.uid
        val room = enterRoom(backend.openRoom("Template talk", me))
        click(room.getRoomView()!!.findViewById(R.id.imgRoomTitleTemplate))
        AppWiring.waitFor { ShadowDialog.getLatestDialog() is RoomTemplateDialog }
        val dialog = ShadowDialog.getLatestDialog() as RoomTemplateDialog
        assertTrue(dialog.isShowing)
        val list = dialog.findViewById<RecyclerView>(R.id.rvTemplate)
        // A dialog's RecyclerView here creates no rows until it is measured and laid out, so that
        // is done by hand on a 1080 by 1920 area before its texts are read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // At least one visible text in the list must be the base template's header string.
        assertTrue(texts(list).toString(), texts(list).contains(room.getString(R.string.room_template_base)))
    }

    /** Writes a post of the logged-in user on the stand-in and reads it back as the lists get it. */
    private fun writePost(text: String): UuCommon.UU_BbsInfo {
        val written = UuCommon.UU_BbsInfo().apply { bbsType = 1; this.text = text }
        // The submit returns the new post's id, which is then read back in the shape the lists
        // receive.
        val bbsId = AppWiring.awaitOf {
            BbsController.getInstance().awaitReqSubmitBbsInfoReq(written, UuBbs.UU_SubmitExBbsInfoToDataCenter())
        }.bbsInfo.bbsId
        // Fails unless exactly one post comes back.
        return AppWiring.awaitOf { BbsController.getInstance().reqBatchGetBbsInfoReq(listOf(bbsId)) }.infoList.single()
    }

    @Test
    fun aPostIsSharedFromItsDetailThroughTheShareGrid() {
        AppWiring.logIn(backend, "13900002205")
        val post = writePost("shared post")
        val host = open(Activity::class.java, Intent(app, Activity::class.java))
        SlogDetailActivity.open(host, post)
        val detail = openStarted(SlogDetailActivity::class.java)

        click(detail.findViewById(R.id.txtShare))
        // Waits until the newest dialog is the share sheet, recognised by its grid.
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.gdShareGrid) != null }
        val share = ShadowDialog.getLatestDialog()
        val grid = share.findViewById<GridView>(R.id.gdShareGrid)
        // The grid, like the template list, has to be measured and laid out before its cells
        // exist.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 600)
        // in-app, WeChat, moments and QZone; the QQ friend entry is left out
        assertEquals(listOf("站内", "微信好友", "朋友圈", "QQ空间"), texts(grid))

        // no WeChat here: the app says so and the sheet closes
        grid.performItemClick(grid.getChildAt(1), 1, grid.adapter.getItemId(1))
        idle()
        assertFalse(share.isShowing)
        AppWiring.assertToasted(detail.getString(R.string.string_install_wx_hint))
    }

    @Test
    fun likingAPostPlaysItsLikeAnimationFromTheAssets() {
        AppWiring.logIn(backend, "13900002206")
        val post = writePost("liked post")
        val host = open(Activity::class.java, Intent(app, Activity::class.java))
        SlogDetailActivity.open(host, post)
        val detail = openStarted(SlogDetailActivity::class.java)

        click(detail.findViewById(R.id.btnDetailZanClickView))
        val zan = detail.findViewById<MyLottieAnimationView>(R.id.detailLottieZan)
        // The animation's composition loads after the click, so it is polled until it is set.
        AppWiring.waitFor { zan.composition != null }
        assertTrue(zan.isShown)
        // the placeholder of the assets, 100 px square
        assertEquals(100, zan.composition!!.bounds.width())
        // Read back from the backend, the post must have one like.
        val seen = AppWiring.awaitOf { BbsController.getInstance().reqBatchGetBbsInfoReq(listOf(post.bbsId)) }.infoList.single()
        assertEquals(1, seen.likeNum)
    }

    @Test
    fun theBlindDateRoomShowsItsTimeInTheBundledFont() {
        AppWiring.logIn(backend, "13900002207")
        val host = open(Activity::class.java, Intent(app, Activity::class.java))
        // The blind date room is opened for round 1.
        LoverBlindRoomActivity.start(host, LoverBlindRoomActivity.FromType.ReceiveOrder, roundId = 1)
        val date = openStarted(LoverBlindRoomActivity::class.java)
        // The finish cell is searched for in the whole window; !! fails if the screen has none.
        val finish = findIn(date.window.decorView, LoverBlindFinishCell::class.java)!!
        val time = finish.findViewById<TextView>(R.id.finishTime)
        // The font's family name as Robolectric records it is the path of the bundled font asset.
        assertEquals("fonts/DIN Alternate Bold.ttf", shadowOf(time.typeface).fontDescription.familyName)
    }

    /**
     * Preorder search that returns the first view of the type, the given view included, or null
     * when none is found.
     */
    private fun <V : View> findIn(view: View, type: Class<V>): V? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findIn(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }

    @Test
    fun aNewUserPicksTheirSexOnTheMainScreen() {
        AppWiring.logIn(backend, "13900002208")
        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // a first start asks for the agreement before anything else
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Only if the newest dialog is the agreement is it answered through its textView34 button,
        // the one that closed the consent dialog on the login screen.
        if (ShadowDialog.getLatestDialog() is AgreementDialog) click(ShadowDialog.getLatestDialog().findViewById(com.shengdao.R.id.textView34))
        AppWiring.waitFor { ShadowDialog.getLatestDialog() is SexChooseDialog }
        val dialog = ShadowDialog.getLatestDialog() as SexChooseDialog
        assertTrue(dialog.isShowing)
        val root = dialog.window!!.decorView
        // Exactly three texts show: the two choices and the submit button, in that order.
        assertEquals(listOf(main.getString(R.string.sex_boy), main.getString(R.string.sex_girl), main.getString(R.string.sex_submit)), texts(root))

        // nothing picked: the dialog stays and asks for a choice
        click(dialog.findViewById(R.id.btnSubmit))
        // Submitting with no choice shows the toast and leaves the dialog open.
        AppWiring.assertToasted("请求选择性别")
        assertTrue(dialog.isShowing)

        click(dialog.findViewById(R.id.btnGirl))
        // After picking the girl button, submit closes the dialog.
        click(dialog.findViewById(R.id.btnSubmit))
        AppWiring.waitFor { !dialog.isShowing }
        assertFalse(dialog.isShowing)
        val me = AppWiring.awaitOf { UserController.instance.awaitReqGetUserInfoByUidReq(UserController.instance.userInfo!!.uid) }
        // Read from the backend, our sex is then 2.
        assertEquals(2, me!!.sex)
    }

    @Test
    fun dartPicksAnImageThroughTheNativePicker() {
        // as SplashActivity starts the engine (AppInitializer.init)
        FlutterBoostHelper.setupFlutterBoost()
        // the screen the Flutter page shows on
        open(Activity::class.java, Intent(app, Activity::class.java))
        // The engine that the setup put in the cache under FlutterBoost's engine id.
        val engine = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!
        // Calls getImage on the image picker channel through the engine's Dart-side messenger,
        // with the three flags as arguments; the null callback drops any reply.
        MethodChannel(engine.dartExecutor.dartSide, "com.sd.platform_channel/image_picker")
            .invokeMethod("getImage", mapOf("isCircle" to 1, "enableCrop" to 1, "isCamera" to 0), null)
        idle()

        // The call has to start the photo picker for a single image, as the register screen's
        // avatar does.
        val picker = openStarted(BGAPhotoPickerActivityFix::class.java)
        assertEquals(1, picker.intent.getIntExtra("EXTRA_MAX_CHOOSE_COUNT", 0))
    }

    @Test
    fun theDailyPicksShowTheirNewsAnimation() {
        AppWiring.logIn(backend, "13900002210")
        val host = open(Activity::class.java, Intent(app, Activity::class.java))
        WebpicksActivity.start(host)
        val picks = openStarted(WebpicksActivity::class.java)
        val news = picks.findViewById<MyLottieAnimationView>(R.id.webpicksNews)
        // The news animation's composition loads after the screen opens, so it is polled for.
        AppWiring.waitFor { news.composition != null }
        assertTrue(news.isShown)
        // The width is 100 px, the same as the like animation's.
        assertEquals(100, news.composition!!.bounds.width())
    }
}
