/*
 * Click handler for the head cell that opens FriendsVoiceCardActivity from the cell's context,
 * which must be an Activity, then reports the view-follow statistic.
 */
package com.welvevia.view.webpicks

import android.app.Activity
import android.view.View
import com.welvevia.activity.FriendsVoiceCardActivity
import com.welvevia.controller.StatController

class InitHeadCell1 (private val cell: WebpicksIMHeadCell
) : (View) -> Unit {


    override fun invoke(v: View) {
        FriendsVoiceCardActivity.start(cell.mContext as Activity)
        StatController.getInstance().reportViewFollowActivity()
    }

}
