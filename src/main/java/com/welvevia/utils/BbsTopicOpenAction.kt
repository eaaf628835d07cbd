/*
 * Opens the topic page for a topic id parsed from the tab string, using the first entry of the
 * fetched topic info, and reports the visit for that topic.
 */
package com.welvevia.utils

import android.content.Context
import com.welvevia.activity.SlogTopicMainActivity
import com.welvevia.controller.BbsController
import com.welvevia.controller.StatController

/**
 * 动态话题
 */
class BbsTopicOpenAction(
    private val tab: String,
    private val context: Context
) {
    suspend operator fun invoke() {
        BbsController.getInstance().getBbsTopicInfo(intArrayOf(tab.toIntEx()))?.let {
            // A null or empty result does nothing, so no page opens and no visit is reported.
            if(it.isNotEmpty()) {
                SlogTopicMainActivity.start(context, it[0])
                StatController.getInstance().reportJoinBbsTopicPage(it[0].topicId, 1603)
            }
        }
    }
}
