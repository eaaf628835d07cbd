/*
 * Renders a system notice into a single TextView. Bind joins the notice's content lines with
 * newlines. When both the jump text and the jump URL are non-empty, it appends the jump text with
 * a colour span and a clickable span. Tapping that span reports an analytics event carrying the
 * URL and passes the URL to CustomUrlHandle.
 */
package com.welvevia.viewholder

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgSystem
import com.welvevia.utils.CustomUrlHandle

/**
 * A system notice in the chat: its lines of text, followed by the jump text, which opens the jump
 * link when tapped.
 */
class ImSystemTextViewHolder(view: View) : BaseViewHolder<ImMsg>(view) {

    private val textView = itemView.findViewById<TextView>(R.id.msgText)

    init {
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun bind(item: ImMsg) {
        // The cast is unchecked, so a message whose content is not ImMsgSystem throws here.
        val system = item.content as ImMsgSystem
        val text = SpannableStringBuilder(buildContentText(itemView.context, system.content))
        val jumpText = system.jumpText
        if (!jumpText.isNullOrEmpty() && system.jumpUrl.isNotEmpty()) {
            // start marks where the jump text begins, so both spans cover only the appended part;
            // for example, 10 content characters plus a 4-character jump text gives spans from 10
            // to 14.
            val start = text.length
            text.append(jumpText)
            text.setSpan(ForegroundColorSpan(JUMP_COLOR), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val params = mutableMapOf<String, Any>("m_url" to system.jumpUrl)
                    AnalyticsReporter.trackCustomEvent("custom_event", "xiaoyin_click", params)
                    CustomUrlHandle.handleUrl(itemView.context, system.jumpUrl, 0, null, false, false, false)
                }

                // The empty override drops ClickableSpan's default underline and link colour, so
                // the ForegroundColorSpan colour shows.
                override fun updateDrawState(ds: TextPaint) {
                }
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
    }

    companion object {
        private val JUMP_COLOR = Color.parseColor("#7E7EFF")

        /** The notice's lines, one below the other. */
        fun buildContentText(context: Context, lines: List<String>): CharSequence = lines.joinToString("\n")
    }
}
