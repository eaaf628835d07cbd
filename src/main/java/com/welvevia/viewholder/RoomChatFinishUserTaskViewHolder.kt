/*
 * Shows a line congratulating a user on finishing a task, with the user's name highlighted. A tap
 * on the item opens that user's MicUserCard. bind stores the message as a RoomChatTaskTipMsg,
 * colors the text view and builds the spanned string. The click listener, set once in init, reads
 * taskTipMsg at tap time, so it acts on the most recently bound message. Every method begins with
 * a Robust PatchProxy check that returns early when a patch handles the call.
 */
package com.welvevia.viewholder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomChatTaskTipMsg
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.roomPage.mic.MicUserCard
import kotlinx.android.extensions.LayoutContainer

class RoomChatFinishUserTaskViewHolder(val view: View, private val isShowLevelIcon: Boolean): RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {
    override val containerView: View?
        get() = itemView

    /**
     * Null until the first bind; only bind can change it.
     */
    var taskTipMsg : RoomChatTaskTipMsg? = null
        private set

    override fun bind(msg: RoomChatMsg) {
        if (PatchProxy.proxy(arrayOf(msg), this, changeQuickRedirect, false, 37421, arrayOf(RoomChatMsg::class.java), Void.TYPE).isSupported) {
            return
        }
        // The cast throws ClassCastException for other message types, so the apply block below
        // always runs.
        taskTipMsg = msg as RoomChatTaskTipMsg
        taskTipMsg?.apply {
            val textView = view.findViewById<TextView>(R.id.text)
            textView.setTextColor(Color.parseColor("#FF5276"))
            val spanBuilder = SpannableStringBuilder()
            spanBuilder.append("恭喜")


            // For guild messages the userId is appended in full-width parentheses, e.g. userName
            // "abc" and userId 42 give "abc （公会ID：42）"; otherwise only the name is used.
            val clickName = if (isGuilde)  "$userName （公会ID：$userId）" else userName.toString()
            val name = SpannableString(clickName)
            name.setSpan(ForegroundColorSpan(Color.parseColor("#FCD880")), 0,name.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // With content "x" and level 3 the final text is 恭喜, then the name, then 完成【x】Lv3级任务.
            spanBuilder.append(name)
                    .append("完成")
                    .append("【$content】")
                    .append("Lv$level"+"级任务")
            // Same id as textView above, but fetched through the cache; the built spans become its
            // text.
            val textView2 = findView(R.id.text) as TextView
            textView2.text = spanBuilder
        }

    }

    private fun showUserInfo(userId: Int) {
        if (PatchProxy.proxy(arrayOf(userId), this, changeQuickRedirect, false, 37420, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // MicUserCard.show hands a card to this callback, which displays it with the holder view's
        // context.
        MicUserCard.show(userId) {
            if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 37425, arrayOf(MicUserCard::class.java), Void.TYPE).isSupported) {
                return@show
            }
            it.show(view.context)
        }
    }

    /**
     * The listener is attached once per holder, not per bind.
     */
    init {
        itemView.setPreventClickListener {
            if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 37424, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return@setPreventClickListener
            }
            // Taps before any bind do nothing.
            if (taskTipMsg != null) {
                showUserInfo(taskTipMsg!!.userId)
            }
        }
    }


    private var viewCache: SparseArray<View>? = null

    fun findView(resId: Int): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(resId), this, changeQuickRedirect, false, 37422, arrayOf(Int::class.javaPrimitiveType), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }

        if (viewCache == null) viewCache = SparseArray()
        return viewCache!!.get(resId, null)
                ?: containerView?.findViewById<View>(resId)?.also { viewCache!!.put(resId, it) }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
