/*
 * Keeps a LoverMicRoomView's two warm-tip labels showing entries from an observed string list.
 * When there are several, it cycles them on the view's shared introductionTask, using the view's
 * introductionIndex as the cursor.
 */
package com.welvevia.loverblindbox

import androidx.lifecycle.Observer
import com.rennonix.happy.hclibrary.base.task.Task
import java.util.concurrent.CopyOnWriteArrayList

class IntroductionObserver<T>(private val roomView: LoverMicRoomView) : Observer<T> {

    override fun onChanged(listIntroductions: T) {
        (listIntroductions as CopyOnWriteArrayList<String>?)?.let { list ->
            if (list.size > 1) {
                // A task is scheduled only when none is already running, so a list update during
                // rotation starts no second task.
                if (!roomView.introductionTask.isScheduled) {
                    // Rotate through the tips every 2 seconds
                    roomView.introductionTask.scheduleRepeating(1, 2000, object : Task.Action {
                        override fun exec(): Task.Result {
                            // The modulo keeps the ever-growing index in range: index 5 with 3
                            // tips gives position 2.
                            val pos = roomView.introductionIndex % list.size
                            roomView.viewBinding.warmTips.text = list[pos]
                            roomView.viewBinding.receptionistWarmTips.text = list[pos]
                            roomView.introductionIndex++
                            return Task.Result.Next
                        }
                    })
                }
            } else if (list.size == 1) {
                // A single tip is shown once without scheduling; an empty or null list changes
                // nothing.
                roomView.viewBinding.warmTips.text = list[0]
                roomView.viewBinding.receptionistWarmTips.text = list[0]
            }
        }
    }
}
