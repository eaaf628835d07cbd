/*
 * Initializes the music list held by the shared MyPlayListViewModel instance.
 */
package com.welvevia.activity

import com.welvevia.activity.roomMusic.MyPlayListViewModel

suspend fun RoomActivity.loadMusicAfterCreate() {
    MyPlayListViewModel.getInstance().initMusicList()
}
