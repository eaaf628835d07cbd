/*
 * Reduces a channel user-info list response to its first user and passes that user to result.
 */
package com.welvevia.controller

import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 请求频道用户中心个人信息回调
 */
class RequestChannelUserInfoByIdCallback(private val result: (userInfo: UuCommon.UU_ChannelUserInfo) -> Unit) : (UuChannel.UU_GetChannelUserInfoListRsp?) -> Unit {

    override fun invoke(p1: UuChannel.UU_GetChannelUserInfoListRsp?) {
        // On a null response or an empty list, result is never called.
        if ((p1?.userInfoList?.size ?: 0) > 0 && p1 != null) {
            result.invoke(p1.userInfoList[0])
        }
    }

}
