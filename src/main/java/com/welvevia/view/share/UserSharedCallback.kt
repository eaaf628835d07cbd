/*
 * Starts the share view's image share as a non-push call with the response's URL. A null response
 * or a null URL does nothing.
 */
package com.welvevia.view.share

import com.rennonix.UU.model.proto.nano.UuAccount.UU_UserSharedRsp

class UserSharedCallback(private val view: ShareTypeSelectView) : ((UU_UserSharedRsp?) -> Unit) {
    override fun invoke(it: UU_UserSharedRsp?) {
        it?.url?.let {
            view.shareToWeiChatCircle(it, false)
        }
    }

}
