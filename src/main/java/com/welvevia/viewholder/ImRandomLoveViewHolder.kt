/*
 * Displays a fixed tip line whose bracketed middle segment is colored with color_FCD880.
 * SpanTextBuilder assembles the three segments once in init, since the text does not depend on the
 * message.
 */
package com.welvevia.viewholder

import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.data.ImMsg
import com.welvevia.utils.SpanTextBuilder
import kotlinx.android.extensions.LayoutContainer

class ImRandomLoveViewHolder(view: View) : BaseViewHolder<ImMsg>(view),
    LayoutContainer {

    override val containerView: View
        get() = itemView

    private var message: ImMsg? = null

    init {
        val builder = SpanTextBuilder(containerView.findViewById<TextView>(R.id.tipText))
        builder.append("你们在")
        builder.append("【盲盒恋人】", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.color_FCD880)))
        builder.append("结识，快去聊聊天吧")

        containerView.findViewById<TextView>(R.id.tipText).text = builder.build()
    }

    /**
     * Only stores the item, so nothing on screen changes per message.
     */
    override fun bind(item: ImMsg) {
        message = item
    }
}
