/*
 * Fetches the room's template topic and shows it on the MicListenLayout, then turns on topic
 * editing for room admins and the owner; it must run in a coroutine because the request suspends.
 */
package com.welvevia.view.roomPage.mic

import android.widget.ImageView
import android.widget.LinearLayout
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.MarqueeTextViewEx
import com.rennonix.happy.hclibrary.base.view.show

internal suspend fun MicListenLayout.loadTemplateTopic() {
    ChannelController.instance().reqGetTemplateTopicReq().let {
        // A nonzero ret or an empty topic leaves the shown text and oldTopic unchanged.
        if (it.baseRsp.ret == 0 && it.templateTopic.isNotNullOrEmpty()) {
            findViewById<MarqueeTextViewEx>(R.id.roomTopic).text = it.templateTopic
            oldTopic = it.templateTopic
            findViewById<LinearLayout>(R.id.layoutTopic).show()
            postRoomTopic(it.templateTopic)
        }
    }
    // Only room admins and the owner may edit the topic.
    if (ChannelController.instance().isRoomAdmin() || ChannelController.instance().isRoomOwner()) {
        // Shown here as well, so editors still see the layout when no template topic loaded.
        findViewById<LinearLayout>(R.id.layoutTopic).show()
        findViewById<ImageView>(R.id.imgTopicEdit).show()
        findViewById<LinearLayout>(R.id.layoutTopic).setPreventClickListener(TopicClickLambda(this))
    }
}
