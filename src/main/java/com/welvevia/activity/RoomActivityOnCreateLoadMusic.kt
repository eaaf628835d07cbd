package com.welvevia.activity

import com.welvevia.activity.roomMusic.MyPlayListViewModel

/**
 * Called from clearJoinHistoryThenLoad on the main thread (the play list is LiveData).
 */
suspend fun RoomActivity.loadMusicAfterCreate() {
    MyPlayListViewModel.getInstance().initMusicList()
}
