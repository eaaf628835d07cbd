/*
 * Lists six main item kinds; ordinals follow declaration order, FindFriend first.
 */
package com.welvevia.activity.ui.main

enum class MainItemType {
    FindFriend, IM, Slog, Play, Personal, YouthPage
}
