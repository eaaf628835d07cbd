/*
 * Supplies a ViewPager with exactly three InvideVoiceListPage tabs for one uid. Each page view is
 * itself the key object, which isViewFromObject compares by equality and destroyItem removes from
 * the container.
 */
package com.welvevia.im.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.rennonix.happy.hclibrary.common.AppHelper

class InvideVoicePageAdapter(private val uid:Int) : PagerAdapter() {
  override fun isViewFromObject(view: View, obj: Any): Boolean {
    return view == obj
  }

  override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
    var context = viewGroup.context ?:AppHelper.getContext()
    val page = InvideVoiceListPage(context, position, uid)
    page.id = position
    viewGroup.addView(page)
    return page
  }

  override fun destroyItem(viewGroup: ViewGroup, position: Int, obj: Any) {
    if (obj is View) {
      viewGroup.removeView(obj)
    }
  }

  override fun getCount(): Int {
    return 3
  }
}
