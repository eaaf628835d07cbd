/*
 * Renders a system message's text in a user-style row, reusing
 * ImSystemTextViewHolder.buildContentText so the formatting matches the system text row.
 */
package com.welvevia.viewholder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.shengdao.R
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgSystem

class ImSecretaryTextViewHolder(itemView: View) : ImUserViewHolder(itemView) {

    private val textView = itemView.findViewById<TextView>(R.id.msgText)

    init {

        // Lets links inside the built text respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun bind(item: ImMsg) {
        super.bind(item)

        // Content must be an ImMsgSystem; any other type throws ClassCastException here.
        val msg = item.content as ImMsgSystem

        if (msg.content.isEmpty()) {
            textView.text = ""

        } else {

            textView.text = ImSystemTextViewHolder.buildContentText(itemView.context, msg.content)

        }

    }
}
