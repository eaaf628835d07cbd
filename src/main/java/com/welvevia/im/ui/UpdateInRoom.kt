/*
 * Shows whether the chat peer is in a room. A nonzero follow-channel switch hides that state at
 * once. Otherwise the current channels for ids are fetched and published to ChatFollowViewModel,
 * and the first channel sets up the UI on the main thread.
 */
package com.welvevia.im.ui

import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.welvevia.activity.NewChatActivity
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.ChatFollowViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateInRoom(fragment: ChatFragment, ids: IntArray) {
    if (MetaDataController.getInstance().imFollowChannelSwitch != 0) {
        onMainThread {
            fragment.hideInRoomState()
        }
        return
    }
    // A null response or null data leaves the UI untouched.
    UuChannelServer.batchGetUserCurrentChannelReq(ids)?.let { rsp ->
        rsp.data?.let { channels ->
            onMainThread {
                ChatFollowViewModel.getInstance().channelLiveData.postValue(rsp)
                // Only the first channel counts; a failed ret, an empty list or a channelId of 0
                // hides the state.
                if (rsp.baseRsp.ret != 0 || channels.isEmpty() || channels[0].channelId == 0) {
                    fragment.hideInRoomState()
                } else {
                    // A click posts a FollowRoomEvent with that channel and the user uid.
                    fragment.binding?.cntRelation?.setPreventClickListener {
                        EventBusHelper.post(NewChatActivity.FollowRoomEvent(channels[0].channelId, fragment.getUserUid()))
                    }
                }
            }
        }
    }
}
