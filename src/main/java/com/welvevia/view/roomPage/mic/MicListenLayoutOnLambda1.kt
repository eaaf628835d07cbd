/*
 * Runs as a no-argument callback that applies a new room topic. It cancels the layout's timers,
 * stores the topic as oldTopic, hides the topic row and text while setting the new text, and then
 * posts the topic through postRoomTopic.
 */
package com.welvevia.view.roomPage.mic

import android.widget.LinearLayout
import com.welvevia.R
import com.welvevia.widget.MarqueeTextViewEx
import com.rennonix.happy.hclibrary.base.view.hide

internal class MicListenLayoutOnLambda1(
    private val topic: String,
    private val micListenLayout: MicListenLayout
) : Function0<Unit> {
    override fun invoke() {
        micListenLayout.apply {
            cancelTimers()
            oldTopic = topic
            findViewById<LinearLayout>(R.id.layoutTopic).hide()
            findViewById<MarqueeTextViewEx>(R.id.roomTopic).hide()
            findViewById<MarqueeTextViewEx>(R.id.roomTopic).text = topic
            postRoomTopic(topic)
        }
    }
}
