/*
 * Shows a fixed toast saying the user was kicked out of the room, unless a patch redirect handles
 * the call first.
 */
package com.welvevia.room

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

internal  object KickOutToastAction : () -> Unit {
    override fun invoke() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20125, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        ToastHelper.showToast("用户被踢出房间")
    }

    /**
     * PatchProxy reads this redirect in invoke; it starts as null.
     */
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
