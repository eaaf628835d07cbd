/*
 * Shows the small level-up tips cell. It fills the cell with the current showCount and the
 * action's showInfo, then fades it in and returns Stop.
 */
package com.welvevia.room

import android.view.View
import com.welvevia.R
import com.welvevia.view.LevelUpSmallTipsCell
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.fadeInShow
import kotlin.jvm.internal.Ref

class ShowLevelUpTipsTask(
    private val outer: ShowLevelUpAnimationAction,
    private val t: Ref.ObjectRef<*>,
    private val levelCount: Ref.ObjectRef<String?>,
    private val showCount: Ref.IntRef,
    private val fileUrl: Ref.ObjectRef<String?>
) : Task.Action {

    override fun exec(): Task.Result {
        // The margin is set before the cell is made visible, so the cell first appears in its
        // adjusted position.
        outer.roomView.adjustLevelUpTipsMargin()
        outer.roomView.findCachedView<LevelUpSmallTipsCell>(R.id.levelUpSmallTipsCell).visibility = View.VISIBLE
        outer.roomView.findCachedView<LevelUpSmallTipsCell>(R.id.levelUpSmallTipsCell).showTips(
                showCount.element,
                outer.showInfo
        )
        outer.roomView.findCachedView<LevelUpSmallTipsCell>(R.id.levelUpSmallTipsCell).fadeInShow(500)
        return Task.Result.Stop
    }
}
