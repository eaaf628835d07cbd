/*
 * Loads the picture of the fourth random-love entry from shared metadata through ImageLoader2.
 */
package com.welvevia.view.randomlove

import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieManager
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost

/**
 * Index 3 requires at least four entries; a suspend function, so it must be called from a
 * coroutine.
 */
suspend fun RandomLoveView.loadRandomLoveImage8(bundle: LottieManager.LottieBundle) = ImageLoader2.loadUrl(context,
    MetaDataController.instance.showRandomLoveBeans[3].showPicUrl.addHost())
