/*
 * Hands the AnonymousServer client the app context, the HTTP base URL from AppConfigManager, the
 * device id and HcConstants.defaultCode, and registers this object as its log redirector. The
 * client's log output then comes back through log, which sends each level to the matching SDLog
 * call, and wantLogLevel requests Debug. The initialized flag is set only after a non-empty device
 * id was handed over, so repeated calls keep running the init until one is available.
 */
package com.welvevia.utils

import com.talsavia.tt.universal.AnonymousServer
import com.talsavia.tt.universal.ILogRedirector
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.MainApplication
import com.welvevia.config.AppConfigManager
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.common.SDLog

object AnonymousServerUtil : ILogRedirector {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    private const val TAG = "AnonymousServerUtil"

    /**
     * Stays false after any call that got a null or empty device id, so the next
     * initAnonymousServer call runs initIAnonymous again.
     */
    private var initialized = false

    fun initAnonymousServer() {
        // When the patch redirect reports the call as supported, the method returns here without
        // running its own body; the other guarded methods below work the same way.
        if (PatchProxy.proxy(arrayOf(), this,
                changeQuickRedirect, false, 21849, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        if (initialized) {
            return
        }
        val deviceId = DeviceUtils.getDeviceId()
        SDLog.i(TAG, "deviceId:$deviceId")
        AnonymousServer.get().initIAnonymous(MainApplication.instance.applicationContext,
                AppConfigManager.getHttpBaseUrl(), deviceId, HcConstants.defaultCode,
                2, 1, this)
        // A null or empty id was still passed to initIAnonymous above; only the flag is withheld,
        // so init is repeated later.
        if (deviceId != null && deviceId.isNotEmpty()) {
            initialized = true
        }
    }

    override fun log(level: ILogRedirector.LogLevel, tag: String, message: String) {
        if (PatchProxy.proxy(arrayOf(level, tag, message), this,
                changeQuickRedirect, false, 21850, arrayOf(ILogRedirector.LogLevel::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Any level not matched here falls to the empty else branch and is not logged.
        when (level) {
            ILogRedirector.LogLevel.Verbose -> SDLog.v(tag, message)
            ILogRedirector.LogLevel.Debug -> SDLog.d(tag, message)
            ILogRedirector.LogLevel.Info -> SDLog.i(tag, message)
            ILogRedirector.LogLevel.Warn -> SDLog.w(tag, message)
            ILogRedirector.LogLevel.Error -> SDLog.e(tag, message)
            else -> {}
        }
    }

    override fun wantLogLevel(): ILogRedirector.LogLevel {
        return ILogRedirector.LogLevel.Debug
    }
}
