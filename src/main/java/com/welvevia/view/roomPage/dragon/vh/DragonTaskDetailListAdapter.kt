/*
 * Builds the dragon task detail list: loadItems fills the inherited items list with DataWrapper
 * entries tagged by the view-type constants, and createItemViewHolder maps each tag to a holder
 * class. The rows come in a fixed order: the knife count, a title image, the reward gifts, then,
 * only when the event has tasks, a tips title followed by one row per task. loadItems must run
 * before anything shows, because the constructor leaves the list as it is.
 */
package com.welvevia.view.roomPage.dragon.vh

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.databinding.ItemDragonTaskDetailVhBinding
import com.welvevia.databinding.ItemDragonTaskGiftListBinding
import com.welvevia.databinding.ItemDragonTaskHeaderVhBinding
import com.welvevia.databinding.ItemDragonTaskMyKnivesVhBinding
import com.welvevia.view.recyclerView.AbsRVAdapter
import com.welvevia.view.recyclerView.AbsViewHolder
import com.welvevia.view.recyclerView.DataWrapper

class DragonTaskDetailListAdapter(private val mContext: Context, private val eventId: Int) : AbsRVAdapter() {
    private var inflater: LayoutInflater
    private val myKnivesType: Int = 1
    private val detailType: Int = 2
    private val eventHeaderType: Int = 3
    private val tipsHeaderType: Int = 4
    private var headerType: Int = 0

    init {
        inflater = LayoutInflater.from(mContext)
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {

        return createItemViewHolder(viewGroup, type)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder {

        return if (viewType == headerType) {
            DragonTaskHeaderVH(ItemDragonTaskHeaderVhBinding.inflate(inflater, parent, false))
        } else if(viewType==tipsHeaderType) {
            // Uses the same header layout as the plain title row, but with the tips text shown.
            DragonTaskHeaderVH(ItemDragonTaskHeaderVhBinding.inflate(inflater, parent, false),true)
        }else if (viewType == myKnivesType) {
            DragonTaskMyKnivesVH(ItemDragonTaskMyKnivesVhBinding.inflate(inflater, parent, false))
        } else if (viewType == detailType) {
            DragonTaskDetailItemVH(ItemDragonTaskDetailVhBinding.inflate(inflater, parent, false))
        } else {
            // Any type without its own branch, including eventHeaderType (3), lands here, so the
            // event header row is drawn as the reward gift list.
            DragonTaskGiftListVH(ItemDragonTaskGiftListBinding.inflate(inflater, parent, false))
        }
    }

    fun loadItems() {
        items.clear()
        items.add(DataWrapper(myKnivesType, eventId))
        items.add(DataWrapper(headerType, R.drawable.dragon_misson_tc_title3))
        items.add(DataWrapper(eventHeaderType, eventId))
        // A null or empty task list adds neither the tips title nor any detail rows, which leaves
        // exactly three rows.
        ChannelController.getInstance().checkTaskList(eventId)?.run {
            if (isNotEmpty()) {
                items.add(DataWrapper(tipsHeaderType, R.drawable.dragon_misson_tc_title2))
                for (bean in this) {
                    items.add(DataWrapper(detailType, bean))
                }
            }
        }
        // Rebinds every row, since the whole list was rebuilt.
        notifyDataSetChanged()
    }
}
