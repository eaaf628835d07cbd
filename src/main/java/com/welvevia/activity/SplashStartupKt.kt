/*
 * Starts both patch loads on IO and waits for them to finish. It then fills the progress bar to
 * 100 and stops patch progress before choosing where to navigate.
 */
package com.welvevia.activity

import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.view.IndicatorSeekBar

/**
 * 闪屏启动流程
 */
private suspend fun SplashActivity.startSplashFlow() {
    val patchLoadFlow = doIOLaunch { awaitPatchLoad() }

    val flutterPatchLoadFlow = doIOLaunch { awaitFlutterPatchLoad() }

    patchLoadFlow?.join()
    flutterPatchLoadFlow?.join()
    findViewById<IndicatorSeekBar>(R.id.seekBarPathLoad).setValue(100)
    cancelPatchProgress()

    decideNavigation()
}
