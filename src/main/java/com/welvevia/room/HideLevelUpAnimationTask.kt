/*
 * Ends the level-up display by stopping the Lottie animation, taking the small tips cell out of
 * the layout, and then running the action's result callback before returning Stop.
 */
package com.welvevia.room

import android.view.View
import com.welvevia.R
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.view.LevelUpSmallTipsCell
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.isHidden
import kotlin.jvm.internal.Ref

class HideLevelUpAnimationTask(private val outer: ShowLevelUpAnimationAction,
                               private val t: Ref.ObjectRef<*>,
                               private val levelCount: Ref.ObjectRef<String?>,
                               private val showCount: Ref.IntRef,
                               private val fileUrl: Ref.ObjectRef<String?>
) : Task.Action {

    override fun exec(): Task.Result {
        outer.roomView.findCachedView<MyLottieAnimationView>(R.id.levelUpLottie).isHidden()
        LottieUtils.LottieViewHelper.clearAnimation(outer.roomView.findCachedView(R.id.levelUpLottie))
        outer.roomView.findCachedView<LevelUpSmallTipsCell>(R.id.levelUpSmallTipsCell).visibility = View.GONE
        // The callback runs only after both views have been reset.
        outer.result.invoke()
        return Task.Result.Stop
    }
}
