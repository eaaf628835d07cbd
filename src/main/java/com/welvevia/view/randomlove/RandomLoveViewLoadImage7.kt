/*
 * Loads the picture of the third random-love entry from shared metadata through ImageLoader2.
 */
package com.welvevia.view.randomlove

import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieManager
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost

/**
 * Index 2 requires at least three entries; the URL gets its host through addHost before loading.
 */
suspend fun RandomLoveView.loadRandomLoveImage7(bundle: LottieManager.LottieBundle) = ImageLoader2.loadUrl(context,
    MetaDataController.instance.showRandomLoveBeans[2].showPicUrl.addHost())
