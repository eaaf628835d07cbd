/*
 * Shows the reward gifts inside one task list row as a nested RecyclerView. Its rows come from
 * DragonRewardListAdapter, and its layout is picked from the size of the reward gift list that
 * ChannelController holds.
 */
package com.welvevia.view.roomPage.dragon.vh

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvevia.controller.ChannelController
import com.welvevia.databinding.ItemDragonTaskGiftListBinding
import com.welvevia.view.recyclerView.AbsViewHolder
import com.welvevia.view.recyclerView.itemDecoration.GridLayoutDecoration
import com.welvevia.view.recyclerView.itemDecoration.HorLinearLayoutDecoration
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

class DragonTaskGiftListVH(private val viewBinding: ItemDragonTaskGiftListBinding) : AbsViewHolder(viewBinding.root) {
    /**
     * Set after the first bind so later rebinds skip setup; without it each bind would add another
     * item decoration and a new adapter.
     */
    private var loaded: Boolean = false
    override fun bindData(position: Int, data: Any?, extra: Any?) {
        if (!loaded) {
            viewBinding.rcyReward.isFocusableInTouchMode = false
            // Three or more gifts get a three-column grid; two or fewer, for example two, get a
            // single horizontal row. The size is read only on the first bind.
            if (ChannelController.getInstance().dragonRewardGiftList.size > 2) {
                val layoutManager = GridLayoutManager(itemView.context, 3)
                viewBinding.rcyReward.layoutManager = layoutManager
                viewBinding.rcyReward.addItemDecoration(GridLayoutDecoration(15.dpToPxInt(), 10.dpToPxInt(), 3))
            } else {
                val layoutManager = LinearLayoutManager(itemView.context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                viewBinding.rcyReward.layoutManager = layoutManager
                viewBinding.rcyReward.addItemDecoration(HorLinearLayoutDecoration(0, 15.dpToPxInt(), 0))

            }
            val adapter = DragonRewardListAdapter(itemView.context)
            viewBinding.rcyReward.adapter = adapter
            adapter.refreshRewards()
            loaded = true
        }
    }
}
