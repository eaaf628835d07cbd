/*
 * Receives user lite info and, for a non-empty list, asks UserInfoStashController to fetch the
 * avatars. When the fetch completes, it switches to the main thread, marks the page's entrance
 * refresh as pending, and, if tab 0 is showing, clears that flag and redraws the first entrance
 * item. On other tabs the flag is left set for later handling.
 */
package com.welvevia.view.homePage.entertainment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.UserInfoStashController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CoroutineScope

class RequestListDataUserCallback(private val request: RequestListData, private val scope: CoroutineScope) : (List<UuCommon.UU_UserLiteInfo>?) -> Unit {
    override fun invoke(userInfoList: List<UuCommon.UU_UserLiteInfo>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(userInfoList), this, changeQuickRedirect, false, 30533, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        // For a null or empty list, nothing happens: no fetch, and no pending flag.
        if (userInfoList != null && userInfoList.isNotEmpty()) {
            UserInfoStashController.getInstance().getUserAvatar(userInfoList, object : UserInfoStashController.AvatarCallback {
                override fun onComplete() {
                    if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30534, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                        return
                    }
                    onMainThread {
                        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30535, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                            return@onMainThread
                        }
                        // The flag is set before the tab check, so it stays set on any tab other
                        // than 0.
                        request.page.setEntranceRefreshPending(true)
                        if (request.page.currentTab == 0) {
                            request.page.setEntranceRefreshPending(false)
                            val adapter = request.page.mEntranceAdapter
                            // Only position 0 is redrawn, and a null or empty adapter is skipped.
                            if (adapter != null && adapter.itemCount > 0) {
                                adapter.notifyItemChanged(0)
                            }
                        }
                    }
                }
            })
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
