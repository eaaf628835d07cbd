/*
 * Suspending call that sends a pin-list request for the chat's uid and page tab, and redraws the
 * row only when ret is 0.
 */
package com.welvevia.adapter

import com.welvevia.data.ChatInfo
import com.welvevia.viewmodel.ImIndexPageViewModel

suspend fun setMsgTopRequest(holder: HomeChatInfoAdapter.ViewHolder, item: ChatInfo) {
    val baseRsp = ImIndexPageViewModel.getInstance().setImIndexTopList(item.uid, item.pageTab)
    if (baseRsp.ret == 0) {
        HomeChatInfoAdapter.ViewHolder.setImIndexTop(holder, item.uid, item.pageTab)
    }
}
