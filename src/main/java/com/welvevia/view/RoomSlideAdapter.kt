/*
 * Pager adapter that builds one `RoomSliderItemCell` per activity item and removes it when paged
 * away.
 */
package com.welvevia.view

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.rennonix.youyou.model.proto.nano.UuCommon

class RoomSlideAdapter : PagerAdapter() {

    var items : MutableList<UuCommon.UU_ActivitiesInfo> = mutableListOf()

    /**
     * Returning `POSITION_NONE` makes every page be destroyed and rebuilt on
     * `notifyDataSetChanged`, so replacing `items` takes effect.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return items.size
    }


    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val cell = RoomSliderItemCell(viewGroup.context)
        viewGroup.addView(cell)

        // If `items` shrank, the cell is added but left unbound.
        if(items.size > (position)) {
            cell.also { cell ->
                cell.bind(items[position])
            }
        }
        return cell
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        container.removeView(`object` as View)
    }

}
