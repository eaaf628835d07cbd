package com.welvevia.view.homePage

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideTagInfo

/**
 * The pages of the background-music screen: the hot tracks of a label, then the user's own music
 * when local music is enabled.
 */
class BgmPageAdapter(
    private val labelInfo: UU_GuideTagInfo?,
    private val useType: Int,
    private val enableLocalMusic: Boolean
) : PagerAdapter() {

    override fun getCount(): Int = if (enableLocalMusic) 2 else 1

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page: View = if (position == 0) HotBgmPage(labelInfo, useType, container.context) else MyBgmPage(container.context)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
