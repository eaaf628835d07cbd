/*
 * Adapts a temporary reset-phone-user-password success response to a plain lambda, passing the
 * response object on unchanged, even when null.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hcservice.request.ResponseCallbacks

class ResetPhoneUserPwdTmpCallback<T>(private val callback: (info: Any?) -> Unit) :
    ResponseCallbacks.SuccessCallback<UuRegister.UU_ResetPhoneUserPwdTmpRsp?> {
    override fun onResponse(rsp: UuRegister.UU_ResetPhoneUserPwdTmpRsp?) {
        callback.invoke(rsp)
    }
}
