package com.welvevia.view.universe

import com.welvevia.lottie.MyLottieAnimationView

// Nothing to set up on the spaceship animation view
internal val SpaceshipInitListener = { it: MyLottieAnimationView ->
}
