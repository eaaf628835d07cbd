/*
 * Keeps the fans and the recommended users in two separate lists and rebuilds the shown rows from
 * both after every change, inserting the empty and more rows as bare beans. A bean's type doubles
 * as its view type, so the view is chosen from the type alone. Only fan and recommend rows are
 * bound to user data; the empty and more rows keep the view they were created with.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.data.ImFansBean
import com.welvevia.view.im.MoreFansItem
import com.welvevia.view.im.NewFansItem
import com.welvevia.view.im.RecommendFansItem
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * The new-fans screen: the new fans first (or an empty row when there are none), a "more" row while
 * more fans can be loaded, then the recommended users.
 */
class ImNewFansAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private val fans = ArrayList<ImFansBean>()
    private val recommends = ArrayList<ImFansBean>()
    /**
     * Set together with the fans; it has an effect only when there is at least one fan, since the
     * more row follows the fans.
     */
    private var canLoadMore = false

    /** The rows shown, in order. */
    private val items = ArrayList<ImFansBean>()

    /**
     * Returns a copy, so changing it leaves the shown rows as they are.
     */
    fun getItems(): List<ImFansBean> = ArrayList(items)

    fun setFansUsers(users: List<UuCommon.UU_UserLiteInfo>?, canLoadMore: Boolean) {
        fans.clear()
        users?.forEach { fans.add(ImFansBean(type = TYPE_FANS, likeInfo = it)) }
        this.canLoadMore = canLoadMore
        rebuild()
    }

    fun setRecommendUsers(users: List<UuCommon.UU_UserLiteInfo>?) {
        recommends.clear()
        users?.forEach { recommends.add(ImFansBean(type = TYPE_RECOMMEND, recommendUserInfo = it)) }
        rebuild()
    }

    /** Drops the given rows (matched by identity) from whichever part holds them. */
    fun removeItems(list: List<ImFansBean>) {
        if (list.isEmpty()) return
        // Matching by identity drops only the very bean objects handed out, for example by
        // getItems, even when another row holds equal data.
        fans.removeAll { row -> list.any { it === row } }
        recommends.removeAll { row -> list.any { it === row } }
        rebuild()
    }

    private fun rebuild() {
        items.clear()
        if (fans.isEmpty()) {
            // Example: no fans and 3 recommendations give 4 rows, the empty row then the three; 2
            // fans with canLoadMore give fan, fan, more, then the recommendations.
            items.add(ImFansBean(type = TYPE_EMPTY))
        } else {
            items.addAll(fans)
            if (canLoadMore) items.add(ImFansBean(type = TYPE_MORE))
        }
        items.addAll(recommends)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = when (viewType) {
            TYPE_FANS -> NewFansItem(context)
            TYPE_MORE -> MoreFansItem(context)
            TYPE_RECOMMEND -> RecommendFansItem(context)
            else -> LayoutInflater.from(context).inflate(R.layout.im_new_fans_empty_item, parent, false)
        }
        // Rows inflated with the parent already carry list layout params; views built in code may
        // not, so they get full width and wrap height.
        if (view.layoutParams == null) {
            view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = items[position]
        when (val view = holder.itemView) {
            is NewFansItem -> view.bind(bean.likeInfo, position)
            is RecommendFansItem -> view.bind(bean.recommendUserInfo, bean, position)
        }
    }

    companion object {
        private const val TYPE_FANS = 1
        private const val TYPE_MORE = 2
        private const val TYPE_EMPTY = 3
        private const val TYPE_RECOMMEND = 4

        /**
         * Lets other code recognise recommended rows by comparing it with a bean's type.
         */
        fun getRecommendType(): Int = TYPE_RECOMMEND
    }
}
