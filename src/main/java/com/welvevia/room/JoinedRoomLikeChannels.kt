/*
 * Suspends on initMyLikeChannelIdList, so the JoinedRoomLikeChannelAction posted through scope
 * runs only after that call returns.
 */
package com.welvevia.room

import com.welvevia.controller.ChannelController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

/**
 * 加载我喜欢的频道列表，完成后切回主线程继续处理
 */
suspend fun joinedRoomLikeChannels(scope: CoroutineScope) {
    ChannelController.getInstance().initMyLikeChannelIdList()
    scope.onMainThread(RoomView.JoinedRoomLikeChannelAction())
}
