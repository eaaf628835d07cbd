/*
 * Handles a group system push for a GroupChatFragment. It updates the fragment's membership flags
 * for certain push types and builds a local tip message from the push's JSON content. It then
 * hands that message to GroupChatFragmentOn3Lambda on the main thread for display.
 */
package com.welvevia.im.group

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.data.GroupOPTips
import com.welvevia.data.ImMsg
import com.welvevia.im.ui.ImChatInputView
import com.welvevia.utils.GsonUtil
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog

class GroupChatFragmentOn3(
    val fragment: GroupChatFragment,
    val sendImMsgPush: UuPush.UU_SendGroupSystemMsgPush
) : () -> Unit {
    companion object{
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if(PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 16277, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        //群解散后禁用输入框
        if (sendImMsgPush.type == 8) {
            // Type 8 only marks the user as no longer in the group.
            fragment.isInGroup = false
        } else if (sendImMsgPush.type == 11) {
            // Type 11 also sets the dismissed flag on both the fragment and the input view.
            fragment.isInGroup = false
            fragment.isGroupDismiss = true
            val chatInputLayout =
                fragment.requireView().findViewById<ImChatInputView>(R.id.chatInputLayout)
            chatInputLayout!!.isGroupDismiss = true
        }
        try {
            // A null parse result falls back to a default GroupOPTips, so later steps always have
            // an object to fill.
            var groupOPTips: GroupOPTips =
                GsonUtil.getInstance().fromJson(sendImMsgPush.msgContent.orEmpty(), GroupOPTips::class.java)
                    ?: GroupOPTips()
            // The push type is copied in, so the tip records which operation produced it.
            groupOPTips.opType = sendImMsgPush.type
            // The server time is preferred when it is positive. For example, a nowTime of 0 falls
            // back to the current epoch seconds.
            val nowSec = if (sendImMsgPush.nowTime > 0) sendImMsgPush.nowTime else (System
                .currentTimeMillis() / 1000).toInt()
            // The first constructor argument is the negated current epoch seconds, so 1000 s gives
            // -1000.
            val localMsg = ImMsg(
                -(System.currentTimeMillis() / 1000).toInt(), 0,
                fragment.groupUid, nowSec, groupOPTips
            )
            onMainThread(fragment, GroupChatFragmentOn3Lambda(this, localMsg))
        } catch (e: Exception) {
            // Flag changes made above the try stay in effect even when parsing fails here.
            SDLog.e(fragment.getPageName(), "fromJsonException", e)
        }
    }
}
