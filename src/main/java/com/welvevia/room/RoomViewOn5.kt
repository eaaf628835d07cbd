/*
 * Plays the team fight stage Lottie animation on the room view. The stage number picks the file,
 * the loaded composition is attached to the view, and RoomViewOn5Listener follows playback. For
 * stage 0 the toggle is disabled during playback and enabled again afterwards.
 */
package com.welvevia.room

import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper

private val RoomView.animTeamwarStage: MyLottieAnimationView
    get() = findViewById(R.id.animTeamwarStage)

internal fun RoomView.playTeamwarStage(op: OP.StageEvent) = doLaunch {
    // Removing the listeners first means the previous animation's listener gets no cancel
    // callback.
    animTeamwarStage.removeAllAnimatorListeners()
    animTeamwarStage.cancelAnimation()
    animTeamwarStage.setImageDrawable(null)

    // Stage 0 uses the flowbureau file, while stage 2, for example, gives fight_round2_lottie.zip.
    val animKey = if (op.stage == 0) {
        "sd_app_res/team_fight/status_lottie/fight_flowbureau_lottie.zip"
    } else {
        "sd_app_res/team_fight/status_lottie/fight_round${op.stage}_lottie.zip"
    }
    LottieManager.loader.loadFromFileManager(roomActivity, animKey.addHost(), true)?.also {
        withIO {
            // Outside the foreground nothing plays and no listener fires, so stage 0 has to enable
            // the toggle again here.
            if (!ActivityLifecycleUtils.instance.isForeground) {
                if (op.stage == 0) {
                    EventBusHelper.post(OP.ToggleEnableEvent(true))
                }
                return@withIO
            }
            animTeamwarStage.addAnimatorListener(RoomViewOn5Listener(op, animTeamwarStage))
            animTeamwarStage.setImageAssetDelegate(it.delegate)
            animTeamwarStage.setComposition(it.composition!!)
            animTeamwarStage.show()
            animTeamwarStage.playAnimation()
        }
    }
}
