/*
 * Handles a tap on a comment notice item. It checks the item's post in order (deleted, hidden,
 * rate-limited), shows a toast at the first hit and stops, and an open keyboard or expression
 * panel is simply closed. Otherwise it adds the item's msgId to the notice view's id collection,
 * refreshes the whole adapter and opens the post detail. The detail is opened with an analytics
 * event source picked from msgType. Items with a null bbsInfo do nothing.
 */
package com.welvevia.slogComment

import android.view.View
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.utils.ToastUtils
import com.welvevia.view.slog.SLogDataParser
import kotlinx.coroutines.CoroutineScope

class CreateAdapterItemClickListener(
    private val owner: CreateAdapterItemLambda, private val scope: CoroutineScope
):View.OnClickListener{
    override fun onClick(view: View) {
        owner.itemData.bbsInfo?.let {
            if (it.deleted || SlogCommentNoticeView.getDeletedBbsIds(owner.outer.notice).contains(it.bbsId)) {
                ToastUtils.Instance.show("该动态已删除")
                return
            }

            if (SLogDataParser.isVisibleToCurrentUser(it)) {
                ToastUtils.Instance.show("该动态已被发布者隐藏")
                return
            }

            if (SLogDataParser.shouldBeLimiting(it)) {
                ToastUtils.Instance.show("该动态被限流，不可操作")
                return
            }


            // Closing the panel consumes the tap, so a second tap is needed to open the detail.
            if (owner.outer.notice.isKeyboardVisible() || owner.outer.notice.isExpressionVisible()) {
                owner.outer.notice.hideInputPanel()
                return
            }

            val unreadTip = owner.itemView.findViewById<View>(R.id.iv_unread_tip)
            // The message-type event is posted only while the unread marker is showing.
            if (unreadTip.isShown) {
                SlogCommentNoticeView.postMsgTypeEvent(owner.outer.notice)
            }
            SlogCommentNoticeView.getUserIds(owner.outer.notice).add(owner.itemData.msgId)
            SlogCommentNoticeView.getAdapter(owner.outer.notice).notifyDataSetChanged()

            // EventSource_5 is the default, msgType 2, 3 and 5 map to 9, 8 and 14, and any other
            // type keeps 5.
            var eventSource = DorratroAnalyticsConstant.SlogDetailEventSource.EventSource_5.ordinal
            when(owner.outer.notice.msgType){
                2->eventSource = DorratroAnalyticsConstant.SlogDetailEventSource.EventSource_9.ordinal
                3->eventSource = DorratroAnalyticsConstant.SlogDetailEventSource.EventSource_8.ordinal
                5->eventSource = DorratroAnalyticsConstant.SlogDetailEventSource.EventSource_14.ordinal
            }
            SlogDetailActivity.open(owner.outer.notice.context, it, eventSource)
        }
    }

}
