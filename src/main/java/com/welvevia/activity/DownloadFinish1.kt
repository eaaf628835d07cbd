/*
 * Adapts a one-string callback to finishDownload, discarding the string argument.
 */
package com.welvevia.activity

suspend fun SlogPreviewActivity.finishDownload(it: String?) {
    this.finishDownload()
}
