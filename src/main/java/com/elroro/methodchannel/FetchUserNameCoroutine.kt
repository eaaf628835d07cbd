/*
 * Resolves the name to show for a uid, falling back on the given nickName, and sends it to Flutter
 * through onMainThread with the calling scope.
 */
package com.elroro.methodchannel

import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.successEx
import com.rennonix.happy.hclibrary.base.view.onMainThread
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchShouldUseName(
    uid: Int?,
    nickName: String,
    result: MethodChannel.Result
) {
    val userName = UserRemarkInfoController.getShouldUseName(uid, nickName, 1, null)
    onMainThread(this) { result.successEx(userName) }
}
