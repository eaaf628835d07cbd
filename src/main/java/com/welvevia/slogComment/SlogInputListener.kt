/*
 * Sends the text typed into the comment input as a reply to the notice view's current reply
 * target, and on success refreshes comments and collapses the input UI. onSend does its work
 * inside the view model's launch block, reads mReplyTarget there, posts through BbsController and
 * checks baseRsp.ret before touching the views. Nothing is posted when there is no target or no
 * bbs id.
 */
package com.welvevia.slogComment

import android.view.View
import android.widget.LinearLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.controller.BbsController
import com.welvevia.utils.ToastUtils
import com.welvevia.widget.MentionEditText
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.isGone

class SlogInputListener(private val noticeView: SlogCommentNoticeView) : SlogInputView.OnSendListener {

    override fun onSend(atStr: CharSequence, sourceStr: CharSequence, atUids: List<Int>) {

        // Robust hot-patch hook
        if (PatchProxy.proxy(arrayOf(atStr, sourceStr, atUids), this, changeQuickRedirect, false, 20890,
                        arrayOf(CharSequence::class.java, CharSequence::class.java, List::class.java),
                        Void.TYPE).isSupported) {
            return
        }

        noticeView.viewModel.launch {
            // Without a reply target or a bbs id the block ends silently: nothing is posted and no
            // message is shown.
            val target = noticeView.mReplyTarget ?: return@launch
            val bbsId = target.bbsInfo?.bbsId ?: return@launch
            // replying to the whole post when there is no comment to reply to
            val commentId = target.commentInfo?.commentId ?: 0L

            // sourceStr and atStr are converted to plain strings, and atUids passes the mentioned
            // user ids through; 6 is passed as it stands.
            val response = BbsController.getInstance().postBbsCommment(bbsId, commentId,
                    sourceStr.toString(), 6, atStr.toString(), atUids)

            // Only a ret of 0 counts as success; any other value leaves the input as it is and
            // shows no toast.
            if (response.baseRsp.ret == 0) {
                // The comment refresh is started before the input views are hidden.
                noticeView.updateCommentTask()

                ToastUtils.showToast("已回复")
                // The soft keyboard is hidden from the edit field first, then isGone is called on
                // the input view, the hot emoji row and the bottom view.
                KeyboardUtils.hideSoftInput(noticeView.findViewById<SlogInputView>(R.id.commentInputView)
                        .findViewById<MentionEditText>(R.id.slog_inputEdit), noticeView.mContext, true)
                noticeView.findViewById<SlogInputView>(R.id.commentInputView).showKeyboardAndHideExpression()
                noticeView.findViewById<SlogInputView>(R.id.commentInputView).isGone()
                noticeView.findViewById<LinearLayout>(R.id.ll_emoji_hot).isGone()
                noticeView.findViewById<View>(R.id.bottom_view).isGone()
            }
        }
    }

    override fun onEmojiExpressionSelected(item: UuMic.UU_EmotionInfo) {

        // Robust hot-patch hook
        if (PatchProxy.proxy(arrayOf(item), this, changeQuickRedirect, false, 20889,
                        arrayOf(UuMic.UU_EmotionInfo::class.java), Void.TYPE).isSupported) {
            return
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
