package com.welvevia

import androidx.recyclerview.widget.RecyclerView
import com.welvevia.view.homePage.SlogNowPage
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.elroro.FlutterPage
import com.google.gson.JsonParser
import com.google.protobuf.nano.MessageNano
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuMcactivity
import com.rennonix.UU.model.proto.nano.UuNoble
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.network.SocketConnectionHandler
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.team.model.proto.nano.UuPacketType
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.CodeInputActivity
import com.welvevia.activity.LoginActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.PhoneLoginActivity
import com.welvevia.activity.PictureViewActivity
import com.welvevia.activity.RegisterProfileEditActivity
import com.welvevia.activity.SplashActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.BbsController
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.DeviceUtils
import com.welvevia.view.CodeEditText
import com.welvevia.view.EditTextExt
import com.welvevia.view.SlogItemCell
import com.welvevia.view.homePage.MePageHeadCell
import com.welvevia.view.homePage.SquarePage
import com.welvevia.viewmodel.SLogViewModel
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.time.Duration
import java.util.zip.ZipInputStream
import kotlinx.coroutines.cancelChildren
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

/** Home and profile jobs, each from where a user starts it, through the stand-in. */
@RunWith(RobolectricTestRunner::class)
abstract class AccountProfileJobs {

    protected lateinit var backend: BackendStandIn
    private val others = mutableListOf<OtherMember>()
    private val screens = mutableListOf<ActivityController<*>>()
    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        // setPreventClickListener ignores clicks in the first 500 ms of the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // a new process: the click debounce shared by tag starts empty
        (Class.forName("com.welvevia.utils.ViewClickExt").getDeclaredField("debounceTagTimes")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    protected fun member(phone: String) = OtherMember(backend, phone).logIn().also { others.add(it) }

    protected fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T {
        assertEquals(type.name, intent.component?.className)
        val screen = Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()
        idle()
        return screen
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Moves the clock past the click guards. */
    protected fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Waits for the next screen the app opens and checks that it is [type]. */
    protected fun nextStarted(type: Class<*>): Intent {
        var next: Intent? = null
        AppWiring.waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(type.name, next?.component?.className)
        return next!!
    }

    /** A new process: nothing held in memory, what was saved stays. */
    protected fun coldStart() {
        UserController.instance.userInfo = null
        SocketConnectionHandler.get().setLogined(false)
        SocketConnectionHandler.get().checkFirstSplashLogin = false
    }

    /** Calls a method on a channel as Dart does and waits for its answer (a method that answers nothing: its work only). */
    protected fun dart(channel: String, method: String, args: Map<String, Any?>? = null, replies: Boolean = true): Any? {
        val engine = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!
        var answer: Any? = null
        var answered = false
        MethodChannel(engine.dartExecutor.dartSide, "com.sd.platform_channel/$channel")
            .invokeMethod(method, args, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    answer = result
                    answered = true
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    answer = errorCode
                    answered = true
                }

                override fun notImplemented() {
                    answered = true
                }
            })
        if (replies) AppWiring.waitFor { answered } else idle()
        return answer
    }

    /** A protocol request that a Flutter page sends through the common channel; the answer merged into rsp. */
    protected fun <T : MessageNano> dartRequest(req: MessageNano, cmd: Int, rsp: T): T {
        val bytes = dart("common", "sendProtocReq",
            mapOf("req" to MessageNano.toByteArray(req), "packetType" to cmd, "showErrorToast" to false))
        assertTrue("no answer bytes: $bytes", bytes is ByteArray)
        return MessageNano.mergeFrom(rsp, bytes as ByteArray)
    }
}

/** Login, feedback and account jobs. */
class LoginFeedbackAccountTest : AccountProfileJobs() {

    // ---------------------------------------------------------------- one-key login

    @Test
    fun theStartAsksForTheNumberSoOneKeyLoginAsksTheSdk() {
        // a new install: nothing asked yet
        UserController.instance.onKeyLoginCheck = false
        coldStart()
        open(SplashActivity::class.java)
        val login = open(LoginActivity::class.java, nextStarted(LoginActivity::class.java))
        login.findViewById<CheckBox>(R.id.tvAgree).isChecked = true
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        DeviceUtils.setActivatePermissionGranted(true)
        later()

        login.findViewById<TextView>(R.id.tvOneKeyLogin).performClick()
        idle()

        // the SDK's answer here: no carrier, so the app says so and opens the phone screen
        AppWiring.assertToasted("未识别到本机号码，请手动输入")
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    // ---------------------------------------------------------------- feedback with logs

    @Test
    fun feedbackWithLogsUploadsTheDaysLogAndIsTaken() {
        AppWiring.logIn(backend, "13900003102")
        FlutterBoostHelper.setupFlutterBoost()

        assertEquals(true, dart("user", "uploadLog", mapOf("content" to "the room froze", "contact" to "qq 10001")))

        val feedback = backend.feedbacks().single()
        assertEquals("the room froze", feedback["feedback_text"].asString)
        assertEquals("qq 10001", feedback["contact"].asString)
        // the uploaded archive holds the day's log of the app, with the feedback's own line
        val zip = ZipInputStream(backend.uploaded("/" + feedback["log_url"].asString)!!.inputStream())
        val logs = generateSequence { zip.nextEntry }.associate { it.name.substringAfterLast('/') to zip.readBytes().decodeToString() }
        // entries are named <imId>-<file>
        val day = logs.entries.single { it.key.matches(Regex("[0-9]+-main_[0-9]{8}\\.xlog")) }
        assertTrue(day.value.contains("grepLog feedback the room froze"))
    }

    // ---------------------------------------------------------------- cancelling the account

    @Test
    fun aCancelledAccountsLoginTellsTheDaysLeftAndKeepsItOnRequest() {
        val phone = "13900003111"
        val uid = AppWiring.logIn(backend, phone).uuUserInfo.uid
        FlutterBoostHelper.setupFlutterBoost()
        open(MainActivity::class.java)
        // the Flutter cancel page: its conditions, the phone's code, the cancel, then the logout
        val condition = dartRequest(UuAccount.UU_GetCancelAccountConditionReq(),
            UuPacketType.CMD_UU_GetCancelAccountConditionReq, UuAccount.UU_GetCancelAccountConditionRsp())
        assertEquals(0, condition.baseRsp.ret)
        AppWiring.awaitOf { HttpMetaDataController.instance.reqGetPhoneVerifyCodeReq(phone, 0) }
        val check = AppWiring.awaitOf { HttpMetaDataController.instance.reqCheckPhoneVerifyCodeReq(phone, 0, backend.codeFor(phone)) }!!
        val cancel = dartRequest(UuAccount.UU_CancelAccountReq().apply { identifyToken = check.identifyToken },
            UuPacketType.CMD_UU_CancelAccountReq, UuAccount.UU_CancelAccountRsp())
        assertEquals(0, cancel.baseRsp.ret)
        dart("user", "logout")
        val login = open(LoginActivity::class.java, nextStarted(LoginActivity::class.java))

        // logging in again by the phone's code
        CodeInputActivity.launch(login, phone)
        val codeScreen = open(CodeInputActivity::class.java, nextStarted(CodeInputActivity::class.java))
        AppWiring.waitFor { codeScreen.findViewById<TextView>(R.id.tvTips).isShown }
        codeScreen.findViewById<CodeEditText>(R.id.etCode).setText(backend.codeFor(phone))
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.textView32)?.isShown == true }

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("您的账号正在注销中，登录会注销失败", dialog.findViewById<TextView>(R.id.textView35).text.toString())
        assertEquals("7天后将注销成功", dialog.findViewById<TextView>(R.id.textView32).text.toString())
        // "keep it": the login goes on and the cancel ends
        later()
        dialog.findViewById<View>(R.id.textView34).performClick()
        nextStarted(LoginActivity::class.java)
        assertEquals(uid, UserController.instance.userInfo!!.uid)
        assertTrue(codeScreen.isFinishing)
    }

    // ---------------------------------------------------------------- privacy

    @Test
    fun roomEntriesHiddenOnThePrivacyPageStayHiddenAfterARestart() {
        AppWiring.logIn(backend, "13900003101")
        FlutterBoostHelper.setupFlutterBoost()
        // the privacy page turns "hide my entering rooms" (type 3) on
        val set = dartRequest(UuNoble.UU_SetUserPrivacyAuthorityReq().apply {
            privacyAuthorityInfo = UuNoble.UU_UserPrivacyAuthorityInfo().apply { authorityType = 3; status = 1 }
        }, UuPacketType.CMD_UU_SetUserPrivacyAuthorityReq, UuNoble.UU_SetUserPrivacyAuthorityRsp())
        assertEquals(0, set.baseRsp.ret)

        // a new process knows it only from the server
        coldStart()
        UserController.instance.setEnterRoomHide(false)
        open(SplashActivity::class.java)
        AppWiring.waitFor { UserController.instance.isEnterRoomHide }
        // and the page opened again shows the switch on
        val shown = dartRequest(UuNoble.UU_GetUserPrivacyAuthorityReq().apply { authorityTypeList = intArrayOf(3) },
            UuPacketType.CMD_UU_GetUserPrivacyAuthorityReq, UuNoble.UU_GetUserPrivacyAuthorityRsp())
        assertEquals(listOf(3 to 1), shown.privacyAuthorityList.map { it.authorityType to it.status })
    }

    // ---------------------------------------------------------------- invite codes

    /** A new user registers by the phone's code, typing the invite code on the profile screen; returns the uid. */
    private fun register(phone: String, inviteCode: String): Int {
        UserController.instance.clearUserCache()
        shadowOf(app).clearNextStartedActivities()
        val login = open(LoginActivity::class.java)
        CodeInputActivity.launch(login, phone)
        val codeScreen = open(CodeInputActivity::class.java, nextStarted(CodeInputActivity::class.java))
        AppWiring.waitFor { codeScreen.findViewById<TextView>(R.id.tvTips).isShown }
        codeScreen.findViewById<CodeEditText>(R.id.etCode).setText(backend.codeFor(phone))
        val profile = open(RegisterProfileEditActivity::class.java, nextStarted(RegisterProfileEditActivity::class.java))
        val name = profile.findViewById<EditTextExt>(R.id.etPwd)
        AppWiring.waitFor { name.text.isNotEmpty() }
        name.text = "Invited"
        profile.findViewById<RadioButton>(R.id.radioFemale).performClick()
        profile.findViewById<EditText>(R.id.inviteCode).setText(inviteCode)
        later()
        profile.findViewById<View>(R.id.textView2).performClick()
        AppWiring.waitFor { UserController.instance.userInfo?.nickName == "Invited" }
        return UserController.instance.userInfo!!.uid
    }

    @Test
    fun aNewUserWithACirclesInviteCodeJoinsItAndFollowsTheInviter() {
        val inviter = member("13900003104")
        val circleId = inviter.ask(UuBbs.UU_CreateCircleReq().apply { name = "Night owls" }, UuBbs.UU_CreateCircleRsp()).circleId
        // the code of the inviter's share of the circle
        val code = inviter.ask(UuMcactivity.UU_GetMcActInviteCodeReq().apply { this.circleId = circleId; uid = inviter.uid },
            UuMcactivity.UU_GetMcActInviteCodeRsp()).code
        fun circlesOf(uid: Int) = inviter.ask(UuBbs.UU_GetMyJoinedCircleReq().apply { this.uid = uid },
            UuBbs.UU_GetMyJoinedCircleRsp()).circleList.map { it.circleId }
        fun inviterFans() = inviter.ask(UuAccount.UU_GetFansListV2Req().apply { limit = 20 }, UuAccount.UU_GetFansListV2Rsp()).uidList.toList()

        // a code nobody handed out leads nowhere
        val stray = register("13900003114", if (code == 123456) "654321" else "123456")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(emptyList<Int>(), circlesOf(stray))
        assertEquals(emptyList<Int>(), inviterFans())

        val invited = register("13900003124", code.toString())
        AppWiring.waitFor { circlesOf(invited).isNotEmpty() && inviterFans().isNotEmpty() }
        assertEquals(listOf(circleId), circlesOf(invited))
        assertEquals(listOf(invited), inviterFans())
    }
}

/** The real-name certification holds once passed. */
class RealNameCertifiedStartTest : AccountProfileJobs() {

    @Test
    fun aCertifiedUserStartsOnHomeNotOnTheCertificationPage() {
        // a server that asks every user registered since its switch to certify a real name
        AppWiring.disconnect(backend)
        val data = JsonParser.parseString(File("stubs/com/welvevia/backend/metadata.json").readText()).asJsonObject
        data.getAsJsonObject("socketLoginMetaData").apply {
            addProperty("forceRealNameSwitch", 1)
            addProperty("forceRealNameSwitchOpenTime", 1)
        }
        val file = File.createTempFile("metadata", ".json").apply { deleteOnExit() }
        file.writeText(data.toString())
        System.setProperty("backend.metadata", file.path)
        try {
            backend = AppWiring.connect()
        } finally {
            System.clearProperty("backend.metadata")
        }
        AppWiring.logIn(backend, "13900003109")
        AppWiring.waitFor { MetaDataController.instance.forceRealNameSwitch == 1 }
        FlutterBoostHelper.setupFlutterBoost()
        // the certification page submits the user's details
        val submitted = dartRequest(UuAccount.UU_SubmitRealNameAuthInfoReq().apply {
            authInfo = UuAccount.UU_RealNameAuthInfo().apply { birthDay = "1990-05-01" }
        }, UuPacketType.CMD_UU_SubmitRealNameAuthInfoReq, UuAccount.UU_SubmitRealNameAuthInfoRsp())
        assertEquals(0, submitted.baseRsp.ret)

        // the next start
        coldStart()
        open(SplashActivity::class.java)

        val next = nextStarted(MainActivity::class.java)
        assertEquals(null, next.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertEquals(10, UserController.instance.mRealNameAuthInfo!!.authStatus)
    }
}

/** The Me page and the main screen's jobs: tags, levels, reports. */
class MePageTagsLevelsReportsTest : AccountProfileJobs() {

    private var myUid = 0

    @Before
    fun logIn() {
        myUid = AppWiring.logIn(backend, "13900003200").uuUserInfo.uid
        FlutterBoostHelper.setupFlutterBoost()
    }

    // ---------------------------------------------------------------- tags on the Me page

    @Test
    fun tagsSavedOnTheFlutterTagPageShowByNameOnTheMeHead() {
        val main = open(MainActivity::class.java)
        val tags = main.findViewById<MePageHeadCell>(R.id.mePageHeadCell).findViewById<LinearLayout>(R.id.taglayout)
        // the tag page saves the tags, then tells the app
        dartRequest(UuAccount.UU_UpdateMyPersonalLabelReq().apply { labelIdList = intArrayOf(3, 5) },
            UuPacketType.CMD_UU_UpdateMyPersonalLabelReq, UuAccount.UU_UpdateMyPersonalLabelRsp())
        dart("interest", "updatePersonTag")

        AppWiring.waitFor { tags.childCount == 2 }
        val shown = (0 until tags.childCount).map { tags.getChildAt(it) as TextView }
        assertEquals(listOf("麦霸", "文艺青年"), shown.map { it.text.toString() })
        assertTrue(shown.all { it.isShown })
    }

    // ---------------------------------------------------------------- levels

    @Test
    fun aFanAndAGiftRaiseMyInfluenceAndExperience() {
        val fan = member("13900003201")
        fan.ask(UuAccount.UU_SetUserLikeOprReq().apply { targetUserId = myUid }, UuAccount.UU_SetUserLikeOprRsp())
        // in the fan's room the fan gives me two roses worth 500 each
        backend.offerGift(30011, "Rose", 500, 11, 1, 1)
        backend.credit(fan.uid, 11, 1000)
        val roomId = backend.openRoom("Levels talk", fan.uid)
        fan.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        assertEquals(0, fan.ask(UuGift.UU_SendGiftReq().apply {
            giftInfo = UuGift.UU_GiftInfo().apply { giftId = 30011; giftAmount = 2 }
            toUser = UuCommon.UU_ChannelUserInfo().apply { userLite = UuCommon.UU_UserLiteInfo().apply { uid = myUid } }
            fromWhere = 1
        }, UuGift.UU_SendGiftRsp()).baseRsp.ret)

        // the Me head shows the influence level's badge
        val main = open(MainActivity::class.java)
        val influence = main.findViewById<MePageHeadCell>(R.id.mePageHeadCell).findViewById<ImageView>(R.id.ivInfluence)
        AppWiring.waitFor { influence.drawable != null }
        assertEquals(R.drawable.influence1_icon200, shadowOf(influence.drawable).createdFromResId)
        // the level page asks for my experience
        val exp = UuAccount.ExpInfo.parseFrom(dart("roomRank", "userRank", mapOf("uid" to myUid)) as ByteArray)
        assertEquals(myUid, exp.uid)
        assertEquals(1000, exp.exp)
        assertEquals(1, exp.level)
    }

    // ---------------------------------------------------------------- the report reasons

    @Test
    fun thePicturesReportPageListsTheReportReasons() {
        val other = member("13900003203")
        val main = open(MainActivity::class.java)
        PictureViewActivity.start(main, "http://127.0.0.1:${backend.httpPort()}/im_chat/big/a.png", true, 7, other.uid, 0)
        val picture = open(PictureViewActivity::class.java, nextStarted(PictureViewActivity::class.java))
        later()
        picture.findViewById<View>(R.id.imgReport).performClick()
        var report: Intent? = null
        AppWiring.waitFor { report = shadowOf(app).nextStartedActivity; report != null }
        assertEquals(FlutterPage.Inform.value, report!!.getStringExtra("url"))

        // the report page lists the reasons it is given
        val reasons = dartRequest(UuAccount.UU_GetIllegalMetaDataReq(), UuPacketType.CMD_UU_GetIllegalMetaDataReq,
            UuAccount.UU_GetIllegalMetaDataRsp())
        assertEquals(listOf(1 to "色情低俗", 2 to "政治敏感", 3 to "广告营销", 4 to "人身攻击"),
            reasons.contentIllegalInfoList.map { it.illegalId to it.tipsMsg })
    }
}

/** Youth mode switched on from Dart. */
class YouthModeSwitchTest : AccountProfileJobs() {

    @Test
    fun youthModeTurnedOnShowsTheYouthPageAtOnce() {
        AppWiring.logIn(backend, "13900003112")
        FlutterBoostHelper.setupFlutterBoost()
        val main = open(MainActivity::class.java)
        assertEquals(HomePageIndex.EntertainmentPage.index, main.binding.mainViewPage.currentItem)

        // Dart's settings page awaits the switch: its call is answered (no error)
        assertNull(dart("metaData", "updateMetaData", mapOf("immaturityModelStatus" to 1)))
        idle()

        assertEquals(HomePageIndex.YouthPage.index, main.binding.mainViewPage.currentItem)
        assertFalse(main.binding.mainBottomBarCell.isShown)
    }
}

/** Liking a post from its card. */
class PostCardLikeTest : AccountProfileJobs() {

    @After
    fun stopFeeds() {
        // the feed loads this test started wait on its stand-in: they end with it
        SLogViewModel.getInstance().viewModelScope.coroutineContext.cancelChildren()
    }

    @Test
    fun aCardsLikeButtonLikesThePost() {
        // the feed's animations loop: their frames come as the clock moves, not at once
        ShadowChoreographer.setPaused(true)
        AppWiring.logIn(backend, "13900003165")
        val other = member("13900003166")
        val post = other.ask(UuVoiceCard.UU_SubmitBbsInfoReq().apply {
            bbsInfo = UuCommon.UU_BbsInfo().apply { bbsType = 2; profile = "like me" }
        }, UuVoiceCard.UU_SubmitBbsInfoRsp()).bbsInfo.bbsId
        FlutterBoostHelper.setupFlutterBoost()
        val main = open(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        main.binding.mainBottomBarCell.getSlogRadioButton().isChecked = true
        val square = main.findViewById<SquarePage>(R.id.slogLay)
        square.initPager(2)
        square.jumpToPage(1, -1)
        later()
        var card: SlogItemCell? = null
        AppWiring.waitFor {
            // the posts come under the feed's head (its banners and hot topics): the list is scrolled to the first
            square.findViewOf(SlogNowPage::class.java)?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(1)
            card = square.findViewOf(SlogItemCell::class.java); card?.bbsInfo?.bbsId == post
        }

        val height = card!!.height
        val count = card!!.findViewById<TextView>(R.id.btnLikeCount)
        count.performClick()

        fun likes() = AppWiring.awaitOf { BbsController.getInstance().reqBatchGetBbsInfoReq(listOf(post)) }.infoList.single()
        AppWiring.waitFor { likes().likeNum == 1 }
        assertTrue(likes().myLike)
        // the card counts the like; its animation lies over the post, which keeps its height (the posts under it stay)
        AppWiring.waitFor { count.isShown && count.text.toString() == "1" }
        later()
        assertEquals(height, card!!.height)
    }

    private fun <V : View> View.findViewOf(type: Class<V>): V? {
        if (type.isInstance(this) && isShown) return type.cast(this)
        if (this is android.view.ViewGroup) {
            for (i in 0 until childCount) getChildAt(i).findViewOf(type)?.let { return it }
        }
        return null
    }
}
