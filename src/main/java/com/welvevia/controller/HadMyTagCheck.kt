/*
 * Suspend extension that reports whether the signed-in user has interest labels, loading them
 * through LabelCache for that single uid.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.FeatureFlags
import com.welvevia.utils.ReqCache.LabelCache

private var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * 从本地获取自己的 Labels, 检测是否有兴趣标签
 */
suspend fun UserController.checkHadMyTag(): Boolean {
        val patch = PatchProxy.proxy(arrayOf(null), null, changeQuickRedirect, false, 10165, arrayOf(Object::class.java), Object::class.java)
        if (patch.isSupported) {
            return (patch.result as Boolean)
        }
        val uids = ArrayList<Int>()
        UserController.instance.userInfo?.let {
            uids.add(it.uid)
        }
        // Without a signed-in user there is no uid to look up, so the answer is false.
        if (uids.isEmpty()) {
            return false
        }
    val labels = LabelCache.loadLabels(uids.toIntArray(),
            false,
            true)
        if (FeatureFlags.isTagCheckDisabled()) {
            return false
        }
        labels ?: return false

        // The flag is set only after a non-null result with the feature enabled, so an empty list
        // still sets it but returns false.
        UserController.instance.hadReqMyTag = true
        return labels.isNotEmpty()
}
