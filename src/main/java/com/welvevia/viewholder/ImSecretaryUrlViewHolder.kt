/*
 * Renders a system message's jumpUrl as one tappable link in a user-style row; bind wraps the URL
 * in a SpannableString carrying a shared ClickableSpan.
 */
package com.welvevia.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgSystem
import com.welvevia.utils.CustomUrlHandle

class ImSecretaryUrlViewHolder(itemView: View) : ImUserViewHolder(itemView) {

    private val textView = itemView.findViewById<TextView>(com.shengdao.R.id.msgText)
    /**
     * Created once per holder and attached again on every bind, spanning the whole text; it reads
     * system at tap time, so a recycled row opens the newest message's URL, and a tap before any
     * bind does nothing.
     */
    private val clickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            val msg = system ?: return
            CustomUrlHandle.handleUrl(itemView.context, msg.jumpUrl, 0, null, false, false, false)
        }

        // Replaces ClickableSpan's own styling, so only the link color is applied.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(itemView.context, R.color.normal_link_color)
        }
    }
    private var system: ImMsgSystem? = null

    init {

        textView.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun bind(item: ImMsg) {
        super.bind(item)

        system = item.content as ImMsgSystem

        val spannableString = SpannableString(system!!.jumpUrl)
        spannableString.setSpan(clickSpan, 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = spannableString

    }
}
