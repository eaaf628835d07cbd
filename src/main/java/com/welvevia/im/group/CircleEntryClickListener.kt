package com.welvevia.im.group

import android.view.View
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.ui.circle.CircleDetailActivity

class CircleEntryClickListener(private val owner:InitViewClickListener): (View) -> Unit {

    override fun invoke(p1: View) {
        // Does nothing if the fragment has no context; otherwise opens the circle detail with this
        // group as the source.
        owner.fragment.context?.let {
            CircleDetailActivity.launch(it,owner.fragment.getCircleId(), DorratroAnalyticsConstant.CircleFrom.CircleGroup.ordinal, groupChatUid = owner.fragment.groupUid)
        }
    }
}
