/*
 * Shows a fixed tip row whose text is parsed from an HTML string resource once, in init. Tapping
 * it locks room audio permission through MicController, then opens RecordCardActivity; bind only
 * stores the message and changes nothing on screen.
 */
package com.welvevia.viewholder

import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.activity.RecordCardActivity
import com.welvevia.controller.MicController
import com.welvevia.data.ImMsg
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.util.StringUtils
import kotlinx.android.extensions.LayoutContainer

class ImRecordTipViewHolder(view: View):
        BaseViewHolder<ImMsg>(view), LayoutContainer{
    override val containerView: View
        get() = itemView

    init {
        val tips = itemView.context.getString(R.string.im_record_tips)
        containerView.findViewById<TextView>(R.id.tipText).text = StringUtils.parseHtml(tips)
        // The audio lock is requested before the activity starts, and both happen again on every
        // tap.
        containerView.findViewById<TextView>(R.id.tipText).setPreventClickListener{
            MicController.getInstance().lockRoomAudioPermission()
            RecordCardActivity.start(it.context,5,true,0)
        }
    }

    private var message: ImMsg? = null

    override fun bind(item:ImMsg) {
        message = item
    }
}
