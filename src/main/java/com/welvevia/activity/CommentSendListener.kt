/*
 * Sends a comment typed in the slog input view and, once the server accepts it, updates the detail
 * screen to match. onSend hands its work as a Runnable to BlacklistManager.notifyBlocked, and that
 * Runnable starts the request through doLaunch on the activity. The target comment id comes from
 * the sub-comment panel or from the shared state in SlogCommentHelper, and the post is sent
 * through BbsController. When ret is 0, one of three branches updates local data: the sub-comment
 * panel, a new top-level comment, or a reply to the current comment. SlogCommentHelper's current
 * comment, selected position and reply mode must be set before sending, and they are cleared at
 * the end.
 */
package com.welvevia.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.BbsController
import com.welvevia.controller.UserController
import com.welvevia.slogComment.SlogCommentHelper
import com.welvevia.slogComment.SlogCommentView
import com.welvevia.slogComment.SlogInputView
import com.welvevia.slogComment.SlogSubCommentView
import com.welvevia.utils.BlacklistManager
import com.welvevia.utils.ToastUtils
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.InterceptNestedScrollView
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.show

/**
 * Keeps the activity so each callback can reach its views, bbs info, view model and adapter; the
 * listener has no other state apart from the companion's patch redirect.
 */
class CommentSendListener(private val activity: SlogDetailActivity) : SlogInputView.OnSendListener {
    override fun onSend(atCharSequence: CharSequence, sourceCharSequence: CharSequence, atUids: List<Int>) {
        // When a patch set through changeQuickRedirect reports that it supports this call, the
        // patched code has already run and the body below is skipped; each method here opens with
        // the same guard.
        if(PatchProxy.proxy(arrayOf<Any?>(atCharSequence, sourceCharSequence, atUids), this, changeQuickRedirect, false, 3302, arrayOf<Class<*>>(CharSequence::class.java, CharSequence::class.java, List::class.java), Void.TYPE).isSupported) {
            return
        }
        // The post publisher's uid goes to BlacklistManager, and all sending work sits inside the
        // Runnable, so nothing below runs unless BlacklistManager invokes it.
        BlacklistManager.notifyBlocked(activity.getBbsInfo().pubUid, 4, 0, object : Runnable {
            override fun run() {
                if(PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 3303, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                doLaunch(activity) {
                    // Stays 0 when no target is found, which posts a top-level comment; it is also
                    // read again at the end to clear the highlight.
                    var commentId = 0L
                    // 优先判断是否在二级评论模式
                    if (activity.findViewById<SlogSubCommentView>(R.id.rl_sub_comment).visibility == View.VISIBLE &&
                            activity.findViewById<SlogSubCommentView>(R.id.rl_sub_comment).currentSubComment != null) {
                        // 二级评论容器可见且有当前二级评论：优先使用选中的评论ID，否则使用当前二级评论ID
                        if (SlogCommentHelper.currentComment != null) {
                            // When the panel is open, a selected comment takes priority over the
                            // panel's current sub comment.
                            commentId = SlogCommentHelper.currentComment!!.commentId
                        } else {
                            commentId = activity.findViewById<SlogSubCommentView>(R.id.rl_sub_comment).currentSubComment!!.commentId
                        }
                    } else if (SlogCommentHelper.currentComment != null) {
                        // 检查是否是回复二级评论模式
                        if (SlogCommentHelper.isReplyMode()) {
                            // 回复二级评论 - 有二级评论时使用二级评论ID，否则使用一级评论ID
                            val subComment = SlogCommentHelper.currentComment!!.info?.subComment
                            // Example: if the current comment's info holds a subComment with id
                            // 88, the reply targets 88; if info or subComment is null, it falls
                            // back to the current comment's own id.
                            commentId = subComment?.commentId ?: SlogCommentHelper.currentComment!!.commentId
                        } else {
                            // 回复一级评论
                            commentId = SlogCommentHelper.currentComment!!.commentId
                        }
                    }
                    val bbsId = activity.getBbsInfo().bbsId
                    val model = activity.sLogViewModel
                    if(model != null) {
                        // This is logged before the request, so it is recorded even if the post
                        // then fails.
                        model.logCommentEvent(bbsId)
                    }
                    // Both the plain text and the mention-marked text are sent, together with the
                    // mentioned uids; circleIndex is 0 when there is no view model.
                    val rsp = BbsController.getInstance().postBbsCommment(bbsId, commentId, sourceCharSequence.toString(), activity.sLogViewModel?.circleIndex ?: 0, atCharSequence.toString(), atUids)
                    // On any other ret nothing below runs, so SlogCommentHelper's selection and
                    // reply mode stay as they were for a retry.
                    if (rsp.baseRsp.ret == 0) {
                        /* --- 通知评论成功 --- */
                        activity.onCommentSent()
                        // This is skipped when the view model or its map value is absent.
                        activity.sLogViewModel?.localCommentOpMap?.value?.set(activity.getBbsInfo().bbsId, SLogViewModel.Companion.localCommentOp())
                        activity.setEmojiOffset( (activity.getEmojiOffset() + 1) )
                        activity.reset()
                        // 当前用户信息
                        val uuUserInfo = UuCommon.UU_UserLiteInfo()
                        val userInfo = UserController.getInstance().getUserInfo()
                        if (userInfo != null) {
                            uuUserInfo.uid = userInfo.uid
                            uuUserInfo.nickName = userInfo.nickName
                            uuUserInfo.urlImg = userInfo.imgUrl
                            uuUserInfo.sex = userInfo.sex // 设置性别
                        }
                        // These branches follow the same order as the target choice above: open
                        // panel first, then no current comment (top level), then a reply to the
                        // current comment.
                        if (activity.findViewById<SlogSubCommentView>(R.id.rl_sub_comment).visibility == View.VISIBLE && activity.findViewById<SlogSubCommentView>(R.id.rl_sub_comment).currentSubComment != null) {
                            // 创建一个新的评论对象
                            val newComment = SlogCommentView.SlogCommentData(
                                rsp.uuComment.commentId,
                                uuUserInfo,
                                SlogCommentHelper.currentComment?.userInfo,
                                sourceCharSequence.toString(),  // 内容文本
                                atCharSequence.toString(),        // 内容文本V2
                                0,
                                (System.currentTimeMillis() / 1000).toInt(),
                                false,
                                UuCommon.UU_BbsComment().apply {
                                    // The local item uses the server-assigned id and the current
                                    // time in epoch seconds, and is inserted at index 1, below the
                                    // entry at the top of the panel, which is then scrolled to.
                                    this.atUidList = atUids.toIntArray() // 设置 atUidList
                                }
                            )

                            // 将新评论插入到列表的第二个位置
                            (this@CommentSendListener.activity.findViewById<SlogSubCommentView>(R.id.rl_sub_comment).subCommentAdapter)?.addItem(newComment, 1)
                            // 添加回复
                            this@CommentSendListener.activity.findViewById<SlogSubCommentView>(R.id.rl_sub_comment).addReply()

                            (this@CommentSendListener.activity.findViewById<SlogSubCommentView>(R.id.rl_sub_comment)).findViewById<RecyclerView>(R.id.subCommentRecyclerView).scrollToPosition(1)

                        } else if (SlogCommentHelper.currentComment == null) {
                            // 创建一个新的评论对象
                            val newComment = SlogCommentView.SlogCommentData(
                                rsp.uuComment.commentId,
                                uuUserInfo,
                                SlogCommentHelper.currentComment?.userInfo,
                                sourceCharSequence.toString(),  // 内容文本
                                atCharSequence.toString(),        // 内容文本V2
                                0,
                                (System.currentTimeMillis() / 1000).toInt(),
                                false,
                                UuCommon.UU_BbsComment().apply {
                                    this.atUidList = atUids.toIntArray() // 设置 atUidList
                                }
                            )
                            // 将新评论添加到列表的最前面
                            activity.adapter.addItem(newComment, 0)
                            //滚动区域到指定的高度处
                            val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)
                            // The list is made visible before scrolling so the item inserted at
                            // index 0 can be seen.
                            recyclerView.show()
                            val location = IntArray(2)
                            activity.findViewById<TextView>(R.id.tv_detail_comment_title).getLocationOnScreen(location)
                            val y = location[1] // 获取 Y 坐标
                            // Example: with the title at y=900 px and 70 dp equal to 210 px, this
                            // scrolls by 690 px, which puts the title about 70 dp from the top of
                            // the screen.
                            activity.findViewById<InterceptNestedScrollView>(R.id.mNestedScrollView).smoothScrollBy(0, (y - dpToPx(70).toInt()))

                            /* --- 通知评论添加成功 --- */
                            activity.onCommentAdded()
                        }
                        else {
                            // In reply mode only the count of the current comment changes; no
                            // preview is built.
                            if (SlogCommentHelper.isReplyMode()) {
                                // 回复模式 - 增加当前评论的回复数
                                ToastUtils.show("发送成功")
                                // This requires currentComment.info to be non-null.
                                SlogCommentHelper.currentComment!!.info!!.replyNum += 1
                                // It uses the selected position, which is still valid because it
                                // is reset to -1 only after these branches.
                                activity.adapter.refreshItem(SlogCommentHelper.currentComment!!, SlogCommentHelper.getSelectedPosition())
                            } else {
                                // A missing sub comment reads as 0, which sends the flow to the
                                // branch that builds one.
                                var subCommentId = SlogCommentHelper.currentComment?.info?.subComment?.commentId ?: 0L
                                if(subCommentId > 0) {
                                    // 已有二级评论 - 增加回复数
                                    ToastUtils.show("发送成功")
                                    SlogCommentHelper.currentComment!!.info!!.replyNum += 1
                                    activity.adapter.refreshItem(SlogCommentHelper.currentComment!!, SlogCommentHelper.getSelectedPosition())
                                }else {
                                    // 为当前一级评论添加二级评论
                                    // 创建新的二级评论对象
                                    val newSubComment = UuCommon.UU_BbsComment().apply {
                                        // Building the sub comment locally, with the server id and
                                        // the same texts, lets the preview appear without a
                                        // reload.
                                        this.commentId = rsp.uuComment.commentId
                                        comment = UuCommon.UU_BbsCommentFormat().apply {
                                            textV2 = atCharSequence.toString()
                                            text = sourceCharSequence.toString()
                                        }
                                        this.createTime = (System.currentTimeMillis() / 1000).toInt()
                                        this.atUidList = atUids.toIntArray() // 设置 atUidList
                                        // The uid is 0 when no user info is available.
                                        uid = UserController.getInstance().getUserInfo()?.uid ?: 0
                                    }

                                    // 将回复者用户信息和二级评论添加到当前一级评论中
                                    SlogCommentHelper.currentComment!!.replyUserInfo = uuUserInfo
                                    SlogCommentHelper.currentComment!!.info!!.subComment = newSubComment
                                    // The count is set to 1, not incremented, because this branch
                                    // runs only when no sub comment id above 0 existed.
                                    SlogCommentHelper.currentComment!!.info!!.replyNum = 1

                                    // 更新界面
                                    activity.adapter.refreshItem(SlogCommentHelper.currentComment!!, SlogCommentHelper.getSelectedPosition())
                                }
                            }
                        }
                        // 重置状态
                        SlogCommentHelper.setSelectedPosition(-1)
                        // This must come after the branches, which read the current comment and
                        // position; the next send is top-level unless a comment is selected again.
                        SlogCommentHelper.currentComment = null
                        SlogCommentHelper.setReplyMode(false)
                        activity.findViewById<RecyclerView>(R.id.recyclerView).postDelayed({
                            // This uses the commentId captured before the request and runs 600 ms
                            // later; for a top-level post that id is 0.
                            activity.clearCommentHighlight(commentId)
                        }, 600)

                    }
                }
            }
        })
    }

    /**
     * Apart from the patch guard the body is empty, so selecting an expression does nothing
     * through this listener.
     */
    override fun onEmojiExpressionSelected(expression: UuMic.UU_EmotionInfo) {
        if(PatchProxy.proxy(arrayOf<Any?>(expression), this, changeQuickRedirect, false, 3301, arrayOf<Class<*>>(UuMic.UU_EmotionInfo::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    companion object {
        /**
         * A static field so a patch can be assigned to it from outside; while it is null the
         * methods run their own bodies.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
