/*
 * Deletes each file listed in the image folder; a null listing is skipped.
 */
package com.rennonix.happy.hclibrary.base.filedownload

suspend fun clearImageFiles(){
    val files = ImageFileCache.dir3.listFiles()
    files?.run {
        for (i in indices) {
            this[i].delete()
        }
    }
}
