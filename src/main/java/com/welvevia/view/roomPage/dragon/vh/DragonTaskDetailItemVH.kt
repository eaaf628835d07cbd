/*
 * Binds one DragonTaskItemBean to a task row: taskType picks the icon, and the description gets a
 * progress suffix computed from the bean's energy and reward.
 */
package com.welvevia.view.roomPage.dragon.vh

import com.welvevia.R
import com.welvevia.bean.DragonTaskItemBean
import com.welvevia.databinding.ItemDragonTaskDetailVhBinding
import com.welvevia.view.recyclerView.AbsViewHolder

class DragonTaskDetailItemVH(private val binding: ItemDragonTaskDetailVhBinding) : AbsViewHolder(binding.root){
    override fun bindData(position: Int, item: Any?, payload: Any?) {
        val bean = item as DragonTaskItemBean
        // Types 9, 10 and 11 have their own icons, and any other type gets the dragon icon.
        binding.ivTaskIcon.setImageResource(when(bean.taskType) {
            9 -> R.drawable.dragon_misson_icon_enterroom
            10 -> R.drawable.dragon_misson_icon_time
            11 -> R.drawable.dragon_misson_icon_gift
            else -> R.drawable.dragon_misson_icon_dragon
        })
        // Integer division rounds down: gainedEnergy 25 with itemNum 10 and maxDays 7 shows (2/7).
        binding.tvTaskDec.text = "${bean.taskDec} (${bean.gainedEnergy / bean.reward.itemNum}/${bean.reward.maxDays})"
        binding.tvCountKnife.text = bean.gainedEnergy.toString()
    }
}
