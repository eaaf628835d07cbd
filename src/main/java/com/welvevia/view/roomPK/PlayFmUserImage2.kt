/*
 * Suspends while the user's urlImg, after addHost, is loaded as a bitmap with the dialog's host
 * context and zeros.
 */
package com.welvevia.view.roomPK

import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.youyou.model.proto.nano.UuCommon

internal suspend fun playFmUserImage2(scope: PlayFmBlock, it: UuCommon.UU_UserLiteInfoV2) = ImageLoader2.loadBitmap(scope.dialog.hostContext, it.urlImg.addHost(), 0, 0, 0)
