/*
 * Binds circle topic entries into list rows showing name, formatted post count and a
 * type-dependent icon. A row click reports a click event, then opens the topic screen. An optional
 * count listener gets the list size when set and after each setList.
 */
package com.welvevia.activity.ui.circle.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.activity.CircleTopicActivity
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.youyou.model.proto.nano.UuCommon

class CircleTopicAdapter(
    val topicContext: Context,
    val circleId: Int,
    data: MutableList<UuCommon.UU_BbsCircleTopic> = mutableListOf()
) :
    BaseQuickAdapter<UuCommon.UU_BbsCircleTopic, CircleTopicAdapter.TopicViewHolder>(
        com.welvevia.R.layout.layout_circle_topic_item, data
    ) {

    /**
     * Null until setCountListener is called, so earlier setList calls report no count.
     */
    private var countListener: ((Int) -> Unit)? = null

    fun setCountListener(listener: (Int) -> Unit) {

        countListener = listener
        // Fires at once with the current size, e.g. 0 for the default empty list.
        countListener?.invoke(data.size)
    }

    override fun convert(
        holder: TopicViewHolder,
        item: UuCommon.UU_BbsCircleTopic
    ) {

        val topicName = holder.getView<TextView>(com.shengdao.R.id.topicName)
        val tipSlogNum = holder.getView<TextView>(com.shengdao.R.id.slogNum)
        val tipIcon = holder.getView<ImageView>(com.shengdao.R.id.icon)
        // Type 1 gets the 40x16 dp badge and passes 1 on; any other type, including 0, gets the
        // 15x15 dp icon and 2. Both branches set the size because rows are recycled.
        val activityType = if (item.type == 1) {
            tipIcon.setImageResource(com.welvevia.R.drawable.huati_icon_huodong)
            tipIcon.layoutParams.width = dpToPxInt(40)
            tipIcon.layoutParams.height = dpToPxInt(16)
            1
        } else {
            tipIcon.setImageResource(com.welvevia.R.drawable.huati_icon)
            tipIcon.layoutParams.width = dpToPxInt(15)
            tipIcon.layoutParams.height = dpToPxInt(15)
            2
        }

        topicName.text = item.topicInfo.topicName
        tipSlogNum.text = "${StringUtils.formatCount(item.totalNum)} 动态"
        // The lambda captures this row's item, so each click uses the topic last bound here.
        holder.itemView.setDebounceClickListener {
            AnalyticsReporter.trackClick(
                "circle_topic_slog",
                item.topicInfo.topicId.toLong(),
                circleId.toLong()
            )
            CircleTopicActivity.start(
                topicContext,
                circleId,
                item.topicInfo.topicId,
                activityType
            )
        }
    }

    override fun setList(list: Collection<UuCommon.UU_BbsCircleTopic>?) {
        super.setList(list)
        // Reading the size after super.setList gives the new list's count.
        countListener?.invoke(this.data.size)
    }

    inner class TopicViewHolder(view: View) : BaseViewHolder(view)
}
