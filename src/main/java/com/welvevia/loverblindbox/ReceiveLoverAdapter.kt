/*
 * Feeds ReceiveLoveItemCell rows to a RecyclerView from a list of applies plus lookup maps for
 * users and timbre types. Each cell is built with the adapter's context, bound to the apply at its
 * position along with both maps, and unbound when recycled.
 */
package com.welvevia.loverblindbox

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.FeatureFlags
import com.welvevia.widget.ViewHolder
import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_ApplyDispatchInfo
import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_TimbreTypeInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfoV2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ReceiveLoverAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before the first onCreateViewHolder, since every cell is built from it;
     * reading it earlier throws.
     */
    lateinit var mContext: Context

    var mutableList = CopyOnWriteArrayList<UU_ApplyDispatchInfo>()
    var userInfoMap = ConcurrentHashMap<Int, UU_UserLiteInfoV2>()
    var timbreTypeMap = ConcurrentHashMap<Int, UU_TimbreTypeInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ReceiveLoveItemCell(mContext).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    override fun getItemCount(): Int {
        // In test mode the count is fixed at 10 regardless of the list, so 3 applies still yield
        // 10 rows.
        if (FeatureFlags.isTestMode()) {
            return 10
        }
        return mutableList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder.itemView is ReceiveLoveItemCell) {
            // Rows past the end of the list are left unbound, which covers the fixed test-mode
            // count and a list that shrank after the count was taken.
            if (mutableList.size > position) {
                (viewHolder.itemView as ReceiveLoveItemCell).bind(mutableList[position], userInfoMap, timbreTypeMap)
            }
        }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        if (viewHolder.itemView is ReceiveLoveItemCell) {
            (viewHolder.itemView as ReceiveLoveItemCell).unbind()
        }
    }

}
