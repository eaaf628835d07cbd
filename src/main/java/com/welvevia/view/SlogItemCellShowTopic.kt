/*
 * Looks up a topic by id. On the main thread, it hides the topic label when no topic is found, or
 * shows it as "#name" with a debounced click that jumps to the topic.
 */
package com.welvevia.view

import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.welvevia.R
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.showTopic(cell: SlogItemCell, topicId: Int, circleInfo: UuCommon.UU_CircleInfo) {
    val topic = cell.slogViewModel.getTopicInfo(topicId)
    // The view changes run inside onMainThread, after the topic lookup has returned.
    onMainThread {
        if (topic == null) {
            cell.findViewById<TextView>(R.id.topicName).gone()
        } else {
            cell.findViewById<TextView>(R.id.topicName).text = "#${topic.topicName}"
            cell.findViewById<TextView>(R.id.topicName).visible()
            cell.findViewById<TextView>(R.id.topicName).setDebounceClickListener {
                // The blocked state is checked when the label is tapped, not when it is bound;
                // while the card box is blocked, taps do nothing.
                if (!cell.findViewById<SlogCardBox>(R.id.cardLayout).isBlocked())
                    cell.jumpToTopic(topic, circleInfo)
            }
        }
    }
}
