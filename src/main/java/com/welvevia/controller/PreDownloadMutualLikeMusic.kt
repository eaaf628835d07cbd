/*
 * Fetches two audio tip files one after another from host-prefixed paths; only the first passes an
 * explicit ".m4a" extension.
 */
package com.welvevia.controller

import com.rennonix.happy.hclibrary.base.FileManager
import com.welvevia.utils.addHost

suspend fun MetaDataController.preDownloadMutualLikeMusic() {
    FileManager.fetchFile(addHost("sd_app_res/audio/bubbles_tips.m4a"), ".m4a")
    FileManager.fetchFile(addHost("sd_app_res/audio/follow_tips.mp3"))
}
