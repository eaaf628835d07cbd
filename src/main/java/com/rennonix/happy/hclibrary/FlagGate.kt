/*
 * Returns raw only when enabled is true; otherwise, including by default, false.
 */
package com.rennonix.happy.hclibrary

object FlagGate {
    @JvmStatic
    fun gate(raw: Boolean, enabled: Boolean = false): Boolean = if (enabled) raw else false
}
