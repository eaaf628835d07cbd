/*
 * Forwards to the no-argument finishDownload, ignoring the passed string entirely.
 */
package com.welvevia.activity

suspend fun SlogPreviewActivity.finishDownloadForResult(it: String?) {
    this.finishDownload()
}
