package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks

// A failed user info request reports no user info to the caller.
class UserInfoNotifyCallback<T>(private val callback: (rsp: T?) -> Unit) :
    ResponseCallbacks.FailureCallback<UuAccount.UU_GetUserInfoByUidRsp?> {
    override fun onResponse(rsp: UuAccount.UU_GetUserInfoByUidRsp?) {
        // The failure response itself is dropped. The caller gets null whatever rsp holds.
        callback.invoke(null)
    }
}
