/*
 * Suspends to load the user's urlImg, after addHost, as a bitmap; same body as loadJoyUserImage2
 * and loadJoyUserImage3.
 */
package com.welvevia.view.roomPK

import android.content.Context
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.youyou.model.proto.nano.UuCommon

suspend fun loadJoyUserImage1(context: Context, user: UuCommon.UU_UserLiteInfoV2) = ImageLoader2.loadBitmap(context, user.urlImg.addHost(), 0, 0, 0)
