package com.welvevia.viewholder

import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgHide
import com.welvevia.data.ImMsgText

/**
 * The mention / like notices of a chat (content types 15 and 30): one line of text, the shown form
 * with the @names when the message has one.
 */
class ImTextLikeViewHolder(view: View) : ImUserViewHolder(view) {

    private val textView: TextView? = view.findViewById(R.id.likeMsgText)

    override fun onBind(msg: ImMsg) {
        super.onBind(msg)
        textView?.text = when (val content = msg.content) {
            is ImMsgText -> if (content.new_msg.isNotEmpty()) content.new_msg else content.msg
            is ImMsgHide -> content.msg
            else -> ""
        }
    }
}
