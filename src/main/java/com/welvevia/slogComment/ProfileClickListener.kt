/*
 * Row click handler that opens the author's personal home page, but only when neither the keyboard
 * nor the expression panel is up. Otherwise the tap just closes the input panel.
 */
package com.welvevia.slogComment

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity

class ProfileClickListener(private val bind: SlogItemBindAction) : View.OnClickListener {
    override fun onClick(view: View) {
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 20872, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        if (!bind.binder.view.isKeyboardVisible() && !bind.binder.view.isExpressionVisible()) {
            if (bind.itemView.findViewById<View>(R.id.iv_unread_tip).isShown()) {
                SlogCommentNoticeView.postMsgTypeEvent(bind.binder.view)
            }
            // msgId is added to the view's getUserIds collection before notifyDataSetChanged, so
            // the redraw sees it. The unread event above fires only if the tip is showing.
            SlogCommentNoticeView.getUserIds(bind.binder.view).add(bind.itemData.msgId)
            SlogCommentNoticeView.getAdapter(bind.binder.view).notifyDataSetChanged()
            // Uses userInfo.uid, the row's own user, and tags the visit with the SLOG ordinal.
            PersonalHomePageActivity.start(bind.binder.view.context, bind.itemData.userInfo.uid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.SLOG.ordinal)
        } else {
            bind.binder.view.hideInputPanel()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
