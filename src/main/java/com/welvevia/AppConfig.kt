package com.welvevia

import com.rennonix.happy.hclibrary.FlagGate

/**
 * Developer switches of the start screen. Like FeatureFlags they pass through FlagGate, which
 * keeps them off in a normal build.
 */
object AppConfig {

    /** Opens the developer test screen (ItestActivity) instead of the login or main screen. */
    fun isItestOnLaunch(): Boolean = FlagGate.gate(false)

    /** Opens the developer test screen after a successful token login. */
    fun isItestAfterLogin(): Boolean = FlagGate.gate(false)

    /** Makes the splash screen wait for a Flutter patch even when none was recorded. */
    fun isFlutterPatchForced(): Boolean = FlagGate.gate(false)

    /** A test build: the login screen also offers the upgrade when any version is forced. */
    fun isTestMode(): Boolean = FlagGate.gate(false)

    /** Sends every WeChat login through the bind-phone screen. */
    fun shouldBindPhone(): Boolean = FlagGate.gate(false)
}
