/*
 * Runs when a mentioned user in a notice item is clicked. If neither the keyboard nor the
 * expression panel is showing, it marks the item's message as seen, refreshes the list and opens
 * that user's home page; otherwise it only closes the input panel. The notice view, item view and
 * message id all come from outer.
 */
package com.welvevia.slogComment

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import kotlin.jvm.internal.Ref

class ConvertAtTextLambda(private val atUser: SlogCommentView.AtUser, private val outer: ConvertAtText2,
                          private val lastEnd: Ref.IntRef) : () -> Unit {
    override fun invoke() {
        // Robust hot-patch hook
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 20856,
                        arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        if (!outer.noticeView.isKeyboardVisible() && !outer.noticeView.isExpressionVisible()) {
            // The unread event is posted only while the item's unread tip is on screen.
            if (outer.itemView.findViewById<View>(R.id.iv_unread_tip).isShown) {
                outer.noticeView.postMsgTypeEvent()
            }

            // remember the clicked message and redraw the list
            outer.noticeView.userIds.add(outer.msgId)
            SlogCommentNoticeView.getAdapter(outer.noticeView).notifyDataSetChanged()
            // The analysis argument passes the SLOG ordinal so the page open carries this source.
            PersonalHomePageActivity.start(outer.noticeView.context, atUser.uid,
                    analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.SLOG.ordinal)
        } else {
            // With an input surface open, the tap only dismisses it, so a second tap is needed to
            // navigate.
            outer.noticeView.hideInputPanel()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
