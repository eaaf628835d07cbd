/*
 * Suspending function that calls the user controller's V2 level-setting request instead.
 */
package com.welvevia.controller

suspend fun updateLevelUpInfoIfNeedV2() {
    UserController.getInstance().reqGetLevelSettingV2Req()
}
