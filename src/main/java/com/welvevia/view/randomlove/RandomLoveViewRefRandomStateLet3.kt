/*
 * Loads a user's urlImg, passed through addHost, into a nullable Bitmap, reusing the default-image
 * loader's numeric arguments.
 */
package com.welvevia.view.randomlove

import android.graphics.Bitmap
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.youyou.model.proto.nano.UuCommon

internal fun RandomLoveView.refRandomStateLet3(u: UuCommon.UU_UserLiteInfoV2):Bitmap? {
    return ImageLoader2.loadUrl(context, u.urlImg.addHost(), 55, 110, 110)
}
