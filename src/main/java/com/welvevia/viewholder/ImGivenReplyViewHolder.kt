/*
 * Shows a given-reply message's full text with the gift name drawn in a highlight colour.
 */
package com.welvevia.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.shengdao.R
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgGivenReply

class ImGivenReplyViewHolder(view: View) : ImUserViewHolder(view) {

    private val textView = itemView.findViewById<TextView>(R.id.msgText)

    override fun onBind(item: ImMsg) {
        super.onBind(item)
        val content = item.content
        // For any other content type the text view keeps whatever an earlier bind set.
        if (content is ImMsgGivenReply) {
            val spannableString = SpannableStringBuilder()
            spannableString.append(content.fullText)
            // Colours the first occurrence of giftName. For example, "sent you Rose" with "Rose"
            // gives start 9 and end 13.
            spannableString.setSpan(
                ForegroundColorSpan(0xFFFFE968.toInt()),
                content.fullText.indexOf(content.giftName),
                content.fullText.indexOf(content.giftName) + content.giftName.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
        }
    }
}
