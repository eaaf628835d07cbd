/*
 * Gives toast feedback on share completion or cancellation, each time after calling the parent's
 * handler, and keeps no state.
 */
package com.welvevia.utils

import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.welvevia.qq.ShareCallbackAdapter

class ShareToastListener : ShareCallbackAdapter() {

    override fun onComplete(o: Any?) {
        super.onComplete(o)
        ToastHelper.showToast("分享成功")
    }

    override fun onCancel() {
        super.onCancel()
        ToastHelper.showToast("分享已取消")
    }

}
