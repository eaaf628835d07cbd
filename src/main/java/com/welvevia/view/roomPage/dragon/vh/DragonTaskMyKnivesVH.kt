/*
 * Shows the current user's avatar and the knife count for the event whose id arrives as the bound
 * data.
 */
package com.welvevia.view.roomPage.dragon.vh

import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.databinding.ItemDragonTaskMyKnivesVhBinding
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.view.recyclerView.AbsViewHolder

class DragonTaskMyKnivesVH(private val viewBinding: ItemDragonTaskMyKnivesVhBinding): AbsViewHolder(viewBinding.root) {
    override fun bindData(position: Int, data: Any?, extra: Any?) {
        val eventId = data as Int
        // An event with no energy entry, or with a null totalEnergy, shows a count of 0.
        viewBinding.tvCurrentKnivesGained.text = "当前的打龙刀 x ${ChannelController.getInstance().dragonDragonEnergyMap.get(eventId)?.totalEnergy?:0}"
        // The avatar loads only when user info exists, and its URL gets the host prefix first.
        UserController.getInstance().userInfo?.run{
            ImageLoader2.loadImage(viewBinding.root.context, viewBinding.rivAvatar, addHost(this.imgUrl), R.drawable.default_all_user)
        }
    }

}
