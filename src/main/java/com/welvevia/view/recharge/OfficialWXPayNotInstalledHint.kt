/*
 * Shows a toast asking the user to install the WeChat client first.
 */
package com.welvevia.view.recharge

import com.welvevia.utils.ToastUtils

internal suspend fun showWeChatNotInstalledToast() {
    ToastUtils.showToast("请先安装微信客户端")
}
