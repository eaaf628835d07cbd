package com.welvevia.slogComment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.controller.BbsController
import com.welvevia.controller.UserController
import com.welvevia.utils.BlacklistManager
import com.welvevia.utils.ToastUtils
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.youyou.model.proto.nano.UuCommon

class SlogCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    // region Fields
    var slogId: Long = 0 // 动态ID
    var commentCount: Int = 0 // 评论数
    var pubUid: Long = 0 // 发布者UID

    // 用户标签Map集合
    private val userLabels: MutableMap<Int?, UuAccountExtra.UU_UserLabel?> = HashMap<Int?, UuAccountExtra.UU_UserLabel?>()

    // ViewModel和适配器
    private val viewModel = ViewModelProvider(context as FragmentActivity).get(SLogViewModel::class.java)
    private val slogViewModel = ViewModelProvider(context as FragmentActivity).get(SLogViewModel::class.java)
    private val commentAdapter: SlogCommentAdapter = SlogCommentAdapter(false)
    // endregion

    // region Comment Data Class
    data class SlogCommentData(
        val commentId: Long,
        val userInfo: UuCommon.UU_UserLiteInfo,
        val byUserInfo: UuCommon.UU_UserLiteInfo?,
        val commentText: String,
        val commentTextV2: String,
        val replyCount: Int,
        val uploadSeconds: Int,
        val isVip: Boolean,
        val itemComment: UuCommon.UU_BbsComment?,
        val vipInfo: UuAccountExtra.UU_UserLabel?,
        val vipInfo2: UuAccountExtra.UU_UserLabel?,
        val isShowDeleteBtn: Boolean,
        var showSubAudit: Boolean = false
    ) {
        // This is set when a local reply becomes the comment's shown sub comment.
        var replyUserInfo: UuCommon.UU_UserLiteInfo? = null
    }
    // endregion

    // region Inner Classes
    inner class CommentInputListener : SlogInputView.OnSendListener {
        override fun onSend(atCharSequence: CharSequence, sourceCharSequence: CharSequence, atUids: List<Int>?) {
            // The whole send runs inside this callback.
            BlacklistManager.notifyBlocked(pubUid, 4, 0) {
                viewModel.launch {
                    // Determine target comment ID
                    val targetCommentId: Long
                    val subCommentView = findViewById<SlogSubCommentView>(R.id.rl_sub_comment)

                    // With the sub comment list open, the reply goes to the selected comment if
                    // there is one, otherwise to the sub comment the list was opened for.
                    if (subCommentView.visibility == View.VISIBLE && subCommentView.currentSubComment != null) {
                         if (SlogCommentHelper.currentComment != null) {
                             targetCommentId = SlogCommentHelper.currentComment!!.commentId
                         } else {
                             val currentSubComment = subCommentView.currentSubComment!!
                             targetCommentId = currentSubComment.commentId
                         }
                    } else {
                         if (SlogCommentHelper.currentComment != null) {
                             if (SlogCommentHelper.isReplyMode) {
                                 // In reply mode, a comment that already shows a sub comment
                                 // (bbsId > 0) is answered through that sub comment's id rather
                                 // than its own.
                                 if (SlogCommentHelper.currentComment!!.itemComment != null && SlogCommentHelper.currentComment!!.itemComment!!.subComment.bbsId > 0) {
                                     targetCommentId = SlogCommentHelper.currentComment!!.itemComment!!.subComment.commentId
                                 } else {
                                     targetCommentId = SlogCommentHelper.currentComment!!.commentId
                                 }
                             } else {
                                 targetCommentId = SlogCommentHelper.currentComment!!.commentId
                             }
                         } else {
                             // Zero means no parent comment, so the post is a top-level comment on
                             // the slog itself.
                             targetCommentId = 0L
                         }
                    }

                    // This runs before the request and whatever its result.
                    slogViewModel.onCommentPost(slogId)

                    // Submit comment
                    val response = BbsController.getInstance().postBbsCommment(
                        slogId,
                        targetCommentId,
                        sourceCharSequence.toString(),
                        slogViewModel.circleIndex,
                        atCharSequence.toString(),
                        atUids
                    )

                    // Only a ret of 0 changes counts or lists. Any other result leaves the UI and
                    // the selection state as they were.
                    if (response.baseRsp.ret == 0) {
                        recordCommentTask()
                        slogViewModel.localCommentOpMap?.value!!.put(slogId, SLogViewModel.pendingCommentCount)
                        // The count is raised locally without reloading, e.g. 3 becomes 4 and the
                        // label reads "4条评论".
                        commentCount++
                        findViewById<TextView>(R.id.tv_comment_count).text = "${commentCount}条评论"

                        syncCommentCount()

                        // Optimistic UI current user info
                        val userLiteInfo = UuCommon.UU_UserLiteInfo()

                        // These branches must keep the same order as the target selection above,
                        // so that the local insert matches where the server placed the comment.
                        if (subCommentView.visibility == View.VISIBLE && subCommentView.currentSubComment != null) {
                             // Reply inside the opened sub comment list
                             UserController.getInstance().userInfo?.let {
                                 // If no user info is loaded, the optimistic item keeps the
                                 // default field values of UU_UserLiteInfo.
                                 userLiteInfo.uid = it.uid
                                 userLiteInfo.nickName = it.nickName
                                 userLiteInfo.urlImg = it.imgUrl
                                 userLiteInfo.sex = it.sex
                             }

                             val newSubComment = UuCommon.UU_BbsComment().apply {
                                 this.atUidList = atUids?.toMutableList()
                             }
                             val optimisticSubComment = SlogCommentData(
                                response.uuComment.commentId.toLong(),
                                userLiteInfo,
                                SlogCommentHelper.currentComment?.userInfo,
                                sourceCharSequence.toString(),
                                atCharSequence.toString(),
                                0,
                                (System.currentTimeMillis() / 1000).toInt(),
                                false,
                                newSubComment,
                                userLabels[userLiteInfo.uid],
                                userLabels[SlogCommentHelper.currentComment?.userInfo?.uid],
                                true
                            )

                            // The item goes to index 1, leaving index 0 in place, and the list
                            // scrolls there so the new reply is visible.
                            subCommentView.subCommentAdapter?.addItem(optimisticSubComment, 1)
                            subCommentView.addReply()
                            subCommentView.findViewById<RecyclerView>(R.id.subCommentRecyclerView).scrollToPosition(1)

                        } else if (SlogCommentHelper.currentComment == null) {
                            // New main comment on the slog itself
                            UserController.getInstance().userInfo?.let {
                                userLiteInfo.uid = it.uid
                                userLiteInfo.nickName = it.nickName
                                userLiteInfo.urlImg = it.imgUrl
                                userLiteInfo.sex = it.sex
                            }

                            val newComment = UuCommon.UU_BbsComment().apply {
                                this.atUidList = atUids?.toMutableList()
                            }
                            val optimisticComment = SlogCommentData(
                                response.uuComment.commentId.toLong(),
                                userLiteInfo,
                                SlogCommentHelper.currentComment?.userInfo,
                                sourceCharSequence.toString(),
                                atCharSequence.toString(),
                                0,
                                (System.currentTimeMillis() / 1000).toInt(),
                                false,
                                newComment,
                                userLabels[userLiteInfo.uid],
                                userLabels[SlogCommentHelper.currentComment?.userInfo?.uid],
                                true
                            )

                            // New top-level comments go to the head of the list. The empty
                            // placeholder is hidden because the list now has at least one item.
                            commentAdapter.addItem(optimisticComment, 0)
                            findViewById<TextView>(R.id.tv_empty).gone()
                            findViewById<RecyclerView>(R.id.recyclerView).visible()
                            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                            onMainCommentAdded()
                        } else if (SlogCommentHelper.isReplyMode) {
                            // In reply mode the row only shows a higher reply count and an
                            // under-review mark, with no inserted text.
                            SlogCommentHelper.currentComment!!.itemComment!!.replyNum++
                            SlogCommentHelper.currentComment!!.showSubAudit = true
                            commentAdapter.refreshItem(
                                SlogCommentHelper.currentComment!!,
                                SlogCommentHelper.selectedPosition
                            )
                        } else {
                             // Elvis binds tighter than the comparison, so this reads (subComment
                             // id, or 0 when missing) > 0. If a sub comment is already shown, only
                             // its reply count grows.
                             if (SlogCommentHelper.currentComment?.itemComment?.subComment?.commentId ?: 0L > 0) {
                                  SlogCommentHelper.currentComment!!.itemComment!!.replyNum++
                                  SlogCommentHelper.currentComment!!.showSubAudit = true
                                  commentAdapter.refreshItem(SlogCommentHelper.currentComment!!, SlogCommentHelper.selectedPosition)
                             } else {
                                 // Reply to Main Comment
                                 UserController.getInstance().userInfo?.let {
                                     userLiteInfo.uid = it.uid
                                     userLiteInfo.nickName = it.nickName
                                     userLiteInfo.urlImg = it.imgUrl
                                     userLiteInfo.sex = it.sex
                                 }
                                 val newSubComment = UuCommon.UU_BbsComment().apply {
                                     this.commentId = response.uuComment.commentId
                                     this.comment = UuCommon.UU_BbsCommentFormat()
                                     this.comment.textV2 = atCharSequence.toString()
                                     this.comment.text = sourceCharSequence.toString()
                                     this.createTime = (System.currentTimeMillis() / 1000).toInt()
                                     this.atUidList = atUids?.toMutableList()
                                     this.uid = UserController.getInstance().userInfo?.uid ?: 0
                                 }

                                 SlogCommentHelper.currentComment!!.replyUserInfo = userLiteInfo
                                 // The new reply becomes the preview sub comment, and its count
                                 // starts at 1 because no reply was shown before.
                                 SlogCommentHelper.currentComment!!.itemComment!!.subComment = newSubComment
                                 SlogCommentHelper.currentComment!!.itemComment!!.replyNum = 1
                                 SlogCommentHelper.currentComment!!.showSubAudit = true
                                 commentAdapter.refreshItem(SlogCommentHelper.currentComment!!, SlogCommentHelper.selectedPosition)
                             }
                        }

                        // The new comment is under review, and the toast tells the user it will
                        // publish itself once approved.
                        ToastUtils.show("审核中，通过后将自动发布")
                        // Clearing the selection makes the next send a top-level comment again,
                        // with target id 0.
                        SlogCommentHelper.selectedPosition = -1
                        SlogCommentHelper.currentComment = null
                        SlogCommentHelper.isReplyMode = false

                        findViewById<RecyclerView>(R.id.recyclerView).postDelayed(
                            object : Runnable {
                                override fun run() {
                                }
                            }, 600
                        )
                    }

                }
            }
        }

        override fun onEmojiExpressionSelected(expression: UuMic.UU_EmotionInfo) {
            // Expressions need no handling here
        }
    }
    // endregion
}
