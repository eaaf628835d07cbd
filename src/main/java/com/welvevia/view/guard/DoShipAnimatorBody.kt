/*
 * Shows a ship for each guard in the channel's list whose guarder is in the channel's user map, is
 * absent from the guard view model's status map and has not expired. Each ship's animator is
 * launched on the given scope, and launches are spaced 1530 ms apart. The shared flag records
 * whether any ship started, and that chooses the final wait.
 */
package com.welvevia.view.guard

import com.welvevia.controller.ChannelController
import com.rennonix.UU.model.proto.nano.UuAnchorGuard
import com.rennonix.happy.hclibrary.base.view.withIO
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.welvevia.viewmodel.RoomGuardViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun RoomGuardShipView.doShipAnimatorBody(scope: CoroutineScope, hasValidElement: Ref.BooleanRef) {
    val guardViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(RoomGuardViewModel::class.java)
    val tempGuardList = mutableListOf<UuAnchorGuard.UU_AnchorGuardInfo>()
    // Looping over a copy keeps changes made to the shared list during the delays below from
    // disturbing this loop.
    tempGuardList.addAll(ChannelController.get().guardInfoList)

    for (guardInfo in tempGuardList) {
        if (isAttachedToWindow) {
            //判断用户是否在麦上
            val userIsInMic = ChannelController.get().userInfoMap.containsKey(guardInfo.guarderUid)
                    && !guardViewModel.getGuardStatusMap().containsKey(guardInfo.guarderUid)
            //判断用户守护是否过期
            val guardIsExpire = System.currentTimeMillis() > guardInfo.guardExpiredAt * 1000L
            if (userIsInMic && !guardIsExpire) {
                // If addShip returns null, the loop ends and no later guard gets a ship.
                val shipView = addShip(guardInfo) ?: break
                val userGuardInfo = "${guardInfo.anchorUid}-${guardInfo.guarderUid}-${guardInfo.anchorGuardLevel}"
                hasValidElement.element = true

                delay(30)
                // The ship crosses the screen with its own animator set (8 s), parked afterwards
                // under its key.
                scope.launch {
                    withIO { buildShipAnimator(shipView, userGuardInfo) }
                }
                //等过移动的 动画 开始后
                delay(1500)
            }
        } else {
            // Once the view is detached, the remaining guards are skipped.
            break
        }
    }
    if (hasValidElement.element) {
        //这里是等待前面的 动画播放结束
        delay(8000 - 500)
    } else {
        // When no ship started, the pause is only one second.
        delay(1000)
    }
}
