/*
 * Handles a tap on the reply action of a comment or sub-comment. If the input bar or keyboard is
 * already up, it only re-shows the keyboard. Otherwise, unless the target uid is the current
 * user's, it focuses the edit box and opens the soft keyboard at once. After 500 ms it scrolls the
 * row to the top, stores position, item and reply mode in SlogCommentHelper, redraws the list and
 * sets the reply hint.
 */
package com.welvevia.slogComment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.widget.MentionEditText
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils

class CommentReplyClickListener(private val slogCommentView: SlogCommentView,
                                private val itemData: SlogCommentView.SlogCommentData,
                                private val pos: Int) : (Boolean) -> Unit {
    override fun invoke(isSubComment: Boolean) {
        // On a repeat tap while input is open, no reply target or hint is changed.
        if (SlogCommentHelper.isChatInputVisible() || SlogCommentHelper.isKeyboardOpen()) {
            slogCommentView.findViewById<SlogInputView>(R.id.chatInputView).showKeyboardAndHideExpression()
            return
        }

        // For a sub-comment, the uid comes from info.subComment but the name from replyUserInfo. A
        // missing name becomes an empty string, so the hint reads just "回复 ".
        val commentUid = if (isSubComment) itemData.info?.subComment?.uid else itemData.userInfo.uid
        val commentNickName = if (isSubComment) itemData.replyUserInfo?.nickName
                            ?: "" else itemData.userInfo.nickName

        // Replying to one's own comment is not allowed
        if (commentUid != UserController.instance.userInfo?.uid) {
            // This block runs 500 ms after the focus and keyboard calls below. Offset 0 places row
            // pos at the top of the list.
            slogCommentView.findViewById<SlogInputView>(R.id.chatInputView).postDelayed({
                val layoutManager = slogCommentView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(pos, 0)
                SlogCommentHelper.setSelectedPosition(pos)
                SlogCommentHelper.setSelectedItem(itemData)
                SlogCommentHelper.setReplyMode(isSubComment)
                // A full refresh redraws every row once the selection state above has been stored.
                slogCommentView.commentAdapter.notifyDataSetChanged()
                val clearEditText: MentionEditText =
                    slogCommentView.findViewById<SlogInputView>(R.id.chatInputView).findViewById(R.id.slog_inputEdit)
                clearEditText.hint = "回复 ${commentNickName}"
            }, 500)

            slogCommentView.findViewById<SlogInputView>(R.id.chatInputView)
                .findViewById<MentionEditText>(R.id.slog_inputEdit).requestFocus()
            KeyboardUtils.showSoftInput2(
                slogCommentView.findViewById<SlogInputView>(R.id.chatInputView)
                    .findViewById<MentionEditText>(R.id.slog_inputEdit), slogCommentView.mContext
            )
        }
    }
}
