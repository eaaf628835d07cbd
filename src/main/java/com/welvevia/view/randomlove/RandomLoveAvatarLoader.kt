/*
 * Suspending loader that fetches the current user's avatar image for the view's context, with the
 * host added to its stored URL.
 */
package com.welvevia.view.randomlove

import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieManager.LottieBundle
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost

class RandomLoveAvatarLoader(
    private val loveView: RandomLoveView,
    private val bundle: LottieBundle
) {
    /**
     * The !! throws if no user info is loaded.
     */
    suspend operator fun invoke() = ImageLoader2.load(
        loveView.context,
        addHost(UserController.get().userInfo!!.imgUrl),
        55, 110, 110
    )
}
