/*
 * Tops up the voice card adapter of a FindFriendPage when it is about to run out. When fewer than
 * three cards remain, it asks VoiceCardController for the next card, passing the current card ids
 * and the top view's voice info, and adds any non-null result. A launched block then loads card
 * related info before one notifyDataSetChanged.
 */
package com.welvevia.view.homePage.findCommon.voice

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch
import com.welvevia.controller.VoiceCardController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog

internal class AdapterAboutToEmptyAction(val page: FindFriendPage) : () -> Unit {
    override operator fun invoke() {
        // When the Robust patch proxy reports this call as supported, the patched code has run in
        // its place and the body is skipped.
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 31223, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        // With three or more cards nothing is fetched, and only the end count is logged.
        if (page.adapter.count < 3) {
            // With two cards left, one fetch brings the count to at most three, and it runs
            // directly rather than through onMainThread.
            if (page.adapter.count == 2) {
                val nextCardV2 = VoiceCardController.getInstance().getNextCardV2(page.adapter.getCardIds().toMutableList(), page.getTopViewVoiceInfo())
                if (nextCardV2 != null) {
                    page.adapter.addCard(nextCardV2)
                }
                doLaunch(page) {
                    // Same refresh as the branch below: related info first, then one redraw.
                    page.loadCardRelatedInfo()
                    page.adapter.notifyDataSetChanged()
                }
            } else {
                // With zero or one card left, two fetches run, so count 1 reaches at most 3 and
                // count 0 at most 2; the second call reads the id list after the first add.
                onMainThread(page) {
                    if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 31227, arrayOfNulls(0), Void.TYPE).isSupported) {
                        return@onMainThread
                    }
                    val nextCardV22 = VoiceCardController.getInstance().getNextCardV2(page.adapter.getCardIds().toMutableList(), page.getTopViewVoiceInfo())
                    if (nextCardV22 != null) {
                        page.adapter.addCard(nextCardV22)
                    }
                    val nextCardV23 = VoiceCardController.getInstance().getNextCardV2(page.adapter.getCardIds().toMutableList(), page.getTopViewVoiceInfo())
                    if (nextCardV23 != null) {
                        page.adapter.addCard(nextCardV23)
                    }
                    doLaunch(page) {
                        SDLog.d(page.TAG, "onAdapterAboutToEmpty getCardRelatedInfo:" + page.adapter.count)
                        page.loadCardRelatedInfo()
                        page.adapter.notifyDataSetChanged()
                        SDLog.d(page.TAG, "-------adapter.notifyDataSetChanged() onAdapterAboutToEmpty")
                    }
                }
            }
        }
        SDLog.d(page.TAG, "onAdapterAboutToEmpty end:" + page.adapter.count)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
