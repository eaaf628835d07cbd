/*
 * Holds the single NewADSliderCell made by createView. On bind, it passes listEntity to that cell,
 * cast to a mutable list of banner infos. The position and data arguments are not used.
 */
package com.welvevia.view.homePage.entertainment.viewHolder

import android.content.Context
import android.view.View
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.view.homePage.NewADSliderCell
import com.welvevia.view.recyclerView.AbsViewHolder

/**
 * 娱乐
 * 特殊处理 就一个item
 */
class AmuseBannerVH(itemView: View?) : AbsViewHolder(itemView!!) {

    override fun bindData(position: Int, listEntity: Any?, data: Any?) {
        val view = itemView as NewADSliderCell
        view.bind(listEntity as MutableList<UuChannel.UU_BannerInfo>)
    }

    companion object {
        fun createView(context: Context): View {
            return NewADSliderCell(context)
        }
    }
}
