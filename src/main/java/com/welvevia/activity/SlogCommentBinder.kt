/*
 * Binds one comment row by attaching its data, resetting row styling and registering tap, delete
 * and sub-comment handlers through SlogCommentHelper.showCommentMenu. Taps follow a fixed
 * priority. An open sub-comment panel closes first. An open contact dialog is dismissed next. An
 * open input or keyboard switches to the keyboard. Otherwise a reply to the tapped user starts.
 * Reply setup focuses the input and requests the soft keyboard at once. Half a second later it
 * scrolls to the row, stores it in SlogCommentHelper as the reply target and sets the input hint.
 */
package com.welvevia.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.slogComment.SlogCommentHelper
import com.welvevia.slogComment.SlogCommentView
import com.welvevia.slogComment.SlogInputView
import com.welvevia.slogComment.SlogSubCommentView
import com.welvevia.view.RelativeLayoutWithData
import com.welvevia.widget.MentionEditText
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils

class SlogCommentBinder(private val activity: SlogDetailActivity) : (View, SlogCommentView.SlogCommentData, Int) -> Unit {
    override fun invoke(view: View, itemData: SlogCommentView.SlogCommentData, pos: Int) {
        (view as RelativeLayoutWithData).data = itemData
        view.findViewById<RelativeLayoutWithData>(R.id.rl_comment_view).background = null
        // "#80FFFFFF" is ARGB white with alpha 0x80 (128 of 255), so the time text is about half
        // transparent.
        view.findViewById<TextView>(R.id.tv_time).setTextColor(Color.parseColor("#80FFFFFF"))

        // The flag is true when the tapped text is the attached reply and false when it is the
        // main comment. The flag picks both the user being answered and the reply mode.
        val clickAction: (Boolean) -> Unit = { clickTextView ->
            val slogSubCommentView = activity.findViewById<SlogSubCommentView>(R.id.rl_sub_comment)
            if (slogSubCommentView.visibility == View.VISIBLE) {
                activity.hideSubComment()
            } else if (activity.selectContactDialog.isShowing) {
                activity.selectContactDialog.dismiss()
            } else {
                if (SlogCommentHelper.isChatInputVisible() || SlogCommentHelper.isKeyboardOpen()) {
                    activity.findViewById<SlogInputView>(R.id.chatInputView)
                            .showKeyboardAndHideExpression()
                } else {
                    val clickedUid: Int?
                    val clickedName: String
                    if (clickTextView) {
                        // If the reply is missing, the uid is null. Against a non-null own uid it
                        // then counts as another user, so the reply input still opens.
                        clickedUid = itemData.info?.subComment?.uid
                        clickedName = itemData.replyUserInfo?.nickName ?: ""
                    } else {
                        clickedUid = itemData.userInfo.uid
                        clickedName = itemData.userInfo.nickName
                    }

                    // Only open the reply input for comments by other users
                    if (clickedUid != UserController.getInstance().userInfo?.uid) {
                        activity.findViewById<SlogInputView>(R.id.chatInputView).postDelayed({
                            // Scrolls to the row and marks it as the reply target.
                            (activity.findViewById<RecyclerView>(R.id.recyclerView).layoutManager as? LinearLayoutManager)
                                    ?.scrollToPositionWithOffset(pos, 0)
                            SlogCommentHelper.setSelectedPosition(pos)
                            SlogCommentHelper.setSelectedItem(itemData)
                            SlogCommentHelper.setReplyMode(clickTextView)
                            // The whole list is redrawn, not just this row, so the previously
                            // selected row can also lose its highlight.
                            activity.adapter.notifyDataSetChanged()
                            activity.findViewById<SlogInputView>(R.id.chatInputView)
                                    .findViewById<MentionEditText>(R.id.slog_inputEdit).hint = "回复 $clickedName"
                        }, 500)

                        activity.findViewById<SlogInputView>(R.id.chatInputView)
                                .findViewById<MentionEditText>(R.id.slog_inputEdit).requestFocus()
                        KeyboardUtils.showSoftInput2(activity.findViewById<SlogInputView>(R.id.chatInputView)
                                .findViewById<MentionEditText>(R.id.slog_inputEdit), activity)
                    }
                }
            }
        }

        // Deleting an attached reply calls deleteCommentInfoOp directly. Deleting a top-level
        // comment goes through showDeleteDialog instead.
        val deleteAction: (Boolean) -> Unit = { isSubComment ->
            if (isSubComment) {
                activity.deleteCommentInfoOp(pos, itemData)
            } else {
                activity.showDeleteDialog(pos, itemData)
            }
        }

        // Opening the sub-comment panel hides any current panel first. It then shows this
        // comment's replies, using 0 as the count when info is null.
        val levelTwoClickPerform: () -> Unit = {
            if (SlogCommentHelper.isChatInputVisible() || SlogCommentHelper.isKeyboardOpen()) {
                activity.findViewById<SlogInputView>(R.id.chatInputView)
                        .showKeyboardAndHideExpression()
            } else {
                activity.hideSubComment()
                activity.showSubComment(itemData.commentId, itemData.info?.replyNum ?: 0, itemData)
            }
        }
        // A null circleInfo is passed on as circle id 0.
        val circleId = activity.getBbsItem().circleInfo
        SlogCommentHelper.showCommentMenu(activity.getBbsInfo().bbsId, activity.getBbsInfo().pubUid, view, itemData,
                pos, false,
                activity.findViewById<SlogInputView>(R.id.chatInputView),
                clickAction,
                deleteAction,
                levelTwoClickPerform, showVice = true, circleId = circleId?.circleId
                ?: 0)
    }
}
