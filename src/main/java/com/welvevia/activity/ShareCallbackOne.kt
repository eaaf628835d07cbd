/*
 * On completion, and after a PatchProxy check, asks the activity reached through the parent
 * ShareVoiceCardLambda to share voice with the parent's shareType.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.qq.ShareCallback

/**
 * Shares the voice card once the share call completes.
 */
internal class ShareCallbackOne(private val parent: ShareVoiceCardLambda) : ShareCallback {
    override fun onComplete(o: Any?) {
        if (PatchProxy.proxy(arrayOf(o), this, changeQuickRedirect, false, 4604, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        parent.outer.activity.shareVoice(parent.shareType)
    }

    /**
     * Cancelling starts no share.
     */
    override fun onCancel() {
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
