/*
 * Fetches user info for a batch of uids in one request and replies to Flutter on the main thread.
 */
package com.elroro.methodchannel

import com.welvevia.controller.UserController
import com.welvevia.utils.GsonUtil
import com.rennonix.happy.hclibrary.base.view.onMainThread
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchUsers(uidList: List<Int>, result: MethodChannel.Result) {
    val rspList =
        UserController.instance.batchGetUserInfoByUidReq(uidList.toIntArray())
    // A null response is sent as a null success rather than an error; otherwise the list goes out
    // as a JSON string.
    onMainThread(this) { result.success(rspList?.let { GsonUtil.instance.toJson(it) }) }
}
