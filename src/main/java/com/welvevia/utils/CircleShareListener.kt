/*
 * Reacts to the outcome of sharing one circle, showing a toast for completion or cancellation
 * after the parent's handler runs.
 */
package com.welvevia.utils

import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.qq.ShareCallbackAdapter

class CircleShareListener(private val info: UuCommon.UU_CircleInfo) : ShareCallbackAdapter() {

    override fun onComplete(o: Any?) {
        super.onComplete(o)
        // Only completion passes the circle id on to ShareUtil; cancellation passes nothing.
        ShareUtil.saveCircleShareId(info.circleId)
        ToastHelper.showToast("分享成功")
    }

    override fun onCancel() {
        super.onCancel()
        ToastHelper.showToast("分享已取消")
    }

}
