/*
 * Reports the group's read position to the server and then mirrors it in the shared index-page
 * view model.
 */
package com.welvevia.im.group

import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.happy.hcservice.server.UuGroupServer

private suspend fun GroupChatFragment.trySubmitImMsgLastSeqInlined(seq: Int) {
    // 提交最新已读
    // 最后一条已读
    val lastSeqId: Int = SharedPreferencesUtils.sharedPreferencesUtils.getGroupNoticeHasReadedId(groupUid)
    // The server call receives the given seq, the stored notice read id, and the fragment's read
    // apply id.
    UuGroupServer.setGroupHavedReadSeqReq(groupUid, seq, lastSeqId, getReadApplyId())
    // The view model is passed the fragment's lastMsgSeq rather than the seq argument.
    ImIndexPageViewModel.getInstance().updateGroupReadSeq(groupUid, lastMsgSeq)
}
