/*
 * Observes arrays of friend data for one bound list item, and posts a FriendStatusAction to the
 * main thread for each entry whose withUid equals the holder's current chatInfo uid.
 */
package com.welvevia.adapter

import androidx.lifecycle.Observer
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon

internal class FriendDataObserver(private val holder: HomeChatInfoAdapter.ViewHolder,
                                  val item: ImIndexPageViewModel.ChatListItem) : Observer<Array<UuCommon.UU_ImFriendData>> {
    override fun onChanged(datas: Array<UuCommon.UU_ImFriendData>) {
        onFriendDataUpdated(datas)
    }

    private fun onFriendDataUpdated(datas: Array<UuCommon.UU_ImFriendData>) {
        datas.forEach { data ->
            if (item.tag == 0) {
                val withUid = data.withUid
                val chatInfo = holder.chatInfo
                if (chatInfo != null && withUid == chatInfo.uid) {
                    holder.onMainThread(FriendStatusAction(holder, data))
                }
            }
        }
    }
}
