/*
 * Shows a system message as a square image as wide as the screen minus margins and padding. Sizing
 * happens once in init, and bind loads imageUrl or a placeholder. A row tap reports an analytics
 * event and opens jumpUrl through CustomUrlHandle, using whichever message was bound last.
 */
package com.welvevia.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgSystem
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import kotlinx.android.extensions.LayoutContainer

class ImSystemImageViewHolder(view: View) : BaseViewHolder<ImMsg>(view),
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

        // Example: a 1080 px screen with margin 16 and padding 12 gives 1080 - 56 = 1024 px.
        imageWidth = maxWidth - (margin + padding) * 2
        // 1:1 aspect ratio
        imageHeight = imageWidth / 1

        // The height is set once for the holder's lifetime, so bound images never change the row's
        // height.
        containerView.findViewById<ImageView>(R.id.image).layoutParams.height = imageHeight

        itemView.setPreventClickListener {
            openJumpUrl()
        }
    }

    private fun openJumpUrl() {
        system?.run {

            // A null or empty jumpUrl skips both the analytics event and navigation, and a null
            // system before the first bind does the same.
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

        // An empty imageUrl shows the placeholder directly, replacing any image left from a
        // recycled binding.
        if (TextUtils.isEmpty(system!!.imageUrl)) {
            containerView.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.default_place_holder)

        } else {
            ImageLoaderUtils.loadImageWithPlaceholder(containerView.findViewById<ImageView>(R.id.image), system!!.imageUrl, R.drawable.default_place_holder)
        }
    }

    companion object

}
