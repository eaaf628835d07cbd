package com.welvevia.utils

/**
 * Settings that decide parts of the start and the room screens, read from what is stored.
 */
class AppSettings private constructor() {

    /** A Flutter patch was recorded for this version, so the splash screen waits for it. */
    fun isFlutterPatchEnabled(): Boolean = SharedPreferencesUtils.sharedPreferencesUtils.isFlutterPatch()

    /**
     * Asks the carrier for the phone number while the splash screen shows, for the login screen's
     * one-key login.
     */
    fun isOneKeyLoginEnabled(): Boolean = true

    /**
     * Mic seats show their users' labels. The room requests those labels for the same templates
     * without a switch (RoomViewOnTemplateLambda), so this is on.
     */
    fun micLabelEnabled(): Boolean = true

    companion object {
        val instance = AppSettings()
    }
}
