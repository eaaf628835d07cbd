/*
 * Runs the login screen. On creation it first asks the user to accept the agreement, and ends the
 * process if both dialogs are declined; it then initialises the app, activates the device with the
 * server and may start an upgrade check. The screen offers two ways in: wx login, and one-key
 * phone login through OneKeyLoginManager's authorization page, with PhoneLoginActivity or
 * BindPhoneActivity as the manual fallbacks. Results come back as UserController callbacks and as
 * UIBus events handled by the @Subscribe methods, and they end in navigateToMain, a bind page or a
 * profile page. The oneKeyLoginInProgress flag links these flows to onResume, so the loading
 * indicator stays up while an external page is in front; onDestroy undoes the SDK listeners and
 * the UIBus registration made in onCreate.
 */
package com.welvevia.activity

import android.Manifest
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import com.google.gson.Gson
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elroro.FlutterPage
import com.ishumei.smantifraud.SmAntiFraud
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.tencent.bugly.beta.Beta
import com.welvevia.AppConfig
import com.welvevia.AppInitializer
import com.welvevia.FlutterBoostHelper
import com.welvevia.NavigationKeys
import com.welvevia.PrefKeys
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.base.setOnMultiClickListener
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.AppUtils
import com.welvevia.utils.DeviceUtils
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.getImei
import com.welvevia.utils.getPortraitSize
import com.welvevia.utils.hideLoading
import com.welvevia.utils.isOk
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.showLoading
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.view.AgreementDialog
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.fadeInShow
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.network.SocketConnectionHandler
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import kotlin.coroutines.resume

/**
 * In the code shown, the activity finishes itself only in two places: startMainActivity, and
 * onCreate when the agreement is refused. A back press moves the whole task to the background
 * instead of finishing.
 */
class LoginActivity : BaseActivity(), SurfaceHolder.Callback {

    companion object {

        /**
         * Puts the optional code under KEY_LOGIN_RESULT, which handleLaunchIntent reads: 1
         * restarts wx login and 2 continues to registration or main. A null code is stored as a
         * null extra, so getIntExtra then falls back to 0 and neither branch runs.
         */
        fun start(activity: Activity, code: Int? = null, isWxLogin: Boolean? = false) {
            Intent(activity, LoginActivity::class.java).run {
                putExtra("KEY_LOGIN_RESULT", code)
                putExtra("RESULT_IS_WXLOGIN", isWxLogin)
                activity.startActivity(this)
            }
        }
    }

    /**
     * Set true when the authorization page reports it opened (code 1000) and false when the login
     * listener gets 1011.
     */
    internal var oneKeyLoginAuthorized = false
    /**
     * Holds the custom-control listener for the current authorization page. onDestroy drops it.
     */
    private var pendingClickListener: View.OnClickListener? = null
    /**
     * Copied from a wx response whose loginFlag is 1 or 3. handleLaunchIntent reads it for result
     * 2, where 3 plus an unregistered user leads to checkRegisterProfile.
     */
    var loginFlag: Int = 0
    private var videoSurface: SurfaceView? = null
    var agreementDialog: AgreementDialog? = null
        private set
    private var mediaPlayer: MediaPlayer? = null
    private var shouldResumePlayback = false
    /**
     * While true, onResume leaves the loading indicator up. It is set when an authorization page
     * is configured or a wx code arrives, and cleared by the fallbacks onPhoneNotRecognized and
     * openBindPhone.
     */
    private var oneKeyLoginInProgress = false
    /**
     * Debounce window in milliseconds for the screen's buttons. The wx button uses three times
     * this, 3000 ms.
     */
    private val buttonDelay: Long = 1000
    private var tapTimestamps: LongArray = LongArray(5)
    private val longDelay: Int = 2000
    /**
     * Rescheduled each time a wx code arrives and cancelled in onDestroy.
     */
    private val timeoutTask: Task = Task.create()
    /**
     * Passed to reqWxLoginReq. The button and intent paths set it true; it becomes false only when
     * the user picks 不注销了 in the account-cancellation dialog, just before wx login is retried.
     */
    private var wxLoginAllowed = true

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        SDLog.i(TAG, "onCreate")

        // Registration must come before any OP event is posted for this activity; onDestroy pairs
        // it with UIBus.unregister.
        UIBus.register(this)

        StatusBarUtil.setStatusBarMode(this, false)

        setContentView(R.layout.activity_login)

        // Clears cached user data before any login flow starts, so results from a previous session
        // cannot leak into this one.
        UserController.getInstance().clearUserCache()

        // Startup sequence inside a coroutine. It waits 200 ms, awaits the agreement answer, then
        // runs initialisation and the upgrade checks in order; each step depends on the previous
        // one having finished.
        doLaunch {
            delay(200)
            // Two chances to agree: the versioned agreement dialog first, then a plain confirm
            // dialog. Only a second refusal ends the app.
            var agreed = showAgreeDialog()
            if (!agreed) {
                agreed = showSecondaryDialog()
            }
            // 用户不同意协议则退出应用
            if (!agreed) {
                // Dismissing before finish keeps the agreement dialog window from staying attached
                // to an activity that is going away.
                agreementDialog?.dismiss()
                finish()
                System.exit(0)
                return@doLaunch
            }

            // The rest of the app initialisation, and device activation, run only once the user
            // has agreed.
            AppInitializer.instance().init2(application)
            activateDevice()

            // Waits two seconds, then reads androidForceUpgradeVersion as MetaDataController holds
            // it at that moment.
            delay(2000)

            // When compareVersion accepts the running version name against the forced-upgrade
            // version, Beta.checkUpgrade is called with both flags false.
            if (HttpMetaDataController.getInstance().compareVersion(
                    AppVersion.getVersionName(this@LoginActivity),
                    MetaDataController.getInstance().androidForceUpgradeVersion
                )
            ) {
                Beta.checkUpgrade(false, false)
            }

            // In test mode only, the fixed version "0.0.1" is compared as well; a match calls
            // checkUpgrade with its first flag true.
            if (AppConfig.isTestMode() && HttpMetaDataController.getInstance().compareVersion(
                    "0.0.1",
                    MetaDataController.getInstance().androidForceUpgradeVersion
                )
            ) {
                SDLog.i(TAG, "TestSuccess")
                Beta.checkUpgrade(true, false)
            }
        }

        initViews()

        // Handles extras of the starting intent. Later intents reach the same method through
        // onNewIntent.
        handleLaunchIntent(intent)

        dismiss2()

    }

    override fun isStateLogging(): Boolean {
        return true
    }

    /**
     * Shows the explanatory dialog before the system permission request. Both permission handlers
     * below dismiss it again.
     */
    fun requestPhonePermission() {
        showPermissionDialog(
            "为了便于你进行手机号码一键登录以及保障你的账户安全，" + getString(R.string.app_name) + "需要向你申请电话权限。"
        )
        requestPhoneStatePermissionWithPermissionCheck()
    }

    /**
     * 返回 true 表示同意
     */
    suspend fun showSecondaryDialog() = suspendCancellableCoroutine<Boolean> { cont ->

        OneMsgOneTitleTwoBtnDialog(this)
            .setTitle("温馨提示")
            .setMessage(getString(R.string.login_secondary_tips))
            .setNegativeText("不同意")
            .setPositiveText("同意")
            .setOnOptionSelected { option ->
                cont.resume(option == "OPTION_YES")
            }
            .show()
    }

    /**
     * Turns the callback of showAgreementDialog into a suspending Boolean, so the startup
     * coroutine in onCreate waits for the user's choice.
     */
    suspend fun showAgreeDialog() =
        suspendCancellableCoroutine<Boolean> { cont ->
            doLaunch(this) {
                showAgreementDialog { cont.resume(it) }
            }
        }

    /**
     * Gets its answer in three ways. If loginMetaData is null it answers false at once, and the
     * let block is skipped, so onCreate moves on to the secondary dialog. If this agreement
     * version was already accepted it answers true with no dialog. Otherwise it reuses or creates
     * the single AgreementDialog and updates its version.
     */
    internal fun showAgreementDialog(callback: (Boolean) -> Unit) {
        if (UserController.getInstance().loginMetaData == null) {
            callback(false)
        }
        UserController.getInstance().loginMetaData?.let {

            val currentVersion = it.userAgreementVersion
            LogUtil2.logInfo("userAgreementVersion = $currentVersion")
            if (SharedPreferencesUtils.sharedPreferencesUtils.hasShownAgreement(currentVersion)) {
                // 已同意
                callback(true)
                return
            }
            // Local copy so the null check smart-casts; the field itself is var and could not be
            // smart-cast.
            val agreementDialog = agreementDialog
            if (agreementDialog == null) {
                this.agreementDialog = AgreementDialog(this, currentVersion)
                SDLog.i(TAG, "showAgreementDlg 1")
                this.agreementDialog?.showAgreement(callback, disagreeEnable = true)
            } else {
                agreementDialog.userAgreementVersion = currentVersion
                SDLog.i(TAG, "showAgreementDlg 2")
                this.agreementDialog?.showAgreement(callback, disagreeEnable = true)
            }

        }
    }

    private fun requestOneKeyPhone() {
        UserController.getInstance().oneKeyLoginGetPhone()
    }

    /**
     * In debug builds only, fades in btnClearInnerhost.
     */
    fun dismiss2() {

        if (TtConfig.isDebug()) {
            findViewById<Button>(R.id.btnClearInnerhost).apply {
                fadeInShow()
                setOnClickListener {
                }
            }
        }
    }

    /**
     * Starts the storage permission request once the permission explanation dialog has been shown.
     */
    @Subscribe
    fun onAfterPermissionDialogShow(op: OP.PermissionDialogShow) {

        writeExternalStoragePermissionWithPermissionCheck()
    }

    /**
     * Grant and denial do the same work: refresh the login buttons and activate the device. They
     * differ only in the stored flag and the reported value, 1 here and 0 on denial.
     */
    fun onStoragePermissionGranted() {
        SDLog.d(TAG, "writeExternalStoragePermission")

        dismissPermissionDialog()
        DeviceUtils.setWriteStorageGranted(true)
        updateLoginTypeButtons()
        activateDevice()
        AnalyticsReporter.trackPermissions("permission_storage", longArrayOf(1L))
    }

    fun onStoragePermissionDenied() {

        SDLog.d(
            TAG, "writeExternalStoragePermissionDenied"
        )

        dismissPermissionDialog()

        DeviceUtils.setWriteStorageGranted(false)
        updateLoginTypeButtons()
        activateDevice()
        AnalyticsReporter.trackPermissions("permission_storage", longArrayOf(0L))
    }

    // 是否有READ_PHONE_STATE权限
    private fun hasPhoneStatePermission(): Boolean {

        // Asks the package manager for this app's own grant state. The answer decides whether
        // startOneKeyLogin may open the authorization page.
        val permissionState = packageManager.checkPermission(
            Manifest.permission.READ_PHONE_STATE,
            packageName
        )

        val result = PackageManager.PERMISSION_GRANTED == permissionState

        SDLog.i(TAG, "  permission_readPhone:$result ,result:$result")

        return result
    }

    /**
     * Called from onCreate and from both storage permission outcomes, so it can run more than
     * once. isDeviceActivated chooses between the first activation request and the repeat request.
     */
    private fun activateDevice() {
        doLaunch {
            val deviceId = DeviceUtils.resolveDeviceId(true)
            // 数美 deviceId 尚未就绪时稍等
            if (SmAntiFraud.getDeviceId().isNullOrEmpty()) {
                // A single 200 ms wait when SmAntiFraud has no device id yet. It is not retried.
                delay(200)
            }
            SDLog.i(TAG, "SmAntiFraud deviceId:$deviceId")
            UserController.saveLoginType(deviceId)
            if (!DeviceUtils.isDeviceActivated()) {
                UserController.getInstance().reqActivateDeviceReq()
            } else {
                UserController.getInstance().reqActivateDeviceAgainReq()
            }
            AnalyticsReporter.setDeviceId(deviceId)
        }
    }

    private fun readImei() {

        // On API 29 and above the IMEI is not read, since ordinary apps are restricted from
        // reading it there.
        if (Build.VERSION.SDK_INT >= 29) {
            return
        }


        val imei = getImei(this)
        UserController.getDeviceHolder().deviceInfo.imei = imei
    }

    private fun initViews() {
        // Resets the socket handler's kickout flag whenever the login screen is built.
        SocketConnectionHandler.get().kickout = false

        videoSurface = findViewById(R.id.videoSurfaceView)
        // The video surface is hidden and a static background drawable is used instead.
        findViewById<SurfaceView>(R.id.videoSurfaceView).gone()
        findViewById<ConstraintLayout>(R.id.container).setBackgroundResource(R.drawable.raldatra_logo_bg)

        if (intent.hasExtra(NavigationKeys.kickout) &&
            intent.getBooleanExtra(NavigationKeys.kickout, false)
        ) {
            ToastHelper.showResToast(R.string.kicked)
        }
        // keyBanMsg holds a JSON ban message that Gson parses into UU_BanMsg. Empty or malformed
        // JSON shows no dialog, because the parse error is swallowed.
        if (intent.hasExtra(NavigationKeys.keyBanMsg)) {
            val sBanMsg = intent.getStringExtra(NavigationKeys.keyBanMsg) ?: ""
            val code = intent.getIntExtra(NavigationKeys.keyLoginCode, 0)
            if (sBanMsg.isNotNullOrEmpty()) {
                try {
                    val msg = Gson().fromJson(sBanMsg, UuCommon.UU_BanMsg::class.java)
                    msg?.let {
                        showBanDialog(code, msg)
                    }
                } catch (e: Throwable) {

                }
            }
        }

        // wx login button. It ignores taps while finishing and refuses until the agreement box is
        // ticked, tracking ivLoginV2 in that case. It sets wxLoginAllowed back to true before
        // starting.
        findViewById<TextView>(R.id.ivLogin).setDebounceClickListener(
            TAG,
            delay = 3 * buttonDelay
        ) {
            SDLog.i(TAG, "toWXLogin")

            if (isFinishing) {
                return@setDebounceClickListener
            }
            if (!isAgreementChecked()) {
                AnalyticsReporter.trackClick("ivLoginV2")
                return@setDebounceClickListener
            }
            wxLoginAllowed = true
            startWxLogin()

            AnalyticsReporter.trackClick("login_btn_wechat")
        }

        findViewById<ImageView>(R.id.ivAppLogo).setOnMultiClickListener {
            SDLog.d(TAG, "checkDevTest")
        }
        // Release builds show only the channel and version; for example, channel "abc" and version
        // "1.2.3" give "abcv1.2.3". Other builds append fixed build details.
        if (TtConfig.isRelease()) {
            findViewById<TextView>(R.id.tvVersionInfo).apply {
                text =
                    "${AppUtils.getChannel()}v${AppVersion.getVersionName(this@LoginActivity)}"
            }
        } else {
            findViewById<TextView>(R.id.tvVersionInfo).apply {

                text = "${AppUtils.getChannel()}v${
                    AppVersion.getVersionName(this@LoginActivity)
                } buildtype=2 isDebug=false buildtime=2022_08_19_18_20_29"
            }
        }

        // One-key login button. Without the activate permission it asks for the phone permission
        // first; otherwise it goes straight to startOneKeyLogin.
        findViewById<TextView>(R.id.tvOneKeyLogin).setDebounceClickListener(
            TAG,
            delay = buttonDelay
        ) {
            SDLog.i(TAG, "tvOneKeyLogin")
            if (!DeviceUtils.isActivatePermissionGranted()) {
                requestPhonePermission()
            } else {
                startOneKeyLogin()
            }
        }
        findViewById<TextView>(R.id.tvAgreement).setDebounceClickListener(
            TAG,
            delay = buttonDelay
        ) {
            WebViewActivity.start(
                this, AppConfigManager.getProtocolUrl(), true, false
            )
            AnalyticsReporter.trackClick("login_agreement")
        }
        findViewById<TextView>(R.id.tvPrivacyPolicies).setDebounceClickListener(
            TAG,
            delay = buttonDelay
        ) {
            WebViewActivity.start(
                this, AppConfigManager.getPrivacyUrl(), true, false
            )
            AnalyticsReporter.trackClick("login_privacy_policies")
        }
        //登录遇到问题 反馈
        findViewById<TextView>(R.id.tvLoginFailUpload).setDebounceClickListener(
            TAG,
            delay = buttonDelay
        ) {
            // The feedback page opens with an empty parameter map.
            val additionalData = LinkedHashMap<String, Any>()
            FlutterBoostHelper.openPage(this, FlutterPage.UploadLogPage, additionalData, 0)
            AnalyticsReporter.trackClick("login_feedback")
        }

        findViewById<CheckBox>(R.id.tvAgree).setOnCheckedChangeListener { _, _ ->
        }

    }

    /**
     * Opens the authorization page only when the agreement is ticked, UserController allows
     * one-key login and READ_PHONE_STATE is granted. In every other case it falls back to
     * PhoneLoginActivity with request code 10.
     */
    private fun startOneKeyLogin() {
        if (isFinishing) {
            return
        }
        if (!isAgreementChecked()) {
            AnalyticsReporter.trackClick("tvOneKeyLoginV2")
            return
        }
        if (UserController.getInstance().onKeyLoginCheck && hasPhoneStatePermission()) {

            configureShanYanAuth(
                0,
                0,
                View.OnClickListener { view ->
                    reportClick(view)
                    // Custom controls on the page switch to manual phone login, then close the
                    // page and remove its listeners.
                    PhoneLoginActivity.start(this, 10)

                    com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity()
                    com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().removeAllListener()
                    com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().unregisterOnClickPrivacyListener()
                },
                object : com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener {//授权页拉起结果回调
                    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
                        // Code 1000 means the page opened. Any other code falls back through
                        // onPhoneNotRecognized.
                        if (1000 == code) {
                            oneKeyLoginAuthorized = true
                            AnalyticsReporter.trackShow("OneKeyLogin")

                            Log.d(TAG, "拉起授权页成功： _code==$code   _result==$result")
                        } else {
                            Log.i(TAG, "拉起授权页失败： _code==$code   _result==$result")
                            onPhoneNotRecognized()
                        }
                    }
                },
                object : com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener {//点击登录获取token回调
                    override fun getOneKeyLoginStatus(code: Int, result: String?) {
                        // 1011 returns before the teardown below, so the page and its listeners
                        // are left registered.
                        if (1011 == code) {
                            oneKeyLoginAuthorized = false
                            return
                        }
                        if (1000 == code) {
                            // The SDK result is JSON. With a token, one-key login runs with an
                            // empty phone and checkCancel true. Without a token, only the teardown
                            // follows.
                            val data: Map<*, *> = Gson().fromJson(result, HashMap::class.java)
                            if (data.containsKey("token")) {
                                showLoading()
                                oneKeyLogin("", data["token"].toString(), true)
                            }
                        } else {
                            onPhoneNotRecognized()
                        }
                        // Every code except 1011 ends here: the page is closed and all SDK
                        // listeners are removed.
                        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity()
                        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().removeAllListener()
                        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().unregisterOnClickPrivacyListener()
                    }
                }
            )

        } else {
            PhoneLoginActivity.start(this, 10)
        }
    }

    internal fun oneKeyLogin(phone: String, token: String, checkCancel: Boolean) {

        // ret 1065 opens the cancellation dialog. On success, loginFlag 1 goes to profile
        // registration and anything else goes to main. A null or other failed response only hides
        // the loading indicator.
        UserController.getInstance().requestOneKeyLogin(phone, token, checkCancel) { resp ->
            hideLoading()
            if (resp != null && resp.baseRsp.ret == 1065) {
                showCancellationDialog(resp.cancelLeftDay, phone, token)
            } else if (resp != null && resp.baseRsp.isOk()) {
                if (resp.loginFlag == 1) {
                    openRegisterProfile(phone, token)
                } else {
                    navigateToMain()
                }
            }
        }
    }

    /**
     * Confirming (OPTION_YES) retries the same phone and token with checkCancel false. The
     * negative choice does nothing further.
     */
    internal fun showCancellationDialog(cancelLeftDay: Int, phone: String, token: String) {
        OneMsgOneTitleTwoBtnDialog(this)
            .setTitle("您的账号正在注销中，登录会注销失败")
            .setMessage("${cancelLeftDay}天后将注销成功")
            .setNegativeText("等待注销")
            .setPositiveText("不注销了")
            .setOnOptionSelected { option ->
                if (option == "OPTION_YES") {
                    showLoading()
                    oneKeyLogin(phone, token, false)
                }
            }.show()
    }

    internal fun navigateToMain(delay: Long = 0L) {

        // Falls back to 0 when userInfo is null. Such a user then passes the check below only if
        // the open time is negative.
        val registerTime = UserController.getInstance().userInfo?.registerTime ?: 0

        SDLog.d(
            TAG,
            "toMain forceRealNameSwitch ${MetaDataController.getInstance().forceRealNameSwitch} registerTime $registerTime forceRealNameSwitchOpenTime ${MetaDataController.getInstance().forceRealNameSwitchOpenTime}"
        )

        SDLog.d(
            TAG,
            "toMain time ${registerTime - MetaDataController.getInstance().forceRealNameSwitchOpenTime}"
        )

        //新用户注册时间在forceRealNameSwitchOpenTime之后需要实名
        if (MetaDataController.getInstance().forceRealNameSwitch == 1 && registerTime > MetaDataController.getInstance().forceRealNameSwitchOpenTime) {
            hideLoading()
            doLaunch {
                // Only a successful reply whose authStatus is not 10 opens the real-name page, and
                // in that case this activity neither starts main nor finishes. Failures and null
                // replies go on to main.
                val req = UuAccountServer.getRealNameAuthReq()
                if (req != null && req.baseRsp.ret == 0) {
                    UserController.getInstance().mRealNameAuthInfo = req.authInfo
                    if (req.authInfo.authStatus != 10) {
                        val additionalData = LinkedHashMap<String, Any>()
                        additionalData["isForceJumpRealNameVerify"] = 1
                        FlutterBoostHelper.openPage(
                            this@LoginActivity,
                            FlutterPage.RealNameCertificationPage,
                            additionalData
                        )
                    } else {
                        startMainActivity(delay)
                    }
                } else {
                    startMainActivity(delay)
                }
            }
        } else {
            startMainActivity(delay)
        }
    }

    /**
     * MainActivity is started before this activity finishes. A positive delay defers finish
     * through a coroutine; handleSkipBind passes 500 ms.
     */
    private fun startMainActivity(delay: Long) {
        startActivity(Intent(this, MainActivity::class.java))
        if (delay > 0) {
            doLaunch(this) {
                kotlinx.coroutines.delay(delay)
                finish()
                SDLog.d(TAG, "finish")
            }
        } else {
            finish()
        }
    }

    /**
     * 根据保存的登录类型确定显示的登录类型按钮
     */
    private fun updateLoginTypeButtons() {
        // A saved type of login_type_phone or login_type_wx fades in the matching icon. Any other
        // non-empty value changes nothing, and an empty or null value hides both icons.
        val loginType = DeviceUtils.getLoginType()

        if (loginType.isNotNullOrEmpty()) {
            when (loginType) {

                "login_type_phone" -> {
                    findViewById<ImageView>(R.id.phoneLogin).fadeInShow()
                }

                "login_type_wx" -> {
                    findViewById<ImageView>(R.id.wxLogin).fadeInShow()
                }
            }
        } else {
            findViewById<ImageView>(R.id.phoneLogin).gone()
            findViewById<ImageView>(R.id.wxLogin).gone()
        }

    }

    internal fun openRegisterProfile(phone: String, token: String) {

        // Only the phone and token are passed on; the other fields are empty strings.
        RegisterProfileEditActivity.startWithPhone(
            this, phone, "", "", token, ""
        )
    }

    // ====== 一键登录模块 ========
    private fun reportClick(view: View?) {
        // Reports taps on the authorization page's custom controls.
        AnalyticsReporter.trackViewClick(view, baseContext)
    }

    /**
     * 配置授权页并拉起授权登录页
     *
     * @param onClickListener 授权页自定义控件的点击监听
     * @param oKeyLoginListener 拉起授权页结果回调
     * @param oKeyLoginPreCheckListener 点击登录获取token结果回调
     */
    private fun configureShanYanAuth(
        orientationType: Int, authPageActIn_authPageActOut_authPageLandscapeModel: Int,
        onClickListener: View.OnClickListener?,
        oKeyLoginListener: com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener?,
        oKeyLoginPreCheckListener: com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener?
    ) {
        // 期间 onResume 不收起 loading
        oneKeyLoginInProgress = true

        // The same listener also builds the page theme through getPortraitSize. Phone login passes
        // 0 and 0 for the two numbers; the wx bind flow passes 1 and bindPhoneSwitch.
        pendingClickListener = onClickListener
        //自定义授权页面UI.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setAuthThemeConfig(
            getPortraitSize(
                applicationContext,
                orientationType,
                authPageActIn_authPageActOut_authPageLandscapeModel,
                onClickListener
            ), null
        )
        // 授权页协议点击事件上报
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setActionListener(object :
            com.chuanglan.shanyan_sdk.listener.ActionListener {
            override fun ActionListner(type: Int, code: Int, message: String?) {

                // Maps the SDK's action types to analytics events. For type 3, a code of 0 is
                // reported as 1 and any other code as 0.
                if (type == 1) {
                    if (code == 0) {
                        AnalyticsReporter.trackClick("one_key_privacy_url")
                    } else {
                        AnalyticsReporter.trackClick("one_key_sd_privacy_url")
                    }
                } else if (type == 2) {
                    AnalyticsReporter.trackEvent("one_key_privacy", code.toLong())
                } else if (type == 3) {
                    AnalyticsReporter.trackEvent("one_key_login", if (code == 0) 1L else 0L)
                }

                SDLog.d(TAG, "ActionListner p0 = $type p1 $code p2 $message")
            }
        })

        // 拉起授权登录页
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().openLoginAuth(
            false, oKeyLoginListener,
            oKeyLoginPreCheckListener
        )

    }

    /**
     * Clears the in-progress flag so the next onResume can hide the loading indicator, then
     * switches to manual phone input.
     */
    internal fun onPhoneNotRecognized() {

        oneKeyLoginInProgress = false

        ToastUtils.show("未识别到本机号码，请手动输入")

        PhoneLoginActivity.start(this, 10)
    }

    /**
     * 跳绑定手机页
     */
    internal fun openBindPhone(loginFlag: Int, codeInfoToken: String, wxCode: String, bindPhoneSwitch: Int) {

        // Same fallback as onPhoneNotRecognized, but for the wx bind flow. It hides the loading
        // indicator at once and opens BindPhoneActivity with 1 as its third argument.
        oneKeyLoginInProgress = false
        hideLoading()
        ToastUtils.show("未识别到本机号码，请手动输入")
        BindPhoneActivity.start(this, loginFlag, 1, codeInfoToken, wxCode, bindPhoneSwitch)
    }

    /**
     * 协议没勾选时抖动提示
     */
    private fun isAgreementChecked(): Boolean {
        // Has a side effect: when the box is unticked it shakes the agreement row and shows a
        // toast, so callers only need to return.
        val isChecked = findViewById<CheckBox>(R.id.tvAgree).isChecked
        if (!isChecked) {
            shakeAgreementBox()
            ToastUtils.show(R.string.agreement_hint)
        }
        return isChecked
    }

    private fun shakeAgreementBox() {
        // Keyframes move the row 8 dp left at one third, 8 dp right at two thirds, and back to 0
        // at the end, all within 240 ms.
        val dist = dpToPx(8)
        val pvhX = PropertyValuesHolder.ofKeyframe(
            View.TRANSLATION_X,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.33f, -dist),
            Keyframe.ofFloat(0.66f, dist),
            Keyframe.ofFloat(1f, 0f)
        )
        ObjectAnimator.ofPropertyValuesHolder(
            findViewById<LinearLayout>(R.id.ll_agree), pvhX
        ).apply {
            duration = 240L
            start()
        }
    }

    private fun startWxLogin() {

        showLoading()
        // loginWithToken reports six values. needWxAuth starts native wx auth, and a false return
        // from wxLoginNative hides the loading indicator. loginSuc goes to main. Any other outcome
        // hides the loading indicator and, unless already handled, retries native auth or deals
        // with the ban.
        UserController.getInstance()
            .loginWithToken { needWxAuth, loginSuc, isBaned, isHandled, banMsg, code ->

                LogUtil2.logInfo("toWXLogin() $needWxAuth $loginSuc $isBaned  $isHandled")

                if (needWxAuth) {
                    if (!UserController.getInstance().wxLoginNative()) {

                        LogUtil2.logInfo("wxLoginNative()")

                        hideLoading()
                    }
                } else if (loginSuc) {
                    navigateToMain()

                    SDLog.d(TAG, "finish")
                } else {
                    hideLoading()
                    if (!isHandled) {
                        if (!isBaned) {
                            UserController.getInstance().wxLoginNative()
                        } else {
                            // The dialog appears only when the ban message has a positive imId,
                            // but the socket is closed for every banned result.
                            if (isBaned && banMsg != null && banMsg.imId > 0) {
                                showBanDialog(code, banMsg)
                            }
                            // 断开连接
                            SocketConnectionHandler.get().close("isBaned")
                        }
                    }
                }
            }
    }


    /**
     * When an existing instance gets a new intent, its extras are handled the same way as at
     * creation.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        handleLaunchIntent(intent)
    }

    private fun handleLaunchIntent(intent: Intent?) {
        SDLog.d(TAG, "onIntent")

        // A null intent yields null, and a missing extra yields 0; neither matches a branch.
        val result = intent?.getIntExtra("KEY_LOGIN_RESULT", 0)
        when (result) {
            1 -> {
                wxLoginAllowed = true
                startWxLogin()
            }
            2 -> {
                // Only an explicit false from isAlreadyRegistered counts. A null response or null
                // field goes to main.
                if (loginFlag == 3 && UserController.getInstance()
                        .mCheckUserRegisterAndBindRsp?.isAlreadyRegistered == false
                ) {
                    checkRegisterProfile()
                } else {
                    navigateToMain()
                }
                SDLog.d(TAG, "finish")
            }
        }
    }

    fun handleWxLoginResponse(resp: UuRegister.UU_WxLoginNativeAppRsp?) {

        // Shows the ban dialog only when a ban message with a positive imId is present; otherwise
        // it does nothing.
        if (resp?.banMsg != null && resp.banMsg.imId > 0) {
            showBanDialog(resp.baseRsp.ret, resp.banMsg)
        }
    }


    private fun handleWxLoginResp(wxCode: String, resp: UuRegister.UU_WxLoginNativeAppRsp?) {

        LogUtil2.logInfo("onWXLoginResp()")
        // Runs on the activity's coroutine scope so the UI is touched there. A null response only
        // hides the loading indicator.
        doLaunch(this) {
            hideLoading()

            if (resp == null) {
                return@doLaunch
            }
            if (resp.baseRsp.isOk()) {
                // Stores 2 under PrefKeys.openId after every successful wx login.
                SpUtils.getDefault().putInt2(PrefKeys.openId, 2)

                SDLog.i(TAG, "resp.loginFlag:${resp.loginFlag}")
                if (AppConfig.shouldBindPhone()) {

                    // When AppConfig.shouldBindPhone() is true, the flag is forced to 3 and the bind
                    // page opens, skipping the flag checks below.
                    resp.loginFlag = 3
                    BindPhoneActivity.start(
                        this@LoginActivity,
                        resp.loginFlag,
                        1,
                        resp.codeInfoToken,
                        wxCode,
                        resp.bindPhoneSwitch
                    )
                    return@doLaunch
                }
                val flag = resp.loginFlag
                // Flags other than 1 and 3 go straight to main. For example, flag 0 goes to main,
                // while 1 or 3 record the register start time and continue to phone binding.
                if (flag != 1 && flag != 3) {
                    navigateToMain()
                    SDLog.d(TAG, "finish")
                } else {
                    UserController.getInstance().setRegisterStartTime(System.currentTimeMillis())
                    this@LoginActivity.loginFlag = resp.loginFlag
                    // With bindPhoneSwitch 1, the bind step uses the authorization page when
                    // one-key login is allowed, and BindPhoneActivity when it is not. Any other
                    // value skips binding.
                    if (resp.bindPhoneSwitch == 1) {
                        if (!UserController.getInstance().onKeyLoginCheck) {
                            hideLoading()
                            BindPhoneActivity.start(
                                this@LoginActivity,
                                resp.loginFlag,
                                1,
                                resp.codeInfoToken,
                                wxCode,
                                resp.bindPhoneSwitch
                            )
                        } else {
                            configureShanYanAuth(
                                1,
                                resp.bindPhoneSwitch,
                                View.OnClickListener { view ->

                                    reportClick(view)

                                    // tvBindSkipPhone skips binding and tvOldPhoneLogin opens
                                    // manual binding. Any other control only tears the page down.
                                    if (view.id == R.id.tvBindSkipPhone) {
                                        handleSkipBind(
                                            wxCode,
                                            resp.loginFlag,
                                            resp.codeInfoToken
                                        )
                                    } else if (view.id == R.id.tvOldPhoneLogin) {
                                        hideLoading()
                                        BindPhoneActivity.start(
                                            this@LoginActivity,
                                            resp.loginFlag,
                                            1,
                                            resp.codeInfoToken,
                                            wxCode,
                                            resp.bindPhoneSwitch
                                        )

                                    }
                                    com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity()
                                    com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().removeAllListener()
                                    com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().unregisterOnClickPrivacyListener()
                                },
                                object : com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener {
                                    override fun getOpenLoginAuthStatus(code: Int, result: String?) {

                                        // The loading indicator shown by the caller is hidden as
                                        // soon as the page reports its open result, whether or not
                                        // it opened.
                                        hideLoading()

                                        if (1000 == code) {
                                            oneKeyLoginAuthorized = true
                                            Log.d(
                                                TAG,
                                                "拉起授权页成功： _code==$code   _result==$result"
                                            )
                                            AnalyticsReporter.trackShow("OneKeyLoginBind")
                                        } else {
                                            Log.i(
                                                TAG,
                                                "拉起授权页失败： _code==$code   _result==$result"
                                            )

                                            openBindPhone(
                                                resp.loginFlag,
                                                resp.codeInfoToken,
                                                wxCode,
                                                resp.bindPhoneSwitch
                                            )
                                        }

                                    }
                                },
                                object : com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener {
                                    override fun getOneKeyLoginStatus(code: Int, result: String?) {

                                        if (1011 == code) { //用户取消授权协议授权
                                            oneKeyLoginAuthorized = false

                                            return
                                        }

                                        if (1000 == code) {
                                            Log.d(
                                                TAG,
                                                "用户点击登录获取token成功： _code==$code"
                                            )
                                            val data: Map<*, *> =
                                                Gson().fromJson(result, HashMap::class.java)

                                            if (data.containsKey("token")) {
                                                val token = data["token"].toString()

                                                // Flag 3 binds as a new user, which is followed by
                                                // the registration profile check; every other flag
                                                // binds as an existing user and goes to main.
                                                if (resp.loginFlag == 3) {
                                                    bindNewUser(token, wxCode, resp)
                                                } else bindOldUser(token, wxCode, resp)
                                            }
                                        } else {
                                            openBindPhone(
                                                resp.loginFlag,
                                                resp.codeInfoToken,
                                                wxCode,
                                                resp.bindPhoneSwitch
                                            )
                                        }
                                        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity()
                                        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().removeAllListener()
                                        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().unregisterOnClickPrivacyListener()
                                    }
                                }
                            )
                        }
                    } else {
                        handleSkipBind(wxCode, resp.loginFlag, resp.codeInfoToken)
                    }
                }
            } else {
                // 1065 shows the account-cancellation dialog, and 1068 opens code input for
                // resp.phoneNum. Every other failure is checked only for a ban message.
                when (resp.baseRsp.ret) {
                    1065 -> {
                        showCancelAccountDialog(resp.cancelLeftDay)
                    }
                    1068 -> {
                        CodeInputActivity.launch(this@LoginActivity, resp.phoneNum, 1)
                    }
                    else -> {
                        handleWxLoginResponse(resp)
                    }
                }
            }
        }
    }

    private fun handleSkipBind(
        wxCode: String,
        loginFlag: Int,
        codeInfoToken: String
    ) {
        // Only flag 3 needs a request before leaving. It logs in without binding, then runs the
        // profile check and the ban check. A null reply just hides the loading indicator.
        if (loginFlag == 3) {
            showLoading()
            UserController.getInstance()
                .reqWxLoginReqButNotBind(wxCode, codeInfoToken) { resp ->
                    hideLoading()
                    if (resp != null) {
                        checkRegisterProfile()
                        handleWxLoginResponse(resp)
                    }
                }
        } else {
            // 直接登录
            navigateToMain(500)
        }
    }

    /**
     * When wx profile setup is enabled, RegisterProfileEditActivity opens and this activity stays;
     * otherwise it goes to main.
     */
    internal fun checkRegisterProfile() {
        hideLoading()
        if (MetaDataController.getInstance().enableWxLoginSetInfo) {
            RegisterProfileEditActivity.startFromWx(
                this as Activity
            )
        } else {
            navigateToMain()
        }
    }

    private fun bindNewUser(
        phoneToken: String,
        wxCode: String,
        resp: UuRegister.UU_WxLoginNativeAppRsp?
    ) {
        // The phone token is sent as the account with an empty verify code. isAlreadyBind false
        // means the registration profile check follows success.
        showLoading()
        doLaunch {
            loginWithWxBind(wxCode, resp?.codeInfoToken, phoneToken, "", false)
        }
    }

    private fun bindOldUser(
        phoneToken: String,
        wxCode: String,
        resp: UuRegister.UU_WxLoginNativeAppRsp?
    ) {
        // Same as bindNewUser except isAlreadyBind is true, so success goes straight to main.
        showLoading()
        doLaunch {
            loginWithWxBind(wxCode, resp?.codeInfoToken, phoneToken, "", true)
        }
    }

    internal fun loginWithWxBind(
        openId: String,
        codeToken: String?,
        account: String,
        verify: String,
        isAlreadyBind: Boolean
    ) {
        showLoading()
        // A missing codeToken is sent as an empty string. The reply is moved onto the UI thread
        // before any view work.
        UserController.getInstance().reqWxLoginReqWithBindInfo(
            openId,
            codeToken ?: "", account, verify
        ) { resp ->

            this@LoginActivity
                .runOnUiThread {
                    hideLoading()
                    // ret 0 counts as success. A null reply only hides the loading indicator.
                    if (resp != null && resp.baseRsp?.ret == 0) {
                        if (isAlreadyBind) {
                            navigateToMain()
                        } else {
                            checkRegisterProfile()
                        }
                        return@runOnUiThread
                    }
                    if (resp != null) {
                        // An empty or null rspMsg is replaced by a generic string, so the forced
                        // unwrap below always has a value.
                        var message = resp.baseRsp?.rspMsg
                        if (TextUtils.isEmpty(message)) {
                            message = getString(R.string.string_unknown_error)
                        }
                        ToastUtils.show(message!!)
                        //处理封禁
                        val banMsg = resp.banMsg
                        if (banMsg != null) {
                            // Unlike the other ban checks, this one shows the dialog for any
                            // non-null ban message, whatever its imId.
                            showBanDialog(resp.baseRsp?.ret ?: 0, banMsg)
                        }
                    }
                }
        }
    }

    private fun showCancelAccountDialog(cancelLeftDay: Int) {
        OneMsgOneTitleTwoBtnDialog(this)
            .setTitle("您的账号正在注销中，登录会注销失败")
            .setMessage("${cancelLeftDay}天后将注销成功")
            .setNegativeText("等待注销")
            .setPositiveText("不注销了")
            .setOnOptionSelected { option ->
                if (option == "OPTION_YES") {
                    // The retry reaches reqWxLoginReq with wxLoginAllowed false. The next tap on
                    // the wx button sets it back to true.
                    wxLoginAllowed = false
                    startWxLogin()
                }
            }.show()
    }

    /**
     * Records the grant and asks for the one-key phone number. When one-key login is not allowed,
     * it only shows the loading indicator, which onResume hides unless a flow is in progress.
     */
    fun onPhoneStatePermissionGranted() {
        dismissPermissionDialog()
        AnalyticsReporter.trackPermissions("permission_phone", longArrayOf(1L))
        requestOneKeyPhone()
        DeviceUtils.setActivatePermissionGranted(true)

        if (!UserController.getInstance().onKeyLoginCheck) {
            showLoading()
        } else {
            startOneKeyLogin()
        }
    }

    fun onPhoneStatePermissionDenied() {
        dismissPermissionDialog()
        AnalyticsReporter.trackPermissions("permission_phone", longArrayOf(0L))

        DeviceUtils.setActivatePermissionGranted(false)
        // Still calls startOneKeyLogin. Because READ_PHONE_STATE is missing, that call falls back
        // to PhoneLoginActivity.
        startOneKeyLogin()
    }

    /**
     * 微信授权成功,获取到code
     */
    @Subscribe
    fun on(getLocalWxCode: OP.GetLocalWxCode) {

        // Sets the in-progress flag before the null check, so it stays set even when code is null.
        SDLog.i(TAG, "getLocalWxCode received:${getLocalWxCode.code != null}")
        oneKeyLoginInProgress = true
        getLocalWxCode.code?.let { code ->

            AnalyticsReporter.trackClick("wechat_auth_success")

            // Cancelling first means repeated codes never stack schedules. The task repeats every
            // 5000 ms until it is cancelled again or onDestroy runs.
            timeoutTask.cancel()
            timeoutTask.scheduleRepeating(5000L, 5000L) {
                Task.Result.Next
            }

            UserController.getInstance().reqWxLoginReq(code, wxLoginAllowed) { resp ->
                handleWxLoginResp(code, resp)
            }

        }

    }

    /**
     * 微信授权失败, 原因可以是取消了授权
     */
    @Subscribe
    fun on(cancelWxLogin: OP.CancelWxLogin) {
        // Hides the loading indicator started by the wx flow and records the denial.
        hideLoading()

        AnalyticsReporter.trackClick("wechat_auth_denied")
    }

    /**
     * Hides the loading indicator and restarts one-key login on the activity's coroutine scope.
     */
    @Subscribe
    fun on(oneKeyLogin: OP.OneKeyLogin) {

        doLaunch(this) {
            hideLoading()
            startOneKeyLogin()
        }
    }

    /**
     * Goes to main once registration reports completion.
     */
    @Subscribe
    fun on(registerDone: OP.RegisterDone) {

        navigateToMain()
    }

    /**
     * Teardown order: the listener reference and the task go first, then the player is released
     * with any error ignored, then the SDK page and its listeners, then the UIBus registration.
     */
    override fun onDestroy() {
        SDLog.i(TAG, "onDestroy")
        if (pendingClickListener != null) {
            pendingClickListener = null
        }
        timeoutTask.cancel()

        super.onDestroy()

        try {
            mediaPlayer?.apply {
                if (isPlaying) {
                    stop()
                }
                release()
            }
        } catch (e: Exception) {
        }

        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity()
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().removeAllListener()
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().unregisterOnClickPrivacyListener()

        UIBus.unregister(this)
        hideLoading()
    }

    override fun onPause() {
        super.onPause()

        try {
            mediaPlayer?.apply {
                if (isPlaying) {
                    pause()
                }
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e.localizedMessage)
        }
    }

    override fun onResume() {
        super.onResume()

        SDLog.i(TAG, "onResume logining")

        // Returning from the SDK or wx screens triggers onResume; the flag keeps the loading
        // indicator up while a result is still expected.
        if (!oneKeyLoginInProgress) {
            hideLoading()
        }

        try {
            mediaPlayer?.apply {
                if (shouldResumePlayback && !isPlaying) {
                    start()
                }
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e.localizedMessage)
        }
    }

    /**
     * Moves the whole task to the background, so the activity is not destroyed.
     */
    override fun onBackPressed() {

        moveTaskToBack(true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request code 888 is handled here. A grant reads the one-key phone number and the IMEI; a
        // denial is only logged.
        if (888 == requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestOneKeyPhone()
                readImei()
            } else {
                // 拒绝READ_PHONE_STATE权限，用户因此无法使用读取IMIE功能
                SDLog.i(TAG, "用户拒绝READ_PHONE_STATE权限用于读取IMIE")
            }

        } else {

            // Every other request code is forwarded to the two-argument
            // onRequestPermissionsResult.
            onRequestPermissionsResult(requestCode, grantResults)
        }

    }

    /**
     * Attaches the player's output to the new surface when a player exists.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {

        mediaPlayer?.apply {
            setDisplay(holder)

        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

}
