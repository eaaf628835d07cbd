/*
 * On the main thread, shows or hides the page's live-effect layout depending on the support flag.
 * When the flag is true, it also sets the live-effect toggle's selection from the headset state
 * and a saved preference.
 */
package com.welvevia.view

import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.PrefKeys

class DuetSongToggleLambda(private val page: RecordCardPage) :
    (Boolean) -> Unit {
    override fun invoke(support: Boolean) {
        onMainThread(page){
            SDLog.d(page.TAG, "getOboeSupport $support")
            if (support) {
                page.recordCardCell.getLiveeffectLayout()?.isVisible()
                if (page.checkHeadSet.isHeadsetConnected()) {
                    // With a headset connected, the saved earback preference decides the
                    // selection, and it counts as true when unset.
                    val isOpen = SpUtils.getDefault().getBoolean(PrefKeys.selectEarback, true)
                    page.recordCardCell.getTextLiveeffect()?.isSelected = isOpen
                } else {
                    // Without a headset, the toggle is always deselected.
                    page.recordCardCell.getTextLiveeffect()?.isSelected = false
                }

            } else {
                page.recordCardCell.getLiveeffectLayout()?.isGone()
            }
        }

    }
}
