/*
 * Callable that rebinds a holder's friend status from one friend-data entry, posted to the main
 * thread by FriendDataObserver.
 */
package com.welvevia.adapter

import com.rennonix.youyou.model.proto.nano.UuCommon

class FriendStatusAction(private val holder: HomeChatInfoAdapter.ViewHolder,
                         private val data: UuCommon.UU_ImFriendData) : () -> Unit {
    override fun invoke() {
        HomeChatInfoAdapter.ViewHolder.bindFriendStatus(holder, data)
    }
}
