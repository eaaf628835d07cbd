/*
 * Implements ShareCallback with empty completion and cancel handlers, ignoring share results.
 */
package com.welvevia.activity

import com.welvevia.qq.ShareCallback

class ShareReportCardCallback : ShareCallback {
    override fun onComplete(uiListener: Any?) {
    }

    override fun onCancel() {

    }
}
