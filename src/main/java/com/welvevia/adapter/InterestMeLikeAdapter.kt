/*
 * Keeps the users in one list, with one InterestMeLikeItem per row. Every holder wraps such an
 * item, so binding just passes the user and its position to it.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.view.im.interestLike.InterestMeLikeItem
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * The users interested in me, one InterestMeLikeItem row each; pages are replaced by [setData]
 * on refresh and appended by [addData] on load-more.
 */
class InterestMeLikeAdapter(private val context: Context) : RecyclerView.Adapter<InterestMeLikeAdapter.Holder>() {

    class Holder(val item: InterestMeLikeItem) : RecyclerView.ViewHolder(item)

    private val data = ArrayList<UuCommon.UU_UserLiteInfo>()

    /**
     * Returns the live list, not a copy, so it follows later setData and addData calls.
     */
    fun getData(): List<UuCommon.UU_UserLiteInfo> = data

    fun setData(list: List<UuCommon.UU_UserLiteInfo>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<UuCommon.UU_UserLiteInfo>) {
        // An empty page changes nothing and sends no notice.
        if (list.isEmpty()) return
        // Example: with 20 rows, a page of 20 is announced as positions 20 to 39, and the rows
        // already shown keep their views.
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val item = InterestMeLikeItem(context)
        item.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return Holder(item)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.item.bind(data[position], position)
    }

    override fun getItemCount(): Int = data.size
}
