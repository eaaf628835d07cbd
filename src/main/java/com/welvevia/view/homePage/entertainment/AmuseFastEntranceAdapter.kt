/*
 * Provides a RecyclerView adapter that shows skill card entries either as a grid or as a
 * horizontal row. The constructor clamps the requested type into the grid-to-horizontal range.
 * setEntities then wraps each SkillCardInfo in a DataWrapper tagged with that type and the shared
 * click listener. onCreateViewHolder maps each tag to an inflated view holder.
 */
package com.welvevia.view.homePage.entertainment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvevia.view.homePage.entertainment.amuse.SkillCardInfo
import com.welvevia.view.homePage.entertainment.viewHolder.AmuseFastEntranceGridVH
import com.welvevia.view.homePage.entertainment.viewHolder.AmuseFastEntranceHorVH
import com.welvevia.view.homePage.entertainment.viewHolder.AmuseKuoLieVH
import com.welvevia.view.recyclerView.AbsRVAdapter
import com.welvevia.view.recyclerView.AbsViewHolder
import com.welvevia.view.recyclerView.DataWrapper

class AmuseFastEntranceAdapter(context: Context, type: Int) : AbsRVAdapter() {
    /**
     * A type outside 1..2 falls back to grid: for example, 0 or 3 yields 1, while 2 stays 2.
     */
    private var currentType: Int = if (typeGrid > type ||
        typeHor < type
    ) typeGrid else type
    private var inflater: LayoutInflater? = LayoutInflater.from(context)

    companion object {
        private val typeGrid = 1
        fun getTypeGrid(): Int { return typeGrid }

        private val typeHor = 2
        fun getTypeHor(): Int { return typeHor }

        // The KuoLie tag can never become currentType; it only marks the second entry while in
        // grid mode.
        private val typeKuoLie = 3
    }

    fun setEntities(fastEntranceEntities: List<SkillCardInfo>) {
        // An empty list is ignored, so the previously shown items stay on screen instead of being
        // cleared.
        if (fastEntranceEntities.isNotEmpty()) {
            // Clearing first makes every non-empty call replace the list rather than append to it.
            items.clear()
            fastEntranceEntities.forEachIndexed { index, skillCardInfo ->
                // In grid mode the second entry is shown as a KuoLie card
                if (currentType == typeGrid && index == 1) {
                    items.add(DataWrapper(typeKuoLie, skillCardInfo).withListener(itemClickListener))
                } else {
                    items.add(
                        DataWrapper(currentType, skillCardInfo)
                            .withListener(itemClickListener)
                    )
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder {
        return when (viewType) {
            typeGrid -> {
                AmuseFastEntranceGridVH(
                        inflater?.inflate(AmuseFastEntranceGridVH.getLayoutId(), parent, false))
            }
            typeHor -> {
                AmuseFastEntranceHorVH(
                        inflater?.inflate(AmuseFastEntranceHorVH.getLayoutId(), parent, false))
            }
            typeKuoLie -> {
                AmuseKuoLieVH(inflater?.inflate(AmuseKuoLieVH.getLayoutId(), parent, false)!!)
            }
            else -> {
                // Any unknown view type falls back to the grid holder.
                AmuseFastEntranceGridVH(
                    inflater?.inflate(AmuseFastEntranceGridVH.getLayoutId(), parent, false)
                )
            }
        }
    }
}
