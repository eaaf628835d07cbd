/*
 * Routes a URL by its scheme: two schemes go to CustomUrlHandle inside the app and five open an
 * external app. The Boolean tells the caller whether the URL was consumed.
 */
package com.welvevia.ypwebview

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.ToastUtils

object SchemeLauncher {

    /**
     * open a specific scheme
     * @param mContext
     * @param url
     * @return true if url can be open
     */
    fun openScheme(mContext: Context, url: String): Boolean {
        var uri = Uri.parse(url)
        if (uri.scheme == "youyou" || uri.scheme == "shengdao") {
            CustomUrlHandle.handleUrl(mContext, url, 0, null, false, false, false)
            return true
        } else if(uri.scheme == "orpheus" || uri.scheme == "bilibili" || uri.scheme == "tbopen" || uri.scheme ==  "fleamarket"  || uri.scheme ==  "alipays") {
            // A missing target app makes startActivity throw; after the toast, true is still
            // returned, so the URL counts as handled.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Starting an activity from a non-Activity Context needs FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                mContext.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.Instance.showToast("您所打开的第三方App未安装！")
            }
            return true
        } else {
            // Any other scheme, or a URL with no scheme, returns false.
            return false
        }
    }
}
