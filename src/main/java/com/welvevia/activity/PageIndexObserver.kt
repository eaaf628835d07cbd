/*
 * Reacts to a selected page index by deciding whether preview is allowed. If the pager shows
 * another page, it also refreshes the draft view and scrolls to that page.
 */
package com.welvevia.activity

import com.welvevia.R
import com.welvevia.utils.UltraViewPagerEx
import com.rennonix.happy.hclibrary.common.SDLog

internal class PageIndexObserver(
    private val activity: NewSlogCreateActivity
) : Function1<Int?, Unit> {

    override fun invoke(selectedPageIndex: Int?) {
        SDLog.d(activity.tagName, "observe -> selectedPageIndex")
        // Negative indexes change nothing.
        if (selectedPageIndex!! < 0) {
            return
        }
        SDLog.d(activity.tagName, "监听到页面变更：$selectedPageIndex")
        activity.draftsInfo.also {
            // Page 0 of a photo-less draft disables preview. Otherwise, with pages present,
            // preview needs fewer than 30 pages and the last page selected: with 5 pages, only
            // index 4 enables it.
            if (selectedPageIndex == 0 && it?.isNoPhoto() == true) {
                activity.fetchVideoViewModel().previewEnabled.postValue(false)
            } else if (!it?.recordPageInfo.isNullOrEmpty()) {
                activity.fetchVideoViewModel().previewEnabled.postValue(
                        activity.draftsInfo!!.recordPageInfo.size < 30 &&
                                selectedPageIndex == activity.draftsInfo!!.recordPageInfo.size - 1)
            }
        }

        if (activity.findViewById<UltraViewPagerEx>(R.id.ultraViewPager).currentItem != selectedPageIndex) {
            activity.draftsInfo?.let {
                // Posted to the pager, so the refresh and scroll run after the current work, using
                // the draft captured here.
                activity.findViewById<UltraViewPagerEx>(R.id.ultraViewPager).post {
                    activity.refreshDraftView(it)
                    activity.findViewById<UltraViewPagerEx>(R.id.ultraViewPager).setCurrentItem(selectedPageIndex, true)
                }
            }
        }
    }
}
