package com.welvevia.utils

/**
 * Whether this process went through the splash screen: a process the system restarted on another
 * page keeps STATUS_FORCE_KILLED until SplashActivity sets STATUS_NORMAL.
 */
class AppStatusManager private constructor() {

    var appStatus: Int = STATUS_FORCE_KILLED

    companion object {
        const val STATUS_FORCE_KILLED = -1
        const val STATUS_NORMAL = 1

        val instance: AppStatusManager by lazy { AppStatusManager() }
    }
}
