package com.welvevia.data

/**
 * The circle beginner tasks, as the task events carry them ([value]).
 */
enum class CircleTaskType(val value: Int) {
    SignCircle(1),
    LikeCircle(2),
    CommentCircle(3),
}
