/*
 * Click handler that calls BlacklistManager.notifyBlocked for the item's user. In the callback it
 * marks the item seen, refreshes the list and opens the comment input with the keyboard. Half a
 * second later it scrolls to the item and aims a reply at it.
 */
package com.welvevia.slogComment

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.BlacklistManager
import com.welvevia.widget.MentionEditText
import com.rennonix.happy.hclibrary.base.view.visible

class BlockUserClickListener(private val bind: SlogItemBindAction) : View.OnClickListener {
    override fun onClick(view: View) {
        // When a patch set in changeQuickRedirect reports isSupported, the patch handles the click
        // and the rest of the body is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 20869, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        BlacklistManager.notifyBlocked(bind.itemData.userInfo.uid, 1, 0) {
            // The unread event is posted only while this row's unread tip is on screen, and before
            // msgId is added and the adapter redraws.
            if (bind.itemView.findViewById<View>(R.id.iv_unread_tip).isShown()) {
                SlogCommentNoticeView.postMsgTypeEvent(bind.binder.view)
            }
            SlogCommentNoticeView.getUserIds(bind.binder.view).add(bind.itemData.msgId)
            SlogCommentNoticeView.getAdapter(bind.binder.view).notifyDataSetChanged()
            bind.binder.view.findViewById<View>(R.id.bottom_view).visible()
            bind.binder.view.findViewById<SlogInputView>(R.id.commentInputView).visible()
            bind.binder.view.findViewById<LinearLayout>(R.id.ll_emoji_hot).visible()
            bind.binder.view.findViewById<SlogInputView>(R.id.commentInputView).focusInputAndShowKeyboard()
            // Deferred 500 ms, so the scroll and hint run after the input has been shown and
            // focused above.
            bind.binder.view.findViewById<SlogInputView>(R.id.commentInputView).postDelayed({
                // The cast throws ClassCastException unless the list uses a LinearLayoutManager.
                // Offset 0 puts row pos at the top.
                val layoutManager = bind.binder.view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(bind.pos, 0)

                bind.binder.view.setReplyTarget(bind.itemData)
                val commentInput = bind.binder.view.findViewById<SlogInputView>(R.id.commentInputView)
                var text = commentInput.findViewById<MentionEditText>(R.id.slog_inputEdit)
                text.hint = "回复 ${bind.itemData.userInfo.nickName}"
            }, 500)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
