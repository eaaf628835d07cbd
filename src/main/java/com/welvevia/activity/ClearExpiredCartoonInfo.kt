/*
 * Asks the shared DraftsManager to discard expired conversion info.
 */
package com.welvevia.activity

import com.welvevia.controller.DraftsManager

fun clearExpiredCartoonInfo() {
    DraftsManager.instance.clearExpiredConvertInfo()
}
