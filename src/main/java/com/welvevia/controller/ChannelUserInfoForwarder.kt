/*
 * Wraps a caller-supplied function as a function object, so each channel user info result is
 * passed to it unchanged.
 */
package com.welvevia.controller

import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 频道用户信息转发器
 * 
 * 将频道用户信息结果转发给外部回调
 * 用于 getChannelUserInfoById 的回调
 */
internal class ChannelUserInfoForwarder(
    private val onResult: (UuCommon.UU_ChannelUserInfo) -> Unit
) : (UuCommon.UU_ChannelUserInfo) -> Unit {
    override fun invoke(info: UuCommon.UU_ChannelUserInfo) {
        onResult(info)
    }
}
