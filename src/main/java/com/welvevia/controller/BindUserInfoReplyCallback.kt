/*
 * Adapts a bind-user-info success response to a plain lambda, passing the response object on
 * unchanged, even when null.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks

class BindUserInfoReplyCallback<T>(private val callback: (info: Any?) -> Unit) :
    ResponseCallbacks.SuccessCallback<UuAccount.UU_BindUserInfoRsp?> {
    override fun onResponse(rsp: UuAccount.UU_BindUserInfoRsp?) {
        callback.invoke(rsp)
    }
}
