/*
 * Unwraps a successful get-user-info-by-uid response and hands only its user lite info to the
 * lambda; the response parameter here is non-null, so no null check is made.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon

class UserInfoResultCallback<T>(private val callback: (info: UuCommon.UU_UserLiteInfo?) -> Unit) :
    ResponseCallbacks.SuccessCallback<UuAccount.UU_GetUserInfoByUidRsp> {
    override fun onResponse(rsp: UuAccount.UU_GetUserInfoByUidRsp) {
        callback.invoke(rsp.userInfo)
    }
}
