/*
 * Refreshes the magic type using the fragment's current retryCount.
 */
package com.welvevia.view

internal suspend fun RoomCubeDialogFragment.resumeUpdate() {
    updateMagicType(retryCount)
}
