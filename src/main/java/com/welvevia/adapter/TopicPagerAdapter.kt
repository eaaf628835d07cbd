/*
 * Shows one SlogTopicListCell page per topic in a ViewPager: instantiateItem adds the cell to the
 * container and returns that same view as the page key, and destroyItem removes it again.
 */
package com.welvevia.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.welvevia.view.SlogTopicListCell
import com.rennonix.youyou.model.proto.nano.UuCommon

class TopicPagerAdapter(data:List<UuCommon.UU_BbsTopicType>) : PagerAdapter() {
    private var topics=data
    fun setTopics(list:List<UuCommon.UU_BbsTopicType>){
        topics=list
        notifyDataSetChanged()
    }

    override fun getItemPosition(obj: Any): Int {
        // Marks every page as gone, so the notifyDataSetChanged in setTopics rebuilds all pages
        // from the new list instead of keeping cells built from the old one.
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val ctx = container.context
        val view = SlogTopicListCell(ctx,topics[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        when (obj) {
            is View -> container.removeView(obj)
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return topics.size
    }

}
