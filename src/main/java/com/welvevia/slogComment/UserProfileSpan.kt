/*
 * Clickable text span for the item's withUserInfo user. With the keyboard and expression panel
 * both hidden, a tap marks the row seen and opens that user's home page, tagged with the SLOG
 * ordinal. If either panel is shown, the tap only hides the input panel.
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

class UserProfileSpan(private val bind: SlogItemBindAction) : ClickableSpan() {
    override fun onClick(view: View) {
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 20875, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Because of this check, a tap made while typing dismisses the input instead of leaving
        // the screen.
        if (!bind.binder.view.isKeyboardVisible() && !bind.binder.view.isExpressionVisible()) {
            if (bind.itemView.findViewById<View>(R.id.iv_unread_tip).isShown()) {
                SlogCommentNoticeView.postMsgTypeEvent(bind.binder.view)
            }
            SlogCommentNoticeView.getUserIds(bind.binder.view).add(bind.itemData.msgId)
            SlogCommentNoticeView.getAdapter(bind.binder.view).notifyDataSetChanged()
            // uid falls back to 0 when withUserInfo is null.
            PersonalHomePageActivity.start(bind.binder.view.context, bind.itemData.withUserInfo?.uid
                    ?: 0, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.SLOG.ordinal)
        } else {
            bind.binder.view.hideInputPanel()
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        if (PatchProxy.proxy(arrayOf<Any>(textPaint), this, changeQuickRedirect, false, 20876, arrayOf<Class<*>>(TextPaint::class.java), Void.TYPE).isSupported) {
            return
        }
        // Overriding without calling super leaves out ClickableSpan's underline and link color, so
        // only this parsed color is set.
        textPaint.color = Color.parseColor("#7E7EFF")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
