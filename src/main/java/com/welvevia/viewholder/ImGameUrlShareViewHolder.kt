/*
 * Shows a shared game link as text plus a rounded image, on top of the user-row parts that
 * ImUserViewHolder binds. The click listener is attached once and reads the shareUrl field, which
 * each bind replaces. A tap opens the link's url in WebViewActivity with the given options and
 * script name.
 */
package com.welvevia.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.activity.WebViewActivity
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgShareGameUrl
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.android.extensions.LayoutContainer

class ImGameUrlShareViewHolder(view: View) : ImUserViewHolder(view), LayoutContainer {
    override val containerView: View?
        get() = itemView

    private val shareLayout: View = itemView.findViewById(R.id.shareLayout)
    /**
     * Null until the first bind, so a tap before then does nothing.
     */
    private var shareUrl:ImMsgShareGameUrl?=null

    init {
        shareLayout.setPreventClickListener{
            shareUrl?.let {
                WebViewActivity.startWithOptions(itemView.context, it.url, true, true, 0, injectJsName = "ttplatform.js")
            }
        }
        // Hidden once at construction, and binding never shows it again.
        itemView.findViewById<TextView>(R.id.tip).visibility = View.GONE
    }

    override fun onBind(item: ImMsg) {
        super.onBind(item)
        val shareUrl = item.content as ImMsgShareGameUrl
        this.shareUrl = shareUrl

        val context = itemView.context

        val imgSize = context.resources.getDimensionPixelSize(R.dimen.im_channel_share_icon_round)

        // TextUtils.isEmpty is true for both null and empty, so a null imageUrl reaches the loader
        // as an empty string.
        val imgUrl = if (TextUtils.isEmpty(shareUrl.imageUrl)) {
            ""
        } else {
            shareUrl.imageUrl
        }
        itemView.findViewById<TextView>(R.id.shareContent).text = shareUrl.content
        ImageLoaderUtils.loadImageWithPlaceholder(
            itemView.findViewById<RoundedImageView>(R.id.shareImage),
            imgUrl, R.drawable.default_img
        )
    }
}
