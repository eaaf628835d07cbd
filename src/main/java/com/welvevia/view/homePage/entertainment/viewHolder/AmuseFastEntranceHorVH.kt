/*
 * Shows a SkillCardInfo as a horizontal entry with its name and a background image. The image's
 * resource id comes from the card's count. The init block fixes the width so that four entries
 * share the screen.
 */
package com.welvevia.view.homePage.entertainment.viewHolder

import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.view.homePage.entertainment.amuse.SkillCardInfo
import com.welvevia.view.recyclerView.AbsViewHolder
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.view.RoundedImageView

/**
 * 娱乐
 * 快捷入口-显示为横向形式
 */
class AmuseFastEntranceHorVH(itemView: View?) : AbsViewHolder(itemView!!) {

    private var entity: SkillCardInfo? = null

    init {
        // Screen width minus three 19dp gaps and two 17dp edges, split in four, less 0.5 before
        // truncating: 1080px at 3px per dp gives (1080 - 171 - 102) / 4 - 0.5 = 201.25, so 201.
        val scrWidth = ((MetaDataController.getInstance().screenWith - 19.dpToPxInt() * 3 - 17.dpToPxInt() * 2) * 1f / 4 - 0.5).toInt()
        itemView?.run {
            layoutParams.width = scrWidth
        }
    }

    override fun bindData(position: Int, listEntity: Any?, data: Any?) {
        val e = listEntity as SkillCardInfo
        this.entity = e

        itemView.findViewById<TextView>(R.id.tvName).text = e.name
        itemView.findViewById<RoundedImageView>(R.id.rivBg).setImageResource(e.count)
    }

    companion object {
        fun getLayoutId(): Int {
            return R.layout.item_amuse_fast_entrance_hor_vh
        }
    }

}
