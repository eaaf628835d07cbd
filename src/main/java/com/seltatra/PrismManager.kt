package com.seltatra

import android.app.Activity
import android.app.Application
import com.xiaojuchefu.prism.monitor.PrismMonitor
import com.xiaojuchefu.prism.playback.AppLifecycler
import com.xiaojuchefu.prism.playback.O00000o
import com.xiaojuchefu.prism.playback.O00000o0
import com.xiaojuchefu.prism.playback.O0000O0o

object PrismManager {
    private var initialized = false

    fun init(app: Application, activity: Activity?) {
        // Repeat calls do nothing; the flag is set last, so an exception midway still allows a
        // retry.
        if (initialized) return
        PrismMonitor.getInstance().O000000o(app)
        O00000o0.O000000o().O000000o(app)
        // A null activity skips this attachment for good, because any later init call returns
        // early.
        if (activity != null){
            // Attach playback to the current activity's window and lifecycle
            val adapter = O00000o(activity.window)
            O0000O0o.O000000o().O000000o(adapter)
            AppLifecycler.getInstance().O000000o(activity)
        }
        initialized = true
    }
    fun reportIfNeeded(){
        if (PrismMonitor.getInstance().O00000Oo()){
            PrismMonitor.getInstance().O00000o()
        }
    }
}
