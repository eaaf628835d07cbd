package com.welvevia.activity.roomMusic

import com.welvevia.bean.Song

/**
 * Selection and all filter flags start false; md5 and url start empty.
 */
data class SongSelectWrap(
    val song: Song,
    var isSelected: Boolean = false,
    var isExistFilter: Boolean = false,
    var isSizeFilter: Boolean = false,
    var isMd5Filter: Boolean = false,
    var md5: String = "",
    var url: String = "",
    /** The file went up already (url holds it), so a retry only registers the song. */
    var isFileUploaded: Boolean = false,
)
