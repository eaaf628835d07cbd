package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * One party topic of the topic picker: its name, marked selected when it is the chosen one.
 */
class PartyTopicCell(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    init {
        inflate2(R.layout.party_topic_cell)
    }

    fun bind(topic: UuCommon.UU_PartyTopic, position: Int, selected: Boolean) {
        val name = findViewById<TextView>(R.id.topicName)
        name.text = topic.topicName
        name.isSelected = selected
        isSelected = selected
    }
}
