package com.welvevia.activity.ui.circle

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welvevia.view.circle.SlogCircleTopicPage

/**
 * The owner's topic tab of a circle: the circle's topic slogs, newest first for a topic circle
 * ([isTopicType]) and recommended first otherwise, loaded 20 at a time.
 */
class CircleTopicPage(
    context: Context,
    val circleId: Int,
    val isTopicType: Boolean
) : FrameLayout(context) {

    val topicPage: SlogCircleTopicPage = SlogCircleTopicPage(context, null)

    init {
        addView(topicPage, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        topicPage.switchSort(if (isTopicType) 1 else 2)
        topicPage.setPaging(1, PAGE_SIZE)
    }

    /** Reloads the list from its first page. */
    fun refresh() {
        topicPage.refreshData(true, false)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
