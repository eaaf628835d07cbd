package com.welvevia.viewholder

import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.data.ImMsg
import kotlinx.android.extensions.LayoutContainer

/**
 * Shows a tip for messages of a type that cannot be displayed.
 */
class ImUnknownViewHolder(view: View) : BaseViewHolder<ImMsg>(view), LayoutContainer {

    override val containerView: View?
        get() = itemView

    init {
        // The tip is the same for every message, so it is set once here.
        itemView.findViewById<TextView>(R.id.tipText).text = itemView.context.getString(R.string.unknown_msg_tip)
    }

    // Nothing from the message is shown, so bind leaves the view unchanged.
    override fun bind(data: ImMsg) {
    }
}
