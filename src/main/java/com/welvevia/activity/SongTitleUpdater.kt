/*
 * Shows the background music's song name in the preview music label, blank when absent.
 */
package com.welvevia.activity

import android.widget.TextView
import com.welvevia.R

/**
 * 歌曲名称信息刷新器。
 */
class SongTitleUpdater(private val activity: SlogPreviewActivity) {

    fun update() {
        activity.findViewById<TextView>(R.id.slogPreviewMusicTxt).text = activity.bgmInfo?.song?.song
    }
}
