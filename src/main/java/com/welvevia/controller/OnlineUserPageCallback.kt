/*
 * Completes one load-more request for a channel's online users. It clears the controller's
 * loadingMoreOnlineUser flag and then tells outer.result whether the response carried any users.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon

// Advances the online user page when a non-empty page arrived and reports whether it did.
internal class OnlineUserPageCallback(private val outer: LoadMoreOnlineUserInfo) : (UuChannel.UU_GetChannelUserInfoListRsp?) -> Unit {
    override fun invoke(rsp: UuChannel.UU_GetChannelUserInfoListRsp?) {
        if (PatchProxy.proxy(
                        arrayOf<Any?>(rsp),
                        this,
                        changeQuickRedirect,
                        false,
                        8205,
                        arrayOf<Class<*>?>(UuChannel.UU_GetChannelUserInfoListRsp::class.java),
                        Void.TYPE
                ).isSupported) return
        // The flag is cleared on every path past the patch check, including null and empty
        // responses.
        outer.controller.loadingMoreOnlineUser = false
        val userInfoList: Array<UuCommon.UU_ChannelUserInfo>? = rsp?.userInfoList
        if (!userInfoList.isNullOrEmpty()) {
            val controller: ChannelController = outer.controller
            // The page advances only when users arrived. For example, page 2 with users becomes 3,
            // while an empty reply leaves it at 2 and reports false.
            controller.onlineCurrentPage = controller.onlineCurrentPage + 1
            outer.result.invoke(true)
        } else {
            outer.result.invoke(false)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
