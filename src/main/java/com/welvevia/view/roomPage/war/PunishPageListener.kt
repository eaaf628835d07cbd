/*
 * Keeps the dialog's page-indicator dots in step with the pager: when a page is selected, only the
 * dot at that index is marked selected, and scrolling is ignored.
 */
package com.welvevia.view.roomPage.war

import androidx.viewpager.widget.ViewPager

internal class PunishPageListener(private val dialog: TeamWarPunishSelectDialog) : ViewPager.OnPageChangeListener {
  override fun onPageScrollStateChanged(state: Int) {
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
  }

  override fun onPageSelected(position: Int) {
    dialog.dotsLayout?.let {
      with(it) {
        if (childCount > 0) {
          (0 until childCount).forEach { i ->
            getChildAt(i).isSelected = i == position
          }
        }
      }
    }
  }
}
