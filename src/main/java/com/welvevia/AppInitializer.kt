package com.welvevia

import android.app.Application
import android.content.Context
import android.media.AudioManager
import com.igexin.sdk.PushManager
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.push.WelveviaPushIntentService

/**
 * The app's start-up steps that wait for something: init runs from the splash screen once a
 * Flutter patch (if any) is in place, init2 once the user has accepted the privacy agreement.
 */
class AppInitializer private constructor() {

    private var sdkInited = false

    /**
     * Sets up the Flutter engine. It runs after the splash screen's patch wait, so a downloaded
     * libapp.so is the one the engine loads.
     */
    fun init() {
        FlutterBoostHelper.setupFlutterBoost()
    }

    /**
     * Starts the SDKs that may only run with the user's consent (push). Runs once per process.
     */
    fun init2(application: Application) {
        if (sdkInited) {
            return
        }
        sdkInited = true
        PushManager.getInstance().initialize(application)
        PushManager.getInstance().registerPushIntentService(application, WelveviaPushIntentService::class.java)
        SDLog.i(TAG, "init2 push")
    }

    /**
     * True while a phone or VoIP call holds the audio; card voices are not played then.
     */
    fun isAudioOccupied(): Boolean {
        val audioManager = MainApplication.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.mode == AudioManager.MODE_IN_CALL || audioManager.mode == AudioManager.MODE_IN_COMMUNICATION
    }

    companion object {
        private const val TAG = "AppInitializer"

        private val INSTANCE = AppInitializer()

        fun instance(): AppInitializer = INSTANCE
    }
}
