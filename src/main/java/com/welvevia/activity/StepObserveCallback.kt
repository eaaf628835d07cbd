package com.welvevia.activity

import com.welvevia.R
import com.welvevia.utils.UltraViewPagerEx

/**
 * Follows the view model's step (the page being recorded): the pager moves to that page and the
 * draft view is refreshed for it.
 */
class StepObserveCallback(private val activity: NewSlogCreateActivity) : (Int) -> Unit {
    override fun invoke(step: Int) {
        val pager = activity.findViewById<UltraViewPagerEx>(R.id.ultraViewPager)
        if (pager.currentItem != step) {
            pager.setCurrentItem(step, true)
        }
        activity.getViewModel().draftsLiveData.value?.let { drafts ->
            drafts.step = step
            activity.refreshDraftView(drafts)
        }
    }
}
