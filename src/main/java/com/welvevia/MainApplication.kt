package com.welvevia

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.gson.Gson
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.network.SocketConnectionHandler
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvevia.activity.LoginActivity
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.UserController
import com.welvevia.robust.PatchManager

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
        appStartTime = System.currentTimeMillis()
        ActivityLifecycleUtils.instance.register(this)
        // Registers the buses, the socket handlers and every controller in the Box.
        BoxManager.addRef(this)
        wxApi = WXAPIFactory.createWXAPI(this, AppConfigManager.getWxAppId(), true)
        wxApi.registerApp(AppConfigManager.getWxAppId())
        SocketConnectionHandler.get().open(AppConfigManager.hostList)
        loadPatch()
        SDLog.i(TAG, "onCreate delta:" + (System.currentTimeMillis() - appStartTime))
    }

    private fun loadPatch() {
        launchIO {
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

    fun sendReq(req: com.tencent.mm.opensdk.modelbase.BaseReq): Boolean = wxApi.sendReq(req)

    fun isWXAppInstalled(): Boolean = wxApi.isWXAppInstalled

    fun handleIntent(intent: Intent, handler: com.tencent.mm.opensdk.openapi.IWXAPIEventHandler): Boolean =
        wxApi.handleIntent(intent, handler)

    /**
     * Called when the server answers 32014 (metadata out of date): fetches the login metadata again
     * and keeps it in UserController.
     */
    fun tryUpdateMetaData() {
        launchIO {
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
        launchIO {
            val url = TtConfig.getOboeConfigUrl()
            val models = if (url.isEmpty()) null else OkHttpUtils.getString(url)
            if (models == null) {
                result(false)
                return@launchIO
            }
            val supported = models.lines().any { it.trim().equals(Build.MODEL, ignoreCase = true) }
            sp.putInt2(PrefKeys.oboeSupportType, if (supported) 1 else 0)
            sp.putLong2(PrefKeys.oboeSupportTimestamp, System.currentTimeMillis())
            result(supported)
        }
    }

    /**
     * Drops the session and opens the login screen as a new task. kicked marks a log-out forced by
     * the server; a ban message is handed on for the login screen to show.
     */
    fun backToLoginActivity(kicked: Boolean, isRelogin: Boolean, banMsg: UuCommon.UU_BanMsg?, code: Int = 0) {
        SDLog.i(TAG, "backToLoginActivity kicked:$kicked isRelogin:$isRelogin")
        SocketConnectionHandler.get().setLogined(false)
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

        lateinit var instance: MainApplication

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
