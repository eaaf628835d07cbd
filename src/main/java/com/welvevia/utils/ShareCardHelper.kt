/*
 * Shows the share-card dialog with the report option and some share options hidden, and passes the
 * chosen ShareType to the caller.
 */
package com.welvevia.utils

import android.os.Handler
import com.welvevia.base.BaseActivity
import com.welvevia.view.ShareCardDialog

/**
 * description：分享名片弹窗
 */
object ShareCardHelper {

    fun showShareCard(activity: BaseActivity, onCallback: (ShareType) -> Unit) {
        ShareCardDialog(activity)
                .setShowReport(false)
                .setShowKuaishouDouyin(false)
                .setShareCallback {
                    // The callback is posted 200 ms later on the Looper of the thread running the
                    // share callback, so onCallback runs only after that callback has returned.
                    Handler().postDelayed({
                        onCallback(it)
                    }, 200)
                }
                .show()
    }
}
