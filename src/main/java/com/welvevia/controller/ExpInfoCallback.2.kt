package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuAccount
import kotlinx.coroutines.CancellableContinuation

class ExpInfoCallback (private val coroutine: CancellableContinuation<UuAccount.UU_GetUserExpInfoRsp?>)
    : ((UuAccount.UU_GetUserExpInfoRsp?) -> Unit) {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Only a non-null response resumes the coroutine.
     */
    override fun invoke(rsp: UuAccount.UU_GetUserExpInfoRsp?) {
        val patch = PatchProxy.proxy(arrayOf(rsp),
                this,
                Companion.changeQuickRedirect,
                false,
                10223,
                arrayOf(UuAccount.UU_GetUserExpInfoRsp::class.java),
                Void.TYPE)
        // A patched body returns here without resuming the coroutine.
        if (patch.isSupported) {
            return
        }
        if (rsp != null) {
            coroutine.resumeWith(Result.success(rsp))
        }
    }
}
