package com.welvevia

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.elroro.FlutterPage
import com.google.gson.JsonParser
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostSetupOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.idlefish.flutterboost.containers.NormalThemeFlutterActivity
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.network.SocketConnectionHandler
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.welvevia.activity.BindPhoneActivity
import com.welvevia.activity.BindPhoneCodeActivity
import com.welvevia.activity.BindPhoneSetPwdActivity
import com.welvevia.activity.CodeInputActivity
import com.welvevia.activity.LoginActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.PhoneCheckActivity
import com.welvevia.activity.PhoneLoginActivity
import com.welvevia.activity.PwdLoginActivity
import com.welvevia.activity.RegisterProfileEditActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.activity.SetNewPwdActivity
import com.welvevia.activity.SplashActivity
import com.welvevia.activity.UnbindPhoneActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.ChannelController
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.DeviceUtils
import com.welvevia.view.AgreementDialog
import com.welvevia.view.CodeEditText
import com.welvevia.view.EditTextExt
import com.welvevia.wxapi.WXEntryActivity
import io.agora.rtc.RtcEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog

/** The start and account jobs, each from where a user starts it, through the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Assigned in connect() before each test; the real-name test disconnects it and assigns a new
     * one, and disconnect() then closes whichever is current.
     */
    private lateinit var backend: BackendStandIn
    /**
     * Controllers in creation order, so teardown can destroy the screen opened last first.
     */
    private val built = mutableListOf<ActivityController<out Activity>>()
    /**
     * A getter, so each use reads the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        // setPreventClickListener ignores clicks in the first 500 ms of the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // a new process: the click debounce shared by tag starts empty (the clock starts again each test)
        (Class.forName("com.welvevia.utils.ViewClickExt").getDeclaredField("debounceTagTimes")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun disconnect() {
        // runCatching keeps one screen that fails to pause, stop or destroy (for example one that
        // already finished) from skipping the rest and the backend disconnect.
        built.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppWiring.disconnect(backend)
    }

    /**
     * The controller still goes into built through build(), so screens opened this way are torn
     * down too.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T = build(type, intent).get()

    /**
     * Each call removes and returns one started Intent, the latest first, and gives null once none
     * is left; two screens started in a row come back in reverse order.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** A new process: nothing held in memory, what was saved stays. */
    private fun coldStart() {
        // Only memory state is reset: the saved access token in SpUtils survives, which is what
        // the launcher tests log in with.
        UserController.instance.userInfo = null
        SocketConnectionHandler.get().setLogined(false)
        SocketConnectionHandler.get().checkFirstSplashLogin = false
    }

    // ---------------------------------------------------------------- launch with a saved token

    @Test
    fun theLauncherLogsInWithTheSavedTokenAndOpensHome() {
        // logIn leaves a saved token behind; after coldStart that token is all the launcher has to
        // log in with.
        val me = AppWiring.logIn(backend, "13900002301")
        coldStart()

        val splash = open(SplashActivity::class.java)

        // The splash starts home at once and finishes, before the token login has answered.
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(splash.isFinishing)
        // The login answer comes asynchronously, so the test waits until the user info holds a
        // nickname before comparing uids.
        AppWiring.waitFor { UserController.instance.userInfo?.nickName?.isNotEmpty() == true }
        assertEquals(me.uuUserInfo.uid, UserController.instance.userInfo!!.uid)
        assertTrue(SocketConnectionHandler.get().hasLogined)
    }

    @Test
    fun aRefusedTokenEndsOnTheLoginScreenWithTheKickOutMessage() {
        AppWiring.logIn(backend, "13900002302")
        SpUtils.getDefault().putString3(PrefKeys.accessToken, "a token the server no longer holds")
        coldStart()

        open(SplashActivity::class.java)
        // The app clearing its token marks the refusal as handled, so the started screens can be
        // read after this.
        AppWiring.waitFor { UserController.instance.accessToken().isEmpty() }

        // home opened at once, then the login screen over it when the refusal came (latest first)
        val toLogin = nextStarted()!!
        // nextStarted() returns the latest screen first: the login screen comes before the home
        // screen that was started earlier.
        assertEquals(LoginActivity::class.java.name, toLogin.component?.className)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        // The login screen is opened with the app's own Intent, so the kick-out toast it shows is
        // the one being checked.
        open(LoginActivity::class.java, toLogin)
        AppWiring.assertToasted(app.getString(R.string.kicked))
        assertEquals("", UserController.instance.accessToken())
        // a token no longer valid is no ban: no "login failed" ban dialog over the login screen
        shadowOf(Looper.getMainLooper()).idle()
        // Searches each dialog's whole view tree for the text; the check passes when no showing
        // dialog contains it, including when no dialog was shown at all.
        assertTrue(ShadowDialog.getShownDialogs().none { d ->
            d.isShowing && ArrayList<View>().apply { d.window!!.decorView.findViewsWithText(this, "登录失败", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        })
    }

    // ---------------------------------------------------------------- consent and device activation

    @Test
    fun agreeingOnTheSecondAskActivatesTheDevice() {
        // the login metadata the app fetches at its start carries the agreement's version
        MainApplication.instance.tryUpdateMetaData()
        // The agreement dialog needs this metadata, so the screen opens only after it has arrived.
        AppWiring.waitFor { UserController.instance.loginMetaData != null }
        // Precondition: the device starts unactivated, so the activation seen later comes from
        // this consent.
        assertFalse(DeviceUtils.isDeviceActivated())
        val login = open(LoginActivity::class.java)
        // The agreement dialog is read only after the clock has moved 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // The newest dialog must be the shown AgreementDialog; any other dialog fails the test
        // here.
        val agreement = ShadowDialog.getLatestDialog()
        assertTrue(agreement is AgreementDialog && agreement.isShowing)
        // declined once: the app asks again
        click(agreement.findViewById(R.id.textView33))
        // The second ask is a separate dialog, and the first one is closed by then.
        val again = ShadowDialog.getLatestDialog()
        assertFalse(agreement.isShowing)
        assertEquals("温馨提示", again.findViewById<TextView>(R.id.textView35).text.toString())
        // A second passes between the decline and the agreement, so the second click is not
        // dropped by the click debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(again.findViewById(R.id.textView34))

        AppWiring.waitFor { DeviceUtils.isDeviceActivated() }
        assertTrue(DeviceUtils.isDeviceActivated())
        // the activated id is the device's, as the activation sent it
        assertEquals(UserController.getDeviceHolder().deviceInfo.deviceId, DeviceUtils.resolveDeviceId(false))
        // Consent keeps the user on the login screen; only the device changes state.
        assertFalse(login.isFinishing)
    }

    // ---------------------------------------------------------------- one-key login

    @Test
    fun oneKeyLoginAsksTheSdkAndFallsBackToThePhoneScreen() {
        // One button is clicked twice: first with the agreement box unticked, then ticked with the
        // phone permission granted.
        val login = open(LoginActivity::class.java)
        val oneKey = login.findViewById<TextView>(R.id.tvOneKeyLogin)

        // the agreement box not ticked yet
        oneKey.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        AppWiring.assertToasted(app.getString(R.string.agreement_hint))
        // The unticked box stops the job: a toast and no new screen.
        assertNull(nextStarted())

        // the phone permission was refused once; now the user grants it
        DeviceUtils.setActivatePermissionGranted(false)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        login.findViewById<CheckBox>(R.id.tvAgree).isChecked = true
        // Two seconds on the clock keep the second click clear of the debounce left by the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        oneKey.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The flag shows the SDK check ran; it finds no number here, so the app shows the
        // manual-entry toast and opens the phone screen.
        assertTrue(UserController.instance.onKeyLoginCheck)
        AppWiring.assertToasted("未识别到本机号码，请手动输入")
        assertEquals(PhoneLoginActivity::class.java.name, nextStarted()?.component?.className)
        // Exactly one screen was started by the one-key attempt.
        assertNull(nextStarted())
    }

    // ---------------------------------------------------------------- SMS code, a wrong code once

    @Test
    fun aPhoneCodeLogsARegisteredUserInAfterAWrongCode() {
        val phone = "13900002304"
        val uid = AppWiring.logIn(backend, phone).uuUserInfo.uid
        coldStart()
        // Also drops the cached user, so userInfo stays null until the code login sets it.
        UserController.instance.clearUserCache()
        // Built first and kept as a controller, so it can later receive the Intent that brings it
        // back.
        val login = build(LoginActivity::class.java)
        val phoneScreen = open(PhoneLoginActivity::class.java)

        // The Get code click starts CodeInputActivity, which is then opened with that started
        // Intent.
        phoneScreen.findViewById<EditTextExt>(R.id.etPhone).text = phone
        click(phoneScreen.findViewById(R.id.tvGetCode))
        val codeScreen = open(CodeInputActivity::class.java, nextStarted(CodeInputActivity::class.java))
        // The tips show once the code was sent; a code typed earlier is not checked.
        AppWiring.waitFor { codeScreen.findViewById<TextView>(R.id.tvTips).isShown }
        val code = backend.codeFor(phone)!!
        // the code box takes as many digits as the stand-in sends
        assertEquals(4, code.length)

        val box = codeScreen.findViewById<CodeEditText>(R.id.etCode)
        // Typing all the digits triggers the check on its own; the refusal closes the loading
        // dialog without logging in or opening a screen.
        box.setText(wrong(code))
        AppWiring.waitFor { loadingClosed() }
        assertNull(UserController.instance.userInfo)
        assertNull(nextStarted())

        // The right code logs in and asks for the login screen, which the test then delivers by
        // hand.
        box.setText(code)
        val toLogin = nextStarted(LoginActivity::class.java)
        assertEquals(uid, UserController.instance.userInfo!!.uid)
        assertTrue(codeScreen.isFinishing)
        // the login screen below is brought back (singleTask) and opens home
        val info = app.packageManager.getActivityInfo(ComponentName(app, LoginActivity::class.java), 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
        // Robolectric does not reuse the singleTask activity, so the Intent is handed to the
        // existing login screen as the system would.
        login.newIntent(toLogin)
        idle()
        // The login screen that received the Intent opens home, and the token is stored by then.
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(UserController.instance.accessToken().isNotEmpty())
    }

    // ---------------------------------------------------------------- password reset (Dart's toChangePwdActivity)

    @Test
    fun dartsChangePasswordChecksTheCodeAndResetsThePassword() {
        val phone = "13900002305"
        AppWiring.logIn(backend, phone)
        // The Flutter engine must exist before dart() can find it in the engine cache.
        FlutterBoostHelper.setupFlutterBoost()
        trackFlutterBoostActivities()
        open(MainActivity::class.java)

        // type 0 is the change-password path; its answer goes to SetNewPwdActivity, while type 1
        // in the next test goes to BindPhoneSetPwdActivity.
        dart("user", "toChangePwdActivity", mapOf("type" to 0), replies = false)
        val check = open(PhoneCheckActivity::class.java, nextStarted(PhoneCheckActivity::class.java))
        // the code goes in once the screen says it was sent (a code typed before that is not checked)
        AppWiring.waitFor { check.findViewById<TextView>(R.id.tvTips).isShown }
        val code = backend.codeFor(phone)!!
        val box = check.findViewById<CodeEditText>(R.id.etCode)
        box.setText(wrong(code))
        AppWiring.waitFor { AppWiring.toasted("wrong or expired code") }
        assertNull(nextStarted())

        box.setText(code)
        // The right code replaces the check screen with the new-password screen.
        val setPwd = open(SetNewPwdActivity::class.java, nextStarted(SetNewPwdActivity::class.java))
        assertTrue(check.isFinishing)
        setPwd.findViewById<EditTextExt>(R.id.etPwd).text = "12345"
        click(setPwd.findViewById(R.id.textView2))
        // Five characters are refused by the screen itself, with the at-least-six toast.
        AppWiring.assertToasted(app.getString(R.string.string_pwd_at_least_6))
        setPwd.findViewById<EditTextExt>(R.id.etPwd).text = "new-secret-5"
        // The clock moves past the debounce so the second click on the same button counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(setPwd.findViewById(R.id.textView2))
        AppWiring.waitFor { setPwd.isFinishing }
        AppWiring.assertToasted(app.getString(R.string.string_operation_success))

        // the new password is the account's: the password login takes it
        val rsp = AppWiring.callbackOf<UuRegister.UU_PhoneLoginNativeAppRsp> { done ->
            UserController.instance.requestPhoneLogin(phone, "new-secret-5", true) { done(it!!) }
        }
        assertEquals(0, rsp.baseRsp.ret)
    }

    @Test
    fun dartsSetPasswordBindsTheNewPasswordToTheCheckedPhone() {
        val phone = "13900002315"
        AppWiring.logIn(backend, phone)
        FlutterBoostHelper.setupFlutterBoost()
        trackFlutterBoostActivities()
        open(MainActivity::class.java)

        // type 1 is the set-password path; the same code check leads to BindPhoneSetPwdActivity
        // here.
        dart("user", "toChangePwdActivity", mapOf("type" to 1), replies = false)
        val check = open(PhoneCheckActivity::class.java, nextStarted(PhoneCheckActivity::class.java))
        AppWiring.waitFor { check.findViewById<TextView>(R.id.tvTips).isShown }
        check.findViewById<CodeEditText>(R.id.etCode).setText(backend.codeFor(phone))
        val setPwd = open(BindPhoneSetPwdActivity::class.java, nextStarted(BindPhoneSetPwdActivity::class.java))
        setPwd.findViewById<EditTextExt>(R.id.etPwd).text = "abc"
        click(setPwd.findViewById(R.id.textView2))
        // Three characters get this screen's own length hint.
        AppWiring.assertToasted(app.getString(R.string.string_pwd_length_hint))

        setPwd.findViewById<EditTextExt>(R.id.etPwd).text = "set-secret-7"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(setPwd.findViewById(R.id.textView2))
        AppWiring.waitFor { setPwd.isFinishing }
        AppWiring.assertToasted(app.getString(R.string.bind_phone_success))
        val rsp = AppWiring.callbackOf<UuRegister.UU_PhoneLoginNativeAppRsp> { done ->
            UserController.instance.requestPhoneLogin(phone, "set-secret-7", true) { done(it!!) }
        }
        // Logging in with the set password succeeding shows it was bound to the checked phone.
        assertEquals(0, rsp.baseRsp.ret)
    }

    @Test
    fun theUnbindScreenChecksTheCodeAndReleasesThePhone() {
        val phone = "13900002325"
        AppWiring.logIn(backend, phone)
        val unbind = open(UnbindPhoneActivity::class.java)

        // Unbinding first asks for a code on the phone check screen.
        click(unbind.findViewById(R.id.llUnbind))
        val check = open(PhoneCheckActivity::class.java, nextStarted(PhoneCheckActivity::class.java))
        AppWiring.waitFor { check.findViewById<TextView>(R.id.tvTips).isShown }
        check.findViewById<CodeEditText>(R.id.etCode).setText(backend.codeFor(phone))
        // The right code alone finishes the check screen, with no further tap.
        AppWiring.waitFor { check.isFinishing }

        AppWiring.assertToasted(app.getString(R.string.string_unbind_success))
        assertTrue(unbind.isFinishing)
        assertEquals("", UserController.instance.userInfo!!.phone)
        val registered = AppWiring.awaitOf { HttpMetaDataController.instance.reqCheckUserRegisterAndBindReq(phone) }
        assertFalse(registered!!.isAlreadyRegistered)
    }

    // ---------------------------------------------------------------- WeChat

    @Test
    fun weChatLoginAsksWeChatAndItsCancelEndsOnTheLoginScreen() {
        // Every request the app sends to WeChat, in order.
        val sent = mutableListOf<BaseReq>()
        // The real API is restored in finally, so later tests get it even when an assertion fails
        // here.
        val sdk = MainApplication.wxApi
        // the WeChat app is not here: this one takes the request as it would and hands the rest to the SDK
        MainApplication.wxApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") {
                // sendReq is recorded and reports success without calling the SDK; every other
                // method goes to the saved API with its arguments.
                sent.add(args[0] as BaseReq)
                true
            } else {
                // A method called without arguments has args null; an empty array is spread in its
                // place.
                method.invoke(sdk, *(args ?: arrayOf()))
            }
        } as IWXAPI
        try {
            val login = open(LoginActivity::class.java)
            // With the box unticked, a login click only shows the agreement hint, as the one-key
            // test shows.
            login.findViewById<CheckBox>(R.id.tvAgree).isChecked = true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            click(login.findViewById(R.id.ivLogin))

            // single() also asserts that exactly one request was sent.
            val auth = sent.single() as SendAuth.Req
            assertEquals("snsapi_userinfo", auth.scope)
            // The loading dialog stays up until WeChat's answer arrives.
            assertTrue(loadingShown())

            // WeChat answers: the user cancelled
            val answer = weChatAnswer(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
            // The entry screen reads the answer from the Intent and finishes at once.
            val entry = open(WXEntryActivity::class.java, answer)
            assertTrue(entry.isFinishing)
            AppWiring.assertToasted("取消了微信登录")
            // True only if a loading dialog had been shown and none is showing now.
            assertTrue(loadingClosed())
            assertFalse(login.isFinishing)
            // A cancel logs nobody in and leaves the login screen open.
            assertNull(UserController.instance.userInfo)
        } finally {
            MainApplication.wxApi = sdk
        }
    }

    @Test
    fun weChatLoginRefusedInWeChatEndsOnTheLoginScreen() {
        // Same as the cancel test, except the requests are not recorded.
        val sdk = MainApplication.wxApi
        // the WeChat app is not here: this one takes the request and hands the rest to the SDK
        MainApplication.wxApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") true else method.invoke(sdk, *(args ?: arrayOf()))
        } as IWXAPI
        try {
            val login = open(LoginActivity::class.java)
            login.findViewById<CheckBox>(R.id.tvAgree).isChecked = true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            click(login.findViewById(R.id.ivLogin))
            assertTrue(loadingShown())

            // WeChat answers: the user refused the authorization
            val answer = weChatAnswer(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })
            val entry = open(WXEntryActivity::class.java, answer)
            assertTrue(entry.isFinishing)
            assertTrue(loadingClosed())
            assertFalse(login.isFinishing)
            assertNull(UserController.instance.userInfo)
        } finally {
            MainApplication.wxApi = sdk
        }
    }

    // ---------------------------------------------------------------- binding a phone (Dart's toBindPhoneActivity)

    @Test
    fun dartsBindPhoneFallsBackToTheCodeAndBindsTheNewPhone() {
        val uid = AppWiring.logIn(backend, "13900002307").uuUserInfo.uid
        FlutterBoostHelper.setupFlutterBoost()
        open(MainActivity::class.java)

        // The method gives Dart no answer, so dart() only runs the work it posted.
        dart("user", "toBindPhoneActivity", replies = false)
        idle()
        val bind = open(BindPhoneActivity::class.java, nextStarted(BindPhoneActivity::class.java))
        val newPhone = "13900002317"
        // A new number, not the one the account logged in with.
        bind.findViewById<EditText>(R.id.etPhone).setText(newPhone)
        click(bind.findViewById(R.id.tvNext))
        val codeScreen = open(BindPhoneCodeActivity::class.java, nextStarted(BindPhoneCodeActivity::class.java))
        AppWiring.waitFor { codeScreen.findViewById<TextView>(R.id.tvTips).isShown }
        val code = backend.codeFor(newPhone)!!
        // The code screen checks its code each time the whole code is set.
        val box = codeScreen.findViewById<CodeEditText>(R.id.etCode)
        box.setText(wrong(code))
        // the screen shows the refusal's code (1) before its message
        AppWiring.waitFor { AppWiring.toasted("1wrong or expired code") }
        assertFalse(codeScreen.isFinishing)

        box.setText(code)
        // The right code finishes the code screen, then the bind screen under it.
        AppWiring.waitFor { codeScreen.isFinishing }
        AppWiring.assertToasted(app.getString(R.string.bind_phone_success))
        assertEquals(newPhone, UserController.instance.userInfo!!.phone)
        assertTrue(bind.isFinishing)
        // the stand-in holds the new phone for this account, and the old one no longer
        val self = AppWiring.awaitOf { UuAccountServer.getSelfUserInfoReq() }!!.userInfo
        assertEquals(uid, self.uid)
        assertEquals(newPhone, self.phone)
        // The old number is free again after the move.
        val old = AppWiring.awaitOf { HttpMetaDataController.instance.reqCheckUserRegisterAndBindReq("13900002307") }
        assertFalse(old!!.isAlreadyRegistered)
    }

    // ---------------------------------------------------------------- registering a new user

    @Test
    fun aNewUserRegistersWithTheTypedNameAndSexAndGoesOn() {
        val phone = "13900002308"
        // Only the context the code screen is launched from.
        val login = build(LoginActivity::class.java)
        CodeInputActivity.launch(login.get(), phone)
        val codeScreen = open(CodeInputActivity::class.java, nextStarted(CodeInputActivity::class.java))
        AppWiring.waitFor { codeScreen.findViewById<TextView>(R.id.tvTips).isShown }
        // An unregistered phone's right code leads to the profile screen rather than home.
        codeScreen.findViewById<CodeEditText>(R.id.etCode).setText(backend.codeFor(phone))

        // shown, so that its pictures are laid out and loaded
        val profile = build(RegisterProfileEditActivity::class.java, nextStarted(RegisterProfileEditActivity::class.java)).visible().get()
        // The name field, under the id etPwd as the layout has it.
        val name = profile.findViewById<EditTextExt>(R.id.etPwd)
        // The screen fills in a suggested name on its own; the test waits for it.
        AppWiring.waitFor { name.text.isNotEmpty() }
        // a suggested avatar shows: a picture from the resource host in the place of the empty one
        val avatar = profile.findViewById<ImageView>(R.id.ivAvatar)
        // The avatar counts as loaded once its drawable is no longer the default user picture.
        AppWiring.waitFor { avatar.drawable.let { it != null && shadowOf(it).createdFromResId != R.drawable.default_all_user } }
        // One character fails the screen's length check, and nobody is registered.
        name.text = "N"
        click(profile.findViewById(R.id.textView2))
        AppWiring.assertToasted(app.getString(R.string.name_len_tips))
        assertNull(UserController.instance.userInfo)

        name.text = "Newcomer"
        profile.findViewById<RadioButton>(R.id.radioFemale).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(profile.findViewById(R.id.textView2))
        // Registration has finished once the user info holds the typed name.
        AppWiring.waitFor { UserController.instance.userInfo?.nickName == "Newcomer" }

        assertTrue(profile.isFinishing)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        val self = AppWiring.awaitOf { UuAccountServer.getSelfUserInfoReq() }!!.userInfo
        assertEquals("Newcomer", self.nickName)
        assertEquals(2, self.sex)
        assertEquals(phone, self.phone)
        // the picture shown is the one kept, which others see from the same host
        assertEquals(listOf("/${self.imgUrl}"), backend.servedPaths().filter { it.startsWith("/user_icon/") })
    }

    // ---------------------------------------------------------------- the forced real-name certification

    @Test
    fun aUserRegisteredSinceTheRealNameSwitchIsSentToCertification() {
        // a server that asks every user registered since its switch was turned on to certify a real name
        AppWiring.disconnect(backend)
        val data = JsonParser.parseString(File("stubs/com/welvevia/backend/metadata.json").readText()).asJsonObject
        data.getAsJsonObject("socketLoginMetaData").apply {
            // Both the switch and its open time are set to 1 in the login metadata.
            addProperty("forceRealNameSwitch", 1)
            addProperty("forceRealNameSwitchOpenTime", 1)
        }
        // A temporary copy, so the shipped file is left unchanged.
        val file = File.createTempFile("metadata", ".json").apply { deleteOnExit() }
        file.writeText(data.toString())
        System.setProperty("backend.metadata", file.path)
        try {
            backend = AppWiring.connect()
        } finally {
            System.clearProperty("backend.metadata")
        }
        // a user who registered with a password
        val phone = "13900002309"
        AppWiring.awaitOf { HttpMetaDataController.instance.reqGetPhoneVerifyCodeReq(phone, 0) }
        val registered = AppWiring.callbackOf<UuRegister.UU_PhoneLoginNativeAppRsp> { done ->
            UserController.instance.requestPhoneRegister(phone, "secret-9", backend.codeFor(phone)!!, "") { done(it!!) }
        }
        // A ret of 0: the account now exists with password secret-9.
        assertEquals(0, registered.baseRsp.ret)
        coldStart()
        UserController.instance.clearUserCache()
        FlutterBoostHelper.setupFlutterBoost()

        val login = build(LoginActivity::class.java)
        val pwdScreen = open(PwdLoginActivity::class.java, Intent(app, PwdLoginActivity::class.java).putExtra("KEY_PHONE", phone))
        // A wrong password first: the login is refused and nobody is logged in.
        pwdScreen.findViewById<EditTextExt>(R.id.etPwd).text = "secret-0"
        click(pwdScreen.findViewById(R.id.textView2))
        AppWiring.waitFor { loadingClosed() }
        assertNull(UserController.instance.userInfo)
        // The clock moves past the debounce before the same button is clicked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pwdScreen.findViewById<EditTextExt>(R.id.etPwd).text = "secret-9"
        click(pwdScreen.findViewById(R.id.textView2))
        // The login screen brought back is the one that sends the user on, here to certification.
        login.newIntent(nextStarted(LoginActivity::class.java))
        idle()

        val certify = nextStarted(NormalThemeFlutterActivity::class.java)
        // The page is a Flutter screen, told apart from others by its URL extra.
        assertEquals(FlutterPage.RealNameCertificationPage.value, certify.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        assertEquals(1, MetaDataController.instance.forceRealNameSwitch)
        // The certified-to-be user is the one just registered, and it is logged in.
        assertEquals(registered.uuUserInfo.uid, UserController.instance.userInfo!!.uid)
    }

    // ---------------------------------------------------------------- log out from Dart

    @Test
    fun dartsLogoutEndsOnTheLoginScreen() {
        AppWiring.logIn(backend, "13900002310")
        FlutterBoostHelper.setupFlutterBoost()
        open(MainActivity::class.java)

        // logout answers true on its channel, so dart() waits for that answer.
        assertEquals(true, dart("user", "logout"))

        val toLogin = nextStarted(LoginActivity::class.java)
        // The login screen clears the task, so no earlier screen stays under it.
        assertTrue(toLogin.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", UserController.instance.accessToken())
        assertNull(UserController.instance.userInfo)
        // Token, user info and socket login state are all cleared.
        assertFalse(SocketConnectionHandler.get().hasLogined)
    }

    @Test
    fun dartsLogoutInsideARoomLeavesItsVoiceChannelAndHeartbeat() {
        AppWiring.logIn(backend, "13900002311")
        FlutterBoostHelper.setupFlutterBoost()
        open(MainActivity::class.java)
        val roomId = backend.openRoom("Logout talk")
        // The join goes through the controller first; the room screen is then opened for that
        // channel.
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)
        open(RoomActivity::class.java, Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId))
        // Voice is joined once the engine's last channel is the room id as text.
        AppWiring.waitFor { RtcEngine.last?.channel == "$roomId" }

        assertEquals(true, dart("user", "logout"))
        nextStarted(LoginActivity::class.java)
        // the engine left the room's voice; the app is in no room, which its heartbeat beats for
        AppWiring.waitFor { RtcEngine.last!!.channel == null }
        // A channel id of 0 is what the app holds when it is in no room.
        assertEquals(0, ChannelController.instance.channelId)
    }

    // ---------------------------------------------------------------- youth mode

    @Test
    fun youthModeLocksAfterFortyMinutesAndDartsResetIsHeard() {
        AppWiring.logIn(backend, "13900002312")
        FlutterBoostHelper.setupFlutterBoost()
        val main = open(MainActivity::class.java)

        // the user turns youth mode on (Dart's settings page)
        dart("metaData", "updateMetaData", mapOf("immaturityModelStatus" to 1), replies = false)
        idle()
        assertNull(nextStarted())
        // 41 minutes is past the forty-minute limit the test name gives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(41))
        // The lock is a Flutter page, found by its URL extra.
        val lock = nextStarted()!!
        assertEquals(FlutterPage.UnderAgeTimeLockPage.value, lock.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        val web = main.findViewById<View>(R.id.ll_webview)
        // The home web view is hidden while locked.
        assertFalse(web.isShown)

        // the guardian's password on the lock page resets the time
        dart("user", "resetUnderAgeTimeLock", replies = false)
        idle()
        // The reset shows the web view again.
        assertEquals(View.VISIBLE, web.visibility)
        // Thirty minutes after the reset are under the limit, so no lock opens: the count started
        // over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        assertNull(nextStarted())
    }

    // ---------------------------------------------------------------- helpers

    private fun <T : Activity> build(type: Class<T>, intent: Intent? = null): ActivityController<T> {
        // With no Intent, a plain one for the type is made.
        val controller = Robolectric.buildActivity(type, intent ?: Intent(app, type))
        // Added before setup(), so a screen whose setup throws is still in the teardown list.
        built.add(controller)
        controller.setup()
        idle()
        return controller
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * performClick's result is not checked and the clock does not move; callers advance it where a
     * debounce could drop the click.
     */
    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /** Waits for the next screen the app opens and checks that it is [type]. */
    private fun nextStarted(type: Class<*>): Intent {
        // Polls until any screen was started, then checks that the latest one is of the asked
        // type.
        var next: Intent? = null
        AppWiring.waitFor { next = nextStarted(); next != null }
        assertEquals(type.name, next?.component?.className)
        return next!!
    }

    /**
     * Adds one to each digit, with 9 wrapping to 0, so every position differs: "1299" becomes
     * "2300". Non-digits are shifted by one character code too.
     */
    private fun wrong(code: String) = code.map { if (it == '9') '0' else it + 1 }.joinToString("")

    /**
     * Matched by simple class name.
     */
    private fun loadingShown() = ShadowDialog.getShownDialogs().any { it.javaClass.simpleName == "LoadingDialog" && it.isShowing }

    /**
     * False when no loading dialog was ever shown, so it also shows that one was opened.
     */
    private fun loadingClosed() = ShadowDialog.getShownDialogs().any { it.javaClass.simpleName == "LoadingDialog" } && !loadingShown()

    /** FlutterBoost keeps the first test's application; it follows this one's activities. */
    private fun trackFlutterBoostActivities() {
        val boost = FlutterBoost.instance()
        // Sets FlutterBoost up again with the current application and its existing delegate.
        boost.setup(app, boost.delegate, null, FlutterBoostSetupOptions.Builder().build())
    }

    /** Calls a method on a channel as Dart does and waits for its answer; a method that answers nothing (replies = false) only has its posted work run. */
    private fun dart(channel: String, method: String, args: Map<String, Any?>? = null, replies: Boolean = true): Any? {
        // !! fails the test if setupFlutterBoost() has not made the engine.
        val engine = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!
        var answer: Any? = null
        var answered = false
        // Invoking from the Dart side sends the call to the handlers the app registered for this
        // channel name.
        MethodChannel(engine.dartExecutor.dartSide, "com.sd.platform_channel/$channel")
            .invokeMethod(method, args, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    answer = result
                    answered = true
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    // An error's code becomes the answer, so a caller sees it in place of a
                    // result.
                    answer = errorCode
                    answered = true
                }

                override fun notImplemented() {
                    // notImplemented counts as answered with null, which a caller cannot tell from
                    // a null success.
                    answered = true
                }
            })
        // With replies = false only work already posted to the main looper runs; no answer is
        // waited for.
        if (replies) AppWiring.waitFor { answered } else shadowOf(Looper.getMainLooper()).idle()
        return answer
    }

    /** The Intent with which WeChat hands [resp] back to the app, in the form the served SDK checks. */
    private fun weChatAnswer(resp: BaseResp): Intent {
        // WeChat's response URI with the app's configured WeChat app id.
        val content = "weixin://sendresp?appid=" + AppConfigManager.getWxAppId()
        val sdkVersion = Build.SDK_INT
        // The response's own fields, written into the bundle by the SDK's toBundle.
        val extras = Bundle().also { resp.toBundle(it) }
        // The SDK call in the checksum extra gets the same content, SDK version and package as the
        // other extras.
        return Intent(app, WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
    }
}
