/*
 * Shows the background music's display name, leaving the label empty when any link is null.
 */
package com.welvevia.activity

import android.widget.TextView
import com.welvevia.R

fun SlogPreviewActivity.showMusicName() {
    (this.findViewById<TextView>(R.id.slogPreviewMusicTxt)).text = this.bgmInfo?.randomMusicInfo?.baseInfo?.showName
}
