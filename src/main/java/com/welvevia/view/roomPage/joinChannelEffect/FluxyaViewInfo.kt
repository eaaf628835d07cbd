/*
 * Immutable holder pairing a channel user with two optional file URLs.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import com.rennonix.youyou.model.proto.nano.UuCommon

data class FluxyaViewInfo(
    val userInfo: UuCommon.UU_ChannelUserInfo?,
    val fileUrl: String?,
    val newFileUrl: String?
)
