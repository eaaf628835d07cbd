/*
 * Receives a user's lite info and, when it is non-null, schedules AvatarLoader on the activity's
 * UI thread to show that user's avatar.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.youyou.model.proto.nano.UuCommon

class UserInfoCallback(
    val activity: VoiceAcceptActivity
) : (UuCommon.UU_UserLiteInfo?) -> Unit {

    override fun invoke(it: UuCommon.UU_UserLiteInfo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 4287, arrayOf<Class<*>>(UuCommon.UU_UserLiteInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null user produces no avatar load, and the current icon stays as it is.
        it ?: return
        // The callback may arrive off the main thread, so view work is posted through
        // runOnUiThread.
        activity.runOnUiThread(AvatarLoader(it, this))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
