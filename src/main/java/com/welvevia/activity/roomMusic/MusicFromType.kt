/*
 * Enumerates three origins for music: MyPlayList, Lib and Search.
 */
package com.welvevia.activity.roomMusic

enum class MusicFromType {
    MyPlayList,
    Lib,
    Search
}
