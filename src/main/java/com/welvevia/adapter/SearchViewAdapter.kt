/*
 * Adds an optional row of hot tag labels above the content of a list adapter. When tagList is
 * non-null and non-empty, position 0 gets the labels view type and each later position binds
 * content at position minus one, so the item count grows by one. Otherwise every position goes
 * straight to the parent. Tag clicks go to a separate callback set through setTagClickCallback.
 * setEnabled and isEnabled are backed by a local flag that starts as true.
 */
package com.welvevia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.utils.DensityUtils
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideTagInfo

abstract class SearchViewAdapter<T>(
    private val tagList: List<UU_GuideTagInfo>?,
    list: List<T>,
    clickCallback: ((T) -> Unit)?
) :
    ListAdapter<T>(list, clickCallback) {

    /**
     * These view type ids are returned by getItemViewType and checked in both onCreateViewHolder
     * and onBindViewHolder.
     */
    private val hotLabelsViewType = 0
    private val contentViewType = 1
    private var tagClickCallback: ((UU_GuideTagInfo) -> Unit)? = null
    private var enabled = true

    override fun setEnabled(value: Boolean) {
        enabled = value
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    fun setTagClickCallback(block: ((UU_GuideTagInfo) -> Unit)?) {
        tagClickCallback = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder:RecyclerView.ViewHolder
        if (viewType == hotLabelsViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hot_labels, null, false)
            val layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Leaves a 15 dp gap below the labels row, converted to pixels for the screen density
            // of the parent's context.
            layoutParams.bottomMargin = DensityUtils.dp2px(parent.context, 15f)
            view.layoutParams = layoutParams
            holder = HotLabelsViewHolder(view)
        } else {
            holder = super.onCreateViewHolder(parent, viewType)
        }
        return holder
    }

    override fun getItemCount(): Int {
        if (tagList != null && !tagList.isEmpty()) {
            return super.getItemCount() + 1
        }
        return super.getItemCount()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i1: Int) {
        val viewType = getItemViewType(i1)
        if (viewType == hotLabelsViewType) {
            val holder = viewHolder as HotLabelsViewHolder
            if (tagList != null && !tagList.isEmpty()) {
                holder.labelsLayout.setLabels(tagList, false, -1)
                // The labels and the click hook are set again on every bind. The hook reads
                // tagClickCallback only when a tag is clicked, so a later call to
                // setTagClickCallback still takes effect.
                holder.labelsLayout.setItemClickCallback {
                    tagClickCallback?.invoke(it)
                }
                // Gives the first tag view the blue selector background. This needs setLabels to
                // have added at least one child, or getChildAt returns null.
                val layout = holder.labelsLayout.getChildAt(0) as ViewGroup
                val view = layout.getChildAt(0)
                view.background =
                    holder.itemView.context.resources.getDrawable(R.drawable.selector_btn_blue_dark)
            }
        } else if (viewType == contentViewType) {
            // With hot labels shown, the first position is taken by the labels row
            if (tagList != null && !tagList.isEmpty()) {
                // For example, with three tags and five items the count is 6, and adapter position
                // 3 binds content position 2.
                super.onBindViewHolder(viewHolder, i1 - 1)
            } else {
                super.onBindViewHolder(viewHolder, i1 - 0)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (tagList != null && !tagList.isEmpty()) {
            // A non-empty tagList puts the labels row at position 0 only; every other position is
            // content.
            return if (position != 0) contentViewType else hotLabelsViewType
        }
        return contentViewType
    }
}
