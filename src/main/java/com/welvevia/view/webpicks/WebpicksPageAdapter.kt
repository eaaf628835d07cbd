/*
 * ViewPager adapter that builds one WebpicksPage per entry in topicList, marking the page whose
 * topic id equals currentTopicId. Pages are created fresh in instantiateItem and removed in
 * destroyItem. Each page is also its own key object, which isViewFromObject compares by identity.
 */
package com.welvevia.view.webpicks

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.rennonix.UU.model.proto.nano.UuVoiceCard

class WebpicksPageAdapter:PagerAdapter(){

    var topicListRsp:UuVoiceCard.UU_GetCulledTopicListRsp?=null

    var topicList:List<UuVoiceCard.UU_CulledTopicInfo> = ArrayList()
        set(value) {
            field = value
        }

    /**
     * Starting at Int.MAX_VALUE means no page is marked unless some topic actually has that id.
     */
    var currentTopicId:Int=Int.MAX_VALUE

    override fun getCount(): Int {
        // After topicList is replaced, PagerAdapter only picks up the new count once
        // notifyDataSetChanged is called.
        return topicList.size
    }


    /**
     * 判断PagerAdapter是否关联该view对象
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * 创建下标为position的page
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val page = WebpicksPage(context)
        container.addView(page)
        // A position past the end of the list still returns a page, but it stays unbound.
        if (topicList.size>position) {
            val topicItem = topicList[position]
            topicItem?.let { page.bind(it, it.topicId == currentTopicId) }
        }
        return page
    }

    /**
     * 销毁position下标的page
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
