/*
 * Shows a system message as a banner card with title, subtitle, formatted time and an image whose
 * height follows a fixed width-to-height ratio. The image size is computed once in init from the
 * screen width. bind fills the views from the ImMsgSystem content, and a tap anywhere on the row
 * reports an analytics event and opens jumpUrl for the last bound message.
 */
package com.welvevia.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgSystem
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.TimeUtils
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import kotlinx.android.extensions.LayoutContainer

class ImSystemTextAndImageViewHolder(view: View) : BaseViewHolder<ImMsg>(view),
    LayoutContainer {
    override val containerView: View
        get() = itemView


    private var system: ImMsgSystem? = null

    private val imageWidth: Int

    private val imageHeight: Int

    init {
        val maxWidth = DisplayUtils.getScreenWidth(itemView.context)

        val margin = itemView.resources.getDimensionPixelSize(R.dimen.im_system_msg_horizontal_margin)
        val padding = itemView.resources.getDimensionPixelSize(R.dimen.im_system_horizontal_padding)

        imageWidth = maxWidth - (margin + padding) * 2
        // width to height ratio of the banner image
        imageHeight = (imageWidth / 2.03125f).toInt()

        // Example: a 1080 px screen with margin 16 and padding 12 gives width 1024 and height 1024
        // / 2.03125 = 504.12, truncated to 504 px; it is set once, so every bind keeps this
        // height.
        containerView.findViewById<ImageView>(R.id.image).layoutParams.height = imageHeight

        itemView.setOnClickListener {
            openJumpUrl()
        }
    }

    private fun openJumpUrl() {
        system?.run {

            // Nothing happens for a null or empty jumpUrl, or before the first bind.
            if (!TextUtils.isEmpty(jumpUrl)) {
                val data = mutableMapOf<String, Any>()
                data.put("m_url", jumpUrl ?: "")
                AnalyticsReporter.trackCustomEvent("custom_event", "xiaoyin_click", data)
                CustomUrlHandle.handleUrl(itemView.context, jumpUrl, 0, null, false, false, false)
            }
        }
    }

    override fun bind(item:ImMsg) {
        system = item.content as ImMsgSystem

        containerView.findViewById<TextView>(R.id.title).setText(system!!.title)
        // Multiplying by 1000L does the arithmetic in Long, so a large time value cannot overflow
        // Int arithmetic.
        containerView.findViewById<TextView>(R.id.time).text = TimeUtils.formatMessageTime(itemView.context, item.time * 1000L)
        if (TextUtils.isEmpty(system!!.imageUrl)) {
            containerView.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.default_place_holder)
        } else {
            ImageLoaderUtils.loadImageWithPlaceholder(containerView.findViewById<ImageView>(R.id.image), system!!.imageUrl,
                    R.drawable.default_place_holder)
        }
        containerView.findViewById<TextView>(R.id.subTitle).text = system!!.subTitle

    }

    companion object
}
