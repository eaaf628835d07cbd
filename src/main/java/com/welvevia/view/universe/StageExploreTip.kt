/*
 * Waits, then shows the progress layout with the explore image and tip text.
 */
package com.welvevia.view.universe

import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.coroutines.delay

internal suspend fun stageExploreTip(fragment: RoomUniverseDialogFragment, leftSecond: Long) {
    // More than 2 seconds left waits 1800 ms; 2 or fewer waits 1000 ms.
    if (leftSecond > 2) delay(1800) else delay(1000)
    fragment.getBinding().layoutProcess.show()
    fragment.getBinding().imgProcess.setBackgroundResource(R.drawable.spaceship_start_txt)
    fragment.getBinding().txtProcessTip.text = "飞船正在宇宙中探索…"
}
