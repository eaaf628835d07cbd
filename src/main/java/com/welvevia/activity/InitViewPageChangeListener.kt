/*
 * Tracks pager movement for the slog creation screen. onPageScrolled keeps the largest pixel
 * offset in activity.lastIndex, and when the pager goes idle with that value above 5, the page
 * remembered by onPageSelected is posted to stepLiveData. Dragging turns preview off. Selecting a
 * page updates the step, then either starts recording after 200 ms when the activity is dirty or
 * stops playback.
 */
package com.welvevia.activity

import androidx.viewpager.widget.ViewPager
import com.welvevia.base.doIOLaunch
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.common.SDLog

class InitViewPageChangeListener(private val activity: NewSlogCreateActivity) :
    ViewPager.OnPageChangeListener {
    private var selectedPosition = 0
    override fun onPageScrollStateChanged(state: Int) {
        // Example: offsets 0, 120 and 480 leave lastIndex at 480, so settling posts the step; a
        // settle whose offsets never pass 5 posts nothing.
        if (state == ViewPager.SCROLL_STATE_IDLE && activity.lastIndex > 5) {
            // the pager settled after a real scroll: re-post the selected page
            activity.lastIndex = 0
            activity.fetchVideoViewModel()!!.stepLiveData.postValue(selectedPosition)
        } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            val value = activity.fetchVideoViewModel()!!.previewEnabled.value!!
            if (value) {
                activity.fetchVideoViewModel()!!.previewEnabled.postValue(false)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positionOffsetPixels > activity.lastIndex) {
            activity.lastIndex = positionOffsetPixels
        }
        SDLog.d(
            activity.tagName,
            "onPageScrolled position" + position + " positionOffset" + positionOffset + " positionOffsetPixels" + positionOffsetPixels
        )
    }

    override fun onPageSelected(position: Int) {
        selectedPosition = position
        activity.doIOLaunch {
            activity.fetchVideoViewModel()?.updateStep(position)
            if (activity.isDirty) {
                activity.isDirty = false
                onMainThreadDelay(200) {
                    activity.startRecord()
                }
            } else {
                activity.stopPlay()
            }
        }
    }
}
