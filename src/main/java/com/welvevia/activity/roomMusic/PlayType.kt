package com.welvevia.activity.roomMusic

/**
 * Playback order modes; each constant's comment names its mode.
 */
enum class PlayType {
    //顺序循环
    NORMAL,
    //列表循环
    LOOP,
    //随机播放
    RANDOM
}
