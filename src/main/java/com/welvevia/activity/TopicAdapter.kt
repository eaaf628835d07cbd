/*
 * Shows mood topics as tappable "#name" text rows, with an optional footer row at the end. Item
 * count and view type both depend on the showFooter flag, so position topics.size is the footer
 * only while that flag is set. Binding the last topic row calls onLoadMore if it is set. The row
 * whose themeId matches the given topic gets a check drawable.
 */
package com.welvevia.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.welvevia.R
import com.welvevia.activity.BBSTopicListActivity.FooterViewHolder
import com.welvevia.activity.BBSTopicListActivity.TopicViewHolder
import com.welvevia.base.setDrawableRight
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_MoodThemeInfo

class TopicAdapter(
    private val topics: ArrayList<UU_MoodThemeInfo>,
    private val topic: UU_MoodThemeInfo?,
    private val onItemClickCallback: (UU_MoodThemeInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TYPE_ITEM = 1
    private val TYPE_FOOTER = 2
    private var showFooter = false
    private var onLoadMore: (() -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return if (showFooter) {
            // With the footer shown, 5 topics give 6 rows, and position 5 is the footer.
            if (topics.size == position) {
                TYPE_FOOTER
            } else {
                TYPE_ITEM
            }
        } else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == TYPE_ITEM) {
            return TopicViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_topic, null, false).apply {
                    layoutParams =
                        LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                        ).apply {
                            marginStart = DensityUtils.dipToPx(parent.context, 15f)
                            marginEnd = DensityUtils.dipToPx(parent.context, 15f)
                            bottomMargin = DensityUtils.dipToPx(parent.context, 10f)
                        }
                    // The clicked topic is read from the view tag, which onBindViewHolder sets on
                    // every bind, so it matches the row currently shown.
                    setPreventClickListener {
                        onItemClickCallback((it.tag as UU_MoodThemeInfo))
                    }
                } as TextView
            )
        } else {
            return FooterViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_rview_footer, null, false) as RelativeLayout
            )
        }
    }

    override fun getItemCount(): Int {
        return if (showFooter) {
            topics.size + 1
        } else topics.size
    }

    fun showFooter() {
        showFooter = true
        // The whole list is refreshed because the item count grows by one.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (viewHolder is TopicViewHolder) {
            // This runs only before the footer is shown, and reaching the last topic triggers a
            // load-more request.
            if (!showFooter && position == topics.size - 1) {
                onLoadMore?.invoke()
            }
            viewHolder.textView.tag = topics[position]
            viewHolder.textView.text = "#" + topics[position].name
            if (topic != null && topic.themeId == topics[position].themeId) {
                viewHolder.textView.setDrawableRight(R.drawable.square_icon_choose)
            } else {
                // Both branches set the right drawable, so a reused view is always updated for its
                // new topic.
                viewHolder.textView.setDrawableRight(-1)
            }
        }
    }
}
