/*
 * Plays one joining user's entrance effects once the fluxay view is set, giving up if none exists
 * or memory stays critical. Invisible users in joy-type channels get only the room flash; others
 * have entrance, mount, nameplate and flash actions loaded concurrently, then played concurrently.
 * Both play paths and the low-memory path end by clearing the playing flag and calling checkPlay.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import com.welvevia.controller.ChannelController
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.util.SDSystemUtils
import com.rennonix.happy.hclibrary.common.MemoryUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

suspend fun CoroutineScope.realyPlay(
    view: NewUserJoinChannelLottieView,
    fluxayView: Ref.ObjectRef<FluxayView?>,
    joinUserInfo: JoinUserInfo
) {
    withIO {
        view.setFluxayView(fluxayView)
    }
    if (fluxayView.element == null) {
        return
    }
    // Check memory three times, freeing memory and waiting whenever it is low
    for (i in 1..3) {
        // Each critical reading costs a GC request and 500 ms, so three readings wait up to 1.5 s.
        if (MemoryUtils.isMemoryCritical()) {
            SDLog.w(view.TAG, "realyPlay ReadSystemMemory.mayOOM() 内存不足了 延迟播放$i")
            SDSystemUtils.requestGc()
            delay(500L)
        }
    }
    val oom = MemoryUtils.isMemoryCritical()
    if (oom) {
        if (HcConstants.statusIdle == 2) {
            ToastUtils.show("运行内存不足，跳过进场秀动画")
        }
        SDLog.w(view.TAG, "realyPlay ReadSystemMemory.mayOOM() 内存不足了 取消播放")
        // Clearing the flag before checkPlay matches the end of a normal play.
        view.setPlaying(false)
        view.checkPlay()
        return
    }
    if (joinUserInfo.isRoomInvisible && ChannelController.getInstance().isJoyChannelType) {
        // flashPlay needs the loaded list, so loading and playing run in sequence here.
        val roomListActions = async { view.getRoomFlashEffectWrapper(joinUserInfo) }
        val roomFlashList = roomListActions.await()
        val flashListJob = async { view.flashPlay(joinUserInfo, roomFlashList) }
        flashListJob.join()
    } else {
        // All four loads start together, so loading takes about as long as the slowest one.
        val entranceActionsAsync = async { view.loadFluxayInfo(fluxayView, joinUserInfo) }
        val mountActionsAsync = async { view.getMountUrl(joinUserInfo) }
        val nameplateActionsAsync = async { view.getNamePlateUrl(joinUserInfo) }
        val roomFlashActionsAsync = async { view.getRoomFlashEffectWrapper(joinUserInfo) }
        val entranceActions = entranceActionsAsync.await()
        val mountActions = mountActionsAsync.await()
        val nameplateActions = nameplateActionsAsync.await()
        val roomFlashActions = roomFlashActionsAsync.await()
        // Playing starts only after every load finishes; all four plays are joined before the flag
        // is cleared.
        val entranceJob = async { fluxayView.element?.supPlay(entranceActions) }
        val mountJob = async { view.mountPlay(mountActions) }
        val nameplateJob = async { view.namePlatePlay(nameplateActions) }
        val roomFlashListJob = async { view.flashPlay(joinUserInfo, roomFlashActions) }
        entranceJob.join()
        mountJob.join()
        nameplateJob.join()
        roomFlashListJob.join()
    }
    view.setPlaying(false)
    view.checkPlay()
}
