package com.welvevia.lottie.keepJson

/** Values of GroupLayoutItem.orientation: how a group lays out its children (as LinearLayout). */
object LottieOrientation {
    const val L_Horizontal = 0
    const val L_Vertical = 1
}
