package com.welvevia.media.bean

/**
 * The resource description of a guide song (the JSON in UU_GuideMusicBaseInfo.resUrl): [music]
 * is the relative url of the accompaniment, [lyric] of its lyrics; empty when missing.
 */
class MusicBaseInfoRes {
    var music: String = ""
    var lyric: String = ""
    var name: String = ""
    var singer: String = ""
    var duration: Long = 0L
}
