/*
 * Requests mini-game ownership and shows a toast only when the response code is zero.
 */
package com.welvevia.view.roomPage.mic

import com.welvevia.controller.MiniGameController
import com.welvevia.utils.ToastUtils

internal suspend fun fetchMiniGameOwner() {
    val ret = MiniGameController.miniGameController.reqMiniGameGetOwnerReq()
    if (ret.baseRsp.ret == 0) {
        ToastUtils.showToast("获得玩法开始权限")
    }
}
