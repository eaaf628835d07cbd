/*
 * Loads a user's avatar through ImageLoader2, passing the block dialog's host context and the
 * image URL run through addHost.
 */
package com.welvevia.view.roomPK

import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.youyou.model.proto.nano.UuCommon

internal fun loadPlayFmAvatar5(userInfo: UuCommon.UU_UserLiteInfoV2, outer: PlayFmBlock) =
    ImageLoader2.loadAvatar(outer.dialog.hostContext, userInfo.urlImg.addHost())
