/*
 * When invoked, builds and shows a share dialog for the activity's web URL with "&isShare=1"
 * appended. It registers a ShareSuccessCallback, which logs once the dialog is dismissed.
 */
package com.welvevia.activity

import com.welvevia.base.BaseActivity
import com.welvevia.view.ShareUrlDialog

class ShowShareLauncher(val activity: WebViewActivity) : () -> Unit {
    override operator fun invoke() {
        // 分享
        val shareDia = ShareUrlDialog(
            activity as BaseActivity,
            shareUrl = WebViewActivity.readWebUrl(activity) + "&isShare=1"
        )
        shareDia.setDismissCallback(
            ShareSuccessCallback(
                this@ShowShareLauncher
            )
        )
        shareDia.show()
    }
}
