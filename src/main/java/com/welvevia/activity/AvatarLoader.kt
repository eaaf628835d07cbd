/*
 * Loads the avatar of a user into the icon view inside the activity's R.id.other container,
 * falling back to the default_all_user drawable. UserInfoCallback builds one per received user and
 * posts it with runOnUiThread, so run executes on the main thread.
 */
package com.welvevia.activity

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

class AvatarLoader(
    private val info: UuCommon.UU_UserLiteInfo,
    private val outer: UserInfoCallback
) : Runnable {

    override fun run() {
        // Robust hot-patch hook: when an installed patch handles this method, the patched body has
        // already run and the original is skipped.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4288, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The icon is looked up inside R.id.other, not across the whole activity.
        val other = outer.activity.findViewById<View>(R.id.other)
        val icon = other.findViewById<RoundedImageView>(R.id.icon)
        ImageLoader2.loadImage(
            outer.activity, icon, info.urlImg, R.drawable.default_all_user
        )
    }

    companion object {
        /**
         * Set by the Robust patch loader. While it is null, the proxy check returns unsupported
         * and the normal body runs.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
