/*
 * Footer row of the channel VIP list that offers a load-more button. bindLoadMore hides the row
 * when isShow is false. Otherwise it shows the row and installs a click listener that hides the
 * row before running the callback, so whether the row reappears depends on a later bind.
 */
package com.welvevia.view.channelVipPackage

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible

class ChannelVipFootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val loadMoreButton = itemView.findViewById(R.id.btnLoadMore) as TextView
    private val loadMoreLayout = itemView.findViewById(R.id.loadMoreLayout) as LinearLayout


    fun getLoadMoreLayout(): LinearLayout {
        return loadMoreLayout
    }


    fun bindLoadMore(isShow: Boolean, loadMoreInvoke: (() -> Unit)?) {
        if (!isShow) {
            loadMoreLayout.gone()
        } else {
            loadMoreLayout.visible()
            loadMoreButton.setPreventClickListener { view ->
                getLoadMoreLayout().gone()
                // A null callback only hides the row.
                loadMoreInvoke?.invoke()
            }
        }

    }
}
