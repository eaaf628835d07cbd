/*
 * Click handler that reports a QQ friend share to the dialog's callback, then closes it.
 */
package com.welvevia.view

import android.view.View
import com.welvevia.utils.ShareType

private class ShareQqFriendClick(private val dialog: ShareCardDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.shareCallback?.invoke(ShareType.SHARE_TYPE_QQ_FRIEND)
        dialog.cancelDialog()
    }
}
