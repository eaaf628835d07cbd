/*
 * Fetches the knock sound from the resource host and plays it as the room-knock effect inside
 * withIO; a null fetch plays nothing.
 */
package com.welvevia.controller

import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.view.withIO

suspend fun playKnockSound() {
    val tipsUrl = addHost("sd_app_res/room/knock/room_knocking.mp3")
    FileManager.fetchFile(tipsUrl)?.let {
        withIO {
            AvController.get().playEffect(AvController.EffectSoundId.RoomKnock, it.absolutePath, false)
        }
    }
}
