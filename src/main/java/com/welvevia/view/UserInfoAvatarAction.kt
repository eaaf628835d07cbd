/*
 * Main-thread action that loads the page user's avatar into the userimg view, using the URL from
 * the cached lite user info. It passes an empty string when no info is cached, and returns early
 * when PatchProxy reports the call as supported.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoader2
import com.rennonix.happy.hclibrary.view.RoundedImageView

internal class UserInfoAvatarAction(private val page: RelationPage) : () -> Unit {
    override fun invoke() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26355, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        ImageLoader2.loadImage(
            page.mContext,
            page.findViewById<RoundedImageView>(R.id.userimg),
            UserInfoStashController.getInstance().queryCachedUserLiteInfo(page.mUid)?.urlImg ?: ""
        )
    }


    companion object {

        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
