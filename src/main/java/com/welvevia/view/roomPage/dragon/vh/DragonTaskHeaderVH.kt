/*
 * Draws a title image row that shows or hides a tips text, depending on a flag fixed for the life
 * of the holder.
 */
package com.welvevia.view.roomPage.dragon.vh

import com.welvevia.databinding.ItemDragonTaskHeaderVhBinding
import com.welvevia.view.recyclerView.AbsViewHolder
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.shown

class DragonTaskHeaderVH(private val viewBinding: ItemDragonTaskHeaderVhBinding, private val withTips: Boolean = false) : AbsViewHolder(viewBinding.root) {
    override fun bindData(position: Int, data: Any?, extra: Any?) {
        // data must be an Int drawable resource id; any other value makes this cast throw.
        viewBinding.img.setImageResource(data as Int)
        if (withTips) {
            viewBinding.tvTips.shown()
        } else {
            viewBinding.tvTips.gone()
        }
    }

}
