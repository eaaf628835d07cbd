/*
 * Same as refRandomStateLet5, but loads the picture of the second showRandomLoveBeans entry.
 */
package com.welvevia.view.randomlove

import android.graphics.Bitmap
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost

internal fun RandomLoveView.refRandomStateLet6():Bitmap? {
    // Index 1 throws unless the list holds at least two entries.
    return ImageLoader2.loadUrl(context, MetaDataController.getInstance().showRandomLoveBeans[1].showPicUrl.addHost())
}
