/*
 * Loads the picture of the fifth random-love entry from shared metadata through ImageLoader2.
 */
package com.welvevia.view.randomlove

import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieManager
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost

/**
 * Index 4 requires at least five entries; the view's context is passed to the loader.
 */
suspend fun RandomLoveView.loadRandomLoveImage9(bundle: LottieManager.LottieBundle) = ImageLoader2.loadUrl(context,
    MetaDataController.instance.showRandomLoveBeans[4].showPicUrl.addHost())
