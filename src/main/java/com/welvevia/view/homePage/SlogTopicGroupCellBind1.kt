/*
 * Runs as a callback on a topic list response and updates the group cell's row inside
 * onMainThread, rebuilding the whole row on each call.
 */
package com.welvevia.view.homePage

import android.widget.LinearLayout
import com.welvevia.R
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.onMainThread

// Fills the group layout with one topic cell per topic of the response, or hides it when there are none.
class SlogTopicGroupCellBind1(private val groupCell: SlogTopicGroupCell) : (UuBbs.UU_GetBbsTopicListRsp) -> Unit {
    override fun invoke(result: UuBbs.UU_GetBbsTopicListRsp) {
        groupCell.onMainThread {
            // A null or empty list hides the row instead of leaving it blank.
            if (result.bbsTopicList == null || result.bbsTopicList.isEmpty()) {
                isGone(groupCell.findViewById<LinearLayout>(R.id.topicViewGroupLayout))
            } else {
                isShown(groupCell.findViewById<LinearLayout>(R.id.topicViewGroupLayout))
                // Clearing first keeps a second response from appending to the cells of the one
                // before.
                groupCell.findViewById<LinearLayout>(R.id.topicViewGroupLayout).removeAllViews()
                result.bbsTopicList.forEachIndexed { i, uu_bbsTopic ->
                    val topic = SlogTopicCell(groupCell.mContext)
                    // The index picks the cell's background and makes index 5 the list link.
                    topic.bind(uu_bbsTopic,i)
                    groupCell.findViewById<LinearLayout>(R.id.topicViewGroupLayout).addView(topic)
                }
            }

        }
    }
}
