/*
 * Receives the possibly null one-key login reply and does not act on it directly. Instead it
 * passes OneKeyLoginAction to the activity's onMainThread, with itself as the source of the
 * activity, phone and token.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.base.view.onMainThread

class OneKeyLoginResultHandler(
    val activity: LoginActivity,
    val phone: String,
    val token: String) : (UuRegister.UU_OneKeyLoginRsp?) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(rsp: UuRegister.UU_OneKeyLoginRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 1180, arrayOf<Class<*>>(UuRegister.UU_OneKeyLoginRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // The reply is passed on even when it is null, and OneKeyLoginAction then only hides
        // loading.
        activity.onMainThread(OneKeyLoginAction(this, rsp))
    }
}
