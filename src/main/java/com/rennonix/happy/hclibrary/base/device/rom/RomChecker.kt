package com.rennonix.happy.hclibrary.base.device.rom

import android.os.Build

/**
 * Device ROM checks.
 */
object RomChecker {

    /**
     * Makers whose ROMs have a permission manager of their own that can withhold the microphone
     * before Android 6 without the app being told: a recorder there opens but stays silent.
     */
    private val ownPermissionManagerMakers = setOf("xiaomi", "huawei", "honor", "oppo", "vivo", "meizu")

    /**
     * True when the microphone has to be tried before recording, because the ROM may withhold it.
     */
    fun needMicCheck(): Boolean = Build.MANUFACTURER.lowercase() in ownPermissionManagerMakers
}
