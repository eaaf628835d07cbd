/*
 * No-op callback: invoke does nothing, and every caller shares one object instance.
 */
package com.welvevia.view.slog

object PersonalHeadCellBind2Lambda5 : () -> Unit {
    override fun invoke() {
    }
}
