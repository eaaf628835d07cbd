/*
 * A bound and started Android service that hands same-process clients itself through a Binder;
 * each callback returns PatchProxy's result when isSupported is true, otherwise its own default.
 */
package com.welvevia

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class BackgroundService : Service() {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var tag: String = this.javaClass.simpleName

    private val binder = BackgroundBinder()

    inner class BackgroundBinder : Binder() {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
        // A client bound in the same process casts the IBinder from onBind to BackgroundBinder and
        // calls this to reach the live service.
        fun getService() = this@BackgroundService
    }

    override fun onBind(intent: Intent): IBinder? {
        val patchProxyResult = PatchProxy.proxy(arrayOf(intent), this, changeQuickRedirect, false, 51, arrayOf<Class<*>>(Intent::class.java), IBinder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as IBinder?
        }
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf(intent, flags, startId), this, changeQuickRedirect, false, 50, arrayOf<Class<*>>(Intent::class.java, java.lang.Integer.TYPE, java.lang.Integer.TYPE), java.lang.Integer.TYPE)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // START_STICKY lets the system recreate the service after killing it and call this again,
        // possibly with a null intent.
        return Service.START_STICKY
    }

}
