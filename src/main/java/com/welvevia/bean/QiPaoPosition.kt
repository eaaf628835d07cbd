package com.welvevia.bean

/** The corner of the chat text a bubble's lottie decoration sits in (QiPaoBean.lottie_position). */
enum class QiPaoPosition {
    left_top,
    left_bottom,
    right_top,
    right_bottom
}
