/*
 * Holds one process-wide on/off flag that callers read and toggle.
 */
package com.velverex

/**
 * 开关配置。默认开启。
 */
object SwitchConfig {
    private var enabled: Boolean = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean = enabled
}
