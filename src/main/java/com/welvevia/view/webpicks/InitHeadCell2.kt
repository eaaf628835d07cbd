/*
 * Click handler that saves the topic the cell is currently previewing to shared preferences, then
 * opens WebpicksActivity from the cell's context.
 */
package com.welvevia.view.webpicks

import android.app.Activity
import android.view.View
import com.welvevia.activity.WebpicksActivity
import com.welvevia.utils.SharedPreferencesUtils

class InitHeadCell2 (private val cell: WebpicksIMHeadCell
) : (View) -> Unit {


    override fun invoke(v: View) {
        // Saves 0 when no preview response is set or it has no current topic id.
        SharedPreferencesUtils.sharedPreferencesUtils.setWebpicksTopicId(cell.topicPreviewRsp?.curTopicId?:0)
        WebpicksActivity.start(cell.mContext as Activity)
    }

}
