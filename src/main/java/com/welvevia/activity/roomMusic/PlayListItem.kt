/*
 * Holds one playlist entry: the song id, its music info message and the uploader's name, which are
 * fixed at construction, and playing and paused flags that can change afterwards.
 */
package com.welvevia.activity.roomMusic

import com.meituan.robust.ChangeQuickRedirect
import com.rennonix.team.model.proto.nano.UuChannel

class PlayListItem {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    val songId: Int
    val musicInfoV2: UuChannel.UU_MusicInfoV2
    val uploadUserName: String
    /**
     * Both flags are mutable, so one item can be updated in place as playback state changes.
     */
    var isPlaying: Boolean
    var isPause: Boolean

    constructor(songId: Int, musicInfoV2: UuChannel.UU_MusicInfoV2, uploadUserName: String, isPlaying: Boolean, isPause: Boolean) {
        this.songId = songId
        this.musicInfoV2 = musicInfoV2
        this.uploadUserName = uploadUserName
        this.isPlaying = isPlaying
        this.isPause = isPause
    }
}
