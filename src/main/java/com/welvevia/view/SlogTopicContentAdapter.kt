package com.welvevia.view

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.viewmodel.CrossSlogViewModel

/**
 * The topics of the selected tab in the topic picker: name and popularity a row. Picking one
 * hands it to the shared CrossSlogViewModel, whose topic id change closes the picker.
 */
class SlogTopicContentAdapter(
    private val mContext: Context,
    private val topics: List<UuCommon.UU_BbsTopic>
) : RecyclerView.Adapter<SlogTopicContentAdapter.TopicViewHolder>() {

    class TopicViewHolder(val row: LinearLayout, val name: TextView, val popularity: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val name = TextView(mContext).apply { textSize = 15f }
        val popularity = TextView(mContext).apply { textSize = 12f }
        val row = LinearLayout(mContext).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(15.dpToPxInt(), 10.dpToPxInt(), 15.dpToPxInt(), 10.dpToPxInt())
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(name)
            addView(popularity)
        }
        return TopicViewHolder(row, name, popularity)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = topics[position]
        holder.name.text = "#${topic.topicName}"
        holder.popularity.text = topic.popularity.toString()
        holder.row.setOnClickListener {
            CrossSlogViewModel.getInstance().updateTopic(topic)
        }
    }

    override fun getItemCount(): Int = topics.size
}
