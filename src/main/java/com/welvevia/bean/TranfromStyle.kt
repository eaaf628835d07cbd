package com.welvevia.bean

/** The picture style a draft's photos are turned into: as taken, 2D cartoon or Japanese style. */
enum class TranfromStyle {
    Original,
    Quadratic,
    Japan
}
