/*
 * Shows a system tip row containing the message's plain tip text.
 */
package com.welvevia.viewholder

import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgTip
import kotlinx.android.extensions.LayoutContainer

class ImTipViewHolder(view: View) : BaseViewHolder<ImMsg>(view), LayoutContainer {

    override val containerView: View
        get() = itemView

    override fun onBind(data: ImMsg) {
        // The cast throws unless the content is an ImMsgTip.
        itemView.findViewById<TextView>(R.id.tipText).text = (data.content as ImMsgTip).content
    }

}
