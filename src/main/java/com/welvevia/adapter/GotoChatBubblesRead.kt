/*
 * Suspending step that sends requests to mark both bubble kinds as read on the server for the
 * holder's chat partner.
 */
package com.welvevia.adapter

import android.view.View
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import com.welvevia.viewmodel.ImIndexPageViewModel

suspend fun gotoChatBubblesRead(holder: HomeChatInfoAdapter.ViewHolder, view: View) {
    val chatInfo = holder.chatInfo
    val idsList = ImIndexPageViewModel.getInstance().idsLiveData.value as List<Int>?
    if (chatInfo == null || idsList == null) return
    // Only a uid present in the view model's id list triggers the two requests, which run one
    // after the other.
    if (idsList?.contains(chatInfo.uid) != true) return
    UuVoiceCardServer.setBothInterestBubbleReadedReq(holder.chatInfo!!.uid)
    UuVoiceCardServer.setBothLikeBubbleReadedReq(holder.chatInfo!!.uid)
}
