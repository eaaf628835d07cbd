/*
 * Shows the liked channels in a RecyclerView, or a single empty-state row when likeChannels is
 * empty. getItemCount and getItemViewType both depend on the list size. An empty list therefore
 * gives one row of emptyViewType, which onCreateViewHolder builds as a CollectionEmptyCell.
 * mContext must be assigned before the first view holder is created.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.ArrayList

class CollectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    lateinit var mContext: Context
    /**
     * Type 0 marks a channel row and must differ from emptyViewType (1).
     */
    private var itemViewType = 0
    private var emptyType = 0
    private val emptyViewType = 1
    var likeChannels: MutableList<UuCommon.UU_LikeChannelLite> = ArrayList()
        private set


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemViewType) {
            ViewHolder(HomeListCollectionItemCell(mContext))
        }else{
            ViewHolder(CollectionEmptyCell(mContext))
        }
    }

    /**
     * An empty list still reports one row so the empty-state cell can be shown.
     */
    override fun getItemCount() =  if (likeChannels.size > 0) likeChannels.size else 1

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val cell = viewHolder.itemView
        if (cell is CollectionEmptyCell) {
            cell.setEmptyType(emptyType)
        }
        // The bounds check stops an item cell from being bound past the end of the list.
        if (cell is HomeListCollectionItemCell&&position<likeChannels.size){
            cell.bind(likeChannels[position])
        }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder){
        val cell = viewHolder.itemView
        if (cell is HomeListCollectionItemCell){
            // Ends the cell's running animation before the view is reused for another position.
            cell.stopAnimation()
        }
        super.onViewRecycled(viewHolder)
    }

    override fun getItemViewType(position: Int): Int {
        return if (likeChannels.size > 0) {
            itemViewType
        }else{
            emptyViewType
        }
    }

}
