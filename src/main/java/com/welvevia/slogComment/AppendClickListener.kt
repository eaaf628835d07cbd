/*
 * Handles a click by appending the text of the TextView held in textRef to the comment edit field
 * inside the notice view, then focusing that field and opening the soft keyboard on it. When the
 * patch proxy reports the call as supported, the method returns before any of this runs.
 */
package com.welvevia.slogComment

import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.widget.MentionEditText
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import kotlin.jvm.internal.Ref

class AppendClickListener(private val textRef: Ref.ObjectRef<*>, private val noticeView: SlogCommentNoticeView)
    : View.OnClickListener {

    override fun onClick(v: View?) {

        // Robust hot-patch hook
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 20852, arrayOf(View::class.java),
                        Void.TYPE).isSupported) {
            return
        }

        val max = 1
        // max - 0 is 1, so the append runs exactly once; textRef.element must be a TextView or the
        // cast throws.
        repeat(max - 0) {
            noticeView.findViewById<SlogInputView>(R.id.commentInputView)
                    .findViewById<MentionEditText>(R.id.slog_inputEdit).append((textRef.element as TextView).text)
        }
        noticeView.findViewById<SlogInputView>(R.id.commentInputView)
                .findViewById<MentionEditText>(R.id.slog_inputEdit).requestFocus()

        // The keyboard is opened on the same field that just took focus, using the notice view's
        // mContext.
        KeyboardUtils.showSoftInput2(noticeView.findViewById<SlogInputView>(R.id.commentInputView)
                .findViewById<MentionEditText>(R.id.slog_inputEdit), noticeView.mContext)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
