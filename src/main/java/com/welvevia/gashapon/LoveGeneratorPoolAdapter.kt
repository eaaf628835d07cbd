/*
 * Feeds a RecyclerView from awardList, with one LoveGeneratorRewardItemCell per award. The context
 * field must be set before the first view holder is created, because onCreateViewHolder reads it
 * and reading a lateinit before it is assigned throws.
 */
package com.welvevia.gashapon

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder
import com.rennonix.youyou.model.proto.nano.UuCommon

class LoveGeneratorPoolAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter never notifies itself, so whoever replaces or changes this list must call a
     * notify method.
     */
    var awardList: MutableList<UuCommon.UU_MagicGiftAwardInfo> = mutableListOf()
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LoveGeneratorRewardItemCell(context))
    }

    override fun getItemCount(): Int {
        return awardList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // The size check stops a bind past the end of the list if the list shrank without a
        // notify.
        if (itemView is LoveGeneratorRewardItemCell && awardList.size > position) {
            itemView.bindAward(awardList[position])
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val itemView = holder.itemView
        if (itemView is LoveGeneratorRewardItemCell) {
            itemView.release()
        }
    }

}
