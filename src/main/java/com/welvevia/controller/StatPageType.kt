package com.welvevia.controller

/**
 * The page a voice card's statistics are counted for.
 */
enum class StatPageType {
    FindFriendPage
}
