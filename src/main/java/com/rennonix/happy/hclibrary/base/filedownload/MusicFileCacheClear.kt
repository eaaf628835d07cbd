/*
 * Deletes each file listed in the music folder; a null listing is skipped.
 */
package com.rennonix.happy.hclibrary.base.filedownload

suspend fun clearMusicFiles(){
    val files = MusicFileCache.dir4.listFiles()
    files?.run {
        for (i in indices) {
            this[i].delete()
        }
    }

}
