/*
 * Hides the dialog's loading indicator, then shows a toast when the WeChat app is not installed.
 */
package com.welvevia.view.recharge

import com.welvevia.MainApplication
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading

internal suspend fun RechargePayTypeDialog.checkWeChatInstalled() {
    activity?.hideLoading()

    if (!MainApplication.wxApi.isWXAppInstalled) {
        ToastUtils.showToast("请先安装微信客户端")
    }
}
