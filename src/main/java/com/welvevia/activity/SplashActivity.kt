/*
 * Decides where the app goes when it is launched. onCreate either runs straight on or, when a
 * hot-fix or Flutter patch applies, shows a loading bar with fake progress and waits for both
 * patch steps in a coroutine. In both cases it then runs AppInitializer and decideNavigation.
 * decideNavigation first lets handleIntent act on links and push payloads, or queue them on the
 * socket handler's login callbacks. It then closes the splash, opens LoginActivity, or starts a
 * token login. Results that arrive while the activity is in the background are kept in
 * tokenLoginCallbackInfo and isBackgroundFinish, and onStart replays them; every route ends in
 * checkSuoLinkAndFinish.
 */
package com.welvevia.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.welvevia.AppConfig
import com.welvevia.AppInitializer
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.PrefKeys
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.bean.PushData
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.UserController
import com.welvevia.test.ItestActivity
import com.welvevia.utils.AppSettings
import com.welvevia.utils.AppStatusManager
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.statusBar.StatusBarUtil
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.network.SocketConnectionHandler
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.coroutines.resume
import kotlinx.android.synthetic.main.activity_splash.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class SplashActivity: BaseActivity() {
    /**
     * Set only when the token-login outcome arrives while the activity is in the background.
     * onStart replays it through onTokenLoginResult, and falls back to toLogin when it is still
     * null.
     */
    private var tokenLoginCallbackInfo: TokenLoginCallbackInfo? = null
    /**
     * Epoch millis of the last close taken through the logged-in link branch of decideNavigation.
     * It starts at 0, so the first check there sees a gap far above 200.
     */
    private var lastFinishTime=0L
    /**
     * Marks navigation as postponed because the activity was in the background, either at the
     * first splash login or when a token-login result came in; onStart reads it to finish the job.
     */
    private var isBackgroundFinish = false
    /**
     * The JVM setter is renamed, so Java callers use assignProgress. The value is the fake loading
     * level shown on the seek bar.
     */
    @set:JvmName("assignProgress")
    var progress = 1
    /**
     * Started in decideNavigation with an action that only returns Next each tick; onPause and
     * releaseResources cancel it.
     */
    private val timeoutTask: Task = Task.create()
    /**
     * Drives the fake progress in showPatchLoading and is cancelled once both patch waits have
     * resumed.
     */
    private val progressTask = Task.create()
    private var isPatchPending = true

    /**
     * Every navigation route ends here rather than calling finish directly. With no intent, or a
     * data string without the short-link host, it finishes at once.
     */
    fun checkSuoLinkAndFinish(){
        val intent =intent
        if (intent!=null){
            val dataString = intent.dataString
            // A missing data string makes the safe call yield null, and == true turns that into
            // false, so the activity finishes immediately.
            if (dataString?.contains("http://suo.im") == true){
                SDLog.i(TAG, "finishEx delay")
                // Short links may leave the splash open, so close it after a delay as a safeguard
                doLaunch {
                    delay(3000)
                    SDLog.e(TAG, "something Error must check,protect finish")
                    finish()
                }
                return
            }
        }
        finish()
    }

    /**
     * handleIntent runs first so that links and push payloads are acted on, or queued for after
     * login, before any close. Anything that returns before the login branch leaves the splash to
     * checkSuoLinkAndFinish or to the started activity.
     */
    fun decideNavigation() {
        handleIntent()
        // When other activities sit below this one in the task and no data string came in, the
        // splash only closes.
        if (!isTaskRoot && !isOpenFromBrowser()) {
            SDLog.i(TAG, "finish -1")
            checkSuoLinkAndFinish()
            return
        }
        timeoutTask.scheduleRepeating(1000L, 1000L, Task.Action { Task.Result.Next })
        // Already logged in, opened by a link and with normal status: the link was handled by
        // handleIntent, so no login is needed.
        if (SocketConnectionHandler.get().hasLogined && isOpenFromBrowser()
            && AppStatusManager.instance.appStatus == AppStatusManager.STATUS_NORMAL) {
            // Traced on a fresh instance: lastFinishTime is 0, so the gap equals the current epoch
            // time, this branch runs, stores the time and closes without toMain. Only a second
            // pass within 200 ms of that stored time reaches toMain.
            if (System.currentTimeMillis() - lastFinishTime > 200) {
                lastFinishTime = System.currentTimeMillis()
                SDLog.i(TAG, "finish -2")
                checkSuoLinkAndFinish()
                return
            }
            // toMain assigns this flag, replacing the intent's flags rather than adding to them.
            toMain(Intent.FLAG_ACTIVITY_NEW_TASK)
            SDLog.i(TAG, "finish -3")
            checkSuoLinkAndFinish()
            return
        }
        SDLog.i(TAG, "setAppStatus")
        // The logged-in link check above requires STATUS_NORMAL, so the status is set before login
        // starts.
        AppStatusManager.instance.appStatus = AppStatusManager.STATUS_NORMAL
        StatusBarUtil.setStatusBarMode(this, false)
        // The one-key phone lookup is called only when the setting enables one-key login.
        if (AppSettings.instance.isOneKeyLoginEnabled()) {
            UserController.instance.oneKeyLoginGetPhone()
        }
        logIntentData()
        // Under this test config the splash opens ItestActivity and returns without logging in or
        // finishing.
        if (AppConfig.isItestOnLaunch()) {
            SDLog.i(TAG, "ItestActivity")
            startActivity(Intent(this, ItestActivity::class.java))
            return
        }
        // checkFirstSplashLogin lives on the process-wide socket handler, so only the first splash
        // pass runs the token login here. Later passes only send a logged-out user to
        // LoginActivity. handleOpenFromBrowser clears the flag for one tab link so this branch
        // runs again.
        if (!SocketConnectionHandler.get().checkFirstSplashLogin) {
            SDLog.i(TAG, "checkFirstSplashLogin")
            SocketConnectionHandler.get().checkFirstSplashLogin = true
            // In the background the splash defers; onStart later sees tokenLoginCallbackInfo still
            // null and calls toLogin.
            if (isInBackground()) {
                isBackgroundFinish = true
                return
            }
            // Without a local connection it goes straight to the login screen; otherwise login()
            // tries the stored token.
            if (!SocketConnectionHandler.get().localIsConnected) {
                toLogin()
            } else {
                login()
            }
        } else if (!SocketConnectionHandler.get().hasLogined) {
            toLogin()
        }
    }

    /**
     * True only when the patch has not finished loading and the meta data's version codes contain
     * the current one. For example, with isLoadPatchFinish false and the current code listed, it
     * returns true. A null value counts as no wait.
     */
    fun needWaitPatchLoad(): Boolean {
        if (!MainApplication.instance.isLoadPatchFinish) {
            val pathLoadVersionCode = MetaDataController.instance.pathLoadVersionCode
            if (pathLoadVersionCode?.contains(AppVersion.getVersionCode()) == true) {
                return true
            }
        }
        return false
    }

    /**
     * Either the remote setting or the forced config flag is enough to wait for the Flutter
     * library.
     */
    fun isHadFlutterPatch(): Boolean {
        return AppSettings.instance.isFlutterPatchEnabled() || AppConfig.isFlutterPatchForced()
    }

    /**
     * The patch path returns early so that init and navigation run only once, inside the
     * coroutine. They run only after both suspending waits have resumed. The other path inits,
     * starts the background Flutter patch check and navigates at once.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isPatchPending && (needWaitPatchLoad() || isHadFlutterPatch())) {
            isPatchPending = true
            SDLog.i(TAG, "isLoadPatchFinish false")
            showPatchLoading()
            doLaunch {
                onPatchLoadFinish()
                onFlutterPatchLoadFinish()
                progressTask.cancel()
                // The fake progress stops at 80, so the bar jumps to 100 once both waits are done.
                seekBarPathLoad.setValue(100)
                AppInitializer.instance().init()
                decideNavigation()
            }
            return
        }
        isPatchPending = true
        AppInitializer.instance().init()
        checkFlutterPatchInfo()
        decideNavigation()
    }

    /**
     * Runs the meta data Flutter patch check on an IO coroutine; nothing waits for its result.
     */
    private fun checkFlutterPatchInfo() {
        launchIO {
            MetaDataController.instance.checkFlutterPatchInfo()
        }
    }

    /** Waits for the hot-fix patch (used by the parallel start flow in SplashStartupKt). */
    internal suspend fun awaitPatchLoad(): Boolean = onPatchLoadFinish()

    /** Waits for the Flutter patch library. */
    internal suspend fun awaitFlutterPatchLoad(): Boolean = onFlutterPatchLoadFinish()

    /** Stops the fake loading progress. */
    internal fun cancelPatchProgress() {
        progressTask.cancel()
    }

    /**
     * The only value it ever resumes with is true. It resumes at once when no wait is needed;
     * otherwise it adds a callback to the application's loadPatchFinishCallbacks. The isActive
     * checks keep a cancelled coroutine from being resumed.
     */
    private suspend fun onPatchLoadFinish(): Boolean = suspendCancellableCoroutine { continuation ->
        if (needWaitPatchLoad() && !MainApplication.instance.isLoadPatchFinish) {
            MainApplication.instance.loadPatchFinishCallbacks.add {
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }
        } else {
            if (continuation.isActive) {
                continuation.resume(true)
            }
        }
    }

    /**
     * Resumes with true at once when no Flutter patch applies, or when libapp.so in
     * nativeLibraryDir is missing or empty. Otherwise the file and the continuation go to
     * loadFlutterPatchLibrary on an IO coroutine, and onCreate's coroutine stays suspended until
     * that continuation is resumed.
     */
    private suspend fun onFlutterPatchLoadFinish(): Boolean = suspendCancellableCoroutine { continuation ->
        if (!isHadFlutterPatch()) {
            SDLog.i(TAG, "isHadFlutterPatch false")
            if (continuation.isActive) {
                continuation.resume(true)
            }
        } else {
            val nativeLibraryDir = applicationInfo.nativeLibraryDir
            SDLog.i(TAG, "libapp.so path:$nativeLibraryDir")
            val flutterFile = File("$nativeLibraryDir/libapp.so")
            if (flutterFile.exists() && flutterFile.length() != 0L) {
                launchIO {
                    // The File is handed over inside a Ref.ObjectRef holder, as
                    // loadFlutterPatchLibrary's parameter requires.
                    loadFlutterPatchLibrary(Ref.ObjectRef<File>().also { it.element = flutterFile }, continuation)
                }
            } else {
                SDLog.i(TAG, "flutterFile is null or empty")
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }
        }
    }

    /**
     * The splash layout is set only here, so seekBarPathLoad can be used only after this call; the
     * bar spans 0 to 100.
     */
    private fun showPatchLoading() {
        setContentView(R.layout.activity_splash)
        seekBarPathLoad.setValue(0)
        seekBarPathLoad.setMin(0)
        seekBarPathLoad.setMax(100)
        seekBarPathLoad.isEnabled = true
        // Fake progress that creeps up to 80% while the patch loads
        progressTask.scheduleRepeating(1L, 500L, object : Task.Action {
            override fun exec(): Task.Result {
                // Traced from 1, the ticks give 5, 9, … 77, then 81 is clamped to 80. With a 1 ms
                // first delay and 500 ms between ticks, 80 is reached on the 20th tick, at about
                // 9.5 s. It then holds until onCreate sets 100.
                progress += 4
                if (progress >= 80) {
                    progress = 80
                }
                seekBarPathLoad.setValue(progress)
                return Task.Result.Next
            }
        })
    }

    /**
     * Any non-empty data string is consumed and yields true. When logged in, the payment-return
     * scheme shows a success toast only when errCode=0000 appears, and any other link goes to
     * CustomUrlHandle. When logged out, a callback carrying the link is queued on
     * loginedSuccessCallbacks.
     */
    private fun handleOpenFromBrowser(): Boolean {
        SDLog.i(TAG, "handleOpenFromBrowser")
        if (intent != null && !intent?.dataString.isNullOrEmpty()) {
            intent?.dataString?.let { dataString ->
                SDLog.i(TAG, "isOpenFromBrowser:$dataString")
                if (SocketConnectionHandler.get().hasLogined) {
                    SDLog.i(TAG, "SplashActivity callback hasLogined")
                    if (dataString.startsWith("youyou://backfromalipay")) {
                        if (dataString.contains("errCode=0000")) {
                            ToastUtils.showToast("支付成功")
                        } else {
                            ToastUtils.showToast("支付失败")
                        }
                    } else {
                        CustomUrlHandle.handleUrl(this, dataString, 0, null, false, false, false)
                    }
                } else {
                    if (dataString.contains("sec_tab=show_like_report")) {
                        // Clearing the flag makes decideNavigation, later in this same call, take
                        // its first-login branch.
                        SocketConnectionHandler.get().checkFirstSplashLogin = false
                    }
                    SocketConnectionHandler.get().loginedSuccessCallbacks.add(HandleOpenFromBrowserLambda1(this, dataString))
                }
                return true
            }
        }
        return false
    }

    /**
     * A failure while building the intent URI for the log is sent to crash reporting, not thrown.
     * The checks run in a fixed order: the browser data string, the offline "payload" JSON, then
     * the serialized "payloadonline" PushData. The first match handles the intent and returns.
     */
    private fun handleIntent() {
        runCatching {
            SDLog.i(TAG, "intent.toUri " + intent.toUri(0))
        }.onFailure {
            CrashReport.postCatchedException(Throwable("intent.toUri onFailure " + it.message))
        }
        if (handleOpenFromBrowser()) {
            SDLog.i(TAG, "----handleOpenFromBrowser")
            return
        }
        val extras = intent.extras
        if (extras != null) {
            for (key in extras.keySet()) {
                SDLog.i(TAG, "key: " + key + " value: " + extras.get(key))
            }
            SDLog.i(TAG, "----intent$intent")
            val pushIntent = intent
            SDLog.i(TAG, "-----handleOfflinePush intent")
            if (pushIntent.hasExtra("payload")) {
                SDLog.i(TAG, "----payload")
                val stringExtra = pushIntent.getStringExtra("payload")
                if (stringExtra != null && !TextUtils.isEmpty(stringExtra)) {
                    SDLog.i(TAG, "pushData: $stringExtra")
                    var pushData: PushData? = null
                    // A malformed payload is only logged; pushData stays null and nothing is
                    // routed.
                    try {
                        pushData = PushData.fromJson(stringExtra)
                    } catch (e: Exception) {
                        SDLog.e(TAG, "parse push data exception", e)
                    }
                    if (pushData?.json_data != null) {
                        val jsonData = pushData.json_data!!
                        if (SocketConnectionHandler.get().hasLogined) {
                            SDLog.i(TAG, "SplashActivity callback hasLogined")
                            // A missing action becomes an empty string, and the first paramlist
                            // entry is passed, or null when there is none. Only this logged-in
                            // offline branch reports the arouse event here.
                            CustomUrlHandle.handleUrl(this, jsonData.action ?: "", 0, jsonData.paramlist?.firstOrNull(), true, true, false)
                            reportPushArouse(pushData)
                        } else {
                            SocketConnectionHandler.get().loginedSuccessCallbacks.add(HandleOfflinePushLambda1(this, jsonData, pushData))
                        }
                    }
                }
                return
            }
            if (pushIntent.hasExtra("payloadonline")) {
                SDLog.i(TAG, "----payloadonline")
                val data = pushIntent.getSerializableExtra("payloadonline") as PushData
                SDLog.i(TAG, "payloadonline $data")
                if (SocketConnectionHandler.get().hasLogined) {
                    SDLog.i(TAG, "SplashActivity callback hasLogined")
                    CustomUrlHandle.handleUrl(this, data.json_data?.action ?: "", 0, data.json_data?.paramlist?.firstOrNull(), true, false, false)
                } else {
                    SocketConnectionHandler.get().loginedSuccessCallbacks.add(HandleOfflinePushLambda2(this, data))
                }
                return
            }
            if (handleOpenFromBrowser()) {
                SDLog.i(TAG, "----handleOpenFromBrowser")
                return
            }
        } else {
            SDLog.i(TAG, "this.intent.extras == null")
        }
    }

    /**
     * Builds an ordered map for the push_arouse event. The task id goes in as a Long and type and
     * subtype as numbers, each 0 when missing, together with the current epoch millis.
     */
    internal fun reportPushArouse(data: PushData?) {
        val map = LinkedHashMap<String, Any>()
        map["push_task_id"] = data?.push_task_id?.toLong() ?: 0L
        map["Notification_Type"] = data?.json_data?.type ?: 0
        map["Notification_SubType"] = data?.json_data?.subtype ?: 0
        map["push_arose_time"] = System.currentTimeMillis()
        AnalyticsReporter.trackCustomEvent("push_arouse", "offline_push", map)
    }

    /**
     * Completes navigation postponed in the background: a stored token-login result is replayed,
     * otherwise the login screen opens.
     */
    public override fun onStart() {
        super.onStart()
        if (isBackgroundFinish) {
            val info = tokenLoginCallbackInfo
            if (info != null) {
                onTokenLoginResult(info)
            } else {
                toLogin()
            }
        }
    }

    /**
     * Opens LoginActivity with no transition animation, then closes the splash.
     */
    fun toLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        overridePendingTransition(0, 0)
        SDLog.i(TAG, "onMainThreadDelay finish isBackgroundFinish:$isBackgroundFinish -4")
        checkSuoLinkAndFinish()
    }

    /**
     * A need-login result and a failed login both open LoginActivity. Only success opens main, or
     * ItestActivity under the test config. Every outcome then closes the splash.
     */
    fun onTokenLoginResult(tokenLoginCallbackInfo: TokenLoginCallbackInfo) {
        if (tokenLoginCallbackInfo.isNeedLogin) {
            startActivity(Intent(this, LoginActivity::class.java))
            overridePendingTransition(0, 0)
        } else if (tokenLoginCallbackInfo.isLoginSuccess) {
            if (AppConfig.isItestAfterLogin()) {
                startActivity(Intent(this, ItestActivity::class.java))
            } else {
                toMain()
                overridePendingTransition(0, 0)
            }
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
            overridePendingTransition(0, 0)
        }
        SDLog.i(TAG, "login finish isBackgroundFinish:$isBackgroundFinish -5")
        checkSuoLinkAndFinish()
    }

    /**
     * A value of 0 keeps the intent's default flags; any other value replaces them.
     */
    fun toMain(flags: Int = 0) {
        SDLog.d(TAG, "toMain")
        val intent = Intent(this, MainActivity::class.java)
        if (flags != 0) {
            intent.flags = flags
        }
        startActivity(intent)
    }

    /**
     * When a positive uid is stored and UserController holds no user info, cached fields seed it.
     * An empty access token becomes a synthetic need-login result that opens LoginActivity.
     * Otherwise a token login starts.
     */
    fun login() {
        val uid = SpUtils.getDefault().getInt(PrefKeys.userId)
        if (uid > 0) {
            // Restore a cached user info before the token login completes
            val info = UuRegister.UU_UserInfo()
            info.uid = uid
            info.imId = SpUtils.getDefault().getInt(PrefKeys.userImId)
            info.prestigeExp = SpUtils.getDefault().getInt(PrefKeys.prestigeExp)
            info.prestigeLevel = SpUtils.getDefault().getInt(PrefKeys.prestigeLevel)
            info.registerTime = -2147483647
            info.sex = 1
            if (UserController.instance.userInfo == null) {
                UserController.instance.userInfo = info
                SDLog.d(TAG, "setUserInfo 2:$info")
            }
        }
        if (TextUtils.isEmpty(SpUtils.getDefault().getString(PrefKeys.accessToken))) {
            SDLog.i(TAG, "access_token is empty")
            val info = TokenLoginCallbackInfo()
            info.isNeedLogin = true
            info.isLoginSuccess = false
            info.isNewUser = false
            info.isNeedCompleteInfo = false
            onTokenLoginResult(info)
        } else {
            // The default of openTime − 1000 makes a missing stored time fail the check below. For
            // example, with openTime 5000 the default is 4000, and 4000 > 5000 is false.
            val registerTime = SpUtils.getDefault().getInt(PrefKeys.registerTime,
                MetaDataController.instance.forceRealNameSwitchOpenTime - 1000)
            SDLog.d(TAG, "toMain forceRealNameSwitch " + MetaDataController.instance.forceRealNameSwitch
                    + " registerTime " + registerTime + " forceRealNameSwitchOpenTime "
                    + MetaDataController.instance.forceRealNameSwitchOpenTime)
            SDLog.d(TAG, "toMain time " + (registerTime - MetaDataController.instance.forceRealNameSwitchOpenTime))
            if (MetaDataController.instance.forceRealNameSwitch == 1
                && registerTime > MetaDataController.instance.forceRealNameSwitchOpenTime) {
                // after the token login: the real-name page unless certified, else home
                UserController.instance.loginWithToken(LoginLambda1(this))
            } else {
                // MainActivity opens right away without waiting; the token-login result reaches
                // onLoginWithTokenResult afterwards.
                UserController.instance.loginWithToken { needLogin, loginSuccess, newUser, needCompleteInfo, banMsg, code ->
                    onLoginWithTokenResult(needLogin, loginSuccess, newUser, needCompleteInfo, banMsg, code)
                }
                toMain()
                overridePendingTransition(0, 0)
                checkSuoLinkAndFinish()
            }
        }
    }

    /**
     * Packs the callback values into a TokenLoginCallbackInfo. A failed login sends the app back
     * to login through MainApplication with the ban message. In the background, the result and the
     * flag are stored for onStart; otherwise it only logs, since login already navigated.
     */
    internal fun onLoginWithTokenResult(
        needLogin: Boolean,
        loginSuccess: Boolean,
        newUser: Boolean,
        needCompleteInfo: Boolean,
        banMsg: UuCommon.UU_BanMsg?,
        code: Int
    ) {
        val info = TokenLoginCallbackInfo()
        info.isNeedLogin = needLogin
        info.isLoginSuccess = loginSuccess
        info.isNewUser = newUser
        info.isNeedCompleteInfo = needCompleteInfo
        info.banMsg = banMsg
        if (!loginSuccess) {
            SDLog.i(TAG, "Splash loginWithToken error")
            MainApplication.instance.backToLoginActivity(true, false, banMsg)
        }
        if (isInBackground()) {
            tokenLoginCallbackInfo = info
            isBackgroundFinish = true
            return
        }
        SDLog.i(TAG, "Splash loginWithToken main")
    }

    /**
     * Only logs the intent's URI parts; it changes no state.
     */
    private fun logIntentData() {
        val intent = intent
        if (intent != null) {
            val data = intent.data
            if (data != null) {
                val dataString = intent.dataString
                val scheme = data.scheme
                val host = data.host
                val query = data.query
                SDLog.d(TAG, "dataString = $dataString | scheme = $scheme | host = $host | query = $query")
            }
        }
    }

    /**
     * A null intent, a null data string or an empty data string all give false.
     */
    private fun isOpenFromBrowser(): Boolean {
        intent?.dataString?.let {
            SDLog.i(TAG, "isOpenFromBrowser:$it")
        }
        return intent != null && intent.dataString != null && !intent.dataString.isNullOrEmpty()
    }

    /**
     * Back sends the whole task to the background instead of destroying the splash mid-flow.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    /**
     * Stops the repeating timeout task whenever the activity leaves the foreground.
     */
    public override fun onPause() {
        super.onPause()
        timeoutTask.cancel()
    }

    override fun releaseResources() {
        super.releaseResources()
        timeoutTask.cancel()
    }

    /**
     * Tells BaseActivity to show the splash full screen.
     */
    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Holds one token-login outcome, built by login for a missing token and by
     * onLoginWithTokenResult. onTokenLoginResult reads only isNeedLogin and isLoginSuccess.
     */
    class TokenLoginCallbackInfo {
        var isNeedLogin = false
        var isLoginSuccess = false
        var isNeedCompleteInfo = false
        var isNewUser = false
        var banMsg: UuCommon.UU_BanMsg? = null
    }
}
