/*
 * Loads a user's avatar through ImageLoader2 with the block dialog's host context, the image URL
 * run through addHost, and three extra numeric arguments.
 */
package com.welvevia.view.roomPK

import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref

/**
 * The result is whatever ImageLoader2.loadAvatar returns for these arguments.
 */
internal fun loadPlayFmAvatar7(
    userInfo: UuCommon.UU_UserLiteInfoV2,
    outer: PlayFmBlock,
    nickname: Ref.ObjectRef<Any>,
    radioImg: Ref.ObjectRef<Any>,
) = ImageLoader2.loadAvatar(outer.dialog.hostContext, userInfo.urlImg.addHost().addHost(), 90, 180, 180)
