/*
 * Loads the picture URL of the first showRandomLoveBeans entry, after addHost, into a nullable
 * Bitmap.
 */
package com.welvevia.view.randomlove

import android.graphics.Bitmap
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost

internal fun RandomLoveView.refRandomStateLet5():Bitmap? {
    // Throws when showRandomLoveBeans is empty.
    return ImageLoader2.loadUrl(context, MetaDataController.getInstance().showRandomLoveBeans[0].showPicUrl.addHost())
}
