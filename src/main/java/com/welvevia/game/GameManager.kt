/*
 * Process-wide singleton, created lazily under a lock, whose synchronized init calls
 * AppContext.init with the application only on the first call; later calls do nothing.
 */
package com.welvevia.game

import android.app.Application
import android.content.res.AssetManager
import android.util.Log
import com.rennonix.ga.base.util.AppContext

 class GameManager {
    private var init = false
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ GameManager() }
    }
    @Synchronized
     fun init(mApplication: Application, assets: AssetManager) {
        if (!init){
            Log.i("log", "GameManager init")
            init = true
            AppContext.init(mApplication)

        }
    }
}
