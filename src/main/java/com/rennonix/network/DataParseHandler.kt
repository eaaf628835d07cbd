package com.rennonix.network

import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * @Desc 数据解析处理
 */
internal fun UuCommon.UU_BaseRsp.setEmptyMsg() {
    // Replaces any response message text with an empty string; other fields are untouched.
    rspMsg = ""
}
