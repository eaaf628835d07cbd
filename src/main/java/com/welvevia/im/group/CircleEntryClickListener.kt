/*
 * Opens the circle detail screen for the fragment's circle, passing the CircleGroup source ordinal
 * and group id, and does nothing without a context.
 */
package com.welvevia.im.group

import android.view.View
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.ui.circle.CircleDetailActivity

class CircleEntryClickListener(private val fragment: GroupChatFragment): (View) -> Unit {

    override fun invoke(p1: View) {
        fragment.context?.let {
            CircleDetailActivity.launch(it, fragment.circleId, DorratroAnalyticsConstant.CircleFrom.CircleGroup.ordinal, groupId = fragment.groupUid)
        }
    }
}
