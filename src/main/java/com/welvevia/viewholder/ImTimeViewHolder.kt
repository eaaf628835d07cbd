/*
 * Shows a time separator row, formatting the message's time with TimeUtils.
 */
package com.welvevia.viewholder

import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.data.ImMsg
import com.welvevia.utils.TimeUtils
import kotlinx.android.extensions.LayoutContainer

class ImTimeViewHolder(view: View) : BaseViewHolder<ImMsg>(view), LayoutContainer {

    override val containerView: View?
        get() = itemView


    override fun onBind(data: ImMsg) {
        // data.time is in seconds; multiplying by 1000L converts it to Long milliseconds and
        // avoids Int overflow.
        itemView.findViewById<TextView>(R.id.tipText)
                .text = TimeUtils.formatMessageTime(itemView.context, data.time * 1000L)
    }

}
