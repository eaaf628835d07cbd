/*
 * Fetches the page owner's user info through the batch loader, then calls userInfoCallback on the
 * main thread once that suspend call returns.
 */
package com.welvevia.view

import com.welvevia.controller.UserInfoStashController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

suspend fun RelationPage.loadUserInfo(scope: CoroutineScope) {
    val mutableSetOf= arrayListOf(mUid)
    UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(mutableSetOf)
    onMainThread(scope) {
        userInfoCallback()
    }
}
