/*
 * Suspending function that only calls the user controller's level-setting request.
 */
package com.welvevia.controller

suspend fun updateLevelUpInfoIfNeed() {
    UserController.getInstance().reqGetLevelSettingReq()
}
