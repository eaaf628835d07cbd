package com.welvevia.lottie.keepJson

/**
 * Where an effect layer of an effect package is placed. The full-width places come first and the
 * area places (a view of the item's own width) from [areaView_HorizonLeft_VerticalTop] on, so
 * `gravity >= areaView_HorizonLeft_VerticalTop` tells an area place.
 */
object LottieGravity {
    const val full_Screen = 0
    const val fullWidth_HorizonCenter_VerticalTop = 1
    const val fullWidth_HorizonCenter_VerticalBottom = 2
    const val fullWidth_HorizonLeft_VerticalNavBarBelow = 3

    const val areaView_HorizonLeft_VerticalTop = 10
    const val areaView_HorizonCenter_VerticalTop = 11
    const val areaView_HorizonRight_VerticalTop = 12
    const val areaView_HorizonLeft_VerticalCenter = 13
    const val areaView_HorizonCenter_VerticalCenter = 14
    const val areaView_HorizonRight_VerticalCenter = 15
    const val areaView_HorizonLeft_VerticalBottom = 16
    const val areaView_HorizonCenter_VerticalBottom = 17
    const val areaView_HorizonRight_VerticalBottom = 18
    const val areaView_HorizonLeft_VerticalNavBarBelow = 19
    const val areaView_HorizonCenter_VerticalNavBarBelow = 20
    const val areaView_HorizonRight_VerticalNavBarBelow = 21
}
