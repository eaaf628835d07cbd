/*
 * Wraps a Wx login response handler as a plain function value so it can be passed as a callback.
 * Invoking it hands the response straight to the activity's handleWxLoginResponse.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuRegister

class OnWxLoginCallback(private val wxCode: String, private val activity: LoginActivity) :
    (UuRegister.UU_WxLoginNativeAppRsp) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(rsp: UuRegister.UU_WxLoginNativeAppRsp) {
        // As in the other handlers, a patch that supports this method replaces the whole call.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 1164, arrayOf<Class<*>>(UuRegister.UU_WxLoginNativeAppRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        activity.handleWxLoginResponse(rsp)
    }
}
