/*
 * When invoked, logs a share-success message with the web URL read from the launcher's activity.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.util.LogUtil2

class ShareSuccessCallback(private val launcher: ShowShareLauncher) : () -> Unit {
    override operator fun invoke() {
        LogUtil2.logInfo("分享成功" + WebViewActivity.readWebUrl(launcher.activity))
    }
}
