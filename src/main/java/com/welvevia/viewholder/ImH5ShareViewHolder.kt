/*
 * Renders an IM message whose content is an ImMsgH5Share as a card with title, description and
 * image, and opens its web URL on tap. The click listener is installed once in init, while bind
 * stores the current share in a field. Because the listener reads that field at tap time, it acts
 * on the most recently bound message when views are recycled.
 */
package com.welvevia.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgH5Share
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.android.extensions.LayoutContainer

class ImH5ShareViewHolder(view: View) :
    ImUserViewHolder(view), LayoutContainer {

    override val containerView: View
        get() = itemView

    /**
     * Null until the first bind, so a tap before then does nothing.
     */
    private var shareMsg: ImMsgH5Share? = null

    private val shareLayout: View = containerView.findViewById(R.id.shareLayout)

    init {
        shareLayout.setPreventClickListener {
            // Copies the mutable field into a local so the null check and the call see the same
            // value.
            val shareMsg = shareMsg
            val webUrl = shareMsg?.webUrl
            if (webUrl != null) {
                CustomUrlHandle.handleUrl(containerView.context, webUrl, 0, "false", false, false, false)
            }
        }
    }

    override fun bind(item: ImMsg) {
        super.bind(item)
        val shareMsg = item.content as ImMsgH5Share
        this.shareMsg = shareMsg
        val shareIconRoundPix =
            containerView.context.resources.getDimensionPixelSize(R.dimen.im_channel_share_icon_round)

        // TextUtils.isEmpty treats null as empty, so a null or blank img becomes an empty string,
        // and default_img is passed as the placeholder.
        val shareImage = if (TextUtils.isEmpty(shareMsg.img)) "" else shareMsg.img
        containerView.findViewById<TextView>(R.id.shareContent).run {
            text = shareMsg.title
        }
        containerView.findViewById<TextView>(R.id.tip).run {
            text = shareMsg.dec
        }
        ImageLoaderUtils.loadImageWithPlaceholder(
            containerView.findViewById<RoundedImageView>(R.id.shareImage),
            shareImage,
            R.drawable.default_img
        )
    }
}
