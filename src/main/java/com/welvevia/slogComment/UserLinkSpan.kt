/*
 * Clickable text span that opens the home page of the item's withUserInfo user when neither the
 * keyboard nor the expression panel is showing, and otherwise only hides the input panel. Before
 * opening the page, it posts the unread event if the row's tip is visible, adds msgId to
 * getUserIds and redraws the adapter.
 */
package com.welvevia.slogComment

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity

class UserLinkSpan(private val bind: SlogItemBindAction) : ClickableSpan() {
    override fun onClick(view: View) {
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 20873, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        if (!bind.binder.view.isKeyboardVisible() && !bind.binder.view.isExpressionVisible()) {
            if (bind.itemView.findViewById<View>(R.id.iv_unread_tip).isShown()) {
                SlogCommentNoticeView.postMsgTypeEvent(bind.binder.view)
            }
            SlogCommentNoticeView.getUserIds(bind.binder.view).add(bind.itemData.msgId)
            SlogCommentNoticeView.getAdapter(bind.binder.view).notifyDataSetChanged()
            // A null withUserInfo falls back to uid 0, which is still passed to
            // PersonalHomePageActivity.start.
            PersonalHomePageActivity.start(bind.binder.view.context, bind.itemData.withUserInfo?.uid
                    ?: 0, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.SLOG.ordinal)
        } else {
            bind.binder.view.hideInputPanel()
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        if (PatchProxy.proxy(arrayOf<Any>(textPaint), this, changeQuickRedirect, false, 20874, arrayOf<Class<*>>(TextPaint::class.java), Void.TYPE).isSupported) {
            return
        }
        // Sets only the color. Because super.updateDrawState is not called, ClickableSpan's
        // default link color and underline are not applied.
        textPaint.color = Color.parseColor("#7E7EFF")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
