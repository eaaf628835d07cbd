/*
 * Initializes Prism monitoring and playback once per process, guarded by a flag; a non-null
 * activity also gets playback bound to its window and lifecycle. reportIfNeeded only stops the
 * monitor while it is monitoring.
 */
package com.seltatra

import android.app.Activity
import android.app.Application
import com.xiaojuchefu.prism.monitor.PrismMonitor
import com.xiaojuchefu.prism.playback.AppLifecycler
import com.xiaojuchefu.prism.playback.PlaybackDispatcher
import com.xiaojuchefu.prism.playback.PlaybackManager
import com.xiaojuchefu.prism.playback.WindowCallbacks

object PrismManager {
    private var initialized = false

    fun init(app: Application, activity: Activity?) {
        // Later calls return here, so a different activity passed afterwards is never attached.
        if (initialized) return
        PrismMonitor.getInstance().init(app)
        PlaybackManager.getInstance().init(app)
        if (activity != null){
            // Attach playback to the current activity's window and lifecycle
            val adapter = WindowCallbacks(activity.window)
            PlaybackDispatcher.getInstance().attach(adapter)
            AppLifecycler.getInstance().setCurrentActivity(activity)
        }
        // Set last, so if an earlier step throws, the flag stays false and init can run again.
        initialized = true
    }
    fun reportIfNeeded(){
        if (PrismMonitor.getInstance().isMonitoring()){
            PrismMonitor.getInstance().stop()
        }
    }
}
