/*
 * Callable that redraws a row's pin visuals: it fades the pin button out, then picks the
 * background and icon from the view model's current pinned state for the uid and type.
 */
package com.welvevia.adapter

import android.widget.ImageView
import com.welvevia.R
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.happy.hclibrary.base.view.hideByAlpha

class SetImIndexTopAction(private val holder: HomeChatInfoAdapter.ViewHolder,
                          private val uid: Int,
                          private val type: Int) : () -> Unit {
    override fun invoke() {
        val setMsgTop: ImageView = holder.setMsgTop
        setMsgTop.hideByAlpha()
        // Pinned rows get the top background and an unstick icon; unpinned rows get the plain
        // background and a stick icon.
        if (ImIndexPageViewModel.getInstance().isPinned(uid, type)) {
            holder.imgBg.setBackgroundResource(R.drawable.home_im_top_selector)
            holder.setMsgTop.setImageResource(R.drawable.im_list_unstick)
        } else {
            holder.imgBg.setBackgroundResource(R.drawable.home_im_item_selector)
            holder.setMsgTop.setImageResource(R.drawable.im_list_stick)
        }
    }
}
