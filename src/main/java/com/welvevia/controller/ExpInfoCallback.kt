package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuAccount
import kotlin.jvm.functions.Function1

// Stores the received experience info of online users by uid.
internal class ExpInfoCallback(private val outer: LoadMoreOnlineUserInfo) : Function1<UuAccount.UU_GetUserExpInfoRsp?, Unit> {
    override fun invoke(expInfoRsp: UuAccount.UU_GetUserExpInfoRsp?) {
        if (PatchProxy.proxy(
                        arrayOf<Any?>(expInfoRsp),
                        this,
                        changeQuickRedirect,
                        false,
                        8204,
                        arrayOf<Class<*>?>(UuAccount.UU_GetUserExpInfoRsp::class.java),
                        Void.TYPE
                ).isSupported) return
        expInfoRsp?.infoList?.let {
            if (!it.isNullOrEmpty()) {
                for (info: UuAccount.ExpInfo in it) {
                    outer.controller.charmUserMap[info.uid] = info
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
