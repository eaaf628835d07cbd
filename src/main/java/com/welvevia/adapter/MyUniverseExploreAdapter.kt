/*
 * Fills each explore-record row in a BaseQuickAdapter list using the layout_my_explore_record
 * layout. Each row gets a planet image chosen by starId and a star name cut to at most two
 * characters. PatchProxy may take over convert before any binding happens.
 */
package com.welvevia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.data.RoomSpaceshipMsg
import com.rennonix.UU.model.proto.nano.UuExploreUniverse

class MyUniverseExploreAdapter : BaseQuickAdapter<UuExploreUniverse.UU_UniverseLogs, BaseViewHolder>(R.layout.layout_my_explore_record) {
    public override fun convert(baseViewHolder: BaseViewHolder, item: UuExploreUniverse.UU_UniverseLogs) {
        if (PatchProxy.proxy(arrayOf(baseViewHolder, item), this, changeQuickRedirect, false, 6369, arrayOf(BaseViewHolder::class.java, UuExploreUniverse.UU_UniverseLogs::class.java), Void.TYPE).isSupported) return

        item.let {
            // Star ids 2 to 6 map to their own drawables, and every other id, including 1, 0 or a
            // negative, uses spaceship_planet_s01.
            val imageId = when (it.starId) {
                2 -> R.drawable.spaceship_planet_s02
                3 -> R.drawable.spaceship_planet_s03
                4 -> R.drawable.spaceship_planet_s04
                5 -> R.drawable.spaceship_planet_s05
                6 -> R.drawable.spaceship_planet_s06
                else -> R.drawable.spaceship_planet_s01
            }
            baseViewHolder.setImageResource(R.id.img_star, imageId)
            var starName = RoomSpaceshipMsg.getStarNameById(it.starId)
            // Names longer than two characters are cut to the first two, so a five-character name
            // keeps only the characters at indices 0 and 1.
            if (starName.length > 2) {
                starName = starName.substring(0, 2)
            }
            // The name view id is taken from com.shengdao.R rather than com.welvevia.R.
            baseViewHolder.setText(com.shengdao.R.id.txt_name, starName)
        }
    }
    companion object{ @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null }
}
