/*
 * Cancels the activity's music volume dialog, throwing if the dialog is null.
 */
package com.welvevia.activity

fun SlogPreviewActivity.cancel() {
    this.musicVolumeDialog!!.cancel()
}
