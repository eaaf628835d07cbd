/*
 * Handles a tap on a mentioned user in comment text. When neither the chat input nor the keyboard
 * is showing, it opens that user's personal page, tagged with the SLOG source ordinal. Otherwise
 * it only brings the keyboard back through the optional input view.
 */
package com.welvevia.slogComment

import android.widget.TextView
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.PersonalHomePageActivity
import kotlin.jvm.internal.Ref

class ClickSpanAction(
    private val atUser: SlogCommentView.AtUser,
    private val textView: TextView,
    private val inputView: SlogInputView?,
    private val lastEnd: Ref.IntRef,
    private val colorAt: String
) : () -> Unit {
    override fun invoke() {
        if (!SlogCommentHelper.isChatInputVisible() && !SlogCommentHelper.isKeyboardOpen()) {
            PersonalHomePageActivity.start(
                textView.context,
                atUser.uid,
                analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.SLOG.ordinal
            )
        } else {
            inputView?.let {
                inputView.showKeyboardAndHideExpression()
            }
        }
    }
}
