/*
 * Calls withMain with an empty block and returns once it completes.
 */
package com.welvevia.room

import com.rennonix.happy.hclibrary.base.view.withMain

internal class RoomViewHandleData {
    suspend fun run() {
        withMain {
        }
    }
}
