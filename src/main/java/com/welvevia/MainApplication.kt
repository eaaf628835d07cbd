package com.welvevia

import com.liulishuo.filedownloader.FileDownloader
import com.facebook.drawee.backends.pipeline.Fresco
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.google.gson.Gson
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.connection.ServerConnection
import com.rennonix.network.SocketConnectionHandler
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.tencent.bugly.Bugly
import com.tencent.mars.comm.PlatformComm
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvevia.activity.LoginActivity
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.DorratroAnalysisCallback
import com.welvevia.controller.PushDiffTask
import com.rennonix.happy.hclibrary.base.task.Task
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.sd_grpc.GrpcPushClient
import com.welvevia.utils.AnonymousServerUtil
import com.welvevia.utils.DeviceUtils
import com.talsavia.tt.universal.IRefreshToken
import com.talsavia.tt.universal.UniversalInterface
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.welvevia.robust.PatchManager
import kotlinx.coroutines.Job

/**
 * The application: creates and joins the app's parts (the Box registry with the controllers, the
 * WeChat API, the socket to the backend) and loads a hot-fix patch once at start.
 */
class MainApplication : Application() {

    /** True once the start-up patch load has ended, whether a patch applied or not. */
    var isLoadPatchFinish = false
        private set

    /** Run on the main thread when the patch load ends; SplashActivity waits on this. */
    val loadPatchFinishCallbacks = mutableListOf<() -> Unit>()

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Mars' platform context, read across the app as PlatformComm.context.
        PlatformComm.context = this
        // the strings, colours and assets that ResourceHelper hands out (room chat tips, metadata files)
        ResourceHelper.init(this)
        appStartTime = System.currentTimeMillis()
        ActivityLifecycleUtils.instance.register(this)
        // Registers the buses, the socket handlers and every controller in the Box.
        BoxManager.addRef(this)
        // Once per process (the companion stays): the kick-out and the socket's comings and goings.
        UIBus.registerIfNeeded(Companion)
        wxApi = WXAPIFactory.createWXAPI(this, AppConfigManager.getWxAppId(), true)
        wxApi.registerApp(AppConfigManager.getWxAppId())
        // crash reports (CrashReport) and the upgrade check (Beta); after BoxManager, so that Bugly hands
        // each crash on to the app's own CrashHandler installed there
        Bugly.init(this, BUGLY_APP_ID, TtConfig.isDebug())
        SocketConnectionHandler.get().open(AppConfigManager.hostList)
        // The push stream's product host is the socket's domain (ws.<domain> -> prod-push.<domain>).
        GrpcPushClient.instance.init(Uri.parse(AppConfigManager.hostList.firstOrNull() ?: "").host.orEmpty().substringAfter('.'))
        startService(Intent(this, BackgroundService::class.java))
        // the downloader of room game packages, lyrics and background music
        FileDownloader.setupOnApplicationOnCreate(this)
        // the pictures of the SimpleDraweeViews
        Fresco.initialize(this)
        // the analytics SDKs, with the key that an earlier start's app config stored; this start's
        // app config is fetched for the next, once the personal login metadata named its CDN host
        AnalyticsReporter.init(this)
        val personalLoginMetaData = loadLoginMetaData()
        launchMain {
            personalLoginMetaData?.join()
            AppConfigManager().getAppConfig()
        }
        loadPatch()
        SDLog.i(TAG, "onCreate delta:" + (System.currentTimeMillis() - appStartTime))
    }

    private fun loadPatch() {
        launchMain {
            try {
                val patchManager = PatchManager()
                patchManager.prepareLoadPatch(patchManager.findLoadablePatch(patchManager.getPatchPackages()))
            } catch (e: Exception) {
                SDLog.e(TAG, "loadPatch $e")
            } finally {
                onMainThread {
                    isLoadPatchFinish = true
                    loadPatchFinishCallbacks.forEach { it.invoke() }
                    loadPatchFinishCallbacks.clear()
                }
            }
        }
    }

    /** The HTTP and personal login metadata (hosts, switches) that the screens read before and after a login. */
    private fun loadLoginMetaData(): Job? {
        tryUpdateMetaData()
        return HttpMetaDataController.getInstance().loadPersonalLoginMetaData()
    }

    /**
     * After any login (a login implies the user's consent): the SDKs that wait for consent, the
     * common service that takes the push token, the gRPC push stream and the analytics keys.
     */
    fun onLogined() {
        AppInitializer.instance().init2(this)
        val commonServiceHost = HttpMetaDataController.getInstance().acCommonServiceHost
        UniversalInterface.get().initUniversal(this, commonServiceHost, commonServiceHost, object : IRefreshToken {
            override fun refreshToken(result: (token: String, udid: String) -> Unit) {
                UserController.instance.reqGetGameTokenReq { result(it, DeviceUtils.getDeviceId()) }
            }
        }, AnonymousServerUtil) {
            SDLog.i(TAG, "initUniversal $it")
            // the push SDK's client id came before this login (or for the user before): it is this user's device now
            SpUtils.getDefault().getString(PrefKeys.pushClientId, "").takeIf { it.isNotEmpty() }?.let { UserController.instance.submitPushToken(it) }
        }
        GrpcPushClient.instance.subscribePushEx()
        // a push that came only one way (gRPC or the socket) is reported once it is a minute old
        pushDiffTask.scheduleRepeating(ONE_MINUTE_MS, ONE_MINUTE_MS, PushDiffTask)
        StatController.instance.reqGetDataCenterSign(DorratroAnalysisCallback)
    }

    fun sendReq(req: com.tencent.mm.opensdk.modelbase.BaseReq): Boolean = wxApi.sendReq(req)

    fun isWXAppInstalled(): Boolean = wxApi.isWXAppInstalled

    fun handleIntent(intent: Intent, handler: com.tencent.mm.opensdk.openapi.IWXAPIEventHandler): Boolean =
        wxApi.handleIntent(intent, handler)

    /**
     * Called when the server answers 32014 (metadata out of date): fetches the login metadata again
     * and keeps it in UserController.
     */
    fun tryUpdateMetaData() {
        launchMain {
            val version = UserController.instance.loginMetaData?.currencyVersion ?: 0
            HttpMetaDataController.getInstance().updateMetaData(version)?.let {
                UserController.instance.loginMetaData = it.loginMetaData
            }
        }
    }

    /**
     * Whether this device model is on the Oboe (low-latency audio) list. The answer is kept for a
     * day under PrefKeys.oboeSupportType (1 supported, 0 not); result runs on a worker thread.
     */
    fun getOboeSupport(result: (Boolean) -> Unit) {
        val sp = SpUtils.getDefault()
        val checkedAt = sp.getLong(PrefKeys.oboeSupportTimestamp, 0L)
        if (System.currentTimeMillis() - checkedAt < ONE_DAY_MS) {
            result(sp.getInt(PrefKeys.oboeSupportType, 0) == 1)
            return
        }
        launchMain {
            val url = TtConfig.getOboeConfigUrl()
            val models = if (url.isEmpty()) null else OkHttpUtils.getString(url)
            if (models == null) {
                result(false)
                return@launchMain
            }
            val supported = models.lines().any { it.trim().equals(Build.MODEL, ignoreCase = true) }
            sp.putInt2(PrefKeys.oboeSupportType, if (supported) 1 else 0)
            sp.putLong2(PrefKeys.oboeSupportTimestamp, System.currentTimeMillis())
            result(supported)
        }
    }

    /**
     * Drops the session, with the room's voice and heartbeat, and opens the login screen as a new
     * task. kicked marks a log-out forced by the server; a ban message is handed on for the login
     * screen to show.
     */
    fun backToLoginActivity(kicked: Boolean, isRelogin: Boolean, banMsg: UuCommon.UU_BanMsg?, code: Int = 0) {
        SDLog.i(TAG, "backToLoginActivity kicked:$kicked isRelogin:$isRelogin")
        SocketConnectionHandler.get().setLogined(false)
        ChannelController.instance.releaseDatas(true)
        UserController.instance.clearUserCache()
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(NavigationKeys.kickout, kicked)
        intent.putExtra(NavigationKeys.isRelogin, isRelogin)
        if (banMsg != null) {
            // LoginActivity reads the ban back from JSON and shows it with the code.
            intent.putExtra(NavigationKeys.keyBanMsg, Gson().toJson(banMsg))
            intent.putExtra(NavigationKeys.keyLoginCode, code)
        }
        startActivity(intent)
    }

    companion object {
        private const val TAG = "MainApplication"
        private const val ONE_DAY_MS = 24 * 60 * 60 * 1000L
        private const val ONE_MINUTE_MS = 60 * 1000L
        private const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"

        private val pushDiffTask = Task.create("pushDiffTask")

        lateinit var instance: MainApplication

        /** The server ended this session (the account logged in elsewhere): the login screen says so. */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onKickout(event: ServerConnection.KickoutEvent) {
            instance.backToLoginActivity(true, false, null)
        }

        /**
         * The socket is up: a session that was logged in before the drop logs in again with its
         * token, and the login metadata is brought up to date (the start may not have reached the
         * server).
         */
        @Subscribe
        fun onServerConnectionChange(change: ServerConnection.ServerConnectionChange) {
            if (!change.isConnected) return
            val user = UserController.instance
            if (!SocketConnectionHandler.get().hasLogined && user.userInfo != null && user.accessToken().isNotEmpty()) {
                user.reqAccessTokenNativeAppReq(user.accessToken()) { SDLog.i(TAG, "relogin ${it?.baseRsp?.ret}") }
            }
            instance.loadLoginMetaData()
        }

        lateinit var wxApi: IWXAPI

        private var appStartTime = 0L

        fun getAppStartTime(): Long = appStartTime

        fun getContext(): Context = instance.applicationContext

        val app: MainApplication
            get() = instance

        @JvmStatic
        fun getApplication(): MainApplication = instance
    }
}
