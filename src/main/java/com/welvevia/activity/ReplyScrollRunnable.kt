/*
 * Runs once a comment is picked as the reply target. It stores the position, item data and reply
 * mode in SlogCommentHelper, then redraws every row so the list reflects that selection. It sets
 * the input hint to 回复 followed by the reply name. Finally it measures where the item sits on
 * screen and scrolls the nested scroll view so the item ends up above the input area.
 */
package com.welvevia.activity

import android.view.View
import com.welvevia.R
import com.welvevia.slogComment.SlogCommentHelper
import com.welvevia.slogComment.SlogCommentView
import com.welvevia.slogComment.SlogInputView
import com.welvevia.widget.InterceptNestedScrollView
import com.welvevia.widget.MentionEditText
import com.rennonix.happy.hclibrary.base.view.dpToPx
import kotlin.jvm.internal.Ref

/** Selects the comment being replied to and scrolls it into view above the input box. */
class ReplyScrollRunnable(activity: SlogDetailActivity, pos: Int, itemData: SlogCommentView.SlogCommentData, itemView: View, replyMode: Boolean, replyName: Ref.ObjectRef<String>): Runnable {
    private val pos: Int
    private val itemData: SlogCommentView.SlogCommentData
    private val replyMode: Boolean
    private val activity: SlogDetailActivity
    private val itemView: View
    private val replyName: Ref.ObjectRef<String>
    override fun run() {
        SlogCommentHelper.setSelectedPosition(pos)
        SlogCommentHelper.setCommentListener(itemData)
        SlogCommentHelper.setReplyMode(replyMode)
        activity.adapter.notifyDataSetChanged()
        val inputView = activity.findViewById<SlogInputView>(R.id.chatInputView)
        val mentionEditText = inputView.findViewById<MentionEditText>(R.id.slog_inputEdit)
        // replyName is a shared reference read only when run executes, so a value assigned after
        // construction still appears in the hint.
        mentionEditText.setHint("回复 " + replyName.element)
        val location = IntArray(2)
        itemView.getLocationOnScreen(location)
        val y = location[1]
        val inputViewHeight = dpToPx(199).toInt()
        // Example: if the item's top is at y = 900 and dpToPx(199) returns 398, needScroll is 502.
        // In reply mode, with dpToPx(80) returning 160, it becomes 662.
        var needScroll = y - inputViewHeight
        if (replyMode) {
            needScroll += dpToPx(80).toInt()
        }
        // The view only scrolls forward. A zero or negative result means the item already sits
        // high enough, so no scroll happens.
        if (needScroll > 0) {
            activity.findViewById<InterceptNestedScrollView>(R.id.mNestedScrollView).smoothScrollBy(0, needScroll)
        }
    }

    init {
        this.pos = pos
        this.itemData = itemData
        this.replyMode = replyMode
        this.activity = activity
        this.itemView = itemView
        this.replyName = replyName
    }
}
